package app.theme

import app.ui.attributes.BackgroundAttribute
import app.ui.attributes.ButtonAttribute
import app.ui.attributes.TextStyleInfo
import app.ui.attributes.ToolbarAttribute
import app.ui2.ButtonType
import app.ui2.SelectorType

/**
 * The look of one store theme, as StoreThemeResolver.createStoreHelper hands it out: resource ids,
 * resolved colours and the toolbar and button styles of the design-system views. DesignResources
 * is the default; the store styles override parts of it.
 */
interface CartModelHandler {

    /** Resolved colour value. */
    fun getPrimaryColor(): Int

    /** Two drawable ids shown as a pair. */
    fun getPairIds(): Pair<Int, Int>

    fun getHeaderRes(): Int

    fun getBackgroundColorRes(): Int

    fun getPlaceholderRes(): Int

    fun getOffsetRes(): Int

    fun getIconRes(): Int

    fun getSelectorRes(): Int

    fun getShape(): BackgroundAttribute

    /** Colour resource id. */
    fun getBorderColor(): Int

    fun getIconForIndex(index: Int): ButtonAttribute

    /** Background, text size, text colours and casing of a design-system button of this type. */
    fun getTypeStyle(type: ButtonType): ButtonAttribute

    /** Drawable id for the selector type, or -1 when the type has none. */
    fun getSelectorDrawable(selectorDrawableType: SelectorType): Int

    fun getOverlayRes(): Int

    fun getStrokeRes(): Int

    /** Asset path of the loading animation. */
    fun getAnimationPath(): String

    /** Colour resource id. */
    fun getProgressColor(): Int

    fun createPrimaryStyle(): ToolbarAttribute

    fun createSecondaryStyle(): ToolbarAttribute

    /**
     * The navigation-bar colours of this theme, taken from its secondary (checkout) toolbar style:
     * its background, text colour and back-icon tint.
     */
    fun colorPalette(): ColorPalette {
        val style = createSecondaryStyle()
        return ColorPalette(
            navBarBackground = style.bgColor,
            cfgHeaderText = style.textColor,
            navBarBackArrowTintColor = style.backIconTintColor,
        )
    }

    /** Resolved colour value. */
    fun getTextColor(): Int

    /** Resolved colour value. */
    fun getTextRes(): Int

    /** Colour resource id. */
    fun getSecondaryTextColorRes(): Int

    /** Colour resource id of a text button's label. */
    fun getColorRes(): Int

    /** Drawable id of the theme's secondary icon. */
    fun getSecondaryIconRes(): Int

    fun getItemDrawable(index: Int): Int

    /** state -1 picks the drawable by index; other states ignore it. */
    fun getDrawableForIndex(index: Int, state: Int): Int

    /**
     * Drawable id of a selectable row's background, whose enabled and selected states tell the
     * rows apart: the theme's selector.
     */
    fun backgroundRes(): Int = getSelectorRes()

    /**
     * Look of a text input field: the theme's shape as its background and the secondary text
     * colour.
     */
    fun inputStyle(): TextStyleInfo = TextStyleInfo(getShape().shapeRes, getSecondaryTextColorRes())
}
