/*
 * Cart popup view model with no state beyond its base class.
 */
package com.solvelia.checkoutv2.presentation.cartpopupdialog

import com.solvelia.core.base.BaseViewModel3

class CartPopupViewModel() : BaseViewModel3()
