/*
 * Carries the title, hint and mandatory-title string arrays for text fields, each defaulting to an
 * empty array.
 */
package com.solvelia.addressv2.addressform.domain.model

data class EditTextFieldsData(
    val textFieldTitles: Array<String> = arrayOf(),
    val textFieldHints: Array<String> = arrayOf(),
    val mandatoryTextFieldTitles: Array<String> = arrayOf()
) {
    /**
     * Generated data class equality would compare arrays by reference, so each array is compared
     * by contents in order instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditTextFieldsData) return false
        if (!textFieldTitles.contentEquals(other.textFieldTitles)) return false
        if (!textFieldHints.contentEquals(other.textFieldHints)) return false
        if (!mandatoryTextFieldTitles.contentEquals(other.mandatoryTextFieldTitles)) return false
        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals by combining content hashes with 31, so instances that are equal also
        // hash alike.
        var result = textFieldTitles.contentHashCode()
        result = 31 * result + textFieldHints.contentHashCode()
        result = 31 * result + mandatoryTextFieldTitles.contentHashCode()
        return result
    }
}
