/*
 * Callback for an item tap that carries its type as a string rather than an integer code.
 */
package com.belmevik.skool.adapter

interface OnRecyclerViewItemClick {
    fun onItemClick(position: Int, type: String)
}
