/*
 * Bundles spinner and text field data for a form, each defaulting to a no-argument instance.
 */
package com.solvelia.addressv2.addressform.domain.model

data class FormFieldsData(
    val spinnerFieldsData: SpinnerFieldsData = SpinnerFieldsData(),
    val editTextFieldsData: EditTextFieldsData = EditTextFieldsData()
)
