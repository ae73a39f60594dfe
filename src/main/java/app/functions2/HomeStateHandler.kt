/*
 * Applies one kind of UI update to a vendor home fragment each time a value is delivered, with the
 * kind fixed when the handler is built. Kinds 0 and 2 write the seller title and the cart badge
 * into the toolbar. Kind 1 restarts loading, and kinds 4 and 5 refresh the last carousel row and
 * the shared cart count. Kind 3, the largest, copies header names into the models, draws the
 * vendor header, and fills the adapter. It then derives the search seller id and starts a
 * background pipeline over the view model's component list. Any other kind handles a map of page
 * children. Every branch reads and writes the fragment's binding, vendorAdapter and
 * homeVendorViewModel directly.
 */
package app.functions2

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.config.CartScope
import background.BackgroundSchedulers
import clickhandlers.IndexedClickListener
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.home.model.HomeItemModel
import drawables.DrawableUtil
import app.address.util.ViewHelpersKt
import app.address.util.ViewUtils
import fonts.FontUtil
import app.myaccount.CallbackAdapter
import app.home.FilterCallable
import app.home.LambdaDispatcher
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.BrandCategoriesX2Component
import homecomponents.CircularBrandsComponent
import app.dashboard.items.DeliveryRecyclerViewModel
import homecomponents.ExploreBrandCategoriesComponent
import homecomponents.HeaderItem
import homecomponents.ProductCarousalComponent
import homecomponents.VendorHeaderComponent
import homeviewholders.HomeCategoryViewModel
import homeviewholders.HomeCoursoleItemViewModel
import app.ui5.ImageLoader2
import mainthread.MainThreadSchedulers
import reactive.ReactiveSource
import viewactions.ViewClickAction

/**
 * Each instance binds one fragment to one branch. The cast of p1 inside that branch fixes the
 * value type the caller must deliver, and a mismatched value throws ClassCastException at the
 * cast.
 */
