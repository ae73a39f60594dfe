/*
 * Builds the app's button composables on the Compose runtime's manual group and change-flag
 * protocol. Button is the core: it compares each argument with the previous composition and packs
 * the results into two flag words. It then runs modifier through F0.a_2.a with a
 * SizeModifierFactory and hands a ButtonContent lambda to BaseButton. OutlinedButton, TextButton
 * and FilledButton fill defaulted arguments from AppTheme's shapes, colors and typography, choose
 * a container color from collectIsPressed, and forward to Button with their flags re-packed into
 * Button's slot layout. start…Group calls are paired with end calls in nested order, and
 * contentColorFor maps a Variant2 to a label TextStyle while checkedAdd adds two longs with an
 * overflow check.
 */
@file:JvmName("ButtonKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui5

import app.alert.ButtonContent
import app.alert.ButtonRecompose
import app.alert.OutlinedButtonRecompose
import app.alert.SizeModifierFactory
import app.alert.StyledButtonRecompose
import app.checkout.theme.AppTheme
import app.settings.FlexColors
import app.settings.FlexShapes
import app.settings.FlexTypography
import app.ui.tagging.Variant2
import dimens.Dimens

/**
 * changed carries three bits per parameter for the first ten parameters, title at bits 1–3 through
 * shape at bits 28–30, and changed1 does the same for border through maxLines. Within a slot the
 * low bit means unchanged and the next bit changed. A slot of 0 makes Button call composer.changed
 * itself.
 */
fun Button(
    title: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    variant: Variant2,
    enabled: Boolean,
    icon: R0.b?,
    softWrap: Boolean,
    interactionSource: W.k_2,
    elevation: l0.v0_2,
    shape: androidx.compose.ui.graphics.Shape,
    border: S.x_2?,
    colors: l0.r0_2,
    contentColor: Long,
    disabledContentColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentPadding: Y.m0,
    textAlign: Int,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer
    // Matched by endRestartGroup at the end of the function; every path in between must leave the
    // groups balanced.
    composerImpl.startRestartGroup(630289798)
    var dirty: Int
    // title is compared only when the caller left its slot at 0; for example an equal title yields
    // 2, setting bit 1, the 'same' bit the skip test looks for.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Lambdas and the icon go through changedInstance, which compares by identity, so a new
        // lambda instance counts as changed even with the same body.
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(variant)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(icon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(softWrap)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(interactionSource)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(elevation)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 536870912 else 268435456)
    }
    var dirty1: Int
    // The second flag word restarts its three-bit slots at bit 1, here for border.
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composerImpl.changed(border)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(colors)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(contentColor)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(disabledContentColor)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(textStyle)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(contentPadding)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(textAlign)) 1048576 else 524288)
    }
    // maxLines occupies bits 22–24, the last slot of the second word.
    val dirty1Final =
        if ((changed1 and 0xc00000) == 0) dirty1 or (if (composerImpl.changed(maxLines)) 8388608 else 4194304) else dirty1
    // Skip recomposition when no argument changed
    if ((dirty and 0x12492493) == 306783378 && (dirty1Final and 0x492493) == 4793490 && composerImpl.skipping) {
        // Reached only when bit 0 of dirty is clear, every slot has its 'same' bit (dirty and
        // 0x12492493 equals 0x12492492, dirty1Final and 0x492493 equals 0x492492) and the composer
        // is skipping; the previous output is reused and nothing below runs.
        composerImpl.skipToGroupEnd()
    } else {
        // Button has no defaulted parameters, so this section only skips ahead when bit 0 of
        // changed is set and the stored defaults are still valid.
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        // Only the result of F0.a_2.a reaches BaseButton, so BaseButton never receives the
        // caller's modifier directly.
        val sizeFactory = SizeModifierFactory(variant, 0)
        val sizedModifier = F0.a_2.a(modifier, app.ui.nodes.B0_2.a, sizeFactory)
        // The keyed, tracked lambda captures softWrap, icon, enabled, both content colors, title,
        // textAlign, maxLines and textStyle, so those arguments reach BaseButton only through this
        // lambda.
        val content = androidx.compose.runtime.internal.composableLambdaInstance(-1932181130, true, ButtonContent(softWrap, icon, enabled, contentColor, disabledContentColor, title, textAlign, maxLines, textStyle))
        // Each BaseButton argument's slot is moved to the position matching its place in the call:
        // enabled at bits 13–15 of dirty becomes bits 7–9 through (dirty shr 6) and 0x380, and
        // interactionSource at 22–24 becomes 10–12 through shr 12 and 0x1c00. sizedModifier's slot
        // stays 0 so BaseButton compares it, and content's slot is fixed at 0x30000000.
        val shifted = dirty shr 12
        val shifted1 = dirty1Final shl 18
        BaseButton(
            onClick, sizedModifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
            composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shr 6) and 0x380) or (shifted and 0x1c00) or
                (0xe000 and shifted) or (shifted and 0x70000) or (0x380000 and shifted1) or
                (shifted1 and 0x1c00000) or ((dirty1Final shl 9) and 0xe000000),
            0
        )
    }
    // A null scope means nothing is registered for re-running; otherwise ButtonRecompose reruns
    // Button with the original changed and changed1 words, not the computed dirty ones.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ButtonRecompose(
            title, onClick, modifier, variant, enabled, icon, softWrap, interactionSource, elevation, shape, border,
            colors, contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines, changed, changed1
        ))
    }
}

