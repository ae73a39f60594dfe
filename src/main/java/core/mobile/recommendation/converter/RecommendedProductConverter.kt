/*
 * Turns a recommendation API response and a store name into RecommendWidgets for display, as an
 * RxJava BiFunction so it can combine two streams. apply drops widgets with no products, builds
 * each widget's grid config first, and passes its gridCount into the product views and their
 * analytics tags. Carousel position is looked up per store in the PDP config from the Firebase
 * helper. Most nullable DTO fields fall back to empty strings, false, zero or EMPTY objects.
 */
package core.mobile.recommendation.converter

import com.welderel.base.orFalse
import com.welderel.base.datamodels.meatSticker.BadgeType
import com.welderel.base.datamodels.meatSticker.Sticker
import com.welderel.base.recommendation.Carousels
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.GridViewEvent
import com.welderel.base.recommendation.ProductPrice
import com.welderel.base.recommendation.RecoBadge
import com.welderel.base.recommendation.RecoStyles
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.imageLoader.ImageSize
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.utils.bindingExtensions.orZero

import core.mobile.common.orEmpty
import core.mobile.recommendation.CoreMobileFirebaseHelper
import core.mobile.recommendation.model.Badge
import core.mobile.recommendation.model.Config
import core.mobile.recommendation.model.MeatBadge
import core.mobile.recommendation.model.Prices
import core.mobile.recommendation.model.RecommendedProduct
import core.mobile.recommendation.model.RecommendedProductApiResponse

import io.reactivex.functions.BiFunction

/**
 * A widget of this type gets the grid analytics tag; any other type gets the carousel tag.
 */
private const val RECO_TYPE_GRID = "grid"
/**
 * The discount badge shows only when the widget config's visibleFields has an entry with this id.
 */
private const val DISCOUNT_BADGE = "discountBadge"
private const val BUSINESS_WELDEREL = "welderel"
private const val CR_RECOMMENDATION_GRID = "CR_RecommendationGrid"
private const val CR_RECOMMENDATION_CAROUSEL = "CR_RecommendationCarousel"
private const val X = "x"