class HomeStateHandler(
    @JvmField val homeFragment: VendorHomeFragment,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Returns nothing. All work is done as side effects on the fragment's views, its adapter, its
     * view model and shared live values.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null seller name is accepted and passed to the format
                // call unchanged.
                val sellerName = p1 as String?
                val toolbar = homeFragment.mViewDataBinding?.toolbar
                // With no binding present, the title update is skipped without any error.
                if (toolbar != null) {
                    val title = String.format(homeFragment.getString(2132085182), sellerName)
                    toolbar.toolbar.title?.setText(title)
                }
            }
            1 -> {
                // Both conditions must hold. A null or false value, or a fragment with a null
                // sellerId, does nothing at all.
                if ((p1 as Boolean?) == true && homeFragment.sellerId != null) {
                    homeFragment.showProgressDialog()
                    val adapter = homeFragment.vendorAdapter
                    // Clearing and notifying before the reload empties the list on screen, so
                    // earlier vendor items are not shown while the new load runs.
                    adapter.items.clear()
                    adapter.notifyDataSetChanged()
                    homeFragment.retryNetworkLoad()
                    // The shared value is reset to null only after the progress dialog, the
                    // adapter clear and the reload have all been started.
                    homeFragment.customerAddressSharedViewModel.updateVendorContent.setValue(null)
                }
            }
            2 -> {
                val cartCount = p1 as Int?
                if (cartCount != null) {
                    // Only a positive count shows the badge. For example, 3 writes "3" and shows
                    // it, while 0 or a negative count hides it and leaves the old text. A null
                    // count changes nothing.
                    if (cartCount > 0) {
                        val toolbar = homeFragment.mViewDataBinding?.toolbar
                        if (toolbar != null) {
                            toolbar.toolbar.cartCount?.setText(cartCount.toString())
                        }
                        homeFragment.mViewDataBinding?.toolbar?.setCartCountVisible(true)
                    } else {
                        homeFragment.mViewDataBinding?.toolbar?.setCartCountVisible(false)
                    }
                }
            }
            3 -> {
                // A null list skips the whole branch, including the background pipeline and
                // onHomeContentUpdated at the end. An empty list takes the error path but still
                // runs both.
                val items = p1 as List<*>?
                if (items != null) {
                    if (items.isNotEmpty()) {
                        val headerName = homeFragment.headerName
                        // Every item must be a HomeItemModel or the cast throws. Listed component
                        // types receive the fragment's current headerName. PRODUCT_CAROUSAL is
                        // only cast, so any model whose type() disagrees with its class throws
                        // here.
                        for (item in items) {
                            val model = item as HomeItemModel
                            when (model.type()) {
                                HomeItemModel.Type.COUROSLE ->
                                    (model as HomeCoursoleItemViewModel).headerName = headerName
                                HomeItemModel.Type.BRANDCATEGORY ->
                                    (model as ExploreBrandCategoriesComponent).headerName = headerName
                                HomeItemModel.Type.BRAND_CATEGORY_X2 ->
                                    (model as BrandCategoriesX2Component).headerName = headerName
                                HomeItemModel.Type.CATEGORY ->
                                    (model as HomeCategoryViewModel).headerName = headerName
                                HomeItemModel.Type.PRODUCT_CAROUSAL -> {
                                    model as ProductCarousalComponent
                                }
                                HomeItemModel.Type.CIRCULAR_BRANDS ->
                                    (model as CircularBrandsComponent).headerName = headerName
                                HomeItemModel.Type.BANNER_LG ->
                                    (model as BannerLGComponent).headerName = headerName
                                HomeItemModel.Type.BANNER_CINTILLO ->
                                    (model as BannerCintilloComponent).headerName = headerName
                                else -> {}
                            }
                        }
                        // The adapter receives only content rows. HeaderItem and
                        // VendorHeaderComponent entries are dropped here, and the vendor header is
                        // drawn separately into headerView below.
                        val contentItems = ArrayList<HomeItemModel>()
                        for (item in items) {
                            val model = item as HomeItemModel
                            if (model !is HeaderItem && model !is VendorHeaderComponent) {
                                contentItems.add(model)
                            }
                        }
                        // Only the first VendorHeaderComponent in the delivered list is used. With
                        // none, the header views are left untouched, and the toolbar logo and
                        // header image fall back to the placeholder.
                        val header = items.firstOrNull { (it as HomeItemModel) is VendorHeaderComponent } as? VendorHeaderComponent
                        // The same placeholder resource is used for both the toolbar logo and the
                        // header image whenever no image URL is available.
                        val placeholderRes = 2131231759
                        val binding = homeFragment.mViewDataBinding
                        if (binding != null && binding.headerView != null) {
                            // Fails fast when the click listener has not been set yet.
                            homeFragment.homeClickListener
                        }
                        if (header != null) {
                            val headerView = homeFragment.mViewDataBinding?.headerView
                            if (headerView != null) {
                                // removeAllViews runs before rebuilding, so repeated deliveries
                                // replace the stickers rather than append to them.
                                val stickersLayout = headerView.findViewById<FlowLayout>(2131430290)
                                stickersLayout.removeAllViews()
                                val stickers = header.stickersWithColor?.stickers
                                if (stickers != null && stickers.isNotEmpty()) {
                                    val currentStickers = header.stickersWithColor?.stickers
                                    if (currentStickers != null) {
                                        for (sticker in currentStickers) {
                                            // One TextView is created per sticker.
                                            // Color.parseColor throws IllegalArgumentException on
                                            // a color string it cannot parse, which stops the rest
                                            // of this branch.
                                            val stickerView = TextView(stickersLayout.context)
                                            stickerView.setBackgroundResource(2131231011)
                                            stickerView.backgroundTintList =
                                                ColorStateList.valueOf(Color.parseColor(sticker.backgroundColor))
                                            // Paddings of 10dp and 2dp converted to pixels
                                            val density = stickersLayout.context.resources.displayMetrics.densityDpi.toFloat()
                                            val baseDensity = 160f
                                            // Converts dp to px as densityDpi / 160 × dp,
                                            // truncated. At 480 dpi this gives 30 px horizontally
                                            // and 6 px vertically; at 160 dpi it gives 10 and 2.
                                            val horizontalPadding = (density / baseDensity * 10.0f).toInt()
                                            val verticalPadding =
                                                (stickersLayout.context.resources.displayMetrics.densityDpi / baseDensity * 2.0f).toInt()
                                            stickerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                                            stickerView.text = sticker.text
                                            stickerView.setTextColor(Color.parseColor(sticker.textColor))
                                            // 17 is Gravity.CENTER, and the -2 values below are
                                            // WRAP_CONTENT for both width and height.
                                            stickerView.gravity = 17
                                            stickerView.textSize = 12.0f
                                            stickerView.typeface = FontUtil.getFont(stickersLayout.context, 2131296288)
                                            stickerView.layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
                                            stickersLayout.addView(stickerView)
                                        }
                                    }
                                    // 0 and 8 are View.VISIBLE and View.GONE. The sticker layout
                                    // is hidden completely when the sticker list is null or empty.
                                    stickersLayout.visibility = 0
                                } else {
                                    stickersLayout.visibility = 8
                                }
                                val outletIcon = headerView.findViewById<ImageView>(2131430167)
                                ViewHelpersKt.setVisible(outletIcon, header.showOutletIcon)
                                outletIcon.setOnClickListener(IndexedClickListener(1))
                                val emailIcon = headerView.findViewById<ImageView>(2131428664)
                                ViewHelpersKt.setVisible(emailIcon, header.showEmail)
                                emailIcon.setOnClickListener(ViewClickAction(10, headerView, emailIcon))
                                emailIcon.setImageResource(headerView.iconResId)
                                ViewUtils.loadImage(headerView.findViewById<View>(2131431095) as ImageView, header.logoUrl)
                                val shareView = headerView.findViewById<TextView>(2131429292)
                                if (header.showShare) {
                                    shareView.visibility = 0
                                } else {
                                    // 4 is View.INVISIBLE, so a hidden share view keeps its space
                                    // in the layout, unlike the GONE used for the stickers.
                                    shareView.visibility = 4
                                }
                                shareView.setOnClickListener(IndexedClickListener(1))
                                ViewUtils.loadImage(headerView.findViewById<View>(2131427699) as ImageView, header.imageUrl)
                                headerView.findViewById<TextView>(2131431100).text = header.name
                                headerView.findViewById<TextView>(2131431091).text = header.title
                                val pointsView = headerView.findViewById<TextView>(2131428868)
                                // points is read without a null check, and an empty string hides
                                // the view while still setting its text.
                                ViewHelpersKt.setVisible(pointsView, header.points.length > 0)
                                pointsView.text = header.points
                                val priceRange = header.priceRange
                                val priceText: SpannableString
                                // The text is always three dollar signs; the range string's length
                                // only decides how many are drawn in the darker color. For a range
                                // of length 2, signs 0–1 are dark and sign 2 is light. For length
                                // 3 or more, the light span runs from 3 to 3, so all three signs
                                // are dark.
                                if (priceRange != null && priceRange.length != 0) {
                                    priceText = SpannableString("\$\$\$")
                                    priceText.setSpan(ForegroundColorSpan(Color.parseColor("#2f3143")), 0,
                                        minOf(priceRange.length, 3), 17)
                                    priceText.setSpan(ForegroundColorSpan(Color.parseColor("#848AA0")),
                                        minOf(priceRange.length, 3), 3, 17)
                                } else {
                                    // Empty text hides both price range views and the matching
                                    // sibling below, and it counts as no detail when deciding
                                    // whether the row shows.
                                    priceText = SpannableString("")
                                }
                                val priceRangeView = headerView.findViewById<TextView>(2131429775)
                                ViewHelpersKt.setVisible(priceRangeView, priceText.length > 0)
                                priceRangeView.text = priceText
                                val detailsRow = headerView.findViewById<View>(2131428861)
                                // The details row shows if any of price, category, delivery time
                                // or price range has content. For example, a header with only a
                                // delivery time still shows the row, with just that field visible.
                                val hasDetails = !header.price.isNullOrEmpty() ||
                                        !header.category.isNullOrEmpty() ||
                                        !header.deliveryTime.isNullOrEmpty() ||
                                        priceText.length > 0
                                ViewHelpersKt.setVisible(detailsRow, hasDetails)
                                val categoryView = headerView.findViewById<TextView>(2131428257)
                                ViewHelpersKt.setVisible(categoryView, !header.category.isNullOrEmpty())
                                categoryView.text = header.category
                                // These three views follow the same conditions as the price, price
                                // range and delivery time fields below.
                                ViewHelpersKt.setVisible(headerView.findViewById<View>(2131430154), !header.price.isNullOrEmpty())
                                ViewHelpersKt.setVisible(headerView.findViewById<View>(2131430155), priceText.length > 0)
                                ViewHelpersKt.setVisible(headerView.findViewById<View>(2131430156), !header.deliveryTime.isNullOrEmpty())
                                val priceView = headerView.findViewById<TextView>(2131428246)
                                ViewHelpersKt.setVisible(priceView, !header.price.isNullOrEmpty())
                                priceView.text = header.price
                                val priceRangeLabel = headerView.findViewById<TextView>(2131429775)
                                ViewHelpersKt.setVisible(priceRangeLabel, priceText.length > 0)
                                priceRangeLabel.text = priceText
                                val deliveryTimeView = headerView.findViewById<TextView>(2131429878)
                                ViewHelpersKt.setVisible(deliveryTimeView, !header.deliveryTime.isNullOrEmpty())
                                deliveryTimeView.text = header.deliveryTime
                            }
                        }
                        val toolbar = homeFragment.mViewDataBinding?.toolbar
                        if (toolbar != null) {
                            // With no header, or a null image URL, the empty string selects the
                            // placeholder path.
                            val imageUrl = header?.imageUrl ?: ""
                            val logo = toolbar.toolbar.logo
                            if (logo != null && logo.context != null) {
                                if (imageUrl.length > 0) {
                                    val context = logo.context
                                    // A URL is loaded through ImageLoader2 with a fallback
                                    // drawable and the placeholder. With no URL, Glide loads the
                                    // placeholder resource directly, so an image from an earlier
                                    // delivery is replaced.
                                    ImageLoader2.load(logo, imageUrl, context,
                                        DrawableUtil.getDrawable(context, 2131231590), placeholderRes)
                                } else {
                                    Glide.with(logo.context).load(placeholderRes).into(logo)
                                }
                            }
                        }
                        val headerImage = homeFragment.mViewDataBinding?.headerImage
                        if (headerImage != null) {
                            val imageUrl = header?.imageUrl
                            if (headerImage.context != null) {
                                // Same rule as the toolbar logo: a null or empty URL falls back to
                                // the placeholder.
                                if (imageUrl != null && imageUrl.length > 0) {
                                    val context = headerImage.context
                                    ImageLoader2.load(headerImage, imageUrl, context,
                                        DrawableUtil.getDrawable(context, 2131231590), placeholderRes)
                                } else {
                                    Glide.with(headerImage.context).load(placeholderRes).into(headerImage)
                                }
                            }
                        }
                        // Reads the view model's current componentList rather than the delivered
                        // list, so the seller id comes from whatever that live value holds at this
                        // moment.
                        val components = homeFragment.homeVendorViewModel.componentList.value as List<*>?
                        val vendorHeader = components?.filterIsInstance<VendorHeaderComponent>()?.firstOrNull()
                        if (vendorHeader != null) {
                            // Order of preference is the header's own sellerId, then the
                            // searchBySellerID query parameter of its url, then an empty string.
                            // For example, a null sellerId and a url ending in
                            // ?searchBySellerID=42 yield "42". Without a VendorHeaderComponent,
                            // the fragment keeps its previous value.
                            var searchSellerId = vendorHeader.sellerId
                            if (searchSellerId == null) {
                                val url = vendorHeader.url
                                searchSellerId = if (url != null) {
                                    Uri.parse(url).getQueryParameter("searchBySellerID")
                                } else {
                                    null
                                }
                                if (searchSellerId == null) {
                                    searchSellerId = ""
                                }
                            }
                            homeFragment.searchSellerId = searchSellerId
                        }
                        // Copied unconditionally, so the view model matches the fragment even when
                        // the step above left the fragment's value unchanged.
                        homeFragment.homeVendorViewModel.searchSellerId = homeFragment.searchSellerId
                        val adapter = homeFragment.vendorAdapter
                        // Requires the fragment to still be attached.
                        homeFragment.childFragmentManager
                        val homeClickListener = homeFragment.homeClickListener
                        // Prices are enabled only when the configured cart scope is CartScope.ALL.
                        val showPrices = homeFragment.solveliaConfiguration.cartScope() == CartScope.ALL
                        val showPopup = homeFragment.arguments?.getBoolean("showpopup")
                        val sellerName = homeFragment.headerName
                        val analyticsKeySection = homeFragment.analyticsKeySection
                        // Items and every adapter setting are replaced before the single
                        // notifyDataSetChanged, so rebound rows see the new configuration
                        // together.
                        adapter.items.clear()
                        adapter.items.addAll(contentItems)
                        adapter.homeClickListener = homeClickListener
                        adapter.showPrices = showPrices
                        // A missing arguments bundle gives null here, which is treated as false.
                        adapter.showPopup = showPopup ?: false
                        adapter.sellerName = sellerName
                        adapter.analyticsKeySection = analyticsKeySection
                        adapter.homeItemListener = homeFragment
                        adapter.notifyDataSetChanged()
                        // Re-reads componentList. When it holds a DeliveryRecyclerViewModel, the
                        // view model is set to loading and another component load is requested
                        // through its componentsCallback.
                        val latestComponents = homeFragment.homeVendorViewModel.componentList.value as List<*>?
                        val deliveryComponent = latestComponents?.filterIsInstance<DeliveryRecyclerViewModel>()?.firstOrNull()
                        if (deliveryComponent != null) {
                            val viewModel = homeFragment.homeVendorViewModel
                            viewModel.setIsLoading(true)
                            viewModel.repository.loadComponents(viewModel.componentsCallback, "".split(","))
                        }
                        // Reached only on the non-empty path, after the adapter already holds its
                        // new content.
                        homeFragment.openCategoryList()
                    } else {
                        // An empty list shows the error state and leaves the adapter's existing
                        // items in place.
                        homeFragment.setErrorVisible(true)
                    }
                    val viewModel = homeFragment.homeVendorViewModel
                    val homeContent = homeFragment.homeVendorViewModel.componentList.value as List<*>? ?: emptyList<Any>()
                    // Runs whenever the delivered list is non-null. It uses the view model's
                    // component list, or an empty list when that value is null. The filter, map
                    // and flatMap steps delegate to adapter objects, and the pipeline is
                    // subscribed on the background worker and observed on the main scheduler.
                    ReactiveSource.fromCallable(FilterCallable(homeContent, viewModel, 1))
                        .filter(CallbackAdapter(LambdaDispatcher(27), 27))
                        .map(CallbackAdapter(VendorHomeViewModelAction(viewModel, 2), 28))
                        .flatMap(CallbackAdapter(LambdaDispatcher(28), 29))
                        .subscribeOn(BackgroundSchedulers.worker)
                        .observeOn(MainThreadSchedulers.main())
                        .subscribe(
                            ConsumerAdapter(VendorHomeViewModelAction(viewModel, 3), 0),
                            CallbackAdapter(VendorHomeViewModelAction(viewModel, 0), 26)
                        )
                    // Called right after subscribing; it does not wait for the pipeline's result,
                    // which arrives later through the main scheduler.
                    homeFragment.onHomeContentUpdated()
                }
            }
            4 -> {
                // An unchecked cast. The list is submitted to the carousel adapter of the
                // adapter's lastCarouselHolder, when there is one.
                val carouselItems = p1 as List<HomeItemModel>?
                val components = homeFragment.homeVendorViewModel.componentList.value as List<*>?
                if (components != null) {
                    components.filterIsInstance<DeliveryRecyclerViewModel>().firstOrNull()
                }
                homeFragment.vendorAdapter.lastCarouselHolder?.carouselAdapter?.submitList(carouselItems)
                // The value must be non-null. A null list reaches !! and throws, after submitList
                // has already received null. An empty list hides the holder's row with GONE, and a
                // non-empty list makes it visible again.
                if (carouselItems!!.isEmpty()) {
                    val carouselHolder = homeFragment.vendorAdapter.lastCarouselHolder
                    if (carouselHolder != null) {
                        carouselHolder.itemView.visibility = 8
                    }
                } else {
                    val carouselHolder = homeFragment.vendorAdapter.lastCarouselHolder
                    if (carouselHolder != null) {
                        carouselHolder.itemView.visibility = 0
                    }
                }
            }
            5 -> {
                val cartCount = p1 as Int?
                if (cartCount != null) {
                    if (cartCount > 0) {
                        // Only positive counts update the shared cartCount, so 0 leaves the last
                        // positive value in place. messages gets true for a positive count and
                        // false otherwise; for example, 0 gives false.
                        BaseViewModel.cartCount.setValue(cartCount)
                    }
                    homeFragment.homeVendorViewModel.messages.setValue(cartCount > 0)
                }
            }
            else -> {
                // A null or empty map only dismisses the progress dialog and returns.
                val page = p1 as Map<Any?, Any?>?
                if (page == null || page.isEmpty()) {
                    homeFragment.dismissProgressDialog()
                    return
                }
                // Only the first key is examined, and which key that is depends on the map's own
                // iteration order. Its value must be a Collection or null, and the key must be a
                // String for the removal call. A null or empty collection removes that key's
                // children from the view model. A non-empty one does nothing, and the progress
                // dialog is not dismissed on this path.
                val children = page.getValue(page.keys.first()) as Collection<*>?
                if (children == null || children.isEmpty()) {
                    homeFragment.homeVendorViewModel.removeChildrenOf(page.keys.first() as String)
                }
            }
        }
    }
}
