/*
 * Renders cart products as promotion cards, each with a themed add button and promotion and normal
 * price labels, and reports a tapped button to one registered listener. The adapter inflates a
 * single item binding for every row. onBind reads the product at the bound position from itemList,
 * applies the store theme's selector drawable and text colour, and then shows or hides the price
 * labels from the product's typed price entries. A tap looks up the row's current position when
 * the click happens, not the position it was bound at.
 */
package com.welderel.checkout.cart.adapter

import androidx.core.content.ContextCompat
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import app.ui2.SelectorType
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemNewCartPromotionCcBinding
import core.mobile.cart.model.CartProduct

class NewPromotionsAdapter(
  private val faThemeFactory: StoreThemeResolver,
) :
  BaseRecyclerViewAdapter<CartProduct>() {

  /**
   * Only one listener is kept, and setting a new one replaces the old. While it is null, taps are
   * ignored.
   */
  private var onPromotionsSelectedListener: OnPromotionsSelectedListener? = null

  fun setOnPromotionsSelectedListener(onPromotionsSelectedListener: OnPromotionsSelectedListener) {
    this.onPromotionsSelectedListener = onPromotionsSelectedListener
  }

  interface OnPromotionsSelectedListener {
    fun onPromotionsSelected(cartProduct: CartProduct)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val binding = ItemNewCartPromotionCcBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    // The same holder is returned whatever viewType is, so all rows share one layout.
    return PromotionsExpiredViewHolder(binding)
  }

  inner class PromotionsExpiredViewHolder(
    private val itemNewCartPromotionBinding: ItemNewCartPromotionCcBinding
  ) : BaseViewHolder(itemNewCartPromotionBinding.root) {

    override fun onBind(position: Int) {
      val cartProduct = itemList[position]

      with(itemNewCartPromotionBinding) {
        btnAddPromotion.background =
          ContextCompat.getDrawable(root.context, faThemeFactory.createStoreHelper(FaThemeMode.NONE).getSelectorDrawable(SelectorType.SELECTOR_TYPE_5))
        btnPromotionText.setTextColor(StoreThemeResolver.getStoreDefaultValue(faThemeFactory))
        setPromotion(cartProduct)

        // The debounce wrapper keeps rapid repeated taps from all reaching the listener.
        btnAddPromotion.clickWithDebounce(action = {
          val clickedPosition = bindingAdapterPosition
          if (clickedPosition != RecyclerView.NO_POSITION) {
            onPromotionsSelectedListener?.onPromotionsSelected(itemList[clickedPosition])
          }
        })

        // The first entry whose type is "promotion" is used. If none exists, or it has no
        // formatted price, promoPrice is null.
        val promoPrice = cartProduct.price.firstOrNull {
          it.type == "promotion"
        }?.formattedPrice

        val oldPrice = cartProduct.price.firstOrNull { price ->
          price.type == "normal"
        }?.formattedPrice

        // The struck-through normal price shows only when both prices are non-empty, for example
        // promo "9.99" and normal "12.99". With only a normal price, the label stays hidden even
        // though its text is set below.
        tvNormalPrice.isVisible =
          (!promoPrice.isNullOrEmpty() && !oldPrice.isNullOrEmpty())

        if (!promoPrice.isNullOrEmpty()) {
          tvPromoPrice.isVisible = true
          tvPromoPrice.text = promoPrice
          tvPromo.isVisible = true
        } else {
          tvPromoPrice.isVisible = false
          tvPromo.isVisible = false
        }
        if (!oldPrice.isNullOrEmpty()) {
          tvNormalPrice.text = oldPrice
          // This assignment leaves paintFlags holding only the strike-through flag.
          tvNormalPrice.paintFlags = (Paint.STRIKE_THRU_TEXT_FLAG)
        }
      }
    }
  }
}
