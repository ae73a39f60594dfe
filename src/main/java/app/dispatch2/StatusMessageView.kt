package app.dispatch2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvelia.R

/**
 * The status banner that the account, login, checkout and document screens put on top of their
 * content: a coloured strip for its type ("error", "success", "warning", anything else a plain
 * notice) with an optional icon and the message. The screens give it full width and add it to
 * their container themselves, or call show() to put it on top of the activity's content;
 * dispose() takes it off again.
 */
class StatusMessageView @JvmOverloads constructor(
    context: Context,
    paddingDp: Int = 16,
    type: String = "info",
    message: String? = null,
    icon: Drawable? = null,
) : LinearLayout(context) {

    private val iconView = ImageView(context)
    private val messageView = TextView(context)

    var type: String = type
        set(value) {
            field = value
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes(value)))
        }

    var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
        }

    constructor(context: Context, type: String, message: String?, icon: Drawable?) :
        this(context, 16, type, message, icon)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (paddingDp * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        iconView.setImageDrawable(icon)
        iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = padding / 2
        })
        messageView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        this.type = type
        this.message = message
    }

    /** Puts the banner on top of the activity's content when nothing holds it yet, and shows it. */
    fun show() {
        visibility = View.VISIBLE
        if (parent == null) {
            val content = (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            ))
        }
    }

    /** Takes the banner off whatever holds it. */
    fun dispose() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun backgroundColorRes(type: String): Int = when (type) {
        "error" -> R.color.error_background
        "success" -> R.color.status_message_success
        "warning" -> R.color.status_message_warning
        else -> R.color.status_message_info
    }
}
