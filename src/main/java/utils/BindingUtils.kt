package utils

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * The layouts' onChangeText attribute: the view takes the bound text only when it differs from
 * the text it shows, so a rebind with the same value leaves the view as it is.
 */
@BindingAdapter("onChangeText")
fun onChangeText(view: TextView, text: String?) {
    if (view.text?.toString() != text.orEmpty()) {
        view.text = text
    }
}
