/*
 * Inflates a CategoriesBinding2 without attaching it to the parent. It builds a
 * CategoriesViewHolder from the binding, the click listener, the pagination listener and a store
 * id that may be null.
 */
package app.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dashboard.Marker
import app.dashboard.viewmodel.CategoriesViewHolder
import app.databinding.CategoriesBinding2
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter.ICategoryPaginationListener

object HomeSectionSevenViewHolderFactory {

    fun create(viewGroup: ViewGroup, homeClickListner: Marker, iCategoryPaginationListener: ICategoryPaginationListener, storeId:String?): CategoriesViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = CategoriesBinding2.inflate(inflater, viewGroup, false)
        return CategoriesViewHolder(binding, homeClickListner, iCategoryPaginationListener,storeId)
    }

}
