/*
 * Shows a product's images in a swipeable, tab-linked pager with a title, all read from a bundle
 * stored under the "key" extra of the launching intent. After super.onCreate, it reads the single
 * URL, the URL list with a start position, and the product name. It writes the URL and the name
 * into the view model's observable fields and puts the list into the pager. The lateinit view
 * model must be assigned before onCreate runs these steps, or the first read throws.
 */
package com.solvelia.ui.productdescription.imagezoom

import android.os.Bundle
import app.databinding.ProductImageZoomBindingBase
import com.solvelia.core.base.BaseActivity
import com.solvelia.ui.productdescription.imagezoom.adapter.ProductImagePagerAdapter

class ProductImageZoomActivity: BaseActivity() {

    lateinit var productImageZoomActivityViewModel: ProductImageZoomActivityViewModel

    private fun onViewCreated() {
        parseBundleData()
    }

    /**
     * Re-read on every access; if the intent or the extra is missing, every getter below yields
     * null, or 0 for the position.
     */
    private val bundle get() = intent?.getBundleExtra("key")

    private val productImageUrl get() = bundle?.getString(KEY_PRODUCT_IMAGE_URL)
    /**
     * The 0 fallback covers both a missing key and a missing bundle, so the pager then opens on
     * its first page.
     */
    private val productImageItemPosition get() = bundle?.getInt(KEY_PRODUCT_IMAGE_ITEM_POSITION, 0) ?: 0
    private val productImageUrlList get() = bundle?.getStringArrayList(KEY_PRODUCT_IMAGE_URL_LIST)
    private val productName get() = bundle?.getString(KEY_PRODUCT_NAME)

    private fun parseBundleData() {
        parseProductImageUrl()
        parseProductImageUrlList()
        parseProductNameAndShowTitle()
    }

    private fun parseProductImageUrl() {
        productImageUrl?.let {
            productImageZoomActivityViewModel.productImageUrlObservable.set(it)
        }
    }

    private fun parseProductImageUrlList() {
        // With no list, the pager gets no adapter. The adapter is set before setCurrentItem so
        // that the position maps to its pages. The tabs are linked last with autoRefresh false, so
        // they are not refreshed when the adapter changes.
        productImageUrlList?.let {
            (mViewDataBinding as ProductImageZoomBindingBase?)?.viewPager?.setAdapter(
                ProductImagePagerAdapter(this@ProductImageZoomActivity, it)
            )
            (mViewDataBinding as ProductImageZoomBindingBase?)?.viewPager?.setCurrentItem(productImageItemPosition)
            (mViewDataBinding as ProductImageZoomBindingBase?)?.tabLayout?.setupWithViewPager((mViewDataBinding as ProductImageZoomBindingBase?)?.viewPager, false)
        }
    }

    private fun parseProductNameAndShowTitle() {
        productName?.let {
            productImageZoomActivityViewModel.productNameTitle.set(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onViewCreated()
    }

    override fun getViewModel(): ProductImageZoomActivityViewModel {
        return productImageZoomActivityViewModel
    }

    override fun getBindingVariable(): Int = 219
    override fun getLayoutId(): Int = 2131623996
}
