/*
 * ColorRadioButton is a color swatch inflated from a layout. It works with ColorRadioGroup to keep
 * a single swatch marked. A click shows its own indicator, hides the indicator of the group's
 * previous selectedSwatch, records itself there and notifies the group's colorListener.
 */
package app.ui.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvelia.R
import com.solvelia.productselector.ColorRadioGroup
import variant.ColorModel

class ColorRadioButton(context: Context) :
    ConstraintLayout(context, null), View.OnClickListener {
    val checkMark: View
    /**
     * Without a group, a click only shows this swatch's indicator; no other swatch is cleared and
     * no listener is told.
     */
    var group: ColorRadioGroup? = null
    val selectedIndicator: View
    var colorModel: ColorModel? = null

    init {
        LayoutInflater.from(context).inflate(2131624077, this, true)
        checkMark = findViewById(R.id.color_view)
        selectedIndicator = findViewById(R.id.selected_indication_view)
        setOnClickListener(this)
    }

    fun setIndicatorVisible(visible: Boolean) {
        if (visible) {
            selectedIndicator.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the indicator's space, so the layout does not shift when the
            // selection changes.
            selectedIndicator.visibility = View.INVISIBLE
        }
    }

    override fun onClick(view: View?) {
        setIndicatorVisible(true)
        group?.let { group ->
            val selectedSwatch = group.selectedSwatch
            // The identity check stops a repeat click on the same swatch from hiding the indicator
            // it just showed.
            if (selectedSwatch !== this) selectedSwatch?.setIndicatorVisible(false)
            group.selectedSwatch = this
            val colorListener = group.colorListener
            if (colorListener != null) {
                colorListener.onChangeInRadioGroup(this)
            }
        }
    }
}
