/*
 * Shows the checkout coupon section as a LinearLayout built from a CouponViewState: an empty
 * prompt, an entry field with an apply button, the list of applied coupons and a limit message.
 * Construction injects dependencies and inflates the layout. The caller must call
 * setCouponComponentViewState before the view is attached, because onAttachedToWindow reads the
 * lateinit couponViewState and would throw if it were unset. On attach, bindCouponView fills the
 * list, sets the tint and visibility and wires the listeners. Clicks mostly switch visibility
 * locally, while entry clicks and coupon removals are passed to iCouponComponentListener.
 */
package com.solvelia.checkoutv2.presentation.component

import analytics2.AnalyticsLogger
import databinding.SearchListBinding
import com.welderel.base.di.ui.ComponentDIImpl
import remoteconfig.RemoteConfigManager
import app.address.util.ViewTextWatcher
import androidx.core.widget.doAfterTextChanged
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welderel.base.di.ui.ComponentDI
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapter
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.coupon.SolveliaCouponAdapterInteractor
import com.solvelia.checkoutv2.presentation.listener.ICouponComponentListener
import androidx.core.content.ContextCompat
import common.CouponViewState
import javax.inject.Inject

class CheckoutCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ComponentDI by ComponentDIImpl(context), SolveliaCouponAdapterInteractor {

    /**
     * Both lateinit fields are filled by inject(this) in the first init block, so reading them any
     * earlier throws.
     */
    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    /**
     * The adapter gets this view as its interactor, which is how remove clicks on list rows reach
     * onRemoveCouponClick.
     */
    val adapter: SolveliaCouponAdapter = SolveliaCouponAdapter(this)

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so
     * injection happens after the adapter exists and before the layout is inflated.
     */
    init {
        inject(this)
    }

    var binding: SearchListBinding
    var iCouponComponentListener: ICouponComponentListener? = null
    lateinit var checkoutAdapter: CheckoutComponentAdapter
    lateinit var couponViewState: CouponViewState

