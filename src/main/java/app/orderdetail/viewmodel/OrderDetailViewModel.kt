/*
 * Turns an order into one status row per delivery, each carrying product summaries, and holds the
 * observable fields that the order detail layouts bind to. buildDeliveryStatusItems walks the
 * order's deliveries and rebuilds the summary list from the line items through the companion's
 * builders. It then replaces deliveryStatusItems with the new rows. Every price goes through the
 * same currency formatting, keyed by the stored country. When a line item lacks a total or unit
 * price, the CMR and solveliaYa flags choose which channel price stands in. The private
 * productSummaries field outlives each call, and its content is what the method returns.
 */
package app.orderdetail.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.address.util.DateFormatter2
import app.address.util.PriceFormatter
import remoteconfig.RemoteConfigManager
import app.seller.SellerDetailRepository
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.LineItem
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.Price
import com.solvelia.order.model.PriceX
import com.solvelia.order.model.Variant
import com.solvelia.ui.myorders.orderdetail.model.OrderDeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderDetailViewModel(
    val sellerRepository: SellerDetailRepository, private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {

    // Estados de carga y UI
    val isEmpty = ObservableBoolean(false)
    val isVisible = ObservableBoolean(true)
    val hasCmrDiscount = ObservableBoolean(false)
    val hasError = ObservableBoolean(false)

    // Información del pedido
    val statusText = ObservableField<String>()
    val dateText = ObservableField<String>("")
    val showDeliveries = ObservableBoolean(false)
    val showCancel = ObservableBoolean(false)
    val subtitle = ObservableField<String>("")
    val message = ObservableField<String>("")

    // Eventos y datos
    val eventChannel = MutableLiveData<Any?>()
    val addressText = ObservableField<String>()
    val priceText = ObservableField<String>()
    val showEditButton = ObservableBoolean(false)

    // Listas
    private var productSummaries = emptyList<ProductSummaryItem>()
    /**
     * Replaced as a whole at the end of each buildDeliveryStatusItems call, with one row per
     * delivery in the order's delivery order.
     */
    val deliveryStatusItems = ObservableArrayList<OrderDeliveryStatusItem>()

    val deliveryTitle: ObservableField<String> = ObservableField()

    // Set by the order detail screen from its intent and remote config; its layouts read them.
    val isProductViewEnabled = ObservableBoolean(false)
    val showChat = ObservableBoolean(false)
    val sellerImageUrl = ObservableField<String>()
    val sellerName = ObservableField<String>()
    val title = ObservableField<String>("")
    // Set by the product list screen while it covers the detail (header hidden, list open).
    val isHeaderHidden = ObservableBoolean(false)
    val isProductListOpen = ObservableBoolean(false)

    /**
     * Rebuilds deliveryStatusItems from the order and returns the summaries left in the field by
     * the last delivery that rebuilt them. Each row reads sellerName once here, so sellerName must
     * be set before the call. With no shippingInfo or deliveries, the rows become empty and the
     * returned list is whatever an earlier call left, which starts empty.
     */
    fun buildDeliveryStatusItems(
        order: OrderItem,
        selectedId: Int,
        isCmr: Boolean,
        prefs: IPrefrenceHelper
    ): List<ProductSummaryItem> {
        // Exact, case-sensitive match. It decides both which deliveries rebuild the summaries and
        // which channel price formatChannelTotal picks.
        val isSolveliaYa = order.channel == "solveliaYa"
        val newList = mutableListOf<OrderDeliveryStatusItem>()

        // For solveliaYa only the delivery at index selectedId rebuilds productSummaries; every
        // other delivery reuses the list left by the previous pass, or by an earlier call, since
        // it is a field.
        order.shippingInfo?.deliveries?.forEachIndexed { index, delivery ->
            if ((isSolveliaYa && index == selectedId) || !isSolveliaYa) {
                // 1. Productos reemplazados
                val modifiedItems = buildProductSummaries(order, isCmr, prefs)
                    .filter { it.status == "replaced" }

                // 2. Productos añadidos
                val addedItems = buildProductSummaries(order, isCmr, prefs)
                    .filter { it.status == "added" }

                // 3. Productos removidos (depende del delivery actual)
                val removedItems = (order.lineItems
                    ?.filter { it.deliveryId != null && it.deliveryId == delivery.id }
                    ?.map { item ->
                        ProductSummaryItem(
                            id = item.productId,
                            name = item.name?.name ?: "",
                            brandFormat = CartConstants.getBrandNameWithFormatString(
                                getAttributeValue(item.variant, CartConstants.brandName),
                                getAttributeValue(item.variant, CartConstants.formatText)
                            ) ?: "",
                            status = item.status ?: "",
                            quantity = item.quantity,
                            originalQuantity = item.originalQuantity,
                            quantityUnit = getAttributeValue(item.variant, CartConstants.unitOfMeaseurement).takeIf { !it.isNullOrBlank() } ?: "UN",
                            totalPrice = item.totalPrice?.let { priceTotal ->
                                val doubleAmount = PriceFormatter.amountOf(priceTotal.fractionDigits, priceTotal)!!
                                // Formats the removed item's total the same way formatPrice does:
                                // Spanish locale with the stored country, no decimals for whole
                                // amounts and up to two otherwise, so 12.5 keeps one decimal.
                                val country = prefs.getCountryName()
                                val locale = Locale("es", country)
                                val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
                                formatter.minimumFractionDigits = 0
                                formatter.maximumFractionDigits = 2
                                // Peru gets the symbol S/ in place of the locale's own. This check
                                // ignores case, while the icon choice needs exactly lowercase cl.
                                if (prefs.getCountryName().equals("pe", true)) {
                                    val symbols = DecimalFormatSymbols.getInstance(locale)
                                    symbols.currencySymbol = "S/"
                                    formatter.decimalFormatSymbols = symbols
                                }
                                formatter.format(doubleAmount)
                            } ?: formatChannelTotal(item.variant.prices, order.paidWithCmr, isSolveliaYa, prefs),
                            unitPrice = item.price?.let { formatPrice(it, prefs) }
                                ?: formatChannelTotal(item.variant.prices, order.paidWithCmr, isSolveliaYa, prefs),
                            showCMRProductPrice = isCmrChannelPrice(item, order.paidWithCmr),
                            cmrIconRes = if (prefs.getCountryName() == "cl") R.drawable.ic_cmr_logo_retail_symbol_transparent_with_border else R.drawable.ic_cmr_prices_cut_optimized,
                            imageUrl = getVariantImageUrl(item.variant),
                            attributes = item.variant?.attributes,
                            originalLineItems = item.originalLineItems ?: emptyList(),
                            isReviewChanges = false,
                            variantId = item.variant.sku
                        )
                    } ?: emptyList())
                    .filter { it.status == "removed" }

                // 4. Productos normales
                val regularItems = buildProductSummaries(order, isCmr, prefs)
                    .filter { it.status == "pending" || it.status == "ok" }

                // Combinar todo o usar todos si no hay especiales
                val usePendingOrOk = removedItems.isEmpty() && modifiedItems.isEmpty() && addedItems.isEmpty() && regularItems.isEmpty()

                // Groups are joined as replaced, added, pending or ok, then removed. The first
                // three come from every line item in the order, whatever its delivery; only
                // removed items are limited to this delivery's id. Example: items with statuses ok
                // and X, where X is outside the four, keep only the ok item. If every item has X,
                // all groups are empty and the full unfiltered list is used.
                productSummaries = if (usePendingOrOk) {
                    // Fallback list: every line item of the order, of any status, in line item
                    // order.
                    buildProductSummaries(order, isCmr, prefs)
                } else {
                    // Solo cambios especiales + regulares visibles
                    modifiedItems + addedItems + regularItems + removedItems
                }
            }

            // Rebuilt for each delivery from the order-level address, so every row gets the same
            // text.
            val address = order.shippingAddressV1
            // Runs from addressLine3 down to the country. The city is kept only when the country
            // name is PE in any case, and null or empty parts are dropped before joining.
            val addressExternal = mutableListOf<String?>(
                address?.addressLine3,
                address?.addressLine2,
                address?.addressLine1,
                address?.stateName,
                if ("PE".equals(address?.countryName, true)) address?.cityName else null,
                address?.municipalName,
                address?.countryName
            ).filter { !it.isNullOrEmpty() }

            // Two remaining parts A and B join as "A, B". With no parts left, the text is empty.
            val addressText = TextUtils.join(", ", addressExternal)

            // Without a delivery state, the status defaults to delivery-pending and the update
            // time falls back to the delivery's start time. productList takes a copy of the
            // current summaries, so each row holds its own list object. totalOrders counts all
            // deliveries.
            val deliveryItem = OrderDeliveryStatusItem(
                sellerName = sellerName.get() ?: "",
                currentStatus = delivery.state?.key ?: "delivery-pending",
                statusUpdatedAt = delivery.state?.date ?: delivery.startDateTime,
                deliveryDate = "nullnull a null horas",
                deliveryAddress = addressText,
                productList = ArrayList(this.productSummaries),
                channel = order.channel,
                totalOrders = order.shippingInfo.deliveries.size,
                deliveryId = delivery.id,
                deliveryStates = delivery.states,
                rescheduledStartDateTime = delivery.rescheduledStartDateTime,
                rescheduledEndDateTime = delivery.rescheduledEndDateTime
            )

            newList.add(deliveryItem)
        }

        // Clearing and then adding happens only after every row is built, so an exception in the
        // loop leaves the previous rows in place.
        deliveryStatusItems.clear()
        deliveryStatusItems.addAll(newList)

        // For solveliaYa this is the selected delivery's list, or the earlier list if selectedId
        // matches no index. For other channels it is the last delivery's list.
        return productSummaries
    }

    companion object {

        /**
         * Empty when the variant, its images or the first image's url is null, or when the list is
         * empty.
         */
        private fun getVariantImageUrl(variant: Variant?): String {
            val images = variant?.images
            return images?.takeIf { it.isNotEmpty() }?.firstOrNull()?.url ?: ""
        }

        /**
         * Maps every line item, in order, to a summary with formatted prices. Each call builds a
         * new list, and null lineItems give an empty one.
         */
        private fun buildProductSummaries(
            order: OrderItem,
            isCmr: Boolean,
            prefs: IPrefrenceHelper
        ): ArrayList<ProductSummaryItem> {
            val productSummaries = ArrayList<ProductSummaryItem>()
            order.lineItems?.forEach { item ->
                val totalPriceText = item.totalPrice?.let { priceTotal ->
                    val doubleAmount = PriceFormatter.amountOf(priceTotal.fractionDigits, priceTotal)!!
                    // The item's own total is formatted as in formatPrice. Without a total, the
                    // channel price from formatChannelTotal is used.
                    val country = prefs.getCountryName()
                    val locale = Locale("es", country)
                    val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
                    formatter.minimumFractionDigits = 0
                    formatter.maximumFractionDigits = 2
                    if (prefs.getCountryName().equals("pe", true)) {
                        val symbols = DecimalFormatSymbols.getInstance(locale)
                        symbols.currencySymbol = "S/"
                        formatter.decimalFormatSymbols = symbols
                    }
                    formatter.format(doubleAmount)
                } ?: formatChannelTotal(item.variant.prices, order.paidWithCmr, order.channel == "solveliaYa", prefs)

                // Uses the same fallback as the total, so an item with neither price shows the
                // same channel amount twice.
                val finalUnitPriceText = item.price?.let { formatPrice(it, prefs) }
                    ?: formatChannelTotal(
                        item.variant.prices,
                        order.paidWithCmr,
                        order.channel == "solveliaYa",
                        prefs
                    )

                // isReviewChanges is always false here: the order detail never shows the review of changes.
                productSummaries.add(
                    ProductSummaryItem(
                        id = item.productId,
                        name = item.name?.name ?: "",
                        brandFormat = CartConstants.getBrandNameWithFormatString(
                            getAttributeValue(item.variant, CartConstants.brandName),
                            getAttributeValue(item.variant, CartConstants.formatText)
                        ) ?: "",
                        imageUrl = getVariantImageUrl(item.variant),
                        quantity = item.quantity,
                        status = item.status ?: "",
                        originalQuantity = item.originalQuantity,
                        quantityUnit = getAttributeValue(
                            item.variant,
                            CartConstants.unitOfMeaseurement
                        ).takeIf { !it.isNullOrBlank() } ?: "UN",
                        totalPrice = totalPriceText,
                        unitPrice = finalUnitPriceText,
                        showCMRProductPrice = isCmrChannelPrice(item, order.paidWithCmr),
                        cmrIconRes = if (prefs.getCountryName() == "cl") R.drawable.ic_cmr_logo_retail_symbol_transparent_with_border else R.drawable.ic_cmr_prices_cut_optimized,
                        attributes = item.variant?.attributes,
                        originalLineItems = item.originalLineItems ?: emptyList(),
                        isReviewChanges = false,
                        variantId = item.variant.sku,
                    )
                )
            }

            return productSummaries
        }

        /**
         * PriceFormatter turns the value and its fraction digits into a Double. The !! makes a
         * null amount throw instead of formatting.
         */
        private fun formatPrice(price: Price, preferencesHelper: IPrefrenceHelper): String {
            val doubleAmount = PriceFormatter.amountOf(price.value.fractionDigits, price.value)!!
            val country = preferencesHelper.getCountryName()
            val locale = Locale("es", country)
            val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = 2
            if (preferencesHelper.getCountryName().equals("pe", true)) {
                val symbols = DecimalFormatSymbols.getInstance(locale)
                symbols.currencySymbol = "S/"
                formatter.decimalFormatSymbols = symbols
            }
            return formatter.format(doubleAmount)
        }

        /**
         * Selects a price by channel key. isCmr with isSolveliaYa takes solveliaYaCmrChannel,
         * isCmr alone takes cmrChannel, isSolveliaYa alone takes solveliaYaChannel, and neither
         * takes currentChannel. Example: isCmr true and isSolveliaYa false read only cmrChannel
         * entries.
         */
        private fun formatChannelTotal(
            prices: List<PriceX>,
            isCmr: Boolean,
            isSolveliaYa: Boolean,
            preferenceHelper: IPrefrenceHelper
        ): String {
            // Stays 0.0 when no entry matches, which yields a formatted zero. When several entries
            // match, the last one in list order wins.
            var amount: Double? = 0.0

            prices.forEach {
                if (isCmr) {
                    if (it.channel?.obj?.key == "solveliaYaCmrChannel" && isSolveliaYa) {
                        amount = PriceFormatter.amountOf(it.value.fractionDigits, it.value)
                    } else if (it.channel?.obj?.key == "cmrChannel" && !isSolveliaYa) {
                        amount = PriceFormatter.amountOf(it.value.fractionDigits, it.value)
                    }
                } else {
                    if (it.channel?.obj?.key == "solveliaYaChannel" && isSolveliaYa) {
                        amount = PriceFormatter.amountOf(it.value.fractionDigits, it.value)
                    } else if (it.channel?.obj?.key == "currentChannel" && !isSolveliaYa) {
                        amount = PriceFormatter.amountOf(it.value.fractionDigits, it.value)
                    }
                }
            }

            // Same currency formatting as formatPrice, including the S/ symbol for Peru.
            val country = preferenceHelper.getCountryName()
            val locale = Locale("es", country)
            val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = 2
            if (preferenceHelper.getCountryName().equals("pe", true)) {
                val symbols = DecimalFormatSymbols.getInstance(locale)
                symbols.currencySymbol = "S/"
                formatter.decimalFormatSymbols = symbols
            }
            return formatter.format(amount) ?: ""
        }

        /**
         * Builds a Spanish weekday, then the text from DateFormatter2, then "hrs.". Returns empty
         * for solveliaYa orders and when DateFormatter2 gives null.
         */
        fun formatStatusUpdatedAt(
            statusUpdatedAt: String, isCmr: Boolean, isSolveliaYa: Boolean, preferenceHelper: IPrefrenceHelper
        ): String {
            val dateFormatter = DateFormatter2(preferenceHelper)
            // This condition is true whenever isSolveliaYa is true, whatever isCmr is, so those
            // orders get "".
            if ((isSolveliaYa && isCmr) || (!isCmr && isSolveliaYa)) return ""

            // The pattern needs milliseconds and matches Z as a literal, so the time is read in
            // the default time zone. A timestamp that fails to parse only affects the weekday.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
            // With Locale.ROOT, E yields short English names such as Mon, which the when below
            // maps to Spanish.
            val dayFormat: DateFormat = SimpleDateFormat("E", Locale.ROOT)
            val date: Date? = try {
                inputFormat.parse(statusUpdatedAt)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            // Sin fecha válida se usa el día por defecto
            val dayText: String? = if (date != null) dayFormat.format(date) else null
            // Sun and null both reach else.
            val dayName = when (dayText) {
                "Mon" -> "Lunes"; "Tue" -> "Martes"; "Wed" -> "Miércoles"
                "Thu" -> "Jueves"; "Fri" -> "Viernes"; "Sat" -> "Sábado"; else -> "Domingo"
            }

            val formatted = dateFormatter.formatDate(statusUpdatedAt, "dd/MM  HH:mm") ?: return ""
            // Splitting on single spaces and rejoining with single spaces leaves the formatted
            // text as it came, double space included.
            return dayName + " " + formatted.split(" ").joinToString(" ") { ArrayList(it.split(" ")).first() } + " hrs."
        }

        /**
         * Returns the first attribute whose name matches: a String as is, or a Map through its
         * labelText entry as text. Values of other types are skipped and the scan goes on. No
         * match or a null variant gives empty, which callers treat like a blank value.
         */
        private fun getAttributeValue(variant: Variant?, name: String?): String? {
            variant?.attributes?.forEach { attr ->
                if (attr != null && name == attr.name) {
                    when (val value = attr.value) {
                        is String -> return value
                        is Map<*, *> -> return value[CartConstants.labelText]?.toString()
                    }
                }
            }
            return ""
        }

        /**
         * True only when the order was paid with CMR and the item's own price is on one of the two
         * CMR channels. The solveliaYa flag plays no part here.
         */
        private fun isCmrChannelPrice(item: LineItem, isCmr: Boolean): Boolean {
            val channel = item.price.channel?.obj?.key
            return isCmr && (channel == "solveliaYaCmrChannel" || channel == "cmrChannel")
        }
    }
}
