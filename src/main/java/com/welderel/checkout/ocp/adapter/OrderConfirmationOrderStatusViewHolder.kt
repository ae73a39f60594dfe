/*
 * Binds a three-step delivery progress grid: each step is marked selected and bold when the
 * matching status entry is active. Step two and three numbers are recolored from the store theme
 * first, then the view state is cast and scanned by message text, and selection and typeface are
 * set for each step.
 */
package com.welderel.checkout.ocp.adapter

import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.widget.TextView
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.checkout.databinding.GridOrderConfirmStatusCcBinding
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderDeliveryStatusViewState

/**
 * Steps are found by exact match on these Spanish message texts, so any other wording leaves that
 * step unselected.
 */
private const val STEP_ONE = "Solicitud recibida"
private const val STEP_TWO = "Orden confirmada"
private const val STEP_THREE = "Orden en camino"

class OrderConfirmationOrderStatusViewHolder(
    private val layoutBinder: GridOrderConfirmStatusCcBinding,
    private val faThemeFactory: StoreThemeResolver
) : OrderConfirmationViewHolder(layoutBinder.root) {

    /**
     * Keeps the current typeface family and only switches between bold and normal weight.
     */
    private fun setUpFontStyle(textView: TextView, isSelected: Boolean) {
        textView.setTypeface(
            textView.typeface,
            if (isSelected) Typeface.BOLD else Typeface.NORMAL
        )
    }

    /**
     * Runs on every bind, with FaThemeMode.NONE, and recolors only step two and step three
     * numbers, not step one.
     */
    private fun setUpTextColorForSelectedOrderState() {
        layoutBinder.txtStepTwoNumber.setTextColor(
            ContextCompat.getColor(
                itemView.context, faThemeFactory.createStoreHelper(
                    FaThemeMode.NONE
                ).getSecondaryTextColorRes()
            )
        )
        layoutBinder.txtStepThreeNumber.setTextColor(
            ContextCompat.getColor(
                itemView.context, faThemeFactory.createStoreHelper(
                    FaThemeMode.NONE
                ).getSecondaryTextColorRes()
            )
        )
    }

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        setUpTextColorForSelectedOrderState()
        // Throws ClassCastException if another view state type reaches this holder.
        val deliveryStatus = (viewState as FAOrderDeliveryStatusViewState)
        val isFirstStepSelected: Boolean
        val isSecondStepSelected: Boolean
        val isThirdStepSelected: Boolean

        // An empty status list leaves all three steps unselected.
        if (deliveryStatus.status.isNotEmpty()) {
            // find takes the first entry with this message; a missing entry or a null isActive
            // counts as false.
            isFirstStepSelected =
                deliveryStatus.status?.find { it.message == STEP_ONE }?.isActive
                    ?: false
            isSecondStepSelected = deliveryStatus.status?.find { it.message == STEP_TWO }?.isActive
                ?: false
            isThirdStepSelected =
                deliveryStatus.status?.find { it.message == STEP_THREE }?.isActive
                    ?: false

        } else {

            isFirstStepSelected = false
            isSecondStepSelected = false
            isThirdStepSelected = false
        }
        // Only the number and text views change state here, so the drawables and colors for the
        // selected state must come from the layout resources.
        layoutBinder.txtStepOneNumber.isSelected = isFirstStepSelected
        layoutBinder.txtStepOneText.isSelected = isFirstStepSelected
        setUpFontStyle(layoutBinder.txtStepOneText, isFirstStepSelected)

        layoutBinder.txtStepTwoNumber.isSelected = isSecondStepSelected
        layoutBinder.txtStepTwoText.isSelected = isSecondStepSelected
        setUpFontStyle(layoutBinder.txtStepTwoText, isSecondStepSelected)

        layoutBinder.txtStepThreeNumber.isSelected = isThirdStepSelected
        layoutBinder.txtStepThreeText.isSelected = isThirdStepSelected
        setUpFontStyle(layoutBinder.txtStepThreeText, isThirdStepSelected)

    }

}
