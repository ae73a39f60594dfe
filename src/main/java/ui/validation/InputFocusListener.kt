/*
 * Recolors a TextInputLayout's outline and hint when its field gains or loses focus, choosing
 * colors by whether the field is unfocused and empty.
 */
package ui.validation

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Modes 0 and 1 behave the same; any other mode also sets an error message when the field is left
 * empty.
 */
class InputFocusListener(
    private val layout: TextInputLayout,
    private val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            0, 1 -> {
                val context = layout.context
                val stateTag: ColorStateList
                // editText!! throws if the layout holds no EditText. Leaving an empty field gives
                // the first color pair, while focusing it or leaving it with text gives the
                // second.
                if (!hasFocus && layout.editText!!.text.length <= 0) {
                    stateTag = context.getColorStateList(2131101767)
                    layout.setBoxStrokeColorStateList(stateTag)
                    layout.setDefaultHintTextColor(context.getColorStateList(2131099890))
                } else {
                    stateTag = context.getColorStateList(2131101766)
                    layout.setBoxStrokeColorStateList(stateTag)
                    layout.setDefaultHintTextColor(context.getColorStateList(2131100296))
                }
            }

            else -> if (!hasFocus && layout.editText!!.text.length <= 0) {
                val textValue = layout.editText?.text
                if (textValue != null && textValue.isNotEmpty()) {
                    val context = layout.context
                    layout.setBoxStrokeColorStateList(context.getColorStateList(2131101767))
                    layout.setDefaultHintTextColor(context.getColorStateList(2131099890))
                } else {
                    // When the field is left empty in this mode, stroke and hint share one color
                    // and an error string is set on the layout.
                    val context = layout.context
                    layout.setBoxStrokeColorStateList(context.getColorStateList(2131099658))
                    layout.setError(layout.context.getString(2132085894))
                    layout.setDefaultHintTextColor(context.getColorStateList(2131099658))
                }
            } else {
                // Focused or non-empty fields get the same colors that modes 0 and 1 use in that
                // state.
                val context = layout.context
                layout.setBoxStrokeColorStateList(context.getColorStateList(2131101766))
                layout.setDefaultHintTextColor(context.getColorStateList(2131100296))
            }
        }
    }
}
