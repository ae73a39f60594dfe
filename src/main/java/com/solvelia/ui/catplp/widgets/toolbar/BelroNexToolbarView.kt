/*
 * Custom toolbar that inflates its layout in the constructor, caches the child views and forwards
 * taps to one listener. Callers push the address text, cart badge count and header image into the
 * views. getCartCount reads the number back from the badge text, so the badge is the only place
 * that count is kept. Taps that arrive before a listener is set do nothing, because every handler
 * calls the listener through a null-safe call.
 */
package com.solvelia.ui.catplp.widgets.toolbar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solvelia.R

class BelroNexToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var tvSelectedAddress: TextView
    var tvCartCount: TextView
    var ivCartIcon: ImageView

    private val toolbarContext = context

    private val ivSolveliaIcon: ImageView


    private var stateChangeListener: BelroNexToolbarStateChangeListener? = null

    init {
        // Inflating with attachToRoot true must come before the findViewById calls, which search
        // this view's own children.
        LayoutInflater.from(context).inflate(R.layout.widget_toolbar_category_plp, this, true)

        tvSelectedAddress = findViewById(R.id.tvSelectedAddress)
        tvCartCount = findViewById(R.id.tvCartCount)
        ivCartIcon = findViewById(R.id.ivCartIcon)
        ivSolveliaIcon = findViewById(R.id.ivSolveliaIcon)
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        findViewById<View>(R.id.ivBackButton).setOnClickListener {
            stateChangeListener?.onBackClick()
        }
        // The logo, the arrow and the address text all raise the same onTitleClick.
        findViewById<View>(R.id.ivSolveliaIcon).setOnClickListener {
            stateChangeListener?.onTitleClick()
        }
        findViewById<View>(R.id.ivArrowGo).setOnClickListener {
            stateChangeListener?.onTitleClick()
        }
        tvSelectedAddress.setOnClickListener {
            stateChangeListener?.onTitleClick()
        }
        findViewById<View>(R.id.ivToolbarSearch).setOnClickListener {
            stateChangeListener?.onSearchClick()
        }
        ivCartIcon.setOnClickListener {
            stateChangeListener?.onCartClick()
        }
    }

    fun setAddress(address: String) {
        val deliverTo = String.format(toolbarContext.getString(R.string.deliver_to), address)
        // The bold range always ends at index 8, whatever length the translated deliver_to text
        // has.
        tvSelectedAddress.text = with(TextStyleUtil) { deliverTo.boldText(endIndex = 8) }
    }

    fun setCartCount(count: Int) {
        // Zero or a negative count hides the badge and clears its text, so getCartCount then
        // returns 0.
        if (count > 0) {
            tvCartCount.text = count.toString()
            tvCartCount.visibility = View.VISIBLE
        } else {
            tvCartCount.text = ""
            tvCartCount.visibility = View.GONE
        }
    }

    fun setHeaderIcon(imageUrl: String) {
        // The same transparent drawable serves as placeholder and error image, so nothing shows
        // while loading or when loading fails.
        val transparentDrawable =
            ColorDrawable(ContextCompat.getColor(toolbarContext, R.color.transparent))
        ivSolveliaIcon.loadImage(
            url = imageUrl,
            context = toolbarContext,
            placeHolder = transparentDrawable,
            errorDrawable = transparentDrawable
        )
    }

    fun getCartCount(): Int {
        // Empty or non-numeric badge text yields 0; a badge showing "3" yields 3.
        return tvCartCount.text.toString().toIntOrNull() ?: 0
    }

    fun setStateChangeListener(belroNexToolbarStateChangeListener: BelroNexToolbarStateChangeListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.stateChangeListener = belroNexToolbarStateChangeListener
    }
}
