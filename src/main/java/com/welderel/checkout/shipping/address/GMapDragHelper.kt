/*
 * A FrameLayout that hands each dispatched touch event to an optional drag listener and then on to
 * normal child dispatch; the listener returns nothing, so it only observes touches.
 */
package com.welderel.checkout.shipping.address

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class GMapDragHelper constructor(context: Context) : FrameLayout(context) {
    private var mOnDragListener: OnDragListener? = null

    // Lets the listener see every touch before it reaches the map.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mOnDragListener != null)
            mOnDragListener!!.onDrag(ev)
        return super.dispatchTouchEvent(ev)
    }

    interface OnDragListener {
        fun onDrag(motionEvent: MotionEvent?)
    }
}
