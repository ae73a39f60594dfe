/*
 * Holds the length limits used by the registration validators: the RUT minimum, counted with
 * formatting, and the exact CE, DNI and passport lengths.
 */
@file:JvmName("RegistrationValidationHelperKt")

package com.solvelia.ui.registration

const val MINIMUM_RUT_LENGTH = 7
const val SIX = 6
const val NINE = 9
const val TEN = 10
const val SEVENTY_FIVE = 75
const val FORTY_SEVEN = 47
const val ELEVEN = 11
const val VALID_CE_LENGTH = 9
const val VALID_DNI_LENGTH = 8
const val VALID_PASSPORT_LENGTH = 12
