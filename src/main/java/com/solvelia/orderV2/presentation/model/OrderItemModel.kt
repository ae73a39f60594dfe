package com.solvelia.orderV2.presentation.model

import androidx.annotation.Keep
import com.solvelia.orderV2.data.model.OrderItemList

@Keep
data class OrderItemModel(

    // OrderItemModel variables
    private val orderItemList: OrderItemList?,
    private val isLoadMoreFooter: Boolean
) {
    // OrderItemModel Getters
    fun getOrderItemList(): OrderItemList? {
        return orderItemList
    }
    fun isLoadMoreFooter(): Boolean {
        return isLoadMoreFooter
    }
}
