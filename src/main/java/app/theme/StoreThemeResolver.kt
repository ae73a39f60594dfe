package app.theme

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import app.ui2.ButtonType
import app.ui2.CartOptionListener
import app.config3.ConfigFlags
import app.ui5.ResourceImage
import kotlin.NoWhenBranchMatchedException

class StoreThemeResolver(val themeManager: ThemeHolder, val context: Context) {

    fun getDefaultValue(): Int {
        // Uses the NONE store, so a theme manager mode of 1 to 3 still decides the result.
        return this.createStoreHelper(FaThemeMode.NONE).getPrimaryColor()
    }

    /**
     * Builds a new ConfigFlags and a new helper on every call.
     */
    fun createStoreHelper(store: FaThemeMode): CartModelHandler {
        val configFlags = ConfigFlags(context)
        val themeManager = this.themeManager
        // Modes 1 to 3 of the theme manager override the theme chosen from the store.
        val theme = when (themeManager.appTheme.ordinal) {
            1 -> StoreTheme.SODIMACAPP
            2 -> StoreTheme.SODIMACAPP_YELLOW
            3 -> StoreTheme.SOLVELIA
            else -> when (store.ordinal) {
                // Store ordinals above 5 throw NoWhenBranchMatchedException.
                0 -> StoreTheme.LIGHT_NEUTRAL_GREEN
                1 -> StoreTheme.TIENDA
                2 -> StoreTheme.SODIMAC
                3 -> StoreTheme.HOMECENTER
                4 -> StoreTheme.SOLVELIA
                5 -> StoreTheme.LINIO
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Dispatches on StoreTheme ordinals, so reordering that enum changes which helper is
        // built. Ordinals above 10 fall back to DesignResources.
        return when (theme.ordinal) {
            0 -> DefaultStoreStyle(context, configFlags)
            // The default store style with its badge and toolbar styles.
            1 -> DefaultStoreStyle(context, configFlags)
            2 -> VariantStyleHelper(context, configFlags, 3, false)
            3 -> VariantStyleHelper(context, configFlags, 1, false)

            // The store style of variant 2, as for theme 5.
            4 -> VariantStyleHelper(context, configFlags, 2)

            5 -> VariantStyleHelper(context, configFlags, 2)

            6 -> VariantStyleHelper(context, configFlags, 4, false)
            7 -> VariantStyleHelper(context, configFlags, 0)

            8 -> DesignVariant(context, configFlags, 0)
            9 -> DesignVariant(context, configFlags, 1)
            10 -> DesignVariant(context, configFlags, 2)
            else -> DesignResources(context, configFlags)
        }
    }

    /**
     * Gives the text the resolved text colour of the store's helper, as getStoreDefaultValue does
     * for the NONE store.
     */
    fun applyTextTheme(textView: TextView, store: FaThemeMode) {
        textView.setTextColor(createStoreHelper(store).getTextColor())
    }

    /**
     * Sets the switch's track and thumb from the store's pair of drawables, track first, as
     * FASwitch does for the NONE store.
     */
    fun applySwitchTheme(switch: SwitchCompat, store: FaThemeMode) {
        val (trackRes, thumbRes) = createStoreHelper(store).getPairIds()
        switch.trackDrawable = ResourceImage.loadDrawable(switch.context, trackRes)
        switch.thumbDrawable = ResourceImage.loadDrawable(switch.context, thumbRes)
    }

    /** The default store's dynamic colour (its primary colour), as getDefaultValue gives it. */
    fun getInjectableDynamicColor(): Int = getDefaultValue()

    /** The default store's resources mapping: the style helper of the NONE store. */
    fun getInjectableStorePropertiesResourcesMapping(): CartModelHandler = createStoreHelper(FaThemeMode.NONE)

    /** The default theme: the NONE store's helper, which the design-system views style from. */
    fun applyDefaultTheme(): CartModelHandler = createStoreHelper(FaThemeMode.NONE)

    /**
     * Themes a design-system view for the default store: a text view takes the theme's text
     * colour, any other view the theme's background colour.
     */
    fun injectTheme(context: Context, view: View) {
        val helper = createStoreHelper(FaThemeMode.NONE)
        if (view is TextView) {
            view.setTextColor(helper.getTextColor())
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, helper.getBackgroundColorRes()))
        }
    }

    /**
     * Styles a design-system button from the store's style for its [type]: background selector,
     * label colours for the enabled and disabled states, and, when [considerFont] is set, the
     * label's size (sp) and casing (CAPITALIZE capitalises each word of the current label).
     */
    fun applyButtonTheme(context: Context, button: Button, type: ButtonType, store: FaThemeMode, considerFont: Boolean) {
        val attribute = createStoreHelper(store).getTypeStyle(type)
        button.setBackgroundResource(attribute.backgroundSelector)
        button.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(
                    ContextCompat.getColor(context, attribute.defaultDisabledTextColor),
                    ContextCompat.getColor(context, attribute.defaultEnabledTextColor),
                ),
            )
        )
        if (considerFont) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, attribute.defaultTextSize)
            if (attribute.textStyle == CartOptionListener.CAPITALIZE) {
                button.isAllCaps = false
                button.text = button.text.toString().split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar { it.titlecase() }
                }
            }
        }
    }

    /** Resolved colour of a success text (a free charge): the default store's primary colour. */
    fun getSuccessColor(): Int = createStoreHelper(FaThemeMode.NONE).getPrimaryColor()

    /** Resolved colour of a highlighted label (the free label of a delivery option). */
    fun highlightTextColor(): Int = createStoreHelper(FaThemeMode.NONE).getPrimaryColor()

    /** Colour resource id of a discounted delivery charge: the default store's label colour. */
    fun discountedChargeColorRes(): Int = createStoreHelper(FaThemeMode.NONE).getColorRes()

    /** Drawable id of an option row inside a split shipment, which has no card elevation: the bordered stroke. */
    fun splitOptionBackgroundRes(): Int = createStoreHelper(FaThemeMode.NONE).getStrokeRes()

    /** Drawable id of a selectable slot row of the default store (states show enabled and selected). */
    fun itemBackground(): Int = createStoreHelper(FaThemeMode.NONE).backgroundRes()

    companion object {
        @JvmStatic
        fun getStoreDefaultValue(resolver: StoreThemeResolver): Int {
            val store = FaThemeMode.NONE
            // Returns the text color of the NONE store helper.
            return resolver.createStoreHelper(FaThemeMode.NONE).getTextColor()
        }
    }
}
