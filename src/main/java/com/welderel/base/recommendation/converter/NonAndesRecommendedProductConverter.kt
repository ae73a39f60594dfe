/*
 * Turns a non-Andes recommendation response into at most one RecommendWidgets carousel. apply
 * checks for products, builds the grid config, then maps each NonAndesRecoProduct through
 * getProducts. getProducts calls helpers for prices, media URLs, the product page URL, badges and
 * an analytics tag. ApiPrice entries are first normalised to Prices, which then feed both the
 * ProductPrice list and RecoPriceConverter's view states.
 */
package com.welderel.base.recommendation.converter

import io.reactivex.functions.BiFunction
import com.welderel.base.imageLoader.ImageSize
import com.welderel.base.imageLoader.ImageUrlFormatter
import com.welderel.base.orFalse
import com.welderel.base.recommendation.GridViewConfig
import com.welderel.base.recommendation.GridViewEvent
import com.welderel.base.recommendation.ProductPrice
import com.welderel.base.recommendation.RecoBadge
import com.welderel.base.recommendation.RecoInstallmentsWithoutInterest
import com.welderel.base.recommendation.RecoStyles
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.recommendation.model.ApiPrice
import com.welderel.base.recommendation.model.Config
import com.welderel.base.recommendation.model.NonAndesRecoProduct
import com.welderel.base.recommendation.model.NonAndesRecommendedProductApiResponse
import com.welderel.base.recommendation.model.Prices
import com.welderel.base.recommendation.model.RecoDiscountBadge
import com.welderel.base.di.CommonUtilHelper
import com.welderel.base.utils.bindingExtensions.orEmpty
import com.welderel.base.utils.bindingExtensions.orZero

