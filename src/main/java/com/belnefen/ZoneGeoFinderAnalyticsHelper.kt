package com.belnefen

/**************************************************************************************************
 *
 * Constants
 *
 **************************************************************************************************/
private const val LEVEL_ONE_CHANGED: String = "|Level 1 changed"
/**
 * Each value starts with "|" so it can be appended straight onto a string as its own
 * pipe-delimited segment.
 */
private const val LEVEL_TWO_CHANGED: String = "|Level 2 changed"
private const val LEVEL_THREE_CHANGED: String = "|Level 3 changed"
private const val NO_CHANGE: String = "|X"
private const val NEW_CHANGE_SECTION_1: String = "|New change Section 1"
private const val NEW_CHANGE_SECTION_2: String = "|New change Section 2"
private const val LAST_CHANGE_SECTION_1: String = "|Last change Section 1"
private const val LAST_CHANGE_SECTION_2: String = "|Last change Section 2"
