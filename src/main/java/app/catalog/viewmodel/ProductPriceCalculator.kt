/*
 * Works out a product's prices from a search Result once, at construction, for the app's selected
 * mode, and leaves them in public fields and formatted labels. The init block first turns the
 * product's attribute map into an AttributesItem list stored back on the Result and builds a
 * PesablesHelper from it. It then walks each price entry and, depending on its channel key and the
 * mode, fills either the regular and offer prices or the unit price. Weighed (pesable) products
 * read per-unit custom fields instead of the entry's own amounts. The label helpers then combine
 * these fields with attribute flags and the remote coupon threshold.
 */
package app.catalog.viewmodel

import android.content.Context
import app.address.util.PriceFormatter
import app.address.util.getAttributeString
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import remoteconfig.RemoteConfigManager
import com.google.gson.Gson
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Prices
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.response.AttributesItem
import org.json.JSONObject
import java.util.ArrayList

class ProductPriceCalculator(
    private val response: Result,
    iPrefrenceHelper: IPrefrenceHelper,
    val context: Context?,
    private val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager
) {
    /** -- backing fields ------------------------------------------------------------------- */

    var regularPrice = 0.0
    /**
     * These stay 0.0 unless a price entry matches the selected mode, and they may hold NaN when
     * the product lacks the custom price fields.
     */
    var offerPrice = 0.0
    /**
     * Set only by the CMR channel entries; getDiscountLabel treats a positive value as the price
     * to compare against.
     */
    var unitPrice = 0.0
    /**
     * Only applyUnitPrice sets this, so it stays false when the matching entries only set regular
     * and offer prices.
     */
    var pricesLoaded = false
    var showPrices = false
    var formattedRegularPrice: String = ""
    var formattedOfferPrice: String = ""
    var formattedUnitPrice: String = ""


    /** Lazily created [PriceFormatter]; cached and thread-safe. */
    private val priceCalculator: PriceFormatter by lazy {
        PriceFormatter(iPrefrenceHelper)
    }

    /** Handles “pesables” vs normal items. */
    var pesablesHelper: PesablesHelper? = null

    /** The formatter behind the price labels (the one created on first use). */
    fun getPriceFormatter(): PriceFormatter = priceCalculator

    /** The remote configuration that the product labels read their thresholds from. */
    val remoteConfig: RemoteConfigManager
        get() = solveliaRemoteConfig
    /**
     * Filled in init by the PesablesHelper from the unit-of-measurement attribute.
     */
    var formattedMinSku: String? = null


    init {
        // Convert the attributes map into a list of AttributesItem
        val aString = Gson().toJson(response.attributes)
        val attributes = JSONObject(aString)
        val attributesList = ArrayList<AttributesItem>()

        for (key in attributes.keys()) {
            attributesList.add(AttributesItem(key, attributes.get(key)))
        }
        // Replaces any list already on the Result, so constructing this class changes the Result
        // it was given.
        response.attributesList = attributesList


        response.attributesList?.let {
            pesablesHelper = PesablesHelper.getInstance(it)
            formattedMinSku = pesablesHelper
                ?.getFormattedStringOrEmpty(
                    response.getAttributeString(CartConstants.unitOfMeaseurement).orEmpty() ?: ""
                )
        }
        val formatter = priceCalculator
        val helper = pesablesHelper
        // The selected configuration decides which channel keys count below; in any other mode no
        // entry matches and every price keeps its default.
        val appMode = solveliaConfiguration.getSelectedConfig()
        // ==== PRICE REDUCER ====

        response.prices?.forEach { priceEntry ->
            val fractionDigits = priceEntry.value.fractionDigits

            // A missing custom regular price becomes NaN and is passed on as the regular price.
            val basePrice = priceEntry.custom
                ?.fields
                ?.regularPrice
                ?.let { formatter.scaleByDigits(it, fractionDigits) }
                ?: Double.NaN


            val regularCandidate = formatter.amountOf(fractionDigits, priceEntry.value)

            val discountedCandidate = priceEntry.discounted
                ?.let { formatter.amountOf(it.value.fractionDigits, it.value) }
                ?: Double.NaN

            // The discounted amount wins only when it is present and strictly below the entry's
            // own amount. For example, regular 1990 with discounted 1490 gives 1490, while a
            // discounted 2100, or none, falls back to 1990.
            val minimum = discountedCandidate.takeIf { !it.isNaN() && it < regularCandidate }
                ?: regularCandidate

            // When several entries match, each later match overwrites the fields an earlier one
            // set; entries whose channel does not fit the mode are skipped.
            when {
                // SOLVELIA-YA / current mode
                priceEntry.channel.key == "solveliaYaChannel" && appMode == SolveliaYaMode ||
                        priceEntry.channel.key == "currentChannel" && appMode == CmrMode -> {
                    // basePrice, the custom regular price, goes in as the regular candidate, not
                    // the entry's own amount.
                    applyRegularAndOfferPrices(
                        helper, priceEntry, fractionDigits, basePrice, minimum
                    )
                }

                // Both CMR channels feed the unit price from the same minimum.
                priceEntry.channel.key == "solveliaYaCmrChannel" && appMode == SolveliaYaMode -> {
                    applyUnitPrice(formatter, priceEntry, fractionDigits, minimum)
                }

                priceEntry.channel.key == "cmrChannel" && appMode == CmrMode -> {
                    applyUnitPrice(formatter, priceEntry, fractionDigits, minimum)

                }
            }
        }

    }

    /* -------------------------------------------------------------------------------------
     *  Public helpers
     * ----------------------------------------------------------------------------------- */

    /** Generic string attribute extractor. */
    fun getAttribute(id: String): String = response.getAttributeString(id).orEmpty()

    /** Discount percentage as a label, e.g. “37 %”, or empty below the configured threshold. */
    fun getDiscountLabel(): String {
        // Order matters. A positive unitPrice is compared with the regular price when that is
        // shown, and otherwise with the offer price. Without a unit price, the regular and offer
        // pair is used if either flag allows it; for example, regular 100 and offer 70 go into
        // discountPercent(100, 70).
        val percent = when {
            unitPrice > 0 && shouldShowRegularPrice() ->
                priceCalculator.discountPercent(regularPrice, unitPrice)

            unitPrice > 0 ->
                priceCalculator.discountPercent(offerPrice, unitPrice)

            shouldShowRegularPrice() || shouldShowPercentage() ->
                priceCalculator.discountPercent(regularPrice, offerPrice)

            else -> 0
        }

        // The percent must be strictly above the coupon count, so a percent equal to the threshold
        // yields an empty label.
        return if (percent > solveliaRemoteConfig.getCouponCount()) "$percent %" else ""
    }

    /** Raw unit symbol (UN, LT…) in upper-case for UI consumption. */
    fun getUnitOfMeasure(): String {
        // A blank or missing unit falls back to "UN"; "kg" becomes "KG".
        return response.getAttributeString(CartConstants.unitOfMeaseurement)
            ?.takeIf(String::isNotBlank)
            ?.uppercase()
            ?: "UN"
    }


    /** Access to the underlying price formatter. */
    fun getCalculator(): PriceFormatter = priceCalculator



    /** Gives quantity label: “3 KG” or “3 UN”. */
    fun getQuantityLabel(qty: Int): String {
        val uom = getUnitOfMeasure()

        // For weighed products that have a min-SKU string, the helper's multiplied quantity is
        // joined to the unit without a space. Otherwise the plain count and unit are separated by
        // a space, so 3 and "UN" give "3 UN".
        return if (pesablesHelper?.minSkuFormattedString?.isNotEmpty() == true) {
            val qtyAndUnitlabel = pesablesHelper?.getMultipliedQuantity(qty)
            "$qtyAndUnitlabel$uom"
        } else {
            "$qty $uom"
        }
    }

    /** Is product already in the shopping cart? */
    fun isInCart(cart: CartWorker): Boolean = cart.getQuantity(response.sku) > 0

    /* -------------------------------------------------------------------------------------
     *  Internals
     * ----------------------------------------------------------------------------------- */

    /**
     * Computes the *unit price* and its formatted label for the CMR channels.
     */
    private fun applyUnitPrice(
        formatter: PriceFormatter,
        priceEntry: Prices,
        fractionDigits: Int,
        discountedCandidate: Double
    ) {

        val helper = pesablesHelper
        // Pesable products prefer the discounted per-unit amount over the custom unit price. If
        // neither exists, unitPrice becomes NaN, which fails getDiscountLabel's unitPrice > 0
        // test.
        if (helper?.isPesables == true) {
            // Scale unit price (may be NaN if no custom field exists)
            val rawUnit = priceEntry.custom
                ?.fields
                ?.unitPrice
                ?.let { formatter.scaleByDigits(it, fractionDigits) }
                ?: Double.NaN

            // Discounted (per-unit) version, if available
            val discountedUnit = priceEntry.discountedPerUnit
                ?.let { formatter.amountOf(it.value.fractionDigits, it.value) }
                ?: Double.NaN

            // Choose the best non-NaN candidate for *unit* price
            unitPrice = if (!discountedUnit.isNaN()) discountedUnit else rawUnit

            formattedUnitPrice = formatter.formatPrice(unitPrice)

        } else {
            // Non-pesable branch
            unitPrice = discountedCandidate
            formattedUnitPrice = formatter.formatPrice(discountedCandidate)
        }

        /* flip the loaded flag at the end */
        pricesLoaded = true
    }

    /**
     * Applies both *regular* and *offer* prices based on the required flags / channel.
     */
    private fun applyRegularAndOfferPrices(
        helper: PesablesHelper?,
        priceEntry: Prices,
        fractionDigits: Int,
        regularCandidate: Double,
        discountedCandidate: Double
    ) {

        // Pesable products ignore the passed candidates and read the per-unit custom fields
        // instead.
        if (helper?.isPesables == true) {
            val formatter = priceCalculator            // shorthand

            /* ---------- 1. regular price -------------------------------- */
            val rawRegular = priceEntry.custom
                ?.fields?.unitRegularPrice
                ?.let { formatter.scaleByDigits(it, fractionDigits) } ?: Double.NaN

            formattedRegularPrice = formatPrice(priceCalculator, rawRegular)

            /* ---------- 2. offer / selling price ------------------------ */
            val rawOffer = priceEntry.custom
                ?.fields?.unitPrice
                ?.let { formatter.scaleByDigits(it, fractionDigits) } ?: Double.NaN

            val discountedPerUnit = priceEntry.discountedPerUnit
                ?.let { formatter.amountOf(it.value.fractionDigits, it.value) } ?: Double.NaN

            // When present, a discounted per-unit amount replaces the custom unit price as the
            // offer.
            val effectiveOffer = if (!discountedPerUnit.isNaN()) discountedPerUnit else rawOffer

            /* ---------- 3. persist to fields ---------------------------- */
            regularPrice = rawRegular
            offerPrice = effectiveOffer

            formattedOfferPrice = formatPrice(priceCalculator, offerPrice)

        } else {
            // Regular branch
            formattedRegularPrice = formatPrice(priceCalculator, regularCandidate)
            // Here the regular price is the custom regular price, possibly NaN, and the offer is
            // the lower of the entry and discounted amounts chosen in init.
            regularPrice = regularCandidate
            offerPrice = discountedCandidate

            formattedOfferPrice = formatPrice(priceCalculator, discountedCandidate)
        }

    }

    /** Attribute flags read from the product. */
    fun shouldShowPercentage(): Boolean {
        val attr = response.attributesList?.find { it.name == "showPercentage" }
        // The value must be an actual Boolean; a string such as "true" fails the safe cast and
        // counts as false.
        return (attr?.value as? Boolean) ?: false
    }

    fun shouldShowRegularPrice(): Boolean {
        // Below the remote coupon count the regular price is hidden whatever the attribute says.
        // Otherwise a missing or non-Boolean showRegularPrice defaults to true, unlike
        // showPercentage, which defaults to false.
        if (priceCalculator.discountPercent(regularPrice, offerPrice) < solveliaRemoteConfig.getCouponCount())
            return false

        val attr = response.attributesList?.find { it.name == "showRegularPrice" }
        return (attr?.value as? Boolean) ?: true
    }

    /* -------------------------------------------------------------------------------------
     *  Static helpers
     * ----------------------------------------------------------------------------------- */

    companion object {
        /**
         * Delegates to the given formatter; the apply methods use it for the regular and offer
         * labels.
         */
        fun formatPrice(formatter: PriceFormatter, price: Double): String {
            return formatter.formatPrice(price)
        }
    }
}
