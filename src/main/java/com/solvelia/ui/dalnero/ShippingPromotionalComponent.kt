package com.solvelia.ui.dalnero

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import remoteconfig.RemoteConfigManager
import app.databinding.DalneRoBinding
import app.di4.AppComponentHolder
import app.shipping.CartSource
import app.shipping.ShippingEvents
import app.dalnero.DalneRoDefaults
import app.dalnero.DalneRoViewModel
import app.dalnero.ViewModelSupplier
import app.address.util.PriceFormatter
import com.welderel.base.utils.bindingExtensions.orZero
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.cart.model.CartsListResponse
import javax.inject.Inject

class ShippingPromotionalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    @Inject
    lateinit var eventTracker: RemoteConfigManager

    /** The injector fills [eventTracker] with the remote config; the UI updater reads it under this name. */
    val solveliaRemoteConfig: RemoteConfigManager
        get() = eventTracker

    /**
     * Resolved on first use rather than during construction; it may be null, so every access goes
     * through a safe call.
     */
    private val viewModelLazy: Lazy<DalneRoViewModel?> = lazy {
        ViewModelSupplier(this, 0).invoke() as DalneRoViewModel?
    }
    val viewModel: DalneRoViewModel?
        get() = viewModelLazy.value

    /**
     * Null when the view's context is not a LifecycleOwner, in which case onAttachedToWindow
     * registers no observers.
     */
    private val lifecycleOwnerLazy: Lazy<LifecycleOwner?> = lazy {
        context as? LifecycleOwner
    }
    private val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerLazy.value

    val binding: DalneRoBinding

    init {
        // Injection has to run before anything reads viewModelProviderFactory or eventTracker.
        AppComponentHolder(context).inject(this)
        val inflater = LayoutInflater.from(context)
        binding = DalneRoBinding.inflate(inflater, this, true)

        // Starts hidden until the observed state says otherwise.
        binding.clRoot.visibility = View.GONE

        binding.clPromoLayout.setOnClickListener {
            viewModel?.openCartBottomSheet()
        }
        binding.ivCart.setOnClickListener {
            viewModel?.openCartBottomSheet()
        }
        binding.ivInfo.setOnClickListener {
            viewModel?.openPromoInfo()
        }
        binding.clStatusLayout.setOnClickListener {
            viewModel?.onStatusLayoutClick()
        }
        
        // Initialize with default state
        binding.dalneRoProgressBar.setState(DalneRoDefaults.defaultState)
    }

    fun updateDalneRo(
        cartResponse: CartsListResponse?,
        sourceScreen: CartSource
    ) {
        viewModel?.apply {
            val freeShippingConfig = solveliaRemoteConfig.freeShippingConfig.value
            // The promo shows only when both the global flag and the flag for the source screen
            // are true. Missing config, or any other CartSource, counts as disabled.
            val screenWiseConfigEnable = if (freeShippingConfig.enable ?: false) {
                val screensToShow = freeShippingConfig.screensToShow
                when (sourceScreen) {
                    CartSource.HOME -> screensToShow?.home?.enable ?: false
                    CartSource.PLP -> screensToShow?.plp?.enable ?: false
                    CartSource.SLP -> screensToShow?.slp?.enable ?: false
                    CartSource.FAVOURITES -> screensToShow?.favourites?.enable ?: false
                    else -> false
                }
            } else {
                false
            }
            // When disabled, loading ends and the promo is reported as not shown.
            if (!screenWiseConfigEnable) {
                loadingEvent.postValue(Unit)
                dalneRoShown.postValue(false)
                return
            }

            // No cart means progress is reset to 0.0 of 0.0 with no CMR total.
            if (cartResponse == null) {
                updateProgress(0.0, 0.0, null)
                return
            }

            // Check if should show promo
            var noPromo = false
            // Without a Solvelia currency, the promo is hidden only when both the CMR and the
            // regular minimum amounts are missing or zero.
            if (cartResponse.freeShippingStatus?.solvelia?.currency.isNullOrEmpty()) {
                val shippingInfo = cartResponse.cmrCart?.shippingInfo
                noPromo = shippingInfo?.potentialDalneRo?.minAmount.orZero() == 0.0 &&
                    cartResponse.shippingInfo?.potentialDalneRo?.minAmount.orZero() == 0.0
            }

            if (noPromo) {
                loadingEvent.postValue(Unit)
                dalneRoShown.postValue(false)
                return
            }

            // Calculate values
            val isSolveliaPromo = !cartResponse.freeShippingStatus?.solvelia?.currency.isNullOrEmpty()
            val solveliaShippingInfo = cartResponse.freeShippingStatus?.solvelia

            if (isSolveliaPromo) {
                isCmrCard = solveliaShippingInfo?.thresholdType == "CMR"
                val cmrTotal = PriceFormatter.cmrAmount(cartResponse.totalWithCMR)
                // A "CMR" threshold measures progress against the CMR total; any other type uses
                // the regular total price.
                val cartTotal = if (solveliaShippingInfo?.thresholdType == "CMR") {
                    PriceFormatter.cmrAmount(cartResponse.totalWithCMR)
                } else {
                    cartResponse.totalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
                }
                // The target is what is already in the cart plus what remains. For example, 30.0
                // in the cart with 20.0 remaining gives a target of 50.0.
                val freeShippingThreshold = solveliaShippingInfo?.remainingAmount.orZero() + cartTotal
                val result = Pair(cartTotal, freeShippingThreshold)
                val (currentAmount, targetAmount) = result
                updateProgress(currentAmount, targetAmount, cmrTotal)
                return
            }

            // Reached only without a Solvelia currency. A CMR minimum takes precedence over the
            // regular one.
            if (cartResponse.cmrCart?.shippingInfo?.potentialDalneRo?.minAmount != null) {
                isCmrCard = true
                updateProgress(
                    PriceFormatter.cmrAmount(cartResponse.totalWithCMR),
                    cartResponse.cmrCart!!.shippingInfo!!.potentialDalneRo!!.minAmount!!,
                    null
                )
                return
            }

            // Fallback: the regular total against the regular minimum, where a missing minimum
            // gives a target of 0.0.
            isCmrCard = false
            val cartTotal = cartResponse.totalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
            val minAmount = cartResponse.shippingInfo?.potentialDalneRo?.minAmount ?: 0.0
            updateProgress(cartTotal, minAmount, PriceFormatter.cmrAmount(cartResponse.totalWithCMR))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        viewModel?.run {
            val owner = lifecycleOwner ?: return@run

            // Observe LiveData
            progressPercentExposed
                .observe(owner, Observer(::updateProgressPercent))

            headerTextExposed
                .observe(owner, Observer(::updateHeaderText))

            subtitleTextExposed
                .observe(owner, Observer(::updateSubtitleText))

            updateEventExposed
                .observe(owner, Observer(::updateImages))

            loadingEventExposed
                .observe(owner, Observer(::showStatusBar))

            cmrEventExposed
                .observe(owner, Observer(::updateIsCmrCard))

            promoStatus
                .observe(owner, Observer(::updatePromoStatus))

            priceInfoExposed
                .observe(owner, Observer(::updatePriceInfo))

            ShippingEvents.cartChanged
                .observe(owner, Observer(::updateDalneRo))

        }

    }
}
