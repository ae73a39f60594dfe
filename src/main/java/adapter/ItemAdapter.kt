package adapter

import androidx.databinding.ObservableArrayList
import com.solvelia.core.base.BaseViewModel
import com.solvelia.ui.sortby.model.ItemSortByModel

/**
 * View model of the sort screen (SortByActivity): the sort rows that the screen fills and that its
 * binding (ItemListBinding) copies into the SortByAdapter whenever the list changes.
 */
class ItemAdapter : BaseViewModel() {

    val items: ObservableArrayList<ItemSortByModel> = ObservableArrayList()
}
