/*
 * Immutable holder for fourteen 64-bit color values, one per UI role such as primary button, tab,
 * quantity selector, rating, header, badge and calculator. Callers build it positionally through
 * the constructor, whose parameter order differs from the field declaration order. equals,
 * hashCode and toString all walk the fields in that constructor order. Each color is an opaque
 * long that toString renders through ColorValues.format, while equality and hashing use the raw
 * bits, so equal instances always hash alike and the class can serve as a map key.
 */
package app.settings;






/**
 * Final, so no subclass can break the symmetry of an equals that relies on instanceof.
 */
public final class ExceptionColors {
    /**
     * Fields are public and final, so they are read directly and set once in the constructor; they
     * are declared alphabetically, not in constructor order.
     */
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
     * Every argument is a plain long with no validation, so swapping two positions compiles
     * silently. The order is button default bg, fg, pressed bg, tab, selector bg and border, icon,
     * tint, rating, header, badge bg and fg, calculator border, then calculator bg.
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
        // The same instance short-circuits to true; a null argument fails the instanceof test
        // below and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionColors)) {
            return false;
        }
        ExceptionColors exceptionColors = (ExceptionColors) obj;
        // All 14 fields must match. == compares the raw 64-bit values, so two
        // colors are equal only if encoded identically.
        if (this.buttonPrimaryBgDefault != exceptionColors.buttonPrimaryBgDefault || this.buttonPrimaryFg != exceptionColors.buttonPrimaryFg || this.buttonPrimaryBgPressed != exceptionColors.buttonPrimaryBgPressed || this.tabSelected != exceptionColors.tabSelected || this.quantitySelectorBg != exceptionColors.quantitySelectorBg || this.quantitySelectorBorder != exceptionColors.quantitySelectorBorder || this.iconBackground != exceptionColors.iconBackground || this.tint != exceptionColors.tint || this.ratingBgFill != exceptionColors.ratingBgFill || this.headerAppBg != exceptionColors.headerAppBg || this.badgeNumberBg != exceptionColors.badgeNumberBg || this.badgeNumberFg != exceptionColors.badgeNumberFg || this.calculatorBorder != exceptionColors.calculatorBorder || this.calculatorBg != exceptionColors.calculatorBg) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to the usual 31-polynomial over the 14 fields in constructor order: start with
        // hash(bgDefault)*31, each combineHash adds the next field's hash and multiplies by 31,
        // and calculatorBg is added last without a multiply. With every field 0, Long.hashCode
        // gives 0 at each step, so the result is 0. Int overflow wraps silently, which is harmless
        // for hashing.
        return Long.hashCode(this.calculatorBg) + combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(Long.hashCode(this.buttonPrimaryBgDefault) * 31, 31, this.buttonPrimaryFg), 31, this.buttonPrimaryBgPressed), 31, this.tabSelected), 31, this.quantitySelectorBg), 31, this.quantitySelectorBorder), 31, this.iconBackground), 31, this.tint), 31, this.ratingBgFill), 31, this.headerAppBg), 31, this.badgeNumberBg), 31, this.badgeNumberFg), 31, this.calculatorBorder);
    }

    @Override
    public final String toString() {
        // Each color is formatted first and then appended in constructor order. The labels carry
        // an exceptionColor prefix under the name FlexExceptionColors, so they do not match the
        // field names, and code that reads this output must use the labels as written.
        String bgDefaultText = ColorValues.format(this.buttonPrimaryBgDefault);
        String fgText = ColorValues.format(this.buttonPrimaryFg);
        String bgPressedText = ColorValues.format(this.buttonPrimaryBgPressed);
        String tabText = ColorValues.format(this.tabSelected);
        String selectorBgText = ColorValues.format(this.quantitySelectorBg);
        String selectorBorderText = ColorValues.format(this.quantitySelectorBorder);
        String iconText = ColorValues.format(this.iconBackground);
        String tintText = ColorValues.format(this.tint);
        String ratingText = ColorValues.format(this.ratingBgFill);
        String headerText = ColorValues.format(this.headerAppBg);
        String badgeBgText = ColorValues.format(this.badgeNumberBg);
        String badgeFgText = ColorValues.format(this.badgeNumberFg);
        String calculatorBorderText = ColorValues.format(this.calculatorBorder);
        String calculatorBgText = ColorValues.format(this.calculatorBg);
        StringBuilder builder = new StringBuilder().append("FlexExceptionColors(exceptionColorButtonPrimaryBgDefault=").append(bgDefaultText).append(", exceptionColorButtonPrimaryFg=").append(fgText).append(", exceptionColorButtonPrimaryBgPressed=");
        builder.append(bgPressedText).append(", exceptionColorTabSelected=").append(tabText).append(", exceptionColorQuantitySelectorBg=");
        builder.append(selectorBgText).append(", exceptionColorQuantitySelectorBorder=").append(selectorBorderText).append(", exceptionalColorIconBackground=");
        builder.append(iconText).append(", exceptionColorTint=").append(tintText).append(", exceptionColorRatingBgFill=");
        builder.append(ratingText).append(", exceptionColorHeaderAppBg=").append(headerText).append(", exceptionColorBadgeNumberBg=");
        builder.append(badgeBgText).append(", exceptionColorBadgeNumberFg=").append(badgeFgText).append(", exceptionColorCalculatorBorder=");
        return builder.append(calculatorBorderText).append(", exceptionColorCalculatorBg=").append(calculatorBgText).append(")").toString();
    }

    // (hash + the value's hash) times the multiplier: one step of the 31-multiplier chain.
    private static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
