/*
 * Supplies store-specific colours, drawables, icons, button styles and toolbar styles for one
 * variant, which is fixed at construction. Every override switches on variant and returns a
 * resource id, a resolved colour or a new attribute object, and falls back to the inherited value
 * where a variant has no entry. StoreThemeResolver.createStoreHelper builds this class with
 * variants 0 to 4, and its callers read single values from it, such as getTypeStyle for buttons,
 * getPairIds for switches and getTextColor for text. Variant 4, like any value outside 0 to 3,
 * takes the else branches except where a method names it. No state changes after construction, so
 * calls need no order.
 */
package app.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.config3.ConfigFlags
import app.ui.attributes.ButtonAttribute
import app.ui.attributes.BackgroundAttribute as ShapeAttribute
import app.ui.attributes.ToolbarAttribute
import app.ui2.ButtonType
import app.ui2.CartOptionListener as PluralAndOrdinalRules
import app.ui2.SelectorType

/**
 * Store-specific design resources; [variant] selects the colors, drawables, icons
 * and shape attributes. Values a variant does not change come from [DefaultStoreStyle].
 *
 * @param context Context used for resolving colors.
 * @param designHelper Design helper passed on to the base design.
 * @param variant Identifies the style variant.
 * @param flag Not used.
 */

open class VariantStyleHelper(
    context: Context,
    designHelper: ConfigFlags,
    val variant: Int,
    flag: Boolean
) : DefaultStoreStyle(context, designHelper) {


    /**
     * Passes false as flag. StoreThemeResolver uses this form for variant 2 (theme ordinals 4 and
     * 5) and variant 0 (theme ordinal 7), and passes false explicitly for the other variants, so
     * every helper it creates has the same flag.
     */
    constructor(context: Context, designHelper: ConfigFlags, variantType: Int) : this(context, designHelper, variantType, false)

    /**
     * Only variant 0 has its own pair. StoreThemeResolver.applySwitchTheme destructures it as
     * track first and thumb second, so swapping the two ids swaps track and thumb. Every other
     * variant keeps the inherited pair.
     */
    override fun getPairIds(): Pair<Int, Int> {
        return when(variant){
            0 -> Pair(2131232540, 2131232530)
            else -> super.getPairIds()
        }
    }


    /**
     * Variants 0 to 3 each have their own id, while variant 4 and any other value share the else
     * id, 2131232505. getSecondaryIconRes follows the same layout, so a new variant needs an entry
     * in both to get icons of its own.
     */
    override fun getIconRes(): Int {
        return when(variant){
            0 -> 2131232432
            1 -> 2131232484
            2 -> 2131232494
            3 -> 2131232473
            else -> 2131232505
        }
    }

    /**
     * StoreThemeResolver.injectTheme passes this id to ContextCompat.getColor for any view that is
     * not a TextView, so it has to name a colour resource. Only variant 0 overrides it.
     */
    override fun getBackgroundColorRes(): Int {
        return when(variant){
            0 -> 2131101666
            else -> super.getBackgroundColorRes()
        }
    }

    /**
     * Only variant 0 replaces the inherited selector drawable id.
     */
    override fun getSelectorRes(): Int {
        return when(variant){
            0 -> 2131230950
            else -> super.getSelectorRes()
        }
    }


    /**
     * Variant 0 wraps its own drawable id in a new shape attribute on each call. The other
     * variants keep the inherited shape.
     */
    override fun getShape(): ShapeAttribute {
        return when(variant){
            0 -> ShapeAttribute(2131230976)
            else -> super.getShape()
        }
    }


    /**
     * Final, so subclasses cannot change the primary style. Variant 0 matches the
     * DefaultStoreStyle primary style. The other variants use one color id for both the text and
     * the geo icon tint and differ only in background.
     */
    final override fun createPrimaryStyle(): ToolbarAttribute {
        return when(variant) {
            // Theme ordinal 7 therefore gets the same primary toolbar as theme ordinals 0 and 1,
            // which StoreThemeResolver builds as DefaultStoreStyle.
            0 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131100280),
                bgColor = 2131231057,
                searchBg = 0,
                geoIconTintColor = 2131100280
            )

            // For variants 1 to 3 the background id is the same id that getTextColor resolves
            // for that variant; variant 1, for example, uses 2131100410 in both places. Change
            // them together.
            1 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131101829),
                bgColor = 2131100410,
                searchBg = 0,
                geoIconTintColor = 2131101829
            )

            2 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131101829),
                bgColor = 2131101700,
                searchBg = 0,
                geoIconTintColor = 2131101829
            )

            3 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131101829),
                bgColor = 2131099999,
                searchBg = 0,
                geoIconTintColor = 2131101829
            )

            else -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131101829),
                bgColor = 2131101782,
                searchBg = 0,
                geoIconTintColor = 2131101829
            )
        }
    }

    /**
     * Returns a colour already resolved through ContextCompat.getColor, not an id, and
     * applyTextTheme, injectTheme and getStoreDefaultValue pass it straight to setTextColor.
     * Variant 0 and the else branch resolve the same id, so theme ordinal 6 (variant 4) and theme
     * ordinal 7 (variant 0) give text the same colour. That id is also variant 0's getColorRes and
     * the back icon tint of its secondary style.
     */
    override fun getTextColor(): Int {
        return when(variant){
            0 -> ContextCompat.getColor(context, 2131101135)
            1 -> ContextCompat.getColor(context, 2131100410)
            2 -> ContextCompat.getColor(context, 2131101700)
            3 -> ContextCompat.getColor(context, 2131099999)
            else -> ContextCompat.getColor(context, 2131101135)
        }
    }

    /**
     * Variants 0, 2 and 4 have their own secondary toolbar, while variants 1 and 3 fall through to
     * DefaultStoreStyle, whose back icon tint is 2131101157. Variants 0 and 4 keep
     * DefaultStoreStyle's text colour and background and change only that tint, to 2131101135 and
     * 2131100368. So for theme ordinal 3 (variant 1) and theme ordinal 2 (variant 3) the secondary
     * toolbar matches DefaultStoreStyle's.
     */
    override fun createSecondaryStyle(): ToolbarAttribute {
        return when(variant) {
            0 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131100280),
                bgColor = 2131232613,
                backIconTintColor = 2131101135
            )

            // Variant 2 alone swaps in its own background. It uses the same colour id, 2131101829,
            // for text and back icon that the primary styles of variants 1 to 4 use.
            2 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131101829),
                bgColor = 2131231054,
                backIconTintColor = 2131101829
            )

            4 -> ToolbarAttribute(
                textColor = ContextCompat.getColor(context, 2131100280),
                bgColor = 2131232613,
                backIconTintColor = 2131100368
            )
            else -> super.createSecondaryStyle()
        }
    }

    /**
     * Picks a button attribute by index within the variant. Indexes 1 to 5 give the same
     * attributes in every variant, except that variant 0 uses 2131232404 for index 2. Only the
     * fallback for any other index, such as 0 or a negative value, differs per variant, and it
     * uses the same ids as getTypeStyle's fallbacks. Index 3 and the fallback use CAPITALIZE, the
     * others DEFAULT. For example, variant 1 with index 7 gives 2131232483 with CAPITALIZE.
     */
    override fun getIconForIndex(index: Int): ButtonAttribute {
        return when (variant) {
            0 -> {
                when (index) {
                    1 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    2 -> ButtonAttribute(2131232404, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    3 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.CAPITALIZE)
                    4 -> ButtonAttribute(2131232399, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    5 -> ButtonAttribute(2131230972, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    else -> ButtonAttribute(
                        2131232385,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            // Here indexes 1 and 2 are identical, and index 3 differs only by CAPITALIZE. Variants
            // 2, 3 and the else branch repeat this layout.
            1 -> {
                when (index) {
                    1 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    2 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    3 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.CAPITALIZE)
                    4 -> ButtonAttribute(2131232399, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    5 -> ButtonAttribute(2131230972, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    else -> ButtonAttribute(
                        2131232483,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            2 -> {
                when (index) {
                    1 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    2 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    3 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.CAPITALIZE)
                    4 -> ButtonAttribute(2131232399, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    5 -> ButtonAttribute(2131230972, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    else -> ButtonAttribute(
                        2131232493,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            3 -> {
                when (index) {
                    1 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    2 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    3 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.CAPITALIZE)
                    4 -> ButtonAttribute(2131232399, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    5 -> ButtonAttribute(2131230972, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    else -> ButtonAttribute(
                        2131232472,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            else -> {
                when (index) {
                    1 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    2 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    3 -> ButtonAttribute(2131232403, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.CAPITALIZE)
                    4 -> ButtonAttribute(2131232399, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    5 -> ButtonAttribute(2131230972, 19f, 2131101829, 2131099775, PluralAndOrdinalRules.DEFAULT)
                    else -> ButtonAttribute(
                        2131232504,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
        }
    }


    /**
     * Switches on type.ordinal, not on the ButtonType constants, so reordering or inserting
     * constants in ButtonType changes which attribute a type gets. Ordinals 1 to 4 map to the same
     * attributes in every variant, and only ordinal 4 uses 2131099772 in third place; ordinal 0
     * and any ordinal above 4 take the per-variant fallback. Every entry is CAPITALIZE, so
     * applyButtonTheme with considerFont set always title-cases each space-separated word and
     * turns off all caps, turning "pay now" into "Pay Now". For example, variant 3 (theme ordinal
     * 2) with ordinal 0 gives 2131232472.
     */
    override fun getTypeStyle(type: ButtonType): ButtonAttribute {
        return when (variant) {
            0 -> {
                when (type.ordinal) {
                    1 -> ButtonAttribute(
                        2131232403,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    2 -> ButtonAttribute(
                        2131230972,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    3 -> ButtonAttribute(
                        2131230970,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    4 -> ButtonAttribute(
                        2131230973,
                        19f,
                        2131099772,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    else -> ButtonAttribute(
                        2131232385,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            1 -> {
                when (type.ordinal) {
                    1 -> ButtonAttribute(
                        2131232403,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    2 -> ButtonAttribute(
                        2131230972,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    3 -> ButtonAttribute(
                        2131230970,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    4 -> ButtonAttribute(
                        2131230973,
                        19f,
                        2131099772,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    else -> ButtonAttribute(
                        2131232483,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            2 -> {
                when (type.ordinal) {
                    1 -> ButtonAttribute(
                        2131232403,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    2 -> ButtonAttribute(
                        2131230972,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    3 -> ButtonAttribute(
                        2131230970,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    4 -> ButtonAttribute(
                        2131230973,
                        19f,
                        2131099772,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    else -> ButtonAttribute(
                        2131232493,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            3 -> {
                when (type.ordinal) {
                    1 -> ButtonAttribute(
                        2131232403,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    2 -> ButtonAttribute(
                        2131230972,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    3 -> ButtonAttribute(
                        2131230970,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    4 -> ButtonAttribute(
                        2131230973,
                        19f,
                        2131099772,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    else -> ButtonAttribute(
                        2131232472,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
            else -> {
                when (type.ordinal) {
                    1 -> ButtonAttribute(
                        2131232403,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    2 -> ButtonAttribute(
                        2131230972,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    3 -> ButtonAttribute(
                        2131230970,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    4 -> ButtonAttribute(
                        2131230973,
                        19f,
                        2131099772,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )

                    else -> ButtonAttribute(
                        2131232504,
                        19f,
                        2131101829,
                        2131099775,
                        PluralAndOrdinalRules.CAPITALIZE
                    )
                }
            }
        }

    }

    /**
     * For variant 0 this returns the colour resolved from 2131101135 through
     * ContextCompat.getColor, which is the same value getTextColor gives for variant 0. Every
     * other variant returns the inherited value unchanged.
     */
    override fun getTextRes(): Int {
        return when (variant){
            0 -> ContextCompat.getColor(context, 2131101135)
            else -> super.getTextRes()
        }
    }

    /**
     * Matches on SelectorType constants. Variants 0 and 4 have their own tables and return -1 for
     * every type not listed in them, without consulting the inherited table; variants 1 to 3 use
     * only the inherited method. Both tables give Storage the same id, and variant 4 gives
     * Favoritos and Pays one shared id. For example, variant 4 with Pays returns 2131231040, the
     * id variant 0 gives Favoritos.
     */
    override fun getSelectorDrawable(selectorDrawableType: SelectorType): Int {
        return when (variant) {
            0 -> {
                when (selectorDrawableType) {
                    SelectorType.PagosTdc -> 2131232478
                    SelectorType.Recibo -> 2131231041
                    SelectorType.Storage -> 2131231034
                    SelectorType.Favoritos -> 2131231040
                    SelectorType.Pays -> 2131230984
                    else -> -1
                }
            }
            4 -> {
                when (selectorDrawableType) {
                    SelectorType.PagosTdc -> 2131232436
                    SelectorType.Recibo -> 2131231042
                    SelectorType.Storage -> 2131231034
                    SelectorType.Favoritos, SelectorType.Pays -> 2131231040
                    else -> -1
                }
            }

            else -> super.getSelectorDrawable(selectorDrawableType)
        }

    }

    /**
     * Follows the same layout as getIconRes: one id for each of variants 0 to 3, and a shared else
     * id for variant 4 and any other value.
     */
    override fun getSecondaryIconRes(): Int {
        return when (variant) {
            0 -> 2131232265
            1 -> 2131232481
            2 -> 2131232491
            3 -> 2131232470
            else -> 2131232502
        }
    }

    /**
     * StoreThemeResolver.discountedChargeColorRes returns this for the NONE store. It is an id,
     * not a resolved colour. Variant 0 uses the id that its getTextColor resolves, and the others
     * inherit.
     */
    override fun getColorRes(): Int {
        return when (variant){
            0 -> 2131101135
            else -> super.getColorRes()
        }
    }

    /**
     * Returns a drawable id per index. In variants 1 to 3 and the else branch, indexes 1 to 3 give
     * the same three ids, and only index 4 and the fallback differ per variant. Variant 0 has its
     * own set, in which indexes 1 and 3 share 2131231229. Any index outside 1 to 4, such as 0,
     * takes the fallback, for example 2131232489 for variant 2.
     */
    override fun getItemDrawable(index: Int): Int {
        return when (variant){
            0 -> {
                when (index) {
                    1 -> 2131231229
                    2 -> 2131231458
                    3 -> 2131231229
                    4 -> 2131232272
                    else -> 2131231127
                }
            }
            1 -> {
                when (index) {
                    1 -> 2131231230
                    2 -> 2131231459
                    3 -> 2131231228
                    4 -> 2131232271
                    else -> 2131232479
                }
            }
            2 -> {
                when (index) {
                    1 -> 2131231230
                    2 -> 2131231459
                    3 -> 2131231228
                    4 -> 2131232274
                    else -> 2131232489
                }
            }
            3 -> {
                when (index) {
                    1 -> 2131231230
                    2 -> 2131231459
                    3 -> 2131231228
                    4 -> 2131232269
                    else -> 2131232468
                }
            }
            else -> {
                when (index) {
                    1 -> 2131231230
                    2 -> 2131231459
                    3 -> 2131231228
                    4 -> 2131232275
                    else -> 2131232500
                }
            }
        }
    }

    /**
     * StoreThemeResolver.splitOptionBackgroundRes returns this for the NONE store. Only variant 0
     * gives its own stroke drawable.
     */
    override fun getStrokeRes(): Int {
        return when(variant){
            0 -> 2131231790
            else -> super.getStrokeRes()
        }
    }

    /**
     * Only variant 0 replaces the inherited drawable id.
     */
    override fun getOffsetRes(): Int {
        return when(variant){
            0 -> 2131231204
            else -> super.getOffsetRes()
        }
    }

    /**
     * emptyView takes precedence: any value other than -1 picks from the emptyView table and
     * ignores fullCart, and only -1 falls through to the fullCart table. emptyView 1 and 2 give
     * the same two ids in every variant, and any other emptyView value gives 2131231007 in variant
     * 0 and 2131231009 in the rest. For example, variant 2 with emptyView -1 and fullCart 3 gives
     * 2131232492, while emptyView 0 with fullCart 3 gives 2131231009. Variants 1 to 3 share their
     * fullCart ids except for fullCart 3.
     */
    override fun getDrawableForIndex(fullCart: Int, emptyView: Int): Int {
        return when (variant) {
            0 -> {
                if (emptyView != -1) {
                    when (emptyView) {
                        1 -> 2131232452
                        2 -> 2131232453
                        else -> 2131231007
                    }
                } else {
                    when (fullCart) {
                        1 -> 2131232446
                        2 -> 2131231226
                        3 -> 2131232266
                        else -> 2131232360
                    }
                }
            }
            1 -> {
                if (emptyView != -1) {
                    when (emptyView) {
                        1 -> 2131232452
                        2 -> 2131232453
                        else -> 2131231009
                    }
                } else {
                    when (fullCart) {
                        1 -> 2131232447
                        2 -> 2131231227
                        3 -> 2131232482
                        else -> 2131232361
                    }
                }
            }
            2 -> {
                if (emptyView != -1) {
                    when (emptyView) {
                        1 -> 2131232452
                        2 -> 2131232453
                        else -> 2131231009
                    }
                } else {
                    when (fullCart) {
                        1 -> 2131232447
                        2 -> 2131231227
                        3 -> 2131232492
                        else -> 2131232361
                    }
                }
            }
            3 -> {
                if (emptyView != -1) {
                    when (emptyView) {
                        1 -> 2131232452
                        2 -> 2131232453
                        else -> 2131231009
                    }
                } else {
                    when (fullCart) {
                        1 -> 2131232447
                        2 -> 2131231227
                        3 -> 2131232471
                        else -> 2131232361
                    }
                }
            }
            else -> {
                if (emptyView != -1) {
                    when (emptyView) {
                        1 -> 2131232452
                        2 -> 2131232453
                        else -> 2131231009
                    }
                } else {
                    when (fullCart) {
                        1 -> 2131232445
                        2 -> 2131231224
                        3 -> 2131232503
                        else -> 2131232357
                    }
                }
            }
        }
    }
}
