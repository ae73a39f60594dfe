/*
 * Handles the response state of an installment update inside a coroutine, reading the current
 * value through a fragment helper. Loading shows the progress dialog, and Success and Error
 * dismiss it. On success, a one-shot suppression flag in the view model can consume the event
 * without a toast. Otherwise a confirmation message is built from the selected installment count
 * and deferred month and shown through the alert controller. Error resets the flag and shows an
 * error dialog with an accept button, and Idle does nothing.
 */
package com.welderel.checkout.onepagecheckout

import app.design.AlertVariant
import app.alert.AlertController
import app.alert.AlertDuration
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.payment.ui.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.orEmpty
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class OnePageCheckoutFragmentView42(
    private val fragment: OnePageCheckoutFragment,
    private val updateInstallmentResponseStateDelegate: State<PaymentsResponseState<*>>,
    private val toastState: AlertController,
    private val selectedInstallmentDelegate: MutableState<Any?>,
    private val selectedDeferredMonthDelegate: MutableState<Any?>,
) {
    /**
     * Declared as an extension on CoroutineScope, so the `this` handed to toastState.show is that
     * coroutine scope.
     */
    suspend fun CoroutineScope.invoke() {
        when (val state = OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda43(updateInstallmentResponseStateDelegate)) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // The flag works once: the success that finds it true clears it and returns, so
                // only that one toast is skipped.
                if (fragment.onePageCheckoutViewModel.suppressNextInstallmentToast.value) {
                    fragment.onePageCheckoutViewModel.suppressNextInstallmentToast.value = false
                    return
                }
                // If the fragment has no context, no toast is shown. The progress dialog has
                // already been dismissed at this point.
                fragment.context?.let {
                    // getOrNull returns null instead of throwing when the selected deferred month
                    // index is outside the deferred list. In that case, orEmpty supplies the
                    // month.
                    val selectedDeferredDetail = OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda27(selectedInstallmentDelegate).deferred.getOrNull(OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda29(selectedDeferredMonthDelegate))
                    val month = selectedDeferredDetail?.month.orEmpty()

                    // The cases are checked in order, so combined deferral and installments wins.
                    // For example, month 3 with 6 installments gives the first text with "3" and
                    // "6", and month 3 with 1 installment gives the second. Month 0 with 6
                    // installments gives the third with "6", and month 0 with 1 installment gives
                    // the fixed text.
                    val message = when {
                        month > 0 && OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda27(selectedInstallmentDelegate).installment > 1 -> {
                            String.format(
                                it.getString(CheckoutResourceIds.string.many_selected_installments_plus_pay_later),
                                month.toString(),
                                OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda27(selectedInstallmentDelegate).installment.toString(),
                            )
                        }

                        month > 0 -> {
                            String.format(
                                it.getString(CheckoutResourceIds.string.one_selected_installments_plus_pay_later),
                                month.toString(),
                            )
                        }

                        OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda27(selectedInstallmentDelegate).installment > 1 -> {
                            String.format(
                                it.getString(CheckoutResourceIds.string.many_selected_installments),
                                OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda27(selectedInstallmentDelegate).installment.toString(),
                            )
                        }

                        else -> {
                            it.getString(CheckoutResourceIds.string.one_selected_installment)
                        }
                    }

                    // The toast uses the success variant and the short duration.
                    toastState.show(
                        message,
                        AlertVariant.SUCCESS,
                        AlertDuration.Short,
                        this,
                    )
                }
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Clearing the flag on failure keeps a stale suppression from hiding the toast of
                // the next successful update.
                fragment.onePageCheckoutViewModel.suppressNextInstallmentToast.value = false
                fragment.context?.let {
                    // The primary button is labelled with the accept string. The title and message
                    // are the same resources as in the installment-list error.
                    showErrorWithRetry(
                        context = it,
                        configureAction = OnePageStaticFunction0(1) as () -> Unit,
                        primaryActionText = fragment.getString(CheckoutResourceIds.string.accept),
                        title = CheckoutResourceIds.string.payment_moving_to_cart_title,
                        message = CheckoutResourceIds.string.system_error_occurred,
                        hasPrimaryButton = true,
                        isCancelable = true,
                    )
                }
            }

            is PaymentsResponseState.Idle -> {

            }
        }
    }
}
