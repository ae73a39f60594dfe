/*
 * Navigator contract for the cancel and delete buttons of a card confirmation sheet.
 */
package com.solvelia.ui.myaccount.mycards.presentation.navigator

interface MyCardsCustomBottomSheetNavigator {

    fun onCancelClick()
    fun onDeleteClick()
}
