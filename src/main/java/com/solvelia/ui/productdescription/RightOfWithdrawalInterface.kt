/*
 * Host callback through which the withdrawal sheet requests terms and conditions.
 */
package com.solvelia.ui.productdescription

interface RightOfWithdrawalInterface {
    fun showTermsAndConditions()
}
