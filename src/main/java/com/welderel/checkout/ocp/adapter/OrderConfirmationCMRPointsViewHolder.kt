/*
 * Binds the CMR points row: the state's point count is inserted into a heading string that is
 * parsed as HTML, and on newer Android versions a background drawable is set on the top view.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context
import android.os.Build

import androidx.core.text.HtmlCompat

import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutOrderConfirmationCmrPointsCcBinding

import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationPageCMRPointsViewState

class OrderConfirmationCMRPointsViewHolder(
    private val layoutBinding: LayoutOrderConfirmationCmrPointsCcBinding,
    private val context: Context
): OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws ClassCastException for any other state type. Null points are passed on
        // as a null format argument.
        val cmrPoints: Int? = (viewState as FAOrderConfirmationPageCMRPointsViewState).cmrPoints
        val cmrPointsHeading = context.getString(
            R.string.cmr_points_ocp_heading,
            cmrPoints?.toString()
        )
        layoutBinding.txtCMRPointsHeading.text =
            HtmlCompat.fromHtml(cmrPointsHeading.format(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // SDK_INT above M means API 24 and later. Older devices keep the layout's own background.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            layoutBinding.topViewCmrPoints.setBackgroundResource(R.drawable.ic_rectangle_ocp);
        }
    }

}