/**
 * defaults marks omitted parameters: value 4 for modifier, 8 for variant, 0x10 for enabled and
 * 0x2000 for textStyle are tested, and defaulted parameters are filled in the defaults branch
 * below.
 */
fun OutlinedButton(
    title: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    variant: Variant2,
    enabled: Boolean,
    softWrap: Boolean,
    interactionSource: W.k_2,
    elevation: l0.v0_2,
    shape: androidx.compose.ui.graphics.Shape,
    contentColor: Long,
    disabledContentColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentPadding: Y.m0,
    textAlign: Int,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1007927062)
    var modifier = modifier
    var variant = variant
    var enabled = enabled
    var softWrap = softWrap
    var interactionSource = interactionSource
    var elevation = elevation
    var shape = shape
    var contentColor = contentColor
    var disabledContentColor = disabledContentColor
    var textStyle = textStyle
    var contentPadding = contentPadding
    var textAlign = textAlign
    var maxLines = maxLines
    var dirty: Int
    // title and onClick follow the same rule as in Button: compared only when the caller's slot is
    // 0.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    // A defaulted modifier gets the pattern 0b011 in its slot without calling changed; that
    // pattern includes the 'same' bit the skip test reads.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val variantDefault = defaults and 8
    if (variantDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(variant)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
    }
    // Slots above enabled get fixed patterns instead of comparisons: 0xdb0000 puts 0b011 in the
    // three slots at bits 16–24, bit 25 is added only when the caller's bits 25–26 are zero, and
    // bit 28 only when bits 28–29 are zero.
    var dirtyAll = 0xdb0000 or dirty
    if ((0x6000000 and changed) == 0) {
        dirtyAll = 0x2db0000 or dirty
    }
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or 0x10000000
    }
    // textStyle is compared only when its default bit 0x2000 is clear; 1024 marks it unchanged and
    // 2048 changed, at bits 10–12 of the second word.
    var textStyleBits = 1024
    if ((defaults and 0x2000) == 0) {
        if (composerImpl.changed(textStyle)) {
            textStyleBits = 2048
        }
    }
    // 0x1b2096 sets the 'same' bits at 1, 4, 7, 13, 16 and 19, so the second half of the skip test
    // depends only on textStyle; with textStyleBits 1024, dirty1 and 0x92493 equals 0x92492.
    val dirty1 = textStyleBits or 0x1b2096
    // Skip recomposition when no argument changed
    if ((0x12492493 and dirtyAll) == 306783378 && (0x92493 and dirty1) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // 1777670 equals 0x1b2006, the fixed part of dirty1 with bits 4–9 cleared and no textStyle
        // bits; it is kept when textStyle was defaulted, otherwise dirty1 with bits 4–9 cleared
        // replaces it.
        var dirty1Defaults = 1777670
        val dirty1Final: Int
        val dirtyFinal: Int
        // When bit 0 of changed is set and the stored defaults are still valid, the previous
        // values stand and only the flag words are adjusted; otherwise the defaults are filled in
        // below.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirty1Final = (if ((defaults and 0x2000) == 0) dirty1 and 0x3f0.inv() else dirty1Defaults) and 0xe000.inv()
            // Masking with 0x81ffffff clears bits 25–30, so those two slots reach Button as 0 and
            // Button compares those arguments itself.
            dirtyFinal = dirtyAll and 0x81ffffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier
            }
            if (variantDefault != 0) {
                variant = Variant2.MEDIUM
            }
            if (enabledDefault != 0) {
                enabled = true
            }
            // From here on, parameters are set without consulting defaults, so in this branch the
            // passed interactionSource, elevation, shape, content colors, padding, textAlign,
            // maxLines and softWrap are replaced.
            composerImpl.startReplaceGroup(-1028783261)
            val remembered = composerImpl.rememberedValue()
            // The value comes from the slot's remembered value, or from M0.D_2.r when the slot
            // still holds Composer.Empty; the replace group keeps this slot at a fixed position.
            interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) M0.D_2.r(composerImpl) else remembered) as W.k_2
            composerImpl.endReplaceGroup()
            elevation = l0.g0_2.b(0, composerImpl, 31)
            composerImpl.startReplaceGroup(-1090651954)
            // Shape and colors are read from AppTheme composition locals, so a different theme
            // provided above this call changes them.
            val shapes = composerImpl.consume(AppTheme.localShapes) as FlexShapes
            composerImpl.endReplaceGroup()
            val buttonShape = shapes.buttonShape
            dirtyFinal = dirtyAll and 0x81ffffff.toInt()
            composerImpl.startReplaceGroup(-1478662132)
            val localColors = AppTheme.localColors
            val themeColors = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            // Enabled content uses the theme's secondary palette and disabled content the neutral
            // palette.
            contentColor = themeColors.secondary.content
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors1 = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            disabledContentColor = themeColors1.neutral.disabledContent
            val dirty1Cleared = dirty1 and 0x3f0.inv()
            // With textStyle defaulted, the style comes from contentColorFor for the possibly
            // defaulted variant; otherwise the caller's style is kept and dirty1Defaults takes the
            // compared flags.
            if ((defaults and 0x2000) != 0) {
                textStyle = contentColorFor(variant, composerImpl)
            } else {
                dirty1Defaults = dirty1Cleared
            }
            val defaultPadding = l0.g0_2.a
            textAlign = 3
            contentPadding = defaultPadding
            dirty1Final = dirty1Defaults and 0xe000.inv()
            shape = buttonShape
            maxLines = Int.MAX_VALUE
            softWrap = true
        }
        composerImpl.endDefaults()
        // interactionSource's slot bits 22–24 are shifted to bits 1–3 as collectIsPressed's first
        // flag slot; the fixed 0xdb0000 pattern makes this 6 when the caller set nothing there.
        val pressed = collectIsPressed(interactionSource, composerImpl, (dirtyFinal shr 21) and 0xe).value
        composerImpl.startReplaceGroup(-192334848)
        val containerColor: Long
        // The two branches use different group keys, so the composer keeps separate slots for them
        // when the pressed value flips.
        if (pressed) {
            composerImpl.startReplaceGroup(-216646706)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.secondary.pressedContainer
        } else {
            composerImpl.startReplaceGroup(-216644306)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.secondary.container
        }
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1121434149)
        composerImpl.startReplaceGroup(-1478662132)
        val localColors = AppTheme.localColors
        val themeColors = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        val disabledContainer = themeColors.neutral.disabledContainer
        composerImpl.startReplaceGroup(-1478662132)
        val themeColors1 = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        // l0.g0_2.a receives the pressed-dependent containerColor twice and the neutral disabled
        // container twice; its result is what Button receives as colors.
        val buttonColors = l0.g0_2.a(
            containerColor, containerColor, disabledContainer, themeColors1.neutral.disabledContainer, composerImpl, 0, 0
        )
        composerImpl.endReplaceGroup()
        // Button gets null icon and border, and dirtyFinal with bit 0 cleared so Button's (changed
        // and 1) test fails. Its second word is 0xd80006 plus textStyle's slot moved from bits
        // 10–12 to 13–15 by shl 3; an unchanged textStyle's 1024 becomes 8192, Button's 'same' bit
        // for textStyle.
        Button(
            title, onClick, modifier, variant, enabled, null, softWrap, interactionSource, elevation, shape, null,
            buttonColors, contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines,
            composerImpl, dirtyFinal and 0x7ffffffe, ((dirty1Final shl 3) and 0xe000) or 0xd80006
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The recompose object receives the local values, including any filled-in defaults,
        // together with the original changed and defaults words.
        scope.updateScope(OutlinedButtonRecompose(
            title, onClick, modifier, variant, enabled, softWrap, interactionSource, elevation, shape, contentColor,
            disabledContentColor, textStyle, contentPadding, textAlign, maxLines, changed, defaults
        ))
    }
}

