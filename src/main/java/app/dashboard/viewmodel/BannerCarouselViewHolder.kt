/*
 * Binds a home-feed carousel item to a paged banner view with tab indicators and auto-scroll, and
 * reports banner clicks and one-time promotion views. onViewTypeBind must run first: it stores
 * componentId, bannerPosition and sectionId and builds the pager adapter, and the page-selection,
 * click and data-change callbacks all read these back. onPageSelected logs an impression only when
 * the activity is on the home tab, seller tab or vendor detail and a carousel row with the same
 * componentId is in the visible range of that screen's list. onDataSetChanged logs the first
 * banner without that visibility check. The shared displayedItems list stops any componentName
 * from being logged twice.
 */
package app.dashboard.viewmodel

import analytics2.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerTracker
import app.dashboard.Marker
import app.databinding.TabsBinding
import app.base.DataChangeListener
import app.functions2.VendorHomeFragment
import app.home.HomeFragment
import app.home.SellerHomeFragment
import app.pager.CarouselCallback
import app.pager.CarouselPagerAdapter
import app.ui.base.HomeViewHolder
import com.solvelia.cart.core.CartHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel

class BannerCarouselViewHolder(
    private val binding: TabsBinding,
    private val clickListener: Marker,
    private val preferenceHelper: IPrefrenceHelper,
    private val analyticsTracker: AnalyticsTracker?,
    private val sourceName: String?,
    private val displayedItems: MutableList<String>,
) : HomeViewHolder(binding.root), CarouselCallback, DataChangeListener {
    /**
     * Built anew on every bind and null until the first one, so the callbacks return early or do
     * nothing before then.
     */
    private var infinitePageAdapter: CarouselPagerAdapter? = null
    /**
     * Copied from the bound item and compared against the rows of the visible fragment's list to
     * decide whether this carousel is on screen.
     */
    private var componentId: String? = null
    /**
     * Sent with every banner click; stays empty until a bind sets it.
     */
    private var sectionId: String = ""
    private val cartWorker = CartHelper.cartWorker
    /**
     * Redraws the banner pages whenever the cart worker publishes any new service id value.
     */
    private val serviceIdObserver = Observer<Any?> {
        infinitePageAdapter?.notifyDataSetChanged()
    }
    /**
     * Row position of the carousel in the feed, sent with each impression; -1 until bound.
     */
    private var bannerPosition: Int = -1

    override fun onPageSelected(position: Int) {
        // Positions outside the list, and items that are not DashBoardModel, log nothing.
        val data = infinitePageAdapter?.itemList?.getOrNull(position) as? DashBoardModel ?: return
        // The click listener must be the dashboard activity; any other Marker makes this cast
        // throw.
        val ctx = clickListener as DashBoardActivity

        val inHomeTab = ctx.isHomeTabActive()
        val inSellerTab = ctx.isSellerTabActive()
        val inVendorDetail = ctx.isVendorDetailVisible()

        // Outside these three screens no impression is counted.
        if (!inHomeTab && !inSellerTab && !inVendorDetail) return

        // Only track the impression while this carousel is on screen in the visible fragment
        val componentId = componentId
        // The first HomeFragment is checked first, and it counts only while it is added, visible
        // and the home tab is active.
        val homeFragment = ctx.supportFragmentManager.fragments
            .filterIsInstance<HomeFragment>()
            .firstOrNull()
        var matchVisible = false

        if (homeFragment != null && homeFragment.isAdded && homeFragment.isVisible && ctx.isHomeTabActive()) {
            val rv = homeFragment.dataBinding?.homeRecyclerView
            val lm = rv?.layoutManager as LinearLayoutManager
            matchVisible = hasVisibleMatch(lm, homeFragment.dashBoardAdapter.items, componentId)
        }

        // Falls back to the last seller or vendor fragment; if there is none, or it is not the
        // active screen, nothing is logged.
        if (!matchVisible) {
            val topFragment = ctx.supportFragmentManager.fragments
                .filter { it is SellerHomeFragment || it is VendorHomeFragment }
                .lastOrNull() ?: return
            // A seller fragment must match the seller tab, and a vendor fragment must match the
            // vendor detail screen.
            val active = topFragment.isAdded && topFragment.isVisible &&
                if (topFragment is SellerHomeFragment) ctx.isSellerTabActive() else ctx.isVendorDetailVisible()
            if (!active) return

            when (topFragment) {
                is SellerHomeFragment -> {
                    val rv = topFragment.mViewDataBinding?.recyclerView
                    val lm = rv?.layoutManager as LinearLayoutManager
                    matchVisible = hasVisibleMatch(lm, topFragment.dashBoardAdapter.items, componentId)
                }

                is VendorHomeFragment -> {
                    val rv = topFragment.mViewDataBinding?.productList
                    val lm = rv?.layoutManager as LinearLayoutManager
                    matchVisible = hasVisibleMatch(lm, topFragment.vendorAdapter.items, componentId)
                }
            }

            // Neither list shows this carousel's row, so the page change is not counted.
            if (!matchVisible) return
        }

        // Each componentName is logged at most once across every holder that shares
        // displayedItems.
        if (!displayedItems.contains(data.componentName)) {
            // The source is "home_" plus the contentful id on the home tab, otherwise sourceName
            // or an empty string; the last two arguments are the feed row and the page index.
            analyticsTracker?.logPromotionEvent(
                "view_promotion",
                data.promoName,
                null,
                if (ctx.isHomeTabActive()) "home_${preferenceHelper.getContentfulId()}" else sourceName ?: "",
                "carouselBanner",
                data.bannerDetail,
                bannerPosition,
                position
            )
            displayedItems.add(data.componentName)
        }
    }

    /**
     * Scans the inclusive range of visible adapter positions for a carousel row with a matching
     * componentId. When nothing is visible, both finders return -1, so the range is -1..-1,
     * getOrNull yields null and the result is false.
     */
    private fun hasVisibleMatch(
        lm: LinearLayoutManager,
        items: List<HomeItemModel>,
        componentId: String?
    ): Boolean {
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        for (i in first..last) {
            val holderData = items.getOrNull(i)
            if (holderData is HomeCarouselItemViewModel && holderData.componentId == componentId) {
                return true
            }
        }
        return false
    }

    /**
     * Ignores positions outside the list; otherwise it forwards the tapped page's fields.
     */
    override fun onClick(position: Int) {
        val item = infinitePageAdapter?.itemList?.getOrNull(position) ?: return
        // componentName is passed as both actionId and title, and promoName is passed as
        // thumbnail.
        onBannerClicked(item.url, item.componentName, item.promoName, item.componentName, item.bannerDetail, item.externalUrl)
    }

    /**
     * A null url is sent as an empty string, and the sectionId from the last bind goes with every
     * click.
     */
    private fun onBannerClicked(
        url: String?,
        actionId: String?,
        thumbnail: String?,
        title: String?,
        subTitle: String?,
        productId: String?,
    ) {
        clickListener.let {
            BannerTracker.trackBannerClick(
                it, url ?: "", thumbnail,
                title,
                subTitle,
                productId,
                sectionId
            )
        }
    }

    /**
     * The cast throws for any item other than HomeCarouselItemViewModel.
     */
    override fun onViewTypeBind(position: Int, data: HomeItemModel) {
        val bannerContainer = data as HomeCarouselItemViewModel
        bannerPosition = bannerContainer.bannerPosition
        componentId = bannerContainer.componentId
        // An empty title hides the header instead of leaving a blank line.
        if (bannerContainer.title.isNotEmpty()) {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = bannerContainer.title
        } else {
            binding.titleView.visibility = View.GONE
        }
        val pager = binding.pager
        pager.clipToPadding = false
        // bannerSizeCarousal gets 50px side margins; every other type gets 50px right padding,
        // where the next page can draw because clipToPadding is off.
        if (bannerContainer.contentType.equals("bannerSizeCarousal")) {
            val mMarginLayoutParams = pager.layoutParams as ViewGroup.MarginLayoutParams
            mMarginLayoutParams.setMargins(50, 0, 50, 0)
            pager.layoutParams = mMarginLayoutParams
        } else {
            pager.setPadding(0, 0, 50, 0)
        }
        // Each bind creates a fresh adapter, so a recycled holder drops the previous item's pages.
        infinitePageAdapter = CarouselPagerAdapter(
            binding.root.context,
            bannerContainer.contentType,
            bannerContainer.list
        )

        pager.dataChangeListener = this
        pager.adapter = infinitePageAdapter
        infinitePageAdapter?.setClickListener(this)
        // Passing false stops the tabs from refreshing themselves when the pager's adapter
        // changes.
        binding.tabLayout.setupWithViewPager(pager, false)
        binding.executePendingBindings()
        // Queues an auto-scroll step after intervalMillis on each bind, before the item's own
        // autoScroll flag is applied.
        pager.autoScrollHandler.postDelayed(pager.autoScrollTask, pager.intervalMillis)
        sectionId = bannerContainer.sectionId
        pager.setAutoScroll(bannerContainer.autoScroll)

        cartWorker.apply {
            this.newServiceIdFetchedFromAddress.observeForever(serviceIdObserver)
        }
    }

    /**
     * Reached through the pager's dataChangeListener. It logs the first banner once per
     * componentName on any of the three screens, without checking that the row is visible, and
     * reports page index 0.
     */
    override fun onDataSetChanged() {
        if (infinitePageAdapter == null) return
        val firstItem = infinitePageAdapter?.itemList?.firstOrNull() as? DashBoardModel
        val ctx = clickListener as DashBoardActivity
        val inHomeTab = ctx.isHomeTabActive()
        val inSellerTab = ctx.isSellerTabActive()
        val inVendorDetail = ctx.isVendorDetailVisible()

        if (firstItem != null && (inHomeTab || inSellerTab || inVendorDetail)) {
            if (!displayedItems.contains(firstItem.componentName)) {
                analyticsTracker?.logPromotionEvent(
                    "view_promotion",
                    firstItem.promoName,
                    null,
                    if (ctx.isHomeTabActive()) "home_${preferenceHelper.getContentfulId()}" else sourceName ?: "",
                    "carouselBanner",
                    firstItem.bannerDetail,
                    bannerPosition,
                    0
                )
                displayedItems.add(firstItem.componentName)

            }
        }
    }
}
