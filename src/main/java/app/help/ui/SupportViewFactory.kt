/*
 * Builds two kinds of support contact views: a floating button pinned to the bottom-end of a
 * ConstraintLayout, with an optional popup anchored to it, and a clickable, underlined link inside
 * a TextView. Both open the wa.me link for config.supportPhone and then run the caller's
 * onClickAction. The button does this through ClickHandler type 0 and the text through
 * WhatsAppLinkSpan. The button's icon is loaded from config.imageURL by Glide, and
 * ImageLoadListener sets it on the button or falls back to the bundled icon.
 */
package app.help.ui

import com.solvelia.R

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.solvelia.remoteconfig.model.Config

object SupportViewFactory {
    /**
     * Returns null only when the context is an Activity that is already destroyed. Otherwise it
     * creates the button, adds it to the layout, constrains it and returns it. Each call adds one
     * more button and registers one more global layout listener on the layout.
     */
    fun createSupportButton(
        context: Context,
        layout: ConstraintLayout,
        config: Config,
        showPopup: Boolean = false,
        onClickAction: () -> Unit,
        bottomMargin: Int = context.resources.getDimensionPixelSize(R.dimen._25sdp),
    ): ExtendedFloatingActionButton? {

        // Glide.with refuses a destroyed Activity, so the call returns before creating anything.
        // Contexts that are not an Activity skip this check.
        if (context is Activity) {
            if (context.isDestroyed) return null
        }
        val supportButton = ExtendedFloatingActionButton(context).apply {
            id = View.generateViewId()
            supportBackgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorAccent2)
            )
            text = config.supportText
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen._8sdp)
            )
            setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            typeface = ResourcesCompat.getFont(context, R.font.hk_grotesk_semibold)
            isAllCaps = false
            // error() gives Glide the bundled icon for failures, while the listener's onLoadFailed
            // returns true and sets that same icon on the button itself.
            val requestBuilder = com.bumptech.glide.Glide.with(context)
                .load(config.imageURL)
                .error(R.drawable.ic_whatsapp_icon)
                .listener(ImageLoadListener(this))
            // submit() loads into a future target that is also its own listener, on the direct
            // executor; the icon is set by ImageLoadListener.
            val futureTarget = requestBuilder.submit()
            val iconTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.colorWhite)
            )
            if (this.iconTint != iconTintList) {
                this.iconTint = iconTintList
            }

            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // ClickHandler type 0 casts first to Config, second to Context and third to () ->
            // Unit. These three arguments must keep that order and those types, or a click throws
            // ClassCastException.
            setOnClickListener(
                ClickHandler(
                    0, first = config, second = context,
                    third = onClickAction
                )
            )
        }

        // The button is added before cloning, so the ConstraintSet copied from the layout already
        // contains it. connect then targets its generated id, and applyTo writes the set back onto
        // the layout's children.
        layout.addView(supportButton)
        val constraintSet = ConstraintSet().apply {
            this.clone(layout)
            // The end margin is fixed at sp_8dp. Only the bottom margin is configurable, and it
            // defaults to _25sdp.
            connect(
                supportButton.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.sp_8dp),
            )
            connect(
                supportButton.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                bottomMargin,
            )
        }
        constraintSet.applyTo(layout)

        // Registered anew on every call and not removed here.
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            SupportLayoutListener(context, layout, supportButton)
        )

        // Optional popup implementation
        if (showPopup) {
            val popupWidth = context.resources.getDimensionPixelSize(R.dimen._236sdp)
            val yOffset = context.resources.getDimensionPixelSize(R.dimen._30sdp)

            val popupView = LayoutInflater.from(context).inflate(R.layout.layout_support_popup, layout, false).apply {
                // Measuring with UNSPECIFIED specs gives the inflated view its natural size before
                // it is shown, so its measured dimensions are ready for positioning.
                measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            val popupWindow = PopupWindow(context).apply {
                contentView = popupView
                width = popupWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isOutsideTouchable = true
                // Not focusable, so the popup does not take key or back events from the window
                // beneath. With a background drawable set, isOutsideTouchable lets touches outside
                // dismiss it.
                isFocusable = false
            }

            // Showing the popup is deferred to the button's message queue, so it runs after this
            // method returns and the new button has been attached. The width and yOffset computed
            // above are handed over for positioning.
            supportButton.post(
                PopupPositionRunnable(
                    window = popupWindow,
                    anchorView = supportButton,
                    popupWidth = popupWidth,
                    yOffset = yOffset
                )
            )
        }
        return supportButton
    }

    fun applySupportLink(
        context: Context,
        textView: TextView,
        linkText: String,
        spanText: String,
        config: Config,
        onClickAction: () -> Unit,
    ) {
        val span = WhatsAppLinkSpan(config, context, onClickAction)
        val spannableString = SpannableString(linkText)
        // The clickable span covers the whole linkText, as its underline does; the callers'
        // spanText is the WhatsApp message, which does not hold linkText.
        spannableString.setSpan(span, 0, linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), 0, linkText.length, 0)
        textView.text = spannableString
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan. Without it the
        // span is drawn but does not react.
        textView.movementMethod =
            LinkMovementMethod.getInstance()
    }
}
