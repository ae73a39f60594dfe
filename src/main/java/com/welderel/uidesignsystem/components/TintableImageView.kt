/*
 * Recolors the image's drawable with a SRC_IN color filter chosen from a DesignColors value. The
 * value comes from the styleable integer at index 0, read as an enum ordinal, or later from
 * setTintMode or setIconColor. Each change runs updateColorFilter, which maps the value either to
 * a store theme color from the injected StoreThemeResolver or to a fixed color resource. Injection
 * has to come before the first filter update, and the order of the two init blocks keeps it so.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.welderel.uidesignsystem.R
import app.ui2.DesignColors
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver

class TintableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, 0) {

    /**
     * Read only by the DEFAULT and STORE_2 branches; being lateinit, it throws there if still
     * unassigned.
     */
    lateinit var faThemeFactory: StoreThemeResolver

    init {
        // Runs before the second init block, whose updateColorFilter call may read faThemeFactory;
        // swapping the blocks would reach that lateinit unassigned.
        AppInjector(context).inject3(this)
    }

    /**
     * Initialised between the two init blocks, so the attribute read below overwrites this
     * default, not the other way round.
     */
    private var tintMode: DesignColors = DesignColors.DEFAULT

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TintableImageView, 0, 0)
            // The attribute integer is used as an ordinal into DesignColors.values(), with 6 when
            // the attribute is absent; an out-of-range value such as -1 makes getOrNull return
            // null and falls back to DEFAULT.
            tintMode = DesignColors.values().getOrNull(typedArray.getInt(
                0,
                6)
            ) ?: DesignColors.DEFAULT
            typedArray.recycle()
        }
        // Also runs when attrs is null, so a view built in code gets the DEFAULT store color at
        // once.
        updateColorFilter()
    }

    /**
     * Re-applies the filter immediately; setColorFilter invalidates the view, so callers need not.
     */
    fun setTintMode(tintMode: DesignColors) {
        this.tintMode = tintMode
        updateColorFilter()
    }

    /**
     * Tints the icon with the given DesignColors mode, as setTintMode does.
     */
    fun setIconColor(color: DesignColors) {
        setTintMode(color)
    }

    /**
     * SRC_IN keeps the drawable's alpha and replaces its color, so transparent areas stay
     * transparent in every mode.
     */
    private fun updateColorFilter() {
        context?.let { _context ->
            when (tintMode) {
                DesignColors.DEFAULT -> {
                    // DEFAULT and STORE_2 read the store theme at call time, so a theme change
                    // shows only after the next updateColorFilter call; the other branches use
                    // fixed color resources.
                    setColorFilter(
                        StoreThemeResolver.getStoreDefaultValue(faThemeFactory),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.STORE_2 -> {
                    setColorFilter(
                        faThemeFactory.createStoreHelper(FaThemeMode.NONE).getPrimaryColor(),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.CHECKOUT_STATUS_SUCCESS -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101829),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.CHECKOUT_STATUS_ERROR -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101649),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.CHECKOUT_STATUS_INFO -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101148),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.PRIMARY -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101829),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.SECONDARY -> {

                }
                DesignColors.BLUE_50 -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101846),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.WHITE -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099906),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.PROMOTE_YELLOW -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099726),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.PROMOTE_RED -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131100395),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.PROMOTE_GREEN -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099907),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.BLACK -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099735),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.RED -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131101613),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.BLUE_GREY -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099720),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                DesignColors.DARK_GREEN -> {
                    setColorFilter(
                        ContextCompat.getColor(_context, 2131099904),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }
}
