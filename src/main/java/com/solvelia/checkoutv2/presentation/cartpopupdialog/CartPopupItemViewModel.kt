/*
 * Wraps one cart popup item model in a base view model.
 */
package com.solvelia.checkoutv2.presentation.cartpopupdialog

import com.solvelia.core.base.BaseViewModel3

class CartPopupItemViewModel(val cartPopupItemModel: CartPopupItemModel) : BaseViewModel3()
