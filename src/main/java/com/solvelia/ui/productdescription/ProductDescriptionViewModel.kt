/*
 * Loads one product and turns it into the page's rows. getProductDescription or
 * getProductDescriptionFromEan subscribes to a stream of view states from the repository, and
 * resultVisitor handles each one. On Idle, applyResponse stores productResponse and summaryModel,
 * fills observableItemModelList and the adapter, then starts the similar and related carousel
 * loads on the IO dispatcher. Until that first successful load the row callbacks do nothing,
 * because they return early while productResponse or summaryModel is null. Cart results for
 * carousel cards come back through the companion's applyProduct and handleAddToCartResult, which
 * update the shared CartWorker and redraw the carousels.
 */
package com.solvelia.ui.productdescription

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker as EventTracker
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.util.AppHelpers
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.PageCategoryResolver
import app.address.util.PriceFormatter
import app.address.util.Success
import app.address.util.orZero
import app.address.util.parseErrorResponse
import app.calnefen.CalneFenRepository
import app.config.CmrMode
import app.config.ConfigRepository
import app.defaults.DefaultsProvider
import app.favorites2.FavoritesViewModel
import app.ixvafen.CartCallbackLambda
import app.productcart.ProductCartItemModel
import app.productlist.ProductClickListener
import app.productlist.ProductViewItem
import app.shipping.CartSource
import app.ui.selector.ColorChangeListener
import app.ui.selector.ColorRadioButton
import app.ui.selector.OnSizeRadioChangeListener
import app.ui.selector.SizeRadioButton
import carousel.CarouselType
import com.solvelia.R
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.model.ErrorModel
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.adapter.ProductDescriptionAdapter
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.ui.productdescription.model.PdpAttribute
import com.solvelia.ui.productdescription.model.PdpCarouselModel
import com.solvelia.ui.productdescription.model.PdpCartActionsModel
import com.solvelia.ui.productdescription.model.PdpFoodSpecModel
import com.solvelia.ui.productdescription.model.PdpLegalLabelModel
import com.solvelia.ui.productdescription.model.PdpProductAttributesModel
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import com.solvelia.ui.productdescription.model.PdpRelatedProductsModel
import com.solvelia.ui.productdescription.model.PdpRightOfWithdrawalModel
import com.solvelia.ui.productdescription.model.PdpShippingMethodModel
import com.solvelia.ui.productdescription.model.PdpSimilarProductsModel
import com.solvelia.ui.productdescription.model.convertToPdpAttribute
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import corner.ui.ItemVisibilityListener
import customer.DeliveryTypeUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import remoteconfig.RemoteConfigManager
import retrofit2.HttpException

/**
 * View model of the product detail page. It loads the product, turns it into the rows of
 * productDescriptionAdapter (images, summary, cart actions, delivery address, specifications,
 * right of withdrawal, similar and related products) and answers the rows' actions, handing the
 * screen work (cart requests, login, dialogs, analytics) to its ProductDescriptionNavigator.
 */
