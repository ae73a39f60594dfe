/*
 * Adapts a list of HomeItemModel sections to a RecyclerView, with one kind of view holder per
 * section type. Each item's type value serves as the RecyclerView view type, and
 * onCreateViewHolder maps that value to a factory call. Each factory is fed the listeners,
 * preference helper, analytics tracker, configs and vendor data held in this adapter's fields. The
 * lateinit fields must be assigned before the first holder that needs them is created. Binding
 * hands each item to its holder, then reapplies the price and rating flags to vendor rows and
 * shares one observable state object with favorites rows.
 */
package home.adapter

import analytics2.AnalyticsTracker
import android.view.ViewGroup
import androidx.databinding.q_2
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigRepository
import app.dashboard.Marker
import app.dashboard.viewmodel.BannerCarouselViewHolder
import app.dashboard.viewmodel.BannerLgViewHolder
import app.dashboard.viewmodel.BrandCategoriesViewHolder
import app.dashboard.viewmodel.CategoriesViewHolder
import app.dashboard.viewmodel.CircularBrandsViewHolder
import app.dashboard.viewmodel.FavoriteLandingViewHolder
import app.dashboard.viewmodel.HomeMultiViewHolder
import app.dashboard.viewmodel.ImageBrandCategoriesViewHolder
import app.dashboard.viewmodel.MultiTypeViewHolder
import app.dashboard.viewmodel.VendorItemsViewHolder
import app.dashboard.viewmodel.VendorProductListViewHolder
import app.dashboard.viewmodel.VendorTypeViewHolder
import app.dialpad.createBannerCintilloViewHolder
import app.dialpad.createBannerLgViewHolder
import app.dialpad.createBrandCategoriesViewHolder
import app.dialpad.createBrandCategoryX2ViewHolder
import app.dialpad.createCarouselViewHolder
import app.dialpad.createCategoriesViewHolder
import app.dialpad.createCircularBrandsViewHolder
import app.dialpad.createDeliveryMethodViewHolder
import app.dialpad.createFavoritesOnLandingViewHolder
import app.dialpad.createFeaturedProductsViewHolder
import app.dialpad.createHomeFooterViewHolder
import app.dialpad.createHomeLoginViewHolder
import app.dialpad.createHomeViewHolder
import app.dialpad.createNearestSolveliaViewHolder
import app.dialpad.createSellerAnalyticsViewHolder
import app.dialpad.createSellerViewHolder
import app.dialpad.createToggleViewHolder
import app.featuredproduct.FeaturedProductViewHolder
import app.functions2.VendorHomeFragment
import app.productcarousel.ProductCarouselViewHolder
import remoteconfig.RemoteConfigManager
import app.ui.base.HomeViewHolder
import app.ui5.ViewHolderFactory
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.home.model.HomeItemModel

