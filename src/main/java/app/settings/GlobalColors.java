package app.settings;

import kotlin.ULong;

/**
 * Immutable set of 37 global color tokens, each held as the raw 64-bit value of a Kotlin ULong.
 * Every field is final and set once in the constructor, and nothing changes them afterwards.
 */
public final class GlobalColors {
    /**
     * Fields follow the constructor's parameter order, each dropping the globalColor prefix its
     * parameter carries.
     */
    public final long absoluteLight;
    public final long absoluteDark;
    public final long backgroundBody;
    public final long disabledBgDisabled;
    public final long disabledFgDisabledTitle;
    public final long disabledFgDisabledBorder;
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
    public final long linkBase;
    public final long linkHover;
    public final long linkVisited;
    /**
     * The ten neutral steps, N01 through N10, are separate fields rather than an array, so each
     * needs its own line in equals, hashCode and toString.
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
    public final long standardSoft;
    public final long standardBase;
    public final long standardSubtle;
    public final long benefitBase;

    /**
     * All 37 parameters are long and positional, so swapping two arguments still compiles and
     * silently gives one token another's color. Parameter order matches field order, so keep them
     * in step. A new token must also be added to equals, hashCode and toString, or two sets that
     * differ only in that token will compare equal.
     */
    public GlobalColors(long globalColorAbsoluteLight, long globalColorAbsoluteDark, long globalColorBackgroundBody, long globalColorDisabledBgDisabled, long globalColorDisabledFgDisabledTitle, long globalColorDisabledFgDisabledBorder, long globalColorFeedbackWarningBase, long globalColorFeedbackWarningSubtle, long globalColorFeedbackWarningAccent, long globalColorFeedbackSuccessBase, long globalColorFeedbackSuccessSubtle, long globalColorFeedbackSuccessAccent, long globalColorFeedbackErrorBase, long globalColorFeedbackErrorSubtle, long globalColorFeedbackErrorAccent, long globalColorFeedbackInfoBase, long globalColorFeedbackInfoSubtle, long globalColorFeedbackInfoAccent, long globalColorLinkBase, long globalColorLinkHover, long globalColorLinkVisited, long globalColorNeutralN01, long globalColorNeutralN02, long globalColorNeutralN03, long globalColorNeutralN04, long globalColorNeutralN05, long globalColorNeutralN06, long globalColorNeutralN07, long globalColorNeutralN08, long globalColorNeutralN09, long globalColorNeutralN10, long globalColorLime02, long globalColorLime06, long globalColorStandardSoft, long globalColorStandardBase, long globalColorStandardSubtle, long globalColorBenefitBase) {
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
     * Value equality over all 37 color fields. A null or non-GlobalColors argument fails the
     * instanceof test and returns false. The class is final, so no subclass can make the
     * comparison asymmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlobalColors)) {
            return false;
        }
        // This cast cannot fail because the instanceof test above has already passed.
        GlobalColors globalcolors = (GlobalColors) other;
        int colorInit = M0.o_2.m;
        // Checks run in field order and stop at the first differing token. The order affects only
        // how soon a mismatch is found, never the result.
        if (!ULong.equals_impl0(this.absoluteLight, globalcolors.absoluteLight)) {
            return false;
        }
        if (!ULong.equals_impl0(this.absoluteDark, globalcolors.absoluteDark)) {
            return false;
        }
        if (!ULong.equals_impl0(this.backgroundBody, globalcolors.backgroundBody)) {
            return false;
        }
        if (!ULong.equals_impl0(this.disabledBgDisabled, globalcolors.disabledBgDisabled)) {
            return false;
        }
        if (!ULong.equals_impl0(this.disabledFgDisabledTitle, globalcolors.disabledFgDisabledTitle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.disabledFgDisabledBorder, globalcolors.disabledFgDisabledBorder)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackWarningBase, globalcolors.feedbackWarningBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackWarningSubtle, globalcolors.feedbackWarningSubtle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackWarningAccent, globalcolors.feedbackWarningAccent)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackSuccessBase, globalcolors.feedbackSuccessBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackSuccessSubtle, globalcolors.feedbackSuccessSubtle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackSuccessAccent, globalcolors.feedbackSuccessAccent)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackErrorBase, globalcolors.feedbackErrorBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackErrorSubtle, globalcolors.feedbackErrorSubtle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackErrorAccent, globalcolors.feedbackErrorAccent)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackInfoBase, globalcolors.feedbackInfoBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackInfoSubtle, globalcolors.feedbackInfoSubtle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.feedbackInfoAccent, globalcolors.feedbackInfoAccent)) {
            return false;
        }
        if (!ULong.equals_impl0(this.linkBase, globalcolors.linkBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.linkHover, globalcolors.linkHover)) {
            return false;
        }
        if (!ULong.equals_impl0(this.linkVisited, globalcolors.linkVisited)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN01, globalcolors.neutralN01)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN02, globalcolors.neutralN02)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN03, globalcolors.neutralN03)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN04, globalcolors.neutralN04)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN05, globalcolors.neutralN05)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN06, globalcolors.neutralN06)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN07, globalcolors.neutralN07)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN08, globalcolors.neutralN08)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN09, globalcolors.neutralN09)) {
            return false;
        }
        if (!ULong.equals_impl0(this.neutralN10, globalcolors.neutralN10)) {
            return false;
        }
        if (!ULong.equals_impl0(this.lime02, globalcolors.lime02)) {
            return false;
        }
        if (!ULong.equals_impl0(this.lime06, globalcolors.lime06)) {
            return false;
        }
        if (!ULong.equals_impl0(this.standardSoft, globalcolors.standardSoft)) {
            return false;
        }
        if (!ULong.equals_impl0(this.standardBase, globalcolors.standardBase)) {
            return false;
        }
        if (!ULong.equals_impl0(this.standardSubtle, globalcolors.standardSubtle)) {
            return false;
        }
        if (!ULong.equals_impl0(this.benefitBase, globalcolors.benefitBase)) {
            return false;
        }
        // Reached only when all 37 tokens match.
        return true;
    }

    /**
     * Must cover exactly the fields equals compares, so that equal sets always hash alike.
     */
    @Override
    public int hashCode() {
        int colorInit = M0.o_2.m;
        // A 31-multiplier chain in field order, where int overflow wraps as Java defines.
        // ULong.hashCode_impl of v is (int)(v ^ (v >>> 32)). With only the first two fields,
        // absoluteLight = 1 and absoluteDark = 2 give 1 * 31 + 2 = 33. Reordering the terms
        // changes every hash value but not equality.
        return ((((((((((((((((((((((((((((((((((((ULong.hashCode_impl(this.absoluteLight)
                ) * 31 + ULong.hashCode_impl(this.absoluteDark)
                ) * 31 + ULong.hashCode_impl(this.backgroundBody)
                ) * 31 + ULong.hashCode_impl(this.disabledBgDisabled)
                ) * 31 + ULong.hashCode_impl(this.disabledFgDisabledTitle)
                ) * 31 + ULong.hashCode_impl(this.disabledFgDisabledBorder)
                ) * 31 + ULong.hashCode_impl(this.feedbackWarningBase)
                ) * 31 + ULong.hashCode_impl(this.feedbackWarningSubtle)
                ) * 31 + ULong.hashCode_impl(this.feedbackWarningAccent)
                ) * 31 + ULong.hashCode_impl(this.feedbackSuccessBase)
                ) * 31 + ULong.hashCode_impl(this.feedbackSuccessSubtle)
                ) * 31 + ULong.hashCode_impl(this.feedbackSuccessAccent)
                ) * 31 + ULong.hashCode_impl(this.feedbackErrorBase)
                ) * 31 + ULong.hashCode_impl(this.feedbackErrorSubtle)
                ) * 31 + ULong.hashCode_impl(this.feedbackErrorAccent)
                ) * 31 + ULong.hashCode_impl(this.feedbackInfoBase)
                ) * 31 + ULong.hashCode_impl(this.feedbackInfoSubtle)
                ) * 31 + ULong.hashCode_impl(this.feedbackInfoAccent)
                ) * 31 + ULong.hashCode_impl(this.linkBase)
                ) * 31 + ULong.hashCode_impl(this.linkHover)
                ) * 31 + ULong.hashCode_impl(this.linkVisited)
                ) * 31 + ULong.hashCode_impl(this.neutralN01)
                ) * 31 + ULong.hashCode_impl(this.neutralN02)
                ) * 31 + ULong.hashCode_impl(this.neutralN03)
                ) * 31 + ULong.hashCode_impl(this.neutralN04)
                ) * 31 + ULong.hashCode_impl(this.neutralN05)
                ) * 31 + ULong.hashCode_impl(this.neutralN06)
                ) * 31 + ULong.hashCode_impl(this.neutralN07)
                ) * 31 + ULong.hashCode_impl(this.neutralN08)
                ) * 31 + ULong.hashCode_impl(this.neutralN09)
                ) * 31 + ULong.hashCode_impl(this.neutralN10)
                ) * 31 + ULong.hashCode_impl(this.lime02)
                ) * 31 + ULong.hashCode_impl(this.lime06)
                ) * 31 + ULong.hashCode_impl(this.standardSoft)
                ) * 31 + ULong.hashCode_impl(this.standardBase)
                ) * 31 + ULong.hashCode_impl(this.standardSubtle)
                ) * 31 + ULong.hashCode_impl(this.benefitBase);
    }

    /**
     * Each value is labelled with its constructor parameter name under the FlexGlobalColors prefix
     * rather than the class name, and is formatted through M0.o_2.h.
     */
    @Override
    public String toString() {
        return "FlexGlobalColors(globalColorAbsoluteLight=" + M0.o_2.h(this.absoluteLight) + ", globalColorAbsoluteDark=" + M0.o_2.h(this.absoluteDark) + ", globalColorBackgroundBody=" + M0.o_2.h(this.backgroundBody) + ", globalColorDisabledBgDisabled=" + M0.o_2.h(this.disabledBgDisabled) + ", globalColorDisabledFgDisabledTitle=" + M0.o_2.h(this.disabledFgDisabledTitle) + ", globalColorDisabledFgDisabledBorder=" + M0.o_2.h(this.disabledFgDisabledBorder) + ", globalColorFeedbackWarningBase=" + M0.o_2.h(this.feedbackWarningBase) + ", globalColorFeedbackWarningSubtle=" + M0.o_2.h(this.feedbackWarningSubtle) + ", globalColorFeedbackWarningAccent=" + M0.o_2.h(this.feedbackWarningAccent) + ", globalColorFeedbackSuccessBase=" + M0.o_2.h(this.feedbackSuccessBase) + ", globalColorFeedbackSuccessSubtle=" + M0.o_2.h(this.feedbackSuccessSubtle) + ", globalColorFeedbackSuccessAccent=" + M0.o_2.h(this.feedbackSuccessAccent) + ", globalColorFeedbackErrorBase=" + M0.o_2.h(this.feedbackErrorBase) + ", globalColorFeedbackErrorSubtle=" + M0.o_2.h(this.feedbackErrorSubtle) + ", globalColorFeedbackErrorAccent=" + M0.o_2.h(this.feedbackErrorAccent) + ", globalColorFeedbackInfoBase=" + M0.o_2.h(this.feedbackInfoBase) + ", globalColorFeedbackInfoSubtle=" + M0.o_2.h(this.feedbackInfoSubtle) + ", globalColorFeedbackInfoAccent=" + M0.o_2.h(this.feedbackInfoAccent) + ", globalColorLinkBase=" + M0.o_2.h(this.linkBase) + ", globalColorLinkHover=" + M0.o_2.h(this.linkHover) + ", globalColorLinkVisited=" + M0.o_2.h(this.linkVisited) + ", globalColorNeutralN01=" + M0.o_2.h(this.neutralN01) + ", globalColorNeutralN02=" + M0.o_2.h(this.neutralN02) + ", globalColorNeutralN03=" + M0.o_2.h(this.neutralN03) + ", globalColorNeutralN04=" + M0.o_2.h(this.neutralN04) + ", globalColorNeutralN05=" + M0.o_2.h(this.neutralN05) + ", globalColorNeutralN06=" + M0.o_2.h(this.neutralN06) + ", globalColorNeutralN07=" + M0.o_2.h(this.neutralN07) + ", globalColorNeutralN08=" + M0.o_2.h(this.neutralN08) + ", globalColorNeutralN09=" + M0.o_2.h(this.neutralN09) + ", globalColorNeutralN10=" + M0.o_2.h(this.neutralN10) + ", globalColorLime02=" + M0.o_2.h(this.lime02) + ", globalColorLime06=" + M0.o_2.h(this.lime06) + ", globalColorStandardSoft=" + M0.o_2.h(this.standardSoft) + ", globalColorStandardBase=" + M0.o_2.h(this.standardBase) + ", globalColorStandardSubtle=" + M0.o_2.h(this.standardSubtle) + ", globalColorBenefitBase=" + M0.o_2.h(this.benefitBase) + ')';
    }
}
