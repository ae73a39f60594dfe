/*
 * Turns a cart total and a free-shipping threshold into header text, a subtitle, a price holder
 * and a percent, and publishes them through LiveData for the promotional view. updateProgress is
 * the only method that computes these values. It always ends by posting setupVisibility.
 * isNotifyProgress keeps completeProgress to one post per crossing of the threshold, and isCmrCard
 * picks the price layout. The static SolveliaApplication flags and
 * DalneRoSharedState.promoVisibility carry setup state beyond this instance. Because postValue
 * delivers values later on the main thread, reading a value right after posting it still returns
 * the older one. The click methods only post events or toggle collapsed.
 */
package app.dalnero

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.util.PriceFormatter
import remoteconfig.RemoteConfigManager
import app.shipping.DalneRoPriceHolder
import app.shipping.DalneRoSharedState
import com.solvelia.SolveliaApplication
import javax.inject.Inject
import resources.ResourceProvider
import kotlin.math.roundToInt

/**
 * Shipping Promotional ViewModel
 */
class DalneRoViewModel @Inject constructor(
    val solveliaRemoteConfig: RemoteConfigManager,
    val resourceManager: ResourceProvider,
    val priceUtil: PriceFormatter,
    val analyticsManager: AnalyticsLogger
) : ViewModel() {

    /**
     * Update shipping promotional progress
     * @param currentTotal Current order total
     * @param minimum Minimum required for free shipping
     * @param cmrDiscount Cart price shown for CMR
     */
    fun updateProgress(
        currentTotal: Double,
        minimum: Double,
        cmrDiscount: Double?,
    ) {
        // Calculate progress remaining
        if (currentTotal > 0.0 && minimum > 0.0) {
            // Below the threshold, the header shows the shortfall. For example, a minimum of 50
            // and a total of 30 show 20.
            if (currentTotal < minimum) {
                _progressRemaining.postValue(
                    resourceManager.getString2(
                        2132083850,
                        resourceManager.getHexColor(),
                        priceUtil.formatPrice(minimum - currentTotal)
                    )
                )
                _progressMessage.postValue(
                    resourceManager.context.resources.getString(2132083851)
                )
                resetProgress.postValue(Unit)
                // Clearing the flag lets the next crossing of the threshold fire completeProgress
                // again.
                isNotifyProgress = false
            } else {
                // Only the first call at or above the threshold posts completeProgress. Later
                // calls above it stay silent until a call below it resets the flag.
                if (!isNotifyProgress) {
                    completeProgress.postValue(Unit)
                    isNotifyProgress = true
                }
                // At or above the threshold, the header shows the placeholder price instead of an
                // amount.
                _progressRemaining.postValue(
                    if (isCmrCard) resourceManager.getString2(
                        2132083848,
                        resourceManager.getHexColor(),
                        priceUtil.placeholderPrice()
                    ) else resourceManager.getString2(
                        2132083848,
                        resourceManager.getHexColor(),
                        priceUtil.placeholderPrice()
                    )
                )
                _progressMessage.postValue("")
            }
            // Update prices
            if (isCmrCard) {
                // For a CMR card, the holder has no CMR price and isCmrOnly is true. The view then
                // hides the CMR price, the branding and the info row.
                _prices.postValue(
                    DalneRoPriceHolder(
                        cartPrice = priceUtil.formatPrice(currentTotal),
                        cartPriceTextColor = ContextCompat.getColor(resourceManager.context, 2131099648),
                        cartPriceCmr = null,
                        isCmrOnly = true
                    )
                )
            } else {
                // cmrDiscount may be null and is passed to formatPrice unchanged.
                _prices.postValue(
                    DalneRoPriceHolder(
                        cartPrice = priceUtil.formatPrice(currentTotal),
                        cartPriceTextColor = ContextCompat.getColor(resourceManager.context, 2131100319),
                        cartPriceCmr = priceUtil.formatPrice(cmrDiscount),
                        isCmrOnly = false
                    )
                )
            }

            // Both inputs are positive here, so there is no division by zero. The result is not
            // clamped: 30 of 50 gives 60, and 75 of 50 gives 150.
            val headerPercentage = (currentTotal / minimum * 100).roundToInt()

            _progressPercent.postValue(headerPercentage)
            // Update shared progress state
            if (!SolveliaApplication.sIsSetupDone) {
                // This runs once per setup cycle: it hides the shared promo, marks setup as done,
                // and sets both static flags until the reset branch clears them.
                DalneRoSharedState.promoVisibility.postValue(false)
                promotionalSetupDone.postValue(true)
                SolveliaApplication.sIsSetupDone = true
                SolveliaApplication.sIsInitialized = true

            }
            // .value does not yet include the post above, so right after a fresh setup this check
            // usually still sees the old value and posts a retry.
            if (promotionalSetupDone.value != true) {
                _retryRemoteConfig.postValue(Unit)
                promotionalSetupDone.postValue(true)
            }
            // Log Firebase Analytics
            analyticsManager.logPromoDisplay()
        } else {
            // A zero or negative total or minimum resets the view: the percent is 0 and both
            // prices are formatted as 0.0.
            _progressPercent.postValue(0)
            _prices.postValue(
                DalneRoPriceHolder(
                    cartPrice = priceUtil.formatPrice(0.0),
                    cartPriceTextColor = ContextCompat.getColor(resourceManager.context, 2131100319),
                    cartPriceCmr = priceUtil.formatPrice(0.0),
                    isCmrOnly = false
                )
            )
            // For example, a total of 0 with a minimum of 50 shows 50 as the amount left. A
            // minimum of 0 shows the placeholder price.
            _progressRemaining.postValue(
                if (isCmrCard) resourceManager.getString2(
                    2132083850,
                    resourceManager.getHexColor(),
                    if (minimum > 0) priceUtil.formatPrice(minimum) else priceUtil.placeholderPrice()
                ) else resourceManager.getString2(
                    2132083850,
                    resourceManager.getHexColor(),
                    if (minimum > 0) priceUtil.formatPrice(minimum) else priceUtil.placeholderPrice()
                )
            )
            _progressMessage.postValue(resourceManager.context.resources.getString(2132083851))
            resetProgress.postValue(Unit)
            isNotifyProgress = false
            // Reset data
            SolveliaApplication.sIsSetupDone = false
            // Only the first reset after an initialized run shows the shared promo again and
            // clears setup done.
            if (SolveliaApplication.sIsInitialized) {
                DalneRoSharedState.promoVisibility.postValue(true)
                promotionalSetupDone.postValue(false)
                SolveliaApplication.sIsInitialized = false
            }
            if (promotionalSetupDone.value != true) {
                _retryRemoteConfig.postValue(Unit)
                promotionalSetupDone.postValue(true)
            }
        }
        // This is posted on every call, whichever branch ran.
        _setupVisibility.postValue(Unit)
    }

    private val _setupVisibility = MutableLiveData<Unit>()
    val setupVisibility: MutableLiveData<Unit> = _setupVisibility

    /**
     * Posted whenever the total is below the threshold or an input is not positive.
     */
    val resetProgress = MutableLiveData<Unit>()

    val completeProgress = MutableLiveData<Unit>()

    private val _retryRemoteConfig = MutableLiveData<Unit>()
    val retryRemoteConfig: MutableLiveData<Unit> = _retryRemoteConfig

    /**
     * Reads of this value are taken synchronously inside updateProgress, while writes arrive
     * through postValue.
     */
    val promotionalSetupDone = MutableLiveData<Boolean>()

    private val _promotionalState = MutableLiveData<Any>()
    val promotionalState: MutableLiveData<Any> = _promotionalState

    private val _progressPercent = MutableLiveData<Int>()
    val progressPercent: MutableLiveData<Int> = _progressPercent

    val resetCloseState = MutableLiveData<Unit>()

    private val _prices = MutableLiveData<DalneRoPriceHolder>()
    val prices: MutableLiveData<DalneRoPriceHolder> = _prices

    private val _progressRemaining = MutableLiveData<String>()
    val progressRemaining: MutableLiveData<String> = _progressRemaining

    private val _progressMessage = MutableLiveData<String>()
    val progressMessage: MutableLiveData<String> = _progressMessage

    /** The promo's loading ended (also when it is not shown), and whether the promo is shown. */
    val loadingEvent = MutableLiveData<Unit>()
    val dalneRoShown = MutableLiveData<Boolean>()

    /** The states above under the names the shipping promotional view observes them by. */
    val loadingEventExposed: androidx.lifecycle.LiveData<Unit> get() = loadingEvent
    val progressPercentExposed: androidx.lifecycle.LiveData<Int> get() = progressPercent
    val priceInfoExposed: androidx.lifecycle.LiveData<DalneRoPriceHolder> get() = prices

    /**
     * Set when completeProgress is posted and cleared whenever progress resets.
     */
    var isNotifyProgress: Boolean = false
    /**
     * Read on each updateProgress call, so it must be set before the call to take effect.
     */
    var isCmrCard: Boolean = false

    /** true folds the progress row away; the status row's tap toggles it, the info tap opens it. */
    val collapsed = MutableLiveData(false)
    val openCartEvent = MutableLiveData<Unit>()
    val headerTextExposed: androidx.lifecycle.LiveData<String> get() = progressRemaining
    val subtitleTextExposed: androidx.lifecycle.LiveData<String> get() = progressMessage
    val updateEventExposed: androidx.lifecycle.LiveData<Boolean> get() = collapsed
    val promoStatus: androidx.lifecycle.LiveData<Boolean> get() = dalneRoShown

    /**
     * postValue delivers the event to observers on the main thread.
     */
    fun openCartBottomSheet() = openCartEvent.postValue(Unit)
    /**
     * Always expands the progress row (false), whatever its current state.
     */
    fun openPromoInfo() = collapsed.postValue(false)
    /**
     * A null value counts as not collapsed, so starting from the initial false, the first tap
     * collapses the row.
     */
    fun onStatusLayoutClick() = collapsed.postValue(collapsed.value != true)
}
