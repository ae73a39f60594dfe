package app.dispatch2

import android.text.style.ClickableSpan
import android.view.View

/** Link span that runs [action] when its text is tapped; [kind] tells the caller's links apart. */
class ClickableLinkSpan(val action: () -> Unit, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
}
