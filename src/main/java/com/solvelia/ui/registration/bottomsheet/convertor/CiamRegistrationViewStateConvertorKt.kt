/*
 * Holds the identity validator names that getUserType compares response values against.
 */
package com.solvelia.ui.registration.bottomsheet.convertor

const val CIAM = "CIAM"
const val ATG = "ATG"
