/*
 * Compound LinearLayout that inflates a seller-name layout into itself and shows the seller name
 * styled by page type. setSellerName is the entry point: an empty name hides the view; otherwise
 * it is shown, the page-specific label, logo, color and info icon are applied, then the formatted
 * name is set.
 */
package com.welderel.checkout.cart

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welderel.base.utils.bindingExtensions.getSellerName
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.underline
import com.welderel.checkout.databinding.ViewSellerNameCcBinding

class SellerInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
	/**
	 * attachToParent is true, so the layout's views become children of this view at construction.
	 */
	private val binding:ViewSellerNameCcBinding = ViewSellerNameCcBinding.inflate(LayoutInflater.from(context), this, true)
	private fun setInfoIconVisibility(visibility: Boolean) {
		if (visibility == true) {
			binding.infoIcon.setVisibility(VISIBLE)
		}
		else {
			binding.infoIcon.setVisibility(GONE)
		}
	}

	private fun setSellerDrawable(sellerName: String) {
		// Matching ignores case; any unmatched name, empty included, hides the vendor image
		// instead of changing it.
		if (sellerName.equals("WELDEREL", true)) {
			binding.imgVendor.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_small_fa))
		}
		else if (sellerName.equals("SODIMAC", true)) {
			binding.imgVendor.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_small_so))
		}
		else if (sellerName.equals("HOMECENTER", true)) {
			binding.imgVendor.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_small_so))
		}
		else if (sellerName.equals("SOLVELIA", true)) {
			binding.imgVendor.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_small_to))
		}
		else {
			binding.imgVendor.setVisibility(GONE)
		}
	}

	private fun setTextColor(color: Int) {
		val resolvedColor: Int = ContextCompat.getColor(getContext(), color)
		binding.textSellerName.setTextColor(resolvedColor)
		binding.textVendidoPor.setTextColor(resolvedColor)
	}

	private fun setVendorDataBasedOnPage(pageType: PageType, sellerName: String) {
		// PAYMENT hits the empty branch, keeping whatever label, color and icon state earlier
		// calls set.
		when (pageType) {
			// Cart and listing pages pass an empty name to setSellerDrawable, which hides the
			// image, so only the product detail page shows a seller logo.
			PageType.CART_PAGE -> {
				val vendido_por: String = getContext().getString(R.string.text_por) + " "
				binding.textVendidoPor.setText(vendido_por)
				setSellerDrawable("")
				setTextColor(R.color.label_gray)
				setInfoIconVisibility(false)
			}
			PageType.PLP -> {
				val vendido_por: String = getContext().getString(R.string.text_por) + " "
				binding.textVendidoPor.setText(vendido_por)
				setSellerDrawable("")
				setTextColor(R.color.label_gray)
				setInfoIconVisibility(false)
			}
			PageType.PDP -> {
				val vendido_por: String = getContext().getString(R.string.text_vendido_por) + " "
				binding.textSellerName.underline()
				binding.textVendidoPor.setText(vendido_por)
				setSellerDrawable(sellerName)
				setTextColor(R.color.label_black)
				setInfoIconVisibility(true)
			}
			else -> {}
		}
	}

	fun hide() {
		// INVISIBLE keeps the view's space in the layout, unlike GONE.
		setVisibility(INVISIBLE)
	}

	fun setSellerName(sellerName: String, pageType: PageType) {
		if (sellerName.length > 0) {
			show()
			// Made visible first because an earlier call may have hidden the image;
			// setSellerDrawable can hide it again.
			binding.imgVendor.setVisibility(VISIBLE)
			setVendorDataBasedOnPage(pageType, sellerName)
			binding.textSellerName.setText(sellerName.getSellerName())
		}
		else {
			this.hide()
		}
	}

	fun show() {
		setVisibility(VISIBLE)
	}

}
