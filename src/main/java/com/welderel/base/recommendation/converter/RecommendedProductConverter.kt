/*
 * Builds the list of recommendation widgets for a page from an API response and a store name.
 * apply keeps widgets that carry products or coordinates, derives each widget's grid settings and
 * its position from remote carousel config, and converts its products through getProducts, either
 * directly or grouped by coordinate. Each product is enriched with formatted media URLs, two price
 * forms, an analytics tag, stickers, badges, installments and availability labels. The widget
 * index used in tags is counted after filtering, so tags number only the kept widgets.
 */
package com.welderel.base.recommendation.converter

import io.reactivex.functions.BiFunction
import com.welderel.base.orFalse
import com.welderel.base.datamodels.meatSticker.BadgeType
import com.welderel.base.datamodels.meatSticker.Sticker
import com.welderel.base.imageLoader.ImageSize
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.recommendation.Carousels
import com.welderel.base.recommendation.CoreMobileFirebaseHelper
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.GridViewEvent
import com.welderel.base.recommendation.ProductPrice
import com.welderel.base.recommendation.RecoBadge
import com.welderel.base.recommendation.RecoCoordinateData
import com.welderel.base.recommendation.RecoInstallmentsWithoutInterest
import com.welderel.base.recommendation.RecoStyles
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.recommendation.model.AvailabilityLabels
import com.welderel.base.recommendation.model.Badge
import com.welderel.base.recommendation.model.Config
import com.welderel.base.recommendation.model.InstallmentsWithoutInterest
import com.welderel.base.recommendation.model.MeatBadge
import com.welderel.base.recommendation.model.Prices
import com.welderel.base.recommendation.model.RecommendedProduct
import com.welderel.base.recommendation.model.RecommendedProductApiResponse
import com.welderel.base.recommendation.model.Widgets
import com.welderel.base.recommendation.util.RecoConfigHelper
import com.welderel.base.utils.bindingExtensions.orEmpty
import com.welderel.base.utils.bindingExtensions.orZero
import java.util.Locale


private const val BUSINESS_WELDEREL = "welderel"

private const val RECO_TYPE_GRID = "grid"

private const val CR_RECOMMENDATION_GRID = "CR_RecommendationGrid"

private const val DISCOUNT_BADGE = "discountBadge"

private const val CR_RECOMMENDATION_CAROUSEL = "CR_RecommendationCarousel"

private const val X = "x"

/**
 * As an RxJava BiFunction it can be handed straight to operators that combine the response with
 * the store name.
 */
