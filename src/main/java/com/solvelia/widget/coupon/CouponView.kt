/*
 * A coupon entry view that applies or removes a discount code and reports every outcome through a
 * CouponStateListener. Setup order matters. binding must be assigned before setCouponViewModel.
 * setStateChangeListener should come first, because setCouponViewModel copies the listener's
 * lifecycle owner into the binding. Applying reads the code from the price sheet view model,
 * checks connectivity and calls the listener's CartViewModel. The callback checks the cart and CMR
 * cart discount lists through validateCoupon, then reports success, failure or limit messages.
 * Removal is handed to the listener unchanged.
 */
package com.solvelia.widget.coupon

import analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solvelia.R
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.Discount
import com.solvelia.cart.service.CartViewModel
import couponstate.CouponStateListener
import databinding.CouponBinding
import network.NetworkUtils
import pricesheet.PriceBottomSheetFragmentViewModel

class CouponView constructor(context: Context) : FrameLayout(context), LifecycleObserver {

    /**
     * Must be assigned from outside before setCouponViewModel or any click runs, since it is never
     * inflated here.
     */
    lateinit var binding: CouponBinding
    lateinit var priceBottomSheetFragmentViewModel: PriceBottomSheetFragmentViewModel
    private var couponStateListener: CouponStateListener? = null
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * An empty code only clears the message. Without a connection a toast is shown and no progress
     * or request starts.
     */
    private fun applyCoupon(userEnteredCouponCode: String) {
        couponStateListener?.clearMessage()
        if (userEnteredCouponCode.isNotEmpty()) {
            if (NetworkUtils.isConnected(context)) {
                couponStateListener?.showProgress()
                getCartViewModelObj()?.applyCoupon(userEnteredCouponCode, object : CartCallback<CartStatus> {
                    override fun execute(cartStatus: CartStatus) {
                        // A false status reports failure directly. A true status still passes
                        // through validateCoupon, which can reject the code.
                        if (cartStatus.status) {
                            val cartDiscountList = cartStatus.cartsListResponse?.discountCodes
                            val cmrCartDiscountList = cartStatus.cartsListResponse?.cmrCart?.discountCodes
                            // Reads the view model's couponCode when the callback runs, and
                            // compares it against each list's discount codes.
                            val isCmr = validateCoupon(priceBottomSheetFragmentViewModel.couponCode, cmrCartDiscountList, cartDiscountList)
                            if(isCmr.first){
                                couponStateListener?.trackEvent(
                                    AnalyticsEvent.MYCART_COUPONSUCCESS.getEventName(),
                                    "success",
                                    Bundle()
                                )
                                couponStateListener?.showToast(R.string.coupon_apply_success_msg)
                                // A null second value (no cart list returned) is treated as not
                                // CMR.
                                couponStateListener?.onCouponApplied(cartStatus, isCmr.second ?: false)
                            }
                        } else {
                            couponStateListener?.hideProgress()
                            couponStateListener?.trackEvent(
                                AnalyticsEvent.MYCART_COUPONFAIL.getEventName(),
                                "error",
                                Bundle()
                            )

                            couponStateListener?.resetCouponState()
                            couponStateListener?.showMessage(context.getString(R.string.coupon_error))
                        }
                    }
                })
            } else {
                couponStateListener?.showToast(R.string.no_internet_connection)
            }
        }
    }

