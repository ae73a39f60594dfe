package com.solvelia.orderV2.presentation.model

import androidx.annotation.Keep
import com.solvelia.orderV2.data.model.OrderItemList

@Keep
data class OrderItemModel(

    // OrderItemModel variables (their getters are getOrderItemList() and isLoadMoreFooter())
    val orderItemList: OrderItemList?,
    val isLoadMoreFooter: Boolean
)
