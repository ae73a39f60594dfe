/*
 * Checks registration input: document numbers are checked by their type name, and phone numbers by
 * a country code.
 */
package com.solvelia.ui.registration

import android.text.Editable
import app.digits.DigitHolder
import java.util.Locale

class RegistrationValidationHelper {

  companion object {

    /**
     * Type names match case-insensitively; an unrecognised type is always invalid.
     */
    fun isValidDocumentNumber(selectedDocumentTypeName: String, documentNumber: String) = when {
      selectedDocumentTypeName.equals("RUT", true) -> isRutNumberValid(documentNumber)
      selectedDocumentTypeName.equals("CE", true) -> isCeNumberValid(documentNumber)
      selectedDocumentTypeName.equals("PASSPORT", true) -> isPassportNumberValid(documentNumber)
      selectedDocumentTypeName.equals("DNI", true) -> isDniNumberValid(documentNumber)
      else -> false
    }

    /**
     * A null or unlisted country falls to the generic rule.
     */
    fun isPhoneNumberValid(phoneNumber: String, countryName: String?) : Boolean {
      return when (countryName) {
        "cl", "pe" -> {
          val phone = Editable.Factory.getInstance().newEditable(phoneNumber)
          val isAllDigitsAvailable = phone.isBlank().not() && phone.length == 9
          // the first digit must be one of the allowed leading digits
          isAllDigitsAvailable && DigitHolder.digits.contains(phone[0])
        }
        else -> {
          val phone = Editable.Factory.getInstance().newEditable(phoneNumber)
          // The generic rule accepts lengths 9 or 10 only.
          phone.isNotBlank() && phone.length in 9 until 11
        }
      }
    }

    /**
     * Validates a RUT against its modulo 11 check digit.
     * */
    private fun isRutNumberValid(rutNumber: CharSequence): Boolean {
      var rut = rutNumber.toString().trim()
      // Length is checked before dots and dashes are stripped, so formatting characters count
      // toward the minimum.
      if (rut.length < MINIMUM_RUT_LENGTH) return false
      var isValid = false
      try {
        rut = rut.uppercase(Locale.ROOT)
        rut = rut.replace(".", "")
        rut = rut.replace("-", "")
        var rutAux = rut.substring(0, rut.length - 1)
        var rutAux2: Int
        var m = 0
        var s = 1
        // A body that is non-numeric or past Int range throws NumberFormatException, which is
        // caught below and yields false.
        rutAux2 = rutAux.toInt()
        val dv = rut[rut.length - 1] // El Digito Verificador
        while (rutAux2 != 0) {
          // Digits are read from the right with weights 9,8,7,6,5,4 repeating. For "12.345.678-5"
          // the body 12345678 leaves s at 6.
          s = (s + rutAux2 % 10 * (9 - m++ % 6)) % 11
          rutAux2 /= 10
        }
        // s from 1 to 10 maps to the characters '0' to '9', and 0 maps to 'K'. In the example,
        // 6+47 is '5', which matches.
        val expectedDv = if (s != 0) (s + 47).toChar() else 'K'
        if (dv == expectedDv) isValid = true
      } catch (e: NumberFormatException) {
        e.printStackTrace()
      }
      return isValid
    }


    private fun isDniNumberValid(docNumber: String): Boolean {
      return docNumber.length == VALID_DNI_LENGTH
    }

    private fun isPassportNumberValid(docNumber: String): Boolean {
      return docNumber.length == VALID_PASSPORT_LENGTH
    }

    private fun isCeNumberValid(docNumber: String): Boolean {
      return docNumber.length == VALID_CE_LENGTH
    }
  }
}
