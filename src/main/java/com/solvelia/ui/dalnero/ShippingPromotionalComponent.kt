/*
 * Shows a free-shipping progress bar whose content comes from a DalneRoViewModel. Callers push
 * cart data through updateDalneRo, which checks the remote-config switches for the source screen,
 * picks a current and a target amount and hands them to the view model's updateProgress. The view
 * model answers through LiveData that onAttachedToWindow subscribes to, and the private update
 * methods write those values into the inflated binding: progress, two text lines, collapse state,
 * visibility and prices. Clicks on the bar are forwarded back to the view model, and the root
 * stays hidden until the view model emits on setupVisibility.
 */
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
import app.dalnero.DalneRoViewModel
import app.dalnero.ViewModelSupplier
import app.dashboard.Marker
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.text.HtmlCompat
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import app.shipping.DalneRoPriceHolder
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
     * Resolved on first access and then cached; if the cast gives null, every viewModel?. call in
     * this class does nothing, including the click handlers and updateDalneRo.
     */
    private val viewModelLazy: Lazy<DalneRoViewModel?> = lazy {
        ViewModelSupplier(this, 0).invoke() as DalneRoViewModel?
    }
    val viewModel: DalneRoViewModel?
        get() = viewModelLazy.value

    /**
     * Null when the hosting context is not a LifecycleOwner, in which case onAttachedToWindow
     * registers no observers.
     */
    private val lifecycleOwnerLazy: Lazy<LifecycleOwner?> = lazy {
        context as? LifecycleOwner
    }
    private val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerLazy.value

    val binding: DalneRoBinding

    init {
        // Injection runs first so that viewModelProviderFactory and eventTracker are set before
        // any later code can read them.
        AppComponentHolder(context).inject(this)
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes this LinearLayout's child.
        binding = DalneRoBinding.inflate(inflater, this, true)

        // Hidden at start; only showStatusBar makes it visible again.
        binding.clRoot.visibility = View.GONE

        // The promo area and the cart icon both open the same cart sheet.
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
        binding.barProgress.setProgressCompat(0, false)
    }

    /**
     * Decides whether the promo shows for sourceScreen and, if so, which current and target
     * amounts feed the progress; once a view model exists, every exit either hides the promo
     * through it or calls updateProgress exactly once.
     */
    fun updateDalneRo(
        cartResponse: CartsListResponse?,
        sourceScreen: CartSource
    ) {
        viewModel?.apply {
            val freeShippingConfig = solveliaRemoteConfig.freeShippingConfig.value
            // A missing global enable flag, a missing per-screen entry, or a source other than the
            // four listed all count as disabled.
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
            // A disabled screen posts loadingEvent and sets dalneRoShown to false instead of
            // leaving the previous state in place.
            if (!screenWiseConfigEnable) {
                loadingEvent.postValue(Unit)
                dalneRoShown.postValue(false)
                return
            }

            // A null cart resets the progress to zero, with no CMR total.
            if (cartResponse == null) {
                updateProgress(0.0, 0.0, null)
                return
            }

            // Check if should show promo
            var noPromo = false
            // Without a Solvelia currency, the promo is hidden only when both the CMR and the
            // regular minimum amounts are missing or zero.
            if (cartResponse.freeShippingStatus?.sellerWiseFreeShipping?.currency.isNullOrEmpty()) {
                val shippingInfo = cartResponse.cmrCart?.shippingInfo
                // orZero treats null as zero. For example, a CMR minimum of 0.0 and a regular
                // minimum of null give noPromo = true, while a regular minimum of 40.0 keeps the
                // promo.
                noPromo = shippingInfo?.potentialDalneRo?.minAmount.orZero() == 0.0 &&
                    cartResponse.shippingInfo?.potentialDalneRo?.minAmount.orZero() == 0.0
            }

            if (noPromo) {
                loadingEvent.postValue(Unit)
                dalneRoShown.postValue(false)
                return
            }

            // Calculate values
            val isSolveliaPromo = !cartResponse.freeShippingStatus?.sellerWiseFreeShipping?.currency.isNullOrEmpty()
            val solveliaShippingInfo = cartResponse.freeShippingStatus?.sellerWiseFreeShipping

            // On the Solvelia path, the threshold type decides whether progress is measured
            // against the CMR total or the regular price.
            if (isSolveliaPromo) {
                // isCmrCard is read later by updateHeaderText and updateSubtitleText to decide
                // whether to add the CMR icon.
                isCmrCard = solveliaShippingInfo?.thresholdType == "CMR"
                val cmrTotal = PriceFormatter.cmrAmount(cartResponse.totalWithCMR)
                val cartTotal = if (solveliaShippingInfo?.thresholdType == "CMR") {
                    PriceFormatter.cmrAmount(cartResponse.totalWithCMR)
                } else {
                    // A missing totalPrice counts as 0.0.
                    cartResponse.totalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
                }
                // The target is rebuilt from what is still missing: a cart total of 30.0 with 20.0
                // remaining gives a target of 50.0 and progress of 30.0 out of 50.0.
                val freeShippingThreshold = solveliaShippingInfo?.remainingAmount.orZero() + cartTotal
                val result = Pair(cartTotal, freeShippingThreshold)
                val (currentAmount, targetAmount) = result
                // The CMR total is passed in both cases, even when it is also the current amount.
                updateProgress(currentAmount, targetAmount, cmrTotal)
                return
            }

            // Reached only without a Solvelia currency. A CMR minimum takes precedence over the
            // regular one.
            if (cartResponse.cmrCart?.shippingInfo?.potentialDalneRo?.minAmount != null) {
                isCmrCard = true
                // The non-null assertions rely on the check above, and the CMR minimum is used
                // directly as the target rather than being added to the total.
                updateProgress(
                    PriceFormatter.cmrAmount(cartResponse.totalWithCMR),
                    cartResponse.cmrCart!!.shippingInfo!!.potentialDalneRo!!.minAmount!!,
                    null
                )
                return
            }

            // On the regular-minimum path, a missing minimum passes 0.0 as the target.
            isCmrCard = false
            val cartTotal = cartResponse.totalPrice?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: 0.0
            val minAmount = cartResponse.shippingInfo?.potentialDalneRo?.minAmount ?: 0.0
            updateProgress(cartTotal, minAmount, PriceFormatter.cmrAmount(cartResponse.totalWithCMR))
        }
    }

    /** Observers are bound to the lifecycle owner, so they are registered once per view. */
    private var observersRegistered = false

    /** Line 2 as last set by the subtitle, without the CMR icon. */
    private var subtitleText: CharSequence? = null

    /**
     * Subscriptions are tied to the owner's lifecycle rather than to attach and detach, so
     * reattaching does not add them again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        viewModel?.run {
            // If no owner is available, the flag stays false and a later attach can try again.
            val owner = lifecycleOwner ?: return@run
            if (this@ShippingPromotionalComponent.observersRegistered) return@run
            this@ShippingPromotionalComponent.observersRegistered = true

            // Observe LiveData
            progressPercentExposed
                .observe(owner, Observer(::updateProgressPercent))

            headerTextExposed
                .observe(owner, Observer(::updateHeaderText))

            subtitleTextExposed
                .observe(owner, Observer(::updateSubtitleText))

            updateEventExposed
                .observe(owner, Observer(::updateImages))

            setupVisibility
                .observe(owner, Observer(::showStatusBar))

            promoStatus
                .observe(owner, Observer(::updatePromoStatus))

            priceInfoExposed
                .observe(owner, Observer(::updatePriceInfo))

            // Opening the cart is delegated to the context only when it implements Marker;
            // otherwise the event is ignored.
            openCartEvent.observe(owner) { (context as? Marker)?.openCart() }
        }

    }

    /**
     * The progress change is animated.
     */
    private fun updateProgressPercent(percent: Int) = binding.barProgress.setProgressCompat(percent, true)

    /** Line 1; on a CMR card the CMR icon follows line 2. */
    private fun updateHeaderText(text: String?) {
        // Null text becomes empty before HTML parsing.
        binding.tvDescriptionLine1.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        if (viewModel?.isCmrCard == true) {
            appendCmrIcon()
        }
    }

    private fun appendCmrIcon() {
        // Builds from the stored subtitle rather than the view's current text, so repeated calls
        // replace the icon instead of stacking several; when no subtitle is stored yet, the
        // current text is captured first.
        val base = subtitleText ?: binding.tvDescriptionLine2.text.also { subtitleText = it }
        val builder = SpannableStringBuilder(base).append("  ")
        // The image span covers only the last of the two appended spaces, which leaves one space
        // between the text and the icon.
        builder.setSpan(ImageSpan(context, 2131231343), builder.length - 1, builder.length, 18)
        binding.tvDescriptionLine2.text = builder
    }

    private fun updateSubtitleText(text: String?) {
        subtitleText = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDescriptionLine2.text = subtitleText
        if (viewModel?.isCmrCard == true) {
            appendCmrIcon()
        }
    }

    /** true folds the progress row away and swaps the expand icon. */
    private fun updateImages(collapsed: Boolean) {
        binding.clProgressContainer.visibility = if (collapsed) View.GONE else View.VISIBLE
        binding.ivExpand.setImageResource(if (collapsed) 2131231490 else 2131231478)
    }

    /** Slides the bar in from below when it was hidden. */
    private fun showStatusBar(unit: Unit) {
        val root = binding.clRoot
        // A bar that is already visible is left alone, so repeated emissions do not replay the
        // animation.
        if (root.visibility == View.VISIBLE) return
        root.visibility = View.VISIBLE
        // Starts one view height below its place and moves up to it in 100 ms; fillAfter keeps the
        // final position.
        root.startAnimation(TranslateAnimation(0f, 0f, root.height.toFloat(), 0f).apply {
            duration = 100L
            fillAfter = true
            interpolator = AccelerateInterpolator()
        })
    }

    private fun updatePromoStatus(shown: Boolean) {
        // This only hides the bar; showing it is left to showStatusBar.
        if (!shown) binding.clRoot.visibility = View.GONE
    }

    /** CMR-only prices hide the CMR price, the branding icons and the info row. */
    private fun updatePriceInfo(holder: DalneRoPriceHolder) {
        binding.tvCartPrice.text = holder.cartPrice
        binding.tvCartPrice.setTextColor(holder.cartPriceTextColor)
        // A null showCmrBranding counts as true.
        val showCmr = !holder.isCmrOnly && (solveliaRemoteConfig.freeShippingConfig.value.showCmrBranding ?: true)
        binding.tvCartPriceCmr.visibility = if (showCmr) View.VISIBLE else View.GONE
        binding.tvCartPriceCmr.text = holder.cartPriceCmr
        binding.ivBrandingIcons.visibility = if (showCmr) View.VISIBLE else View.GONE
        // The info row depends only on isCmrOnly, not on the branding flag.
        binding.ivInfoIcon.visibility = if (!holder.isCmrOnly) View.VISIBLE else View.GONE
        binding.tvInfoText.visibility = if (!holder.isCmrOnly) View.VISIBLE else View.GONE
    }
}
