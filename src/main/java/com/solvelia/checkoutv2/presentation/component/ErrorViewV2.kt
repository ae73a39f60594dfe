/*
 * Shows an error screen with an animated icon, a title, a code and a message, plus a primary
 * button. The button is wired to the registered callback and the GIF is started during
 * construction. setErrorViewData fills the texts from an ErrorModel and uses string resources when
 * fields are missing.
 */
package com.solvelia.checkoutv2.presentation.component

import databinding.ErrorLayoutBinding
import app.address.util.ImageLoadListener
import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.R
import com.solvelia.model.ErrorModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

class ErrorViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onClick is called, so button presses before registration do nothing.
     */
    private var callback: ErrorViewV3Callback? = null
    private val binding = ErrorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.primaryButton.setOnClickListener {
            callback?.onClick()
        }
        applyNetworkErrorAnimation()
    }

    private fun applyNetworkErrorAnimation() {
        // A nullable lookup, so the animation is skipped if the layout has no error_icon view.
        findViewById<ImageView?>(R.id.error_icon)?.let {
            Glide.with(it).asGif().load(R.drawable.error_icon_animation).listener(
                ImageLoadListener()
            ).into(it)
        }
    }

    /**
     * Replaces any earlier listener, so the view holds one callback at a time.
     */
    fun onClick(listener: ErrorViewV3Callback) {
        this.callback = listener
    }

    fun setErrorViewData(errorModel: ErrorModel) {
        with(binding) {
            hintText.text = errorModel.operationalInformation?.title ?: context.getString(R.string.error_title)
            // A missing code leaves this text empty rather than showing a fallback string.
            valueText.text = errorModel.operationalInformation?.code ?: ""
            labelText.text = errorModel.operationalInformation?.message?.subMessage ?: context.getString(R.string.error_message)
        }
    }

}
