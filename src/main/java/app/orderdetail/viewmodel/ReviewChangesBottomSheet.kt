/*
 * Shows one order line's original items next to the item that replaced them, in a bottom sheet. It
 * reads a ProductSummaryItem and a payment flag from the fragment arguments. Each original line
 * item becomes a display ProductSummaryItem with formatted prices, brand and format text, a unit
 * and a placeholder image, and a copy of the passed item is added after them. Both lists of the
 * view model receive these items. The view model's payment flag is set before the items are built,
 * because the price fallbacks and showCMRProductPrice read it; after that the sheet wires
 * dismissal and the list and logs one analytics event per original item.
 */
package app.orderdetail.viewmodel

import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.base.BR
import com.solvelia.R
import app.base.BaseBottomSheetFragment
import app.catalog.viewmodel.CategoryAdapter
import app.databinding.ItemImageBinding
import com.solvelia.cart.CartConstants
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import javax.inject.Inject

/**
 * Binds through ItemImageBinding, and imageView and recyclerView are the only views it touches.
 */
class ReviewChangesBottomSheet :
    BaseBottomSheetFragment<ItemImageBinding, ReviewChangesViewModel>(){
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_review_changes_bottom_sheet

    override fun getViewModel(): BaseViewModel3
            = reviewChangesViewModel

     /**
      * Must be assigned before onViewCreated or getViewModel runs, because reading an unassigned
      * lateinit throws UninitializedPropertyAccessException.
      */
     lateinit var reviewChangesViewModel: ReviewChangesViewModel


    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var orderProductsAdapter: CategoryAdapter

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set and the view model is bound before any list is filled, so the
        // layout observes the lists as they grow.
        reviewChangesViewModel.setNavigator(this)
        mViewDataBinding?.setViewModel(reviewChangesViewModel)
        val productSummaryItem = arguments?.getParcelable<ProductSummaryItem>("productSummaryItem")
        // This is null only when there are no arguments; a missing key gives false from
        // getBoolean.
        val isPaidWithCMR = arguments?.getBoolean("isPaidWithCMR")
        reviewChangesViewModel.let { vm ->
            isPaidWithCMR?.let { vm.isPaidWithCMR.set(it) }
            val summaryItems = vm.summaryItems
            val preferenceHelper = vm.preferenceHelper
            val priceFormatter = vm.priceFormatter
            val displayItems = vm.displayItems
            val isPaidWithCMR = vm.isPaidWithCMR
            // Originals come first in displayItems, in list order. An item lacking id or quantity
            // still adds a null entry.
            productSummaryItem?.originalLineItems?.forEach { originalItem ->
                val price =
                    originalItem.totalPrice
                        ?.let { priceFormatter.formatPrice(priceFormatter.amountOf(it.fractionDigits, it)) }
                        ?: originalItem.variant?.let { vm.getFormattedPrice(it.prices, isPaidWithCMR.get()) }

                // The same fallback as above, but it starts from the per-unit price value.
                val unitPrice =
                    originalItem.price
                        ?.let { priceFormatter.formatPrice(priceFormatter.amountOf(it.value.fractionDigits, it.value)) }
                        ?: originalItem.variant?.let { vm.getFormattedPrice(it.prices, isPaidWithCMR.get()) }

                val id = originalItem.id
                val quantity = originalItem.quantity
                // An id and a quantity are both needed to build an item; quantity is widened to
                // Double for display.
                val productSummaryItem = if (id != null && quantity != null) {
                    ProductSummaryItem(
                        id = id,
                        name = originalItem.name?.name ?: "",
                        brandFormat = CartConstants.getBrandNameWithFormatString(
                            originalItem.variant?.let { ReviewChangesViewModel.getAttributeValue(it, CartConstants.brandName) },
                            originalItem.variant?.let { ReviewChangesViewModel.getAttributeValue(it, CartConstants.formatText) }
                        ) ?: "",
                        status = "original",
                        quantity = quantity.toDouble(),
                        originalQuantity = originalItem.originalQuantity,
                        quantityUnit = originalItem.variant?.let {
                            // An absent attribute gives "", which is blank, so the unit becomes
                            // "UN". A map value without a label, or a value of "  ", also ends up
                            // as "UN".
                            ReviewChangesViewModel.getAttributeValue(
                                it,
                                CartConstants.unitOfMeaseurement
                            )
                        }?.takeIf { it.isNotBlank() }
                            ?: "UN",
                        totalPrice = price,
                        unitPrice = unitPrice,
                        showCMRProductPrice = isPaidWithCMR.get(),
                        when (preferenceHelper.getCountryName()) {
                            "cl" -> R.drawable.placeholder_product_cl_g
                            else -> R.drawable.placeholder_product_g
                        },
                        imageUrl = originalItem.variant?.images?.firstOrNull()?.url
                            ?: "",
                        attributes = originalItem.variant?.attributes,
                        originalLineItems = emptyList(),
                        true,
                        variantId = originalItem.variant?.sku
                    )
                } else {
                    null
                }
                displayItems.add(productSummaryItem)
            }

            // Copies the passed item field by field and replaces only the placeholder drawable and
            // the positional true flag. The copy is null when no item was passed, and it is still
            // added.
            val replacementSummaryItem = productSummaryItem?.let { replacementItem ->
                ProductSummaryItem(
                    id = replacementItem.id,
                    name = replacementItem.name,
                    brandFormat = replacementItem.brandFormat,
                    status = replacementItem.status,
                    quantity = replacementItem.quantity,
                    originalQuantity = replacementItem.originalQuantity,
                    quantityUnit = replacementItem.quantityUnit,
                    totalPrice = replacementItem.totalPrice,
                    unitPrice = replacementItem.unitPrice,
                    showCMRProductPrice = replacementItem.showCMRProductPrice,
                    when (preferenceHelper.getCountryName()) {
                        "cl" -> R.drawable.placeholder_product_cl_g
                        else -> R.drawable.placeholder_product_g
                    },
                    imageUrl = replacementItem.imageUrl,
                    attributes = replacementItem.attributes,
                    originalLineItems = replacementItem.originalLineItems,
                    true,
                    variantId = replacementItem.variantId
                )
            }

            displayItems.add(replacementSummaryItem)
            // summaryItems receives the whole ordered list: the originals, then the replacement.
            summaryItems.addAll(displayItems)
        }


        // Tapping the image closes the sheet.
        mViewDataBinding?.imageView?.setOnClickListener{
            dismiss()
        }
        mViewDataBinding?.recyclerView?.apply {
            setLayoutManager(LinearLayoutManager(context))
            adapter = orderProductsAdapter
        }
        // Logs one product_detail event for each original line item that has a name, paired with
        // the passed item's name. Without arguments, nothing is logged.
        productSummaryItem?.originalLineItems?.forEach { originalItem ->
            val originalName = originalItem.name?.name
            val replacementName = productSummaryItem.name
            if (originalName != null && replacementName != null) {
                tagsAnalyticsManager.firebaseAnalytics.logEvent(
                    "product_detail",
                    Bundle().apply {
                        putString("original_product", originalName)
                        putString("replacement_product", replacementName)
                    }
                )

            }
        }


    }


}
