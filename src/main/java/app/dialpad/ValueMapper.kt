/*
 * Translates a theme ColorToken into the Long value held by the ColorPalette constant of the same
 * name, using one when expression with a branch per listed token. Each branch returns the palette
 * value unchanged, with no computation. Tokens not listed fall through to the else branch and get
 * SemanticScroll_Surface_Navbar4. The object holds no state, so the lookup can be called at any
 * time and in any order.
 */
package app.dialpad

import app.motion.ColorPalette
import theme.ColorToken

/**
 * Being an object, it has a single instance and needs no setup before getColorValue is called.
 */
object ValueMapper {
    /**
     * Returns the raw Long, so callers do any conversion to a color object themselves. For
     * example, ColorToken.Primary_Primary_50 matches its branch and yields
     * ColorPalette.Primary_Primary_50; nothing here checks or adjusts the number.
     */
    fun getColorValue(color: ColorToken): Long {
        // Because of the else branch, the compiler does not demand a branch for every ColorToken.
        // A token added to ColorToken without a line here still compiles and resolves to Navbar4.
        // Adding a token therefore needs both a ColorPalette constant of the same name and a
        // branch below.
        return when (color) {
            // Every branch pairs a token with the palette constant of the identical name; a branch
            // naming a different constant would still compile and quietly return that other value.
            ColorToken.White -> ColorPalette.White
            ColorToken.Black -> ColorPalette.Black
            // Grey_Grayscale entries. Suffixes run in text order, so 1020 and 110 sit between 10
            // and 30; order has no effect on results because each token appears in only one
            // branch.
            ColorToken.Grey_Grayscale_10 -> ColorPalette.Grey_Grayscale_10
            ColorToken.Grey_Grayscale_1020 -> ColorPalette.Grey_Grayscale_1020
            ColorToken.Grey_Grayscale_110 -> ColorPalette.Grey_Grayscale_110
            ColorToken.Grey_Grayscale_30 -> ColorPalette.Grey_Grayscale_30
            ColorToken.Grey_Grayscale_85 -> ColorPalette.Grey_Grayscale_85
            ColorToken.Grey_Grayscale_90 -> ColorPalette.Grey_Grayscale_90
            ColorToken.Grey_Grayscale_92 -> ColorPalette.Grey_Grayscale_92
            // Grey_Tonal_Grey entries, also in text order of the suffix: 0, 10, 100, 20 and so on,
            // with 5 placed after 40, so look a token up by name, not by position.
            ColorToken.Grey_Tonal_Grey_0 -> ColorPalette.Grey_Tonal_Grey_0
            ColorToken.Grey_Tonal_Grey_10 -> ColorPalette.Grey_Tonal_Grey_10
            ColorToken.Grey_Tonal_Grey_100 -> ColorPalette.Grey_Tonal_Grey_100
            ColorToken.Grey_Tonal_Grey_20 -> ColorPalette.Grey_Tonal_Grey_20
            ColorToken.Grey_Tonal_Grey_25 -> ColorPalette.Grey_Tonal_Grey_25
            ColorToken.Grey_Tonal_Grey_30 -> ColorPalette.Grey_Tonal_Grey_30
            ColorToken.Grey_Tonal_Grey_35 -> ColorPalette.Grey_Tonal_Grey_35
            ColorToken.Grey_Tonal_Grey_40 -> ColorPalette.Grey_Tonal_Grey_40
            ColorToken.Grey_Tonal_Grey_5 -> ColorPalette.Grey_Tonal_Grey_5
            ColorToken.Grey_Tonal_Grey_50 -> ColorPalette.Grey_Tonal_Grey_50
            ColorToken.Grey_Tonal_Grey_60 -> ColorPalette.Grey_Tonal_Grey_60
            ColorToken.Grey_Tonal_Grey_70 -> ColorPalette.Grey_Tonal_Grey_70
            ColorToken.Grey_Tonal_Grey_80 -> ColorPalette.Grey_Tonal_Grey_80
            ColorToken.Grey_Tonal_Grey_90 -> ColorPalette.Grey_Tonal_Grey_90
            ColorToken.Grey_Tonal_Grey_94 -> ColorPalette.Grey_Tonal_Grey_94
            ColorToken.Grey_Tonal_Grey_95 -> ColorPalette.Grey_Tonal_Grey_95
            ColorToken.Grey_Tonal_Grey_99 -> ColorPalette.Grey_Tonal_Grey_99
            // Neutral_Neutrals entries start with 100 and end with the four-digit suffixes 9902,
            // 9903, 9904 and 9999, each its own token with its own palette constant.
            ColorToken.Neutral_Neutrals_100 -> ColorPalette.Neutral_Neutrals_100
            ColorToken.Neutral_Neutrals_20 -> ColorPalette.Neutral_Neutrals_20
            ColorToken.Neutral_Neutrals_30 -> ColorPalette.Neutral_Neutrals_30
            ColorToken.Neutral_Neutrals_40 -> ColorPalette.Neutral_Neutrals_40
            ColorToken.Neutral_Neutrals_50 -> ColorPalette.Neutral_Neutrals_50
            ColorToken.Neutral_Neutrals_60 -> ColorPalette.Neutral_Neutrals_60
            ColorToken.Neutral_Neutrals_70 -> ColorPalette.Neutral_Neutrals_70
            ColorToken.Neutral_Neutrals_80 -> ColorPalette.Neutral_Neutrals_80
            ColorToken.Neutral_Neutrals_90 -> ColorPalette.Neutral_Neutrals_90
            ColorToken.Neutral_Neutrals_95 -> ColorPalette.Neutral_Neutrals_95
            ColorToken.Neutral_Neutrals_99 -> ColorPalette.Neutral_Neutrals_99
            ColorToken.Neutral_Neutrals_9902 -> ColorPalette.Neutral_Neutrals_9902
            ColorToken.Neutral_Neutrals_9903 -> ColorPalette.Neutral_Neutrals_9903
            ColorToken.Neutral_Neutrals_9904 -> ColorPalette.Neutral_Neutrals_9904
            ColorToken.Neutral_Neutrals_9999 -> ColorPalette.Neutral_Neutrals_9999
            // Success entries. Only the 50 token carries an extra _Success on its name, and its
            // palette constant repeats that exact name.
            ColorToken.Success_Success_50_Success -> ColorPalette.Success_Success_50_Success
            ColorToken.Success_Success_60 -> ColorPalette.Success_Success_60
            ColorToken.Success_Success_70 -> ColorPalette.Success_Success_70
            ColorToken.Success_Success_80 -> ColorPalette.Success_Success_80
            ColorToken.Success_Success_90 -> ColorPalette.Success_Success_90
            // Danger entries run 100, then 20 through 90, each going straight to the same-named
            // ColorPalette constant.
            ColorToken.Danger_Danger_100 -> ColorPalette.Danger_Danger_100
            ColorToken.Danger_Danger_20 -> ColorPalette.Danger_Danger_20
            ColorToken.Danger_Danger_30 -> ColorPalette.Danger_Danger_30
            ColorToken.Danger_Danger_40 -> ColorPalette.Danger_Danger_40
            ColorToken.Danger_Danger_50 -> ColorPalette.Danger_Danger_50
            ColorToken.Danger_Danger_60 -> ColorPalette.Danger_Danger_60
            ColorToken.Danger_Danger_70 -> ColorPalette.Danger_Danger_70
            ColorToken.Danger_Danger_80 -> ColorPalette.Danger_Danger_80
            ColorToken.Danger_Danger_90 -> ColorPalette.Danger_Danger_90
            // Primary entries, with numeric suffixes in text order: 10, 100, 20, 30, 40, 5, 50 up
            // to 99.
            ColorToken.Primary_Primary_10 -> ColorPalette.Primary_Primary_10
            ColorToken.Primary_Primary_100 -> ColorPalette.Primary_Primary_100
            ColorToken.Primary_Primary_20 -> ColorPalette.Primary_Primary_20
            ColorToken.Primary_Primary_30 -> ColorPalette.Primary_Primary_30
            ColorToken.Primary_Primary_40 -> ColorPalette.Primary_Primary_40
            ColorToken.Primary_Primary_5 -> ColorPalette.Primary_Primary_5
            ColorToken.Primary_Primary_50 -> ColorPalette.Primary_Primary_50
            ColorToken.Primary_Primary_60 -> ColorPalette.Primary_Primary_60
            ColorToken.Primary_Primary_70 -> ColorPalette.Primary_Primary_70
            ColorToken.Primary_Primary_80 -> ColorPalette.Primary_Primary_80
            ColorToken.Primary_Primary_90 -> ColorPalette.Primary_Primary_90
            ColorToken.Primary_Primary_99 -> ColorPalette.Primary_Primary_99
            // The one Primary token with a name instead of a number, listed after the numeric
            // ones.
            ColorToken.Primary_Primary_CScrollBodyBG -> ColorPalette.Primary_Primary_CScrollBodyBG
            // From here to the end, every explicit branch is a SemanticScroll token, beginning
            // with GreenLight and the two Red error tokens.
            ColorToken.SemanticScroll_GreenLight_BlueScrollLayer2 -> ColorPalette.SemanticScroll_GreenLight_BlueScrollLayer2
            ColorToken.SemanticScroll_Red_Scroll_Error_1 -> ColorPalette.SemanticScroll_Red_Scroll_Error_1
            ColorToken.SemanticScroll_Red_Scroll_Error_2 -> ColorPalette.SemanticScroll_Red_Scroll_Error_2
            // Scroll_Black and Scroll_Grey1 to Grey3 have an underscore after Scroll, unlike the
            // ScrollXxx names further down, and the palette constants keep the same spelling.
            ColorToken.SemanticScroll_Scroll_Black -> ColorPalette.SemanticScroll_Scroll_Black
            ColorToken.SemanticScroll_Scroll_Grey1 -> ColorPalette.SemanticScroll_Scroll_Grey1
            ColorToken.SemanticScroll_Scroll_Grey2 -> ColorPalette.SemanticScroll_Scroll_Grey2
            ColorToken.SemanticScroll_Scroll_Grey3 -> ColorPalette.SemanticScroll_Scroll_Grey3
            // Scroll_Layer branches cover Layer1, Layer3 and Layer4; each maps by its exact name.
            ColorToken.SemanticScroll_Scroll_Layer1 -> ColorPalette.SemanticScroll_Scroll_Layer1
            ColorToken.SemanticScroll_Scroll_Layer3 -> ColorPalette.SemanticScroll_Scroll_Layer3
            ColorToken.SemanticScroll_Scroll_Layer4 -> ColorPalette.SemanticScroll_Scroll_Layer4
            // ScrollCeremonyBG and ScrollCoinbg begin the ScrollXxx names with no underscore after
            // Scroll. The lowercase bg in Coinbg is matched by its palette constant.
            ColorToken.SemanticScroll_ScrollCeremonyBG -> ColorPalette.SemanticScroll_ScrollCeremonyBG
            ColorToken.SemanticScroll_ScrollCoinbg -> ColorPalette.SemanticScroll_ScrollCoinbg
            // Each ScrollCollect token (empty slot, empty and filled star, star border, inner and
            // outer backgrounds, prism border) has its own branch and palette constant.
            ColorToken.SemanticScroll_ScrollCollectEmptySlot -> ColorPalette.SemanticScroll_ScrollCollectEmptySlot
            ColorToken.SemanticScroll_ScrollCollectEmptyStar -> ColorPalette.SemanticScroll_ScrollCollectEmptyStar
            ColorToken.SemanticScroll_ScrollCollectFilledStar -> ColorPalette.SemanticScroll_ScrollCollectFilledStar
            ColorToken.SemanticScroll_ScrollCollectFilledStarBorder -> ColorPalette.SemanticScroll_ScrollCollectFilledStarBorder
            ColorToken.SemanticScroll_ScrollCollectInnerBg -> ColorPalette.SemanticScroll_ScrollCollectInnerBg
            ColorToken.SemanticScroll_ScrollCollectOuterDarkBg -> ColorPalette.SemanticScroll_ScrollCollectOuterDarkBg
            ColorToken.SemanticScroll_ScrollCollectOuterLightBg -> ColorPalette.SemanticScroll_ScrollCollectOuterLightBg
            ColorToken.SemanticScroll_ScrollCollectPrismBorder -> ColorPalette.SemanticScroll_ScrollCollectPrismBorder
            // ScrollCore1 to ScrollCore5, a numbered run with one branch per number.
            ColorToken.SemanticScroll_ScrollCore1 -> ColorPalette.SemanticScroll_ScrollCore1
            ColorToken.SemanticScroll_ScrollCore2 -> ColorPalette.SemanticScroll_ScrollCore2
            ColorToken.SemanticScroll_ScrollCore3 -> ColorPalette.SemanticScroll_ScrollCore3
            ColorToken.SemanticScroll_ScrollCore4 -> ColorPalette.SemanticScroll_ScrollCore4
            ColorToken.SemanticScroll_ScrollCore5 -> ColorPalette.SemanticScroll_ScrollCore5
            ColorToken.SemanticScroll_ScrollCTA -> ColorPalette.SemanticScroll_ScrollCTA
            // ScrollFest2 tokens come before the ScrollFest ones. Both sets map by exact name, so
            // Fest2BG and FestBG remain separate lookups.
            ColorToken.SemanticScroll_ScrollFest2BG -> ColorPalette.SemanticScroll_ScrollFest2BG
            ColorToken.SemanticScroll_ScrollFest2Instruction -> ColorPalette.SemanticScroll_ScrollFest2Instruction
            ColorToken.SemanticScroll_ScrollFestBG -> ColorPalette.SemanticScroll_ScrollFestBG
            ColorToken.SemanticScroll_ScrollFestBtn -> ColorPalette.SemanticScroll_ScrollFestBtn
            ColorToken.SemanticScroll_ScrollFestBtnText -> ColorPalette.SemanticScroll_ScrollFestBtnText
            ColorToken.SemanticScroll_ScrollFestDark -> ColorPalette.SemanticScroll_ScrollFestDark
            ColorToken.SemanticScroll_ScrollFestExclamation -> ColorPalette.SemanticScroll_ScrollFestExclamation
            ColorToken.SemanticScroll_ScrollFestField -> ColorPalette.SemanticScroll_ScrollFestField
            ColorToken.SemanticScroll_ScrollFestLight -> ColorPalette.SemanticScroll_ScrollFestLight
            ColorToken.SemanticScroll_ScrollFestnavTitleIcon -> ColorPalette.SemanticScroll_ScrollFestnavTitleIcon
            ColorToken.SemanticScroll_ScrollFestSuccessTitle -> ColorPalette.SemanticScroll_ScrollFestSuccessTitle
            ColorToken.SemanticScroll_ScrollFestSuccessToastText -> ColorPalette.SemanticScroll_ScrollFestSuccessToastText
            // ScrollFlag tokens Active, Alternative, Error, Success and Warning, each returned
            // from its same-named constant.
            ColorToken.SemanticScroll_ScrollFlag_Active -> ColorPalette.SemanticScroll_ScrollFlag_Active
            ColorToken.SemanticScroll_ScrollFlag_Alternative -> ColorPalette.SemanticScroll_ScrollFlag_Alternative
            ColorToken.SemanticScroll_ScrollFlag_Error -> ColorPalette.SemanticScroll_ScrollFlag_Error
            ColorToken.SemanticScroll_ScrollFlag_Success -> ColorPalette.SemanticScroll_ScrollFlag_Success
            ColorToken.SemanticScroll_ScrollFlag_Warning -> ColorPalette.SemanticScroll_ScrollFlag_Warning
            ColorToken.SemanticScroll_ScrollFragNav -> ColorPalette.SemanticScroll_ScrollFragNav
            ColorToken.SemanticScroll_ScrollGreenScrollBG -> ColorPalette.SemanticScroll_ScrollGreenScrollBG
            // ScrollIce1 to ScrollIce5, followed by the single IDGrey, LatteBG and two NameBar
            // tokens.
            ColorToken.SemanticScroll_ScrollIce1 -> ColorPalette.SemanticScroll_ScrollIce1
            ColorToken.SemanticScroll_ScrollIce2 -> ColorPalette.SemanticScroll_ScrollIce2
            ColorToken.SemanticScroll_ScrollIce3 -> ColorPalette.SemanticScroll_ScrollIce3
            ColorToken.SemanticScroll_ScrollIce4 -> ColorPalette.SemanticScroll_ScrollIce4
            ColorToken.SemanticScroll_ScrollIce5 -> ColorPalette.SemanticScroll_ScrollIce5
            ColorToken.SemanticScroll_ScrollIDGrey -> ColorPalette.SemanticScroll_ScrollIDGrey
            ColorToken.SemanticScroll_ScrollLatteBG -> ColorPalette.SemanticScroll_ScrollLatteBG
            ColorToken.SemanticScroll_ScrollNameBarBG -> ColorPalette.SemanticScroll_ScrollNameBarBG
            ColorToken.SemanticScroll_ScrollNameBarText -> ColorPalette.SemanticScroll_ScrollNameBarText
            // ScrollOG tokens, nine in all, from Black through Yellow.
            ColorToken.SemanticScroll_ScrollOG_Black -> ColorPalette.SemanticScroll_ScrollOG_Black
            ColorToken.SemanticScroll_ScrollOG_Blue -> ColorPalette.SemanticScroll_ScrollOG_Blue
            ColorToken.SemanticScroll_ScrollOG_Green -> ColorPalette.SemanticScroll_ScrollOG_Green
            ColorToken.SemanticScroll_ScrollOG_Grey -> ColorPalette.SemanticScroll_ScrollOG_Grey
            ColorToken.SemanticScroll_ScrollOG_PinkRed -> ColorPalette.SemanticScroll_ScrollOG_PinkRed
            ColorToken.SemanticScroll_ScrollOG_Red -> ColorPalette.SemanticScroll_ScrollOG_Red
            ColorToken.SemanticScroll_ScrollOG_Teal -> ColorPalette.SemanticScroll_ScrollOG_Teal
            ColorToken.SemanticScroll_ScrollOG_White -> ColorPalette.SemanticScroll_ScrollOG_White
            ColorToken.SemanticScroll_ScrollOG_Yellow -> ColorPalette.SemanticScroll_ScrollOG_Yellow
            // PillBG, Pink1, RedText, Splash and the two Teal tokens complete the ScrollXxx names.
            ColorToken.SemanticScroll_ScrollPillBG -> ColorPalette.SemanticScroll_ScrollPillBG
            ColorToken.SemanticScroll_ScrollPink1 -> ColorPalette.SemanticScroll_ScrollPink1
            ColorToken.SemanticScroll_ScrollRedText -> ColorPalette.SemanticScroll_ScrollRedText
            ColorToken.SemanticScroll_ScrollSplash -> ColorPalette.SemanticScroll_ScrollSplash
            ColorToken.SemanticScroll_ScrollTeal1 -> ColorPalette.SemanticScroll_ScrollTeal1
            ColorToken.SemanticScroll_ScrollTeal2 -> ColorPalette.SemanticScroll_ScrollTeal2
            // Surface tokens: Background, then Navbar1 to Navbar6.
            ColorToken.SemanticScroll_Surface_Background -> ColorPalette.SemanticScroll_Surface_Background
            ColorToken.SemanticScroll_Surface_Navbar1 -> ColorPalette.SemanticScroll_Surface_Navbar1
            ColorToken.SemanticScroll_Surface_Navbar2 -> ColorPalette.SemanticScroll_Surface_Navbar2
            ColorToken.SemanticScroll_Surface_Navbar3 -> ColorPalette.SemanticScroll_Surface_Navbar3
            // A Navbar4 result can come from this branch or from else, so that value alone does
            // not show a token was listed.
            ColorToken.SemanticScroll_Surface_Navbar4 -> ColorPalette.SemanticScroll_Surface_Navbar4
            ColorToken.SemanticScroll_Surface_Navbar5 -> ColorPalette.SemanticScroll_Surface_Navbar5
            // Navbar6 closes the explicit list; only the else branch follows it.
            ColorToken.SemanticScroll_Surface_Navbar6 -> ColorPalette.SemanticScroll_Surface_Navbar6
            else -> ColorPalette.SemanticScroll_Surface_Navbar4
        }
    }
}
