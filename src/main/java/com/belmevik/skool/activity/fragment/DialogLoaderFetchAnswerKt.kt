@file:JvmName("DialogLoaderFetchAnswerKt")

package com.belmevik.skool.activity.fragment

/**
 * Arguments key for the countdown flag. When it is absent, the flag reads false.
 */
const val IS_TIMER = "IS_TIMER"
