/*
 * Lists a category's children in a RecyclerView and handles taps on them through
 * CategorySectionParentListener. setData builds a new adapter and holds it in categoryAdapter.
 * bindCategory then moves that adapter's selection and expanded row, tells the side-section
 * listener, and writes the tapped category's name, key, id, breadcrumb and subtitle onto the
 * BelroNexFragment that is the holder's delegate. After that it applies the category's default
 * sort, clears and reloads the products, and logs the tap. If holder is null, only the adapter
 * update and the listener call happen.
 */
package com.solvelia.ui.catplp.widgets.sidesection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.CallbackHolder
import app.catalog.viewmodel.BelroNexSideSectionAdapter
import app.belronex.BelroNexFragment
import com.solvelia.R
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.Children
import app.catalog.sidesection.CategorySectionParentListener
import timber.log.Timber
import app.ui5.BooleanUtils

class BelroNexSideSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0), CategorySectionParentListener {

    private val recyclerView: RecyclerView
    var categoryAdapter: BelroNexSideSectionAdapter? = null
    var holder  : CallbackHolder?= null
    // Told when a tapped category has been marked, so the listing reloads its products.
    private var categorySideSectionListener: (() -> Unit)? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_side_section, this, true)
        recyclerView = findViewById(R.id.filters_rv)
    }

    /**
     * Lists the category's children. The child with childCategoryId is the selected row (the first
     * when none matches) and its children open under it, with secondChildCategoryId's position
     * marked.
     */
    fun setData(categoriesModel: CategoriesModel?, childCategoryId: String?, secondChildCategoryId: String?) {
        val children = categoriesModel?.children ?: mutableListOf()
        // indexOfFirst gives -1 when no child matches, so the first row is selected instead. For
        // ids [a, b, c] and childCategoryId "x", selected is 0. With no children, expanded is
        // null.
        val selected = children.indexOfFirst { it.id == childCategoryId }.coerceAtLeast(0)
        val expanded = children.getOrNull(selected)
        val secondPosition = expanded?.children?.indexOfFirst { it.id == secondChildCategoryId }
        // A second id that is not found (-1) becomes null, so no second-level row is marked.
        val adapter = BelroNexSideSectionAdapter(this, expanded, secondPosition?.takeIf { it >= 0 })
        adapter.selectedPosition = selected
        adapter.addItems(children.toMutableList<Any>())
        categoryAdapter = adapter
        recyclerView.adapter = adapter
    }

    fun setCategorySideSectionListener(listener: () -> Unit) {
        categorySideSectionListener = listener
    }

    fun bindCategory(
        categoriesModel: Children,
        position: Int,
        isFilter: Boolean,
        checked: Boolean?
    ) {
        // Filter taps leave the selection and expansion as they are. For other taps, checked true
        // opens the tapped row's children and false or null closes them.
        if (!isFilter) {
            val shouldExpand = BooleanUtils.isTrue(checked)
            categoryAdapter?.let { adapter ->

                adapter.selectedPosition = position
                adapter.children = if (shouldExpand) categoriesModel else null
                adapter.notifyDataSetChanged()
            }
        }
        categorySideSectionListener?.invoke()
        holder?.let {
            // The holder's delegate must be a BelroNexFragment; the cast throws otherwise.
            val presenter = it.delegate as BelroNexFragment
            // Filter taps use commercetoolsId when it is non-empty and id otherwise. Non-filter
            // taps make the same choice in both of their branches and turn a null key into an
            // empty string.
            val pair = if (isFilter) {
                val key = if (!categoriesModel.commercetoolsId.isNullOrEmpty()) {
                    categoriesModel.commercetoolsId
                } else {
                    categoriesModel.id
                }
                key to categoriesModel.name
            } else {
                if (categoriesModel.children.isNotEmpty()) {
                    val key = if (categoriesModel.commercetoolsId.isNullOrEmpty()) {
                        categoriesModel.id
                    } else {
                        categoriesModel.commercetoolsId
                    }
                    (key ?: "") to categoriesModel.name
                } else {
                    // No children, use the same item
                    val key = if (categoriesModel.commercetoolsId.isNullOrEmpty()) {
                        categoriesModel.id
                    } else {
                        categoriesModel.commercetoolsId
                    }
                    (key ?: "") to categoriesModel.name
                }
            }

            // The sticky filter row's title shows the tapped category's name.
            presenter.mViewDataBinding?.filterView?.titleView?.text = pair.second

            if (isFilter) {
                // For a filter tap on "Pans" under "Kitchen", with the screen's category "Home",
                // the name reads "Home/ Kitchen/ Pans". The breadcrumb is built from the parent,
                // and the subtitle from the tapped item.
                presenter.categoryName = "${presenter.categoriesModel?.name}/ ${categoriesModel.parent.name}/ ${categoriesModel.name}"
                presenter.categoryKey = pair.first
                presenter.categoryId = categoriesModel.id
                presenter.breadcrumbTitle = "${categoriesModel.parent.id}_${categoriesModel.parent.name}"

                presenter.subtitle= "${categoriesModel.id}_${categoriesModel.name}"
            } else {

                // For other taps, the breadcrumb is the tapped item and the subtitle is its first
                // child. The subtitle reads "null_ null" when the item has no children.
                presenter.categoryName = "${categoriesModel.parent.name}/ ${categoriesModel.name}"
                presenter.categoryKey = pair.first
                presenter.categoryId = categoriesModel.id
                presenter.breadcrumbTitle = "${categoriesModel.id}_${categoriesModel.name}"

                presenter.subtitle = "${categoriesModel.children.firstOrNull()?.id}_ ${categoriesModel.children.firstOrNull()?.name}"

            }
            // Apply the default sort and refresh the list
            // Render using the selected item's defaultSortBy
            presenter.setSortType(categoriesModel.defaultSortBy)
            // The old category's products are cleared before the reload so they don't remain in
            // the list.
            presenter.productListAdapter.clearItems()
            presenter.refreshList()


            // While the variant-error flag is set, the tap is tracked as a seller click instead of
            // a user interaction.
            if(presenter.belroNexViewModel.ProductVariantError.get()){
                presenter.vendorHeaderViewModel.trackSellerClick(presenter.categoryName ?: "")
            }else{
                presenter.tagsAnalyticsManager.logUserInteraction(
                    type = "click",
                    listNameCategory = presenter.categoryName ?: "",
                    controlName = "plp"
                )
            }

            Timber.tag(presenter.TAG).d("the selected category is ${categoriesModel.name}")
        }
    }
}