/**
 * Same defaults protocol as OutlinedButton; it tests bits 4, 8, 0x100, 0x400, 0x2000 and 0x4000 of
 * defaults for modifier, variant, elevation, border, textStyle and contentPadding. Colors use the
 * theme's primary palette, and a defaulted border is built by borderStroke.
 */
fun TextButton(
    title: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    variant: Variant2,
    enabled: Boolean,
    softWrap: Boolean,
    interactionSource: W.k_2,
    elevation: l0.v0_2,
    shape: androidx.compose.ui.graphics.Shape,
    border: S.x_2?,
    contentColor: Long,
    disabledContentColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentPadding: Y.m0,
    textAlign: Int,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1651899236)
    var modifier = modifier
    var variant = variant
    var enabled = enabled
    var softWrap = softWrap
    var interactionSource = interactionSource
    var elevation = elevation
    var shape = shape
    var border = border
    var contentColor = contentColor
    var disabledContentColor = disabledContentColor
    var textStyle = textStyle
    var contentPadding = contentPadding
    var textAlign = textAlign
    var maxLines = maxLines
    val titleChanged = composerImpl.changed(title)
    var borderBits = 2
    // title and onClick are compared on every call, even when the caller already filled their
    // slots.
    var dirty = (if (titleChanged) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val variantDefault = defaults and 8
    var textStyleBits = 1024
    if (variantDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(variant)) 2048 else 1024)
    }
    // 0xdb6000 puts 0b011 in the enabled slot and the three slots at bits 16–24 without comparing
    // them.
    var dirtyElevation = dirty or 0xdb6000
    if ((0x6000000 and changed) == 0) {
        val elevationBits: Int
        // A defaulted elevation counts as unchanged (33554432, bit 25) without a comparison.
        if ((defaults and 0x100) == 0) {
            if (composerImpl.changed(elevation)) {
                elevationBits = 67108864
            } else {
                elevationBits = 33554432
            }
        } else {
            elevationBits = 33554432
        }
        dirtyElevation = dirtyElevation or elevationBits
    }
    var dirtyAll = dirtyElevation or 0x10000000
    // border is compared unless defaulted: 4 means changed and 2 unchanged, at bits 1–3 of the
    // second word.
    if ((defaults and 0x400) == 0) {
        if (composerImpl.changed(border)) {
            borderBits = 4
        }
    }
    // 0x90 sets the 'same' bits of the slots at 4–6 and 7–9 without comparison.
    val dirtyBorder = borderBits or 0x90
    if ((defaults and 0x2000) == 0) {
        if (composerImpl.changed(textStyle)) {
            textStyleBits = 2048
        }
    }
    val dirtyStyle = dirtyBorder or textStyleBits
    val paddingBits: Int
    // contentPadding at bits 13–15: 16384 means changed, 8192 unchanged, and a defaulted padding
    // also counts as unchanged.
    if ((defaults and 0x4000) == 0) {
        if (composerImpl.changed(contentPadding)) {
            paddingBits = 16384
        } else {
            paddingBits = 8192
        }
    } else {
        paddingBits = 8192
    }
    // 0x1b0000 fixes the slots at bits 16–21 as 0b011, so the second skip test depends on border,
    // textStyle and contentPadding; all unchanged gives 2 | 0x90 | 1024 | 8192 | 0x1b0000, which
    // masked with 0x92493 is 0x92492.
    var dirty1 = dirtyStyle or paddingBits or 0x1b0000
    // Skip recomposition when no argument changed
    if ((0x12492493 and dirtyAll) == 306783378 && (0x92493 and dirty1) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        var dirty1Final: Int
        val dirtyFinal: Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // In the keep-defaults path each defaulted parameter's slot is cleared to 0 so Button
            // compares the stored value: bits 25–27 for elevation, 1–3 for border, 4–12 for
            // textStyle, 13–15 for contentPadding. Bits 28–30 are cleared whatever defaults holds.
            dirtyFinal = (if ((defaults and 0x100) != 0) dirtyAll and 0xf1ffffff.toInt() else dirtyAll) and
                0x8fffffff.toInt()
            if ((defaults and 0x400) != 0) {
                dirty1 = dirty1 and 0xe.inv()
            }
            var dirty1Cleared = dirty1 and 0x3f0.inv()
            if ((defaults and 0x2000) != 0) {
                dirty1Cleared = dirty1 and 0x1ff0.inv()
            }
            dirty1Final = if ((defaults and 0x4000) != 0) dirty1Cleared and 0xe000.inv() else dirty1Cleared
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier
            }
            if (variantDefault != 0) {
                variant = Variant2.MEDIUM
            }
            composerImpl.startReplaceGroup(-1178276459)
            val remembered = composerImpl.rememberedValue()
            interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) M0.D_2.r(composerImpl) else remembered) as W.k_2
            composerImpl.endReplaceGroup()
            // A defaulted elevation comes from l0.g0_2.b, and its slot bits 25–27 are cleared so
            // Button compares it.
            if ((defaults and 0x100) != 0) {
                elevation = l0.g0_2.b(0, composerImpl, 31)
                dirtyAll = dirtyAll and 0xf1ffffff.toInt()
            }
            composerImpl.startReplaceGroup(-1090651954)
            val shapes = composerImpl.consume(AppTheme.localShapes) as FlexShapes
            composerImpl.endReplaceGroup()
            val buttonShape = shapes.buttonShape
            dirtyFinal = dirtyAll and 0x8fffffff.toInt()
            // A defaulted border is built from Dimens.borderWidth and the theme's onPrimary color,
            // and its slot in the second word is cleared.
            if ((defaults and 0x400) != 0) {
                composerImpl.startReplaceGroup(-340465625)
                val borderWidth = Dimens.borderWidth
                composerImpl.startReplaceGroup(-999705862)
                composerImpl.startReplaceGroup(-1478662132)
                val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
                composerImpl.endReplaceGroup()
                val borderColor = themeColors.onPrimary
                composerImpl.endReplaceGroup()
                border = borderStroke(borderWidth, borderColor)
                composerImpl.endReplaceGroup()
                dirty1 = dirty1 and 0xe.inv()
            }
            composerImpl.startReplaceGroup(-1478662132)
            val localColors = AppTheme.localColors
            val themeColors = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            contentColor = themeColors.onPrimary
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors1 = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            disabledContentColor = themeColors1.neutral.disabledContent
            // Bits 4–9 of the second word are cleared on this path; a defaulted textStyle widens
            // the clear to bits 4–12, and a defaulted contentPadding also clears bits 13–15.
            dirty1Final = dirty1 and 0x3f0.inv()
            if ((defaults and 0x2000) != 0) {
                textStyle = contentColorFor(variant, composerImpl)
                dirty1Final = dirty1 and 0x1ff0.inv()
            }
            if ((defaults and 0x4000) != 0) {
                val defaultPadding = l0.g0_2.a
                dirty1Final = dirty1Final and 0xe000.inv()
                contentPadding = defaultPadding
            }
            softWrap = true
            textAlign = 3
            enabled = true
            maxLines = Int.MAX_VALUE
            shape = buttonShape
        }
        composerImpl.endDefaults()
        val containerColor: Long
        // collectIsPressed gets the fixed flag 6 here rather than bits taken from dirtyFinal; its
        // value picks primaryPressed or primary.
        if (collectIsPressed(interactionSource, composerImpl, 6).value) {
            composerImpl.startReplaceGroup(-1178252859)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.primaryPressed
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1178251389)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.primary
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceGroup(-903518221)
        composerImpl.startReplaceGroup(-1478662132)
        val localColors = AppTheme.localColors
        val themeColors = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        val disabledContainer = themeColors.neutral.disabledContainer
        composerImpl.startReplaceGroup(-1478662132)
        val themeColors1 = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        val buttonColors = l0.g0_2.a(
            containerColor, containerColor, disabledContainer, themeColors1.neutral.disabledContainer, composerImpl, 0, 0
        )
        composerImpl.endReplaceGroup()
        // The second word is re-packed for Button: border keeps bits 1–3, textStyle moves from
        // 10–12 to 13–15 and contentPadding from 13–15 to 16–18 via shl 3, and 0xd80000 marks
        // textAlign and maxLines as 0b011.
        val shiftedDirty1 = dirty1Final shl 3
        Button(
            title, onClick, modifier, variant, enabled, null, softWrap, interactionSource, elevation, shape, border,
            buttonColors, contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines,
            composerImpl, dirtyFinal and 0x7ffffffe,
            (dirty1Final and 0xe) or (0xe000 and shiftedDirty1) or (shiftedDirty1 and 0x70000) or 0xd80000
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // StyledButtonRecompose receives the local values with the original changed and defaults
        // words.
        scope.updateScope(StyledButtonRecompose(
            title, onClick, modifier, variant, enabled, softWrap, interactionSource, elevation, shape, border,
            contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines, changed, defaults
        ))
    }
}

