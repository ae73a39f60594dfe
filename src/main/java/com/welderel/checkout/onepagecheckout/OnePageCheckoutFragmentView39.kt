/*
 * Shows the checkout error modal as a composable function object. When the backend error code is
 * the insufficient-funds code, the title, description and both button texts come from string
 * resources, and the description is chosen by the payment option type. Any other error uses the
 * title, message and button text carried by the error item, with only a positive button. Each
 * branch remembers its click handlers in the composition and rebuilds them only when a captured
 * instance changes. Every handler first clears the modal error state in the view model, then
 * either navigates to payment or calls prepare.
 */
package com.welderel.checkout.onepagecheckout

import app.design.AlertVariant
import com.welderel.base.datamodels.ApiErrorItem
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.payment.converters.PaymentOptionType
import app.ui5.AccountDialog2
import app.ui5.StringResources
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer

internal class OnePageCheckoutFragmentView39(
    private val errorModalStateValue: ApiErrorItem,
    private val onePageUIData: OnePageUIData,
    private val fragment: OnePageCheckoutFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // The body runs unless the two lowest bits of p2 equal 2 and the composer reports
        // skipping. For example, p2 = 2 with skipping true falls to skipToGroupEnd, which leaves
        // the dialog from the last pass in place.
        if ((p2 and 3) != 2 || !composer.skipping) {

            // This is an exact string match. Any other code, including null, takes the generic
            // branch, whose texts come from the error item itself.
            if (errorModalStateValue.backendErrorCode == "PAYMENTS_PSP_INSUFFICIENT_FUNDS") {
                // Every startReplaceGroup must be paired with an endReplaceGroup in the same
                // order. This group stays open until the dialog call of this branch has run.
                composer.startReplaceGroup(623140561)
                val strTitle = StringResources.getString(
                    composer,
                    CheckoutResourceIds.string.error_payments_psp_insufficient_funds_title
                )
                val descriptionRes: Int
                // Only CMR credit cards and Banco Welderel debit cards get the CMR description.
                // Every other payment option type, including null, gets the non-CMR text.
                if (listOf(
                        PaymentOptionType.CMR_CREDIT_CARD,
                        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                    ).contains(onePageUIData.paymentData.paymentOptionType)
                ) {
                    // Each branch opens its own group, and the single endReplaceGroup after the
                    // description lookup closes whichever one was opened. Adding a branch without
                    // its own start call would unbalance the groups.
                    composer.startReplaceGroup(712851040)
                    descriptionRes = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_cmr
                } else {
                    composer.startReplaceGroup(712853410)
                    descriptionRes = CheckoutResourceIds.string.error_payments_psp_insufficient_funds_non_cmr
                }
                val strDescription = StringResources.getString(composer, descriptionRes)
                composer.endReplaceGroup()
                val positiveButtonText = StringResources.getString(composer, CheckoutResourceIds.string.change_card_insufficient)
                val negativeButtonText = StringResources.getString(composer, CheckoutResourceIds.string.keep_card_psp)

                // Click handlers are remembered and only rebuilt when their captured values change.
                composer.startReplaceGroup(712876013)
                // Using `or` rather than `||` evaluates both checks on every pass, so the second
                // changedInstance call runs even when the fragment has already changed. The
                // positive handler reads paymentMethodId from onePageUIData, so it depends on both
                // instances.
                val dataChanged = composer.changedInstance(fragment) or composer.changedInstance(onePageUIData)
                var onPositiveClick = composer.rememberedValue()
                // Companion.Empty means nothing has been remembered in this slot yet, which is the
                // case on the first composition of this group.
                if (dataChanged || onPositiveClick == Companion.Empty) {
                    // This handler passes cmrInstallment = true and the payment method id that was
                    // current when the lambda was built. That is why it must be rebuilt when
                    // onePageUIData changes.
                    onPositiveClick = {
                        fragment.onePageCheckoutViewModel.updateModalErrorState(null)
                        fragment.navigateToPayment(cmrInstallment = true, paymentMethodId = onePageUIData.paymentData.paymentMethodId)
                    }
                    composer.updateRememberedValue(onPositiveClick)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(712888885)
                // The negative handler and the cancel handler capture only the fragment, so only a
                // different fragment instance causes them to be rebuilt.
                val negativeFragmentChanged = composer.changedInstance(fragment)
                var onNegativeClick = composer.rememberedValue()
                if (negativeFragmentChanged || onNegativeClick == Companion.Empty) {
                    onNegativeClick = {
                        fragment.onePageCheckoutViewModel.updateModalErrorState(null)
                        fragment.onePageCheckoutViewModel.prepare()
                    }
                    composer.updateRememberedValue(onNegativeClick)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(712868661)
                val cancelFragmentChanged = composer.changedInstance(fragment)
                var onCancel = composer.rememberedValue()
                if (cancelFragmentChanged || onCancel == Companion.Empty) {
                    // Dismissing the dialog does the same thing as the negative button: it clears
                    // the error and calls prepare.
                    onCancel = {
                        fragment.onePageCheckoutViewModel.updateModalErrorState(null)
                        fragment.onePageCheckoutViewModel.prepare()
                    }
                    composer.updateRememberedValue(onCancel)
                }
                composer.endReplaceGroup()

                // rememberedValue returns Any?, hence the casts of the three handlers to () ->
                // Unit at the call.
                AccountDialog2(
                    null,
                    strTitle,
                    strDescription,
                    null,
                    AlertVariant.INFO,
                    false,
                    false,
                    null,
                    null,
                    positiveButtonText,
                    negativeButtonText,
                    onPositiveClick as () -> Unit,
                    onNegativeClick as () -> Unit,
                    onCancel as () -> Unit,
                    composer,
                    1597440,
                    0,
                    425,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(625002669)
                // Missing fields become empty strings rather than null, so the dialog always
                // receives text for the title, message and positive button.
                val strTitle = errorModalStateValue.alertTitle.orEmpty()
                val strDescription = errorModalStateValue.alertMessage.orEmpty()
                val positiveButtonText = errorModalStateValue.buttonText.orEmpty()

                composer.startReplaceGroup(712920390)
                val positiveFragmentChanged = composer.changedInstance(fragment)
                var onPositiveClick = composer.rememberedValue()
                if (positiveFragmentChanged || onPositiveClick == Companion.Empty) {
                    // Unlike the insufficient-funds case, this handler calls navigateToPayment
                    // with its default arguments and passes no payment method id.
                    onPositiveClick = {
                        fragment.onePageCheckoutViewModel.updateModalErrorState(null)
                        fragment.navigateToPayment()
                    }
                    composer.updateRememberedValue(onPositiveClick)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(712926912)
                // This handler captures nothing, so it is created on the first composition and
                // reused on every later pass. Because nothing is captured, no change check is
                // needed.
                var onNegativeClick = composer.rememberedValue()
                if (onNegativeClick == Companion.Empty) {
                    onNegativeClick = { }
                    composer.updateRememberedValue(onNegativeClick)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(712913237)
                val cancelFragmentChanged = composer.changedInstance(fragment)
                var onCancel = composer.rememberedValue()
                if (cancelFragmentChanged || onCancel == Companion.Empty) {
                    onCancel = {
                        fragment.onePageCheckoutViewModel.updateModalErrorState(null)
                        fragment.onePageCheckoutViewModel.prepare()
                    }
                    composer.updateRememberedValue(onCancel)
                }
                composer.endReplaceGroup()

                // The negative button text is passed as null here, while the remembered negative
                // handler is still supplied.
                AccountDialog2(
                    null,
                    strTitle,
                    strDescription,
                    null,
                    AlertVariant.INFO,
                    false,
                    false,
                    null,
                    null,
                    positiveButtonText,
                    null,
                    onPositiveClick as () -> Unit,
                    onNegativeClick as () -> Unit,
                    onCancel as () -> Unit,
                    composer,
                    1597440,
                    390,
                    425,
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
