/*
 * Builds an alert row from an inflated layout holding an icon and a message text, set up from XML
 * attributes or later from code. During construction initView inflates the layout without
 * attaching it, passes each styled attribute to a private setter, and then makes the inflated root
 * the view's only child. An absent attribute arrives as -1, and each setter ignores that value, so
 * the layout's own default stays.
 */
package com.welderel.checkout.shipping

import androidx.core.content.ContextCompat
import app.ui2.DesignColors
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.welderel.base.utils.bindingExtensions.makeSectionsOfTextBold
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.databinding.LayoutAlertMsgCcBinding

class CustomAlertView : ConstraintLayout {

    /**
     * Last message kept for getMessage; only setMessage(Int) and setMessage(String, List) write
     * it, and the other text setters leave it as it was.
     */
    private var alertMessage: Spanned? = null
    /**
     * Null until initView runs; most setters use safe calls and do nothing while it is null.
     */
    private var binding: LayoutAlertMsgCcBinding? = null

    constructor(context: Context) : this(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    private fun initView(attr: AttributeSet? = null) {
        // Inflated with attachToRoot false so the attribute setters can adjust it before it is
        // added at the end of this method.
        binding = LayoutAlertMsgCcBinding.inflate(LayoutInflater.from(context), this, false)
        attr?.let {
            // The typed array must be recycled once read; each read passes -1 as the fallback that
            // the setters treat as unset.
            val array = context.obtainStyledAttributes(attr, CheckoutResourceIds.styleable.CustomAlertView)
            setIcon(array.getResourceId(CheckoutResourceIds.styleable.CustomAlertView_ca_icon, -1))
            setIconPosition(array.getString(CheckoutResourceIds.styleable.CustomAlertView_ca_icon_position))
            setMessage(array.getResourceId(CheckoutResourceIds.styleable.CustomAlertView_ca_msg, -1))
            setTextColor(array.getResourceId(CheckoutResourceIds.styleable.CustomAlertView_ca_textcolor, -1))
            setTextSize(array.getDimensionPixelSize(CheckoutResourceIds.styleable.CustomAlertView_ca_text_size, -1))
            setTextMarginStart(array.getDimension(CheckoutResourceIds.styleable.CustomAlertView_ca_text_margin_start, -1f))
            setTextPaddingTop(array.getDimension(CheckoutResourceIds.styleable.CustomAlertView_ca_text_padding_top, -1f))
            setTextPaddingBottom(array.getDimension(CheckoutResourceIds.styleable.CustomAlertView_ca_text_padding_bottom, -1f))
            setAlertBackgroundColor(array.getResourceId(CheckoutResourceIds.styleable.CustomAlertView_ca_bgcolor, -1))
            setAlertBackgroundDrawable(array.getResourceId(CheckoutResourceIds.styleable.CustomAlertView_ca_bg_drawable, -1))
            setEllipsize(array.getInt(CheckoutResourceIds.styleable.CustomAlertView_ca_text_ellipsize, -1))
            array.recycle()
        }
        this.removeAllViews()
        addView(binding?.root)
    }


    private fun setAlertBackgroundColor(color: Int) {
        if (color != -1) {
            binding?.layoutRoot?.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    private fun setAlertBackgroundDrawable(drawable: Int) {
        if (drawable != -1) {
            binding?.layoutRoot?.setBackgroundResource(drawable)
        }
    }

    // 0 disables ellipsizing, 1 truncates at the end; other values leave it unchanged
    private fun setEllipsize(ellipsize: Int) {
        when (ellipsize) {
            0 -> binding?.txtMsg?.ellipsize = null
            1 -> binding?.txtMsg?.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Public icon setter: replaces the drawable, where null clears it, and applies the given tint
     * mode, DEFAULT when omitted.
     */
    fun setIcon(iconRes: Drawable?, tintMode: DesignColors = DesignColors.DEFAULT) {
        binding?.imgIcon?.apply {
            this.setImageDrawable(iconRes)
            this.setTintMode(tintMode)
        }
    }

    private fun setIcon(resId: Int) {
        if (resId != -1) {
            binding?.imgIcon?.setImageResource(resId)
        }
    }

    /**
     * Rewrites the icon constraints in layoutRoot: for "center" the icon's bottom is tied to the
     * message's bottom; any other value, including null when the attribute is absent, clears all
     * of the icon's constraints.
     */
    private fun setIconPosition(position: String?) {
        if (binding != null) {
            val set = ConstraintSet()
            set.clone(binding?.layoutRoot)
            if (position == ICON_CENTER) {
                set.connect(binding?.imgIcon?.id ?: 0, ConstraintSet.BOTTOM, binding?.txtMsg?.id ?: 0, ConstraintSet.BOTTOM)
            } else {
                set.clear(binding?.imgIcon?.id ?: 0)
            }
            set.applyTo(binding?.layoutRoot)
        }
    }

    private fun setTextMarginStart(margin: Float) {
        if (margin == -1f)
            return

        // The cast requires txtMsg to have ConstraintLayout params; reassigning them relays the
        // view with the margin truncated, so 12.7 px becomes 12.
        val layoutParams = (binding?.txtMsg?.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.marginStart = margin.toInt()
        binding?.txtMsg?.layoutParams = layoutParams
    }

    private fun setTextPaddingTop(padding: Float) {
        if (padding == -1f)
            return
        binding?.txtMsg?.apply {
            // Only the top padding changes; the other three sides keep their current values.
            this.setPadding(paddingLeft, padding.toInt(), paddingRight, paddingBottom)
        }
    }

    private fun setTextPaddingBottom(padding: Float) {
        if (padding == -1f)
            return

        binding?.txtMsg?.apply {
            this.setPadding(paddingLeft, paddingTop, paddingRight, padding.toInt())
        }
    }

    private fun setTextSize(size: Int) {
        if (size != -1) {
            // The attribute was read as whole pixels, so it is applied in pixels to avoid a second
            // density scaling.
            binding?.txtMsg?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    fun getMessage(): Spanned? = alertMessage

    fun setMessage(alertMessage: String) {
        binding?.txtMsg?.text = alertMessage
    }

    fun setMessage(textRes: Int) {
        if (textRes != -1) {
            // The resource string is parsed as HTML, so markup in it shows as styling, and the
            // result is kept for getMessage.
            val message = context.getString(textRes)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                alertMessage = message.toHtmlSpanned()
                binding?.txtMsg?.text = alertMessage
            } else {
                alertMessage = message.toHtmlSpanned()
                binding?.txtMsg?.text = alertMessage
            }
        }
    }

    /**
     * Null text is ignored. highlightColor is a colour resource id, and LinkMovementMethod lets
     * clickable spans in the text react to taps.
     */
    fun setSpannedText(text: SpannableString?, highlightColor: Int) {
        text?.let {
            binding?.let { binding ->
                binding.txtMsg.apply {
                    this.text = text
                    this.highlightColor = ContextCompat.getColor(this.context, highlightColor)
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    fun setTextColor(colorRes: Int) {
        if (colorRes != -1)
            binding?.txtMsg?.let { it.setTextColor(ContextCompat.getColor(it.context, colorRes)) }
    }

    fun setMessage(text: String, boldTexts: List<String>) {
        // The extension builds styled text from boldTexts; the result is shown and kept for
        // getMessage.
        val builder = text.makeSectionsOfTextBold(boldTexts)
        alertMessage = builder
        binding?.txtMsg?.text = builder
    }

    fun setMessage(alertMessage: SpannableStringBuilder) {
        binding?.txtMsg?.text = alertMessage
    }

    companion object {
        /**
         * Value of the icon position attribute that centres the icon on the message; compared by
         * exact string equality.
         */
        const val ICON_CENTER = "center"
    }
}
