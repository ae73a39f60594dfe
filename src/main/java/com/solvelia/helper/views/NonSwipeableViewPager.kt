/*
 * ViewPager that passes touch handling to ViewPager only while swipeEnabled is true. When it is
 * false, both intercept and touch return false, so drags never change pages; setCurrentItem is not
 * overridden.
 */
package com.solvelia.helper.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager with the ability to prevent swipe between fragments
 */
class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

     /**
      * The init block runs after this initializer, so the effective starting value is true.
      */
     var swipeEnabled: Boolean = false

    init {
        this.swipeEnabled = true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false

    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onTouchEvent(event)
        } else false

    }
}
