/*
 * Map fragment that lays a full-size frame over the map view and tells a listener when a touch
 * goes down or up. The frame only observes and passes every event on, so map gestures keep
 * working.
 */
package com.welderel.checkout.shipping.address.customviews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

class CustomMapFragment : SupportMapFragment() {
	private var mListener: OnTouchListener? = null

	override fun onCreateView(
		layoutInflater: LayoutInflater,
		viewGroup: ViewGroup?,
		savedInstance: Bundle?
	): View {
		return super.onCreateView(layoutInflater, viewGroup, savedInstance).also {
			with(it as ViewGroup) {
				// Added as the last child, the frame sits on top and receives touches before the
				// map view does.
				addView(
					TouchableWrapper(requireContext()), FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT
					)
				)
			}
		}
	}

	fun setListener(listener: OnTouchListener?) {
		mListener = listener
	}

	inner class TouchableWrapper(context: Context) : FrameLayout(context) {

		override fun dispatchTouchEvent(event: MotionEvent): Boolean {
			// Move and cancel events are not reported; the return value is the frame's normal
			// dispatch result.
			when (event.action) {
				MotionEvent.ACTION_DOWN ->
					if (mListener != null) {
						mListener!!.onTouch()
					}
				MotionEvent.ACTION_UP ->
					if (mListener != null) {
						mListener!!.onTouch()
					}
			}
			return super.dispatchTouchEvent(event)
		}
	}

	interface OnTouchListener {
		fun onTouch()
	}
}
