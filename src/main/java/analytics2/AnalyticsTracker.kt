/*
 * Builds Firebase Analytics events for the shopping app's screens and sends them through one
 * shared FirebaseAnalytics instance. Each public method fills an Android Bundle under fixed
 * parameter keys. Most methods lowercase the text values and leave a parameter out when it is
 * null. Several methods hand off to a smaller set of senders: logEvent, logUserInteraction,
 * logProductInteraction, logPromotionEvent, logItemList and the private buildItemBundle, which
 * shapes one product for the Firebase "items" parameters. The stored preferences supply the login
 * or guest state and the country that picks the currency, and the home data store supplies
 * category levels and the slot's seller.
 */
package analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.database.HomeDataStore
import app.address.util.DateFormatter2
import util.log
import analytics2.AnalyticsUtils.findAttributeValue
import analytics2.AnalyticsUtils.findTypeValue
import analytics2.AnalyticsUtils.parsePrice
import app.address.util.logDebug
import app.address.util.logError
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.AddDeliveryResponse
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Reads state through preferenceHelper (whether the user is logged in or a guest, and the country
 * name) and through dbHelper (category levels and the delivery slot's seller) each time an event
 * is built, so events reflect the values current at logging time.
 */
class AnalyticsTracker(
    application: Application,
    private val preferenceHelper: IPrefrenceHelper,
    private val dbHelper: HomeDataStore
) {

    companion object {
        /**
         * Prefix for the debug and log lines written after an event is sent, so these lines can be
         * filtered in the log output.
         */
        private const val TAG = "Firebase Analytics: "
    }

    /**
     * Firebase's default analytics instance; it is internal so that other code in the same module
     * can log through the same instance directly.
     */
    internal val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The order-status card of a screen was shown: the order's status, its delivery date and time
     * slot, the shipping step it is at, the business unit and the store ("tienda").
     */
    fun trackOrderStatus(
        eventName: String,
        layer: String,
        orderStatus: String,
        dateSlot: String,
        timeSlot: String,
        shippingStep: String,
        businessUnit: String,
        store: String
    ) {
        // Every value is lowercased and always put, so each of the seven keys is present even when
        // its text is empty; the store goes under the key "tienda".
        val bundle = Bundle()
        bundle.putString("layer", layer.lowercase())
        bundle.putString("order_status", orderStatus.lowercase())
        bundle.putString("date_slot", dateSlot.lowercase())
        bundle.putString("time_slot", timeSlot.lowercase())
        bundle.putString("shipping_step", shippingStep.lowercase())
        bundle.putString("business_unit", businessUnit.lowercase())
        bundle.putString("tienda", store.lowercase())
        logEvent(eventName, bundle)
    }

    /**
     * Shared sender for most events in this class: it writes a log line with the event name, sends
     * the event, then writes the full bundle contents to the debug log under TAG.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        logError("Event Logging", eventName)
        firebaseAnalytics.logEvent(eventName, bundle)
        logDebug(TAG, "Event: $eventName\nParams: $bundle")
    }

    /**
     * Logs eventENUM's event with the parameters given; a parameter left null is not put in the
     * bundle. Without an action the event counts as the screen being shown ("view").
     */
    fun logEventWithParams(
        eventENUM: AnalyticsEventType = AnalyticsEventType.APP_UPDATE,
        eventAction: String? = null,
        eventLabel: String? = null,
        element: String? = null,
        currency: String? = null
    ) {
        // A null action is sent as "view", so a call with no arguments logs the APP_UPDATE event
        // as a view.
        val bundle = Bundle()
        bundle.putString("action", eventAction ?: "view")
        eventLabel?.let { bundle.putString("label", it.lowercase()) }
        element?.let { bundle.putString("element", it.lowercase()) }
        // Unlike label and element, the currency code is kept as given and not lowercased.
        currency?.let { bundle.putString("currency", it) }
        firebaseAnalytics.logEvent(eventENUM.eventName, bundle)
        logDebug(TAG, "Event: ${eventENUM.eventName}\nParams: $bundle")
    }

    /** The out-of-coverage sheet shown for [region], with the [action] that led to it. */
    fun logOutOfCoverageZoneEvent(action: String, region: String) = logEvent("out_of_coverage_zone",
        Bundle().apply { putString("action", action); putString("layer", "zona de no cobertura"); putString("region", region.lowercase()) })

    /**
     * Nulls are not skipped here: a null label or layer is still put as a key with a null value,
     * and the event is sent without a debug log line.
     */
    fun logLabelAndLayer(label: String?, layer: String?, eventName: String) {
        val bundle = Bundle()
        bundle.putString("label", label?.lowercase())
        bundle.putString("layer", layer?.lowercase())
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Sends one view_item_list event whose items array holds one bundle per product in the list,
     * built inside an RxJava chain.
     */
    fun logItemList(list: ArrayList<Result>, layer: String, itemListName: String) {
        // Filled as a side effect of the map below; the completion callback reads it once every
        // product has been added.
        val itemList = arrayListOf<Bundle>()
        // fromArray(list) emits the whole list as a single item, and flatMap turns that item into
        // one emission per product, after each product's bundle has been added to itemList.
        Observable.fromArray(list)
            .flatMap {
                Observable.fromIterable(it.map { result ->
                    val eventBundle = Bundle()
                    eventBundle.putString("layer", layer.lowercase())
                    eventBundle.putString(
                        "item_variant", result.variantId?.toString()?.lowercase()
                    )
                    eventBundle.putString("item_name", result.getName())
                    eventBundle.putString("item_list_name", itemListName.lowercase())

                    eventBundle.putString(
                        "item_category",
                        findAttributeValue("type", result.attributesList)?.lowercase()
                    )
                    eventBundle.putString(
                        "item_category2",
                        findAttributeValue("department", result.attributesList)?.lowercase()
                    )
                    eventBundle.putString(
                        "item_category3",
                        findAttributeValue("subdepartment", result.attributesList)
                            ?.lowercase()
                    )

                    // On the layer "product page" the category and family attributes are used as
                    // found, without lowercasing; on any other layer the values come from
                    // dbHelper's level 2 and level 3 and are lowercased.
                    eventBundle.putString(
                        "item_category4",
                        if ((layer) == "product page") findAttributeValue(
                            "category",
                            result.attributesList
                        ) else dbHelper.getLevel2()?.lowercase()
                    )
                    eventBundle.putString(
                        "item_category5",
                        if ((layer) == "product page") findAttributeValue(
                            "family",
                            result.attributesList
                        ) else dbHelper.getLevel3()?.lowercase()
                    )

                    itemList.add(eventBundle)
                    result
                })
            }
            .observeOn(Schedulers.computation())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
            }, {
                // Runs on completion. An empty product list still sends view_item_list, with an
                // empty items array.
                val bundle = Bundle()
                bundle.putString("layer", layer.lowercase())
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName.lowercase())
                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemList.toTypedArray())
                logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
            })
    }

    /**
     * Promotion event that carries only the name, the banner detail and the layer; the other
     * promotion fields stay unset.
     */
    fun logPromotion(
        type: String,
        promotionName: String? = null,
        bannerDetail: String? = null,
        layer: String
    ) {
        // The four trailing nulls leave promo_type, promo_detail, creative_slot and
        // banner_position out of the bundle.
        logPromotionEvent(
            type,
            promotionName,
            bannerDetail,
            layer,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Sends a promotion event under the name in promotionType; each optional field is put only
     * when it is non-null.
     */
    fun logPromotionEvent(
        promotionType: String,
        promotionName: String? = null,
        bannerDetail: String? = null,
        layer: String,
        promoType: String? = null,
        promoDetail: String? = null,
        creativeSlot: Int? = null,
        bannerPosition: Int? = null
    ) {

        // Promotion events are sent only for a logged-in user or when guest mode is true;
        // getGuestMode is compared with true, so a null there counts as not a guest. Otherwise
        // nothing is sent, and this also applies to calls that come through logPromotion and
        // trackPromotionEvent.
        if (preferenceHelper.getIsLoggedIn() || preferenceHelper.getGuestMode() == true) {
            val bundle = Bundle()
            if (promotionName != null)
                bundle.putString("promotion_name", promotionName)
            if (bannerDetail != null)
                bundle.putString("banner_detail", bannerDetail)
            if (promoType != null)
                bundle.putString("promo_type", promoType)
            if (promoDetail != null)
                bundle.putString("promo_detail", promoDetail)
            if (creativeSlot != null)
                // The Int positions are widened and stored as Long values, not as strings.
                bundle.putLong("creative_slot", creativeSlot.toLong())
            if (bannerPosition != null)
                bundle.putLong("banner_position", bannerPosition.toLong())

            // The layer is always put and, unlike in most other methods, it is kept as given
            // rather than lowercased.
            bundle.putString("layer", layer)

            log("Firebase Banner Analytics: ", "Event: $promotionType\nParams: $bundle")
            firebaseAnalytics.logEvent(promotionType, bundle)
        }
    }

    /**
     * Notification events: every parameter except the event name is optional.
     */
    fun logNotificationEvent(
        layer: String?,
        action: String? = null,
        notificationName: String? = null,
        eventName: String,
        label: String? = null,
        message: String? = null,
        rescheduledBy: String? = null
    ) {
        // Each null parameter is left out of the bundle, and no value is lowercased, so
        // notification texts keep their original case.
        val bundle = Bundle()
        if (layer != null) {
            bundle.putString("layer", layer)
        }
        if (notificationName != null) {
            bundle.putString("notification_name", notificationName)
        }
        if (action != null) {
            bundle.putString("action", action)
        }
        if (label != null) {
            bundle.putString("label", label)
        }
        if (message != null) {
            bundle.putString("message", message)
        }
        if (rescheduledBy != null) {
            bundle.putString("rescheduled_by", rescheduledBy)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
        log(TAG, "Event: $eventName\nParams: $bundle")
    }

    /**
     * Checkout events default to the name "technology_issue"; each optional value is lowercased
     * and put only when it is non-null.
     */
    fun logCheckoutEvent(
        eventName: String = "technology_issue",
        shippingType: String? = null,
        code: String? = null,
        action: String? = null,
        label: String? = null,
        currency: String? = null
    ) {
        // The event is sent directly to Firebase without logEvent, so it writes no debug line.
        val bundle = Bundle()
        // The layer is fixed to "checkout" for every event sent by this method, and the code is
        // put under the key "codigo".
        bundle.putString("layer", "checkout")
        code?.let { bundle.putString("codigo", it.lowercase()) }
        currency?.let { bundle.putString("currency", it.lowercase()) }
        shippingType?.let { bundle.putString("shipping_type", it.lowercase()) }
        action?.let { bundle.putString("action", it.lowercase()) }
        label?.let { bundle.putString("label", it.lowercase()) }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Sends one view_item event for a list of ordered products, with an optional set of delivery
     * slots.
     */
    fun logViewItem(
        productSummaryItem: ArrayList<ProductSummaryItem>,
        layer: String,
        timeSlots: List<AddDeliveryResponse>?
    ) {
        // itemsBundle collects one bundle per product, and itemBundle is the event's own bundle
        // that gets the slot, currency and layer keys.
        val itemsBundle = arrayListOf<Bundle>()
        val itemBundle = Bundle()
        val dataFormat = DateFormatter2(preferenceHelper)
        productSummaryItem.forEach { item ->
            val bundleItem = buildItemBundle(
                id = item.id,
                name = item.name,
                price = item.totalPrice,
                brand = findAttributeValue("marca", item.attributes),
                category = findTypeValue(item.attributes),
                variant = findAttributeValue("seller", item.attributes),
                itemIdOverride = item.variantId
            )
            // The quantity travels under item_category2 and replaces the null that buildItemBundle
            // put under the same key.
            bundleItem.putString("item_category2", item.quantity.toString())
            itemsBundle.add(bundleItem)
        }
        if (timeSlots != null) {
            // Each slot writes the same four keys on the one event bundle, so with two slots only
            // the second slot's values remain. A null or empty list leaves out the slot and seller
            // keys entirely.
            timeSlots.forEach {
                val timeSlot = dataFormat.formatTimeRange(
                    it.startDateTime,
                    it.endDateTime,
                    showDate = false
                )
                val date_slot = dataFormat.formatDayMonth(it.endDateTime)
                itemBundle.putString("time_slot", timeSlot)
                itemBundle.putString("date_slot", date_slot)
                itemBundle.putString("seller_Id", it.seller?.id)
                itemBundle.putString("seller", it.seller?.name)
            }
        }

        // The country name "cl" gives CLP; any other value, including null, gives PEN.
        itemBundle.putString(
            FirebaseAnalytics.Param.CURRENCY,
            if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        )
        itemBundle.putString(
            "layer",
            layer
        )
        itemBundle.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            itemsBundle.toTypedArray()
        )
        logEvent("view_item", itemBundle)
    }

    /**
     * Sends add_to_cart for a product from a result list. The item is built here instead of by
     * buildItemBundle so it can carry the l1, l2 and l3 category texts and the list fields.
     */
    fun logAddToCartFromResult(
        resultModel: Result,
        price: String?,
        listName: String?,
        layer: String,
        sublayer: String? = null,
        shippingType: String?,
        sellerName: String? = null,
        multivendor: Boolean? = null,
        protagonist: String? = null,
        catEntryId: String? = null,
        selectedVariant: String? = null,
        promoType: String? = null,
        promoDetail: String? = null,
        promotionName: String? = null,
        zoneId1: String? = null,
        zoneId2: String? = null,
        zoneId3: String? = null,
        zoneId4: String? = null,
        zoneId5: String? = null
    ) {
        val productId = resultModel.productId
        // The variant id is turned into text, so a null variant id becomes the string "null" and
        // is used as the item id.
        val variantId = resultModel.variantId.toString()
        val itemBundle = Bundle()
        itemBundle.putString("item_id", variantId ?: productId)
        itemBundle.putString("item_name", resultModel.getName())
        // Every character except digits and dots is removed before parsing, so "S/ 12.90" becomes
        // "12.90", which parses as 12.9. A text with no digits, or a null price, gives 0.0.
        itemBundle.putDouble(
            "price",
            price?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull() ?: 0.0
        )
        itemBundle.putString("item_brand", findAttributeValue("marca", resultModel.attributesList))
        itemBundle.putString("item_category", findTypeValue(resultModel.attributesList))
        itemBundle.putString(
            "item_variant",
            sellerName ?: findAttributeValue("seller", resultModel.attributesList)
        )
        // Each value is sent with its prefix even when it is null, so a null protagonist is sent
        // as "l1: null".
        itemBundle.putString("item_category3", "l1: $protagonist")
        itemBundle.putString("item_category4", "l2: $catEntryId")
        itemBundle.putString("item_category5", "l3: $selectedVariant")
        // The frequent-product flag is sent as text under item_list_id.
        itemBundle.putString("item_list_id", resultModel.isFrequentProduct.toString())
        itemBundle.putString("item_category2", listName)
        itemBundle.putString("seller_Id", findAttributeValue("sellerid", resultModel.attributesList))

        val bundle = Bundle()
        bundle.putString("currency", AnalyticsUtils.currencyCode(preferenceHelper.getCountryName()))
        bundle.putString("layer", layer)
        bundle.putDouble("value", parsePrice(price))
        // The item goes in as a single parcelable under "items", not wrapped in an array as in the
        // view events.
        bundle.putParcelable("items", itemBundle)
        shippingType?.let { bundle.putString("shipping_type", it) }
        sublayer?.let { bundle.putString("sublayer", it) }
        // multivendor is sent as the text "true" or "false", and only when it is given.
        multivendor?.let {
            bundle.putString("multivendor", multivendor.toString())
        }
        promoType?.let { bundle.putString("promo_type", it) }
        promoDetail?.let { bundle.putString("promo_detail", it) }
        promotionName?.let { bundle.putString("promotion_name", it) }
        zoneId1?.let { bundle.putString("zone_id1", it) }
        zoneId2?.let { bundle.putString("zone_id2", it) }
        zoneId3?.let { bundle.putString("zone_id3", it) }
        zoneId4?.let { bundle.putString("zone_id4", it) }
        zoneId5?.let { bundle.putString("zone_id5", it) }
        logEvent("add_to_cart", bundle)
    }

    /**
     * add_to_cart for a product added from the favourites list; the layer is fixed to "favorites
     * list".
     */
    fun logFavoriteAddToCart(
        addToCartItem: AddToCartEvent,
        name: String,
        seller: String?,
        sellerName: String,
        quantity: String,
        shippingType: String?
    ) {
        // A null productPrice becomes the text "null". The price cleanup in buildItemBundle strips
        // it to an empty string, which gives 0.0.
        val bundleItem = buildItemBundle(
            id = addToCartItem.productId,
            name = name,
            price = addToCartItem.productPrice.toString(),
            brand = addToCartItem.brand,
            category = addToCartItem.category,
            variant = sellerName,
            itemIdOverride = addToCartItem.itemId
        )
        bundleItem.putString("seller_Id", seller)
        bundleItem.putString("item_category2", quantity)
        addToCartItem.itemListName?.let { bundleItem.putString("item_list_name", it) }

        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.CURRENCY,
            if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        )
        bundle.putString("layer", "favorites list")
        // The event value is taken straight from productPrice, with null sent as 0.0.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, (addToCartItem.productPrice ?: 0.0))
        bundle.putParcelable(FirebaseAnalytics.Param.ITEMS, bundleItem)
        shippingType?.let { bundle.putString("shipping_type", it) }
        log(
            TAG,
            "Event: add_to_cart\nParams: $bundle"
        )
        logEvent("add_to_cart", bundle)
    }

    /** The category side section's form: a [type] interaction on [controlName] with the category path. */
    fun logUserInteraction(type: String, listNameCategory: String, controlName: String) =
        logUserInteraction(action = type, layer = controlName, label = listNameCategory)

    /**
     * Generic user_interaction sender. Action, layer and label are always sent lowercased, and
     * each optional field has its own rule for when it is left out.
     */
    fun logUserInteraction(
        action: String,
        layer: String,
        label: String,
        numero_pedido: String? = null,
        sublayer: String? = null,
        shipping_type: String? = null,
        region: String? = null,
        category_cmr: String? = null,
        points_cmr: Long? = null,
        // Suffix appended to the event name
        isPromoted: String? = "",
        payment_method: String? = "",
        payment_interface: String? = "",
        order_status: String? = null,
        business_unit: String? = null,
        section: String? = null,
        vendor_category: String? = null,
        windowid: String? = null,
        isactive: Boolean? = null,
        isrestricted: Boolean? = null
    ) {

        // isPromoted is appended to the event name: with the default "" or with null the name is
        // "user_interaction", and a suffix "X" would give "user_interactionX".
        val name = "user_interaction" + isPromoted.orEmpty()
        val eventBundle = Bundle()
        eventBundle.putString("action", action.lowercase())
        eventBundle.putString("layer", layer.lowercase())
        eventBundle.putString("label", label.lowercase())
        numero_pedido?.let { eventBundle.putString("numero_pedido", it.lowercase()) }
        shipping_type?.let { eventBundle.putString("shipping_type", it.lowercase()) }
        region?.let { eventBundle.putString("region", it.lowercase()) }
        category_cmr?.let { eventBundle.putString("category_cmr", it.lowercase()) }
        points_cmr?.let { eventBundle.putLong("points_cmr", it) }
        // These three keys are always put with empty strings, whatever the caller passes.
        eventBundle.putString("date_slot", "".lowercase())
        eventBundle.putString("time_slot", "".lowercase())
        eventBundle.putString("seller_Id", "".lowercase())
        // A null value and the literal text "null" are both skipped. The default "" passes this
        // check, so a call that does not pass payment_method or payment_interface still sends both
        // keys as empty strings.
        if (payment_method != null && payment_method != "null") {
            eventBundle.putString("payment_method", payment_method.lowercase())
        }
        payment_interface?.let {
            if (payment_interface != "null") {
                it.let { eventBundle.putString("payment_interface", it.lowercase()) }
            }
        }
        order_status?.let { eventBundle.putString("order_status", it.lowercase()) }
        business_unit?.let { eventBundle.putString("business_unit", it.lowercase()) }
        // section, vendor_category, sublayer and windowid are skipped both when they are null and
        // when they are empty.
        if (section != null && section.isNotEmpty()) {
            eventBundle.putString("section", section.lowercase())
        }
        if (vendor_category != null && vendor_category.isNotEmpty()) {
            eventBundle.putString("vendor_category", vendor_category.lowercase())
        }
        if (sublayer != null && sublayer.isNotEmpty()) {
            eventBundle.putString("sublayer", sublayer.lowercase())
        }
        if (!windowid.isNullOrEmpty()) {
            eventBundle.putString("windowid", windowid.lowercase())
        }
        // The two flags are sent as the text "true" or "false".
        if (isactive != null) {
            eventBundle.putString("isactive", isactive.toString())
        }
        if (isrestricted != null) {
            eventBundle.putString("isrestricted", isrestricted.toString())
        }
        log(
            "Firebase Analytics: ",
            "Event: $name\nParams: $eventBundle"
        )
        firebaseAnalytics.logEvent(name, eventBundle)
    }

    /**
     * Sends user_interaction with a layer and a label but no action key; the variant id and
     * product name are lowercased and left out when null.
     */
    fun logProductInteraction(
        layer: String,
        label: String,
        variantId: String?,
        productName: String?
    ) {
        val bundle = Bundle()
        bundle.putString("layer", layer.lowercase())
        bundle.putString("label", label.lowercase())
        if (variantId != null) {
            bundle.putString("variant_id", variantId.lowercase())
        }
        if (productName != null) {
            bundle.putString("product_name", productName.lowercase())
        }
        firebaseAnalytics.logEvent("user_interaction", bundle)
        log(TAG, "Event: user_interaction\nParams: $bundle")
    }

    /**
     * A quantity change on a product of a list ([layer], e.g. "crossselling", with [label]
     * "increase" or "decrease"): the user_interaction of [logProductInteraction].
     */
    fun logInteraction(layer: String, label: String, variantId: String?, productName: String?) =
        logProductInteraction(layer, label, variantId, productName)

    /**
     * A tap on a screen ([action] on [label] in [layer]) that belongs to an order: the
     * user_interaction of [logUserInteraction] with the order's number.
     */
    fun sendEvent(action: String, layer: String, label: String, orderNumber: String?) =
        logUserInteraction(action, layer, label, orderNumber)

    /**
     * [eventType]'s event with [bundle]'s parameters, logged for the screen [screenName] (put in
     * the bundle as Firebase's screen_name), as the onboarding screens' analytics manager does.
     */
    fun sendEvent(eventType: AnalyticsEventType, bundle: Bundle, screenName: String) {
        // The screen name is written into the caller's own bundle, so the bundle passed in is
        // changed by this call.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseAnalytics.logEvent(eventType.eventName, bundle)
        logDebug(TAG, "Event: ${eventType.eventName}\nParams: $bundle")
    }

    /**
     * A product saved to the favourites list: Firebase's add_to_wishlist with the variant as the
     * item id, the product's name and its regular price, in the country's currency.
     */
    fun addSubordinate(eventSubordinateId: Int?, eventCaption: String?, eventValue: Double) {
        // Shares its bundle layout with removeSubordinate through logFavoriteChange; only the
        // event name differs.
        logFavoriteChange(FirebaseAnalytics.Event.ADD_TO_WISHLIST, eventSubordinateId, eventCaption, eventValue)
    }

    /**
     * A product taken off the favourites list: the counterpart of [addSubordinate], logged as
     * remove_from_wishlist with the same parameters.
     */
    fun removeSubordinate(eventSubordinateId: Int?, eventCaption: String?, eventValue: Double) {
        // Uses Firebase's wire name for the remove event, given as a literal string.
        logFavoriteChange("remove_from_wishlist", eventSubordinateId, eventCaption, eventValue)
    }

    /**
     * The item id is the Int turned into text and the name is lowercased, and each is left out
     * when it is null. The value is always put, and the currency follows the same "cl" rule,
     * giving CLP or otherwise PEN.
     */
    private fun logFavoriteChange(eventName: String, itemId: Int?, itemName: String?, value: Double) {
        val bundle = Bundle()
        itemId?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_ID, it.toString()) }
        itemName?.let { bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, it.lowercase()) }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        bundle.putString(
            FirebaseAnalytics.Param.CURRENCY,
            if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        )
        logEvent(eventName, bundle)
    }

    /**
     * Click on an express-shipping control, sent as user_interaction without the debug log line.
     */
    fun logExpressShippingClick(layer: String, label: String, vendor: String?) {
        val eventBundle = Bundle()
        eventBundle.putString("action", "click".lowercase())
        eventBundle.putString("layer", layer.lowercase())
        eventBundle.putString("label", label.lowercase())
        // The vendor is put only when it is non-null and non-empty.
        vendor?.let {
            if (it.isNotEmpty())
                eventBundle.putString("vendor", it.lowercase())
        }
        // Every event from this method carries the shipping_type "express".
        eventBundle.putString("shipping_type", "express")

        firebaseAnalytics.logEvent("user_interaction", eventBundle)
    }

    /**
     * Tap on a product suggestion; the event name is chosen by the caller.
     */
    fun logProductSuggestionClick(
        position: Int,
        itemName: String,
        eventName: String,
        isInStock: Boolean,
        suggestion: String,
        mxn: String,
        mxnValue: String,
        variantId: String
    ) {
        // The layer is fixed to "pdp". The position and the stock flag are stored as typed Int and
        // Boolean values, and mxnValue goes under item_category4 and mxn under item_category5.
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("layer", "pdp")
        bundle.putString("item_name", itemName)
        bundle.putString("suggestion", suggestion)
        bundle.putString("item_category4", mxnValue)
        bundle.putString("item_category5", mxn)
        bundle.putBoolean("stock", isInStock)
        bundle.putString("item_id", variantId)

        firebaseAnalytics.logEvent(eventName, bundle)
        log(
            TAG,
            "Event: $eventName\nParams: $bundle"
        )
    }

    /**
     * screen_view under screenName. The screen class is the one given, else the activity's simple
     * name; with neither, only the name is sent.
     */
    fun logScreenView(activity: Activity?, screenClass: String?, screenName: String) {
        // A screen class given by the caller wins over the activity's class name.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            val className = screenClass ?: activity?.javaClass?.simpleName
            if (className != null) {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            }
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Popup shown, under the name view_popup. All three values are always put, as given.
     */
    fun logPopupView(
        name: String,
        layer: String,
        subLayer: String
    ) {
        // None of these values is lowercased.
        val bundle = Bundle().apply {
            putString("popup_name", name)
            putString("layer", layer)
            putString("sublayer", subLayer)
        }
        firebaseAnalytics.logEvent("view_popup", bundle)
    }

    /**
     * Option picked in a popup, under the name select_popup. action and subLayer default to empty
     * strings.
     */
    fun logPopupSelect(
        name: String,
        action: String = "",
        layer: String,
        label: String,
        subLayer: String = ""
    ) {
        // Because of the empty defaults, the action and sublayer keys are always present, even
        // when they hold an empty string.
        val bundle = Bundle().apply {
            putString("popup_name", name)
            putString("action", action)
            putString("layer", layer)
            putString("label", label)
            putString("sublayer", subLayer)
        }
        firebaseAnalytics.logEvent("select_popup", bundle)
    }

    /**
     * Sends view_search_results for a search term, with one item bundle per product found.
     */
    fun logSearchProducts(
        searchText: String,
        layer: String,
        products: List<Result>,
        date_slot: String?,
        time_slot: String?,
        level1: String? = null,
        level2: String? = null,
        level3: String? = null,
        itemType: String? = null,
        sublayer: String? = null,
        contentType: String? = null
    ) {
        val itemList = arrayListOf<Bundle>()
        // Follows the same RxJava pattern and threading as logItemList: bundles are gathered
        // during the flatMap and the event is sent on completion. Here the layer and the attribute
        // values are not lowercased.
        Observable.fromArray(products)
            .flatMap {
                Observable.fromIterable(it.map { result ->
                    val eventBundle = Bundle()
                    eventBundle.putString("layer", layer)
                    eventBundle.putString(
                        "item_variant",
                        findAttributeValue("seller", result.attributesList)
                    )
                    eventBundle.putString(
                        "item_name",
                        result.getName()
                    )

                    eventBundle.putString(
                        "item_category",
                        findAttributeValue("type", result.attributesList)
                    )
                    eventBundle.putString(
                        "item_category2",
                        findAttributeValue("department", result.attributesList)
                    )
                    eventBundle.putString(
                        "item_category3",
                        findAttributeValue("subdepartment", result.attributesList)
                    )

                    // A frequently bought product gets "mas comprados" in both item_category4 and
                    // item_category5; every other product gets the level2 and level3 values passed
                    // in, which may be null.
                    if (result.isFrequentProduct == true) {
                        eventBundle.putString("item_category4", "mas comprados")
                        eventBundle.putString("item_category5", "mas comprados")
                    } else {
                        eventBundle.putString("item_category4", level2)
                        eventBundle.putString("item_category5", level3)
                    }

                    logDebug(TAG, eventBundle.toString())
                    // The affiliation key is added only for frequently bought products, with the
                    // value "true".
                    if (result.isFrequentProduct == true) {
                        eventBundle.putString(
                            "affiliation",
                            "true"
                        )
                    }
                    eventBundle.putString("date_slot", date_slot)
                    eventBundle.putString("time_slot", time_slot)
                    eventBundle.putString(
                        "search_term",
                        searchText
                    )
                    // The slot's seller name and id are read from dbHelper again for each product
                    // and lowercased.
                    eventBundle.putString("seller", dbHelper.getSlotSellerName()?.lowercase())
                    eventBundle.putString("seller_Id", dbHelper.getSlotSeller()?.lowercase())

                    itemList.add(eventBundle)
                    result
                })
            }
            .observeOn(Schedulers.computation())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
            }, {
                // Runs on completion, on a computation thread. An empty product list still sends
                // the event, with an empty items array.
                val bundle = Bundle()
                bundle.putString("layer", layer)
                bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchText)
                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, itemList.toTypedArray())
                logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
            })
    }

    /** A tap ([tagAction]) on [tagData] in the screen [screenName]; [infoPage] names the page's detail. */
    fun trackEvent(tagAction: String, screenName: String?, tagData: String?, infoPage: String? = null) {
        // A null screen name or tag is still put, as a null value under layer or label; info_page
        // is added only when it is given.
        val bundle = Bundle()
        bundle.putString("action", tagAction.lowercase())
        bundle.putString("layer", screenName?.lowercase())
        bundle.putString("label", tagData?.lowercase())
        infoPage?.let { bundle.putString("info_page", it.lowercase()) }
        logEvent("user_interaction", bundle)
    }

    /** A promotion event of a screen: [action] is the event, [label] the promotion, [value] its detail. */
    fun trackPromotionEvent(layer: String, action: String?, label: String?, value: String?) {
        // With a null action nothing is sent. Otherwise the label becomes promotion_name and the
        // value becomes banner_detail, and the login or guest check of logPromotionEvent still
        // applies.
        if (action != null) logPromotionEvent(action, label, value, layer)
    }

    /** A product of the list [listName] (shown or added), with the currency of [countryName]. */
    fun trackProductEvent(result: Result, price: String?, quantity: String?, listName: String?, countryName: String? = null) {
        // The variant id text is used as the item id in place of the product id.
        val item = buildItemBundle(
            id = result.productId, name = result.getName(), price = price,
            brand = findAttributeValue("marca", result.attributesList),
            category = findTypeValue(result.attributesList),
            variant = findAttributeValue("seller", result.attributesList),
            itemIdOverride = result.variantId.toString(), listName = listName
        )
        item.putString("item_category2", quantity)
        val bundle = Bundle()
        // A country name passed by the caller takes precedence over the one stored in preferences
        // when choosing the currency.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsUtils.currencyCode(countryName ?: preferenceHelper.getCountryName()))
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }

    /** The products of a home carousel ([listName]) shown in [layer]. */
    fun trackProductList(results: List<Result>, layer: String?, listName: String?) =
        logItemList(ArrayList(results), layer.orEmpty(), listName.orEmpty())

    /** view_item of a product page; [mxn] and [mxnValue] are its labelled MXN texts. */
    fun logViewItem(
        model: PdpProductSummaryModel, productId: String, countryCode: String?, layer: String?,
        mxn: String, mxnValue: String, variantId: String?
    ) {
        // Here mxn goes under item_category4 and mxnValue under item_category5, and the item id is
        // the variant id when one is given.
        val item = buildItemBundle(
            id = productId, name = model.productName, price = model.productPrice,
            brand = model.productBrand, category = model.category, variant = model.sellerName,
            category4 = mxn, category5 = mxnValue, itemIdOverride = variantId
        )
        item.putString("seller_Id", model.sellerId)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsUtils.currencyCode(countryCode ?: preferenceHelper.getCountryName()))
        bundle.putString("layer", layer)
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        logEvent("view_item", bundle)
    }

    /** add_to_cart of a product page, with the first five zones of the user. */
    fun logAddToCart(
        model: PdpProductSummaryModel, productId: String, quantity: String, shippingType: String?,
        layer: String?, multivendor: Boolean?, promoDetail: String?, promoType: String?,
        zoneId1: String?, zoneId2: String?, zoneId3: String?, zoneId4: String?, zoneId5: String?, sku: String?
    ) {
        // The sku, when it is non-null, is used as the item id in place of productId.
        val item = buildItemBundle(
            id = productId, name = model.productName, price = model.productPrice,
            brand = model.productBrand, category = model.category, variant = model.sellerName, itemIdOverride = sku
        )
        item.putString("seller_Id", model.sellerId)
        item.putString("item_category2", quantity)
        val bundle = Bundle()
        bundle.putString("currency", AnalyticsUtils.currencyCode(preferenceHelper.getCountryName()))
        bundle.putString("layer", layer)
        bundle.putDouble("value", parsePrice(model.productPrice))
        bundle.putParcelable("items", item)
        shippingType?.let { bundle.putString("shipping_type", it) }
        multivendor?.let { bundle.putString("multivendor", it.toString()) }
        promoType?.let { bundle.putString("promo_type", it) }
        promoDetail?.let { bundle.putString("promo_detail", it) }
        // Each zone's index in the list sets its key: zoneId3 is at index 2 and becomes
        // "zone_id3". Null zones are skipped.
        listOf(zoneId1, zoneId2, zoneId3, zoneId4, zoneId5).forEachIndexed { i, zone ->
            zone?.let { bundle.putString("zone_id${i + 1}", it) }
        }
        logEvent("add_to_cart", bundle)
    }

    /**
     * A search run from [source] in [layer]: the term, whether it found nothing, the typeahead text
     * ([searchItem]), the services searched, the store [configLabel] and whether it was a vector search.
     */
    fun setEventSearch(
        searchTerm: String, layer: String, nonResult: Boolean, searchItem: String, serviceId: String,
        source: String, configLabel: String, vectorSearch: Boolean
    ) {
        // The term, the layer, the typeahead text and the store label are lowercased, while
        // service_id and source are sent as given.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm.lowercase())
        bundle.putString("layer", layer.lowercase())
        // Both flags are sent as the text "true" or "false".
        bundle.putString("non_result", nonResult.toString())
        bundle.putString("search_item", searchItem.lowercase())
        bundle.putString("service_id", serviceId)
        bundle.putString("source", source)
        bundle.putString("store", configLabel.lowercase())
        bundle.putString("vector_search", vectorSearch.toString())
        logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
    }

    /** A tap on a list's add-to-cart button in [layer]: the product's [price] and [quantity], the store [configLabel]. */
    fun logAddToCartButton(layer: String, price: String?, quantity: String?, configLabel: String?) {
        // Sent as a user_interaction click labelled "add to cart", carrying the parsed price as
        // the value together with the currency.
        val bundle = Bundle()
        bundle.putString("action", "click")
        bundle.putString("layer", layer.lowercase())
        bundle.putString("label", "add to cart")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, parsePrice(price))
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsUtils.currencyCode(preferenceHelper.getCountryName()))
        quantity?.let { bundle.putString("quantity", it) }
        configLabel?.let { bundle.putString("store", it.lowercase()) }
        logEvent("user_interaction", bundle)
    }

    /** A product's quantity raised to [quantity] in a list ([listName]) of [layer]/[sublayer], store [configLabel]. */
    fun logProductQuantity(
        result: Result, listName: String?, quantity: String, layer: String, sublayer: String?,
        configLabel: String?, isSponsored: Boolean
    ) {
        // With a null price the item's price is sent as 0.0, and the quantity replaces
        // item_category2.
        val item = buildItemBundle(
            id = result.productId, name = result.getName(), price = null,
            brand = findAttributeValue("marca", result.attributesList), category = findTypeValue(result.attributesList),
            variant = findAttributeValue("seller", result.attributesList), itemIdOverride = result.variantId.toString(), listName = listName
        )
        item.putString("item_category2", quantity)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AnalyticsUtils.currencyCode(preferenceHelper.getCountryName()))
        bundle.putString("layer", layer.lowercase())
        sublayer?.let { bundle.putString("sublayer", it.lowercase()) }
        configLabel?.let { bundle.putString("store", it.lowercase()) }
        // The sponsored flag is always sent, as the text "true" or "false".
        bundle.putString("sponsored", isSponsored.toString())
        bundle.putParcelable(FirebaseAnalytics.Param.ITEMS, item)
        logEvent("add_to_cart", bundle)
    }

    /**
     * Shapes one product under Firebase's standard item keys and returns the bundle, which callers
     * then extend or replace keys in.
     */
    private fun buildItemBundle(
        id: String?,
        name: String?,
        price: String?,
        brand: String?,
        category: String?,
        variant: String?,
        category5: String? = null,
        category4: String? = null,
        creativeName: String? = null,
        category2: String? = null,
        category3: String? = null,
        affiliation: String? = null,
        itemIdOverride: String? = null,
        listName: String? = null
    ): Bundle {
        val bundleItem = Bundle()
        // The override wins whenever it is non-null: an override "123" with the id "P9" gives the
        // item id "123".
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_ID, itemIdOverride ?: id)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundleItem.putDouble(
            FirebaseAnalytics.Param.PRICE,
            price?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull() ?: 0.0
        )
        // Keys whose value is null are still put, holding a null value; callers that put the same
        // key afterwards, such as item_category2, replace that null.
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, category4)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, category5)
        bundleItem.putString(
            FirebaseAnalytics.Param.CREATIVE_NAME,
            creativeName
        )
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, category2)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, category3)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, category3)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, category3)
        bundleItem.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listName)
        // Affiliation is the only field that is left out of the bundle when it is null.
        affiliation?.let { bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, it) }
        return bundleItem
    }
}
