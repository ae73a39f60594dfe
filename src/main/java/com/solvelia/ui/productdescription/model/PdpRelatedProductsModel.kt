package com.solvelia.ui.productdescription.model

import androidx.lifecycle.MutableLiveData
import com.solvelia.ui.productdescription.adapter.ItemModel

/**
 * updateList is a plain flag the model does not observe.
 */
class PdpRelatedProductsModel : ItemModel {

    val productItems: MutableLiveData<List<Any>> = MutableLiveData()
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    var updateList: Boolean = false
}
