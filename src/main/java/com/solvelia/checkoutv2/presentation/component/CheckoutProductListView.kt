/*
 * Shows a horizontal strip of product images under a title that carries the product count.
 * Injection is requested and the header layout is inflated when the view is built, but nothing is
 * bound until the view is attached to a window. setProductViewState must be called before
 * attachment, because bindProductView reads the lateinit productListViewState and would throw if
 * it were unset. On each attach a new CheckoutProductListAdapter is built from the image URLs
 * derived from that state.
 */
package com.solvelia.checkoutv2.presentation.component

import analytics2.AnalyticsLogger
import app.databinding.ListHeaderBinding
import app.di4.AppComponentHolder
import remoteconfig.RemoteConfigManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.solvelia.core.base.InjectableView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.checkoutv2.presentation.adapter.CheckoutProductListAdapter
import productlist3.ProductListModel

class CheckoutProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InjectableView {

    private val componentHolder = AppComponentHolder(context)
    lateinit var appAnalyticsManager: AnalyticsLogger
    lateinit var checkoutAdapter: CheckoutComponentAdapter
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    /**
     * Supplied only through setProductViewState and read on every attach; the view keeps no
     * default value.
     */
    lateinit var productListViewState: ProductListModel

    var binding: ListHeaderBinding

    init {
        // Injection is requested before inflation, so it runs before any binding work.
        inject(this)
        binding = ListHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    }

    private fun bindProductView() {
        val productImageList = imageList()
        // A new adapter is created on every attach, so detaching and reattaching rebuilds the list
        // from the current state.
        val productsAdapter = CheckoutProductListAdapter(context, productImageList)
        binding.recyclerView.adapter = productsAdapter

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@CheckoutProductListView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.recyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // The count is the number of line items, not images, so three items where one has no image
        // show "(3)" beside two images.
        val count = productListViewState.lineItemInfo.size
        // The string resource is read with no format arguments and the count is appended in
        // parentheses.
        binding.titleText.text = context.getString(R.string.your_products, arrayOf<Any>()).plus(" ($count)")



    }

    private fun imageList(): ArrayList<String> {
        val productImageList = arrayListOf<String>()

        // Each line item gives the URL of its first image with a non-empty url; items with null
        // images or only empty URLs yield null and mapNotNull drops them.
        val imageList = productListViewState.lineItemInfo.mapNotNull {
            var imageUrl: String? = null
            it.variant.images?.run {
                imageUrl = this.firstOrNull { it.url.isNotEmpty() }?.url
            }
            imageUrl

        }

        productImageList.run {
            // When no item has a usable URL, the list holds one entry, the placeholder drawable's
            // resource id as a string.
            addAll(imageList.ifEmpty { listOf(R.drawable.product_placeholder.toString()) })
        }
        return productImageList
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindProductView()
    }

    override fun getApplication() = componentHolder.getComponent()

    fun setProductViewState(viewState: ProductListModel) {
        this.productListViewState = viewState
    }

    override fun inject(instance: Any) = this.componentHolder.inject2(instance)
}