class NonAndesRecommendedProductConverter(
    private val recoPriceConverter: RecoPriceConverter,
    private val imageUrlFormatter: ImageUrlFormatter,
    private val commonUtilHelper: CommonUtilHelper
) : BiFunction<NonAndesRecommendedProductApiResponse, String, List<RecommendWidgets>> {

    /**
     * Fixed slot given to every widget this converter builds, whatever the response says.
     */
    private val DEFAULT_RECOMMENDATION_CAROUSAL_POSITION = 3

    /**
     * Every converted price gets type 1 and all flags false, since ApiPrice carries none of them;
     * a null list gives an empty list.
     */
    private fun convertNonAndesPrices(prices: List<ApiPrice>?): List<Prices> {
        return prices?.map {
            Prices(
                label = it.label.orEmpty(),
                originalPrice = it.price.orEmpty(),
                symbol = it.symbol.orEmpty(),
                type = 1,
                isLoyalty = false,
                opportunidadUnica = false,
                crossed = false,
                unit = it.unit.orEmpty()
            )
        }.orEmpty()
    }

    /**
     * A null config returns GridViewConfig.EMPTY. apply always passes null, so gridCount there is
     * whatever EMPTY holds.
     */
    private fun getGridViewConfig(
        config: Config?,
        title: String,
        productCount: Int
    ): GridViewConfig {
        return config?.let {
            // The title shows only when hideTitle is explicitly false, so a missing flag hides it.
            // Without gridPods, gridCount is 6 and showCta compares against the same 6.
            GridViewConfig(
                componentStyle = it.componentStyle.orEmpty(),
                title = if (it.hideTitle == false) title else "",
                subTitle = "",
                gridCount = it.gridPods ?: 6,
                isSeeMoreVisible = productCount > (it.gridPods
                    ?: 6),
                isDiscountBadgeVisible = config.visibleFields?.any { it.id == DISCOUNT_BADGE }.orFalse(),
                visibleFields = config.visibleFields?.map { it.id.orEmpty() }
            )
        } ?: GridViewConfig.EMPTY
    }

    /**
     * storeName plays no part in the result.
     */
    override fun apply(
        apiResponse: NonAndesRecommendedProductApiResponse,
        storeName: String
    ): List<RecommendWidgets> {
        val productViewStates = apiResponse.products
        val placeHolder = ""
        // No products means no widget at all, so callers receive an empty list instead of an empty
        // carousel.
        if (productViewStates.isNullOrEmpty()) return listOf()
        val gridViewConfig = getGridViewConfig(
            config = null, title = apiResponse.carouselName.orEmpty(),
            productCount = productViewStates.size
        )
        // type and the gridType used for analytics both come from metaData.template. A missing
        // template becomes "" and so takes the carousel tag branch.
        val carouselProperty = RecommendWidgets(
            name = apiResponse.carouselName.orEmpty(),
            widgetId = placeHolder,
            type = apiResponse.metaData?.template.orEmpty(),
            position = DEFAULT_RECOMMENDATION_CAROUSAL_POSITION,
            data = getProducts(
                response = productViewStates,
                widgetName = apiResponse.carouselName ?: "",
                indexMain = 0,
                gridType = apiResponse.metaData?.template.orEmpty(),
                gridCount = gridViewConfig.gridCount
            ).orEmpty(),
            attributes = emptyList(),
            gridViewConfig = gridViewConfig,
            coordinateData = emptyList()
        )
        return listOf(carouselProperty)
    }


    /**
     * Each product's index in the response becomes its 1-based position in the analytics tag. The
     * whole list is passed along too, so the tag can report the total count.
     */
    private fun getProducts(
        response: List<NonAndesRecoProduct>?,
        widgetName: String,
        indexMain: Int,
        gridType: String,
        gridCount: Int
    ): List<RecommendedProductView>? {
        return response?.mapIndexed { index, recoProductView ->
            RecommendedProductView(
                id = recoProductView.variantId.orEmpty(),
                productId = recoProductView.productId.orEmpty(),
                brandName = recoProductView.brand.orEmpty(),
                displayName = recoProductView.name.orEmpty(),
                offeringId = recoProductView.variantId.orEmpty(),
                rating = recoProductView.rating.orZero(),
                totalReviews = recoProductView.totalReviews.orEmpty(),
                prices = getProductPrices(convertNonAndesPrices(recoProductView.prices)),
                attributes = emptyMap(),
                badges = recoProductView.badges?.discountBadge?.let { listOf(RecoBadge(it.value, 0, RecoStyles("#EB0029", "#ffffff"))) }
                    ?: emptyList(),
                installmentsWithoutInterest = RecoInstallmentsWithoutInterest.EMPTY.copy(),
                pricesNew = recoPriceConverter.convertBrowsePriceToViewStates(convertNonAndesPrices(recoProductView.prices)),
                url = getProductUrl(recoProductView.productId.orEmpty(), recoProductView.name.orEmpty()),
                topSpecifications = emptyList(),
                sellerName = "",
                mediaUrls =  getMediaUrls(recoProductView.mediaUrls ?: emptyList()),
                analyticTag = buildAnalyticTag(
                    response,
                    widgetName,
                    indexMain,
                    index,
                    gridType,
                    gridCount
                ),
                mabayaAdInfo = recoProductView.adInfo.orEmpty(),
                meatStickers = emptyList(),
                discountBadge = getDiscountBadge(recoProductView.badges?.discountBadge),
                event = GridViewEvent.EMPTY,
                isSponsored = recoProductView.isSponsored ?: false,
                providerName = recoProductView.providerName.orEmpty(),
            )
        } ?: emptyList()
    }

    /**
     * Each URL is reformatted for carousel-size images; the order and count of entries are kept.
     */
    private fun getMediaUrls(
        mediaUrl: List<String>
    ): List<String> {
        return mediaUrl.map {
            imageUrlFormatter.getFormattedImageUrl(it, ImageSize.CAROUSAL)
        }
    }

    /**
     * Braced tokens such as {selectedCountry} are written literally and not filled here. Grid
     * example: for 8 products, gridCount 6, widget "Top Picks" and the third product, the tag is
     * "CR_RecommendationGrid!shopmart!{selectedCountry}!x!x!top_picks!{parentSku}!{tappedSku}!3!6!1
     * ", with a trailing space.
     */
    private fun buildAnalyticTag(
        response: List<NonAndesRecoProduct>,
        widgetName: String,
        indexMain: Int,
        indexChild: Int,
        gridType: String,
        gridCount: Int
    ): String {
        return if (gridType == RECO_TYPE_GRID) {
            // Grid tags report at most gridCount products because only that many are shown; the
            // carousel branch reports the full response size.
            val productCount = response.size.coerceAtMost(gridCount)
            "$CR_RECOMMENDATION_GRID" + "!" +
                    BUSINESS_WELDEREL + "!" +
                    "{selectedCountry}" + "!" +
                    X + "!" +
                    X + "!" +
                    getWidgetName(widgetName) +
                    "!" +
                    "{parentSku}" + "!" +
                    "{tappedSku}" + "!" +
                    "${indexChild + 1}" + "!" +
                    productCount +
                    "!" +
                    "${indexMain + 1}" +
                    " "
        } else {
            "$CR_RECOMMENDATION_CAROUSEL" + "!" +
                    "{page}" + "!" +
                    "{selectedCountry}" + "!" +
                    "{clickEvent}" + "!" +
                    X + "!" +
                    getWidgetName(widgetName) +
                    "!" +
                    "{parentSku}" + "!" +
                    "{tappedSku}" + "!" +
                    "${indexChild + 1}" + "!" +
                    response.size +
                    "!" +
                    "${indexMain + 1}" +
                    " "
        }
    }

    /**
     * Only spaces are replaced, so "Top Picks" gives "top_picks" while other punctuation stays as
     * is.
     */
    private fun getWidgetName(widgetName: String): String {
        return widgetName.replace(" ", "_").lowercase()
    }

    /**
     * The displayed price puts the symbol directly before the amount, so symbol "$" and price
     * "1.990" give "$1.990"; a null symbol adds nothing.
     */
    private fun getProductPrices(prices: List<Prices>?): List<ProductPrice> {
        return prices?.map {
            ProductPrice(
                it.label.orEmpty(), "${it.symbol.orEmpty()}${it.originalPrice.orEmpty()}", it.symbol
                    ?: "", it.type.orEmpty(), it.isLoyalty.orFalse(), it.opportunidadUnica.orFalse(), it.crossed.orFalse()
            )
        }.orEmpty()
    }

    /**
     * The base URL is concatenated directly, so it must end with a slash. For productId "123",
     * name "Drill Set" and country "CL", the result is base +
     * "buildmart-cl/product/123/Drill-Set/". Only spaces in the name become hyphens.
     */
    private fun getProductUrl(
        productId: String,
        displayName: String
    ): String {
        val baseUrl = commonUtilHelper.getBaseUrl()
        return "${baseUrl}buildmart-${commonUtilHelper.getCountryCode().orEmpty().lowercase()}/product/${productId}/${
            displayName.replace(" ", "-")
        }/"
    }

    /**
     * A present badge always gets position 0 and the fixed red and white styles; its value may
     * still be empty.
     */
    private fun getDiscountBadge(discountBadge: RecoDiscountBadge?): RecoBadge {
        return if (discountBadge != null) {
            RecoBadge(
                label = discountBadge.value.orEmpty(),
                position = 0,
                styles = RecoStyles("#EB0029", "#ffffff")
            )
        } else {
            RecoBadge.EMPTY
        }
    }

}

/**
 * Id looked up in visibleFields to decide whether the discount badge is shown.
 */
private const val DISCOUNT_BADGE = "discountBadge"

/**
 * Template value that selects the grid form of the analytics tag; any other value gets the
 * carousel form.
 */
private const val RECO_TYPE_GRID = "grid"

private const val CR_RECOMMENDATION_CAROUSEL = "CR_RecommendationCarousel"

private const val CR_RECOMMENDATION_GRID = "CR_RecommendationGrid"

private const val BUSINESS_WELDEREL =  "shopmart"

private const val X = "x"
