/*
 * Binds a TyPaymentOptionModel into a PaymentOptionBinding2 row, copying the option name, enabled
 * flag, provider title, click listener and position onto the layout's model before flushing the
 * binding. A private helper can size the row to an equal share of the screen width: it converts
 * pixels to dp, subtracts fixed gaps, divides by the option count and converts back to pixels.
 */
package com.solvelia.ui.checkout.checkoutfrag.viewholder

import app.databinding.PaymentOptionBinding2
import app.recycler.BaseDeliveryViewHolder
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH

class TyHomePaymentOptionVH(
	val binding: PaymentOptionBinding2,
	private val onPaymentOptionClicked: MyCardItemVH.MyCardItemVHClickListener
) : BaseDeliveryViewHolder(binding.root) {
	override fun onBind(position: Int) {
	}
	
	// Gives each option an equal share of the screen width left after the design gaps (in dp).
	private fun setItemWidthRuntime() {
		val displayMetrics = DisplayMetrics()
		val windowManager =
			(binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
		windowManager.defaultDisplay.getMetrics(displayMetrics)
		val deviceWidth = displayMetrics.widthPixels
		// Example: 1080 px at 420 dpi gives a factor of 2.625, so 1080 / 2.625 = 411.43 dp, minus
		// 56 = 355.43, then / 2 = 177.71 dp.
		var designSize =
			(deviceWidth / (binding.root.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)) - DP_DESIGN_GAPS
		designSize /= NO_OF_OPTIONS
		// This cast throws unless optionLayout's params are RecyclerView.LayoutParams.
		val layoutParams = binding.optionLayout.layoutParams as RecyclerView.LayoutParams
		// Continuing the example, 177.71 × 2.625 = 466.5, truncated by toInt to 466 px.
		layoutParams.width =
			(designSize * (binding.root.context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
		binding.optionLayout.layoutParams = layoutParams
	}
	
	/**
	 * A null item or one that is not a TyPaymentOptionModel leaves the row unchanged.
	 */
	override fun onViewTypeBind(position: Int, list: Any?) {
		val model = list as MyCardDataModelItem?
		if (model is TyPaymentOptionModel) {
			binding.setPaymentOptionModel(model)
			binding.paymentOptionModel?.optionTitle = model.optionName
			binding.paymentOptionModel?.isOptionEnabled?.set(model.isEnabled)
			binding.paymentOptionModel?.myCardsProvider?.set(model.optionTitle)
			binding.paymentOptionModel?.onPaymentOptionClicked = onPaymentOptionClicked
			binding.paymentOptionModel?.listPosition = position
			binding.executePendingBindings()
		}
	}
	
	companion object {
		/**
		 * The 56 dp gap is subtracted once in total, not per option; NO_OF_OPTIONS is the divisor
		 * and must stay nonzero.
		 */
		const val DP_DESIGN_GAPS = 56
		const val NO_OF_OPTIONS = 2
	}
}
