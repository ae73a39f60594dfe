/*
 * Turns the app's analytics events into calls on three trackers: Firebase through the
 * UserInteractionTracker's firebaseAnalytics, AppsFlyer through logEvent2, and Snowplow through
 * sendEvent. Every Snowplow event follows the same steps. A SnowplowMetaModel is filled from
 * SnowplowGlobals (customer id, device id and channel). The global tracker turns it into JSON.
 * That JSON goes to buildParams with an event name and a query-id flag, and the result is merged
 * into the event's own fields. Firebase events are Bundles of strings. trackEvent picks a method
 * by the event's kind, and track, dispatch and logUserEvent all end there.
 */
package analytics2

import analytics.LoginEvent
import android.os.Bundle
import analytics3.UserInteractionTracker
import app.analytics2.AppsFlyerTracker
import app.snowplow.SnowplowGlobals
import app.ui5.AnalyticsEvent
import app.snowplow.SnowplowTracker
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.solvelia.analytics.snowplow.model.SnowplowMetaModel
import com.solvelia.cart.core.CartHelper
import timber.log.Timber

/**
 * Holds only the three trackers it writes to. Customer, device, channel and query id are read from
 * SnowplowGlobals and CartHelper at the moment each event is sent, so they reflect whatever those
 * objects hold then.
 */
