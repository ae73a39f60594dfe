/*
 * Shows an error message with a retry button and stays hidden until a caller makes it visible. The
 * layout is inflated into this frame when the view is built, and the text and button are looked up
 * once. A button tap goes to whatever listener clickListener holds at that moment.
 */
package com.solvelia.widget

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import ui.retry.RetryListener

class ErrorAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Read on every tap, so it can be set or replaced any time after construction; while null,
     * taps are ignored.
     */
    var clickListener: RetryListener? = null

    val messageView: TextView
    val actionButton: AppCompatButton

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.lyt_error_message_view, this, true)
        findViewById<ImageView>(R.id.ivErrorAnim)
        messageView = findViewById<TextView>(R.id.tvMessageView)!!
        actionButton = findViewById<AppCompatButton>(R.id.actionButton)!!

        visibility = GONE

        actionButton.setOnClickListener {
            clickListener?.onRetryClick()
        }

    }

    fun setErrorText(text: String) {
        messageView.text = text
    }
}
