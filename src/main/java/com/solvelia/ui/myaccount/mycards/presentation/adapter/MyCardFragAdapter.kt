package com.solvelia.ui.myaccount.mycards.presentation.adapter

import app.databinding.MyCardAddLayoutBinding
import app.databinding.MyCardItemBinding
import app.databinding.PaymentOptionBinding3
import app.databinding.SavedCardBinding
import app.recycler.BaseDeliveryViewHolder
import app.ui.base.ObjectListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvelia.checkoutv2.presentation.adapter.TyCheckoutPaymentOptionsAdapter
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.checkout.checkoutfrag.PaymentMethodSelector
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.checkout.checkoutfrag.viewholder.ItemCodFpayPaymentOptionVH
import com.solvelia.ui.myaccount.mycards.model.MyCardAddModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.model.SavedCardCheckoutModel
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.ItemAddCardVH
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.ItemSavedCardCheckoutVH
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH

/**
 * Shows saved cards, an add-card entry and payment options in one list. It is the click listener
 * for every view holder and keeps one selection across cards and payment options.
 */
class MyCardFragAdapter() : ObjectListAdapter(),
    MyCardItemVH.MyCardItemVHClickListener {

    var myCardFragAdapterEventsListener: MyCardFragAdapterEventsListener? = null

    var paymentSelector: PaymentMethodSelector? = null

    var onOptionIdSelected: PaymentMethodSelector.OnOptionSelected? = null
    var onPaymentOptionClickedListener: TyCheckoutPaymentOptionsAdapter.OnPaymentOptionClickedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder =
        when (viewType) {
            PAYMENT_OPTION_VIEW_TYPE -> {
                val cellPaymentOptionBinding = PaymentOptionBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemCodFpayPaymentOptionVH(
                    cellPaymentOptionBinding, this@MyCardFragAdapter
                )
            }

          ADD_CARD_ITEM_VIEW_TYPE -> {
                val myCardAddLayoutBinding = MyCardAddLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemAddCardVH(
                    myCardAddLayoutBinding, this@MyCardFragAdapter
                )

            }
            CHECKOUT_SAVED_CARD_VIEW_TYPE -> {
                val savedCardBinding = SavedCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemSavedCardCheckoutVH(
                    savedCardBinding, this@MyCardFragAdapter
                )
            }
            else -> {
                val myCardItemBinding = MyCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyCardItemVH(
                    myCardItemBinding, this@MyCardFragAdapter
                )
            }

        }

    /**
     * View type comes from the item's class, and the first matching branch wins. Anything else
     * maps to MY_CARD_ITEM_VIEW_TYPE, which onCreateViewHolder's else branch renders as
     * MyCardItemVH.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return when {
            item is SavedCardCheckoutModel -> CHECKOUT_SAVED_CARD_VIEW_TYPE
            item is MyCardAddModel -> ADD_CARD_ITEM_VIEW_TYPE
            item is TyPaymentOptionModel -> PAYMENT_OPTION_VIEW_TYPE
            else -> MY_CARD_ITEM_VIEW_TYPE
        }
    }

    /**
     * Throws ClassCastException if the backing list is not an ArrayList.
     */
    val myCardDataModelList get() = list as ArrayList<MyCardDataModelItem>

    /**
     * Reports only when the item at position is a MyCardDataModel. Other items or an out-of-range
     * position do nothing and do not throw.
     */
    override fun onCardDelete(position: Int) {
        list.forEachIndexed { index: Int, baseDeliveryVM: MyCardDataModelItem ->
            if (baseDeliveryVM is MyCardDataModel && index == position)
                myCardFragAdapterEventsListener?.onCardDelete(
                    baseDeliveryVM,
                    index
                )
        }
    }

    override fun onContinueWithNewCardSelected() {
        myCardFragAdapterEventsListener?.onContinueWithNewCardSelected()
    }

    /**
     * Afterwards only the card at position is default and no payment option is selected. The
     * listener fires only for that card; if position is not a card, every card is cleared and
     * nothing is reported.
     */
    override fun onMyCardItemClicked(position: Int) {
        resetPaymentOptions()
        list.forEachIndexed { index: Int, baseDeliveryVM: MyCardDataModelItem ->
            when(baseDeliveryVM) {
                is MyCardDataModel -> {
                    if (index != position) baseDeliveryVM.defaultObservable.set(false)
                    else {
                        baseDeliveryVM.defaultObservable.set(true)
                        myCardFragAdapterEventsListener?.onDefaultCardSelectionUpdate(baseDeliveryVM)
                    }
                }
                is TyPaymentOptionModel -> baseDeliveryVM.isOptionSelected?.set(false)
                else -> {}
            }
        }
    }

    override fun onPaymentOptionClicked(
        listPosition: Int,
        tyPaymentOptionModel: TyPaymentOptionModel
    ) {
        // Only the clicked payment option stays selected; saved cards lose their default mark
        list.forEachIndexed { index: Int, baseDeliveryVM: MyCardDataModelItem ->
            if (baseDeliveryVM is TyPaymentOptionModel) {
                baseDeliveryVM.isOptionSelected?.set(index == listPosition)
            }
            if (baseDeliveryVM is MyCardDataModel) {
                baseDeliveryVM.defaultObservable.set(false)
            }
        }
        // Both listeners run after the selection flags are set, so they see the new state.
        // onOptionIdSelected is called before onPaymentOptionClickedListener.
        onOptionIdSelected?.onOptionIdSelected(
            listPosition,
            tyPaymentOptionModel
        )
        onPaymentOptionClickedListener?.onPaymentOptionClicked(
            listPosition,
            tyPaymentOptionModel
        )
    }

    /**
     * Removes only the last MyCardAddModel found and does nothing if there is none. removeAt runs
     * before notifyItemRemoved so the item count matches when RecyclerView is told.
     */
    fun removeAddNewCardItemModel() {
        var addCardItemModelIndex: Int? = null
        list.forEachIndexed { index: Int, baseDeliveryVM: MyCardDataModelItem ->
            if (baseDeliveryVM is MyCardAddModel) {
                addCardItemModelIndex = index
            }
        }
        // The index is a var captured by the lambda, so it cannot be smart-cast and needs !!.
        if (addCardItemModelIndex != null) {
            list.removeAt(addCardItemModelIndex!!)
            notifyItemRemoved(addCardItemModelIndex!!)
        }
    }

    private fun resetPaymentOptions() {
        list.forEachIndexed { _, baseDeliveryVM ->
            if (baseDeliveryVM is TyPaymentOptionModel) {
                baseDeliveryVM.isOptionSelected?.set(false)
            }
        }
    }

    /**
     * Sets only these two; the event listener and onPaymentOptionClickedListener are assigned
     * directly.
     */
    fun setListners(
        paymentMethod: PaymentMethodSelector?,
        onOptionIdSelected: PaymentMethodSelector.OnOptionSelected?
    ) {
        paymentSelector = paymentMethod
        this.onOptionIdSelected = onOptionIdSelected

    }

    interface MyCardFragAdapterEventsListener {
        fun onCardDelete(
            cardDataModel: MyCardDataModel,
            index: Int
        )

        fun onContinueWithNewCardSelected()

        fun onDefaultCardSelectionUpdate(myCardDataModel: MyCardDataModel)

        fun onPaymentOptionCambiarClicked(provider: SavedCardsConstants.PaymentMethodProviderName?)
    }
}
