/*
 * Carries the outcome of a cart request: a success flag, optional cart data and line items, error
 * details and retry hints, all defaulted except status.
 */
package com.solvelia.cart.model

import app.config.ConfigOption
import com.solvelia.model.ErrorModel
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem

/**
 * Only configType, retryAttempts and retryAfter are var, so they can change after construction;
 * numberofskuallowed defaults to -1, not null.
 */
data class CartStatus(
    val status: Boolean,
    val lineItemId: String? = "",
    val cartsListResponse: CartsListResponse? = null,
    val lineItem: List<LineItem> = emptyList(),
    val calneFenLineItem: List<CalneFenLineItem> = emptyList(),
    val errorText: String? = "",
    val errorCode: Int = 0,
    val errorDetail: ErrorModel? = null,
    val paidWithCmr: Boolean = false,
    val numberofskuallowed: Int? = -1,
    var configType: ConfigOption? = null,
    var retryAttempts: Int? = null,
    var retryAfter: Int? = null
)
