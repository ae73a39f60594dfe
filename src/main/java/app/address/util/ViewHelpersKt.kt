/*
 * Stateless helpers for views and home-screen lists: click throttling, dp-to-pixel conversion,
 * span and layout manager choice, price text with shrunk parts, and input box colours.
 * createLayoutManager relies on getSpanCount to pick between a single row and a grid.
 */
package app.address.util

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.CompositeCallback
import com.jakewharton.rxbinding3.view.clicks
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.R
import com.solvelia.ui.home.model.HomeItemModel
import java.util.concurrent.TimeUnit

/**
 * Only the first click in each 1000 ms window reaches the subscriber, and later clicks in that
 * window are dropped.
 */
fun View.onThrottledClick(action: () -> Unit) {
    val clicks = this.clicks()
    val unit = TimeUnit.MILLISECONDS
    val throttled = clicks.throttleFirst(1000L, unit)
    throttled.subscribe(CompositeCallback(1, action)::invoke)
}

fun dpToPxFloat(dp: Float, context: Context): Float {

    // At 480 densityDpi, 10 dp gives 480 / 160 * 10 = 30 px.
    return context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
}

fun dpToPx(context: Context, dp: Int): Int {
    val resource =
    context.resources
    // Uses the physical horizontal dpi, then rounds; xdpi 320 and 5 dp give round(5 * 2.0) = 10.
    val dpi = (resource.displayMetrics.xdpi)
    val density = (dpi / DisplayMetrics.DENSITY_DEFAULT)
    return Math.round(dp * density)
}

fun getSpanCount(designFormat: HomeItemModel.DesignFormat, onlyHorizontal : Boolean = false): Int {

    // The xor flips the choice: horizontal with false, or vertical with true, returns noOfLines;
    // otherwise itemsPerRow.
    return if ((designFormat.displayFormat.scrollDirection == HomeItemModel.CategoryScrollDirection.HORIZONTAL_SCROLL) xor onlyHorizontal){
        //we have rows
        designFormat.displayFormat.noOfLines

    }
    else {
        //we have columns
        designFormat.itemsPerRow
    }
}

fun createLayoutManager(context: Context, size: Int, designFormat: HomeItemModel.DesignFormat): LinearLayoutManager {

    //for we get just ONE list, so we just check span count and size, when we get grid
    return if (size <= designFormat?.let { getSpanCount(it, false) }!!) {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    } else {

        GridLayoutManager(
            context, getSpanCount(designFormat, false),
            designFormat.displayFormat.scrollDirection.value, false
        )
    }
}

fun View.setVisible(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

fun formatPriceWithUnit(amount: String, measureUnit: String): android.text.SpannableString{

    val spanned = "${amount}"+ measureUnit
    val superscriptSpan = SpannableString(spanned).also {
        // Shrinks the first character to 60 percent, plus the text from the unit's first
        // occurrence to the end; "12" with "kg" shrinks "1" and "kg".
        it.setSpan(RelativeSizeSpan(0.6f), 0, 1, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        if (measureUnit.isNotEmpty() ) it.setSpan(RelativeSizeSpan(0.6f), spanned.indexOf(measureUnit),  it.length, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return superscriptSpan

}

fun applyInputStyle(textInputLayout: TextInputLayout, hasFocus: Boolean) {
        // Focused fields or fields holding text get dark blue and white; only empty unfocused
        // fields get the light colours.
        if (hasFocus || textInputLayout.editText?.text?.length!! > 0) {
            textInputLayout.setBoxStrokeColorStateList(
                textInputLayout.context.getColorStateList(R.color.dark_blue)!!)
            textInputLayout.setBoxBackgroundColorStateList(
                textInputLayout.context.getColorStateList(R.color.white)!!)
        } else {
            textInputLayout.setBoxStrokeColorStateList(
                textInputLayout.context.getColorStateList(R.color.border_light_blue)!!)
            textInputLayout.setBoxBackgroundColorStateList(
                textInputLayout.context.getColorStateList(R.color.box_bg_color)!!)
        }
}
