/*
 * Turns a delivery-estimate API response into the shipping options view state, wrapped in
 * ResponseState.Success even when the response has no data. apply fills the view state field by
 * field, handing products, delivery options, alerts, banners, origin and price analytics to the
 * injected converters and formatting totals itself. Delivery groups are bucketed by a seller group
 * taken from the first product's seller id, emitted in sorted key order, and numbered within each
 * bucket. For each group, the saved delivery group with the same id is assigned to a property of
 * the options converter just before that converter's apply is called.
 */
package core.mobile.shipping.viewstate

import helpers.StringBuilderAppender
import io.reactivex.functions.Function

import com.welderel.base.common.Tenants

import core.mobile.common.CoreConstant
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.config.ConfigManager
import core.mobile.shipping.FAShippingPriceType
import core.mobile.shipping.model.ApiDeliveryEstimateResponse
import core.mobile.shipping.model.ApiDeliveryWarningMessage
import core.mobile.shipping.model.Data
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.Meta
import core.mobile.shipping.model.PaginationData
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingPrice
import core.mobile.shipping.model.ShippingPromotion
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.totalprices.TotalPrices

class FAShippingViewStateConverter(
    private val priceFormatter: PriceFormatterV2,
    private val shippingItemsConverter: ShippingItemsViewStateConverter,
    private val faShippingOptionsViewStateConverter: FAShippingOptionsViewStateConverter,
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val faDeliveryGroupAlertsConverter: FADeliveryGroupAlertsConverter,
    private val analyticsShippingPriceDataConverter: AnalyticsShippingPriceDataConverter,
    private val shippingPageBannersViewStateConverter: ShippingPageBannersViewStateConverter,
    private val solveliaOriginViewStateConverter: SolveliaOriginViewStateConverter
) : Function<ApiDeliveryEstimateResponse, ResponseState<FAShippingOptionsViewState>> {

    override fun apply(apiDeliveryEstimateResponse: ApiDeliveryEstimateResponse): ResponseState<FAShippingOptionsViewState> {
        // A response without data still yields Success, carrying FAShippingOptionsViewState.EMPTY
        // rather than an error state.
        return apiDeliveryEstimateResponse.data?.let { data ->
            val estimates = mutableListOf<ShippingEstimateViewState>()
            // addDeliveryEstimate builds its own list, so its result is copied here in its grouped
            // and sorted order.
            estimates.addAll(addDeliveryEstimate(data))

            val data = FAShippingOptionsViewState(
                promiseId = data.promiseId.orEmpty(),
                deliveryGroupViewStates = estimates,
                totalPrices = getTotalPrices(data.totalPrices),
                paginationData = getPaginationData(apiDeliveryEstimateResponse.metadata),
                totalProductsQuantityCount = data.totalProductsQuantityCount.toString(),
                alerts = faDeliveryGroupAlertsConverter.apply(data.deliveryGroupAlerts.orEmpty()),
                promotion = ShippingPromotion(data.promotions?.id.orEmpty(), data.promotions?.description.orEmpty()),
                deliveryWarningMessage = getDeliverWarningMessage(data.deliveryWarningMessage),
                reduceCfgViewState = getReduceCfgViewState(apiDeliveryEstimateResponse.metadata),
                promiseExpiresAt = data.promiseExpiresAt.orEmpty(),
                promiseAlertInterval = data.promiseAlertInterval.orEmpty(),
                shippingPageBanners = apiDeliveryEstimateResponse.metadata?.let {
                    // Missing metadata gives ShippingPageBannersViewState.EMPTY, so the banners
                    // are never null.
                    shippingPageBannersViewStateConverter.apply(it)
                } ?: ShippingPageBannersViewState.EMPTY,
                errors = apiDeliveryEstimateResponse.errors.orEmpty(),
                solveliaOrigin = data.solveliaOrigin?.let {
                    // solveliaOrigin falls back to SolveliaOriginViewState.EMPTY when the API
                    // omits it.
                    solveliaOriginViewStateConverter.apply(it)
                } ?: SolveliaOriginViewState.EMPTY
            )
            ResponseState.Success(data)
        } ?: ResponseState.Success(FAShippingOptionsViewState.EMPTY)
    }

    /**
     * Output order is by seller group key, then by original order within that group. For example,
     * Welderel, marketplace, Sodimac and Solvelia groups come out in that alphabetical key order.
     */
    private fun addDeliveryEstimate(data: Data): MutableList<ShippingEstimateViewState> {
        // The result stays empty when deliveryGroups is null.
        val estimates = mutableListOf<ShippingEstimateViewState>()
        data.deliveryGroups?.let { deliveryGroups ->
            val deliveryGroupMap = mutableMapOf<String, MutableList<DeliveryGroup>>()
            // A local extension so the same key is used both for bucketing and for the sellerGroup
            // field below. A group with no products or no item yields an empty seller id, which
            // getSellerGroup classifies like any other id.
            fun DeliveryGroup.getSellerGroup(): String {
                val sellerId = this.products?.firstOrNull()?.item?.sellerId.orEmpty()
                return getSellerGroup(sellerId)
            }

            // Group delivery groups by the seller group of the first product's item in each delivery group
            deliveryGroups.forEach {
                // Keys are the four seller group strings, so the sorted pass below emits
                // MARKETPLACE_SELLERS, SODIMAC_SELLERS, SOLVELIA_SELLERS, then WELDEREL_SELLERS.
                // Within a key, groups keep their input order because getOrPut appends to the same
                // list.
                deliveryGroupMap.getOrPut(it.getSellerGroup()) { mutableListOf() }.add(it)
            }
            // Sort the delivery groups, then iterate on each group & adding them to the estimates list
            deliveryGroupMap.toSortedMap().forEach { (_, groups) ->
                // Add delivery group index + 1 label & process data into the estimates list
                groups.forEachIndexed { index, group ->
                    val products = group.products.orEmpty()
                    // This recomputes the key the group was bucketed under, so it always matches
                    // the current bucket.
                    val sellerGroup = group.getSellerGroup()

                    val productsViewState = shippingItemsConverter.apply(products, currencyNumberFormatter)
                    // The assignment must come before the options converter's apply, because it is
                    // a shared mutable property. Each group overwrites it, and a group with no
                    // saved match sets it to null.
                    val deliveryMethodOptionsViewState = group.let {
                        // Retrieve the saved delivery group corresponding to the current DeliveryGroup
                        val deliveryGroup = data.savedDeliveryGroups?.find { savedGroup ->
                            savedGroup.deliveryGroupId == it.deliveryGroupId
                        }
                        // Pass the delivery group object to delivery options view converter
                        faShippingOptionsViewStateConverter.savedDeliveryGroup = deliveryGroup

                        // A group without deliveryOptions gets an empty options list instead of
                        // calling the converter.
                        it.deliveryOptions?.let { deliveryOptions ->
                            faShippingOptionsViewStateConverter.apply(deliveryOptions, products)
                        } ?: run {
                            listOf()
                        }
                    }

                    // The size check uses all delivery groups, but index restarts within each
                    // seller group. With two Welderel groups and one Solvelia group, the numbers
                    // are 1, 2 and 1. A single group overall gets 0.
                    val title = if (deliveryGroups.size > 1) {
                        index + 1 // Group indexes start at 0
                    } else {
                        0
                    }

                    // This repeats the saved-group lookup above. It supplies the user's chosen
                    // delivery method, or an empty value when no saved group matches.
                    val delivery = data.savedDeliveryGroups?.find { savedGroup ->
                        savedGroup.deliveryGroupId == group.deliveryGroupId
                    }

                    // deliveryItemTotalNumber counts all groups across seller buckets, while
                    // deliveryItemCurrentNumber restarts per bucket. advancedPostGrouping is true
                    // on every item if any one group sets it.
                    val item = ShippingEstimateViewState(
                        deliveryGroupId = group.deliveryGroupId.orEmpty(),
                        shippingDay = "",
                        deliveryItemTotalNumber = deliveryGroups.size,
                        deliveryItemCurrentNumber = title,
                        products = productsViewState,
                        deliveryOptions = deliveryMethodOptionsViewState,
                        userSelectedDeliveryMethod = delivery?.deliveryMethod.orEmpty(),
                        isCCOnlyGroup = group.availableShippingOptions?.isPickupInStore.orFalse(),
                        isHDOnlyGroup = group.availableShippingOptions?.isHomeDelivery.orFalse(),
                        isSSOnlyGroup = group.availableShippingOptions?.isSiteToStore.orFalse(),
                        messagesList = group.messages.orEmpty(),
                        selectedByCategoryConfig = group.selectedByCategoryConfig.orFalse(),
                        sellerGroup = sellerGroup,
                        isBigTicket = getIfBigTicket(sellerGroup, group),
                        advancedPostGrouping = deliveryGroups.any { it.advancedPostGrouping.orFalse() }
                    )

                    estimates.add(item)
                }
            }
        }

        return estimates
    }

    /**
     * Each API total becomes one ShippingPrice in the same order. A null totalPrices or totals
     * gives an empty list.
     */
    private fun getTotalPrices(totalPrices: TotalPrices?): List<ShippingPrice> {
        return totalPrices?.totals?.map { total ->
            val type = FAShippingPriceType.getPriceType(total.type.orEmpty())
            // A null total passes null fraction and empty cents to the formatter rather than
            // skipping the entry.
            val price = total.total
            ShippingPrice(
                formattedPrice = StringBuilderAppender.formatPrice(
                    fraction = price?.fraction,
                    priceFormatter = priceFormatter,
                    currencyNumberFormatter = currencyNumberFormatter,
                    centAmount = price?.centAmount.orEmpty()
                ),
                typeFA = type,
                analyticsShippingPriceData = analyticsShippingPriceDataConverter.apply(total)
            )
        }.orEmpty()
    }

    /**
     * Returns one entry per metadata delivery group with its store-pickup pagination. Missing
     * pagination fields fall back through orEmpty, and missing metadata or groups give an empty
     * list.
     */
    private fun getPaginationData(meta: Meta?): List<PaginationData> {
        meta?.deliveryGroups?.let { deliveryGroups ->
            return deliveryGroups.map {
                PaginationData(
                    deliveryGroupId = it.deliveryGroupId.orEmpty(),
                    total = it.storePickUp?.pagination?.total.orEmpty(),
                    pageSize = it.storePickUp?.pagination?.pageSize.orEmpty(),
                    page = it.storePickUp?.pagination?.page.orEmpty(),
                    totalPages = it.storePickUp?.pagination?.totalPages.orEmpty()
                )
            }
        }

        return emptyList()
    }

    /**
     * Both flags are false when metadata is absent. When it is present, each null flag becomes
     * false on its own.
     */
    private fun getReduceCfgViewState(metadata: Meta?): FAReduceCfgViewState {
        metadata?.let { metaData ->
            return FAReduceCfgViewState(
                showMultiTab = metaData.showMultiTab.orFalse(),
                deliveryTogether = metaData.deliveryTogether.orFalse()
            )
        } ?: return FAReduceCfgViewState(showMultiTab = false, deliveryTogether = false)
    }

    /**
     * A warning is built only when the description is non-blank. A null message or a blank
     * description both give DeliveryWarningMessage.EMPTY.
     */
    private fun getDeliverWarningMessage(deliveryWarningMessage: ApiDeliveryWarningMessage?): DeliveryWarningMessage {
        deliveryWarningMessage?.let {
            return if (!it.description.isNullOrBlank()) {
                // iconPath joins baseUrl and iconName directly, adding no separator between them.
                DeliveryWarningMessage(
                    iconPath = "${ConfigManager.baseUrl}${it.iconName.orEmpty()}",
                    iconColor = it.iconColor.orEmpty(),
                    backgroundColor = it.backgroundColor.orEmpty(),
                    description = it.description.orEmpty()
                )
            } else {
                DeliveryWarningMessage.EMPTY
            }
        } ?: run { return DeliveryWarningMessage.EMPTY }
    }

    /**
     * The checks run in order, so an id present in several seller sets gets the first matching
     * group, with Welderel checked first.
     */
    private fun getSellerGroup(sellerId: String): String {
        return when {
            CoreConstant.welderelSellers.contains(sellerId) -> "WELDEREL_SELLERS"
            CoreConstant.sodimacSellers.contains(sellerId) -> "SODIMAC_SELLERS"
            CoreConstant.solveliaSellers.contains(sellerId) -> "SOLVELIA_SELLERS"
            else -> "MARKETPLACE_SELLERS"
        }
    }

    private fun getIfBigTicket(sellerGroup: String, deliveryGroup: DeliveryGroup): Boolean {
        // all() over an empty store list is true, so that case passes. A missing storePickUp,
        // pickupOptions or listOfStores gives false, and a store with a null earliestAvailableSlot
        // counts as not allowing site-to-store.
        val deliveryOptionAllowSiteToStoreForAllStores: Boolean =
            deliveryGroup.deliveryOptions?.storePickUp?.pickupOptions?.listOfStores?.all { it.earliestAvailableSlot?.siteToStore == true }
                ?: false
        // All four conditions must hold, including the Welderel tenant and every store allowing
        // site-to-store.
        return sellerGroup == "WELDEREL_SELLERS" &&
                ConfigManager.tenantId == Tenants.WELDEREL &&
                deliveryOptionAllowSiteToStoreForAllStores &&
                deliveryGroup.isBigTicket.orFalse()
    }
}
