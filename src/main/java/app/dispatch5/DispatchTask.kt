/*
 * Runs one of several fixed actions, chosen by taskId when the task runs, typically after being
 * posted to a handler or executor. receiver and argument are untyped and are cast to the types the
 * chosen branch expects. A wrong type, or a null where a non-null cast is made, makes run throw.
 * An unlisted taskId does nothing.
 */
package app.dispatch5

import com.solvelia.core.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedDispatcher
import com.welderel.checkout.databinding.FragmentDeliveryOptionsCcBinding
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import intents.IntentHandler
import layouts.ToastHostBinding
import screens.ToastHostFragment
import widgets.ToastView

class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        // For example, taskId 10 casts receiver to IntentHandler and argument to Intent, then
        // calls handle with that Intent.
        when (taskId) {
            7 -> {
                AddressAutoCompleteFragment.onAddressResult(
                    receiver as AddressAutoCompleteFragment,
                    argument as Bundle
                )
            }

            8 -> {
                ShippingDeliveryOptionsFragment.bindDeliveryOptions(
                    receiver as FragmentDeliveryOptionsCcBinding,
                    argument as ShippingDeliveryOptionsFragment
                )
            }

            9 -> {
                ShippingDeliveryOptionsFragment.onDeliveryResult(
                    receiver as ShippingDeliveryOptionsFragment,
                    argument as Intent
                )
            }

            10 -> {
                (receiver as IntentHandler).handle(argument as Intent)
            }

            15 -> {
                CheckoutActivityV2.showToast(receiver as CheckoutActivityV2, argument as ToastView)
            }

            16 -> {
                LoginBottomSheetFragment.focusInput(receiver as TextInputLayout, argument as LoginBottomSheetFragment)
            }

            17 -> {
                LoginBottomSheetFragment.showToast(receiver as LoginBottomSheetFragment, argument as ToastView)
            }

            // Passes the activity and its back-press dispatcher to BaseActivity's accessor, using
            // the backtick-quoted name as it stands.
            18 -> {
                BaseActivity.`_access$addObserverForBackInvoker`(
                    receiver as BaseActivity,
                    argument as OnBackPressedDispatcher
                )
            }

            24 -> {
                val fragment = receiver as ToastHostFragment
                val toast = argument as ToastView

                // The binding is cast as nullable, so a missing binding or container skips addView
                // without throwing. The toast animation below still starts even when it was not
                // added.
                val binding =
                    fragment.getMViewDataBinding() as ToastHostBinding?
                val toastContainer = binding?.toastContainer

                toastContainer?.addView(toast)

                // Fades the toast in, using the platform fade_in animation loaded with the toast's
                // own context.
                toast.startAnimation(
                    AnimationUtils.loadAnimation(
                        toast.context,
                        android.R.anim.fade_in
                    )
                )

                // A Handler on the main looper lets this post from any thread. The runnable built
                // from the fragment and code 19 runs on the main thread 5000 ms later.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    com.google.android.material.timepicker.e_2(fragment, 19),
                    5000L
                )
            }

        }
    }
}
