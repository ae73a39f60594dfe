/*
 * Shows the checkout delivery address and phone number, swapping each for a shimmer placeholder
 * while its data is absent. Dependencies are injected in init, and the setter only stores the view
 * state. The binding is applied when the view attaches to a window, so the state must be set
 * before attach, and later setter calls do not redraw.
 */
package com.solvelia.checkoutv2.presentation.component

import app.marker.AddressCheckoutViewState
import analytics2.AnalyticsLogger
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solvelia.core.base.InjectableView as ComponentInjector
import app.databinding.ShimmerLoadingBindingBase
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import app.di3.InjectingApplication
import app.di4.AppComponentHolder
import javax.inject.Inject
import remoteconfig.RemoteConfigManager

class CheckoutAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ComponentInjector {

    private val appComponentHolder = AppComponentHolder(context)

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var checkoutAdapter: CheckoutComponentAdapter

    lateinit var addressViewState: AddressCheckoutViewState

    override fun getApplication(): InjectingApplication = appComponentHolder.getComponent()

    /**
     * Runs before binding is inflated, because Kotlin runs initializers and init blocks in
     * declaration order.
     */
    init {
        inject(this)
    }

    var binding: ShimmerLoadingBindingBase =
        ShimmerLoadingBindingBase.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads addressViewState, which throws UninitializedPropertyAccessException if the setter was
     * never called.
     */
    private fun bindAddressView() {
        val deliveryAddress = addressViewState.addressInfo.address
        // An empty address shows the shimmer and hides both the address text and its edit link.
        val isEmpty = deliveryAddress.isEmpty()

        binding.tvDeliveryAddress.visibility = if (isEmpty) GONE else VISIBLE
        binding.shimmerViewContainerAddress.visibility = if (isEmpty) VISIBLE else GONE
        binding.tvDeliveryAddress.text = deliveryAddress
        binding.tvAddressEdit.visibility = if (isEmpty) GONE else VISIBLE

        // The phone has three states: null shows only the phone shimmer, an empty string shows the
        // empty-phone text and add link, and any other value shows the number and its edit link.
        val phoneNumber = addressViewState.addressInfo.phoneNumber
        binding.tvPhone.apply {
            text = phoneNumber
            visibility = if (phoneNumber.isNullOrEmpty()) GONE else VISIBLE
        }
        binding.tvPhoneEdit.apply {
            visibility = if (phoneNumber.isNullOrEmpty()) GONE else VISIBLE
        }
        binding.tvPhoneEmpty.apply {
            visibility = if (phoneNumber?.isEmpty() == true) VISIBLE else GONE
        }
        binding.tvPhoneAdd.apply {
            visibility = if (phoneNumber?.isEmpty() == true) VISIBLE else GONE
        }

        binding.shimmerViewContainerPhone.visibility =
            if (phoneNumber == null) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindAddressView()
    }

    override fun inject(instance: Any) {
        appComponentHolder.inject2(instance)
    }

    fun setAddressComponentViewState(viewState: AddressCheckoutViewState) {
        addressViewState = viewState
    }
}
