package com.belmevik.skool.common

/**
 * A top-level constant can be used anywhere in the package without referring to a class.
 */
const val REQUEST_CODE_STORAGE_PERMISSION = 1012
