/*
 * A Material bottom navigation bar that colours its items to match the app theme. The init block
 * first injects the theme manager, then reads the selected theme once and applies one of two
 * palettes to the ripple, item text and icon tint. Injection has to run before setTheme, because
 * themeManager is lateinit and is read there. A theme change after construction only shows up in a
 * newly created view.
 */
package com.welderel.base.views.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.welderel.base.R
import com.welderel.base.di.ui.ComponentDI
import com.welderel.base.di.ui.ComponentDIImpl
import com.welderel.base.theme.BaseThemeManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

class BaseFABottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BottomNavigationView(context, attrs, defStyleAttr), ComponentDI by ComponentDIImpl(context) {

    init {
        inject(this)
        setTheme(context)
    }

    @Inject
    lateinit var themeManager: BaseThemeManager

    /**
     * The order of these state sets is tied to the colour arrays passed alongside them: index 0 is
     * used for the checked item and index 1 for every unchecked one. ColorStateList takes the
     * first state set that matches.
     */
    private fun arrayOfIntStates(): Array<IntArray> {
        return arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
    }

    private fun setGreenTheme(context: Context) {
        itemRippleColor = ContextCompat.getColorStateList(context, R.color.welderel_green)
        // First colour is for the checked item, second for unchecked, matching arrayOfIntStates.
        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.welderel_green),
            ContextCompat.getColor(context, R.color.grey_black)
        )
        // Text and icons share one palette in the green theme.
        itemTextColor = ColorStateList(arrayOfIntStates(), colors)
        itemIconTintList = ColorStateList(arrayOfIntStates(), colors)
    }

    /**
     * In the orange theme the checked text and checked icon get different colours, but both use
     * the same grey when unchecked.
     */
    private fun setOrangeTheme(context: Context) {
        itemRippleColor = ContextCompat.getColorStateList(context, R.color.primary_base)
        val colorsItemIcon = intArrayOf(
            ContextCompat.getColor(context, R.color.primary_base),
            ContextCompat.getColor(context, R.color.grey_6C7883)
        )
        val colorsItemText = intArrayOf(
            ContextCompat.getColor(context, R.color.grey_0C2941),
            ContextCompat.getColor(context, R.color.grey_6C7883)
        )

        itemTextColor = ColorStateList(arrayOfIntStates(), colorsItemText)
        itemIconTintList = ColorStateList(arrayOfIntStates(), colorsItemIcon)
    }

    private fun setTheme(context: Context) {
        val appTheme = themeManager.selectedTheme()
        when (appTheme) {
            BaseThemeManager.BaseTheme.GREEN -> setGreenTheme(context)
            BaseThemeManager.BaseTheme.ORANGE -> setOrangeTheme(context)
        }
    }
}