    init {
        // With attachToParent set to true, the inflated layout is added as a child of this
        // LinearLayout.
        binding = SearchListBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * This only stores the state and redraws nothing; the UI reflects it only when bindCouponView
     * runs on the next attach.
     */
    fun setCouponComponentViewState(viewState: CouponViewState) {
        this.couponViewState = viewState

    }

    /**
     * Every attach runs the full bind again, so a view that is detached and reattached is rebuilt
     * from the current couponViewState.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindCouponView()
    }

    /**
     * setMaxCouponsAppliedText runs last so that its GONE settings in the max-applied case win
     * over those made by setUpAllViewsVisibility.
     */
    private fun bindCouponView() {
        setUpCouponAdapter()
        initViews()
        setUpAllViewsVisibility()
        setListeners()
        setMaxCouponsAppliedText()
    }

    private fun initViews() {
        setEnterCouponColorTint(couponViewState.discountCouponInfo.isCouponError)
        binding.etEnterCoupon.apply {
            filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
    }

    /**
     * The limit counts as reached once the list size reaches maxCouponsAllowed. For example, with
     * a max of 2, a size of 2 gives true and a size of 1 gives false. A null list counts as 0.
     */
    private fun isCouponLimitReached() =
        couponViewState.discountCouponInfo.maxCouponsAllowed <= couponViewState.discountCouponInfo?.discountAdapterList?.size ?: 0

    private fun setEnterCouponColorTint(isCouponError: Boolean) {
        // The warning color needs both the error flag and some typed text; an error over an empty
        // field keeps the brand color.
        val color =
            if (isCouponError && binding.etEnterCoupon.text?.isNotEmpty() == true) ContextCompat.getColor(context, R.color.lb50_status_sem_warning_icon) else ContextCompat.getColor(context, R.color.lb40_brand_primary_support)
        binding.etEnterCoupon.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setListeners() {
        binding.apply {
            couponEmptyConstraintLayout.setOnClickListener {
                onEnterCouponClick()
            }
            tvEnterMoreCouponsLabel.setOnClickListener {
                onEnterMoreCouponsClick()
            }
            addMoreCouponLabel.setOnClickListener {
                onAddMoreCouponClick()
            }
            tvEnterMoreCouponsLabel.setOnClickListener {
                onAddMoreCouponLabelClick()
            }
            ivRemoveError.setOnClickListener {
                onRemoveErrorClick()
            }
            etEnterCoupon.doAfterTextChanged { this@CheckoutCouponView.onCouponTextChanged(it?.toString().orEmpty()) }
        }
    }

    private fun setMaxCouponsAppliedText() {
        // When max coupons are applied, the entry controls are hidden and the label is shown at
        // half opacity and disabled; otherwise only opacity and the enabled flag are restored, and
        // visibility is left as already set.
        if (couponViewState.discountCouponInfo.isMaxCouponAppliedError)
            binding.apply {
                tvEnterMoreCouponsLabel.text = context.getString(R.string.max_coupons_applied)
                tvEnterMoreCouponsLabel.visibility = View.VISIBLE
                ivRemoveError.visibility = View.GONE
                addMoreCouponLabel.visibility = View.GONE
                etEnterCoupon.visibility = View.GONE
                tvApplyCoupon.visibility = View.GONE
                tvEnterMoreCouponsLabel.alpha = VIEW_OPACITY_HALF
                tvEnterMoreCouponsLabel.isEnabled = false
                searchIcon.alpha = VIEW_OPACITY_HALF
            }
        else
            binding.apply {
                tvEnterMoreCouponsLabel.alpha = VIEW_OPACITY_FULL
                tvEnterMoreCouponsLabel.isEnabled = true
                searchIcon.alpha = VIEW_OPACITY_FULL
            }
        // A maxCouponsAllowed of 1 shows the plain coupon string; a value of 3 formats the longer
        // string with "3".
        binding.tvCouponFull.text = if (couponViewState.discountCouponInfo.maxCouponsAllowed == DEFAULT_COUPONS_THRESHOLD) context.getString(R.string.coupon)
        else context.getString(R.string.get_more_discounts_and_more, couponViewState.discountCouponInfo.maxCouponsAllowed.toString())
    }

    private fun setUpAllViewsVisibility() {
        binding.apply {
            // Since && binds tighter than ||, the prompt shows either when there are no coupons
            // and no error, or when there is an error that is flagged as an error rather than a
            // warning.
            couponEmptyConstraintLayout.visibility =
                if (couponViewState.discountCouponInfo.discountAdapterList.isEmpty() && !couponViewState.discountCouponInfo.isCouponError || (couponViewState.discountCouponInfo.isCouponError && couponViewState.discountCouponInfo.couponWarningOrErrorInfo.isErrorAndNotWarning)) View.VISIBLE
                else View.GONE
            // The apply area shows for an error with typed text, for applied coupons without an
            // error, or for the max-applied error.
            applyCouponConstraintLayout.isVisible =
                (couponViewState.discountCouponInfo.isCouponError && etEnterCoupon.text?.isNotEmpty() == true) || ((couponViewState.discountCouponInfo.discountAdapterList.isNotEmpty() && !couponViewState.discountCouponInfo.isCouponError) || couponViewState.discountCouponInfo.isMaxCouponAppliedError)
            tvEnterMoreCouponsLabel.isVisible = couponViewState.discountCouponInfo.discountAdapterList.isNotEmpty() && !isCouponLimitReached()
            addMoreCouponLabel.isVisible = couponViewState.discountCouponInfo.discountAdapterList.isNotEmpty() && !isCouponLimitReached()
            etEnterCoupon.isVisible = couponViewState.discountCouponInfo.discountAdapterList.isEmpty() && !isCouponLimitReached()
            tvApplyCoupon.isVisible = couponViewState.discountCouponInfo.discountAdapterList.isEmpty() && !isCouponLimitReached()
            // When the limit is reached, the full message replaces the entry field and the apply
            // button, which both depend on the same check.
            tvCouponFull.isVisible = isCouponLimitReached()
            ivRemoveError.isVisible = couponViewState.discountCouponInfo.isCouponError && etEnterCoupon.text?.isNotEmpty() == true
            rvCouponItems.visibility = if (couponViewState.discountCouponInfo.discountAdapterList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setUpCouponAdapter() {
        binding.rvCouponItems.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CheckoutCouponView.context)
            adapter = this@CheckoutCouponView.adapter
        }
        // Each state item is mapped to an adapter item by id, title and price, and the adapter is
        // cleared before it receives the new list.
        val list = couponViewState.discountCouponInfo.discountAdapterList.map { item -> SolveliaCouponAdapterItem(item.id, item.title, item.price) }
        adapter.clearItems()
        adapter.updateItems(list)
    }

    /**
     * The listener is notified first, then the view switches from the prompt to an empty entry
     * field.
     */
    private fun onEnterCouponClick() {
        iCouponComponentListener?.onEnterCouponClick()
        binding.etEnterCoupon.setText("")
        binding.couponEmptyConstraintLayout.isVisible = false
        binding.applyCouponConstraintLayout.isVisible = true
        binding.etEnterCoupon.requestFocus()
        binding.etEnterCoupon.setSelection(0)
        // Posting the call delays the keyboard until after the queued focus and layout work.
        binding.etEnterCoupon.post { showSoftKeyboard() }
    }

    private fun onEnterMoreCouponsClick() {
        binding.tvEnterMoreCouponsLabel.isVisible = false
        binding.etEnterCoupon.isVisible = true

    }

    /**
     * This opens a blank entry field with its apply button and hides both "more" labels.
     */
    private fun onAddMoreCouponClick() {
        binding.addMoreCouponLabel.isVisible = false
        binding.etEnterCoupon.setText("")
        binding.tvEnterMoreCouponsLabel.isVisible = false
        binding.tvApplyCoupon.isVisible = true
        binding.etEnterCoupon.isVisible = true
    }

    /**
     * The view only forwards the removal; the list changes only through a new state and a rebind.
     */
    override fun onRemoveCouponClick(solveliaCouponAdapterItem: SolveliaCouponAdapterItem) {
        iCouponComponentListener?.onRemoveCouponClick(solveliaCouponAdapterItem)
    }

    /**
     * Clearing the text also triggers the doAfterTextChanged watcher, so onCouponTextChanged then
     * disables the apply button.
     */
    private fun onRemoveErrorClick() {
        setEnterCouponColorTint(false)
        binding.ivRemoveError.isVisible = false
        binding.etEnterCoupon.editableText.clear()
    }

    private fun onAddMoreCouponLabelClick() {
        binding.addMoreCouponLabel.isVisible = false
        binding.tvEnterMoreCouponsLabel.isVisible = false
        binding.tvApplyCoupon.isVisible = true
        binding.etEnterCoupon.isVisible = true
    }

    private fun showSoftKeyboard() {
        // If the system service is missing or is not an InputMethodManager, the safe cast gives
        // null and no keyboard is shown.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun onCouponTextChanged(text: String) {
        // The apply button is enabled only while the field holds at least one character.
        binding.tvApplyCoupon.isEnabled = text.isNotEmpty()
    }

    companion object {
        const val VIEW_OPACITY_FULL: Float = 1.0F
        const val VIEW_OPACITY_HALF: Float = 0.5F
        /**
         * This value is compared with maxCouponsAllowed to choose the coupon heading text.
         */
        const val DEFAULT_COUPONS_THRESHOLD = 1
    }
}
