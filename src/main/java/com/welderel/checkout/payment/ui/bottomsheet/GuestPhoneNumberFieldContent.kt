/*
 * Draws the guest phone number field together with its calling code picker.
 * GuestPhoneNumberSection builds this object with two State holders and the sheet. On each pass it
 * reads the phone number, error message, field state and selected calling code from the sheet's
 * paymentViewModel, and reads the icon flag and calling code list through those States. It then
 * caches three callbacks per sheet instance and passes everything to PhoneNumberField. The
 * companion functions update the view model when the user picks a code, types, or clears the
 * field.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.checkout.payment.ui.compose.bottomsheet.PhoneNumberField
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer

internal class GuestPhoneNumberFieldContent(
    private val sheet: GuestUserFormBottomSheet,
    private val shouldShowIconState: State<Boolean>,
    private val callingCodeListState: State<List<String>>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // This is the same skip rule as elsewhere in this package, written as nested checks: the
        // pass returns early only when the low two bits of p2 equal 2 and the composer reports
        // skipping.
        if ((p2 and 3) == 2) {
            val skipComposer = p1
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val guestUserPhoneNumber = this.sheet.paymentViewModel.guestUserPhoneNumber
        // The two States are read here, during this content's composition, and not in the section
        // that created them.
        val shouldShowIcon =
            GuestPhoneNumberSection.readShowIcon(shouldShowIconState = shouldShowIconState)
        val callingCodeList =
            GuestPhoneNumberSection.readCallingCodes(callingCodeListState = callingCodeListState)
        val guestPhoneNumberErrorMsg = this.sheet.paymentViewModel.guestPhoneNumberErrorMsg
        val guestPhoneCurrentState = this.sheet.paymentViewModel.guestPhoneCurrentState
        val callingCodeSelectedPhoneNumber = this.sheet.paymentViewModel.selectedCallingCodeState
        val composer = p1
        composer.startReplaceGroup(796368183)
        // Each of the three remembered groups below is keyed only on the sheet's identity, so the
        // callbacks survive recompositions that change only the displayed values.
        val changed =
            composer.changedInstance(sheet)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue == Composer.Empty) {
            val anon1 =
                GuestUserFormFunction1(this.sheet, 3)
            composer.updateRememberedValue(anon1)
            rememberedValue = anon1 as Any
        }
        val onCallingCodeSelected = rememberedValue as Function1<String, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(796376832)
        val changed3 =
            composer.changedInstance(sheet)
        var rememberedValue4 = composer.rememberedValue()
        if (changed3 || rememberedValue4 == Composer.Empty) {
            val anon3 =
                GuestUserFormFunction1(this.sheet, 4)
            composer.updateRememberedValue(anon3)
            rememberedValue4 = anon3 as Any
        }
        val onGuestPhoneNumberValueChanged =
            rememberedValue4 as Function1<String, Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(796381690)
        val changed5 =
            composer.changedInstance(sheet)
        var rememberedValue3 = composer.rememberedValue()
        if (changed5 || rememberedValue3 == Composer.Empty) {
            val clearGuestPhoneNumber =
                GuestUserFormSupplier(this.sheet, 3)
            composer.updateRememberedValue(clearGuestPhoneNumber)
            rememberedValue3 = clearGuestPhoneNumber as Any
        }
        val clearGuestPhoneNumber = rememberedValue3 as Function0<Unit>
        composer.endReplaceGroup()
        // Values go in as plain snapshots taken above, so PhoneNumberField sees a consistent set
        // for this pass.
        PhoneNumberField(
            phoneNumber = guestUserPhoneNumber,
            shouldShowIcon = shouldShowIcon,
            callingCodeList = callingCodeList,
            callingCodeSelected = callingCodeSelectedPhoneNumber,
            phoneNumberErrorMsg = guestPhoneNumberErrorMsg,
            currentState = guestPhoneCurrentState,
            onCallingCodeSelected = onCallingCodeSelected,
            onPhoneNumberValueChanged = onGuestPhoneNumberValueChanged,
            clearPhoneNumber = clearGuestPhoneNumber,
            composer,
            0,
            0
        )
    }

    companion object {
        fun onCallingCodeSelected(
            sheet: GuestUserFormBottomSheet,
            selected: String
        ): Unit {
            // The picked string is converted through checkoutUtility.getCountryCellCode before it
            // is stored, and then the number is reset to "". Changing the code therefore always
            // empties the typed number.
            sheet.paymentViewModel.selectedCallingCodeState = sheet.checkoutUtility.getCountryCellCode( selected )
            sheet.paymentViewModel.onGuestPhoneNumberChanged("")
        }

        fun onGuestPhoneNumberValueChanged(
            sheet: GuestUserFormBottomSheet,
            input: String
        ): Unit {
            // Input is forwarded as is; any validation or formatting depends on
            // onGuestPhoneNumberValueChange.
            sheet.paymentViewModel.onGuestPhoneNumberValueChange(input)
        }

        fun clearGuestPhoneNumber(sheet: GuestUserFormBottomSheet): Unit {
            // Uses the same empty-string reset that onCallingCodeSelected runs after storing a new
            // code.
            sheet.paymentViewModel.onGuestPhoneNumberChanged("")
        }
    }
}
