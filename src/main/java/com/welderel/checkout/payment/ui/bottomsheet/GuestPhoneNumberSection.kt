package com.welderel.checkout.payment.ui.bottomsheet

import A0.v_2
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import app.repo.C_2
import s0.L_2
import s0.b
import s0.e1_2
import s0.m_2
import s0.n_2
import s0.r_2
import app.checkout.theme.AppTheme

/**
 * Theming comes from sheet.store. Phone state is updated whenever the malformed flag changes.
 */
internal class GuestPhoneNumberSection(
    private val sheet: GuestUserFormBottomSheet
) : Function2<n_2, Int, Unit> {
    override fun invoke(
        p1: n_2,
        p2: Int
    ) {
        val composer = p1 as r_2
        if ((p2 and 3) != 2 || !composer.D()) {
            val documentType = this.sheet.paymentViewModel.documentType
            // Recomputed whenever the document type changes.
            composer.a0(276990499)
            val changed =
                composer.f(documentType)
            var rememberedValue = composer.O()
            if (changed || rememberedValue == m_2.a) {
                val anon1 =
                    GuestUserFormSupplier(this.sheet, 1)
                val stateFor = b.i(
                    anon1
                )
                composer.l0(stateFor)
                rememberedValue = stateFor
            }
            val callingCodeListStateForDocument =
                rememberedValue as e1_2<List<String>>
            composer.p(false)
            composer.a0(276997261)
            var rememberedValue3 = composer.O()
            // No key check here: the show-icon state is created only while the slot equals m_2.a.
            // It is not rebuilt when the document type or the sheet changes.
            if (rememberedValue3 == m_2.a) {
                val anon3 =
                    GuestUserFormSupplier(this.sheet, 2)
                val stateFor = b.i(
                    anon3
                )
                composer.l0(stateFor)
                rememberedValue3 = stateFor as Any
            }
            val shouldShowIconState =
                rememberedValue3 as e1_2<Boolean>
            composer.p(false)
            val isMalformedGuestPhoneNumber =
                this.sheet.paymentViewModel.isMalformedGuestPhoneNumber
            composer.a0(277008048)
            // Non-short-circuit `or` makes sure both g(...) and h(sheet) are always called, even
            // when the first reports a change.
            val changed4 =
                composer.g(isMalformedGuestPhoneNumber) or composer.h(sheet)
            var rememberedValue4 = composer.O()
            if (changed4 || rememberedValue4 == m_2.a) {
                val phoneStateUpdate =
                    GuestPhoneStateUpdate(
                        isMalformedGuestPhoneNumber = isMalformedGuestPhoneNumber,
                        sheet = sheet
                    )
                // The block captures the flag value from this invocation. Reusing a stale block
                // would write the old field state.
                val phoneStateUpdateBlock: suspend C_2.() -> Unit = { phoneStateUpdate.run() }
                composer.l0(phoneStateUpdateBlock)
                rememberedValue4 = phoneStateUpdateBlock
            }
            val phoneStateUpdate2 =
                rememberedValue4 as (suspend C_2.() -> Unit)
            composer.p(false)
            // Re-runs the phone state update whenever the malformed flag changes.
            val keys = isMalformedGuestPhoneNumber
            L_2.e(
                keys,
                phoneStateUpdate2,
                composer
            )
            AppTheme.ThemedContent(
                themeStore = sheet.store,
                content = v_2.e(
                    -1559714018,
                    GuestPhoneNumberFieldContent(
                        sheet = this.sheet,
                        shouldShowIconState = shouldShowIconState,
                        callingCodeListState = callingCodeListStateForDocument
                    ),
                    composer
                ),
                composer,
                48,
                0
            )
            return
        }
        composer.U()
    }

    companion object {
        /**
         * True only when the feature flag is on and the type equals ARGENTINA_DNI; either one
         * alone gives false.
         */
        fun isArgentinaDniSelected(sheet: GuestUserFormBottomSheet): Boolean {
            val argentinaDni =
                sheet.paymentViewModel.isArgentinaDNIEnabled && sheet.paymentViewModel.documentType == SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
            return argentinaDni
        }

        fun getCountrySpecificCallingCodes(sheet: GuestUserFormBottomSheet): List<String> {
            return sheet.paymentViewModel.callingCodesCountrySpecific
        }

        fun readCallingCodes(callingCodeListState: e1_2<List<String>>): List<String> {
            // The cast throws if the state holds a value of another type.
            return callingCodeListState.value as List<String>
        }

        fun readShowIcon(shouldShowIconState: e1_2<Boolean>): Boolean {
            return shouldShowIconState.value as Boolean
        }
    }
}
