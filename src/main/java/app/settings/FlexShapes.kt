/*
 * Holds shape and size settings: eight CornerBasedShape values, one general Shape for the dropdown
 * and two Float sizes. equals, hashCode and toString work over these fields and also over two
 * fixed Dimens values placed among them, so every instance contributes the same terms for those
 * two. The companion exposes toast width and spacing as plain Floats read from Dimens.
 */
package app.settings

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Shape
import dimens.Dimens

// The modal size and the vertical dropdown padding are fixed and read from Dimens.
class FlexShapes(
    @JvmField val actionsButtonRadiusBase: CornerBasedShape,
    @JvmField val feedbackToastRadiusBase: CornerBasedShape,
    @JvmField val formCheckboxRadiusCheckboxRadius: CornerBasedShape,
    @JvmField val navigationModalRadiusBase: CornerBasedShape,
    @JvmField val feedbackAlertRadiusBase: CornerBasedShape,
    @JvmField val quantitySelectorShape: CornerBasedShape,
    @JvmField val inputDropdownShape: Shape,
    @JvmField val inputDropdownPaddingHorizontal: Float,
    @JvmField val toggleButtonShape: CornerBasedShape,
    @JvmField val navigationBottomSheetRadiusBase: Float,
    @JvmField val headerSearchBarShape: CornerBasedShape
) {

    /**
     * Returns true only when all eleven stored fields match; the checks form one || chain that
     * stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut with no field reads.
        if (this === other) {
            return true
        }
        // Null and other types fail; the class is final, so the is check admits only FlexShapes.
        if (other !is FlexShapes) {
            return false
        }
        // Float fields go through DpValues.areEqual rather than !=. CornerBasedShape and Shape
        // fields use their own equals.
        if (this.actionsButtonRadiusBase != other.actionsButtonRadiusBase || this.feedbackToastRadiusBase != other.feedbackToastRadiusBase || this.formCheckboxRadiusCheckboxRadius != other.formCheckboxRadiusCheckboxRadius || this.navigationModalRadiusBase != other.navigationModalRadiusBase || !DpValues.areEqual(Dimens.navigationModalSizeMobile, Dimens.navigationModalSizeMobile) || this.feedbackAlertRadiusBase != other.feedbackAlertRadiusBase || this.quantitySelectorShape != other.quantitySelectorShape || this.inputDropdownShape != other.inputDropdownShape || !DpValues.areEqual(this.inputDropdownPaddingHorizontal, other.inputDropdownPaddingHorizontal) || !DpValues.areEqual(Dimens.inputDropdownPaddingVertical, Dimens.inputDropdownPaddingVertical) || this.toggleButtonShape != other.toggleButtonShape || !DpValues.areEqual(this.navigationBottomSheetRadiusBase, other.navigationBottomSheetRadiusBase) || this.headerSearchBarShape != other.headerSearchBarShape) {
            return false
        }
        return true
    }

    /**
     * Folds thirteen terms as h = h * 31 + next: the eleven fields plus the hashes of
     * Dimens.navigationModalSizeMobile and Dimens.inputDropdownPaddingVertical, which are the same
     * for every instance.
     */
    override fun hashCode(): Int {
        // With thirteen terms the first shape's hash is scaled by 31 to the twelfth power, so the
        // order of the fields changes the result; overflow wraps as Int arithmetic.
        return (((((((((((this.actionsButtonRadiusBase.hashCode() * 31 + this.feedbackToastRadiusBase.hashCode()) * 31 + this.formCheckboxRadiusCheckboxRadius.hashCode()) * 31 + this.navigationModalRadiusBase.hashCode()) * 31 + Dimens.navigationModalSizeMobile.hashCode()) * 31 + this.feedbackAlertRadiusBase.hashCode()) * 31 + this.quantitySelectorShape.hashCode()) * 31 + this.inputDropdownShape.hashCode()) * 31 + this.inputDropdownPaddingHorizontal.hashCode()) * 31 + Dimens.inputDropdownPaddingVertical.hashCode()) * 31 + this.toggleButtonShape.hashCode()) * 31 + this.navigationBottomSheetRadiusBase.hashCode()) * 31 + this.headerSearchBarShape.hashCode()
    }

    /**
     * Prints a FlexShapes(...) record in the same field order as hashCode: shapes print through
     * their own toString, and every Float size, including the two from Dimens, goes through
     * DpValues.format.
     */
    override fun toString(): String {
        val actionsButtonRadiusBase: CornerBasedShape = this.actionsButtonRadiusBase
        val feedbackToastRadiusBase: CornerBasedShape = this.feedbackToastRadiusBase
        val formCheckboxRadius: CornerBasedShape = this.formCheckboxRadiusCheckboxRadius
        val navigationModalRadiusBase: CornerBasedShape = this.navigationModalRadiusBase
        // Read from Dimens on every call, so the printed value follows Dimens and not the
        // instance.
        val navigationModalSizeMobile: String = DpValues.format(Dimens.navigationModalSizeMobile)
        val feedbackAlertRadiusBase: CornerBasedShape = this.feedbackAlertRadiusBase
        val quantitySelectorShape: CornerBasedShape = this.quantitySelectorShape
        val inputDropdownShape: Shape = this.inputDropdownShape
        // The locals horizontal and vertical are printed under their full labels,
        // inputDropdownPaddingHorizontal and inputDropdownPaddingVertical.
        val horizontal: String = DpValues.format(this.inputDropdownPaddingHorizontal)
        val vertical: String = DpValues.format(Dimens.inputDropdownPaddingVertical)
        val toggleButtonShape: CornerBasedShape = this.toggleButtonShape
        val navigationBottomSheetRadiusBase: String = DpValues.format(this.navigationBottomSheetRadiusBase)
        val headerSearchBarShape: CornerBasedShape = this.headerSearchBarShape
        val builder = StringBuilder()
        builder.append("FlexShapes(actionsButtonRadiusBase=")
        builder.append(actionsButtonRadiusBase)
        builder.append(", feedbackToastRadiusBase=")
        builder.append(feedbackToastRadiusBase)
        builder.append(", formCheckboxRadiusCheckboxRadius=")
        builder.append(formCheckboxRadius)
        builder.append(", navigationModalRadiusBase=")
        builder.append(navigationModalRadiusBase)
        builder.append(", navigationModalSizeMobile=")
        builder.append(navigationModalSizeMobile)
        builder.append(", feedbackAlertRadiusBase=")
        builder.append(feedbackAlertRadiusBase)
        builder.append(", quantitySelectorShape=")
        builder.append(quantitySelectorShape)
        builder.append(", inputDropdownShape=")
        builder.append(inputDropdownShape)
        builder.append(", inputDropdownPaddingHorizontal=")
        builder.append(horizontal)
        builder.append(", inputDropdownPaddingVertical=")
        builder.append(vertical)
        builder.append(", toggleButtonShape=")
        builder.append(toggleButtonShape)
        builder.append(", navigationBottomSheetRadiusBase=")
        builder.append(navigationBottomSheetRadiusBase)
        builder.append(", headerSearchBarShape=")
        builder.append(headerSearchBarShape)
        builder.append(")")
        return builder.toString()
    }

    /**
     * Both values are computed once, when the companion is initialized, by unwrapping .value from
     * the Dimens entries, and are then stored as plain Floats.
     */
    companion object {
        /** The toast's width and its spacing from the screen edges, in dp. */
        val defaultToastWidth: Float = Dimens.cardWidth.value
        val defaultToastSpacing: Float = Dimens.toast.value
    }
}
