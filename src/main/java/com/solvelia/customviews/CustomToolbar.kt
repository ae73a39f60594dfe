/*
 * An AppBarLayout that inflates a toolbar layout and sets it up from XML attributes: title, cart
 * icon and badge, search icon, back button, title styling, divider, selected-address text and a
 * right-hand link. init reads the attributes first, then forces a white background, sends every
 * child's clicks to onClick, and adds the root last. Screens then change the toolbar through
 * setters, and the setOn...ClickListener methods hand clicks to their dispatchers. setTooltip
 * fills the Compose tooltip, and setAddressTooltipVisible shows or hides it.
 */
package com.solvelia.customviews

import com.solvelia.R
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dispatch2.TooltipContent
import bindings.ToolbarLayoutBinding
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import app.address.util.onThrottledClick

class CustomToolbar(
    context: Context,
    attributeSet: AttributeSet?
): AppBarLayout(context, attributeSet), View.OnClickListener {
    private val binding: ToolbarLayoutBinding
    private var addressTooltipVisible = false

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ToolbarLayoutBinding.inflate(inflater, this, false)

        attributeSet?.let{
            context.obtainStyledAttributes(it, R.styleable.CustomToolbar).apply {
                // getString returns null when the attribute is absent, and setTitle then shows an
                // empty title.
                val title = getString(11)
                setTitle(title)
                // Cart icon and badge will be visible only based on the attribute set on xml
                binding.imgCart.visibility =
                    if (getBoolean(4, false)) View.VISIBLE else View.GONE
                // The badge reads the same attribute as the cart icon, so both show or hide
                // together.
                binding.titleText?.visibility =
                    if (getBoolean(4, false)) View.VISIBLE else View.GONE
                //Search icon visibility
                binding.toolbarSearch.visibility =
                    if (getBoolean(9, false)) View.VISIBLE else View.GONE
                // Without the attributes, the back button shows with the default icon.
                setBackButton(
                    getBoolean(2, true),
                    getBoolean(6, false)
                )
                if (getBoolean(3, false))
                    binding.txtToolbarTitle.background = resources.getDrawable(
                        R.drawable.bg_card_border,
                        null
                    )

                if (getBoolean(0, false))
                    binding.txtToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_address_indicator,
                        0
                    )
                if (getBoolean(13, false))
                    binding.divider.visibility = View.INVISIBLE

                // This drives the selected-address text, not the Compose tooltip;
                // setAddressTooltipVisible controls that.
                addressTooltipVisible = getBoolean(1, false)
                binding.txtSelectedAddress.visibility = if (addressTooltipVisible) View.VISIBLE else View.GONE
                val defaultColor = ContextCompat.getColor(context, R.color.neu_600)
                val color = getColor(
                    7,
                    defaultColor
                )
                binding.txtRight.setTextColor(color)
                // setRightText shows the right text only when it has words.
                setRightText(text = getString(8))
                // recycle hands the TypedArray back, so no attribute can be read after it.
                recycle()
            }
        }
        // This runs even without attributes, so the toolbar is white whatever background the XML
        // gives.
        setBackgroundColor(Color.WHITE)
        // onClick acts only on a view with the close_icon id. A later clicks()-based setter
        // installs its own listener on the same view, in place of this one.
        binding.imgCart.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.txtSelectedAddress.setOnClickListener(this)
        binding.toolbarSearch.setOnClickListener(this)
        binding.txtToolbarTitle.setOnClickListener(this)
        addView(binding.root)
    }

    fun setTitleTextSize(textSize: Float) {
        binding.txtToolbarTitle.textSize = textSize
    }

    /**
     * Each call also makes the anchor visible as a side effect.
     */
    fun getAnchorView() : ImageView {
        return binding.imgAnchor.also {
            it.visibility = View.VISIBLE
        }
    }

    fun setAddressTooltipVisible(visible: Boolean) {
        binding.addressTooltipCompose.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.close_icon) {
            (context as? Activity)?.onBackPressed()
        }
    }
    /**
     * The icon is set even when hiding, so a later show keeps the chosen icon.
     */
    fun setBackButton(visible: Boolean, useAlternateBackground: Boolean = false) {
        if(useAlternateBackground)
            binding.imgBack.setImageResource(R.drawable.ic_back_light)
        else
            binding.imgBack.setImageResource(R.drawable.ic_back)
        binding.imgBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null count leaves the current text in place. The ?. calls do nothing when titleText is
     * null, and visibility is left to setBadgeVisible.
     */
    fun setBadgeCount(count: Int?) {
        count?.let {
            binding.titleText?.text = it.toString()
        }
    }

    fun setBadgeVisible(visible: Boolean) {
        binding.titleText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * setContent replaces whatever the compose view showed before, and the backgroundColor flag is
     * passed as isSecondaryBackground. Showing the tooltip is left to setAddressTooltipVisible.
     */
    fun setTooltip(text: String, onClick: () -> Unit, arrowAtStart: Boolean, backgroundColor: Boolean) {
        binding.addressTooltipCompose.setContent {
            TooltipContent(
                text = text,
                onClick = onClick,
                arrowAtStart = arrowAtStart,
                isSecondaryBackground = backgroundColor
            )
        }
    }

    fun setOnAddressClickListener(dispatcher: () -> Unit) {
        // throttleFirst passes a click and drops every further click within the next 1000 ms. For
        // example, taps at 0, 400 and 1200 ms dispatch at 0 and 1200 ms.
        binding.txtSelectedAddress.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { dispatcher() }
    }

    fun setOnBackClickListener(dispatcher: () -> Unit) {
        // This uses the same one-second throttle; back taps then go to dispatcher instead of
        // onClick.
        binding.imgBack.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { dispatcher() }
    }

    fun setOnCartClickListener(dispatcher: () -> Unit) {
        binding.imgCart.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { dispatcher() }
    }

    fun setOnRightTextClickListener(dispatcher: () -> Unit) {
        binding.txtRight.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { dispatcher() }
    }
    /**
     * The title and the search icon share one dispatcher, so tapping the title runs the same
     * action as search.
     */
    fun setOnSearchClickListener(dispatcher: () -> Unit) {
        binding.toolbarSearch.onThrottledClick {
            dispatcher()
        }
        binding.txtToolbarTitle.onThrottledClick {
            dispatcher()
        }
    }

    /** The right-hand link's current text (screens compare it, e.g. with "Guardar"). */
    val rightTextView: String get() = binding.txtRight.text.toString()

    /** The title text view (footerText) reached as solveliaToolbar.footerText by screens that restyle it. */
    val footerText: TextView get() = binding.txtToolbarTitle
    /**
     * This returns the toolbar itself, so solveliaToolbar.footerText and footerText reach the same
     * view.
     */
    val solveliaToolbar: CustomToolbar get() = this

    /** The address tooltip's compose view, the toolbar's only one (the cart screen disposes it on stop). */
    val composeView: androidx.compose.ui.platform.ComposeView get() = binding.addressTooltipCompose

    /**
     * For example, null or "" gives GONE and "Guardar" gives VISIBLE. A blank " " is not empty, so
     * it stays visible.
     */
    fun setRightText(text: String?) {
        binding.txtRight.text = text
        binding.txtRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String?) {
       binding.txtToolbarTitle.text = title ?: ""
    }

    /** The cart badge as the screens report it, the count as text; a text that is no number keeps the badge. */
    fun updateItemCount(count: String) {
        // For example, "5" sets the badge to 5. " 5" with a space gives null from toIntOrNull and
        // leaves the badge unchanged.
        setBadgeCount(count.toIntOrNull())
    }

    fun updatePageTitle(title: String) {
        setTitle(title)
    }
}
