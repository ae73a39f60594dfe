package com.solvelia.ui.catplp.widgets.carousal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.banner.BannerTracker
import com.google.android.material.tabs.TabLayout
import com.solvelia.R
import com.solvelia.model.DashBoardModel
import com.solvelia.core.customviews.LoopingViewPager
import app.dashboard.Marker
import app.pager.CarouselCallback
import app.pager.CarouselPagerAdapter

/**
 * Banner carousel on a looping pager with a dot indicator; as the adapter's click callback it
 * forwards banner clicks to tracking.
 */
class BelroNexCarousalView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0), CarouselCallback {

    private val carousalImages = emptyList<DashBoardModel>()
    private val viewPager: LoopingViewPager
    private val tabLayout: TabLayout
    private var adapter: CarouselPagerAdapter
    var marker: Marker? = null
    /** The host's banner callback (BelroNexFragment hands its activity's), told of each banner click. */
    var promotionalCarouselListener: CarouselCallback? = null
    private var shownImages: List<DashBoardModel> = carousalImages

    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_carousal_banner, this, true)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        viewPager.clipToPadding = false
        adapter = CarouselPagerAdapter(context, carousalImages)
        // Binding the empty list up front gives the pager an adapter and hides the indicator
        // before real images arrive.
        setCarousalImages(carousalImages, null)

    }

    fun setCarousalImages(carousalImages: List<DashBoardModel>, offScreenPageLimit: Int?) {
        shownImages = carousalImages
        adapter = CarouselPagerAdapter(context, carousalImages)
        adapter.layoutType = 102
        // Null or non-positive values leave the pager's current offscreen limit unchanged.
        if (offScreenPageLimit != null && offScreenPageLimit > 0) {
            viewPager.offscreenPageLimit = offScreenPageLimit
        }
        viewPager.adapter = adapter
        val numberOfPages = carousalImages.size
        // The indicator appears only for two or more pages; zero or one page hides it.
        if (numberOfPages > 1) {
            tabLayout.setupWithViewPager(viewPager, false)
            tabLayout.visibility = VISIBLE
        } else {
            tabLayout.visibility = GONE
        }

        adapter.setClickListener(this)
        // Schedule the next auto-scroll step
        viewPager.autoScrollHandler.postDelayed(
            viewPager.autoScrollTask,
            viewPager.intervalMillis
        )
    }

    /**
     * Shows the banners and, with a timeout (seconds), scrolls them on by itself; a null timeout
     * leaves auto scroll off.
     */
    fun setBanners(banners: List<DashBoardModel>, timeout: Int?) {
        setCarousalImages(banners, null)
        viewPager.setAutoScroll(timeout)
    }

    override fun onClick(position: Int) {
        val item = shownImages.getOrNull(position) ?: return
        trackClick(item.componentName, "click", null, null, null, item.url)
        promotionalCarouselListener?.onClick(position)
    }

    private fun trackClick(
        categoryName: String?,
        action: String?,
        listType: String?,
        source: String?,
        screenSource: String?,
        redirectionLink: String?
    ) {
        // Tracks when either the name or the link is present, and only once a marker is set; null
        // values are sent as empty strings.
        if (!categoryName.isNullOrBlank() || !redirectionLink.isNullOrBlank()) {
            marker?.let { safeMarker ->
                BannerTracker.trackBannerClick(
                    activity = safeMarker,
                    url = redirectionLink ?: "",
                    title = categoryName ?: "",
                    linkType = listType,
                    promotion_category = source,
                )
            }
        }
    }
}