class RecommendedProductConverter(
    private val recoPriceConverter: RecoPriceConverter,
    private val coreMobileFirebaseHelper: CoreMobileFirebaseHelper,
    private val imageUrlFormatter: ImageUrlFormatter,
    private val recoConfigHelper: RecoConfigHelper
) : BiFunction<RecommendedProductApiResponse, String, List<RecommendWidgets>> {

    /**
     * Used when no carousel entry matches a widget id or the matching entry has no slot.
     */
    private val DEFAULT_RECOMMENDATION_CAROUSAL_POSITION = 3

    override fun apply(
        apiResponse: RecommendedProductApiResponse,
        storeName: String
    ): List<RecommendWidgets> {
        // A widget survives if either its data or its coordinates are non-empty; one with both
        // null or empty is dropped before indexing. A null widget list gives an empty result.
        val updatedData = apiResponse.widgets
            ?.filter { it.data?.isNotEmpty().orFalse() || it.coordinates?.isNotEmpty().orFalse() }
            ?.mapIndexed { index, widget ->
                val gridViewConfig = getGridViewConfig(
                    widget.config,
                    widget.name.orEmpty(),
                    widget.data?.size ?: 0
                )
                // The same gridCount feeds the plain products and the coordinate products, so
                // their analytics tags use the same cap.
                RecommendWidgets(
                    name = widget.name.orEmpty(),
                    widgetId = widget.id.orEmpty(),
                    type = widget.type.orEmpty(),
                    position = getCarousalPosition(widget.id.orEmpty(), storeName),
                    attributes = widget.attributes,
                    data = getProducts(
                        widget.data, widget.name.orEmpty(), index, widget.type.orEmpty(),
                        gridViewConfig.gridCount
                    ),
                    gridViewConfig = gridViewConfig,
                    imageUrl = widget.imageUrl.orEmpty(),
                    coordinateData = getRecoCoordinateMap(widget, index, gridViewConfig.gridCount)
                )
            }
        return updatedData.orEmpty()
    }

    /**
     * Each coordinate string is split on commas, e.g. "12.5,40" gives x "12.5" and y "40", and a
     * missing part becomes empty. Entries with an empty coordinate or no products are skipped
     * first, then only the first remaining one starts selected. Its products share the widget's
     * index and carry the raw coordinate string.
     */
    private fun getRecoCoordinateMap(widget: Widgets, indexMain: Int, gridCount: Int): List<RecoCoordinateData> {
        return widget.coordinates
            ?.filter { it.coordinate.orEmpty().isNotEmpty() && it.products.orEmpty().isNotEmpty() }
            ?.mapIndexed { index, coordinate ->
                RecoCoordinateData(
                    xCoordinate = coordinate.coordinate?.split(",")?.getOrNull(0) ?: "",
                    yCoordinate = coordinate.coordinate?.split(",")?.getOrNull(1) ?: "",
                    isSelected = index == 0,
                    products = getProducts(
                        coordinate.products,
                        widget.name.orEmpty(),
                        indexMain,
                        widget.type.orEmpty(),
                        gridCount,
                        coordinate.coordinate.orEmpty()
                    )
                )
            }.orEmpty()
    }

    /**
     * An empty store name reads the top-level carousels; otherwise the sis entry whose name
     * matches case-insensitively supplies them. No config or no match yields an empty list, which
     * ends in the default position.
     */
    private fun getCarousalsBasedOnStore(storeName: String): List<Carousels> {
        return if (storeName.isEmpty()) {
            coreMobileFirebaseHelper.getRecoPdpConfig()?.carousels.orEmpty()
        } else {
            coreMobileFirebaseHelper.getRecoPdpConfig()?.sis.orEmpty().find {
                it.name?.lowercase()
                    .orEmpty() == storeName.lowercase()
            }?.carousels.orEmpty()
        }
    }

    /**
     * The widget id is matched ignoring case. A slot such as "pdp-2" yields 2, a slot whose last
     * part is not a number yields -1, and no match or a null slot yields 3.
     */
    private fun getCarousalPosition(widgetId: String, storeName: String): Int {
        val carousal =
            getCarousalsBasedOnStore(storeName).find { it.widgetId.equals(widgetId, ignoreCase = true) }
        return carousal?.slot?.let { getPositionFromSlot(it) }
            ?: DEFAULT_RECOMMENDATION_CAROUSAL_POSITION
    }

    // The position is the number after the last '-' of the slot, or -1 when it is not a number.
    private fun getPositionFromSlot(slot: String) = slot.substringAfterLast("-").toIntOrNull() ?: -1

    /**
     * A null config gives GridViewConfig.EMPTY. gridPods defaults to 6, so with 8 products and no
     * gridPods the count is 6 and see-more shows, while with exactly 6 it stays hidden. The title
     * is kept only when hideTitle is explicitly false, so a null flag hides it too; subTitle is
     * always empty.
     */
    private fun getGridViewConfig(
        config: Config?,
        title: String,
        productCount: Int
    ): GridViewConfig {
        return config?.let {
            GridViewConfig(
                componentStyle = it.componentStyle.orEmpty(),
                title = if (it.hideTitle == false) title else "",
                subTitle = "",
                gridCount = it.gridPods ?: 6,
                isSeeMoreVisible = productCount > (it.gridPods ?: 6),
                isDiscountBadgeVisible = it.visibleFields?.any { field -> field.id == "discountBadge" }.orFalse(),
                visibleFields = it.visibleFields?.map { field -> field.id.orEmpty() }
            )
        } ?: GridViewConfig.EMPTY
    }

    private fun getProducts(
        response: List<RecommendedProduct>?,
        widgetName: String,
        indexMain: Int,
        gridType: String,
        gridCount: Int,
        coordinates: String = ""
    ): List<RecommendedProductView> {
        // A null product list gives an empty list. The same price list is converted twice, into
        // ProductPrice entries and into PriceVS view states. Plain widget products get an empty
        // coordinates string.
        return response?.mapIndexed { index, product ->
            RecommendedProductView(
                id = product.id.orEmpty(),
                brandName = product.brand.orEmpty(),
                productId = product.productId.orEmpty(),
                displayName = product.displayName.orEmpty(),
                offeringId = product.offeringId.orEmpty(),
                rating = product.rating.orZero(),
                totalReviews = product.totalReviews,
                prices = getProductPrices(product.prices),
                attributes = product.attributes,
                badges = product.badges?.map {
                    // Label and position pass through unchanged; missing styles become empty
                    // colors.
                    RecoBadge(
                        label = it.label,
                        position = it.position,
                        styles = RecoStyles(
                            backgroundColor = it.styles?.backgroundColor.orEmpty(),
                            textColor = it.styles?.textColor.orEmpty()
                        )
                    )
                } ?: emptyList(),
                url = product.url.orEmpty(),
                pricesNew = recoPriceConverter.convertBrowsePriceToViewStates(product.prices),
                topSpecifications = product.topSpecifications ?: emptyList(),
                sellerName = product.sellerName.orEmpty(),
                mediaUrls = getMediaUrls(product.mediaUrls ?: emptyList()),
                analyticTag = buildAnalyticTag(
                    response,
                    widgetName,
                    indexMain,
                    index,
                    gridType,
                    gridCount
                ),
                mabayaAdInfo = product.adInfo.orEmpty(),
                meatStickers = getMeatStickers(product.meatStickers),
                discountBadge = getDiscountBadge(product.discountBadge),
                event = getGridViewEvent(product.meatStickers.orEmpty()),
                isSponsored = product.isSponsored ?: false,
                coordinates = coordinates,
                providerName = product.providerName.orEmpty(),
                installmentsWithoutInterest = getInstallmentsWithoutInterest(product.installmentsWithoutInterest),
                availabilityLabels = getAvailabilityLabels(product.availabilityLabels),
                expressDeliveryLimit = product.expressDeliveryLimit.orEmpty()
            )
        } ?: emptyList()
    }

    /**
     * Keeps the input order, formatting each URL at carousel size.
     */
    private fun getMediaUrls(mediaUrls: List<String>): List<String> {
        return mutableListOf<String>().apply {
            mediaUrls.forEach {
                add(imageUrlFormatter.getFormattedImageUrl(it, ImageSize.CAROUSAL))
            }
        }
    }

    /**
     * originalPrice joins symbol and amount with no space, e.g. "$" and "1.990" give "$1.990",
     * unlike the spaced label built by RecoPriceConverter.
     */
    private fun getProductPrices(prices: List<Prices>?): List<ProductPrice> {
        return mutableListOf<ProductPrice>().apply {
            prices?.forEach {
                add(
                    ProductPrice(
                        label = it.label.orEmpty(),
                        originalPrice = it.symbol.orEmpty() + it.originalPrice.orEmpty(),
                        symbol = it.symbol.orEmpty(),
                        type = it.type.orEmpty(),
                        isLoyalty = it.isLoyalty.orFalse(),
                        opportunidadUnica = it.opportunidadUnica.orFalse(),
                        crossed = it.crossed.orFalse()
                    )
                )
            }
        }
    }

    /**
     * Placeholders in braces stay as literal text in the tag. Positions are 1-based; a grid caps
     * the total at gridCount, so the third of 10 products in the second kept widget with gridCount
     * 6 ends in "!3!6!2 ", while a carousel reports the full list size. Both forms end with a
     * space.
     */
    private fun buildAnalyticTag(
        response: List<RecommendedProduct>,
        widgetName: String,
        indexMain: Int,
        indexChild: Int,
        gridType: String,
        gridCount: Int
    ): String {
        // Only the exact type "grid" picks the grid form; any other type, including an empty one,
        // gets the carousel form.
        return if (gridType == "grid") {
            "CR_RecommendationGrid!welderel!{selectedCountry}!x!x!${getWidgetName(widgetName)}" +
                "!{parentSku}!{tappedSku}!${indexChild + 1}!${minOf(gridCount, response.size)}!${indexMain + 1} "
        } else {
            "CR_RecommendationCarousel!{page}!{selectedCountry}!{clickEvent}!x!${getWidgetName(widgetName)}" +
                "!{parentSku}!{tappedSku}!${indexChild + 1}!${response.size}!${indexMain + 1} "
        }
    }

    /**
     * E.g. "Top Picks" becomes "top_picks"; Locale.ROOT keeps the lowercasing independent of the
     * device locale.
     */
    private fun getWidgetName(widgetName: String): String {
        return widgetName.replace(" ", "_").lowercase(Locale.ROOT)
    }

    /**
     * Null gives an empty list; each sticker gets an empty id and a fixed text size of 12.
     */
    private fun getMeatStickers(meatStickers: List<MeatBadge>?): List<Sticker> {
        return meatStickers?.map {
            Sticker(
                id = "",
                type = BadgeType.getByValue(it.type.orEmpty()),
                badgeText = it.label.orEmpty(),
                badgeBgColor = it.styles?.backgroundColor.orEmpty(),
                badgeTextColor = it.styles?.textColor.orEmpty(),
                badgeTextSize = 12f
            )
        } ?: emptyList()
    }

    /**
     * Position is forced to 0 whatever the badge carries, and a null badge gives RecoBadge.EMPTY.
     */
    private fun getDiscountBadge(discountBadge: Badge?): RecoBadge {
        return discountBadge?.let {
            RecoBadge(
                label = it.label.orEmpty(),
                position = 0,
                styles = RecoStyles(
                    backgroundColor = it.styles?.backgroundColor.orEmpty(),
                    textColor = it.styles?.textColor.orEmpty()
                )
            )
        } ?: RecoBadge.EMPTY
    }

    /**
     * The first sticker whose type is an event collection or Jarvis event badge supplies label,
     * text color and background; with none the result is GridViewEvent.EMPTY.
     */
    private fun getGridViewEvent(meatStickers: List<MeatBadge>): GridViewEvent {
        return meatStickers.find {
            val type = it.type.orEmpty()
            type == BadgeType.EVENT_COLLECTION.badge || type == BadgeType.JARVIS_EVENT.badge
        }?.let {
            GridViewEvent(
                "${it.label.orEmpty()}",
                it.styles?.textColor.orEmpty(),
                it.styles?.backgroundColor.orEmpty()
            )
        } ?: GridViewEvent.EMPTY
    }

    /**
     * Entries with null or non-positive installments are ignored, and among the rest the largest
     * count wins, the first one on a tie. E.g. counts 3, 0, 12 and null pick 12. Null, empty or
     * all-ignored input returns EMPTY.
     */
    private fun getInstallmentsWithoutInterest(installmentsWithoutInterest: List<InstallmentsWithoutInterest>?): RecoInstallmentsWithoutInterest {
        if (installmentsWithoutInterest.isNullOrEmpty()) return RecoInstallmentsWithoutInterest.EMPTY

        val maxInstallmentsWithoutInterest = installmentsWithoutInterest
            .asSequence()
            .filter { (it.installments ?: 0) > 0 }
            .maxByOrNull { it.installments ?: 0 }

        if (maxInstallmentsWithoutInterest == null) return RecoInstallmentsWithoutInterest.EMPTY

        return RecoInstallmentsWithoutInterest(
            maxInstallmentsWithoutInterest.installments,
            maxInstallmentsWithoutInterest.paymentMethods
        )
    }

    /**
     * Labels appear only when the cart type is non-blank; then each non-blank shipping field adds
     * its own field name, in the fixed order express, home delivery, pick-up. E.g. express set and
     * the others blank gives a list with only "expressShipping".
     */
    private fun getAvailabilityLabels(availabilityLabels: AvailabilityLabels?): List<String> {
        return availabilityLabels?.takeIf { recoConfigHelper.getCartType().isNotBlank() }?.let {
            listOfNotNull(
                getAvailabilityLabel(it.expressShipping, "expressShipping"),
                getAvailabilityLabel(it.homeDeliveryShipping, "homeDeliveryShipping"),
                getAvailabilityLabel(it.pickUpFromStoreShipping, "pickUpFromStoreShipping")
            )
        } ?: emptyList()
    }

    /**
     * Returns the given label, not the shipping text, when shipping has non-space content.
     */
    private fun getAvailabilityLabel(
        shipping: String?,
        label: String
    ): String? {
        return if (shipping.isNullOrBlank().not()) {
            label
        } else {
            null
        }
    }

}
