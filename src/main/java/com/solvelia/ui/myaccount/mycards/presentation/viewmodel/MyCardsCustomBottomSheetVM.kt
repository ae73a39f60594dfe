/*
 * Holds the texts and icon for the card bottom sheet as observable fields for data binding. The
 * two button actions are forwarded to the navigator as delete or cancel callbacks.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.myaccount.mycards.presentation.navigator.MyCardsCustomBottomSheetNavigator

class MyCardsCustomBottomSheetVM : BaseViewModel3() {

    /**
     * ObservableField lets the bound layout refresh whenever a caller sets a new value.
     */
    var titleText = ObservableField<String>()
    var cardInfo = ObservableField<String>()
    var buttonText = ObservableField<String>()
    var cardIcon = ObservableField<Drawable>()


    /**
     * Does nothing when no navigator is set, because the nullable cast lets the safe call skip it.
     */
    fun deleteCard() {
        (navigator as MyCardsCustomBottomSheetNavigator?)?.onDeleteClick()
    }

    fun dismissBottomSheet() {
        (navigator as MyCardsCustomBottomSheetNavigator?)?.onCancelClick()
    }

}
