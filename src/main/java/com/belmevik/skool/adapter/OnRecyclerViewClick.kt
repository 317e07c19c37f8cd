package com.belmevik.skool.adapter

/**
 * Callback that adapters use to report a tapped row's position and type code.
 */
interface OnRecyclerViewClick {
   fun onClick(position: Int, type: Int)
}
