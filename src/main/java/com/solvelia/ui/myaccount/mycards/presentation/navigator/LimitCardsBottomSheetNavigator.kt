/*
 * Navigator contract that reports when the help-center link in a bottom sheet is tapped.
 */
package com.solvelia.ui.myaccount.mycards.presentation.navigator

interface LimitCardsBottomSheetNavigator {
    fun onHelpCenterLinkClicked()
}
