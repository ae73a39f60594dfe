/*
 * Declares an empty view model that adds nothing to BaseViewModel3.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.core.base.BaseViewModel3

class SolveliaProductDetailsViewModel:BaseViewModel3() {
}
