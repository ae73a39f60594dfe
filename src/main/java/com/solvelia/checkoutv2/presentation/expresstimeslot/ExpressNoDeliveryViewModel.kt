/*
 * Declares no members, so everything it does is inherited from BaseViewModel3.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import com.solvelia.core.base.BaseViewModel3

class ExpressNoDeliveryViewModel : BaseViewModel3()
