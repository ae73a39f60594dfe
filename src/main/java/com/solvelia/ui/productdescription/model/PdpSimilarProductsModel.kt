package com.solvelia.ui.productdescription.model

import androidx.lifecycle.MutableLiveData

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpSimilarProductsModel : ItemModel {


    var updateList: Boolean = false
    /**
     * The loading flag and the carousel products, observed by the similar-products row.
     */
    val showLoading = MutableLiveData<Boolean>()
    val productItems = MutableLiveData<List<Any>>()

}