class HomeItemAdapter(
    private val config: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to vendor holders when they are created and reapplied on every bind. A change
     * therefore shows on rows bound after it, without recreating holders.
     */
    var showPrices: Boolean = false
    var showRatings: Boolean = false
    /**
     * Each lateinit field must be assigned before the first holder that reads it is created;
     * reading one unassigned throws UninitializedPropertyAccessException. This one feeds the
     * carousel and product carousel holders.
     */
    lateinit var iPreferenceHelper: IPrefrenceHelper
    /**
     * Click listener handed to most holder kinds: carousel, offers, brand categories, login,
     * categories, both banners, x2 brand categories, vendor carousel, vendor product list, vendor
     * card and circular brands.
     */
    lateinit var homeClickListener: Marker
    /**
     * One instance shared by every FavoriteLandingViewHolder this adapter binds, so all of them
     * see the same state object.
     */
    private val observableState = q_2(0)
    // The sections shown: the owner fills this list, then notifies the adapter.
    val items: ArrayList<HomeItemModel> = ArrayList()
    /**
     * Only categories holders receive this, in addition to homeClickListener.
     */
    lateinit var listener: VendorHomeFragment
    /**
     * May stay null; it is passed as is to the product carousel factory.
     */
    var productListener: VendorHomeFragment ?= null
    /**
     * One list is handed to every carousel holder created, so all carousels share the same
     * selection list. This class itself never reads or changes it.
     */
    private val selectedItems: ArrayList<String> = ArrayList()
    /**
     * Points at the most recently bound favorites holder. It is overwritten on each such bind and
     * is not cleared when that holder is detached or recycled.
     */
    var lastCarouselHolder: FavoriteLandingViewHolder ?= null
    /**
     * Only the carousel factory receives this tracker.
     */
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    /**
     * Read when vendor carousel and vendor product list holders are created, not on bind, so a
     * change reaches only holders created afterwards.
     */
    var vendorName = ""
    var vendorId: String? = null
    /**
     * When set, handleBannerClick runs for every item as it is bound. This includes rebinds caused
     * by scrolling or data notifications, so it can fire several times for the same item.
     */
    var modelListener: CalneFenViewModel? = null
    /**
     * Every entry in items becomes one row; nothing is filtered out here.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type's value becomes the view type. It must equal one of the values tested in
     * onCreateViewHolder, otherwise creation fails at the final non-null assertion.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type().value()
    }

    /**
     * Order per bind: content via onViewTypeBind, then adapter-level adjustments, then the
     * optional listener callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by this adapter is declared as a HomeViewHolder, so the cast holds
        // for its own holders.
        val viewHolder = holder as HomeViewHolder
        viewHolder.onViewTypeBind(position, items[position])
        // Runs after onViewTypeBind so the current price and rating flags apply to the bound row,
        // including a recycled one created under older flags.
        if(viewHolder is VendorTypeViewHolder) {
            viewHolder.updateVisibility(showPrices, showRatings)
        }

        // Each bind of a favorites row reattaches the shared observable state and records the
        // holder. With several favorites rows, only the last one bound is kept.
        if (viewHolder is FavoriteLandingViewHolder) {
            lastCarouselHolder = viewHolder
            lastCarouselHolder!!.items = observableState
        }
        modelListener?.handleBannerClick(items[position])
    }
    /**
     * Tests viewType against each section type in a fixed order, and the first match decides the
     * factory; if two types returned the same value, the earlier branch would win. Fields are read
     * here at creation time, so values they take later reach only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var defaultStyle: Int
        val viewHolder: HomeViewHolder?
         if (viewType == HomeItemModel.Type.COUROSLE.value()) {
            defaultStyle = BannerCarouselViewHolder.DEFAULT_VALUE
            // The carousel gets the preference helper, the tracker and the shared selection list;
            // its fifth argument is null.
            viewHolder = createCarouselViewHolder(parent,
                homeClickListener,
                iPreferenceHelper,
                tagsAnalyticsManager,
                 null,
                 selectedItems)
        } else {
            if (viewType == HomeItemModel.Type.VENDOR.value()) {
                defaultStyle = VendorTypeViewHolder.DEFAULT_VALUE
                // Passes the flags by name as they stand now; onBindViewHolder keeps them current
                // afterwards.
                viewHolder = createToggleViewHolder(
                    parent,
                    style = null,
                    showPrices = showPrices,
                    showRatings = showRatings
                )
            } else {
                if (viewType == HomeItemModel.Type.OFFERS_PROMOTIONS.value()) {
                    defaultStyle = HomeMultiViewHolder.DEFAULT_SPACING_G
                    viewHolder = createHomeViewHolder(parent, listener = homeClickListener)
                } else {
                    if (viewType == HomeItemModel.Type.BRANDCATEGORY.value()) {
                        defaultStyle = BrandCategoriesViewHolder.MAX_BRANDING_ICON_STATE
                        viewHolder = createBrandCategoriesViewHolder(
                            parent,
                            homeClickListener,
                            null
                        )
                    } else {
                        if (viewType == HomeItemModel.Type.NEAREST_SOLVELIA.value()) {
                            defaultStyle = FeaturedProductViewHolder.defaultViewType
                            viewHolder = createNearestSolveliaViewHolder(parent)
                        } else {
                            if (viewType == HomeItemModel.Type.HOME_LOGIN.value()) {
                                defaultStyle = HomeMultiViewHolder.DEFAULT_SPACING_G
                                viewHolder = createHomeLoginViewHolder(parent, homeClickListener)
                            } else {
                                if (viewType == HomeItemModel.Type.CATEGORY.value()) {
                                    defaultStyle = CategoriesViewHolder.VIEW_TYPE
                                    // Categories is the only kind that needs both the click
                                    // listener and the VendorHomeFragment listener.
                                    viewHolder = createCategoriesViewHolder(
                                        parent,
                                        homeClickListener,
                                        listener,
                                        null
                                    )
                                } else {
                                    if (viewType == HomeItemModel.Type.DELIVERY_METHOD.value()) {
                                        defaultStyle = MultiTypeViewHolder.FEATURED_TYPE
                                        viewHolder = createDeliveryMethodViewHolder(parent)

                                    } else {
                                        if (viewType == HomeItemModel.Type.FEATURED_PRODUCTS.value()) {
                                            defaultStyle = MultiTypeViewHolder.FEATURED_TYPE
                                            viewHolder = createFeaturedProductsViewHolder(parent)
                                        } else {
                                            if (viewType == HomeItemModel.Type.PRODUCT_CAROUSAL.value()) {
                                                defaultStyle =
                                                    ProductCarouselViewHolder.VIEW_TYPE
                                                // Product carousels are built by ViewHolderFactory
                                                // with the vendor landing page name, the possibly
                                                // null productListener and both config sources.
                                                viewHolder =
                                                    ViewHolderFactory.createViewHolder(
                                                        parent,
                                                        iPreferenceHelper,
                                                        productListener,
                                                        config,
                                                        solveliaRemoteConfig,
                                                        PageName.VENDOR_LANDING,
                                                        null
                                                    )
                                            }
                                            else {
                                                if (viewType == HomeItemModel.Type.BANNER_CINTILLO.value()) {
                                                    defaultStyle =
                                                        HomeMultiViewHolder.DEFAULT_SPACING_G
                                                    viewHolder =
                                                        createBannerCintilloViewHolder(
                                                            parent,
                                                            homeClickListener
                                                        )
                                                } else {
                                                    if (viewType == HomeItemModel.Type.BANNER_LG.value()) {
                                                        defaultStyle =
                                                            BannerLgViewHolder.ITEM_HEIGHT_DEFAULT
                                                        viewHolder =
                                                            createBannerLgViewHolder(
                                                                parent,
                                                                homeClickListener
                                                            )
                                                    } else {
                                                        if (viewType == HomeItemModel.Type.BRAND_CATEGORY_X2.value()) {
                                                            defaultStyle =
                                                                ImageBrandCategoriesViewHolder.VIEW_TYPE
                                                            viewHolder =
                                                                createBrandCategoryX2ViewHolder(
                                                                    parent,
                                                                    homeClickListener
                                                                )
                                                        } else {
                                                            if (viewType == HomeItemModel.Type.VENDOR_CAROUSEL.value()) {
                                                                defaultStyle =
                                                                    VendorItemsViewHolder.DEFAULT_VALUE
                                                                // The vendor carousel receives vendorName as it
                                                                // stands when this holder is created.
                                                                viewHolder =
                                                                    createSellerViewHolder(
                                                                        parent,
                                                                        homeClickListener,
                                                                        vendorName
                                                                    )
                                                            } else {
                                                                if (viewType == HomeItemModel.Type.VENDOR_PRODUCT_LIST.value()) {
                                                                    defaultStyle =
                                                                        VendorProductListViewHolder.defaultViewType
                                                                    // A null vendorId is passed as an empty string.
                                                                    viewHolder =
                                                                        createSellerAnalyticsViewHolder(
                                                                            parent,
                                                                            homeClickListener,
                                                                            vendorName,
                                                                            vendorId ?: ""
                                                                        )
                                                                }
                                                                else {
                                                                    // VENDOR_CARD rows are built by the home footer
                                                                    // factory with the click listener.
                                                                    if (viewType == HomeItemModel.Type.VENDOR_CARD.value()) {
                                                                        defaultStyle =
                                                                            HomeMultiViewHolder.DEFAULT_SPACING_G
                                                                        viewHolder =
                                                                            createHomeFooterViewHolder(
                                                                                parent,
                                                                                homeClickListener
                                                                            )
                                                                    }
                                                                    else {
                                                                        if(viewType == HomeItemModel.Type.FAVORITESONLANDING.value()) {
                                                                            defaultStyle =
                                                                                FavoriteLandingViewHolder.VIEW_TYPE
                                                                            // Favorites gets only the remote config; its shared
                                                                            // state is attached later in onBindViewHolder.
                                                                            viewHolder =
                                                                                createFavoritesOnLandingViewHolder(
                                                                                    parent,
                                                                                    solveliaRemoteConfig
                                                                                )
                                                                        }
                                                                        else {
                                                                            if (viewType == HomeItemModel.Type.CIRCULAR_BRANDS.value()) {
                                                                                defaultStyle =
                                                                                    CircularBrandsViewHolder.VIEW_TYPE
                                                                                viewHolder =
                                                                                    createCircularBrandsViewHolder(
                                                                                        parent,
                                                                                        homeClickListener
                                                                                    )
                                                                            }
                                                                            else{
                                                                                // Any view type not matched above leaves the holder
                                                                                // null.
                                                                                viewHolder = null
                                                                            }

                                                                        }


                                                                    }

                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
        // An unmatched view type makes this assertion throw NullPointerException, so every
        // HomeItemModel type placed in items needs a branch above.
        return viewHolder!!
    }

    /**
     * clearAnimation cancels any Animation still running on the row's view, so it does not carry
     * on after the view leaves the window and is reused.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as HomeViewHolder).itemView.clearAnimation()
    }
}
