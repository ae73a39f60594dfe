/*
 * Holds one theme's color settings: sixteen Long colors laid out as primary or secondary, negative
 * or positive, and base, subtle, accent or inverse, plus a GlobalColors and an ExceptionColors
 * group. The class behaves like a value: equals and hashCode cover the same eighteen fields, so
 * equal instances hash alike and can serve as map or set keys. toString renders each Long through
 * ColorValues.format and lets the nested groups print themselves. Every field is a val, so an
 * instance keeps its colors once built.
 */
package app.settings


/**
 * All three overrides below read the sixteen Long parameters the same way, so a new color field
 * must be added to equals, hashCode and toString together to keep them in step.
 */
class FlexColors(
    @JvmField val primaryNegativeBase: Long,
    @JvmField val primaryNegativeSubtle: Long,
    @JvmField val primaryNegativeAccent: Long,
    @JvmField val primaryNegativeInverse: Long,
    @JvmField val secondaryNegativeBase: Long,
    @JvmField val secondaryNegativeSubtle: Long,
    @JvmField val secondaryNegativeAccent: Long,
    @JvmField val secondaryNegativeInverse: Long,
    @JvmField val primaryPositiveBase: Long,
    @JvmField val primaryPositiveSubtle: Long,
    @JvmField val primaryPositiveAccent: Long,
    @JvmField val primaryPositiveInverse: Long,
    @JvmField val secondaryPositiveBase: Long,
    @JvmField val secondaryPositiveSubtle: Long,
    @JvmField val secondaryPositiveAccent: Long,
    @JvmField val secondaryPositiveInverse: Long,
    @JvmField val globalColors: GlobalColors,
    @JvmField val exceptionColors: ExceptionColors
) {

    /**
     * Returns true only when all eighteen fields match, trying the cheapest cases first.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits without reading any field.
        if (this === other) {
            return true
        }
        // FlexColors is final by Kotlin default, so the is check accepts only this exact class;
        // null also fails here.
        if (other !is FlexColors) {
            return false
        }
        // The Long colors compare as primitives and the || chain stops at the first differing
        // pair, so two instances that differ only in secondaryPositiveInverse still run all
        // sixteen tests.
        if ((this.primaryNegativeBase != other.primaryNegativeBase) || (this.primaryNegativeSubtle != other.primaryNegativeSubtle) || (this.primaryNegativeAccent != other.primaryNegativeAccent) || (this.primaryNegativeInverse != other.primaryNegativeInverse) || (this.secondaryNegativeBase != other.secondaryNegativeBase) || (this.secondaryNegativeSubtle != other.secondaryNegativeSubtle) || (this.secondaryNegativeAccent != other.secondaryNegativeAccent) || (this.secondaryNegativeInverse != other.secondaryNegativeInverse) || (this.primaryPositiveBase != other.primaryPositiveBase) || (this.primaryPositiveSubtle != other.primaryPositiveSubtle) || (this.primaryPositiveAccent != other.primaryPositiveAccent) || (this.primaryPositiveInverse != other.primaryPositiveInverse) || (this.secondaryPositiveBase != other.secondaryPositiveBase) || (this.secondaryPositiveSubtle != other.secondaryPositiveSubtle) || (this.secondaryPositiveAccent != other.secondaryPositiveAccent) || (this.secondaryPositiveInverse != other.secondaryPositiveInverse)) {
            return false
        }
        // The nested groups are compared through their own equals, and only after every Long has
        // matched.
        if (this.globalColors != other.globalColors) {
            return false
        }
        if (this.exceptionColors != other.exceptionColors) {
            return false
        }
        return true
    }

    /**
     * Folds the eighteen fields in declaration order as h = h * 31 + next, using the same fields
     * equals uses, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        // Worked example for the first two terms: Long.hashCode is the value xor its upper 32
        // bits, so colors 1 and 2 give 1 * 31 + 2 = 33, which is multiplied by 31 again before the
        // third color is added; Int overflow wraps silently.
        return ((((((((((((((((this.primaryNegativeBase.hashCode() * 31 + this.primaryNegativeSubtle.hashCode()) * 31 + this.primaryNegativeAccent.hashCode()) * 31 + this.primaryNegativeInverse.hashCode()) * 31 + this.secondaryNegativeBase.hashCode()) * 31 + this.secondaryNegativeSubtle.hashCode()) * 31 + this.secondaryNegativeAccent.hashCode()) * 31 + this.secondaryNegativeInverse.hashCode()) * 31 + this.primaryPositiveBase.hashCode()) * 31 + this.primaryPositiveSubtle.hashCode()) * 31 + this.primaryPositiveAccent.hashCode()) * 31 + this.primaryPositiveInverse.hashCode()) * 31 + this.secondaryPositiveBase.hashCode()) * 31 + this.secondaryPositiveSubtle.hashCode()) * 31 + this.secondaryPositiveAccent.hashCode()) * 31 + this.secondaryPositiveInverse.hashCode()) * 31 + this.globalColors.hashCode()) * 31 + this.exceptionColors.hashCode()
    }

    /**
     * Colors are shown through ColorValues.format instead of as raw Long numbers. The nested groups
     * print through their own toString.
     */
    override fun toString(): String {
        // Fields are copied into locals in declaration order before any formatting, and the output
        // lists them in that same order.
        val primaryNegativeBase: Long = this.primaryNegativeBase
        val primaryNegativeSubtle: Long = this.primaryNegativeSubtle
        val primaryNegativeAccent: Long = this.primaryNegativeAccent
        val primaryNegativeInverse: Long = this.primaryNegativeInverse
        val secondaryNegativeBase: Long = this.secondaryNegativeBase
        val secondaryNegativeSubtle: Long = this.secondaryNegativeSubtle
        val secondaryNegativeAccent: Long = this.secondaryNegativeAccent
        val secondaryNegativeInverse: Long = this.secondaryNegativeInverse
        val primaryPositiveBase: Long = this.primaryPositiveBase
        val primaryPositiveSubtle: Long = this.primaryPositiveSubtle
        val primaryPositiveAccent: Long = this.primaryPositiveAccent
        val primaryPositiveInverse: Long = this.primaryPositiveInverse
        val secondaryPositiveBase: Long = this.secondaryPositiveBase
        val secondaryPositiveSubtle: Long = this.secondaryPositiveSubtle
        val secondaryPositiveAccent: Long = this.secondaryPositiveAccent
        val secondaryPositiveInverse: Long = this.secondaryPositiveInverse
        val globalColors: GlobalColors = this.globalColors
        val exceptionColors: ExceptionColors = this.exceptionColors
        // Each Long goes through ColorValues.format, so the printed text depends on that formatter
        // and not on the raw number.
        val color = ColorValues.format(primaryNegativeBase)
        val color2 = ColorValues.format(primaryNegativeSubtle)
        val color3 = ColorValues.format(primaryNegativeAccent)
        val color4 = ColorValues.format(primaryNegativeInverse)
        val color5 = ColorValues.format(secondaryNegativeBase)
        val color6 = ColorValues.format(secondaryNegativeSubtle)
        val color7 = ColorValues.format(secondaryNegativeAccent)
        val color8 = ColorValues.format(secondaryNegativeInverse)
        val color9 = ColorValues.format(primaryPositiveBase)
        val color10 = ColorValues.format(primaryPositiveSubtle)
        val color11 = ColorValues.format(primaryPositiveAccent)
        val color12 = ColorValues.format(primaryPositiveInverse)
        val color13 = ColorValues.format(secondaryPositiveBase)
        val color14 = ColorValues.format(secondaryPositiveSubtle)
        val color15 = ColorValues.format(secondaryPositiveAccent)
        val color16 = ColorValues.format(secondaryPositiveInverse)
        // Labels and values are appended in turn, and each label after the first carries its own
        // comma separator.
        val builder = StringBuilder()
        builder.append("FlexColors(primaryNegativeBase=")
        builder.append(color)
        builder.append(", primaryNegativeSubtle=")
        builder.append(color2)
        builder.append(", primaryNegativeAccent=")
        builder.append(color3)
        builder.append(", primaryNegativeInverse=")
        builder.append(color4)
        builder.append(", secondaryNegativeBase=")
        builder.append(color5)
        builder.append(", secondaryNegativeSubtle=")
        builder.append(color6)
        builder.append(", secondaryNegativeAccent=")
        builder.append(color7)
        builder.append(", secondaryNegativeInverse=")
        builder.append(color8)
        builder.append(", primaryPositiveBase=")
        builder.append(color9)
        builder.append(", primaryPositiveSubtle=")
        builder.append(color10)
        builder.append(", primaryPositiveAccent=")
        builder.append(color11)
        builder.append(", primaryPositiveInverse=")
        builder.append(color12)
        builder.append(", secondaryPositiveBase=")
        builder.append(color13)
        builder.append(", secondaryPositiveSubtle=")
        builder.append(color14)
        builder.append(", secondaryPositiveAccent=")
        builder.append(color15)
        builder.append(", secondaryPositiveInverse=")
        builder.append(color16)
        // The nested groups are appended as objects, so StringBuilder calls their toString.
        builder.append(", globalColors=")
        builder.append(globalColors)
        builder.append(", exceptionColors=")
        builder.append(exceptionColors)
        builder.append(")")
        return builder.toString()
    }
}
