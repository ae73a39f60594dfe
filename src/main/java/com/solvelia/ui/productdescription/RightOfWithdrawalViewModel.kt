/*
 * Forwards sheet click actions to the navigator as RightOfWithdrawalNavigator; each call is
 * skipped while no navigator is set.
 */
package com.solvelia.ui.productdescription

import com.solvelia.core.base.BaseViewModel3

class RightOfWithdrawalViewModel : BaseViewModel3() {
    fun onCloseClicked(){

        (navigator as RightOfWithdrawalNavigator?)?.onCloseClicked()

    }

    fun onTermsAndConditionsClicked(){
        (navigator as RightOfWithdrawalNavigator?)?.onTermsAndConditionsClicked()
    }
}
