/*
 * Wraps a saved card as a list row and tracks a bindable default or selected flag. The provider,
 * subtitle and icon are derived once, at construction. Delete and item clicks go to an attached
 * listener together with the row position. The owner must assign that position first, or the
 * listener receives -1. getCardsItem writes the current flag back into the wrapped card before
 * returning it.
 */
package com.solvelia.ui.myaccount.mycards.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.solvelia.R
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils

open class MyCardDataModel(
    val cardItem: CardsItem
    , val isFromCheckout: Boolean = false,
    providerId: SavedCardsConstants.PaymentMethodProviderName? = null,
    val isCardSelectedFromCheckout: Boolean? = false,
    enableCardSelection: Boolean = false
) : MyCardDataModelItem {

    var myCardItemVHClickListener: MyCardItemVH.MyCardItemVHClickListener? = null

    val providerId = providerId

    /**
     * Stays -1 until the owner assigns a row position, and callbacks pass whatever value it holds.
     */
    var myCardsRecyclerPosition = -1

    /**
     * Outside checkout the flag starts from the card's own default; in checkout it starts from
     * isCardSelectedFromCheckout, with null treated as false.
     */
    val defaultObservable =
        ObservableBoolean(if (!isFromCheckout) cardItem.default else isCardSelectedFromCheckout ?: false)

    init {
        // When selection is enabled outside checkout, the card's default flag is overridden, so
        // the flag starts cleared.
        if (enableCardSelection && !isFromCheckout) {
            defaultObservable.set(false)
        }
    }

    fun onDeleteClick() {
        myCardItemVHClickListener?.onCardDelete(myCardsRecyclerPosition)
    }

    /**
     * An explicit providerId argument takes precedence over the card's own provider.
     */
    val provider: SavedCardsConstants.PaymentMethodProviderName? =
        providerId ?: cardItem.providerId

    /**
     * Fixed at construction; any other provider, including null, gets the credit subtitle.
     */
    @StringRes
    val cardSubtitle: Int = when (provider) {
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR -> R.string.cmr_saved_card_title_subtitle
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT -> R.string.debito_saved_card_title_subtitle
        SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT -> R.string.bbva_debito_saved_card_title_subtitle
        else -> R.string.credito_saved_card_title_subtitle
    }

    /**
     * CMR providers get a fixed icon; all others are resolved from the card's type and brand.
     */
    @DrawableRes
    var cardIconRes: Int = if (PaymentUtils.getIsCMRCard(provider)) {
        R.drawable.cmr_option_icon
    } else {
        PaymentUtils.getCardIconResFromCardItem(
            cardItem.type,
            cardItem.brand,
            null,
            true
        )
    }

    fun onMyCardItemClicked() {
        // Item clicks are forwarded only in checkout and are ignored elsewhere.
        if(isFromCheckout){
            myCardItemVHClickListener?.onMyCardItemClicked(myCardsRecyclerPosition)
        }
    }

    fun getCardsItem(): CardsItem {
        // Mutates the wrapped card so that its default matches the current flag.
        cardItem.default = defaultObservable.get()
        return cardItem
    }

}
