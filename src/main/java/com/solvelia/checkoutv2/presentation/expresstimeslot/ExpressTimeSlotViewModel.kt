/*
 * Empty view model that the no-delivery bottom sheet hands to its base class.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import com.solvelia.core.base.BaseViewModel3

class ExpressTimeSlotViewModel : BaseViewModel3() {



}
