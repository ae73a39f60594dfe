/*
 * Supplies view holders that show a payment method as one icon in a two-image row.
 * onCreateViewHolder ignores viewType and always builds the holder through getInstance, which
 * inflates ImagePairBinding. bind then places the item's icon in the left or right image depending
 * on its card type.
 */
package com.solvelia.checkoutv2.presentation.adapter.paymentmethodfail

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseViewHolder
import adapter.BaseViewHolderFactory
import com.solvelia.checkoutv2.data.model.SolveliaCardTypeItem
import com.solvelia.checkoutv2.data.model.SolveliaPaymentAdapterItem
import app.databinding.ImagePairBinding

class PaymentMethodsHorizontalAdapter : BaseViewHolderFactory() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PaymentMethodsHorizontalViewHolder.getInstance(parent)
    }

    class PaymentMethodsHorizontalViewHolder(binding: ImagePairBinding) :
        BaseViewHolder<SolveliaPaymentAdapterItem>(binding) {


        companion object {
            /**
             * Inflates with attachToRoot set to false because RecyclerView attaches the item view
             * itself.
             */
            fun getInstance(parent: ViewGroup): PaymentMethodsHorizontalViewHolder {
                return PaymentMethodsHorizontalViewHolder(
                    ImagePairBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * Each cast to ImagePairBinding depends on the holder having been built with that binding,
         * as getInstance does.
         */
        override fun bind(item: SolveliaPaymentAdapterItem) {

            // iconPayment goes to setImageResource, so it must be a drawable resource id.
            val type = item.iconPayment
            // CmrCard icons go in the right slot and every other card type goes in the left. Only
            // that one slot shows an icon on each bind; the other slot is cleared.
            if (item.cardType != SolveliaCardTypeItem.CmrCard) {
                (binding as ImagePairBinding).leftImage.setImageResource(type)
                (binding as ImagePairBinding).rightImage.setImageDrawable(null)
            } else {
                (binding as ImagePairBinding).rightImage.setImageResource(type)
                (binding as ImagePairBinding).leftImage.setImageDrawable(null)
            }

        }

    }

}