/**
 * Same defaults protocol, with value 4 for modifier and 0x20 for icon; this is the only wrapper
 * here that passes an icon on to Button rather than null.
 */
fun FilledButton(
    title: String,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier,
    variant: Variant2,
    enabled: Boolean,
    icon: R0.b?,
    softWrap: Boolean,
    interactionSource: W.k_2,
    elevation: l0.v0_2,
    shape: androidx.compose.ui.graphics.Shape,
    contentColor: Long,
    disabledContentColor: Long,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentPadding: Y.m0,
    textAlign: Int,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(615940904)
    var modifier = modifier
    var variant = variant
    var enabled = enabled
    var icon = icon
    var softWrap = softWrap
    var interactionSource = interactionSource
    var elevation = elevation
    var shape = shape
    var contentColor = contentColor
    var disabledContentColor = disabledContentColor
    var textStyle = textStyle
    var contentPadding = contentPadding
    var textAlign = textAlign
    var maxLines = maxLines
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    // 0x6c00 puts 0b011 in the variant and enabled slots without comparing them.
    var dirtyIcon = dirty or 0x6c00
    val iconDefault = defaults and 0x20
    // A defaulted icon gets 0x30000, the 0b011 pattern for its slot at bits 16–18.
    if (iconDefault != 0) {
        dirtyIcon = 0x36c00 or dirty
    } else if ((0x30000 and changed) == 0) {
        dirtyIcon = dirtyIcon or (if (composerImpl.changedInstance(icon)) 131072 else 65536)
    }
    // 0xd80000 fixes bits 19–24, bit 25 is added only when the caller's bits 25–26 are zero and
    // bit 28 when bits 28–29 are zero, so title, onClick, modifier and icon are the only arguments
    // this function compares.
    var dirtyAll = 0xd80000 or dirtyIcon
    if ((0x6000000 and changed) == 0) {
        dirtyAll = 0x2d80000 or dirtyIcon
    }
    if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or 0x10000000
    }
    // Skip recomposition when no argument changed
    if ((0x12492493 and dirtyAll) == 306783378 && composerImpl.skipping) {
        // No second flag word is built here, so the skip test rests on dirtyAll alone.
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        val dirtyFinal: Int
        // In the keep-defaults path only bits 25–30 are cleared, handing those two slots to Button
        // to compare.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirtyFinal = dirtyAll and 0x81ffffff.toInt()
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier
            }
            variant = Variant2.MEDIUM
            if (iconDefault != 0) {
                icon = null
            }
            composerImpl.startReplaceGroup(162213891)
            val remembered = composerImpl.rememberedValue()
            interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) M0.D_2.r(composerImpl) else remembered) as W.k_2
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(2082887175)
            elevation = l0.g0_2.b(28086, composerImpl, 0)
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1090651954)
            val shapes = composerImpl.consume(AppTheme.localShapes) as FlexShapes
            composerImpl.endReplaceGroup()
            val buttonShape = shapes.buttonShape
            dirtyFinal = dirtyAll and 0x81ffffff.toInt()
            composerImpl.startReplaceGroup(-1478662132)
            val localColors = AppTheme.localColors
            val themeColors = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            contentColor = themeColors.onPrimary
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors1 = composerImpl.consume(localColors) as FlexColors
            composerImpl.endReplaceGroup()
            disabledContentColor = themeColors1.neutral.disabledContent
            textStyle = contentColorFor(variant, composerImpl)
            contentPadding = l0.g0_2.a
            softWrap = true
            textAlign = 3
            maxLines = Int.MAX_VALUE
            shape = buttonShape
            enabled = true
        }
        composerImpl.endDefaults()
        val containerColor: Long
        // Bits 22 and 23, set by 0xd80000, shift to bits 1 and 2, giving collectIsPressed a flag
        // of 6 when the caller set nothing there.
        if (collectIsPressed(interactionSource, composerImpl, (dirtyFinal shr 21) and 0xe).value) {
            composerImpl.startReplaceGroup(162236531)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.primaryPressed
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(162238001)
            composerImpl.startReplaceGroup(-1478662132)
            val themeColors = composerImpl.consume(AppTheme.localColors) as FlexColors
            composerImpl.endReplaceGroup()
            containerColor = themeColors.primary
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceGroup(-939367036)
        composerImpl.startReplaceGroup(-1478662132)
        val localColors = AppTheme.localColors
        val themeColors = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        val disabledContainer = themeColors.neutral.disabledContainer
        composerImpl.startReplaceGroup(-1478662132)
        val themeColors1 = composerImpl.consume(localColors) as FlexColors
        composerImpl.endReplaceGroup()
        val buttonColors = l0.g0_2.a(
            containerColor, containerColor, disabledContainer, themeColors1.neutral.disabledContainer, composerImpl, 0, 0
        )
        composerImpl.endReplaceGroup()
        // 14155782 equals 0xd80006: border, textAlign and maxLines are marked 0b011 and every
        // other slot is 0, so Button compares colors, both content colors, textStyle and
        // contentPadding itself.
        Button(
            title, onClick, modifier, variant, enabled, icon, softWrap, interactionSource, elevation, shape, null,
            buttonColors, contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines,
            composerImpl, dirtyFinal and 0x7ffffffe, 14155782
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The local values, including filled-in defaults, go to StyledButtonRecompose with the
        // original changed and defaults words.
        scope.updateScope(StyledButtonRecompose(
            title, onClick, modifier, variant, enabled, icon, softWrap, interactionSource, elevation, shape,
            contentColor, disabledContentColor, textStyle, contentPadding, textAlign, maxLines, changed, defaults
        ))
    }
}

