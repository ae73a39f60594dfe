package app.ui.base

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel
import service.section.ServiceSectionDataModel

/**
 * View model of the service section list (ServiceSectionActivity). Its binding observes [items]
 * and hands each new list to the screen's ServiceSectionAdapter.
 */
class ItemListModel : BaseViewModel() {

    val items: MutableLiveData<MutableList<*>> = MutableLiveData()

    /**
     * Pairs each title with the icon at the same index; a title without an icon gets 0 (no
     * drawable).
     */
    fun setItems(titles: List<String>, icons: List<Int>) {
        val rows = mutableListOf<ServiceSectionDataModel>()
        titles.forEachIndexed { index, title ->
            rows.add(ServiceSectionDataModel(title, icons.getOrElse(index) { 0 }))
        }
        items.value = rows
    }
}