class ProductDescriptionViewModel(
    val iPrefrenceHelper: IPrefrenceHelper,
    val productDescriptionRepository: ProductDescriptionRepository,
    val context: Context,
    val solveliaConfiguration: ConfigRepository,
    val productVariantProcessor: ProductVariantProcessor,
    var solveliaRemoteConfig: RemoteConfigManager,
    val calneFenRepository: CalneFenRepository,
    val cartViewModelV2: CartViewModelV2,
    val favoritesViewModel: FavoritesViewModel,
    val eventTracker: EventTracker,
    val tagsAnalyticsManager: AnalyticsTracker,
    val solveliaUtils: PageCategoryResolver,
    val appAnalyticsManager: AnalyticsLogger
) : BaseViewModel(), PdpCartActionsModel.OnPdpCartActions, PdpCartActionsModel.OnFavoriteButtonActions,
    PdpShippingMethodModel.AddressActions, PdpRightOfWithdrawalModel.OnRightToWithdrawalActions,
    ColorChangeListener, OnSizeRadioChangeListener, ItemVisibilityListener, ProductClickListener {

    /**
     * Lazy initialisers and result callbacks. Each takes the view model as a parameter instead of
     * capturing it, so they are reached through the small holder classes the instance methods
     * create.
     */
    companion object {
        private const val SCREEN = "pdp"
        /**
         * Attribute names read from the product's attribute list. The delivery_limit text is
         * parsed as a number and cut to an Int ("5.0" gives 5, text that is not a number gives
         * null). A restriction value of "adult", in any letter case, means age consent is needed.
         */
        private const val DELIVERY_LIMIT = "delivery_limit"
        private const val ADULT_RESTRICTION = "restriction"

        /** Lazy initializer of productDescriptionAdapter (ProductDescriptionViewModelSupplier id 0). */
        @JvmStatic
        fun productDescriptionStateDelegate(viewModel: ProductDescriptionViewModel): ProductDescriptionAdapter =
            ProductDescriptionAdapter(
                cartActions = viewModel,
                pdpShippingMethodModelAddressActions = viewModel,
                onChangeInRadioGroup = viewModel,
                onChangeInSizeRadioGroup = viewModel,
                favoriteButtonActions = viewModel,
                rightToWithdrawalActions = viewModel,
                solveliaRemoteConfig = viewModel.solveliaRemoteConfig,
                itemVisibleListener = viewModel
            )

        /** Result stream consumer: hands each product state to the view model's handler. */
        @JvmStatic
        fun observeResultLambda(handler: ProductDescriptionViewModelFunction, value: Any?) {
            // subscribe builds this handler with id 1 for each emitted state and id 2 for a stream
            // error.
            handler.invoke(value)
        }

        /** Cart stream consumer: hands each value to the view model's handler. */
        @JvmStatic
        fun observeCartLiveDataLambda(handler: ProductDescriptionViewModelFunction, value: Any?) {
            handler.invoke(value)
        }

        /**
         * accept calls back the Visitor overload that matches the state's type, so Idle, Loading
         * and Error each reach their own visit method in resultVisitor.
         */
        @JvmStatic
        fun viewResultStateLambda(viewModel: ProductDescriptionViewModel, state: ProductDescriptionResultViewState): Any {
            state.accept(viewModel.resultVisitor)
            return Unit
        }

        /** Promotion tags of the product land on the image carousel row. */
        @JvmStatic
        fun viewResultStatePromotionLambda(viewModel: ProductDescriptionViewModel, data: PromotionTagsViewData): Any {
            // carouselModel stays null until applyResponse has run, so tags that arrive before the
            // product is built are dropped.
            viewModel.carouselModel?.promotionsData?.set(data)
            return Unit
        }

        /**
         * A stream failure ends the loading state, shows the generic api_failure text as the
         * invalid-product message and logs the error under the "pdp" screen name.
         */
        @JvmStatic
        fun onResultError(viewModel: ProductDescriptionViewModel, error: Throwable): Any {
            viewModel.setIsLoading(false)
            viewModel.showInvalidProduct(viewModel.context.getString(R.string.api_failure))
            viewModel.appAnalyticsManager.logError(SCREEN, error)
            return Unit
        }

        /**
         * Result of a quantity change of a carousel product: the product card takes the cart
         * quantity once the cart answers, and a failure is reported like the page's own.
         */
        @JvmStatic
        fun applyProduct(
            viewModel: ProductDescriptionViewModel,
            item: ProductCartItemModel,
            product: ProductViewDataModel,
            result: Marker
        ) {
            // The navigator is read once. When no screen is attached, the loader calls are
            // skipped, but the cart is still updated.
            val navigator = viewModel.pdpNavigator
            // EmptyMarker means the request is in flight. Success and ErrorResult both hide the
            // loader again before doing anything else.
            when (result) {
                is EmptyMarker -> navigator?.showLoader()
                is Success -> {
                    navigator?.hideLoader()
                    val cartResponse = result.data as CartsListResponse
                    // The line id is looked up by SKU in the current cart before updateCart runs.
                    // A SKU with no line gives "", and that id is what the alert check is matched
                    // against.
                    val lineItemId = viewModel.getCart().getLineItemBySku(product.sku)?.id ?: ""
                    if (viewModel.cartViewModelV2.isLineItemHasAlert(cartResponse, lineItemId)) {
                        viewModel.handleOnSuccessError(cartResponse, lineItemId)
                    } else {
                        // The cart is updated before the card takes its quantity and before
                        // refreshCarousels re-syncs every card from the cart.
                        viewModel.getCart().updateCart(cartResponse, CartSource.OTHERS)
                        product.quantity = item.getCartQuantity()
                        viewModel.refreshCarousels()
                    }
                }
                is ErrorResult -> {
                    navigator?.hideLoader()
                    viewModel.handleError(result.error)
                }
            }
        }

        /**
         * Result of adding a carousel product (CartCallbackLambda state 2): on success the
         * carousel holding the product shows its delivery tooltip, chosen from the delivery type.
         */
        @JvmStatic
        fun handleAddToCartResult(
            viewModel: ProductDescriptionViewModel,
            lineItemId: Ref.ObjectRef<*>,
            product: ProductViewDataModel,
            deliveryLimit: Ref.ObjectRef<*>,
            quantity: Ref.IntRef,
            deliveryOption: Ref.ObjectRef<*>,
            result: Marker
        ): Unit {
            // The Ref holders were filled by addCarousalProductToCart before the request started,
            // so this callback reads the values that request was made with.
            val navigator = viewModel.pdpNavigator
            when (result) {
                is EmptyMarker -> navigator?.showLoader()
                is Success -> {
                    navigator?.hideLoader()
                    val cartResponse = result.data as CartsListResponse
                    val lineId = lineItemId.element as String? ?: ""
                    if (viewModel.cartViewModelV2.isLineItemHasAlert(cartResponse, lineId)) {
                        viewModel.handleOnSuccessError(cartResponse, lineId)
                    } else {
                        viewModel.getCart().updateCart(cartResponse, CartSource.OTHERS)
                        // The delivery type comes from the delivery limit (0 when missing), the
                        // requested quantity and the line's delivery option. Only the value
                        // "EXPRESS" turns on the express tooltip below.
                        val deliveryType = DeliveryTypeUtils.getDeliveryType(
                            (deliveryLimit.element as Int?).orZero(),
                            quantity.element,
                            deliveryOption.element as String? ?: ""
                        )
                        viewModel.syncSimilarProductsWithCartAndFavorites()
                        viewModel.syncRelatedProductsWithCartAndFavorites()
                        val express = deliveryType == "EXPRESS"
                        // The added product is matched by id among the similar products. When it
                        // is not there, the related carousel is redrawn with the tooltip, whether
                        // or not the product is in that list.
                        if (viewModel.similarProducts.any { it.productViewDataModel.id == product.id }) {
                            viewModel.productDescriptionAdapter.setSimilarProductsData(
                                viewModel.similarProducts, true, product.id, viewModel.cornerVisibleRatio, express
                            )
                        } else {
                            viewModel.productDescriptionAdapter.setRelatedProductsData(
                                viewModel.relatedProducts, true, product.id, viewModel.cornerVisibleRatio, express
                            )
                        }
                    }
                }
                is ErrorResult -> {
                    navigator?.hideLoader()
                    viewModel.handleError(result.error)
                }
            }
        }
    }

    /**
     * Holds the product-load subscriptions. onCleared clears it, so states emitted after the view
     * model is gone no longer reach it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built on first access through the supplier with id 0, which is
     * productDescriptionStateDelegate. The JVM getter name is changed because the class also
     * declares getProductDescriptionAdapter(), and the two would otherwise clash.
     * isInvalidProductValue and variantIdValue below exist for the same reason.
     */
    @get:JvmName("productDescriptionAdapterValue")
    val productDescriptionAdapter: ProductDescriptionAdapter by lazy(ProductDescriptionViewModelSupplier(this, 0) as () -> ProductDescriptionAdapter)

    /**
     * Gives each row a bottom gap of 8dp, turned into pixels for the device's density.
     */
    val productDescriptionItemDecoration = RecyclerItemDecoration(
        bottom = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)
    )

    /** The rows of the page, in the order the adapter shows them. */
    val observableItemModelList = ObservableArrayList<ItemModel>()

    /**
     * showInvalidProduct sets this text together with isInvalidProduct. subscribe clears only the
     * flag, so the old text stays until the next failure replaces it.
     */
    val invalidProductAlert = ObservableField<String>("")

    @get:JvmName("isInvalidProductValue")
    val isInvalidProduct = ObservableBoolean(false)

    /**
     * These values are handed to the screen through the getters below; this class does not change
     * them itself.
     */
    private val cartIconVisible = ObservableBoolean(false)
    // The cart's item count as the product page's cart icon shows it; the screen sets it from the cart.
    private val cartCount = ObservableField<String>("")
    private val webLink = MutableLiveData(false)
    private val tagVisibilityLifecycle = MutableLiveData(true)
    private val pdpCartActionsModel = PdpCartActionsModel()

    /**
     * The carousel cards' data models are changed in place by syncWithCartAndFavorites and then
     * passed to the adapter again.
     */
    var similarProducts: List<ProductViewItem> = emptyList()
    var relatedProducts: List<ProductViewItem> = emptyList()

    /**
     * All of these are null until applyResponse runs for a loaded product. The row callbacks test
     * productResponse and summaryModel first and do nothing while either is missing.
     */
    private var productResponse: ProductDescriptionResponse? = null
    private var carouselModel: PdpCarouselModel? = null
    private var summaryModel: PdpProductSummaryModel? = null
    private var productId: String? = null

    /**
     * Set only by applyResponse, from the loaded product. loadCarousels passes it as text, which
     * is null before any product has loaded.
     */
    @get:JvmName("variantIdValue")
    var variantId: Int? = null
        private set

    /**
     * Used as the name passed to navigateToPdp while this page has no summary yet.
     */
    private var previousItemName: String = ""
    private var sourceCarousalType: CarouselType? = null
    private var selectedAddress: GeocoderAddress? = null
    private var placeId: String? = null
    /**
     * Stays 0.1 until onCornerItemVisible reports a ratio. handleAddToCartResult passes it to the
     * adapter when it shows a delivery tooltip.
     */
    private var cornerVisibleRatio = 0.1f

    /**
     * Null when no navigator is attached or it is not a ProductDescriptionNavigator. Every call
     * goes through ?., so actions with no screen attached are dropped.
     */
    private val pdpNavigator: ProductDescriptionNavigator?
        get() = getNavigator() as ProductDescriptionNavigator?

    private val resultVisitor = object : ProductDescriptionResultViewState.Visitor {
        // Only the first result is shown. An empty result list or data that fails
        // isValidProductDescriptionData shows the product-unavailable text instead of rows.
        override fun visit(idle: ProductDescriptionResultViewState.Idle) {
            setIsLoading(false)
            val product = idle.productDescriptionResponseModel.results.firstOrNull()
            if (product == null || !product.isValidProductDescriptionData()) {
                showInvalidProduct(context.getString(R.string.error_product_unavailable))
            } else {
                applyResponse(product)
            }
        }

        // Loading only switches the flag on. Idle and Error both switch it off again.
        override fun visit(loading: ProductDescriptionResultViewState.Loading) {
            setIsLoading(true)
        }

        // The error's own cause text is shown as the invalid-product message.
        override fun visit(error: ProductDescriptionResultViewState.Error) {
            setIsLoading(false)
            showInvalidProduct(error.errorCause)
        }
    }

    fun getProductDescriptionAdapter(): ProductDescriptionAdapter = productDescriptionAdapter

    fun isInvalidProduct(): ObservableBoolean = isInvalidProduct

    fun getVariantId(): Int? = variantId

    fun getProductId(): String? = productId

    fun getPdpCartActionsModel(): PdpCartActionsModel = pdpCartActionsModel

    fun getCart(): CartWorker = CartHelper.getCartWorker()

    fun isCartIconVisible(): ObservableBoolean = cartIconVisible

    fun getCartCountText(): ObservableField<String> = cartCount

    fun isWebLink(): MutableLiveData<Boolean> = webLink

    fun getTagVisibilityLifecycle(): MutableLiveData<Boolean> = tagVisibilityLifecycle

    /**
     * The adapter got the config object when it was created, so a replacement here reaches
     * loadCarousels but not an adapter that already exists.
     */
    fun setRemoteConfig(remoteConfig: RemoteConfigManager) {
        solveliaRemoteConfig = remoteConfig
    }

    fun setPreviousItemName(name: String) {
        previousItemName = name
    }

    fun setSourceCarousalType(type: CarouselType?) {
        sourceCarousalType = type
    }

    fun getSelectedAddress(): GeocoderAddress? = selectedAddress

    fun setSelectedAddress(address: GeocoderAddress?) {
        selectedAddress = address
    }

    fun getPlaceId(): String? = placeId

    fun setPlaceId(placeId: String) {
        this.placeId = placeId
    }

    /**
     * The id asked for is stored at once; applyResponse later overwrites it with the id from the
     * response.
     */
    fun getProductDescription(productId: String, checkStockAvailability: Boolean) {
        this.productId = productId
        subscribe(productDescriptionRepository.getProductDescriptionApi(productId, checkStockAvailability))
    }

    /**
     * The EAN is stored as the product id until a response replaces it.
     */
    fun getProductDescriptionFromEan(ean: String) {
        this.productId = ean
        subscribe(productDescriptionRepository.getProductDescriptionFromEanApi(ean))
    }

    /**
     * Loading is switched on and the invalid flag cleared before subscribing, so the first state
     * the stream emits, even a synchronous one, decides both. Each call adds one more subscription
     * to disposables, and earlier ones stay there until onCleared.
     */
    private fun subscribe(states: io.reactivex.Observable<ProductDescriptionResultViewState>) {
        setIsLoading(true)
        isInvalidProduct.set(false)
        disposables.add(
            states.subscribe(
                { state -> observeResultLambda(ProductDescriptionViewModelFunction(this, 1), state) },
                { error -> observeResultLambda(ProductDescriptionViewModelFunction(this, 2), error) }
            )
        )
    }

    /**
     * The text is set before the flag, so observers that react to the flag already find the new
     * message.
     */
    private fun showInvalidProduct(message: String) {
        invalidProductAlert.set(message)
        isInvalidProduct.set(true)
    }

    /** Builds the page rows for the loaded product. */
    private fun applyResponse(product: ProductDescriptionResponse) {
        productResponse = product
        productId = product.productId
        variantId = product.variantId
        val attributes = product.attributesList.orEmpty()
        val pesablesHelper = PesablesHelper.getInstance(attributes)
        // Uses the product's unit-of-measure attribute, or "UN" when it is blank, in upper case.
        // For example "kg" becomes "KG". The same unit goes to the summary and the cart row.
        val measureUnit = AppHelpers.getAttributeStringFromList(CartConstants.unitOfMeaseurement, attributes)
            .ifBlank { "UN" }.uppercase()

        val carousel = PdpCarouselModel().apply {
            listImg = product.images
            productName = product.name?.getName() ?: ""
            hasStock = product.hasStock
            showFavouriteButton = iPrefrenceHelper.getIsLoggedIn()
            // The favourite mark comes from whether the favourites store holds this SKU. The
            // button itself is shown only to logged-in users.
            setAsFavorite.set(DefaultsProvider.getFavoritesStore().containsSku(product.sku))
            onPdpFavoriteButtonActions = this@ProductDescriptionViewModel
        }
        carouselModel = carousel

        val summary = PdpProductSummaryModel().apply {
            setBasicInfo(
                AppHelpers.getAttributeStringFromList(CartConstants.brandName, attributes),
                AppHelpers.getAttributeStringFromList(CartConstants.formatText, attributes),
                pesablesHelper.getFormattedStringOrEmpty(measureUnit) ?: "",
                measureUnit,
                product.name?.getName() ?: "",
                AppHelpers.getAttributeStringFromList("seller", attributes),
                AppHelpers.getAttributeStringFromList("seller_id", attributes),
                AppHelpers.getAttributeStringFromList("mxn", attributes),
                // Shown unless the product's attributes say otherwise, as on the listing cards.
                attributes.firstOrNull { it.name == "showRegularPrice" }?.value as? Boolean ?: true,
                attributes.firstOrNull { it.name == "showPercentage" }?.value as? Boolean ?: true,
                product.promotions
            )
            // Prices are applied after setBasicInfo. Their pricing rules run inside applyPrices
            // once every channel has been read.
            applyPrices(this, product)
            isProductOutOfStock.set(!product.hasStock)
        }
        summaryModel = summary

        // The same cart-actions model is reused for every load, so each field it depends on is set
        // again here. setData receives the quantity this SKU already has in the cart.
        pdpCartActionsModel.apply {
            pasablesHelper = pesablesHelper
            hasStock = product.hasStock
            isProductOutOfStock.set(!product.hasStock)
            setMeasureUnit(measureUnit)
            onPdpCartActions = this@ProductDescriptionViewModel
            selectedSku = product.sku
            setData(getCart().getQuantity(product.sku))
            updateVisibility()
            // The product has no colour or size to choose: both selectors hidden, the add button on.
            setSelectorVisibility()
            setAddToCartButtonText()
        }

        // The row order is fixed: carousel, summary, cart actions, shipping, food and legal.
        // Attributes follow only when there are any, and the right-of-withdrawal row only when
        // darSectionActive is true (null counts as false). The similar and related rows always
        // come last.
        val rows = arrayListOf<ItemModel>(carousel, summary, pdpCartActionsModel)
        rows.add(PdpShippingMethodModel().apply {
            pdpShippingMethodModelAddressActions = this@ProductDescriptionViewModel
        })
        // The food row opens the ingredients (the product's name, brand and image) and the nutritional table; the legal
        // row shows the product's description.
        rows.add(PdpFoodSpecModel().apply {
            productName = summary.productName.orEmpty()
            productBrand = summary.productBrand
            productImage = product.images?.firstOrNull().orEmpty()
            isIngredientsAvailable.set(true)
        })
        rows.add(PdpLegalLabelModel().apply {
            legalLabelProductDescription.set(product.description?.getName())
            showLegalDescriptionHTML.set(!legalLabelProductDescription.get().isNullOrEmpty())
        })
        if (attributes.isNotEmpty()) {
            rows.add(PdpProductAttributesModel().apply {
                // Each attribute is converted with its position in the product's list. For
                // example, the third attribute gets index 2.
                attributes.forEachIndexed { index, item -> this.attributes?.add(item.convertToPdpAttribute(index)) }
            })
        }
        if (product.darSectionActive == true) {
            rows.add(PdpRightOfWithdrawalModel().apply {
                onRightToWithdrawalActions = this@ProductDescriptionViewModel
            })
        }
        rows.add(PdpSimilarProductsModel())
        rows.add(PdpRelatedProductsModel())

        // The list and the adapter are both emptied before refilling, so a reload does not stack
        // rows. The adapter gets the promotions and the shipping option before its rows.
        observableItemModelList.clear()
        observableItemModelList.addAll(rows)
        productDescriptionAdapter.clearItems()
        productDescriptionAdapter.updatepromotion(product.promotions)
        productDescriptionAdapter.updateShippingOption(product.shippingOptionViewState)
        productDescriptionAdapter.updateItemModelList(rows)
        pdpNavigator?.logAnalyticsData(summary)
        // The carousels are requested only after their rows exist in the adapter.
        loadCarousels()
    }

    /**
     * Regular, discounted and CMR rates of the current mode's channels, as the listing cards read
     * them; the summary's pricing rules then pick what to show.
     */
    private fun applyPrices(summary: PdpProductSummaryModel, product: ProductDescriptionResponse) {
        // In CMR mode the "currentChannel" and "cmrChannel" keys are read; otherwise the
        // "solveliaYaChannel" and "solveliaYaCmrChannel" keys are. Prices with any other channel
        // key are ignored. A later price with the same key overwrites an earlier one.
        val formatter = PriceFormatter(iPrefrenceHelper)
        val isCmrMode = solveliaConfiguration.getSelectedConfig() == CmrMode
        val normalChannel = if (isCmrMode) "currentChannel" else "solveliaYaChannel"
        val cmrChannel = if (isCmrMode) "cmrChannel" else "solveliaYaCmrChannel"
        product.prices.orEmpty().forEach { price ->
            val base = PriceFormatter.amountOf(price.value.fractionDigits, price.value)
            // A missing discount becomes NaN. NaN < base is false, so final falls back to base.
            // For example, base 1990 with a discount of 1490 gives 1490, and 1990 with no discount
            // gives 1990.
            val discounted = price.discounted?.value?.let { PriceFormatter.amountOf(it.fractionDigits, it) } ?: Double.NaN
            val final = if (discounted < base) discounted else base
            when (price.channel.key) {
                normalChannel -> {
                    summary.newRegularRate = base
                    summary.newDiscountedRate = final
                    summary.productPrice = formatter.formatPrice(base)
                    summary.discountedPrice = formatter.formatPrice(final)
                }
                cmrChannel -> {
                    summary.newCmrRate = final
                    summary.cmrPrice = formatter.formatPrice(final)
                    // The CMR price counts as available only when its final amount is above 0. NaN
                    // or 0 leaves it off.
                    summary.isCmrAvailable = final > 0.0
                }
            }
        }
        // The pricing rules run once, after every channel has filled the summary's rates, so they
        // see the regular and CMR prices together.
        summary.applyPricingRules(formatter)
    }

    private fun loadCarousels() {
        // Both loads run on the IO dispatcher inside viewModelScope, so they are cancelled when
        // the view model is cleared. The variant id goes in twice as text, and the
        // similar-products widget id comes from the remote config read at this moment.
        viewModelScope.launch(Dispatchers.IO) {
            calneFenRepository.observeProductDetails(
                this@ProductDescriptionViewModel,
                productVariantProcessor,
                "similar",
                true,
                variantId?.toString(),
                null,
                variantId?.toString(),
                solveliaRemoteConfig.pdpWidgetIdConfig.value.biaSimilarProducts
            ).collect(SimilarProductsCollector(this@ProductDescriptionViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            RelatedProductsLoader(this@ProductDescriptionViewModel).load()
        }
    }

    /**
     * Cards are re-synced with the cart and favourites before both carousels are handed to the
     * adapter again, without any tooltip arguments.
     */
    private fun refreshCarousels() {
        syncSimilarProductsWithCartAndFavorites()
        syncRelatedProductsWithCartAndFavorites()
        productDescriptionAdapter.setSimilarProductsData(similarProducts, true)
        productDescriptionAdapter.setRelatedProductsData(relatedProducts, true)
    }

    fun syncSimilarProductsWithCartAndFavorites() {
        syncWithCartAndFavorites(similarProducts)
    }

    fun syncRelatedProductsWithCartAndFavorites() {
        syncWithCartAndFavorites(relatedProducts)
    }

    /** Cards show the cart quantity and favourite state of their product. */
    private fun syncWithCartAndFavorites(products: List<ProductViewItem>) {
        // Each card's data model is changed in place: its cart quantity, the formatted quantity
        // with its unit, and its favourite state by SKU.
        val cart = getCart()
        val favorites = DefaultsProvider.getFavoritesStore()
        products.forEach {
            val model = it.productViewDataModel
            model.quantity = cart.getQuantity(model.sku)
            model.quantityFormatted = model.productAttributeHelper.getQuantityWithUnit()
            model.setAsFavorite = favorites.containsSku(model.sku)
        }
    }

    /** The product's own cart row follows the cart. */
    fun updateProductQuantity() {
        // Does nothing until a product has loaded. After that, the cart row and every carousel
        // card are re-read from the cart.
        val sku = productResponse?.sku ?: return
        pdpCartActionsModel.updateProductQuantity(getCart().getQuantity(sku))
        pdpCartActionsModel.updateVisibility()
        refreshCarousels()
    }

    /** A cart answer that carries an alert for the line: too many products, or out of stock. */
    fun handleOnSuccessError(cartResponse: CartsListResponse, lineItemId: String) {
        // The alert for this line is preferred; otherwise the cart's first alert is used, and with
        // no alerts it is null. An out-of-stock alert wins over everything else, and the SKU popup
        // needs an alert code. Every branch ends by redrawing the whole adapter.
        val alert = cartResponse.cartAlerts?.firstOrNull { it.cartLineId == lineItemId }
            ?: cartResponse.cartAlerts?.firstOrNull()
        if (cartViewModelV2.hasOutOfStockAlert(cartResponse)) {
            productDescriptionAdapter.showProductOutOfStockState(true)
            pdpNavigator?.showSnackbarMessage(R.string.error_product_unavailable)
        } else if (alert != null && cartViewModelV2.hasNumberOfSKUPopup(ErrorModel(code = alert.alertCode))) {
            pdpNavigator?.showNumberOfSKUPopup(ErrorModel(code = alert.alertCode))
        } else {
            pdpNavigator?.showSnackbarMessage(R.string.api_failure)
        }
        productDescriptionAdapter.notifyDataSetChanged()
    }

    fun handleError(error: Throwable?) {
        // Only an HttpException has its body parsed. Any other error gives a null model, so the
        // SKU popup appears only if hasNumberOfSKUPopup accepts that null; otherwise the generic
        // failure message is shown.
        val errorModel = (error as? HttpException)?.let { parseErrorResponse(it) }
        if (cartViewModelV2.hasNumberOfSKUPopup(errorModel)) {
            pdpNavigator?.showNumberOfSKUPopup(errorModel)
        } else {
            pdpNavigator?.showSnackbarMessage(R.string.api_failure)
        }
    }

    /** Adds one carousel product (at its minimum purchase quantity) to the cart. */
    fun addCarousalProductToCart(productViewDataModel: ProductViewDataModel) {
        // The card's quantity rules and its product attributes come from its attribute helper.
        val item = productViewDataModel.productAttributeHelper
        val lineItem = getCart().getLineItemBySku(productViewDataModel.sku)
        // Already in the cart: the card's add changes the quantity of that line, as the page's own row does.
        if (lineItem != null) return changeCarouselQuantity(productViewDataModel, 1)
        // An existing line already returned above, so the line id and the delivery option here
        // always start empty.
        val lineItemId = Ref.ObjectRef<String>().apply { element = lineItem?.id ?: "" }
        // For example, a delivery_limit of "3" gives 3, and a missing or non-numeric value gives
        // null, which handleAddToCartResult reads as 0.
        val deliveryLimit = Ref.ObjectRef<Int?>().apply {
            element = AppHelpers.getAttributeStringFromList(DELIVERY_LIMIT, item.productModel.attributes())
                .toDoubleOrNull()?.toInt()
        }
        val quantity = Ref.IntRef().apply { element = item.getMinQuantityPurchase() }
        val deliveryOption = Ref.ObjectRef<String>().apply { element = lineItem?.deliveryOption ?: "" }
        // The Ref holders are passed to CartCallbackLambda, which hands them to
        // handleAddToCartResult when the result arrives.
        val handler = CartCallbackLambda(this, lineItemId, productViewDataModel, deliveryLimit, quantity, deliveryOption)
        // The product is added at its minimum purchase quantity. The observer stays registered on
        // the returned LiveData, so each state it posts (loading, success, error) reaches the
        // handler.
        cartViewModelV2.addToCart(
            productViewDataModel.sku,
            item.productModel.variantId.toString(),
            quantity.element,
            item.getUnitOfMeasure(),
            CartSource.OTHERS
        ).observeForever { handler(it) }
    }

    fun onSearchClicked() {
        pdpNavigator?.onSearchClicked()
    }

    fun onBackIconClicked() {
        pdpNavigator?.onBackIconClicked()
    }

    fun logBackArrowClickEvent() {
        tagsAnalyticsManager.logUserInteraction("click", SCREEN, "back")
    }

    // --- rows of the page ---

    override fun onQuantityChanged(newCount: Int, isMultiVariant: Boolean, oldCount: Int) {
        // The first add needs both an old count of 0 and no cart line. Any other case is an
        // update, and a missing line sends "" as its id. For example, an old count of 2 with no
        // line updates with id "".
        val product = productResponse ?: return
        val summary = summaryModel ?: return
        val lineItem = getCart().getLineItemBySku(product.sku)
        if (oldCount == 0 && lineItem == null) {
            val isAgeConsentNeeded = AppHelpers.getAttributeStringFromList(ADULT_RESTRICTION, product.attributesList.orEmpty())
                .equals("adult", ignoreCase = true)
            pdpNavigator?.addItemToCart(isAgeConsentNeeded, product.productId, newCount, product.variantId, product.sku,
                pdpCartActionsModel.measurementUnit)
            pdpNavigator?.logPdpAddToCartAnalyticsData(summary, product.productId, newCount, product.sku)
        } else {
            pdpNavigator?.updateCartItem(lineItem?.id ?: "", newCount, isMultiVariant, product)
            pdpNavigator?.logPdpQtyChangedAnalyticsData(summary, product.productId, newCount, product.sku)
        }
    }

    override fun onRemoveButtonClicked() {
        pdpCartActionsModel.onRemoveButtonClicked()
    }

    override fun onAddButtonClicked() {
        pdpCartActionsModel.onAddButtonClicked()
    }

    override fun onBuyNowButtonClicked() {
        pdpNavigator?.onBuyNowButtonClicked()
    }

    override fun onAddToFavoritesClicked() {
        val product = productResponse ?: return
        val summary = summaryModel ?: return
        // A logged-out user is sent to login and nothing is added. Otherwise the quantity is the
        // row's added quantity, or 1 when that is unset.
        if (!iPrefrenceHelper.getIsLoggedIn()) {
            pdpNavigator?.userNotLoggedShowLogin(true)
            return
        }
        pdpNavigator?.onAddLineItemToFavorites(summary, product.productId, pdpCartActionsModel.addedQuantity?.get() ?: 1,
            product.variantId, product.sku)
    }

    override fun onRemoveFromFavoritesClicked() {
        val product = productResponse ?: return
        val summary = summaryModel ?: return
        pdpNavigator?.onDeleteLineItemFromFavorites(summary, product.productId, product.sku)
    }

    override fun onAddressEditClick() {
        pdpNavigator?.onAddressEditClick()
    }

    override fun observeLiveAddressData() {
        pdpNavigator?.observeShippingAddress()
    }

    override fun onRightToWithdrawalClicked() {
        pdpNavigator?.showRightToWithdrawalModal()
    }

    override fun onChangeInRadioGroup(button: ColorRadioButton) {
        pdpCartActionsModel.setAddToCartButtonText()
    }

    override fun onChangeInSizeRadioGroup(button: SizeRadioButton) {
        pdpCartActionsModel.setAddToCartButtonText()
    }

    override fun onItemVisible(seen: Int, product: ProductViewItem) {
        // Nothing on this page depends on which card is visible; only the corner ratio
        // (onCornerItemVisible) places the carousels' tooltips.
    }

    override fun onCornerItemVisible(relation: Float) {
        cornerVisibleRatio = relation
    }

    // --- products of the similar and related carousels ---

    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        // When this page's summary has not loaded, the name passed on is the one set through
        // setPreviousItemName.
        pdpNavigator?.navigateToPdp(productViewDataModel, summaryModel?.productName ?: previousItemName)
    }

    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
        // The same adult check as onQuantityChanged, applied to the card's product attributes.
        val isAgeConsentNeeded = AppHelpers.getAttributeStringFromList(
            ADULT_RESTRICTION, productViewDataModel.productAttributeHelper.productModel.attributes()
        ).equals("adult", ignoreCase = true)
        pdpNavigator?.onAddButtonClickOfCarousalProduct(isAgeConsentNeeded, productViewDataModel)
    }

    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
        changeCarouselQuantity(productViewDataModel, -1)
    }

    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
        changeCarouselQuantity(productViewDataModel, 1)
    }

    private fun changeCarouselQuantity(productViewDataModel: ProductViewDataModel, step: Int) {
        // Does nothing when the SKU has no cart line.
        val lineItem = getCart().getLineItemBySku(productViewDataModel.sku) ?: return
        val item = productViewDataModel.productAttributeHelper
        val limit = AppHelpers.getAttributeStringFromList(DELIVERY_LIMIT, item.productModel.attributes())
            .toDoubleOrNull()?.toInt()
        // The new quantity never goes below 0. For example, a line of 1 with step -1 requests 0,
        // and a line of 3 with step 1 requests 4.
        val quantity = (lineItem.quantity + step).coerceAtLeast(0)
        // The delivery limit is sent as 0 when missing. Each state the request posts goes to
        // ProductDescriptionDispatcher with opcode 0, together with this view model, the attribute
        // helper and the card.
        cartViewModelV2.updateQuantity(quantity, lineItem.id, CartSource.OTHERS, limit.orZero(), lineItem.deliveryOption ?: "")
            .observeForever { ProductDescriptionDispatcher(0, this, item, productViewDataModel).invoke(it) }
    }

    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        if (model == null) return
        if (!iPrefrenceHelper.getIsLoggedIn()) {
            pdpNavigator?.userNotLoggedShowLogin(true)
            return
        }
        // The favourite is added at the card's minimum purchase quantity, and the carousels are
        // redrawn in the completion callback.
        favoritesViewModel.addLineItems(
            arrayListOf(LItem(quantity = model.productAttributeHelper.getMinQuantityPurchase(), sku = model.sku))
        ) { refreshCarousels() }
    }

    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        if (model == null) return
        // The favourites line id is found by the card's SKU in the favourites store.
        val lineItemId = DefaultsProvider.getFavoritesStore().getItemIdBySku(model.sku)
        favoritesViewModel.removeLineItem(lineItemId) { refreshCarousels() }
    }

    override fun getPromotionData(key: String, index: Int, callback: (Any?) -> Unit) {
        // With no navigator attached, the callback is never called.
        pdpNavigator?.getPromotionTags(key, index) { callback(it) }
    }

    override fun onCleared() {
        // The subscriptions are cleared before the base class runs its own cleanup.
        disposables.clear()
        super.onCleared()
    }
}