// Throws when the sum overflows a long
fun checkedAdd(a: Long, b: Long): Long {
    // The addition wraps silently first; the test below decides afterwards whether that wrap
    // happened.
    val sum = a + b
    // Overflow is only possible when a and b share a sign and the sum's sign differs from a's; (a
    // xor b) < 0 detects differing inputs and (a xor sum) >= 0 a matching sum. For example
    // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE: a xor b is non-negative and a xor sum negative,
    // so it throws.
    if (!(((a xor b) < 0L) or ((a xor sum) >= 0L))) {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
    return sum
}

// Picks the label text style for the given button size
fun contentColorFor(variant: Variant2, composer: androidx.compose.runtime.Composer): androidx.compose.ui.text.TextStyle {
    val composerImpl = composer
    composerImpl.startReplaceGroup(310601467)
    // The choice follows the enum ordinal: 0 gives labelLarge, 1 labelMedium, and 2 and 3
    // labelSmall, so reordering Variant2's entries changes which style each variant gets.
    val ordinal = variant.ordinal
    val textStyle: androidx.compose.ui.text.TextStyle
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // An ordinal above 3 opens and closes an empty group and then throws
                    // NoWhenBranchMatchedException.
                    composerImpl.startReplaceGroup(-1640650987)
                    composerImpl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.startReplaceGroup(-1640643146)
                composerImpl.startReplaceGroup(976307243)
                // Each branch reads the typography local inside its own keyed group, so a
                // different variant selects a different group.
                val typography = composerImpl.consume(AppTheme.localTypography) as FlexTypography
                composerImpl.endReplaceGroup()
                textStyle = typography.labelSmall
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1640645098)
                composerImpl.startReplaceGroup(976307243)
                val typography = composerImpl.consume(AppTheme.localTypography) as FlexTypography
                composerImpl.endReplaceGroup()
                textStyle = typography.labelSmall
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.startReplaceGroup(-1640647082)
            composerImpl.startReplaceGroup(976307243)
            val typography = composerImpl.consume(AppTheme.localTypography) as FlexTypography
            composerImpl.endReplaceGroup()
            textStyle = typography.labelMedium
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.startReplaceGroup(-1640648910)
        composerImpl.startReplaceGroup(976307243)
        val typography = composerImpl.consume(AppTheme.localTypography) as FlexTypography
        composerImpl.endReplaceGroup()
        textStyle = typography.labelLarge
        composerImpl.endReplaceGroup()
    }
    // Closes the group opened on entry; the returned style is used by the callers above as the
    // button's textStyle.
    composerImpl.endReplaceGroup()
    return textStyle
}
