/*
 * A ConstraintLayout that inflates an error layout with a title and a retry button, and loads an
 * image into its retry_logo view through Glide. Screens set the title, the button text and a
 * throttled retry action. layoutApiError exposes the same binding for a binding adapter.
 */
package com.solvelia.customviews

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ActionButtonsBinding
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import app.address.util.GlideRequestManager
import app.address.util.ImageLoadListener

class ErrorView (
    context: Context,
    attributeSet: AttributeSet?
): ConstraintLayout(context, attributeSet) {

    private val binding: ActionButtonsBinding

    /** The inflated error layout, for the "setErrorText" binding adapter that sets its title. */
    val layoutApiError: ActionButtonsBinding
        get() = binding

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ActionButtonsBinding.inflate(inflater, this,  false)
        addView(binding.root)
        // findViewById searches the layout just added, and apply is skipped if it has no
        // retry_logo view.
        val imageView = findViewById<ImageView>(R.id.retry_logo)
        imageView?.apply {
            val imageUrl = R.drawable.transparent_background
            // The cast needs Glide.with to return the app's GlideRequestManager type; otherwise
            // construction fails with ClassCastException.
            val requestBuilder = (Glide.with(this) as GlideRequestManager).requestBuilder()
            requestBuilder.load(imageUrl)
                .listener(ImageLoadListener())
                .into(imageView)
        }
    }

    fun setButtonText(buttonText: String) {
        binding.btnRetry.text = buttonText
    }
    fun setErrorTitle(errorTitle: String) {
        binding.titleView.text = errorTitle
    }
    fun setOnRetryClickListener(dispatcher: () -> Unit) {
        // Taps within one second of an accepted tap are dropped.
        binding.btnRetry.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { dispatcher() }
    }
}
