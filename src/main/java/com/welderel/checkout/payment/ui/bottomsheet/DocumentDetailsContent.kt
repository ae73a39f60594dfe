/*
 * Draws the document type and document number fields for the guest form inside a bottom sheet.
 * Each composition pass reads the current document values from the sheet's paymentViewModel,
 * caches three callbacks for as long as the sheet instance stays the same, and hands values and
 * callbacks to DocumentDetailsView. The companion functions write selections and typed input back
 * to the view model. shouldShowIcon and currentState are fixed when this object is built, while
 * the view model values are read again on every pass.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.checkout.payment.ui.compose.bottomsheet.DocumentDetailsView
import app.alert.AddressFieldSpec
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer

internal class DocumentDetailsContent(
    private val sheet: GuestUserFormBottomSheet,
    private val shouldShowIcon: Boolean,
    private val currentState: AddressFieldSpec
) : Function2<Composer, Int, Unit> {
    /**
     * The bit test below lets a recomposition skip all work when the low two bits of p2 equal 2
     * and the composer is skipping; otherwise every value is read again and the view is emitted.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        // Skips the content when the composer reports that nothing changed.
        if ((p2 and 3) != 2 || !composer.skipping) {
            // These are plain reads, not remembered, so a recomposition always passes the view
            // model's current values.
            val guestDocumentTypeList = this.sheet.paymentViewModel.guestDocumentTypeList
            val selectedDocumentTypeState = this.sheet.paymentViewModel.selectedDocumentTypeState
            val documentNumber = this.sheet.paymentViewModel.documentNumber
            val documentNumberKeyboardType =
                this.sheet.paymentViewModel.documentNumberKeyboardType
            val documentErrorMsg = this.sheet.paymentViewModel.documentErrorMsg
            // Each callback is remembered until the sheet instance changes.
            composer.startReplaceGroup(796226329)
            // changedInstance compares by identity, so a new sheet object rebuilds the callback,
            // while a pass with the same sheet reuses the cached one.
            val changed =
                composer.changedInstance(sheet)
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been written, which is the case on the
            // first composition of this group.
            if (changed || rememberedValue == Composer.Empty) {
                val anon1 =
                    GuestUserFormFunction1(this.sheet, 0)
                composer.updateRememberedValue(anon1)
                rememberedValue = anon1
            }
            val onDocumentTypeChanged =
                rememberedValue as Function1<String, Unit>
            composer.endReplaceGroup()
            composer.startReplaceGroup(796234078)
            // This group follows the same pattern as the one above, keyed only on the sheet, and
            // caches the value-changed callback.
            val changed2 =
                composer.changedInstance(sheet)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || rememberedValue2 == Composer.Empty) {
                val anon2 =
                    GuestUserFormFunction1(this.sheet, 1)
                composer.updateRememberedValue(anon2)
                rememberedValue2 = anon2
            }
            // This callback returns a String, unlike the other two, so DocumentDetailsView
            // receives a result back from each input change.
            val onDocumentValueChanged =
                rememberedValue2 as Function1<String, String>
            composer.endReplaceGroup()
            composer.startReplaceGroup(796238968)
            val changed4 =
                composer.changedInstance(sheet)
            var rememberedValue4 = composer.rememberedValue()
            if (changed4 || rememberedValue4 == Composer.Empty) {
                val anon4 =
                    GuestUserFormSupplier(this.sheet, 0)
                composer.updateRememberedValue(anon4)
                rememberedValue4 = anon4 as Any
            }
            val onClearDocumentNumber = rememberedValue4 as Function0<Unit>
            composer.endReplaceGroup()
            DocumentDetailsView(
                guestDocumentList = guestDocumentTypeList,
                selectedDocumentType = selectedDocumentTypeState,
                shouldShowIcon = shouldShowIcon,
                currentState = currentState,
                documentNumber = documentNumber,
                documentErrorMsg = documentErrorMsg,
                documentNumberKeyboardType = documentNumberKeyboardType,
                onDocumentTypeChanged = onDocumentTypeChanged,
                onDocumentValueChanged = onDocumentValueChanged,
                onClearDocumentNumber = onClearDocumentNumber,
                composer,
                0,
                0
            )
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * The selection is stored in selectedDocumentTypeState before onDocumentTypeSelected is
         * called, so that call runs after the field already holds the new value.
         */
        fun onDocumentTypeSelected2(
            sheet: GuestUserFormBottomSheet,
            selectedType: String
        ): Unit {
            sheet.paymentViewModel.selectedDocumentTypeState = selectedType
            sheet.paymentViewModel.onDocumentTypeSelected(selectedType)
        }

        fun onGuestDocumentValueChanged2(
            sheet: GuestUserFormBottomSheet,
            input: String
        ): String {
            // Returns the view model's result unchanged; the caller gets whatever string
            // onGuestDocumentValueChanged produces.
            return sheet.paymentViewModel.onGuestDocumentValueChanged(input)
        }

        fun clearDocumentNumber(sheet: GuestUserFormBottomSheet): Unit {
            // Clearing passes the empty string to the same onDocumentNumberChanged path used for
            // ordinary edits.
            sheet.paymentViewModel.onDocumentNumberChanged("")
        }
    }
}
