/*
 * Shows a formatted expiry message as a snack bar that lives inside the screen's own layout and
 * fades in and out. Construction inflates the message layout once and adds it as a child. show
 * then fills the message from a string resource, makes the dismiss label fade the view out, fades
 * the view in and schedules another fade-out seven seconds later on the view tree's lifecycle
 * scope.
 */
package com.welderel.checkout.shipping.ui.customview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welderel.base.utils.bindingExtensions.startFadeInAnimation
import com.welderel.base.utils.bindingExtensions.startFadeOutAnimation
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.LayoutPromiseIdExpirySnackBarCcBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomPromiseIdExpirySnackBar : ConstraintLayout {
    private var expirySnackBarBinding: LayoutPromiseIdExpirySnackBarCcBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor, since each one ends in the three-argument super call, so the
     * layout is already in place before any call to show.
     */
    init {
        initView()
    }


    private fun formatterCompletePurchaseRemainder(context: Context): String {
        return context.getString(CheckoutResourceIds.string.formatter_remember_to_complete_purchase_within_time)
    }

    private fun promiseIdExpiryMessage(expiryIn: String): Spanned {
        // The resource is used as a format pattern with expiryIn as its only argument, and the
        // result is parsed as HTML into styled text.
        return String.format(formatterCompletePurchaseRemainder(context), expiryIn).toHtmlSpanned()
    }

    fun dismiss() {
        this.startFadeOutAnimation()
    }


    fun initView() {
        // Inflated without attaching, so the addView call below is the only place where the root
        // joins this view.
        expirySnackBarBinding =
            LayoutPromiseIdExpirySnackBarCcBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
        addView(expirySnackBarBinding?.root)

    }


    fun show(
        expiryIn: String,
    ) {
        expirySnackBarBinding?.let {
            it.txtVwPromiseIdExpiryMessage.text = promiseIdExpiryMessage(expiryIn)
            it.txtVwDismiss.clickWithDebounce({
                dismiss()
            })
        }
        this.startFadeInAnimation()
        // Hide the message on its own after seven seconds
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Nothing is launched when the view has no lifecycle owner, so the view then stays
            // until dismissed.
            delay(7000L)
            dismiss()
        }
    }


}
