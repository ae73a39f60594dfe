/*
 * Handles spinner selections by storing the chosen document type on the fragment and resetting the
 * document number field.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import android.view.View
import android.widget.AdapterView

class TypeDocumentSpinnerListener(
    private val documentTypeArray: Array<String>,
    private val fragment: UserMigrationFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // pos must index documentTypeArray, so the array has to match the spinner's entries; a pos
        // past its end throws.
        fragment.setTypeDocument(documentTypeArray[pos])
        // Clears the number and hides its error after the type changes, so a number typed for the
        // previous type does not carry over.
        fragment.binding.customEditTextDocumentNumber.setText("")
        fragment.binding.customEditTextDocumentNumber.setErrorVisibility(false)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }
}
