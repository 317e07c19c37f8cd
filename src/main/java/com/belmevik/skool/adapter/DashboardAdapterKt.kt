@file:JvmName("DashboardAdapterKt")

package com.belmevik.skool.adapter

/**
 * Type codes passed to OnRecyclerViewClick.onClick. A null item type maps to 1.
 */
const val OPEN_FORM = 1

const val OPEN_MATCHING_FORM = 2

const val OPEN_MOLE_BIRTH_FORM = 3

const val OPEN_HOROSCOPEFORM = 4

const val OPEN_FESTIVAL = 5

const val OPEN_HOROSCOPEFORM_RESULT = 6

const val PLAY_REWARDED_VIDEO = 7
