/*
 * Shows the dashboard as a list of mixed sections, where each HomeItemModel's type value is both
 * its view type and the key that picks the factory or holder for its row. updateItems has to run
 * before layout, because it fills items and sets the lateinit homeClickListener and sellerName
 * that onCreateViewHolder passes to most factories. listener, iPrefrenceHelper and fromPage are
 * lateinit as well, and the caller must set them before rows that read them are created. Most
 * holders get their collaborators at creation, while onBindViewHolder supplies the item and
 * per-bind state and then reports the bound item to updateCallback.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import analytics4.OrderStatusAnalytics
import app.config.ConfigRepository
import app.dashboard.Marker
import app.dashboard.viewmodel.FavoriteLandingViewHolder
import app.dashboard.viewmodel.HomeMultiViewHolder
import app.dashboard.viewmodel.OrderInProgressViewHolder
import app.dashboard.viewmodel.VendorTypeViewHolder
import app.home.SellerHomeFragment
import app.home.SlotHolder
import app.productcarousel.ProductActionCallback
import remoteconfig.RemoteConfigManager
import app.ui.base.HomeViewHolder
import app.ui5.ViewHolderFactory
import app.dialpad.HomeFooterViewHolderFactory
import app.dialpad.HomeNearestStoreViewHolderFactory as HomeNearestSolveliaViewHolderFactory
import app.dialpad.HomeSectionElevenViewHolderFactory
import app.dialpad.HomeSectionFiveViewHolderFactory
import app.dialpad.HomeSectionFourViewHolderFactory
import app.dialpad.HomeSectionNineViewHolderFactory
import app.dialpad.HomeSectionOneViewHolderFactory
import app.dialpad.HomeSectionSevenViewHolderFactory
import app.dialpad.HomeSectionSixViewHolderFactory
import app.dialpad.HomeSectionTenViewHolderFactory
import app.dialpad.HomeSectionThreeViewHolderFactory
import app.dialpad.HomeSectionTwoViewHolderFactory
import app.dialpad.HomeSectionEightViewHolderFactory
import app.dialpad.HomeViewHolderFactory
import app.dialpad.SellerAnalyticsViewHolderFactory
import app.dialpad.SellerViewHolderFactory
import app.dialpad.ToggleViewHolderFactory
import corner.ui.CalneFenViewHolder
import app.pager.CarouselCallback
import analytics2.AnalyticsTracker
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter.ICategoryPaginationListener
import home.navigation.LoadMoreNavigator
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.databinding.AbstractCardBinding2
import app.databinding.LoopingPagerBindingBase
import app.databinding.ShimmerListBinding
import com.solvelia.search.productlist.groupedplpfragment.PageName
import app.dashboard.items.CalneFenViewModel as CalneFenComponent
import com.solvelia.ui.home.model.HomeItemModel

class HomeAdapter(val config: ConfigRepository, solveliaRemoteConfig: RemoteConfigManager) :
    RecyclerView.Adapter<HomeViewHolder>() {
    /**
     * Reading any lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeClickListener: Marker
    lateinit var listener: Fragment
    var carouselListener: Fragment? = null
    var itemListener: LoadMoreNavigator? = null
    lateinit var sellerName: String
    var sellerId: String? = null
    lateinit var iPrefrenceHelper: IPrefrenceHelper
    var showBanner: Boolean = false
    var showHeader: Boolean = false
    var deliveryHandler: SellerHomeFragment? = null
    /**
     * The same ObservableInt instance is given to every FavoriteLandingViewHolder on bind, so all
     * of them see one shared value.
     */
    val viewPool = ObservableInt(0)
    val remoteConfig = solveliaRemoteConfig
    var selectedSeller: String? = null
    var holderListener: FavoriteLandingViewHolder? = null
    var carouselCallback: AnalyticsTracker? = null
    var sourceTag: String? = null

    /**
     * Backing list for every position-based lookup; updateItems replaces its whole contents.
     */
    val items = ArrayList<HomeItemModel>()
    /**
     * Passed by reference to each carousel holder, so all of them share this one list.
     */
    val pendingItems = ArrayList<String>()
    fun updateItems(
        myList: List<HomeItemModel>,
        fragmentManager: FragmentManager,
        homeClickListener: Marker,
        showBanner: Boolean?,
        showHeader: Boolean?,
        sellerName: String,
        sellerId: String?,
        selectedSeller: String?,
        itemListener: LoadMoreNavigator?,
        vh: SlotHolder?,
        updateCallback: CalneFenFragment?
    ) {
        // Elements are copied into the adapter's own list, so later additions or removals in the
        // caller's list do not change the rows.
        items.clear()
        items.addAll(myList)
        this.homeClickListener = homeClickListener
        this.itemListener = itemListener
        // A null flag counts as false.
        this.showBanner = showBanner ?: false
        this.showHeader = showHeader ?: false
        this.sellerName = sellerName
        this.sellerId = sellerId
        this.selectedSeller = selectedSeller
        this.viewEventHandler = vh
        this.updateCallback = updateCallback
        // Every row is rebound without diffing. Holders that already exist keep the
        // homeClickListener, sellerName and other values they were created with, and only holders
        // created later get the new values.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The value must match one of the cases in onCreateViewHolder, or creating the row throws
        // at the final return.
        return items[position].type().value()
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // The component is assigned before onViewTypeBind runs. The cast throws if the item at
        // that position is not a CalneFenComponent.
        if (holder is CalneFenViewHolder) {
            holder.calneFenComponent = items[position] as CalneFenComponent
        }
        holder.onViewTypeBind(position, items[position])
        if (holder is VendorTypeViewHolder)
            // The flags are applied again on each bind because ToggleViewHolderFactory only saw
            // the values current at creation, and updateItems may have changed them since.
            holder.updateVisibility(showBanner, showHeader)
        if (holder is FavoriteLandingViewHolder) {
            // Only the most recently bound FavoriteLandingViewHolder is kept here, and earlier
            // ones are overwritten.
            holderListener = holder
            holder.items = viewPool
        }

        // This is called on every bind, so a position that is rebound reports its item again.
        updateCallback?.onHomeItemBound(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val viewHolder: HomeViewHolder? = when (viewType) {
            // Both carousel types use the same factory and get the same holder.
            HomeItemModel.Type.COUROSLE.value(), HomeItemModel.Type.COUROSLEV2.value() -> {

                HomeSectionEightViewHolderFactory.create(
                    parent, homeClickListener, iPrefrenceHelper,
                    carouselCallback, sourceTag, pendingItems
                )
            }


            HomeItemModel.Type.VENDOR.value() -> {
                ToggleViewHolderFactory.createToggleViewHolder(
                    parent,
                    deliveryHandler,
                    showBanner,
                    showHeader
                )
            }


            HomeItemModel.Type.OFFERS_PROMOTIONS.value() -> {
                HomeViewHolderFactory.createHomeViewHolder(parent,homeClickListener)
            }

            HomeItemModel.Type.BRANDCATEGORY.value() -> {
                HomeSectionThreeViewHolderFactory.create(parent, homeClickListener,sellerId)
            }

            HomeItemModel.Type.NEAREST_SOLVELIA.value() -> {
                HomeNearestSolveliaViewHolderFactory.create(parent)
            }

            HomeItemModel.Type.HOME_LOGIN.value() -> {
                HomeSectionElevenViewHolderFactory.create(
                    parent,
                    homeClickListener
                )
            }


            HomeItemModel.Type.CATEGORY.value() -> {
                // Throws if listener is unset or is not an ICategoryPaginationListener.
                HomeSectionSevenViewHolderFactory.create(
                    parent,
                    homeClickListener,
                    listener as ICategoryPaginationListener,
                    sellerId
                )
            }

            HomeItemModel.Type.DELIVERY_METHOD.value() -> {
                HomeSectionNineViewHolderFactory.create(parent)
            }


            HomeItemModel.Type.FEATURED_PRODUCTS.value() -> {
                HomeSectionTenViewHolderFactory.create(
                    parent
                )
            }


            // A null carouselListener passes the nullable cast, but a non-null Fragment that does
            // not implement ProductActionCallback throws ClassCastException. fromPage must already
            // be set.
            HomeItemModel.Type.PRODUCT_CAROUSAL.value() -> {
                ViewHolderFactory.createViewHolder(
                    parent,
                    iPrefrenceHelper, carouselListener as ProductActionCallback?, config, remoteConfig,
                    fromPage, viewEventHandler
                )
            }

            HomeItemModel.Type.BANNER_CINTILLO.value() -> {
                HomeSectionOneViewHolderFactory.create(parent, homeClickListener)
            }


            HomeItemModel.Type.BANNER_LG.value() -> {
                HomeSectionTwoViewHolderFactory.create(parent, homeClickListener)
            }

            HomeItemModel.Type.BRAND_CATEGORY_X2.value() -> {
                HomeSectionFourViewHolderFactory.create(parent, homeClickListener)
            }


            HomeItemModel.Type.VENDOR_CAROUSEL.value() -> {
                SellerViewHolderFactory.createSellerViewHolder(
                    parent,
                    homeClickListener,
                    sellerName
                )
            }

            HomeItemModel.Type.VENDOR_PRODUCT_LIST.value() -> {
                // A null selectedSeller is passed as an empty string.
                SellerAnalyticsViewHolderFactory.createSellerAnalyticsViewHolder(
                    parent,
                    homeClickListener, sellerName, selectedSeller ?: ""
                )
            }

            HomeItemModel.Type.VENDOR_ITEM.value() -> {
                HomeMultiViewHolder(
                    AbstractCardBinding2.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), homeClickListener
                )
            }

            HomeItemModel.Type.ORDER_IN_PROGRESS.value() -> {
                // orderTracker is read only here, so setting it later does not reach holders that
                // already exist.
                OrderInProgressViewHolder(
                    LoopingPagerBindingBase.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), homeClickListener, orderTracker
                )
            }


            HomeItemModel.Type.VENDOR_CARD.value() -> {
                HomeFooterViewHolderFactory.createHomeFooterViewHolder(parent, homeClickListener)
            }

            HomeItemModel.Type.FAVORITESONLANDING.value() -> {
                HomeSectionSixViewHolderFactory.create(parent, remoteConfig)
            }

            HomeItemModel.Type.CIRCULAR_BRANDS.value() -> {
                HomeSectionFiveViewHolderFactory.create(parent, homeClickListener)
            }

            HomeItemModel.Type.BUY_IT_AGAIN.value() -> {
                // itemListener may still be null if updateItems passed null.
                CalneFenViewHolder(
                    ShimmerListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), itemListener, remoteConfig
                )

            }

            else -> null
        }

        // Any view type not listed above leaves viewHolder null, and the !! then throws
        // NullPointerException.
        return viewHolder!!
    }


    override fun onViewDetachedFromWindow(holder: HomeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A detached view's running animation is cleared so that it does not carry on when the
        // view is reused for another position.
        holder.itemView?.clearAnimation()
    }

    var orderTracker: OrderStatusAnalytics? = null
    lateinit var fromPage: PageName
    /**
     * viewEventHandler and updateCallback are assigned in updateItems. The first is read when
     * product carousel holders are created, and the second on every bind.
     */
    var viewEventHandler: SlotHolder? = null
    var updateCallback: CalneFenFragment? = null

    /** The delivery mode the rows show: home delivery when true, pickup when false. */
    var isDelivery: Boolean = true

    /** A change of the dashboard's delivery mode redraws the rows; the same mode again does nothing. */
    fun setBussinessUnit(isDelivery: Boolean) {
        if (this.isDelivery == isDelivery) return
        this.isDelivery = isDelivery
        notifyDataSetChanged()
    }


}
