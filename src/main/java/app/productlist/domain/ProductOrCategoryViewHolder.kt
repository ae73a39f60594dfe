/*
 * For a product card, onBind takes the Result at the position from the owning SearchResultAdapter
 * and builds a ProductViewModel. It either reuses the data model already on the binding, moving
 * its quantity by one when the item's local increase or decrease flag is set, or maps a fresh one
 * from the Result. It then sets the binding's view model and countdown state map and sets the
 * visibility of the promotion and BIA views. For a category row, it builds a CategoryItemViewModel
 * from the section adapter's child at the position and attaches the row's own CategoryAdapter to
 * the nested list. The flags read and cleared here live on the Result objects in the adapter's
 * items list, so each flag affects a single bind.
 */
package app.productlist.domain

import android.view.View
import androidx.databinding.ObservableMap
import androidx.databinding.ViewDataBinding
import productlist.CountdownState
import androidx.recyclerview.widget.RecyclerView
import app.catalog.listener.BindableViewHolder
import app.catalog.sidesection.CategorySectionParentListener
import app.databinding.ExpandableListBinding2
import app.databinding.ProductViewBinding5
import com.solvelia.model.TypedModel
import app.productlist.ProductViewDataMapper
import app.productlist.ProductViewItem
import app.ui.base.BaseViewHolder2
import app.catalog.viewmodel.CategoryAdapter
import app.catalog.viewmodel.CategoryItemViewModel
import app.catalog.viewmodel.BelroNexSideSectionAdapter
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.ui.categories.Children
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView
import com.solvelia.widget.productview.ProductView
import com.solvelia.widget.productview.ProductViewDataModel

/**
 * One holder for two layouts. The constructor fixes viewType: 0 for SearchResultAdapter product
 * cards, 1 for BelroNexSideSectionAdapter rows. onBind casts owner, binding and extra by
 * viewType, so they must keep the pairing each constructor sets.
 */
class ProductOrCategoryViewHolder : BaseViewHolder2, BindableViewHolder {


    private val owner: RecyclerView.Adapter<*>
    private val viewType: Int
    private val binding: ViewDataBinding

    /**
     * Holds the IPrefrenceHelper for viewType 0 and the row's own CategoryAdapter for viewType 1.
     * onBind casts it back according to viewType.
     */
    private val extra: Any

    /** The section adapter that holds this row (viewType 1). */
    override val sideSection: Any
        get() = owner

    /** The inner adapter of this row's child categories (viewType 1). */
    override val adapter: Any
        get() = extra


    /**
     * The inner CategoryAdapter is created once per holder, with this holder passed in, so binding
     * the row to another position reuses the same adapter.
     */
    constructor(owner: BelroNexSideSectionAdapter, view: ExpandableListBinding2) : super(view.root) {
        this.viewType = 1
        this.owner = owner
        this.binding = view
        extra = CategoryAdapter(this)
    }

    /**
     * The preference helper is kept in extra and passed to both the view model and the mapper on
     * every bind.
     */
    constructor(owner: SearchResultAdapter, binding: ProductViewBinding5, iPrefrenceHelper: IPrefrenceHelper) : super(binding.root) {
        this.viewType = 0
        this.owner = owner
        this.binding = binding
        this.extra = iPrefrenceHelper
    }

