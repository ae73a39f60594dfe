/*
 * Supplies the rows of one category side section, holding its children, a category id and a
 * selected position that stays null until a caller sets it. The view passed in serves both as the
 * parent listener and as the section view reported through SideSectionHolder.
 */
package app.catalog.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.sidesection.CategorySectionParentListener
import app.databinding.ExpandableListBinding2
import app.productlist.domain.ProductOrCategoryViewHolder
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import java.lang.System
import com.solvelia.ui.categories.Children
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView

class BelroNexSideSectionAdapter(
    categorySectionParentListener: BelroNexSideSectionView,
    var children: Children?,
    val categoryId: Int?
) : ItemListAdapter(), SideSectionHolder {


    /**
     * The constructor's view stored under its CategorySectionParentListener type, which compiles
     * only because that view implements the interface.
     */
    val categorySectionParentListener: CategorySectionParentListener = categorySectionParentListener
    var selectedPosition: Int? = null

    /** The side-section view that draws this adapter's rows. */
    override val sectionView: Any
        get() = categorySectionParentListener


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {

        // Every view type gets the same expandable-list layout, and each holder is handed this
        // adapter rather than the data of one row.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ExpandableListBinding2 =
            ExpandableListBinding2.inflate(inflater)
        return ProductOrCategoryViewHolder(this, binding)
    }
}
