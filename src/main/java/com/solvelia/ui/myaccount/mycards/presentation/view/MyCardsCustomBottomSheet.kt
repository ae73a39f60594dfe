/*
 * A confirmation bottom sheet for editing or deleting a saved card, which reads the card, provider
 * and mode from its fragment arguments. It fills the injected view model's observable fields:
 * button and title text, card icon, and a subtitle line with the last four digits. It registers
 * itself as the view model's navigator, so taps come back to onCancelClick or onDeleteClick.
 * Delete forwards to an optional OnCardDeleteClickListener and then dismisses the sheet.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view

import android.os.Bundle
import android.view.View

import app.base.BaseBottomSheetFragment
import app.databinding.MyCardsBottomSheetBinding
import app.ui5.ResourceImage

import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.myaccount.mycards.presentation.navigator.MyCardsCustomBottomSheetNavigator
import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.MyCardsCustomBottomSheetVM
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils

import javax.inject.Inject

class MyCardsCustomBottomSheet : BaseBottomSheetFragment<MyCardsBottomSheetBinding, MyCardsCustomBottomSheetVM>(),
    MyCardsCustomBottomSheetNavigator {

    @Inject
    lateinit var myCardsBottomSheetVM: MyCardsCustomBottomSheetVM

    @Inject
    lateinit var paymentUtils: PaymentUtils

    var onCardDeleteClickListener: OnCardDeleteClickListener? = null

    override fun getViewModel(): MyCardsCustomBottomSheetVM {
        return myCardsBottomSheetVM
    }

    override fun getBindingVariable(): Int {
        return BR.cardsBottomSheetViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_my_cards
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.viewModel = myCardsBottomSheetVM
        // Without this, the view model's button actions would have no target for onCancelClick and
        // onDeleteClick.
        myCardsBottomSheetVM.setNavigator(this)
        setUpView()
    }

    private fun setUpView() {
        val cardsItem =
            arguments?.getParcelable<CardsItem?>("myCardDataModelCardItem")
        val providerID =
            arguments?.getSerializable("myCardDataModelProviderID") as SavedCardsConstants.PaymentMethodProviderName?
        val providerIDFinal = providerID ?: cardsItem?.providerId
        val isCardDelete = arguments?.getBoolean("isCardDelete")
        // Bundle.getBoolean returns false for a missing key, so a bundle without "isCardDelete"
        // shows edit mode. With null arguments the value is null and the sheet shows delete mode.
        if (isCardDelete == false) {
            myCardsBottomSheetVM.buttonText.set(getString(R.string.edit))
            myCardsBottomSheetVM.titleText.set(getString(R.string.edit_card_warning_title))
        } else {
            myCardsBottomSheetVM.buttonText.set(getString(R.string.delete))
            myCardsBottomSheetVM.titleText.set(getString(R.string.delete_card_warning_title))
        }

        var cardIcon: Int? = null
        // The icon is only looked up when the card has a type; otherwise cardIcon stays null and
        // no drawable is set.
        if (cardsItem?.type != null)
            cardIcon = cardsItem.let {
                PaymentUtils.getCardIconResFromCardItem(
                    it.type,
                    it.brand,
                    providerIDFinal,
                    true
                )
            }
        // The drawable is loaded only while a context is attached.
        cardIcon?.toInt()?.let { context?.let { context -> myCardsBottomSheetVM.cardIcon.set(ResourceImage.loadDrawable(context, it)) } }

        val cardSubtitle = paymentUtils.getCardSubtitle(providerIDFinal)
        // The card info combines the provider subtitle string with the number's tail. For
        // "4111111111111111" (length 16), substring(12) gives "1111". A null number passes null
        // into the format.
        myCardsBottomSheetVM.cardInfo.set(
            context?.getString(
                R.string.mega_card_info,
                context?.getString(cardSubtitle),
                // Last four digits of the card number
                cardsItem?.number?.substring(
                    startIndex = cardsItem.number?.length?.minus(4) ?: 0
                )
            )
        )
    }

    interface OnCardDeleteClickListener {
        fun onDeleteCard()
    }

    companion object {
        fun newInstance(): MyCardsCustomBottomSheet {
            return MyCardsCustomBottomSheet()
        }
    }

    /**
     * dismissAllowingStateLoss lets cancel close the sheet even after the fragment's state has
     * been saved.
     */
    override fun onCancelClick() {
        dismissAllowingStateLoss()
    }

    /**
     * The listener runs before the dismiss; with no listener set, the sheet just closes.
     */
    override fun onDeleteClick() {
        onCardDeleteClickListener?.onDeleteCard()
        dismiss()
    }

    /**
     * This must be called before a delete tap for the host to hear about the deletion.
     */
    fun setOnDeleteCardClickListener(listener: OnCardDeleteClickListener) {
        this.onCardDeleteClickListener = listener
    }
}
