/*
 * Bundles 37 color values, each held as a long, into one immutable value object with field-wise
 * equality. The constructor copies its positional arguments into final fields in declaration
 * order, and equals, hashCode and toString walk the same 37 fields in that same order. Those four
 * lists must change together when a color is added or removed. Nothing is computed or shared
 * between instances; an object holds only what its caller passed in.
 */
package app.settings;


/**
 * Being final, the class has no subclasses, so the instanceof test in equals admits only exact
 * GlobalColors objects and equality stays symmetric.
 */
public final class GlobalColors {
    /**
     * Every field is a public final primitive, so callers read it directly and it never changes
     * after construction.
     */
    public final long absoluteLight;
    public final long absoluteDark;
    public final long backgroundBody;
    /**
     * The three disabled fields sit right after backgroundBody and keep that place in the
     * constructor, equals, hashCode and toString.
     */
    public final long disabledBgDisabled;
    public final long disabledFgDisabledTitle;
    public final long disabledFgDisabledBorder;
    /**
     * Each feedback kind (warning, success, error, info) has three fields in Base, Subtle, Accent
     * order, and that order repeats in every member that lists the fields.
     */
    public final long feedbackWarningBase;
    public final long feedbackWarningSubtle;
    public final long feedbackWarningAccent;
    public final long feedbackSuccessBase;
    public final long feedbackSuccessSubtle;
    public final long feedbackSuccessAccent;
    public final long feedbackErrorBase;
    public final long feedbackErrorSubtle;
    public final long feedbackErrorAccent;
    public final long feedbackInfoBase;
    public final long feedbackInfoSubtle;
    public final long feedbackInfoAccent;
    /**
     * The three link fields hold one value per state; nothing here relates one state to another,
     * each is simply what the caller passed.
     */
    public final long linkBase;
    public final long linkHover;
    public final long linkVisited;
    /**
     * The ten neutral steps are separate fields rather than an array, so each one appears
     * individually in the constructor, equals, hashCode and toString.
     */
    public final long neutralN01;
    public final long neutralN02;
    public final long neutralN03;
    public final long neutralN04;
    public final long neutralN05;
    public final long neutralN06;
    public final long neutralN07;
    public final long neutralN08;
    public final long neutralN09;
    public final long neutralN10;
    public final long lime02;
    public final long lime06;
    /**
     * The standard group is stored as Soft, Base, Subtle, an order that differs from the feedback
     * groups' Base, Subtle, Accent and is repeated in all four member lists.
     */
    public final long standardSoft;
    public final long standardBase;
    public final long standardSubtle;
    /**
     * benefitBase is last everywhere: last parameter, last equality check, last hash term and last
     * printed entry.
     */
    public final long benefitBase;

