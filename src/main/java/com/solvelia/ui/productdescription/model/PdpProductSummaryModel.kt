/*
 * Holds the observable state of a product's price summary and decides which prices and discount
 * percentage to show. Callers set the rates, availability flags and setBasicInfo first, then call
 * applyPricingRules. That method sets the lowest-price flags, compares the CMR, discounted and
 * regular rates, and through the manage helpers fills the discount flags, the discounted price
 * string and discountPercent. The promotion badge is posted only while the percentage is computed.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.util.PriceFormatter
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpProductSummaryModel : ItemModel {

    var discountPercent = ObservableInt(0)

    var isLowestDiscountPrice = ObservableBoolean(false)
    var discountedPriceString: ObservableField<String> = ObservableField()

    var isLowestPriceCmr: ObservableBoolean = ObservableBoolean(false)
    var isLowestPriceDiscount: ObservableBoolean = ObservableBoolean(false)

    var isActualPriceHigher: ObservableBoolean = ObservableBoolean(false)

    var productBrand: String? = null
    var category: String? = null

    var sellerName: String? = null
    var sellerId: String? = null
    val isProductOutOfStock: ObservableField<Boolean> = ObservableField(false)
    var productName: String? = null
    var mxnValue: String? = null
    var cmrIconRes: ObservableField<Int?> = ObservableField()
    var measureUnit: ObservableField<String?> = ObservableField("UN")

    var productPrice: String? = null
    var cmrPrice: String? = null
    var discountedPrice: String? = null
    var regularPpum: String? = null
    var cmrPpum: String? = null
    var pesablesFormatLabel: String? = null

    var productFormat: String? = null
    var showRegularPrice: Boolean = true
    var showPercentage: Boolean = true
    var isDiscountAvailable: Boolean = false
    var isCmrAvailable: Boolean = false
    var isActualPriceAvailable: Boolean = false
    var promotions: List<PromotionModel> = arrayListOf()
    private val _showPromotionBadge = MutableLiveData<Boolean>()
    val showPromotionBadge: LiveData<Boolean> get() = _showPromotionBadge

    /**
     * Rates default to 0.0; with newCmrRate still 0.0, isLowestPriceDiscount always ends true.
     */
    var newRegularRate: Double = 0.0
    var newDiscountedRate: Double = 0.0
    var newCmrRate: Double = 0.0

    /**
     * isLowestPriceCmr is true only when CMR is below discounted; isLowestPriceDiscount is true
     * when CMR is at or above a discounted rate no higher than regular, or CMR is zero. Example:
     * regular 100, discounted 80, CMR 70 gives true and false.
     */
    private fun applyThePriceColorScheme() {
        isLowestPriceCmr.set(newCmrRate < newDiscountedRate)
        isLowestPriceDiscount.set((newCmrRate >= newDiscountedRate && newDiscountedRate <= newRegularRate) || (newCmrRate >= newDiscountedRate && newDiscountedRate <= newRegularRate) || (newCmrRate == 0.00))
    }


    /**
     * The six CMR checks pair CMR below, above or equal to discounted with discounted below or at
     * least regular, so at most one runs. Unless CMR is below discounted, isCmrAvailable is
     * cleared, which also sends a later call down the else branch. Example: regular 100,
     * discounted 80, CMR 90 hits the last check, hides CMR and shows both prices with a
     * percentage.
     */
    fun applyPricingRules(priceUtil: PriceFormatter) {
        applyThePriceColorScheme()

        if (isCmrAvailable) {
            if (newCmrRate < newDiscountedRate && newDiscountedRate < newRegularRate) {
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
            }

            if (newCmrRate < newDiscountedRate && newDiscountedRate >= newRegularRate) {
                manageDiscountedPrice()
                manageDiscountPercentage(priceUtil)

            }

            if (newCmrRate > newDiscountedRate && newDiscountedRate >= newRegularRate) {
                isCmrAvailable = false
                manageDiscountedPrice()

            }

            if (newCmrRate == newDiscountedRate && newDiscountedRate >= newRegularRate) {
                isCmrAvailable = false
                manageDiscountedPrice()
            }

            if (newCmrRate == newDiscountedRate && newDiscountedRate < newRegularRate) {
                isCmrAvailable = false
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
            }

            if (newCmrRate > newDiscountedRate && newDiscountedRate < newRegularRate) {
                isCmrAvailable = false
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)

            }

        } else {
            // Without CMR, a discounted rate below regular shows both prices and a percentage;
            // otherwise only the discounted price is handled, and neither percentage nor badge is
            // set.
            if (newDiscountedRate < newRegularRate) {
                manageDiscountedPrice()
                manageRegularPrice()
                manageDiscountPercentage(priceUtil)
                return
            }

            if (newDiscountedRate >= newRegularRate) {
                manageDiscountedPrice()
                return
            }
        }
    }


    /**
     * A zero or negative discounted rate leaves the flag and string untouched; isDiscountAvailable
     * is only ever set to true here.
     */
    private fun manageDiscountedPrice() {
        if (newDiscountedRate > 0.0) {
            isDiscountAvailable = true
            discountedPriceString.set(discountedPrice)
        }
    }

    private fun manageRegularPrice() {
        isActualPriceAvailable = true
        isActualPriceHigher.set(true)
    }

    /**
     * Returns 0 only when both showRegularPrice and showPercentage are false.
     */
    private fun calculateRegularDiscount(priceUtil: PriceFormatter): Int {
        var discountCalculator = 0
        if (showRegularPrice || showPercentage) {
            discountCalculator = PriceFormatter.discountPercent(newRegularRate, newDiscountedRate)
        }
        return discountCalculator
    }

    /**
     * Takes the regular rate as base when showRegularPrice is set, else the discounted rate if
     * positive, else returns 0.
     */
    private fun calculateCMRDiscount(priceUtil: PriceFormatter): Int {
        return when {
            showRegularPrice -> PriceFormatter.discountPercent(newRegularRate, newCmrRate)
            newDiscountedRate > 0.0 -> PriceFormatter.discountPercent(newDiscountedRate, newCmrRate)
            else -> 0
        }
    }

    private fun manageDiscountPercentage(priceUtil: PriceFormatter) {
        val discountStyleCMR = calculateCMRDiscount(priceUtil)
        val discountStyleDiscount = calculateRegularDiscount(priceUtil)

        val hasPromotions: Boolean = this.promotions.isNullOrEmpty().not()
        // The badge shows when promotions is non-empty or mxnValue is neither null, empty nor NA;
        // postValue delivers it asynchronously.
        val hasMXN: Boolean = mxnValue != "NA" && mxnValue.isNullOrEmpty().not()

        _showPromotionBadge.postValue(hasPromotions or hasMXN)

        // A positive CMR rate makes the larger percentage win, for example 30 over 20, even when
        // isCmrAvailable was just cleared.
        val percentageDiscount = when (newCmrRate > 0.0) {
            true -> maxOf(discountStyleCMR, discountStyleDiscount)
            else -> discountStyleDiscount
        }

        this.discountPercent.set(percentageDiscount)
    }

    /**
     * applyPricingRules reads the mxnValue, promotions, showRegularPrice and showPercentage set
     * here; a null measureUnit replaces the UN default.
     */
    fun setBasicInfo(
        brand: String,
        format: String,
        pesablesFormat: String,
        measureUnit: String?,
        productName: String,
        sellerName: String,
        sellerId: String,
        mxnValue: String,
        showRegularPrice: Boolean,
        showPercentage: Boolean,
        promotions: List<PromotionModel>
    ) {
        this.pesablesFormatLabel = pesablesFormat
        this.productBrand = brand
        this.productFormat = format
        this.measureUnit.set(measureUnit)
        this.productName = productName
        this.sellerName = sellerName
        this.sellerId = sellerId
        this.mxnValue = mxnValue
        this.promotions = promotions
        this.showRegularPrice = showRegularPrice
        this.showPercentage = showPercentage
    }
}
