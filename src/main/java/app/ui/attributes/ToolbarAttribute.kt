/*
 * Holds a toolbar's text, color, icon and visibility settings as an immutable data class. Only
 * textColor and bgColor must be supplied. Every other field has a default: white icon tints,
 * hidden containers, a logo resource and no title drawable.
 */
package app.ui.attributes

import android.graphics.drawable.Drawable
import android.view.View
import com.solvelia.R

/**
 * The container and visibility fields default to View.GONE, so each of those parts stays hidden
 * unless the caller sets the field explicitly.
 */
data class ToolbarAttribute(
    val textSize: Float = 18f,
    val textColor: Int,
    val bgColor: Int,
    val searchBg: Int = -1,
    val isLightThemeForStatusBar: Boolean = false,
    val cartIconTintColor: Int = R.color.white,
    val hamIconTintColor: Int = R.color.white,
    val backIconTintColor: Int = R.color.white,
    val searchIconTintColor: Int = R.color.white,
    val shareIconTintColor: Int = R.color.white,
    val titleContainer: Int = View.GONE,
    val searchContainer: Int = View.GONE,
    val sisMenuContainer: Int = View.GONE,
    val zoneContainer: Int = View.GONE,
    val backIconVisibility: Int = View.GONE,
    val titleIconLeftVisibility: Int = View.GONE,
    val titleCenterIconVisibility: Int = View.GONE,
    val titleIcon: Int = R.drawable.ic_solvelia_logo_en,
    val iconColor: Int = R.color.black,
    val geoIconTintColor: Int = R.color.white,
    val titleIconDrawable: Drawable? = null
)
