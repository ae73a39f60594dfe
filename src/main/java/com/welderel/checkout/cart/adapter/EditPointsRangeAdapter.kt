/*
 * Shows a list of point ranges, each with a radio button, and keeps one row checked. When a row
 * binds it is checked if its points equal the points saved in the view model, or if nothing has
 * been picked yet and it is the last row, or if no points are saved and it is the row tapped last.
 * Tapping an unchecked row unchecks the previous button, records the new position and hands that
 * range to the listener. The adapter does not write the choice back to the view model; the
 * listener has to do that.
 */
package com.welderel.checkout.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.theme.StoreThemeResolver
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.LayoutPuntosEditRangePointsCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.uidesignsystem.components.FARadioButton
import core.mobile.payment.viewstate.CmrRangePoint

class EditPointsRangeAdapter(private val viewModel :PaymentViewModel, val context: Context,
                             private val faThemeFactory: StoreThemeResolver
) :BaseRecyclerViewAdapter<CmrRangePoint>() {

    /**
     * Button of the checked row, kept so that a tap can uncheck it directly without rebinding the
     * other rows.
     */
    private var lastCheckedRB: FARadioButton? = null
    /**
     * Adapter position of the checked row; -1 until a row is checked, which makes the last row the
     * default choice.
     */
    private var mSelectedPosition = -1
    private var onPointsSelectedListener: OnPointsSelectedListener? = null

    /**
     * Must be set before the user taps, since a tap with no listener changes the checked row but
     * reports nothing.
     */
    fun setOnPointsSelectedListener(onPointsSelectedListener: OnPointsSelectedListener) {
        this.onPointsSelectedListener = onPointsSelectedListener
    }


    interface OnPointsSelectedListener {
        fun onPointSelected(cmrRangePoint: CmrRangePoint)
    }

    inner class EditPointsViewHolder(var binding: LayoutPuntosEditRangePointsCcBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val rangePoint = itemList[position]

            // The three clauses are tried in order. With saved points 0, no tap yet and three
            // rows, row 2 matches the second clause and becomes the selected position, and later
            // rebinds keep it checked through the third clause. With saved points of 500, the row
            // whose points equal 500 is checked.
            if ((viewModel.selectedRangePointsData.value.points != 0 && viewModel.selectedRangePointsData.value.points == rangePoint.points) ||
                (mSelectedPosition == -1 && position == itemList.size - 1) ||
                (viewModel.selectedRangePointsData.value.points == 0 && mSelectedPosition == position)
            ) {
                binding.radioSelectorPoints.isChecked = true
                lastCheckedRB = binding.radioSelectorPoints
                mSelectedPosition = position
            } else {
                binding.radioSelectorPoints.isChecked = false
            }

            binding.viewLine.setBackgroundColor(StoreThemeResolver.getStoreDefaultValue(faThemeFactory))

            binding.txtPoints.text = rangePoint.amount.formatted
            binding.paymentMethodSublabel.text =
                PaymentUtil.getPuntosCardSubTextMessage(binding.root.context, rangePoint.balanceInPesos)
            with(binding) {
                radioSelectorPoints.setOnClickListener {
                    // The position is read when the click happens, not when the row was bound. A
                    // tap on the row that is already checked does nothing.
                    if (mSelectedPosition != bindingAdapterPosition) {
                        lastCheckedRB?.isChecked = false
                        mSelectedPosition = bindingAdapterPosition
                        lastCheckedRB = radioSelectorPoints
                        // The range is looked up again at the click-time position, so the listener
                        // gets the item shown in that row now.
                        onPointsSelectedListener?.onPointSelected(itemList[bindingAdapterPosition])
                    }
                }
            }


        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EditPointsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_puntos_edit_range_points_cc, parent, false
            )
        )
    }
}