    /**
     * Takes 37 long arguments with no checks, so any long is accepted in any slot. Because every
     * parameter has the same type, two colors passed in swapped positions still compile and are
     * stored under each other's names, so callers must follow this exact parameter order.
     */
    public GlobalColors(long globalColorAbsoluteLight, long globalColorAbsoluteDark, long globalColorBackgroundBody, long globalColorDisabledBgDisabled, long globalColorDisabledFgDisabledTitle, long globalColorDisabledFgDisabledBorder, long globalColorFeedbackWarningBase, long globalColorFeedbackWarningSubtle, long globalColorFeedbackWarningAccent, long globalColorFeedbackSuccessBase, long globalColorFeedbackSuccessSubtle, long globalColorFeedbackSuccessAccent, long globalColorFeedbackErrorBase, long globalColorFeedbackErrorSubtle, long globalColorFeedbackErrorAccent, long globalColorFeedbackInfoBase, long globalColorFeedbackInfoSubtle, long globalColorFeedbackInfoAccent, long globalColorLinkBase, long globalColorLinkHover, long globalColorLinkVisited, long globalColorNeutralN01, long globalColorNeutralN02, long globalColorNeutralN03, long globalColorNeutralN04, long globalColorNeutralN05, long globalColorNeutralN06, long globalColorNeutralN07, long globalColorNeutralN08, long globalColorNeutralN09, long globalColorNeutralN10, long globalColorLime02, long globalColorLime06, long globalColorStandardSoft, long globalColorStandardBase, long globalColorStandardSubtle, long globalColorBenefitBase) {
        // Each parameter goes to the field named after it without the globalColor prefix, for
        // example globalColorLinkHover to linkHover.
        this.absoluteLight = globalColorAbsoluteLight;
        this.absoluteDark = globalColorAbsoluteDark;
        this.backgroundBody = globalColorBackgroundBody;
        this.disabledBgDisabled = globalColorDisabledBgDisabled;
        this.disabledFgDisabledTitle = globalColorDisabledFgDisabledTitle;
        this.disabledFgDisabledBorder = globalColorDisabledFgDisabledBorder;
        this.feedbackWarningBase = globalColorFeedbackWarningBase;
        this.feedbackWarningSubtle = globalColorFeedbackWarningSubtle;
        this.feedbackWarningAccent = globalColorFeedbackWarningAccent;
        this.feedbackSuccessBase = globalColorFeedbackSuccessBase;
        this.feedbackSuccessSubtle = globalColorFeedbackSuccessSubtle;
        this.feedbackSuccessAccent = globalColorFeedbackSuccessAccent;
        this.feedbackErrorBase = globalColorFeedbackErrorBase;
        this.feedbackErrorSubtle = globalColorFeedbackErrorSubtle;
        this.feedbackErrorAccent = globalColorFeedbackErrorAccent;
        this.feedbackInfoBase = globalColorFeedbackInfoBase;
        this.feedbackInfoSubtle = globalColorFeedbackInfoSubtle;
        this.feedbackInfoAccent = globalColorFeedbackInfoAccent;
        this.linkBase = globalColorLinkBase;
        this.linkHover = globalColorLinkHover;
        this.linkVisited = globalColorLinkVisited;
        this.neutralN01 = globalColorNeutralN01;
        this.neutralN02 = globalColorNeutralN02;
        this.neutralN03 = globalColorNeutralN03;
        this.neutralN04 = globalColorNeutralN04;
        this.neutralN05 = globalColorNeutralN05;
        this.neutralN06 = globalColorNeutralN06;
        this.neutralN07 = globalColorNeutralN07;
        this.neutralN08 = globalColorNeutralN08;
        this.neutralN09 = globalColorNeutralN09;
        this.neutralN10 = globalColorNeutralN10;
        this.lime02 = globalColorLime02;
        this.lime06 = globalColorLime06;
        this.standardSoft = globalColorStandardSoft;
        this.standardBase = globalColorStandardBase;
        this.standardSubtle = globalColorStandardSubtle;
        this.benefitBase = globalColorBenefitBase;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * work done grows with how far down the list the first difference lies. For two objects that
     * differ only in benefitBase, all 36 earlier checks pass and the last one returns false.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object equals itself without any field being read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(other instanceof GlobalColors)) {
            return false;
        }
        // The cast cannot fail because the instanceof check above has passed.
        GlobalColors globalcolors = (GlobalColors) other;
        // != on longs compares all 64 bits exactly, so two colors count as different if any single
        // bit differs.
        if (this.absoluteLight != globalcolors.absoluteLight) {
            return false;
        }
        if (this.absoluteDark != globalcolors.absoluteDark) {
            return false;
        }
        if (this.backgroundBody != globalcolors.backgroundBody) {
            return false;
        }
        if (this.disabledBgDisabled != globalcolors.disabledBgDisabled) {
            return false;
        }
        if (this.disabledFgDisabledTitle != globalcolors.disabledFgDisabledTitle) {
            return false;
        }
        if (this.disabledFgDisabledBorder != globalcolors.disabledFgDisabledBorder) {
            return false;
        }
        if (this.feedbackWarningBase != globalcolors.feedbackWarningBase) {
            return false;
        }
        if (this.feedbackWarningSubtle != globalcolors.feedbackWarningSubtle) {
            return false;
        }
        if (this.feedbackWarningAccent != globalcolors.feedbackWarningAccent) {
            return false;
        }
        if (this.feedbackSuccessBase != globalcolors.feedbackSuccessBase) {
            return false;
        }
        if (this.feedbackSuccessSubtle != globalcolors.feedbackSuccessSubtle) {
            return false;
        }
        if (this.feedbackSuccessAccent != globalcolors.feedbackSuccessAccent) {
            return false;
        }
        if (this.feedbackErrorBase != globalcolors.feedbackErrorBase) {
            return false;
        }
        if (this.feedbackErrorSubtle != globalcolors.feedbackErrorSubtle) {
            return false;
        }
        if (this.feedbackErrorAccent != globalcolors.feedbackErrorAccent) {
            return false;
        }
        if (this.feedbackInfoBase != globalcolors.feedbackInfoBase) {
            return false;
        }
        if (this.feedbackInfoSubtle != globalcolors.feedbackInfoSubtle) {
            return false;
        }
        if (this.feedbackInfoAccent != globalcolors.feedbackInfoAccent) {
            return false;
        }
        if (this.linkBase != globalcolors.linkBase) {
            return false;
        }
        if (this.linkHover != globalcolors.linkHover) {
            return false;
        }
        if (this.linkVisited != globalcolors.linkVisited) {
            return false;
        }
        if (this.neutralN01 != globalcolors.neutralN01) {
            return false;
        }
        if (this.neutralN02 != globalcolors.neutralN02) {
            return false;
        }
        if (this.neutralN03 != globalcolors.neutralN03) {
            return false;
        }
        if (this.neutralN04 != globalcolors.neutralN04) {
            return false;
        }
        if (this.neutralN05 != globalcolors.neutralN05) {
            return false;
        }
        if (this.neutralN06 != globalcolors.neutralN06) {
            return false;
        }
        if (this.neutralN07 != globalcolors.neutralN07) {
            return false;
        }
        if (this.neutralN08 != globalcolors.neutralN08) {
            return false;
        }
        if (this.neutralN09 != globalcolors.neutralN09) {
            return false;
        }
        if (this.neutralN10 != globalcolors.neutralN10) {
            return false;
        }
        if (this.lime02 != globalcolors.lime02) {
            return false;
        }
        if (this.lime06 != globalcolors.lime06) {
            return false;
        }
        if (this.standardSoft != globalcolors.standardSoft) {
            return false;
        }
        if (this.standardBase != globalcolors.standardBase) {
            return false;
        }
        if (this.standardSubtle != globalcolors.standardSubtle) {
            return false;
        }
        // The final comparison; once the 36 earlier fields have matched, only this one can still
        // make the objects unequal.
        if (this.benefitBase != globalcolors.benefitBase) {
            return false;
        }
        // Reached only when all 37 pairs matched.
        return true;
    }

    /**
     * Reads the same 37 fields that equals compares, so equal objects always produce equal hashes,
     * as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, where int overflow wraps as Java defines.
        // Long.hashCode of v is (int)(v ^ (v >>> 32)). With only the first two fields,
        // absoluteLight = 1 and absoluteDark = 2 give 1 * 31 + 2 = 33. Reordering the terms
        // changes every hash value but not equality.
        return ((((((((((((((((((((((((((((((((((((Long.hashCode(this.absoluteLight)
                ) * 31 + Long.hashCode(this.absoluteDark)
                ) * 31 + Long.hashCode(this.backgroundBody)
                ) * 31 + Long.hashCode(this.disabledBgDisabled)
                ) * 31 + Long.hashCode(this.disabledFgDisabledTitle)
                ) * 31 + Long.hashCode(this.disabledFgDisabledBorder)
                ) * 31 + Long.hashCode(this.feedbackWarningBase)
                ) * 31 + Long.hashCode(this.feedbackWarningSubtle)
                ) * 31 + Long.hashCode(this.feedbackWarningAccent)
                ) * 31 + Long.hashCode(this.feedbackSuccessBase)
                ) * 31 + Long.hashCode(this.feedbackSuccessSubtle)
                ) * 31 + Long.hashCode(this.feedbackSuccessAccent)
                ) * 31 + Long.hashCode(this.feedbackErrorBase)
                ) * 31 + Long.hashCode(this.feedbackErrorSubtle)
                ) * 31 + Long.hashCode(this.feedbackErrorAccent)
                ) * 31 + Long.hashCode(this.feedbackInfoBase)
                ) * 31 + Long.hashCode(this.feedbackInfoSubtle)
                ) * 31 + Long.hashCode(this.feedbackInfoAccent)
                ) * 31 + Long.hashCode(this.linkBase)
                ) * 31 + Long.hashCode(this.linkHover)
                ) * 31 + Long.hashCode(this.linkVisited)
                ) * 31 + Long.hashCode(this.neutralN01)
                ) * 31 + Long.hashCode(this.neutralN02)
                ) * 31 + Long.hashCode(this.neutralN03)
                ) * 31 + Long.hashCode(this.neutralN04)
                ) * 31 + Long.hashCode(this.neutralN05)
                ) * 31 + Long.hashCode(this.neutralN06)
                ) * 31 + Long.hashCode(this.neutralN07)
                ) * 31 + Long.hashCode(this.neutralN08)
                ) * 31 + Long.hashCode(this.neutralN09)
                ) * 31 + Long.hashCode(this.neutralN10)
                ) * 31 + Long.hashCode(this.lime02)
                ) * 31 + Long.hashCode(this.lime06)
                ) * 31 + Long.hashCode(this.standardSoft)
                ) * 31 + Long.hashCode(this.standardBase)
                ) * 31 + Long.hashCode(this.standardSubtle)
                ) * 31 + Long.hashCode(this.benefitBase);
    }

    /**
     * Each value is labelled with its constructor parameter name under the FlexGlobalColors prefix
     * rather than the class name, and is formatted as Color prints itself.
     */
    @Override
    public String toString() {
        // Concatenates the 37 labels and formatted values in constructor order and closes with a
        // ')' char, so each printed entry lines up with the argument in the same position.
        return "FlexGlobalColors(globalColorAbsoluteLight=" + ColorValues.format(this.absoluteLight) + ", globalColorAbsoluteDark=" + ColorValues.format(this.absoluteDark) + ", globalColorBackgroundBody=" + ColorValues.format(this.backgroundBody) + ", globalColorDisabledBgDisabled=" + ColorValues.format(this.disabledBgDisabled) + ", globalColorDisabledFgDisabledTitle=" + ColorValues.format(this.disabledFgDisabledTitle) + ", globalColorDisabledFgDisabledBorder=" + ColorValues.format(this.disabledFgDisabledBorder) + ", globalColorFeedbackWarningBase=" + ColorValues.format(this.feedbackWarningBase) + ", globalColorFeedbackWarningSubtle=" + ColorValues.format(this.feedbackWarningSubtle) + ", globalColorFeedbackWarningAccent=" + ColorValues.format(this.feedbackWarningAccent) + ", globalColorFeedbackSuccessBase=" + ColorValues.format(this.feedbackSuccessBase) + ", globalColorFeedbackSuccessSubtle=" + ColorValues.format(this.feedbackSuccessSubtle) + ", globalColorFeedbackSuccessAccent=" + ColorValues.format(this.feedbackSuccessAccent) + ", globalColorFeedbackErrorBase=" + ColorValues.format(this.feedbackErrorBase) + ", globalColorFeedbackErrorSubtle=" + ColorValues.format(this.feedbackErrorSubtle) + ", globalColorFeedbackErrorAccent=" + ColorValues.format(this.feedbackErrorAccent) + ", globalColorFeedbackInfoBase=" + ColorValues.format(this.feedbackInfoBase) + ", globalColorFeedbackInfoSubtle=" + ColorValues.format(this.feedbackInfoSubtle) + ", globalColorFeedbackInfoAccent=" + ColorValues.format(this.feedbackInfoAccent) + ", globalColorLinkBase=" + ColorValues.format(this.linkBase) + ", globalColorLinkHover=" + ColorValues.format(this.linkHover) + ", globalColorLinkVisited=" + ColorValues.format(this.linkVisited) + ", globalColorNeutralN01=" + ColorValues.format(this.neutralN01) + ", globalColorNeutralN02=" + ColorValues.format(this.neutralN02) + ", globalColorNeutralN03=" + ColorValues.format(this.neutralN03) + ", globalColorNeutralN04=" + ColorValues.format(this.neutralN04) + ", globalColorNeutralN05=" + ColorValues.format(this.neutralN05) + ", globalColorNeutralN06=" + ColorValues.format(this.neutralN06) + ", globalColorNeutralN07=" + ColorValues.format(this.neutralN07) + ", globalColorNeutralN08=" + ColorValues.format(this.neutralN08) + ", globalColorNeutralN09=" + ColorValues.format(this.neutralN09) + ", globalColorNeutralN10=" + ColorValues.format(this.neutralN10) + ", globalColorLime02=" + ColorValues.format(this.lime02) + ", globalColorLime06=" + ColorValues.format(this.lime06) + ", globalColorStandardSoft=" + ColorValues.format(this.standardSoft) + ", globalColorStandardBase=" + ColorValues.format(this.standardBase) + ", globalColorStandardSubtle=" + ColorValues.format(this.standardSubtle) + ", globalColorBenefitBase=" + ColorValues.format(this.benefitBase) + ')';
    }
}
