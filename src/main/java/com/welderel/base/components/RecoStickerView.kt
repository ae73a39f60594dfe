/*
 * Shows a product's stickers as a row or column of styled badges, rebuilt on each call to
 * bindMeatStickerAndMultiPurposeBadge. That call clears the layout, sets its orientation and adds
 * one inflated row per sticker, styled by getProductView. Each badge takes its text, size and
 * colors from the sticker, and its width and margins from the badge type, orientation and the reco
 * flag. The background is the sticker's own hex color with rounded corners, or else a drawable
 * picked by type, or else gray.
 */
package com.welderel.base.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welderel.base.AppResources
import com.welderel.base.datamodels.meatSticker.BadgeType
import com.welderel.base.datamodels.meatSticker.Orientation
import com.welderel.base.datamodels.meatSticker.Sticker
import com.welderel.base.isValidHexCode
import com.welderel.uidesignsystem.components.FATextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

class RecoStickerView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	// Handles width of the sticker based on its type
	private fun getBadgeViewWidth(badgeType: BadgeType, orientation: Orientation, isFromReco: Boolean): LinearLayout.LayoutParams {
		// Only the five delivery badge types shown horizontally stretch to MATCH_PARENT; every
		// other combination wraps its content.
		val layoutParams: LinearLayout.LayoutParams = when (badgeType) {
			BadgeType.MEAT_STICKER_HOY,
			BadgeType.MEAT_STICKER_LEGA_HOY,
			BadgeType.MEAT_STICKER_MANANA,
			BadgeType.MEAT_STICKER_FREE_SHIPPING,
			BadgeType.SAME_DAY_NEXT_DAY_BADGE -> if (orientation == Orientation.HORIZONTAL) LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT
			) else {
				LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
				)
			}
			BadgeType.MULTIPURPOSE_CMR_PUNTOS,
			BadgeType.MULTIPURPOSE_LAST_UNIT
			-> LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			)
			else -> LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
			)
		}
		// The margins are raw pixels, and in horizontal mode the second setMargins replaces the
		// first, so a non-reco horizontal badge ends with (0, 16, 0, 8).
		if (isFromReco) {
			layoutParams.setMargins(0, 4, 0, 0)
			if (orientation == Orientation.HORIZONTAL) {
				layoutParams.setMargins(0, 0, 0, 0)
			}
		} else {
			layoutParams.setMargins(12, 4, 0, 0)
			if (orientation == Orientation.HORIZONTAL) {
				layoutParams.setMargins(0, 16, 0, 8)
			}
		}

		return layoutParams
	}

	// Handles sticker background
	private fun getBadgeBackground(sticker: Sticker): Drawable? {
		// The color is parsed only after isValidHexCode accepts it, since Color.parseColor throws
		// on a string it cannot read.
		val drawable = if (sticker.badgeBgColor.isValidHexCode()) {
			val paintDrawable = PaintDrawable(Color.parseColor(sticker.badgeBgColor))
			setRadius(paintDrawable)
			paintDrawable
		} else {
			// Gray is used only when the type drawable cannot be loaded and getDrawable returns
			// null.
			val colorBackground = getBadgeViewBackground(sticker.type) ?: run {
				val paintDrawable = PaintDrawable(Color.GRAY)
				setRadius(paintDrawable)
				paintDrawable
			}
			colorBackground
		}
		return drawable
	}

	// Sets border radius
	private fun setRadius(paintDrawable: PaintDrawable) {
		// The 10-pixel radius is applied only to backgrounds built from a color; type drawables
		// keep their own shape.
		val radius = 10f
		paintDrawable.setCornerRadius(radius)
	}

	// Text color from the sticker's hex value, white otherwise
	private fun getBadgeTextColor(sticker: Sticker): Int {
		// A missing or unreadable text color falls back to white, whatever the background.
		return if (sticker.badgeTextColor.isValidHexCode()) {
			Color.parseColor(sticker.badgeTextColor)
		} else {
			Color.WHITE
		}
	}

	// Handles background image of the sticker based on its type
	private fun getBadgeViewBackground(badgeType: BadgeType): Drawable? {
		// Several types share one drawable, and any type not listed here gets the light green one.
		return when (badgeType) {
			BadgeType.MEAT_STICKER_HOY -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_dark_green)
			BadgeType.MEAT_STICKER_LEGA_HOY -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_dark_green)
			BadgeType.MEAT_STICKER_MANANA -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_light_green)
			BadgeType.MEAT_STICKER_FREE_SHIPPING -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_grey)
			BadgeType.SAME_DAY_NEXT_DAY_BADGE,
			BadgeType.MULTIPURPOSE_BADGE -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_grey)

			BadgeType.MULTIPURPOSE_CMR_PUNTOS -> ContextCompat.getDrawable(context, AppResources.drawable.multipurpose_badge_green)
			BadgeType.MULTIPURPOSE_LAST_UNIT -> ContextCompat.getDrawable(context, AppResources.drawable.multipurpose_badge_orange)
			else -> ContextCompat.getDrawable(context, AppResources.drawable.meat_sticker_light_green)
		}
	}

	// Inflates and styles the badge row for one sticker
	private fun getProductView(sticker: Sticker, orientation: Orientation, isFromAddToCart: Boolean, isFromReco: Boolean): View {
		// Passing this as the parent with attachToRoot false resolves the row's layout params
		// against this LinearLayout without adding it. The caller adds it.
		val view: View = LayoutInflater.from(context).inflate(
			AppResources.layout.row_sticker_badges_view,
			this,
			false
		)
		// The !! throws if the inflated row has no view with this id.
		val textView: FATextView = view.findViewById<FATextView>(AppResources.ViewIds.txtBadge)!!
		textView.textSize = sticker.badgeTextSize
		textView.text = sticker.badgeText
		// These params apply to the text view inside the inflated row, not to the row itself.
		textView.layoutParams = getBadgeViewWidth(sticker.type, orientation, isFromReco)
		textView.background = getBadgeBackground(sticker)
		textView.setTextColor(getBadgeTextColor(sticker))
		// Add-to-cart badges keep the padding from the inflated layout.
		if (!isFromAddToCart) setPaddingForSticker(view, orientation)
		return view
	}

	//Handles padding of sticker
	private fun setPaddingForSticker(stickerView: View, orientation: Orientation) {
		// In vertical mode the second call overrides this one, so the padding becomes (0, 0, 1,
		// 0).
		stickerView.setPadding(2, 8, 8, 8)
		if (orientation == Orientation.VERTICAL) {
			stickerView.setPadding(0, 0, 1, 0)
		}
	}

	// Replaces the shown badges with one view per sticker in the given orientation
	fun bindMeatStickerAndMultiPurposeBadge(
		stickers: List<Sticker>?,
		isFromAddToCart: Boolean = false,
		isFromReco: Boolean = false,
		orientationForView: Orientation = Orientation.VERTICAL
	) {
		// Clearing first keeps repeated binds from stacking old badges under new ones.
		removeAllViews()
		orientation = when (orientationForView) {
			Orientation.VERTICAL -> LinearLayout.VERTICAL
			Orientation.HORIZONTAL -> LinearLayout.HORIZONTAL
		}
		// With a null or empty list, the layout stays empty but its orientation is still updated.
		if (stickers != null && stickers.isNotEmpty()) {
			for (sticker in stickers) {
				addView(
					getProductView(
						sticker,
						orientationForView,
						isFromAddToCart,
						isFromReco
					)
				)
			}
		}
	}
}
