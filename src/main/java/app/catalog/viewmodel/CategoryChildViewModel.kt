/*
 * Holds the display state of one category child row: the child's name and a flag go into LiveData
 * at construction, while the listener and row position stay fixed for the row's binding.
 */
package app.catalog.viewmodel

import androidx.lifecycle.MutableLiveData
import app.catalog.listener.BindableViewHolder
import app.productlist.domain.ProductOrCategoryViewHolder
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.categories.Children

class CategoryChildViewModel(val children: Children, flag: Boolean, categorySectionChildListener: ProductOrCategoryViewHolder, position: Int) : BaseViewModel3() {
    val nameLiveData: MutableLiveData<String> = MutableLiveData()
    val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val listener: BindableViewHolder
    val position: Int

    init {
        nameLiveData.value = children.name
        flagLiveData.value = flag
        this.listener = categorySectionChildListener
        this.position = position
    }
}
