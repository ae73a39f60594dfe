/*
 * Checks RegistrationValidationHelper's static rules: document numbers by type and phone numbers
 * by country. It runs under Robolectric with a plain Application, so none of the app's own setup
 * is needed.
 */
package com.solvelia.ui.registration

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The document and phone rules that registration and the checkout forms accept input by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationValidationHelperTest {

    /**
     * Shorthand so that each case reads as a type and a number.
     */
    private fun valid(type: String, number: String) = RegistrationValidationHelper.isValidDocumentNumber(type, number)

    @Test
    fun rutIsAcceptedOnlyWithItsCheckDigit() {
        // The RUT check digit follows the mod-11 rule. For 12345678, the digits weighted 2, 3, 4,
        // 5, 6, 7, 2, 3 from the right sum to 138, and 11 − 138 mod 11 gives 5. Dots and the case
        // of the type do not matter.
        assertTrue(valid("RUT", "12.345.678-5"))
        assertTrue(valid("rut", "12345678-5"))
        assertFalse(valid("RUT", "12.345.678-4"))
        // For 10000013 the weighted sum is 12, and 11 − 1 gives 10, which is written K in either
        // case.
        assertTrue(valid("RUT", "10.000.013-K"))
        assertTrue(valid("RUT", "10000013-k"))
        assertFalse(valid("RUT", "10000013-0"))
        // Letters in the body are rejected, and so is a number that is too short.
        assertFalse(valid("RUT", "ABCDEFG-5"))
        assertFalse(valid("RUT", "1-9"))
    }

    @Test
    fun otherDocumentsAreCheckedByLengthAndUnknownTypesNever() {
        // DNI takes 8 digits and 7 fails. CE with 9 is accepted in lower case. A passport of 12
        // characters passes and one of 11 fails. An unknown type such as "LE" is never valid.
        assertTrue(valid("DNI", "12345678"))
        assertFalse(valid("DNI", "1234567"))
        assertTrue(valid("ce", "123456789"))
        assertTrue(valid("Passport", "AB1234567890"))
        assertFalse(valid("PASSPORT", "AB123456789"))
        assertFalse(valid("LE", "12345678"))
    }

    @Test
    fun chileAndPeruPhonesHaveNineDigitsStartingWithNine() {
        assertTrue(RegistrationValidationHelper.isPhoneNumberValid("912345678", "cl"))
        assertTrue(RegistrationValidationHelper.isPhoneNumberValid("987654321", "pe"))
        assertFalse(RegistrationValidationHelper.isPhoneNumberValid("812345678", "cl"))
        assertFalse(RegistrationValidationHelper.isPhoneNumberValid("91234567", "pe"))
        // Colombia takes 10 digits and rejects 11 or none; with no country, a 9-digit number is
        // accepted.
        assertTrue(RegistrationValidationHelper.isPhoneNumberValid("3001234567", "co"))
        assertTrue(RegistrationValidationHelper.isPhoneNumberValid("300123456", null))
        assertFalse(RegistrationValidationHelper.isPhoneNumberValid("30012345678", "co"))
        assertFalse(RegistrationValidationHelper.isPhoneNumberValid("", "co"))
    }
}
