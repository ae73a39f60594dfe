package views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view of the delivery slot that is selected by default (DeliverySlot hosts it in
 * compose and sets the slot date on it as parsed HTML). The date line is bold, 14 sp, dark grey,
 * and may wrap over several lines.
 */
class SlotDefaultSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Only defaults: values from the layout attributes are applied by the super constructor
        // and kept when the view was inflated with them.
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(Color.parseColor("#333333"))
            setTypeface(typeface, Typeface.BOLD)
        }
        includeFontPadding = false
    }
}
