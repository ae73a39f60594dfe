/*
 * Sets up the guest phone number section and then draws its themed content. It keeps two derived
 * states: a calling code list, rebuilt whenever the view model's documentType changes, and an icon
 * flag, built once. It also remembers a coroutine block that runs GuestPhoneStateUpdate for the
 * current malformed flag, and passes that block to L_2.e with the flag as its key. The States
 * themselves, not their values, go into GuestPhoneNumberFieldContent, which reads them later. The
 * companion helpers expose the view model checks and lists used for these states.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.compose.runtime.internal.ComposableLambdaKt
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import kotlinx.coroutines.CoroutineScope
import s0.L_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import app.checkout.theme.AppTheme

internal class GuestPhoneNumberSection(
    private val sheet: GuestUserFormBottomSheet
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        if ((p2 and 3) != 2 || !composer.skipping) {
            // documentType serves only as a key here; when it compares unequal to the previous
            // pass, the derived state is replaced.
            val documentType = this.sheet.paymentViewModel.documentType
            // Recomputed whenever the document type changes.
            composer.startReplaceGroup(276990499)
            val changed =
                composer.changed(documentType)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Empty) {
                val anon1 =
                    GuestUserFormSupplier(this.sheet, 1)
                // derivedStateOf caches its result and recomputes only when snapshot state read by
                // its calculation changes; a new documentType also discards the whole holder.
                val stateFor = derivedStateOf(
                    anon1
                )
                composer.updateRememberedValue(stateFor)
                rememberedValue = stateFor
            }
            val callingCodeListStateForDocument =
                rememberedValue as State<List<String>>
            composer.endReplaceGroup()
            composer.startReplaceGroup(276997261)
            // This group has no key, unlike the others, so the icon State is built once and kept
            // for as long as the group stays in the composition, even if the sheet changes.
            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 == Composer.Empty) {
                val anon3 =
                    GuestUserFormSupplier(this.sheet, 2)
                val stateFor = derivedStateOf(
                    anon3
                )
                composer.updateRememberedValue(stateFor)
                rememberedValue3 = stateFor as Any
            }
            val shouldShowIconState =
                rememberedValue3 as State<Boolean>
            composer.endReplaceGroup()
            val isMalformedGuestPhoneNumber =
                this.sheet.paymentViewModel.isMalformedGuestPhoneNumber
            composer.startReplaceGroup(277008048)
            // Using `or` rather than `||` makes both changed calls run on every pass, so each
            // comparison is recorded even when the first one already reports a change.
            val changed4 =
                composer.changed(isMalformedGuestPhoneNumber) or composer.changedInstance(sheet)
            var rememberedValue4 = composer.rememberedValue()
            if (changed4 || rememberedValue4 == Composer.Empty) {
                // The update captures the flag's value at this point, so a new block is needed
                // each time the flag changes; otherwise the old value would be applied. For
                // example, a flip from false to true builds a block that sets DEFAULT.
                val phoneStateUpdate =
                    GuestPhoneStateUpdate(
                        isMalformedGuestPhoneNumber = isMalformedGuestPhoneNumber,
                        sheet = sheet
                    )
                val phoneStateUpdateBlock: suspend CoroutineScope.() -> Unit = { phoneStateUpdate.run() }
                composer.updateRememberedValue(phoneStateUpdateBlock)
                rememberedValue4 = phoneStateUpdateBlock
            }
            val phoneStateUpdate2 =
                rememberedValue4 as (suspend CoroutineScope.() -> Unit)
            composer.endReplaceGroup()
            // Re-runs the phone state update whenever the malformed flag changes.
            val keys = isMalformedGuestPhoneNumber
            L_2.e(
                keys,
                phoneStateUpdate2,
                composer
            )
            // The content receives State holders, so the calling code list and icon flag are read
            // inside GuestPhoneNumberFieldContent and not during this section's pass.
            AppTheme.ThemedContent(
                themeStore = sheet.store,
                content = ComposableLambdaKt.e(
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
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * This is true only when the feature check passes and documentType equals ARGENTINA_DNI;
         * when the check fails, && skips the documentType comparison.
         */
        fun isArgentinaDniSelected(sheet: GuestUserFormBottomSheet): Boolean {
            val argentinaDni =
                sheet.paymentViewModel.isArgentinaDNIEnabled() && sheet.paymentViewModel.documentType == SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI
            return argentinaDni
        }

        fun getCountrySpecificCallingCodes(sheet: GuestUserFormBottomSheet): List<String> {
            // Returns the view model's list as it is, without copying or filtering it.
            return sheet.paymentViewModel.callingCodesCountrySpecific
        }

        fun readCallingCodes(callingCodeListState: State<List<String>>): List<String> {
            // Reading value inside a composition records a read of the derived state in the
            // caller's scope.
            return callingCodeListState.value as List<String>
        }

        fun readShowIcon(shouldShowIconState: State<Boolean>): Boolean {
            return shouldShowIconState.value as Boolean
        }
    }
}
