/*
 * A LinearLayout that inflates a cross-selling carousel and shows its products in a horizontal
 * ProductListAdapter list. Construction must run in declaration order: inject, then inflate the
 * binding, then build the adapter from the injected remote config. setViewState must be called
 * before showProducts or initViewDataModel, because showProducts reads the lateinit viewState to
 * pick the header text. showProducts does the first fill and swaps the scroll listener.
 * updateItems refreshes the rows and reports the visible slice to visibleItemsListener.
 */
package com.solvelia.crossselling.presentation.component

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.recommendation.CrossSellingViewModel
import com.solvelia.widget.productview.ProductViewDataModel
import androidx.recyclerview.widget.LinearLayoutManager
import carousel.CarouselItem
import carousel.CarouselType
import app.databinding.ShimmerListBinding3 as ShimmerListBinding
import androidx.databinding.DataBindingUtil
import app.di4.AppComponentHolder
import app.favorites.ProductListAdapter
import app.home.HomeScrollListener
import app.productlist.ProductViewItem
import remoteconfig.RemoteConfigManager
import carousel.ProductCarouselViewHolder
import com.solvelia.crossselling.R
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import javax.inject.Inject

class CrossSellingProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), LifecycleObserver {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    lateinit var productViewDataModel: List<ProductViewItem>
    /**
     * Reading this before setViewState throws UninitializedPropertyAccessException.
     */
    private lateinit var viewState: CarouselItem
    /**
     * Kept so that each showProducts call removes the previous listener before adding a new one,
     * instead of stacking them.
     */
    private var scrollListener: HomeScrollListener? = null

    /**
     * Injection has to run before the adapter property below is initialised, because that
     * initialiser reads solveliaRemoteConfig. Kotlin runs init blocks and initialisers in
     * declaration order, so moving this below would throw UninitializedPropertyAccessException.
     */
    init {
        AppComponentHolder(context).inject(this)
    }

    val binding: ShimmerListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.cross_selling_product_view, this, true
    )
    /**
     * The initialiser always assigns a non-null adapter, so the ?. calls below always run.
     */
    private val adapter: ProductListAdapter? = ProductListAdapter(solveliaRemoteConfig, 1)

    fun setViewState(carouselItem: CarouselItem) {
        viewState = carouselItem
    }

    /**
     * SectionAdapter's fill from a carousel state's models: each becomes a product row whose taps go
     * to the activity's CrossSellingViewModel, the one the cross-selling sheet uses.
     */
    fun initViewDataModel(models: List<ProductViewDataModel>) {
        var host: Context = context
        // Walks the ContextWrapper chain down to the hosting activity. If the chain ends at a
        // context that is neither, the cast below throws ClassCastException.
        while (host !is FragmentActivity && host is ContextWrapper) host = host.baseContext
        // The provider is scoped to the activity, so every view in that activity gets the same
        // CrossSellingViewModel.
        val listener = ViewModelProvider(host as FragmentActivity)[CrossSellingViewModel::class.java]
        showProducts(models.map { ProductViewItem(listener, it) })
    }

    fun showProducts(items: List<ProductViewItem>) {
        productViewDataModel = items
        // RECOMMENDED and VAS share one header string, and every other type uses the
        // additional-product text.
        when( viewState.type()) {
            CarouselType.BUY_IT_AGAIN -> binding.messageText.text = context.getString(R.string.buy_it_again_section_desc)
            CarouselType.RECOMMENDED -> binding.messageText.text = context.getString(R.string.recommended2)
            CarouselType.VAS -> binding.messageText.text = context.getString(R.string.recommended2)
            else -> binding.messageText.text = context.getString(R.string.additional_product)
        }

        binding.apply {
            // The count check keeps repeated calls from adding another decoration and doubling the
            // item spacing.
            if (itemsList.itemDecorationCount == 0) {
                itemsList.addItemDecoration(
                    RecyclerItemDecoration(
                        left = 5, right = 5
                    )
                )
            }
            itemsList.adapter = adapter
            shimmerLayout.visibility = View.GONE
            contentGroup.visibility = View.VISIBLE
            adapter?.submitList(productViewDataModel)

            // This assumes the layout gives itemsList a LinearLayoutManager; any other manager
            // makes this cast throw.
            val lm = itemsList.layoutManager as LinearLayoutManager
            scrollListener?.let { itemsList.removeOnScrollListener(it) }
            scrollListener = HomeScrollListener(lm, this@CrossSellingProductView).also {
                itemsList.addOnScrollListener(it)
            }
        }
    }

    fun updateItems(items: List<ProductViewItem>) {
        productViewDataModel = items
        adapter?.submitList(
            items,
        )
        // Each index gets a change notification with the item as payload, whatever the submitted
        // list changes.
        items.forEachIndexed { index, item ->
            adapter?.notifyItemChanged(index, item)
        }
        val lm = binding.itemsList.layoutManager as LinearLayoutManager
        val startIndex: Int = lm.findFirstVisibleItemPosition()
        val endIndex: Int = lm.findLastVisibleItemPosition()
        // The layout manager reports -1 when no row is visible, and then nothing is published.
        if (startIndex > -1) {
            val publishList: ArrayList<ProductViewItem> =
                arrayListOf()
            // Both ends are inclusive. They index the list last submitted, which is items; rows
            // still laid out past its end are left out.
            for (i in startIndex..minOf(endIndex, productViewDataModel.lastIndex)) {
                publishList.add(productViewDataModel[i])
            }
            // For example, visible rows 2 to 5 with four items publish startIndex 2 and the items
            // at 2 and 3.
            visibleItemsListener?.publishProducts(
                startIndex,
                publishList
            )
        }
    }

    /**
     * Receives visible slices only from updateItems, not from showProducts.
     */
    var visibleItemsListener: ProductCarouselViewHolder? = null
}
