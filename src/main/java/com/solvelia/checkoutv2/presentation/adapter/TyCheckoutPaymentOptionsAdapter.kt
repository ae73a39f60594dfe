/*
 * Lists payment options and chooses one of two holder layouts from each model's layoutType. Every
 * holder gets the adapter as its click listener. onPaymentOptionClicked updates each model's
 * isOptionSelected flag and then forwards the click to two optional callbacks. updateList appends
 * and notifies, while clearList empties the list without notifying, so the RecyclerView sees the
 * clear only at the next notify.
 */
package com.solvelia.checkoutv2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.checkout.checkoutfrag.PaymentMethodSelector
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.checkout.checkoutfrag.viewholder.ItemCodFpayPaymentOptionVH
import com.solvelia.ui.checkout.checkoutfrag.viewholder.TyHomePaymentOptionVH
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH
import app.databinding.PaymentOptionBinding3
import app.databinding.PaymentOptionBinding2
import app.recycler.BaseDeliveryViewHolder

/**
 * Only 101 is tested in onCreateViewHolder; any other layoutType, LAYOUT_TYPE_MY_CARDS included,
 * gets the home holder.
 */
const val LAYOUT_TYPE_CHECKOUT = 101
const val LAYOUT_TYPE_MY_CARDS = 102


open class TyCheckoutPaymentOptionsAdapter() :
    RecyclerView.Adapter<BaseDeliveryViewHolder>(), MyCardItemVH.MyCardItemVHClickListener {

    var paymentSelector: PaymentMethodSelector? = null
    var onOptionIdSelected: PaymentMethodSelector.OnOptionSelected? = null
    var list: ArrayList<TyPaymentOptionModel> = ArrayList()
    /**
     * Read only for null: when it holds any value, even false, a click clears every option's
     * selection.
     */
    var showSelectionRadioButton: Boolean? = null
    var onPaymentOptionClickedListener: OnPaymentOptionClickedListener? = null

    override fun getItemViewType(position: Int): Int {
        return list[position].layoutType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder {
        // A model whose layoutType is 101 gets the cash-on-delivery style holder; one with 102
        // gets the home payment holder.
        return if (viewType == LAYOUT_TYPE_CHECKOUT) {
            PaymentOptionBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).let {
                ItemCodFpayPaymentOptionVH(it, this)
            }
        } else {
            PaymentOptionBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).let {
                TyHomePaymentOptionVH(it, this)
            }
        }

    }

    override fun onBindViewHolder(holder: BaseDeliveryViewHolder, position: Int) {
        // Both hooks receive the position, and only the second also receives the model.
        holder.onBind(position)
        holder.onViewTypeBind(position, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onMyCardItemClicked(position: Int) {
    }

    override fun onContinueWithNewCardSelected() {
    }

    override fun onCardDelete(position: Int) {
    }

    override fun onPaymentOptionClicked(
        listPosition: Int, tyPaymentOptionModel: TyPaymentOptionModel
    ) {

        // With three options, a click on index 1 while showSelectionRadioButton is null sets the
        // flags to false, true, false. Models whose isOptionSelected is null are skipped.
        list.forEachIndexed { index, tyPaymentModel ->
            tyPaymentModel.isOptionSelected?.set(
                index == listPosition && showSelectionRadioButton == null
            )
        }

        // The callbacks run after the flags are updated, so they see the new selection.
        onOptionIdSelected?.onOptionIdSelected(listPosition, tyPaymentOptionModel)
        onPaymentOptionClickedListener?.onPaymentOptionClicked(
            listPosition, tyPaymentOptionModel
        )

    }

    /**
     * Entries are appended rather than replaced, so calling this twice without clearList lists
     * them twice; a null argument leaves the list as is but still notifies.
     */
    fun updateList(tyPaymentOptionModelList: ArrayList<TyPaymentOptionModel>?) {
        tyPaymentOptionModelList?.let {
            list.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Of the two values stored, only onOptionIdSelected is invoked by this adapter, from
     * onPaymentOptionClicked.
     */
    fun setListener(
        paymentMethod: PaymentMethodSelector?,
        onOptionIdSelected: PaymentMethodSelector.OnOptionSelected?
    ) {
        this.paymentSelector = paymentMethod
        this.onOptionIdSelected = onOptionIdSelected
    }

    fun clearList() {
        // No notify call follows, so the items stay on screen until the next notify.
        list.clear()
    }

    interface OnPaymentOptionClickedListener {
        fun onPaymentOptionClicked(
            listPosition: Int, tyPaymentOptionModel: TyPaymentOptionModel
        )
    }

}
