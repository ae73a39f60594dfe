/*
 * Shows the picking center chosen for checkout. A caller stores a PickingCenterCheckoutViewState,
 * and bindPickingCenterView runs on each attach to a window. It shows a shimmer while the name is
 * empty; otherwise it shows the name and the logo loaded with Glide. Dependencies are injected
 * during construction through componentHolder.
 */
package com.solvelia.checkoutv2.presentation.component

import analytics2.AnalyticsLogger
import app.databinding.ShimmerLayoutBinding
import app.di3.InjectingApplication
import app.di4.AppComponentHolder
import app.marker.PickingCenterCheckoutViewState
import remoteconfig.RemoteConfigManager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.solvelia.core.base.InjectableView as CategoriesViewModel2

import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter

import javax.inject.Inject

class CheckoutPickingCenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CategoriesViewModel2 {
    /**
     * Must stay above init, since Kotlin runs initializers in textual order and inject uses this
     * holder.
     */
    private val componentHolder = AppComponentHolder(context)

    init {
        inject(this)
    }

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var checkoutAdapter: CheckoutComponentAdapter

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    /**
     * Must be set before the view is attached; onAttachedToWindow reads it, and an unset lateinit
     * throws.
     */
    lateinit var centerViewState: PickingCenterCheckoutViewState
    var binding: ShimmerLayoutBinding =
        ShimmerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private fun bindPickingCenterView() {
        // An empty name shows only the shimmer, and a non-empty name shows the icon and title. A
        // null name hides all three, since each null-safe check then yields null rather than true.
        binding.shimmerLayout.visibility =
            if (centerViewState.pickingCenterInfo.pickingCenterName?.isEmpty() == true) VISIBLE else GONE
        binding.imageView.visibility =
            if (centerViewState.pickingCenterInfo.pickingCenterName?.isNotEmpty() == true) VISIBLE else GONE
        binding.titleText.visibility =
            if (centerViewState.pickingCenterInfo.pickingCenterName?.isNotEmpty() == true) VISIBLE else GONE
        binding.titleText.text = centerViewState.pickingCenterInfo.pickingCenterName
        // With no logo, the icon keeps whatever image it already had.
        if (centerViewState.pickingCenterInfo.pickingCenterLogo?.isNotEmpty() == true) {
            Glide.with(binding.root)
                .load(centerViewState.pickingCenterInfo.pickingCenterLogo)
                .into(binding.imageView)
        }
    }

    /**
     * Stores the state only; it is shown on the next attach.
     */
    fun setPickingCenterComponentViewState(viewState: PickingCenterCheckoutViewState) {
        centerViewState = viewState
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindPickingCenterView()
    }

    override fun inject(instance: Any) {
        componentHolder.inject2(instance)
    }

    override fun getApplication(): InjectingApplication = componentHolder.getComponent()
}
