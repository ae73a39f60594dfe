/*
 * Shows an order's products in two lists, kept items and removed items, and forwards product taps
 * to the host activity. onViewCreated copies the product_list argument into the view model and
 * splits it by status into orderDate (everything not removed) and totalAmount (removed). It also
 * derives the adult-product flag and the two counted headings, then attaches the injected
 * adapters. onResume and onDestroy change the host OrderDetailActivity's loading state, title,
 * header and toolbar, so each of these paths depends on that host type.
 */
package app.orderdetail.viewmodel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.address.util.AppHelpers
import app.catalog.viewmodel.CategoryAdapter
import app.databinding.CardDetailBinding3
import app.databinding.ToolbarLayoutBinding
import com.solvelia.core.base.BaseFragment
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import filter.adapter.MultiViewAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProductListFragment :
    BaseFragment<CardDetailBinding3, OrderDetailViewModel3>(),
    ProductSummaryListener {

    override fun getBindingVariable() = 176

    override fun getLayoutId() = 2131624217

    @Inject
    lateinit var repeatOrderViewModel: OrderDetailViewModel3

    override fun getViewModel() = repeatOrderViewModel

    var deliveryId: String? = null
    /**
     * Replaced in onViewCreated from the arguments; an absent list becomes empty, which leaves
     * both lists and both counts at zero.
     */
    var orderStatus = ArrayList<ProductSummaryItem>()

    @Inject
    lateinit var orderProductsAdapter: CategoryAdapter

    @Inject
    lateinit var orderEliminatedAdapter: MultiViewAdapter

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    /**
     * Hands the tap to the host activity first, then logs a click event with fixed category,
     * screen and label strings.
     */
    override fun onProductSummaryClick(item: ProductSummaryItem?) {
        (activity as OrderDetailActivity).onProductSummaryClick(item)
        tagsAnalyticsManager.logUserInteraction(
            "click",
            "order detail",
            "revisar cambios"
        )
    }

    /**
     * Resets the header before super.onDestroy: isHeaderHidden is set to false first, so the
     * visibility computed from it on the next line is always VISIBLE. The toolbar is then restored
     * and the product-list flag cleared; a null host binding skips only the visibility step.
     */
    override fun onDestroy() {
        (activity as OrderDetailActivity).getViewModel().isHeaderHidden.set(false)
        ((activity as OrderDetailActivity).mViewDataBinding as ToolbarLayoutBinding?)?.viewToolbar?.visibility =
            if ((activity as OrderDetailActivity).getViewModel().isHeaderHidden.get()) View.GONE else View.VISIBLE
        (activity as OrderDetailActivity).restoreToolbar()
        (activity as OrderDetailActivity).getViewModel().isProductListOpen.set(false)
        super.onDestroy()
    }


    /**
     * On each resume the host's loading state is turned on and its title is replaced with a fixed
     * string resource.
     */
    override fun onResume() {
        super.onResume()
        (activity as OrderDetailActivity).updateLoadingState(true)
        (activity as OrderDetailActivity).getViewModel().title.set((activity as OrderDetailActivity).getString(2132084591))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repeatOrderViewModel.setNavigator(this)

        arguments?.getString("order_id")
        deliveryId = arguments?.getString("delivery_id")
        orderStatus = arguments?.getParcelableArrayList<ProductSummaryItem>("product_list") ?: arrayListOf()

        // Clearing before addAll keeps a re-created view from appending duplicates to the view
        // model's list.
        repeatOrderViewModel.orderStatus.clear()
        repeatOrderViewModel.orderStatus.addAll(orderStatus)


        // True when at least one product passes AppHelpers.isAdultProduct; an empty list gives
        // false.
        repeatOrderViewModel.initialized = repeatOrderViewModel.orderStatus.any {
            AppHelpers.isAdultProduct(it)
        }


        val contextRef = WeakReference(requireContext())

        // The split uses an exact match on status: statuses ok, removed and replaced put two items
        // in orderDate and one in totalAmount, while a status spelled in another case stays in
        // orderDate.
        repeatOrderViewModel.orderDate.clear()
        repeatOrderViewModel.orderDate.addAll(orderStatus.filterNot { it.status == "removed" })

        repeatOrderViewModel.totalAmount.clear()
        repeatOrderViewModel.totalAmount.addAll( orderStatus.filter { it.status == "removed" })

        // True as soon as at least one product was removed.
        repeatOrderViewModel.showEmpty.set(repeatOrderViewModel.totalAmount.size > 0)

        // Each heading appends its list size in parentheses; three kept items give the label
        // followed by " (3)".
        repeatOrderViewModel.items.set(
            contextRef.get()?.getString(2132084926) + " (${repeatOrderViewModel.orderDate.size})")

        repeatOrderViewModel.deliveryStatuses.set(
            contextRef.get()?.getString(2132083576) + " (${repeatOrderViewModel.totalAmount.size})")


        mViewDataBinding?.secondList?.apply {
            layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false)
            adapter = orderProductsAdapter
        }

        // Taps from orderProductsAdapter reach onProductSummaryClick; no listener is set on
        // orderEliminatedAdapter here.
        orderProductsAdapter.listener = this

        mViewDataBinding?.list?.apply {
            layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL,
                false)
            adapter = orderEliminatedAdapter
        }

        }

}