class AnalyticsService(
    val appsFlyerEventTracker: AppsFlyerTracker,
    val firebaseEventTracker: UserInteractionTracker,
    val snowplowTracker: SnowplowTracker
) : Marker {


    /** A sort choice on the listing: Firebase user_interaction with the "ordenar por" label. */
    fun trackSortBy(event: PlpSortByClick) = firebaseEventTracker.trackPlpInteraction(event)

    /**
     * Sends a Snowplow categoryclicked event with the products shown and the page number. A null
     * item list counts as empty, and a null page number as 0.
     */
    fun trackCategoryClick(category: PlpCategoriesClick) {
        val impresions = category.items ?: emptyList()
        val page = category.pageNumber ?: 0
        // Nothing is sent unless a search query id is set and at least one product was shown. When
        // both hold, buildParams is told the query id is required. A blank queryId, or an items
        // list of size 0, sends no event.
        if(CartHelper.queryId.isNotBlank() && impresions.isNotEmpty())
        {
            // The category name goes as event_location. No brand is set for a category click.
            val snowplowMetaModel = SnowplowMetaModel(
                token = SnowplowGlobals.customerId,
                device_id = SnowplowGlobals.deviceId,
                product_brand = null,
                event_location = category.category,
                channel = SnowplowGlobals.channel
            )
            // The meta model is turned into a JSON string by the shared Snowplow tracker's toJson
            // and passed to buildParams as text.
            val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)
            val paramsMap = mutableMapOf<String, Any>(
                "impressions" to impresions,
                "pageNumber" to page
            )
            val snowplowParams =
                SnowplowGlobals.buildParams("categoryclicked", metaString, true)
            // buildParams output is merged last, so any of its keys that match impressions or
            // pageNumber replace those values.
            paramsMap.putAll(snowplowParams)
            snowplowTracker.sendEvent(paramsMap)
        }
    }

    /**
     * A login goes to AppsFlyer as its standard login event, with no values.
     */
    fun trackLogin(event: LoginEvent) {
        appsFlyerEventTracker.logEvent2(
            eventName = AFInAppEventType.LOGIN,
            eventValue = mutableMapOf()
        )
    }

    /**
     * After a login, AppsFlyer attributes the following events to the logged-in customer. Nothing
     * changes while no customer id is set.
     */
    fun trackAFProperties(event: LoginEvent) {
        SnowplowGlobals.customerId?.let { AppsFlyerLib.getInstance().setCustomerUserId(it) }
    }

    /**
     * Sends the custom AppsFlyer event login_success with no values. The empty map is passed as a
     * mutable copy, as at the other logEvent2 calls.
     */
    fun trackLoginSuccess() {
        val afParams = emptyMap<String, Any>()
        appsFlyerEventTracker.logEvent2(
            eventName = "login_success",
            eventValue = afParams.toMutableMap()
        )
    }

    /**
     * Names the AppsFlyer event after the sign-up method. A null or empty method gives
     * register_success, and a method of email gives register_success_email.
     */
    fun trackRegisterSuccess(method: String?) {
        val eventName = if (method.isNullOrEmpty()) {
            "register_success"
        } else {
            "register_success_$method"
        }

        appsFlyerEventTracker.logEvent2(
            eventName = eventName,
            eventValue = mutableMapOf()
        )
    }

    /**
     * Logs a Firebase user_interaction for adding or removing a favourite. The label joins the
     * action text and the SKU with ::, so adding SKU 123 gives agregado a favoritos::123. The
     * is_bia_favorite key is added only when that value is known, as the text true or false.
     */
    override fun trackFavoriteChange(favoriteChangeItem : FavoriteChangeItem) {
            val params = Bundle().apply {
                putString("action", "click")
                putString("layer", favoriteChangeItem.layer.lowercase())
                val actionText = if (favoriteChangeItem.isAdding) "agregado a favoritos" else "removido de favoritos"
                putString("label", "$actionText::${favoriteChangeItem.sku}")
                favoriteChangeItem.isBiaFavorite?.let {
                    putString("is_bia_favorite", it.toString())
                }
            }
            // The same params are written to the debug log before the event goes to Firebase.
            val logMessage = "Firebase Analytics: -> Event: user_interaction\nParams: $params"
            Timber.d(logMessage)
            firebaseEventTracker.firebaseAnalytics.logEvent("user_interaction", params)
    }

    /**
     * Sends a Snowplow productclicked event with the product id and its position. The product's
     * brand and category fill the meta model, and the event itself decides whether buildParams
     * must require a query id.
     */
    override fun trackProductClick(product: ProductClickEvent) {

        val snowplowMetaModel = SnowplowMetaModel(
            token = SnowplowGlobals.customerId,
            device_id = SnowplowGlobals.deviceId,
            product_brand = product.brand,
            event_location = product.category,
            channel = SnowplowGlobals.channel
        )
        val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)
        val paramsMap = mutableMapOf<String, Any>(
            "item_id" to product.productId,
            "position" to product.position,
        )
        val snowplowParams =
            SnowplowGlobals.buildParams("productclicked", metaString, product.isQueryIdRequired)
        paramsMap.putAll(snowplowParams)
        snowplowTracker.sendEvent(paramsMap)
    }

    /**
     * One add-to-cart goes to two trackers: AppsFlyer's standard add-to-cart event first, then a
     * Snowplow addtocart event.
     */
    override fun trackAddToCart(addToCart: AddToCartEvent) {
        // The brand is sent under AppsFlyer's content type key. The price may be null here (the
        // Snowplow map below defaults it to 0), so the map's value type is nullable. That is why
        // the copy is cast to MutableMap<String, Any> for logEvent2.
        val afParams = mapOf(
            AFInAppEventParameterName.PRICE to addToCart.productPrice,
            AFInAppEventParameterName.CONTENT_ID to addToCart.productId,
            AFInAppEventParameterName.CONTENT_TYPE to addToCart.brand,
            AFInAppEventParameterName.QUANTITY to addToCart.quantity,
            AFInAppEventParameterName.CURRENCY to addToCart.currency
        )
        appsFlyerEventTracker.logEvent2(
            eventName = AFInAppEventType.ADD_TO_CART,
            eventValue = @Suppress("UNCHECKED_CAST") (afParams.toMutableMap() as MutableMap<String, Any>)
        )

        val snowplowMetaModel = SnowplowMetaModel(
            token = SnowplowGlobals.customerId,
            device_id = SnowplowGlobals.deviceId,
            product_brand = addToCart.brand,
            event_location = addToCart.category,
            channel = SnowplowGlobals.channel
        )

        val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)

        // item_id uses itemId and falls back to productId when it is null. A missing price is sent
        // as 0.
        val paramsMap = mutableMapOf<String, Any>(
            "item_id" to (addToCart.itemId ?: addToCart.productId),
            "quantity" to (addToCart.quantity),
            "price" to (addToCart.productPrice ?: 0)
        )
        val snowplowParams =
            SnowplowGlobals.buildParams("addtocart", metaString, addToCart.isQueryIdRequired)
        paramsMap.putAll(snowplowParams)
        snowplowTracker.sendEvent(paramsMap)
    }

    /**
     * Follows the same rules as trackCategoryClick, as a Snowplow searchclicked event. It is sent
     * only when a query id is set and results were shown. Null results count as empty and a null
     * page as 0. The meta model here carries no brand or location.
     */
    fun trackSearch(search: SearchEvent2) {
        val impresions = search.results ?: emptyList()
        val page = search.pageNumber ?: 0
        if(CartHelper.queryId.isNotBlank() && impresions.isNotEmpty()){
            val snowplowMetaModel = SnowplowMetaModel(
                token = SnowplowGlobals.customerId,
                device_id = SnowplowGlobals.deviceId,
                channel = SnowplowGlobals.channel
            )

            val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)

            val paramsMap = mutableMapOf<String, Any>(
                "impressions" to impresions,
                "pageNumber" to page
            )
            val snowplowParams = SnowplowGlobals.buildParams(
                "searchclicked",
                metaString,
                true
            )
            paramsMap.putAll(snowplowParams)
            snowplowTracker.sendEvent(paramsMap)
        }
    }


    /**
     * Passes the event unchanged to the tracker's trackCheckoutInteraction.
     */
    override fun trackUserAction(userInteractionActionModel :ExpressActionEvent){
        firebaseEventTracker.trackCheckoutInteraction(
            event = userInteractionActionModel
        )
    }

    /**
     * Makes the same call as trackUserAction, without being an override.
     */
    fun trackUserActivity(userInteractionActionModel: ExpressActionEvent){
        firebaseEventTracker.trackCheckoutInteraction(
            event = userInteractionActionModel
        )
    }

    /**
     * Only a quantity of 0 is tracked, as a Snowplow removeFromcart event. Any other quantity
     * change sends nothing. item_id and price use the same fallbacks as in trackAddToCart.
     */
    override fun trackQuantityChange(quantityChange: QuantityChangeEvent){
        if(quantityChange.quantity == 0)
        {
            val snowplowMetaModel = SnowplowMetaModel(
                token = SnowplowGlobals.customerId,
                device_id = SnowplowGlobals.deviceId,
                channel = SnowplowGlobals.channel
            )
            val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)
            val paramsMap = mutableMapOf<String, Any>(
                "item_id" to (quantityChange.itemId ?: quantityChange.productId),
                "quantity" to (quantityChange.quantity),
                "price" to (quantityChange.productPrice ?: 0)
            )
            val snowplowParams = SnowplowGlobals.buildParams(
                "removeFromcart",
                metaString,
                quantityChange.isQueryIdRequired
            )
            paramsMap.putAll(snowplowParams)
            snowplowTracker.sendEvent(paramsMap)
        }
    }

    fun trackSearchSuggestion(
        searchSuggestion: SearchSuggestionEvent,
        isProductSuggestion: Boolean
    ) {
        // A product suggestion logs search_product_select, and any other suggestion logs
        // search_suggestion_select.
        val eventName = if (isProductSuggestion) "search_product" else "search_suggestion"
        val params = Bundle().apply {
            putString("search_term", searchSuggestion.searchTerm)
            putString("layer", searchSuggestion.layer)
            putString("label", searchSuggestion.label)
            putString("seller_Id", searchSuggestion.sellerId)
            putString("service_id", searchSuggestion.serviceId)
            putString("shipping_type", searchSuggestion.shippingType)
            putString("search_item", searchSuggestion.searchItem)
            // nonResult is sent as its text, or as an empty string when it is null.
            putString("non_result", searchSuggestion.nonResult?.toString() ?: "")
            putString("testing", searchSuggestion.abTestVariant)
        }
        firebaseEventTracker.firebaseAnalytics.logEvent("${eventName}_select", params)
    }

    /**
     * A checkout payment that failed (the payment page was left without paying): a Firebase
     * user_interaction_error with the payment method and, when known, its interface.
     */
    override fun trackCheckoutPaymentFailError(event: CheckoutPaymentFailError) {
        val params = Bundle().apply {
            // Each key is added only when its value is present, so the event may be sent with no
            // params at all.
            event.paymentMethod?.let { putString("payment_method", it.lowercase()) }
            event.paymentInterface?.let { putString("payment_interface", it.lowercase()) }
        }
        firebaseEventTracker.firebaseAnalytics.logEvent("user_interaction_error", params)
    }

    /**
     * A session start goes to Snowplow with the installation id as the device id.
     */
    override fun trackSessionStart(event: SessionStartEvent) {
        // Unlike the other Snowplow events, this one sends only the buildParams map, with no event
        // fields of its own. It never requires a query id.
        val meta = SnowplowMetaModel(token = SnowplowGlobals.customerId, device_id = event.installationId, channel = SnowplowGlobals.channel)
        snowplowTracker.sendEvent(SnowplowGlobals.buildParams("sessionstart", SnowplowGlobals.getTracker().toJson(meta), false))
    }

    /**
     * Any event, sent by its kind to the method that tracks that kind; a user event (leaving the
     * app for a partner) goes to AppsFlyer under its name, with no values.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // The first matching case wins. Kinds with no case, such as ViewCart, are only written to
        // the debug log.
        when (event) {
            is ExpressActionEvent -> trackUserInteraction(event)
            is SearchEvent2 -> trackSearch(event)
            is PlpCategoriesClick -> trackCategoryClick(event)
            is ProductClickEvent -> trackProductClick(event)
            is AddToCart -> trackAddToCart(event)
            is QuantityChangeEvent -> trackQuantityChange(event)
            is PurchaseEvent -> trackPurchase(event)
            is Order -> trackOrderPlaced(event)
            is UserEventLogEvent -> appsFlyerEventTracker.logEvent2(eventName = event.eventName, eventValue = mutableMapOf())
            else -> Timber.d("AnalyticsService: no tracker for $event")
        }
    }

    /** Any event or none (null sends nothing), by its kind as [trackEvent]. */
    override fun track(event: AnalyticsEvent?) {
        event?.let { trackEvent(it) }
    }

    /** The event router of the listing clicks (EventTrackerImpl.dispatcher): [trackEvent]. */
    val dispatcher: AnalyticsService
        get() = this

    /**
     * Routes the event the same way as trackEvent.
     */
    fun dispatch(event: AnalyticsEvent) = trackEvent(event)

    /** A user event under its log type; the type names no other route, so the event goes as [trackEvent]. */
    override fun logUserEvent(type: AnalyticsEventType, event: AnalyticsEvent) = trackEvent(event)

    /** A finished registration: Firebase sign_up with its layer and sublayer, and AppsFlyer register_success. */
    override fun trackRegisterSuccess(layer: String, subLayer: String) {
        val params = Bundle().apply {
            putString("layer", layer.lowercase())
            putString("sublayer", subLayer.lowercase())
        }
        firebaseEventTracker.firebaseAnalytics.logEvent("sign_up", params)
        // Calling the String? overload with null makes the AppsFlyer event plain register_success.
        trackRegisterSuccess(null)
    }

    /** A user action outside a category: the category goes as the layer, with no sublayer. */
    override fun trackActionNoCategory(category: String, action: String, label: String) =
        trackUserInteraction(ExpressActionEvent(action = action, layer = category, label = label))

    /** The plan chosen for payment: a Firebase add_payment_info with the plan's price, payment and items. */
    override fun trackPurchaseSubscriptionPlan(event: PurchaseSubscriptionPlanEvent) {
        val params = Bundle().apply {
            putString("action", event.action.lowercase())
            putString("layer", event.layer.lowercase())
            putString("sublayer", event.sublayer.lowercase())
            putString("label", event.label.lowercase())
            putString("currency", event.currency)
            // planPrice is sent as a string under value, and items as the list's toString text.
            putString("value", event.planPrice)
            putString("payment_type", event.paymentMethod.lowercase())
            putString("payment_interface", event.paymentInterface.lowercase())
            putString("items", event.items.toString())
        }
        firebaseEventTracker.firebaseAnalytics.logEvent("add_payment_info", params)
    }

    /** The subscription screens the error screen returns to, as Firebase screen views by path. */
    override fun pushUserAccountSubscriptionsCatalog() = pushScreen("user account/subscriptions/catalog")

    override fun pushUserAccountSubscriptionsMysSubscriptions() = pushScreen("user account/subscriptions/mis suscripciones")

    override fun pushUserAccountSubscriptionsPlans() = pushScreen("user account/subscriptions/plans")

    override fun pushUserAccountSubscriptionsPlansPaymentPurchase() = pushScreen("user account/subscriptions/plans/payment/purchase")

    override fun pushUserAccountSubscriptionsPlansPaymentPurchaseCompleted() =
        pushScreen("user account/subscriptions/plans/payment/purchase/completed")

    /**
     * Each push sends a Firebase screen_view with the path as screen_name and no other params.
     */
    private fun pushScreen(path: String) {
        firebaseEventTracker.firebaseAnalytics.logEvent("screen_view", Bundle().apply { putString("screen_name", path) })
    }

    /**
     * Logs a Firebase user_interaction with action, layer, sublayer and label lowercased. The
     * detail field is sent unchanged under installation_id.
     */
    fun trackUserInteraction(userInteractionActionModel: ExpressActionEvent) {
        val params = Bundle().apply {
            putString("action", userInteractionActionModel.action.lowercase())
            putString("layer", userInteractionActionModel.layer.lowercase())
            putString("sublayer", userInteractionActionModel.sublayer.lowercase())
            putString("label", userInteractionActionModel.label.lowercase())
            putString("installation_id", userInteractionActionModel.detail)
        }
        firebaseEventTracker.firebaseAnalytics.logEvent("user_interaction", params)
    }

    /**
     * A placed order goes to AppsFlyer as its standard purchase event: the revenue, the product
     * ids and categories, the currency and the order number.
     */
    fun trackPurchase(purchase: PurchaseEvent) {
        val afParams = mutableMapOf<String, Any>(
            AFInAppEventParameterName.REVENUE to purchase.revenue,
            AFInAppEventParameterName.PRICE to purchase.totalPrice,
            AFInAppEventParameterName.CONTENT_ID to purchase.productIds,
            AFInAppEventParameterName.CONTENT_TYPE to purchase.productCategories,
            AFInAppEventParameterName.ORDER_ID to purchase.orderId
        )
        // Currency is added only when it is known. All other keys are always set.
        purchase.currency?.let { afParams[AFInAppEventParameterName.CURRENCY] = it }
        appsFlyerEventTracker.logEvent2(
            eventName = AFInAppEventType.PURCHASE,
            eventValue = afParams
        )
    }

    /**
     * A placed order goes to Snowplow with its id and items; a null item list is sent as empty.
     */
    fun trackOrderPlaced(order: Order) {
        val snowplowMetaModel = SnowplowMetaModel(
            token = SnowplowGlobals.customerId,
            device_id = SnowplowGlobals.deviceId,
            channel = SnowplowGlobals.channel
        )
        val metaString = SnowplowGlobals.getTracker().toJson(snowplowMetaModel)
        val paramsMap = mutableMapOf<String, Any>(
            "order_id" to order.orderId,
            "items" to (order.items ?: emptyList<Any>())
        )
        // A placed order never requires a query id.
        paramsMap.putAll(SnowplowGlobals.buildParams("orderplaced", metaString, false))
        snowplowTracker.sendEvent(paramsMap)
    }
}