    /**
     * Returns (accepted, isCmr). A null cart list is accepted with isCmr null and no checks.
     * Rejection needs both matching entries to share the failing state. For example, cart
     * "DoesNotMatchCart" with CMR "MatchesCart" returns (true, true). Cart "MatchesCart" with no
     * CMR match returns (true, false). Both "MaxApplicationReached" returns (false, null) and
     * shows the limit message.
     */
    private fun validateCoupon(couponText: String?, cmrCouponList: List<Discount>?, couponList: List<Discount>?): Pair<Boolean, Boolean?> {
        if(couponList == null){
            return Pair(true, null)
        }
        // Matching is exact equality on discountCode.obj.code. A code missing from a list gives
        // null, whose state equals none of the strings.
        val cartDiscount = couponList.firstOrNull{it.discountCode?.obj?.code == couponText }
        val cmrCartDiscount = cmrCouponList?.firstOrNull { it.discountCode?.obj?.code == couponText }
        if(cartDiscount?.state == "DoesNotMatchCart" && cmrCartDiscount?.state == "DoesNotMatchCart") {
            couponStateListener?.hideProgress()
            couponStateListener?.resetCouponState()
            couponStateListener?.showMessage(context.getString(R.string.coupon_error))
            return Pair(false, null)
        }else if(cartDiscount?.state == "MaxApplicationReached" && cmrCartDiscount?.state == "MaxApplicationReached") {
            couponStateListener?.hideProgress()
            couponStateListener?.resetCouponState()
            couponStateListener?.showMessage(context.getString(R.string.coupon_limit_reached))
            return Pair(false, null)
        }else if( cartDiscount?.state == "MatchesCart" && cmrCartDiscount?.state == "MatchesCart"){
            return Pair(true, true)
        }else if(cmrCartDiscount?.state == "MatchesCart") {
            return Pair(true, true)
        }else {
            return Pair(true, false)
        }

    }

    private fun setupCouponTexts() {
        // The text must be at least 9 characters long, or the span's start index below becomes
        // negative.
        val removeCoupon = SpannableString(context.resources.getString(R.string.i_have_discount_coupon))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //Display the coupon box
                binding.couponInput.requestFocus()
                binding.couponInput.text?.clear()
                // SHOW_FORCED opens the keyboard even when the user did not touch the field.
                val keyboard: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                keyboard?.showSoftInput(binding.couponInput, InputMethodManager.SHOW_FORCED)

                couponStateListener?.onCouponLinkClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Runs after super so the link keeps its underline but is drawn black instead of
                // the link color.
                ds.color = ContextCompat.getColor(context, R.color.Black)
            }
        }

        // Only the last 9 characters of the text are clickable
        removeCoupon.setSpan(clickSpan, removeCoupon.length - 9, removeCoupon.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.couponLinkText.text = removeCoupon
        binding.couponLinkText.movementMethod = LinkMovementMethod.getInstance()

        // The underline is applied to the button's text as it is now; text set later loses it.
        val underlineApply = SpannableString(binding.applyButton.text)
        underlineApply.setSpan(UnderlineSpan(), 0, underlineApply.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.applyButton.text = underlineApply

    }

    private fun setCouponViewListener(value: CouponStateListener?) {
        couponStateListener = value
        // Hands this view to the listener so it can reach the view.
        value?.attach(this)
    }

    private fun setOnClickListeners(binding: CouponBinding) {
        binding.clearButton.setOnClickListener {
            binding.couponInput.text?.clear()
            // The field is cleared even when no view model is bound; the view model call is
            // skipped then.
            binding.viewModel?.onCouponCleared()
        }

        binding.applyButton.setOnClickListener {
            applyCoupon(priceBottomSheetFragmentViewModel.couponCode)
        }

        binding.removeButton.setOnClickListener {
            removeCoupon(priceBottomSheetFragmentViewModel.couponCode, priceBottomSheetFragmentViewModel.getAppliedCouponId())
        }
    }

    /**
     * A null view model keeps the previous one, but the lifecycle owner and texts are still
     * refreshed. Calling this repeatedly rebuilds the spans.
     */
    fun setCouponViewModel(viewModel: PriceBottomSheetFragmentViewModel?) {
        viewModel?.let {
            priceBottomSheetFragmentViewModel = viewModel
            binding.viewModel = viewModel
        }
        // Null when no listener has been set yet, which leaves the binding without a lifecycle
        // owner.
        lifecycleOwner = couponStateListener?.lifeCycleOwner
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
        setupCouponTexts()
    }

    private fun getCartViewModelObj(): CartViewModel? {
        return couponStateListener?.cartViewModel
    }

    /**
     * No connectivity check is made here; the listener receives both the entered code and the
     * applied id.
     */
    private fun removeCoupon(userEnteredCouponCode: String, appliedCouponId: String) {
        couponStateListener?.removeCouponRequested(userEnteredCouponCode, appliedCouponId)
    }

    fun setStateChangeListener(couponStateListener: CouponStateListener) {
        setCouponViewListener(couponStateListener)
    }

}
