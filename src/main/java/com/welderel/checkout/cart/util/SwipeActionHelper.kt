/*
 * Builds the swipe handler for cart rows. createSwipeHelper returns a SwipeHelper subclass that
 * lets only NewCartItemViewHolder rows be swiped. For each row it supplies a Remove button, plus a
 * Save button when save-for-later is allowed. Each button's click listener captures the view
 * holder it was built for, and the list position passed to it is ignored.
 */
package com.welderel.checkout.cart.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.cart.viewholder.NewCartItemViewHolder
import com.welderel.checkout.cart.viewholder.NewConnectItemViewHolder
import tokens.ValueMapper
import tokens.ColorToken

class SwipeActionHelper {
    companion object {
        /**
         * The context is used for the button labels, and the remote-config manager is used for the
         * save-for-later flag.
         */
        fun createSwipeHelper(
            context: Context,
            checkoutFirebaseHelper: CheckoutFirebaseRCManager
        ): SwipeHelper {
            return object : SwipeHelper(context) {

                /**
                 * Returning 0 disables swiping, so every other row type stays fixed.
                 */
                override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    return if (viewHolder is NewCartItemViewHolder) {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }

                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?,
                    underlayButtons: MutableList<UnderlayButton>?
                ) {
                    // A null list is skipped by the safe call, and then no buttons are added at
                    // all. Remove is always added first, and Save follows it.
                    underlayButtons?.add(
                        UnderlayButton(
                            context.getString(CheckoutResourceIds.string.remove),
                            CheckoutResourceIds.drawable.ic_delete_cart,
                            ValueMapper.getColorValue(
                                ColorToken.SCARLET07
                            ),
                            object : UnderlayButtonClickListener {
                                // Dispatches on the view holder type. A cart item is removed with
                                // the flag set to true, a connect item with no argument, and any
                                // other type does nothing.
                                override fun onClick(pos: Int) {
                                    when (viewHolder) {
                                        is NewCartItemViewHolder -> {
                                            viewHolder.removeCartItem(true)
                                        }

                                        is NewConnectItemViewHolder -> {
                                            viewHolder.removeCartItem()
                                        }
                                    }
                                }

                            }
                        )
                    )
                    // The Save button needs both the row's own save-for-later setting and the
                    // remote-config flag, and both are read each time the buttons are built.
                    if (viewHolder is NewCartItemViewHolder) {
                        if (viewHolder.isSaveForLaterEnabled() && checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().shouldShowSaveForLaterInCart) {
                            underlayButtons?.add(
                                UnderlayButton(
                                    context.getString(CheckoutResourceIds.string.save),
                                    CheckoutResourceIds.drawable.ic_save,
                                    ValueMapper.getColorValue(ColorToken.NEUTRAL02),
                                    object : UnderlayButtonClickListener {
                                        override fun onClick(pos: Int) {
                                            viewHolder.addToSaveLater()
                                        }

                                    }
                                )

                            )
                        }


                    }
                }
            }
        }
    }

}
