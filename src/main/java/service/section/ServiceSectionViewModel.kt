/*
 * Copies a ServiceSectionDataModel's title and drawable id into two LiveData holders once, at
 * construction. Because init uses setValue, the object must be constructed on the main thread.
 */
package service.section

import androidx.lifecycle.MutableLiveData
import app.productlist.domain.MultiTypeViewHolder

class ServiceSectionViewModel(itemValue: ServiceSectionDataModel, val holder: MultiTypeViewHolder) {

   val titleLiveData = MutableLiveData<String>()
    val drawableLiveData = MutableLiveData<Int>()

    init {
        titleLiveData.value = itemValue.title
        drawableLiveData.value = itemValue.drawableId
    }
}
