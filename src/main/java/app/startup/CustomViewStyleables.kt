package app.startup

import com.solvelia.R

/**
 * The attribute sets that the address and chat custom views read from their XML attributes. Each
 * view reads its values by position, so the order of each set is fixed by res/values/attrs_appui.xml.
 */
object CustomViewStyleables {

    /** AddressTooltip: show-left-icon flag, left icon, right icon, title, subtitle. */
    @JvmField
    val TOOLTIP_STYLEABLE: IntArray = R.styleable.AddressTooltip

    /** AddressEditText: error, example, hint, text, clickable. */
    @JvmField
    val addressEditText: IntArray = R.styleable.AddressEditText

    /** AddressDropdown: error, example, error flag, title, clickable. */
    @JvmField
    val ATTRS: IntArray = R.styleable.AddressDropdown

    /** ChatButton: icon, icon tint, button variant, icon variant, centred text. */
    @JvmField
    val ChatButton: IntArray = R.styleable.ChatButton
}
