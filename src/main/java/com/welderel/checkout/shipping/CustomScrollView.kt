/*
 * Nested scroll view whose scrolling can be switched off: while isEnableScrolling is false, both
 * touch callbacks return false, so it neither intercepts touches from children nor consumes its
 * own.
 */
package com.welderel.checkout.shipping

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomScrollView : NestedScrollView {
    var isEnableScrolling: Boolean = true

    /**
     * A null context throws a NullPointerException here because of the non-null assertion.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!, null)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) { super.onInterceptTouchEvent(ev) } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isEnableScrolling) { super.onTouchEvent(ev) } else false
    }

}
