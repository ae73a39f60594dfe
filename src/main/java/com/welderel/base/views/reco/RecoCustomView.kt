/*
 * A ConstraintLayout that inflates the recommended-products layout into itself and shows one
 * recommendation widget as a titled RecyclerView. setData packs its arguments into a RecoViewState
 * and calls render, which fills the header, gets a layout manager from RecoLayoutManagerFactory
 * for the widget type, builds a RecoProductAdapter and installs both on the list. Styling is a
 * separate path: setProperties builds a state holding only style values and hands it to
 * applyStyle. render never calls applyStyle and touches only the title text and subtitle, so the
 * two paths can run in either order.
 */
package com.welderel.base.views.reco

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme.StoreThemeResolver
import com.welderel.base.AppResources
import com.welderel.base.databinding.RecyclerRecommendedProductsBinding
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.RecommendWidgets
import com.welderel.base.views.reco.adapter.RecoProductAdapter

class RecoCustomView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RecoView {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view
     * during construction. Every access goes through safe calls, so a null binding makes each
     * update do nothing.
     */
    var recoBinding: RecyclerRecommendedProductsBinding? =
        RecyclerRecommendedProductsBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(
        viewState: RecoViewState,
        clickListener: RecoClickListener,
        onItemViewedListener: ((String) -> Unit)?
    ) {
        configureHeader(viewState.recoWidgets)
        val context: Context = this.context
        // The factory gets the widget type exactly as stored, plus the RecyclerView itself.
        val layoutManager: RecyclerView.LayoutManager = RecoLayoutManagerFactory.createLayoutManager(
            context, viewState.recoWidgets.type, recoBinding?.recoRecyclerView
        )
        // A fresh adapter is built on every render and replaces the previous one, so old item
        // state is not carried over.
        val adapter = createAdapter(viewState, clickListener, onItemViewedListener)
        
        recoBinding?.recoRecyclerView?.setupRecoAdapter(
            adapter, layoutManager, viewState.carouselPosition
        )
    }

    override fun applyStyle(viewState: RecoViewState) {
        // Each style value is applied only when it is non-null, so values left unset keep whatever
        // the view already shows.
        viewState.bgColor?.let { bgColor ->
            recoBinding?.containerBanners?.setBackgroundColor(bgColor.toInt())
        }
        viewState.titleTextSize?.let { textSize ->
            recoBinding?.titleCarousel?.textSize = textSize.toFloat()
        }
        viewState.titleTextColor?.let { textColor ->
            recoBinding?.titleCarousel?.setTextColor(textColor.toInt())
        }
        viewState.textViewFont?.let { font ->
            recoBinding?.titleCarousel?.typeface = font
        }
    }

    fun setProperties(
        bgColor: Int, titleTextSize: Float, titleTextColor: Int, textViewFont: Typeface?
    ) {
        // EMPTY only fills the widget slot of the state, because applyStyle reads nothing but the
        // four style fields.
        applyStyle(
            RecoViewState.builder()
                .recoWidgets(RecommendWidgets.EMPTY)
                .bgColor(bgColor)
                .titleTextSize(titleTextSize)
                .titleTextColor(titleTextColor)
                .textViewFont(textViewFont)
                .build()
        )
    }

    fun setData(
        recoWidgets: RecommendWidgets,
        imageLoader: ImageLoader?,
        recoBtnText: String = "",
        faThemeFactory: StoreThemeResolver?,
        imgUrl: String = "",
        recoClickListener: RecoClickListener,
        onItemViewedListener: ((String) -> Unit)? = null,
        carouselPosition: Int = 0,
        showUniqueOpportunityIcon: Boolean = false
    ) {
        // No style values are set here, and render does not apply them, so colours and fonts must
        // come from setProperties or applyStyle.
        render(
            viewState = RecoViewState.builder()
                .recoWidgets(recoWidgets)
                .imageLoader(imageLoader)
                .recoBtnText(recoBtnText)
                .faThemeFactory(faThemeFactory)
                .imgUrl(imgUrl)
                .carouselPosition(carouselPosition)
                .showUniqueOpportunityIcon(showUniqueOpportunityIcon)
                .build(),
            clickListener = recoClickListener,
            onItemViewedListener = onItemViewedListener
        )
    }

    private fun configureHeader(recoWidget: RecommendWidgets) {
        recoBinding?.titleCarousel?.text = recoWidget.name

        // The subtitle is only filled for sponsored widgets. GONE, rather than INVISIBLE, also
        // drops its space from the layout.
        if (recoWidget.sponsoredWidget) {
            recoBinding?.subTitleCarousel?.text =
                context.getString(AppResources.string.plp_mabaya_sponsored_tag)
            recoBinding?.subTitleCarousel?.visibility = View.VISIBLE
        } else {
            recoBinding?.subTitleCarousel?.visibility = View.GONE
        }
    }

    private fun createAdapter(
        viewState: RecoViewState,
        clickListener: RecoClickListener,
        onItemViewedListener: ((String) -> Unit)?
    ): RecoProductAdapter {
        return RecoProductAdapter(
            recommendedProducts = viewState.recoWidgets.data,
            layoutType = viewState.recoWidgets.type.trim().lowercase(),
            recoGridViewConfig = viewState.recoWidgets.gridViewConfig,
            sponsoredWidget = viewState.recoWidgets.sponsoredWidget,
            recoBtnText = viewState.recoBtnText,
            imageLoader = viewState.imageLoader,
            faThemeFactory = viewState.faThemeFactory,
            imgUrl = viewState.imgUrl,
            showUniqueOpportunityIcon = viewState.showUniqueOpportunityIcon,
            recoClickListener = clickListener,
            onItemViewedListener = onItemViewedListener
        )
    }

    /**
     * Declared as a member extension, so it can only be called where this view is the receiver
     * scope.
     */
    fun RecyclerView.setupRecoAdapter(
        adapter: RecyclerView.Adapter<*>,
        layoutManager: RecyclerView.LayoutManager,
        initialPosition: Int = 0,
    ) {
        // The layout manager is attached before the adapter, so the adapter's first layout pass
        // already has one.
        this.layoutManager = layoutManager
        this.adapter = adapter

        // Fixed size lets item changes skip re-measuring the RecyclerView. A null animator
        // disables change animations, and up to 24 off-screen item views are kept ready for reuse.
        this.setHasFixedSize(true)
        this.itemAnimator = null
        this.setItemViewCacheSize(24)
        this.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH)

        // Removes the listener left by an earlier render so listeners do not pile up, but it also
        // drops any other scroll listener on this list.
        this.clearOnScrollListeners()
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // A hardware layer is used only while the list is dragged or settling and is
                    // released once scrolling stops.
                    RecyclerView.SCROLL_STATE_IDLE -> recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> recyclerView.setLayerType(
                        View.LAYER_TYPE_HARDWARE, null
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so grids also report a real
                // index. Any other manager reports 0, and the adapter receives that index to
                // decide whether to append items.
                val lastVisibleIndex = if (recyclerView.layoutManager is LinearLayoutManager) {
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                } else {
                    0
                }
                (adapter as? RecoProductAdapter)?.requestAppendIfNeeded(lastVisibleIndex, recyclerView)
            }
        })
        // Zero and negative positions leave the list at its start.
        if (initialPosition > 0) {
            this.scrollToPosition(initialPosition)
        }
    }
}
