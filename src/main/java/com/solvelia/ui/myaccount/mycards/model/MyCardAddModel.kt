/*
 * List entry for adding a new card; its click is forwarded to an optional listener.
 */
package com.solvelia.ui.myaccount.mycards.model

import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH

class MyCardAddModel : MyCardDataModelItem {

    var myCardItemVHClickListener: MyCardItemVH.MyCardItemVHClickListener? = null

    fun onContinueWithNewCardClicked() {
        // Does nothing while no listener is attached.
        myCardItemVHClickListener?.onContinueWithNewCardSelected()
    }
}
