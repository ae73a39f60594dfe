package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.checkout.payment.ui.compose.bottomsheet.PhoneNumberField
import s0.e1_2
import s0.m_2
import s0.n_2
import s0.r_2

/**
 * Show-icon and calling-code values arrive as states; every other field value is read from the
 * view model on each call.
 */
internal class GuestPhoneNumberFieldContent(
    private val sheet: GuestUserFormBottomSheet,
    private val shouldShowIconState: e1_2<Boolean>,
    private val callingCodeListState: e1_2<List<String>>
) : Function2<n_2, Int, Unit> {
    override fun invoke(
        p1: n_2,
        p2: Int
    ) {
        // The skip check runs before any view-model reads, so a skipped call reads nothing.
        if ((p2 and 3) == 2) {
            val skipComposer = p1 as r_2
            if (skipComposer.D()) {
                skipComposer.U()
                return
            }
        }
        val guestUserPhoneNumber = this.sheet.paymentViewModel.guestUserPhoneNumber
        // The states are read at invocation, so any change to them shows up on the next call.
        val shouldShowIcon =
            GuestPhoneNumberSection.readShowIcon(shouldShowIconState = shouldShowIconState)
        val callingCodeList =
            GuestPhoneNumberSection.readCallingCodes(callingCodeListState = callingCodeListState)
        val guestPhoneNumberErrorMsg = this.sheet.paymentViewModel.guestPhoneNumberErrorMsg
        val guestPhoneCurrentState = this.sheet.paymentViewModel.guestPhoneCurrentState
        val callingCodeSelectedPhoneNumber = this.sheet.paymentViewModel.selectedCallingCodeState
        val composer = p1 as r_2
        composer.a0(796368183)
        val changed =
            composer.h(sheet)
        var rememberedValue = composer.O()
        if (changed || rememberedValue == m_2.a) {
            val anon1 =
                GuestUserFormFunction1(this.sheet, 3)
            composer.l0(anon1)
            rememberedValue = anon1 as Any
        }
        val onCallingCodeSelected = rememberedValue as Function1<String, Unit>
        composer.p(false)
        composer.a0(796376832)
        val changed3 =
            composer.h(sheet)
        var rememberedValue4 = composer.O()
        if (changed3 || rememberedValue4 == m_2.a) {
            val anon3 =
                GuestUserFormFunction1(this.sheet, 4)
            composer.l0(anon3)
            rememberedValue4 = anon3 as Any
        }
        val onGuestPhoneNumberValueChanged =
            rememberedValue4 as Function1<String, Unit>
        composer.p(false)
        composer.a0(796381690)
        val changed5 =
            composer.h(sheet)
        var rememberedValue3 = composer.O()
        if (changed5 || rememberedValue3 == m_2.a) {
            val clearGuestPhoneNumber =
                GuestUserFormSupplier(this.sheet, 3)
            composer.l0(clearGuestPhoneNumber)
            rememberedValue3 = clearGuestPhoneNumber as Any
        }
        val clearGuestPhoneNumber = rememberedValue3 as Function0<Unit>
        composer.p(false)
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
            // The selected entry is passed through getCountryCellCode before it is stored, so the
            // state holds the converted code, not the raw entry.
            sheet.paymentViewModel.setSelectedCallingCodeState(
                sheet.checkoutUtility.getCountryCellCode(
                    selected
                )
            )
            // Changing the calling code always empties the typed number, using the same call as
            // clearGuestPhoneNumber.
            sheet.paymentViewModel.onGuestPhoneNumberChanged("")
        }

        fun onGuestPhoneNumberValueChanged(
            sheet: GuestUserFormBottomSheet,
            input: String
        ): Unit {
            // Typing goes through onGuestPhoneNumberValueChange; clearing uses
            // onGuestPhoneNumberChanged instead.
            sheet.paymentViewModel.onGuestPhoneNumberValueChange(input)
        }

        fun clearGuestPhoneNumber(sheet: GuestUserFormBottomSheet): Unit {
            sheet.paymentViewModel.onGuestPhoneNumberChanged("")
        }
    }
}
