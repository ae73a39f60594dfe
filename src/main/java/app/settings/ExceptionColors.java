package app.settings;

import graphics.BrushValue;
import graphics.Logger2;

import text.StringBuilderAppender;

import strings.StringBuilderFactory;

import androidx.fragment.app.z_2;

import kotlin.ULong;

/**
 * Immutable set of 14 encoded colors with value-based equality, hashing and text form. Adding a
 * field means updating the constructor, equals, hashCode and toString together.
 */
public final class ExceptionColors {
    public final long badgeNumberBg;
    public final long badgeNumberFg;
    public final long buttonPrimaryBgDefault;
    public final long buttonPrimaryBgPressed;
    public final long buttonPrimaryFg;
    public final long calculatorBg;
    public final long calculatorBorder;
    public final long headerAppBg;
    public final long iconBackground;
    public final long quantitySelectorBg;
    public final long quantitySelectorBorder;
    public final long ratingBgFill;
    public final long tabSelected;
    public final long tint;

    /**
     * Parameter order differs from field declaration order. Callers pass arguments by position:
     * calculatorBorder is 13th and calculatorBg 14th, so swapping them compiles silently.
     */
    public ExceptionColors(long buttonPrimaryBgDefault, long buttonPrimaryFg, long buttonPrimaryBgPressed, long tabSelected, long quantitySelectorBg, long quantitySelectorBorder, long iconBackground, long tint, long ratingBgFill, long headerAppBg, long badgeNumberBg, long badgeNumberFg, long calculatorBorder, long calculatorBg) {
        this.buttonPrimaryBgDefault = buttonPrimaryBgDefault;
        this.buttonPrimaryFg = buttonPrimaryFg;
        this.buttonPrimaryBgPressed = buttonPrimaryBgPressed;
        this.tabSelected = tabSelected;
        this.quantitySelectorBg = quantitySelectorBg;
        this.quantitySelectorBorder = quantitySelectorBorder;
        this.iconBackground = iconBackground;
        this.tint = tint;
        this.ratingBgFill = ratingBgFill;
        this.headerAppBg = headerAppBg;
        this.badgeNumberBg = badgeNumberBg;
        this.badgeNumberFg = badgeNumberFg;
        this.calculatorBorder = calculatorBorder;
        this.calculatorBg = calculatorBg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionColors)) {
            return false;
        }
        ExceptionColors exceptionColors = (ExceptionColors) obj;
        int marker = BrushValue.marker;
        // All 14 fields must match. ULong.equals_impl0 compares the raw 64-bit values, so two
        // colors are equal only if encoded identically.
        if (!ULong.equals_impl0(this.buttonPrimaryBgDefault, exceptionColors.buttonPrimaryBgDefault) || !ULong.equals_impl0(this.buttonPrimaryFg, exceptionColors.buttonPrimaryFg) || !ULong.equals_impl0(this.buttonPrimaryBgPressed, exceptionColors.buttonPrimaryBgPressed) || !ULong.equals_impl0(this.tabSelected, exceptionColors.tabSelected) || !ULong.equals_impl0(this.quantitySelectorBg, exceptionColors.quantitySelectorBg) || !ULong.equals_impl0(this.quantitySelectorBorder, exceptionColors.quantitySelectorBorder) || !ULong.equals_impl0(this.iconBackground, exceptionColors.iconBackground) || !ULong.equals_impl0(this.tint, exceptionColors.tint) || !ULong.equals_impl0(this.ratingBgFill, exceptionColors.ratingBgFill) || !ULong.equals_impl0(this.headerAppBg, exceptionColors.headerAppBg) || !ULong.equals_impl0(this.badgeNumberBg, exceptionColors.badgeNumberBg) || !ULong.equals_impl0(this.badgeNumberFg, exceptionColors.badgeNumberFg) || !ULong.equals_impl0(this.calculatorBorder, exceptionColors.calculatorBorder) || !ULong.equals_impl0(this.calculatorBg, exceptionColors.calculatorBg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = BrushValue.marker;
        // A 31-multiplier chain in constructor order, starting from buttonPrimaryBgDefault.
        // calculatorBg's hash is added last with no further multiply. It uses the same fields as
        // equals, so equal objects hash equally.
        return ULong.hashCode_impl(this.calculatorBg) + Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(Logger2.combineHash(ULong.hashCode_impl(this.buttonPrimaryBgDefault) * 31, 31, this.buttonPrimaryFg), 31, this.buttonPrimaryBgPressed), 31, this.tabSelected), 31, this.quantitySelectorBg), 31, this.quantitySelectorBorder), 31, this.iconBackground), 31, this.tint), 31, this.ratingBgFill), 31, this.headerAppBg), 31, this.badgeNumberBg), 31, this.badgeNumberFg), 31, this.calculatorBorder);
    }

    @Override
    public final String toString() {
        // Each color is converted to text first, then concatenated in constructor order.
        String bgDefaultText = BrushValue.colorToString(this.buttonPrimaryBgDefault);
        String fgText = BrushValue.colorToString(this.buttonPrimaryFg);
        String bgPressedText = BrushValue.colorToString(this.buttonPrimaryBgPressed);
        String tabText = BrushValue.colorToString(this.tabSelected);
        String selectorBgText = BrushValue.colorToString(this.quantitySelectorBg);
        String selectorBorderText = BrushValue.colorToString(this.quantitySelectorBorder);
        String iconText = BrushValue.colorToString(this.iconBackground);
        String tintText = BrushValue.colorToString(this.tint);
        String ratingText = BrushValue.colorToString(this.ratingBgFill);
        String headerText = BrushValue.colorToString(this.headerAppBg);
        String badgeBgText = BrushValue.colorToString(this.badgeNumberBg);
        String badgeFgText = BrushValue.colorToString(this.badgeNumberFg);
        String calculatorBorderText = BrushValue.colorToString(this.calculatorBorder);
        String calculatorBgText = BrushValue.colorToString(this.calculatorBg);
        // Labels are fixed text independent of the field names. The prefix is FlexExceptionColors,
        // and iconBackground appears as exceptionalColorIconBackground.
        StringBuilder builder = StringBuilderFactory.newBuilder("FlexExceptionColors(exceptionColorButtonPrimaryBgDefault=", bgDefaultText, ", exceptionColorButtonPrimaryFg=", fgText, ", exceptionColorButtonPrimaryBgPressed=");
        StringBuilderAppender.appendAll(builder, bgPressedText, ", exceptionColorTabSelected=", tabText, ", exceptionColorQuantitySelectorBg=");
        StringBuilderAppender.appendAll(builder, selectorBgText, ", exceptionColorQuantitySelectorBorder=", selectorBorderText, ", exceptionalColorIconBackground=");
        StringBuilderAppender.appendAll(builder, iconText, ", exceptionColorTint=", tintText, ", exceptionColorRatingBgFill=");
        StringBuilderAppender.appendAll(builder, ratingText, ", exceptionColorHeaderAppBg=", headerText, ", exceptionColorBadgeNumberBg=");
        StringBuilderAppender.appendAll(builder, badgeBgText, ", exceptionColorBadgeNumberFg=", badgeFgText, ", exceptionColorCalculatorBorder=");
        return z_2.B(builder, calculatorBorderText, ", exceptionColorCalculatorBg=", calculatorBgText, ")");
    }
}