class RecommendedProductConverter(
    private val recoPriceConverter: RecoPriceConverter,
    private val coreMobileFirebaseHelper: CoreMobileFirebaseHelper,
    private val imageUrlFormatter: ImageUrlFormatter,
) : BiFunction<RecommendedProductApiResponse, String, List<RecommendWidgets>> {

    /**
     * Used when no carousel entry matches the widget or the matching entry has no slot; a slot
     * whose tail is not numeric yields -1 instead.
     */
    private val DEFAULT_RECOMMENDATION_CAROUSAL_POSITION = 3

    private fun getMediaUrls(mediaUrls: List<String>): List<String> {
        return mediaUrls.map {
            imageUrlFormatter.getFormattedImageUrl(it, ImageSize.CAROUSAL)
        }
    }

    /**
     * originalPrice puts the symbol before the amount, e.g. symbol "$" and amount "1990" give
     * "$1990". A null list gives an empty list.
     */
    private fun getProductPrices(prices: List<Prices>?): List<ProductPrice> {
        return prices?.map {
            ProductPrice(
                label = it.label.orEmpty(),
                originalPrice = it.symbol.orEmpty() + it.originalPrice.orEmpty(),
                symbol = it.symbol.orEmpty(),
                type = it.type.orEmpty(),
                isLoyalty = it.isLoyalty.orFalse(),
                opportunidadUnica = it.opportunidadUnica.orFalse(),
                crossed = it.crossed.orFalse()
            )
        }.orEmpty()
    }


    /**
     * An empty store name uses the top-level carousels; otherwise the sis entry whose name matches
     * ignoring case is used. A missing config or no matching store gives an empty list.
     */
    private fun getCarousalsBasedOnStore(
        storeName: String
    ): List<Carousels> {
        val carousels = if (storeName.isEmpty()) {
            coreMobileFirebaseHelper.getRecoPdpConfig()?.carousels.orEmpty()
        } else coreMobileFirebaseHelper.getRecoPdpConfig()?.sis?.find {
            it.name?.lowercase() == storeName.lowercase()
        }?.carousels.orEmpty()
        return carousels
    }


    // Slots end with "-<position>"; -1 when that part is not a number.
    private fun getPositionFromSlot(slot: String): Int {
        return slot.substringAfterLast("-").toIntOrNull() ?: -1
    }

    /**
     * Takes the first carousel whose widgetId contains the given id, e.g. slot "pdp-5" gives
     * position 5.
     */
    private fun getCarousalPosition(
        widgetId: String,
        storeName: String
    ): Int {
        val carousels = getCarousalsBasedOnStore(storeName)
        return carousels.find {
            it.widgetId.contains(widgetId)
        }?.slot?.let { getPositionFromSlot(it) }
            ?: DEFAULT_RECOMMENDATION_CAROUSAL_POSITION
    }

    /**
     * Position is always 0 here. A null badge gives RecoBadge.EMPTY, and null styles give
     * RecoStyles.EMPTY.
     */
    private fun getDiscountBadge(discountBadge: Badge?): RecoBadge = discountBadge?.let {
        RecoBadge(
            label = it.label.orEmpty(),
            position = 0,
            styles = it.styles?.let { styles ->
                RecoStyles(
                    backgroundColor = styles.backgroundColor.orEmpty(),
                    textColor = styles.textColor.orEmpty()
                )
            } ?: RecoStyles.EMPTY
        )
    } ?: RecoBadge.EMPTY

    /**
     * indexChild and indexMain are zero-based and written one-based. For grids the count is capped
     * by gridCount, e.g. 6 pods with 10 products gives 6. Brace placeholders stay as literal text,
     * and each tag ends with a space.
     */
    private fun buildAnalyticTag(
        response: List<RecommendedProduct>,
        widgetName: String,
        indexMain: Int,
        indexChild: Int,
        gridType: String,
        gridCount: Int
    ): String = if (gridType == RECO_TYPE_GRID) {
        val productSize = minOf(gridCount, response.size)
        "$CR_RECOMMENDATION_GRID!welderel!{selectedCountry}!x!x!${getWidgetName(widgetName)}!{parentSku}!{tappedSku}!${indexChild.plus(1)}!$productSize!${indexMain.plus(1)} "
    } else "$CR_RECOMMENDATION_CAROUSEL!{page}!{selectedCountry}!{clickEvent}!x!${getWidgetName(widgetName)}!{parentSku}!{tappedSku}!${indexChild.plus(1)}!${response.size}!${indexMain.plus(1)} "

    /**
     * For example "Best Sellers" becomes "best_sellers".
     */
    private fun getWidgetName(widgetName: String): String {
        return widgetName.replace(" " , "_").lowercase()
    }

    /**
     * index is the product's place within its widget, while indexMain is the widget's place after
     * empty widgets were filtered out. A null list gives no products.
     */
    private fun getProducts(
        response: List<RecommendedProduct>?,
        widgetName: String,
        indexMain: Int,
        gridType: String,
        gridCount: Int,
    ): List<RecommendedProductView> = response?.mapIndexed { index, dto ->
        RecommendedProductView(
            id = dto.id.orEmpty(),
            brand = dto.brand.orEmpty(),
            displayName = dto.displayName.orEmpty(),
            offeringId = dto.offeringId.orEmpty(),
            productId = dto.productId.orEmpty(),
            rating = dto.rating.orZero(),
            prices = getProductPrices(dto.prices),
            attributes = dto.attributes,
            totalReviews = dto.totalReviews,
            badges = dto.badges?.map {
                // Label and position are passed through as they are, without the empty defaults
                // used elsewhere.
                RecoBadge(
                    label = it.label,
                    position = it.position,
                    styles = RecoStyles(
                        backgroundColor = it.styles?.backgroundColor.orEmpty(),
                        textColor = it.styles?.textColor.orEmpty()
                    )
                )
            }.orEmpty(),
            priceBadges = recoPriceConverter.convertBrowsePriceToViewStates(dto.prices),
            sellerName = dto.sellerName.orEmpty(),
            topSpecifications = dto.topSpecifications.orEmpty(),
            url = dto.url.orEmpty(),
            mediaUrls = getMediaUrls(dto.mediaUrls.orEmpty()),
            analyticsTag = buildAnalyticTag(response, widgetName, indexMain, index, gridType, gridCount),
            meatStickers = getMeatStickers(dto.meatStickers),
            discountBadge = getDiscountBadge(dto.discountBadge),
            gridViewEvent = getGridViewEvent(
                meatStickers = dto.meatStickers.orEmpty()
            ),
        )
    }.orEmpty()

    /**
     * gridPods defaults to 6, and "see more" shows only when there are more products than pods,
     * e.g. 8 products with 6 pods gives true. The title is kept only when hideTitle is explicitly
     * false, so a null hideTitle hides it. A null config gives GridViewConfig.EMPTY.
     */
    private fun getGridViewConfig(
        config: Config?,
        title: String,
        productCount: Int
    ): GridViewConfig = config?.let {
        GridViewConfig(
            componentStyle = it.componentStyle.orEmpty(),
            title = if (it.hideTitle == false) title else "",
            subTitle = "",
            gridCount = it.gridPods ?: 6,
            isSeeMoreVisible = productCount > (it.gridPods ?: 6),
            isDiscountBadgeVisible = it.visibleFields?.any { field ->
                field.id == DISCOUNT_BADGE
            }.orFalse()
        )
    } ?: GridViewConfig.EMPTY

    /**
     * Only the first sticker of an event-collection or event type counts; with none,
     * GridViewEvent.EMPTY is returned.
     */
    private fun getGridViewEvent(
        meatStickers: List<MeatBadge>
    ): GridViewEvent {
        return meatStickers.find {
            val badgeType = it.type.orEmpty()
            badgeType == BadgeType.EVENT_COLLECTION.badge || badgeType == BadgeType.JARVIS_EVENT.badge
        }?.let {
            GridViewEvent(
                it.label.orEmpty(),
                textColor = it.styles?.textColor.orEmpty(),
                backgroundColor = it.styles?.backgroundColor.orEmpty()
            )
        } ?: GridViewEvent.EMPTY
    }

    /**
     * Each sticker's type comes from BadgeType.getByValue on its raw type string, and every
     * sticker uses a fixed 12sp font.
     */
    private fun getMeatStickers(
        meatStickers: List<MeatBadge>?
    ): List<Sticker> = if (meatStickers.isNullOrEmpty()) {
        emptyList()
    } else {
        meatStickers.map {
            Sticker(
                type = BadgeType.Companion.getByValue(it.type.orEmpty()),
                label = it.label.orEmpty(),
                backgroundColor = it.styles?.backgroundColor.orEmpty(),
                textColor = it.styles?.textColor.orEmpty(),
                fontSizeSp = 12f,
            )
        }
    }

    /**
     * Widgets are filtered before mapIndexed, so index counts only widgets that have products,
     * e.g. widgets [empty, A] give A index 0 and "1" in its tags. A null widget list gives an
     * empty result.
     */
    override fun apply(
        apiResponse: RecommendedProductApiResponse,
        storeName: String
    ): List<RecommendWidgets> = apiResponse.widgets
        ?.filter { it.data?.isNotEmpty().orFalse() }
        ?.mapIndexed { index, it ->
            val gridViewConfig = getGridViewConfig(
                config = it.config,
                title = it.name.orEmpty(),
                productCount = it.data?.size ?: 0
            )
            // The PDP payload flag and both pod positions are always set to false and 0 here. The
            // carousel position is looked up again from the config for each widget.
            RecommendWidgets(
                name = it.name.orEmpty(),
                id = it.id.orEmpty(),
                type = it.type.orEmpty(),
                attributes = it.attributes,
                carousalPosition = getCarousalPosition(
                    widgetId = it.id.orEmpty(),
                    storeName = storeName
                ),
                products = getProducts(
                    response = it.data,
                    widgetName = it.name.orEmpty(),
                    indexMain = index,
                    gridType = it.type.orEmpty(),
                    gridCount = gridViewConfig.gridCount
                ),
                isPdpAddedPayload = false,
                parentPodPosition = 0,
                podPosition = 0,
                gridConfig = gridViewConfig

            )
        }.orEmpty()
}
