package com.belnefen.zone

/**
 * Key string for the experience value; every reader and writer must use this exact text.
 */
const val KEY_EXPERIENCE = "experience"
