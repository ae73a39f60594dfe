package com.solvelia.ui.productdescription.model

import androidx.lifecycle.MutableLiveData

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpSimilarProductsModel : ItemModel {


    var updateList: Boolean = false
    /**
     * Both LiveData fields hold untyped values, so observers must cast what they receive.
     */
    val showLoading = MutableLiveData<Any>()
    val productItems = MutableLiveData<Any>()

}