    override fun onBind(position: Int) {
        when (viewType) {
            0 -> {
                val filterAdapter = owner as SearchResultAdapter
                val remoteConfig = filterAdapter.solveliaRemoteConfig
                val items = filterAdapter.items
                // position must index the adapter's items list, or this lookup throws.
                val result: Result = items[position]
                val listener = filterAdapter.listener
                val iPrefrenceHelper = extra as IPrefrenceHelper
                val productBinding5 = binding as ProductViewBinding5
                val view = productBinding5.root
                    val productView = productBinding5.productView
                    val context = view.getContext()
                    val configuration = filterAdapter.solveliaConfiguration
                    // A new ProductViewModel is built on every bind, even when the data model
                    // below is reused.
                    val productViewModel = ProductViewModel(result, listener, position, iPrefrenceHelper, context, configuration, remoteConfig)

                    val productViewDataModelNew: ProductViewDataModel?
                    if (items[position].increaseCartCountLocally) {
                        items[position].increaseCartCountLocally = false

                        // Reads the data model this binding last received and edits it in place
                        // instead of remapping from the Result.
                        val productViewItem = productBinding5.productViewModel
                        val productViewDataModelOld =
                            productViewItem?.productViewDataModel

                        // If the binding has no model yet, nothing is adjusted and
                        // productViewDataModelNew stays null.
                        if (productViewDataModelOld != null) {
                            productViewDataModelOld.quantity = productViewDataModelOld.quantity + 1
                            var showToolTipAndArrowPosition: Int
                            showToolTipAndArrowPosition = ProductView.DEFAULT_VALUE

                            // Tooltip arrow: 0 when showToolTip is false, otherwise (position + 1)
                            // % 3 with 0 turned into -1. Example: positions 0, 1 and 2 give 1, 2
                            // and then 0, which becomes -1.
                            if (!items[position].showToolTip) {
                                showToolTipAndArrowPosition = 0

                            } else {
                                //find arrow position from left
                                showToolTipAndArrowPosition =
                                    (position + 1) % 3
                                //its a 3 column grid, if its 0
                                if (showToolTipAndArrowPosition == 0) {
                                    showToolTipAndArrowPosition =
                                        -1
                                }
                            }

                            // Cleared so the tooltip only shows on this bind.
                            items[position].showToolTip = false

                            productViewDataModelOld.showToolTipAndArrowPosition = showToolTipAndArrowPosition
                            productViewDataModelOld.isExpressProduct = items[position].isExpressProduct

                            val productAttributeHelper = productViewDataModelOld.productAttributeHelper
                            val unitOfMeasure = productAttributeHelper.getUnitOfMeasure()
                            val pesablesHelper = productAttributeHelper.pesablesHelper
                            // The quantity text is the count and the unit on two lines; for
                            // example, quantity 3 gives "3", a newline, then the unit.
                            var pesableInformation =
                                productViewDataModelOld.quantity.toString() + "\n" + unitOfMeasure
                            val minSkuInfo = pesablesHelper?.minSkuFormattedString
                            // With a pesables helper and a non-empty minimum SKU string, the
                            // helper's multiplied quantity replaces the plain count. If a helper
                            // is present but its minSkuFormattedString is null, the !! throws.
                            if (pesablesHelper != null && minSkuInfo!!.length > 0) {
                                pesableInformation =
                                    pesablesHelper.getMultipliedQuantity(productViewDataModelOld.quantity) + "\n" + unitOfMeasure
                            }
                            productViewDataModelOld.quantityFormatted = pesableInformation

                        }
                        productViewDataModelNew = productViewDataModelOld
                    } else if (!result.decreaseCartCountLocally) {
                        // No local flag is set, so a fresh data model is mapped from the Result,
                        // including its variant data.
                        productViewDataModelNew = ProductViewDataMapper.searchResultToProductViewModel(
                            result, iPrefrenceHelper, configuration, remoteConfig, result.productVariantsData)
                    } else {
                        // Same as the increase branch except the quantity goes down by one. The
                        // flag, tooltip and quantity text are handled the same way.
                        items[position].decreaseCartCountLocally = false

                        val productViewItem = productBinding5.productViewModel
                        val productViewDataModelOld =
                            productViewItem?.productViewDataModel

                        if (productViewDataModelOld != null) {
                            productViewDataModelOld.quantity = productViewDataModelOld.quantity - 1

                            var showToolTipAndArrowPosition: Int
                            showToolTipAndArrowPosition = ProductView.DEFAULT_VALUE

                            if (!items[position].showToolTip) {
                                showToolTipAndArrowPosition = 0

                            } else {
                                //find arrow position from left
                                showToolTipAndArrowPosition =
                                    (position + 1) % 3
                                //its a 3 column grid, if its 0
                                if (showToolTipAndArrowPosition == 0) {
                                    showToolTipAndArrowPosition =
                                        -1
                                }
                            }

                            items[position].showToolTip = false

                            productViewDataModelOld.showToolTipAndArrowPosition = showToolTipAndArrowPosition
                            productViewDataModelOld.isExpressProduct = items[position].isExpressProduct

                            val productAttributeHelper = productViewDataModelOld.productAttributeHelper
                            val unitOfMeasure = productAttributeHelper.getUnitOfMeasure()
                            val pesablesHelper = productAttributeHelper.pesablesHelper
                            var pesableInformation =
                                productViewDataModelOld.quantity.toString() + "\n" + unitOfMeasure

                            val minSkuInfo = pesablesHelper?.minSkuFormattedString
                            if (pesablesHelper != null && minSkuInfo!!.length > 0) {
                                pesableInformation =
                                    pesablesHelper.getMultipliedQuantity(productViewDataModelOld.quantity) + "\n" + unitOfMeasure
                            }
                            productViewDataModelOld.quantityFormatted = pesableInformation
                        }

                        productViewDataModelNew = productViewDataModelOld
                    }

                    // A null data model, which happens on a flagged bind when the binding had no
                    // earlier model, leaves the binding's view model null.
                    val productViewItem =
                        if (productViewDataModelNew != null) ProductViewItem(
                            productViewModel,
                            productViewDataModelNew
                        ) else null
                    productBinding5.setViewModel(productViewItem)
                    // The adapter's observable is cast to a map of CountdownState, so it must hold
                    // that type.
                    productBinding5.setViewState(filterAdapter.observable as ObservableMap<String, CountdownState>)
                    // Applies the bindings now, so the direct view changes below come after them.
                    productBinding5.executePendingBindings()

                    // The tags are drawn from the Result's promotions, but their visibility is
                    // decided from the data model's promotionsTag.
                    productView.applyPromotionTags(result.promotions, remoteConfig)
                    // The tag is trimmed before the checks below, and they ignore case, so " na "
                    // also counts as missing.
                    val promotionsTag = productViewItem?.productViewDataModel?.promotionsTag?.trim()

                    // "null" and "NA" are treated as missing promotion tags
                    val isVisible = !promotionsTag.isNullOrBlank() &&
                            !promotionsTag.equals("null", true) &&
                            !promotionsTag.equals("NA", true)

                    // If the ProductView has no vertical binding, these visibility changes are
                    // skipped.
                    productView.verticalBinding?.promotionTags?.visibility = if(isVisible) View.VISIBLE else View.GONE

                    val biaProduct = productViewItem?.productViewDataModel?.isBIAProduct
                    // Only an explicit true shows the BIA view; false or a null data model hides
                    // it.
                    productView.verticalBinding?.biaProductView?.visibility = if (biaProduct == true) View.VISIBLE else View.GONE
                    productView.renderPromotions(productViewItem?.productViewDataModel?.promotions)
            }
            else -> {
                // The inner adapter created by the viewType 1 constructor.
                val adapter: CategoryAdapter = extra as CategoryAdapter
                val binding: ExpandableListBinding2 = binding as ExpandableListBinding2
                val belroNexSideSectionAdapter: BelroNexSideSectionAdapter = owner as BelroNexSideSectionAdapter
                // The section's item at this position must be a Children, or the cast throws.
                val children: Children = belroNexSideSectionAdapter.itemList[position] as Children


                val listener: CategorySectionParentListener = belroNexSideSectionAdapter.categorySectionParentListener
                // A null selected position is passed to the item view model unchanged.
                val selectedPosition: Int? = belroNexSideSectionAdapter.selectedPosition
                val categoryItemViewModel = CategoryItemViewModel(children, listener, position, selectedPosition)


                // Runs only when the section adapter has children. A null categoryId becomes 0 for
                // both the inner adapter and bindCategory. The listener must be a
                // BelroNexSideSectionView here.
                belroNexSideSectionAdapter.children?.let { item ->
                    val categoryId: Int? = belroNexSideSectionAdapter.categoryId
                    adapter.setContext(categoryId ?: 0)
                    // Called after setContext, so the nested list redraws for the category just
                    // set.
                    adapter.notifyDataSetChanged()

                    val pos = categoryId ?: 0
                    (listener as BelroNexSideSectionView).bindCategory(item, pos, true, null)
                }
                // The view model and nested adapter are set again on every bind, because the
                // holder may now show a different position.
                binding.viewModel = categoryItemViewModel
                binding.recyclerView.adapter = adapter
                // Marks every binding expression dirty, so all of them are re-evaluated even if
                // the new view model looks unchanged, and the next line applies them at once.
                binding.invalidateAll()
                binding.executePendingBindings()
            }
        }
    }

    override fun onViewTypeBind(position: Int, model: TypedModel) {
        //no op
    }
}
