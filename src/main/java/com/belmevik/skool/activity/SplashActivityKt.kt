package com.belmevik.skool.activity

/**
 * Compile-time constant, so uses are inlined and callers must be recompiled after a change.
 */
const val Directory_Name="splash"
