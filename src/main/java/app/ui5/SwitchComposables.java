/*
 * Composable functions for a toggleable button surface. Switch resolves omitted arguments to
 * defaults and derives content and background colors from the checked state. With a theme it also
 * animates an elevation chosen from the latest press, hover or focus interaction, then passes
 * everything to ComposeUtilsKt.ActionButton. The other functions fix or default some arguments
 * before calling Switch or ToggleHost. Switch and ToggleContent each open a restart group and
 * register a restarter holding their arguments, so the runtime can run them again.
 */
package app.ui5;

import actions.Actions;
import R.AnimatedValueProvider;
import animation.AnimationState;
import animation.ValueConverters;
import androidx.compose.runtime.internal.ComposableLambda;
import app.checkout.compose.ComposableLambdaFactory;
import androidx.compose.foundation.layout.PaddingValues;
import flags.FlagsImpl;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import graphics.Logger2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import interaction.FocusInteraction;
import interaction.HoverInteraction;
import interaction.Interaction;
import interaction.PressInteraction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.PlaceholderLambda;
import layout.SwitchRestarter;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import restart.ToggleContentRestarter;
import runtime.ComposeCoroutineHelper;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerSlot;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.State2;
import semantics.SemanticsModifiers;
import shape.DimensionValue;
import snapshot.StateList;
import toggle.ToggleHost;
import ui.text.Badge2;
import ui.text.Defaults;
import ui.text.DimensionLocals;
import ui.text.DimensionSet;
import ui.text.ElevationAnimator;
import ui.text.InteractionCollector;
import ui.text.SemanticsRoles;
import ui.text.Theme;
import androidx.compose.ui.unit.Dp;

public abstract class SwitchComposables {
    public static final void Switch(final Function0 onClick, Modifier modifier, boolean checked, MutableInteractionSource config2,
            Theme theme, final Color amount, final Actions actions, Badge2 badge, final PaddingValues flags,
            final Function3 content, Composer composerImpl, int $changed, int $default) {
        // dirty collects one bit group per parameter. Where $changed leaves a parameter's bits
        // clear, the composer is asked and a changed or unchanged flag is ORed in; otherwise the
        // caller's bits are kept. For example, onClick with clear 0x6 bits gets 4 when
        // changedInstance reports a new instance, else 2.
        ComposerImpl composer = (ComposerImpl) composerImpl;
        composer.startRestartGroup(-2116133464);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // A set $default bit means the argument was omitted. Its bits are then filled as fixed
        // (0x180 for checked) without asking the composer, and the default value is applied
        // further down.
        int checkedDefault = $default & 4;
        if (checkedDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changedFlag(checked) ? 256 : 128;
        }
        int configDefault = $default & 8;
        MutableInteractionSource config;
        if (configDefault != 0) {
            dirty |= 0xc00;
            config = config2;
        } else if (($changed & 0xc00) == 0) {
            config = config2;
            dirty |= composer.changed(config2) ? 2048 : 1024;
        } else {
            config = config2;
        }
        Theme themeValue;
        // The theme is only compared when its $default bit is clear. A defaulted theme is marked
        // 8192 here, and its bits are cleared again once the default is resolved.
        if (($changed & 0x6000) == 0) {
            int themeBits;
            if (($default & 0x10) == 0) {
                themeValue = theme;
                if (composer.changed(theme)) {
                    themeBits = 16384;
                } else {
                    themeBits = 8192;
                }
            } else {
                themeValue = theme;
                themeBits = 8192;
            }
            dirty |= themeBits;
        } else {
            themeValue = theme;
        }
        if (($changed & 0x30000) == 0) {
            dirty |= composer.changed(amount) ? 131072 : 65536;
        }
        int actionsDefault = $default & 0x40;
        if (actionsDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.changed(actions) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changed(badge) ? 8388608 : 4194304;
        }
        int flagsDefault = $default & 0x100;
        if (flagsDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.changed(flags) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean matched = true;
        PaddingValues flagsValue;
        Actions actionsValue;
        boolean checkedValue;
        // The body runs only when shouldExecute agrees, based on dirty's low bit and a masked
        // comparison of dirty. Otherwise the group is skipped, and the incoming arguments go to
        // the restarter unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            // When the low bit of $changed is set and the defaults are still valid, earlier
            // defaults stand and the passed values are used as they are.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                actionsValue = actions;
                flagsValue = flags;
            } else {
                // The defaults are: checked true, no interaction source, an elevation theme from
                // Defaults.elevation, no actions, and Defaults.DEFAULT_FLAGS.
                if (checkedDefault != 0) {
                    checked = true;
                }
                if (configDefault != 0) {
                    config = null;
                }
                if (($default & 0x10) != 0) {
                    themeValue = Defaults.elevation(196608, composer, 31);
                    dirty &= ~0xe000;
                }
                actionsValue = actionsDefault != 0 ? null : actions;
                if (flagsDefault != 0) {
                    flagsValue = Defaults.DEFAULT_FLAGS;
                } else {
                    flagsValue = flags;
                }
            }
            composer.endDefaults();
            ComposerEmpty empty = ComposerSlot.EMPTY;
            MutableInteractionSource interactionSource;
            // When no source is supplied, the remembered one is reused, or Logger2.newSource
            // creates one while the slot is still empty.
            if (config == null) {
                composer.startReplaceGroup(1050689923);
                Object remembered = composer.rememberedValue();
                interactionSource = (MutableInteractionSource) (remembered == empty ? Logger2.newSource(composer) : remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-243202092);
                composer.endGroup(false);
                interactionSource = config;
            }
            int shifted = dirty >> 6;
            composer.startReplaceGroup(-2133647540);
            // Content and background colors come from badge according to the checked state and are
            // held through rememberUpdated, so the values read below follow the latest colors.
            long contentColor = checked ? badge.checkedContent : badge.uncheckedContent;
            State2 contentState = RecomposeScopeImplKt.rememberUpdated(new Shape(contentColor), composer);
            composer.endGroup(false);
            Modifier roleModifier = SemanticsModifiers.withRole(modifier, false, SemanticsRoles.ROLE);
            composer.startReplaceGroup(-655254499);
            long backgroundColor = checked ? badge.checkedBackground : badge.uncheckedBackground;
            State2 backgroundState = RecomposeScopeImplKt.rememberUpdated(new Shape(backgroundColor), composer);
            composer.endGroup(false);
            long background = ((Shape) backgroundState.getValue()).value;
            // The foreground color is forced to full opacity.
            long foreground = Shape.withAlpha(1.0F, ((Shape) contentState.getValue()).value);
            AnimationState animationState;
            // With no theme, nothing is animated and the button receives elevation 0.
            if (themeValue == null) {
                composer.startReplaceGroup(1051096580);
                composer.endGroup(false);
                checkedValue = checked;
                animationState = null;
            } else {
                composer.startReplaceGroup(-243188323);
                composer.startReplaceGroup(-1588756907);
                // track the interactions of the source to pick the elevation
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    rememberedList = new StateList();
                    composer.updateRememberedValue(rememberedList);
                }
                // The collector is rebuilt whenever the interaction source changes and is launched
                // with that source as its key, filling interactions; the last entry then picks the
                // target.
                StateList interactions = (StateList) rememberedList;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collector = composer.rememberedValue();
                if (sourceChanged || collector == empty) {
                    collector = new InteractionCollector(interactionSource, interactions, null);
                    composer.updateRememberedValue(collector);
                }
                ComposeCoroutineHelper.launch(interactionSource, (Function2) collector, composer);
                Interaction lastInteraction = (Interaction) CollectionsKt.lastOrNull(interactions);
                float target;
                // An unchecked switch always uses uncheckedElevation. A checked one picks the
                // pressed, hovered or focused elevation by the type of the last interaction, or
                // else defaultElevation. For example, checked with a HoverInteraction last gives
                // hoveredElevation.
                if (!checked) {
                    target = themeValue.uncheckedElevation;
                } else if (lastInteraction instanceof PressInteraction) {
                    target = themeValue.pressedElevation;
                } else if (lastInteraction instanceof HoverInteraction) {
                    target = themeValue.hoveredElevation;
                } else if (lastInteraction instanceof FocusInteraction) {
                    target = themeValue.focusedElevation;
                } else {
                    target = themeValue.defaultElevation;
                }
                // animate the elevation towards the target
                Object rememberedAnimation = composer.rememberedValue();
                // The animator is created once with the first target and then kept; later targets
                // reach it only through the effect below.
                if (rememberedAnimation == empty) {
                    rememberedAnimation = new AnimatedValueProvider(new Dp(target), ValueConverters.DP, null, 12);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                AnimatedValueProvider animated = (AnimatedValueProvider) rememberedAnimation;
                Dp targetDp = new Dp(target);
                // Combines change checks on the animator, target, checked, theme and last
                // interaction, some decided from the shifted dirty bits instead of asking the
                // composer. Any change rebuilds the ElevationAnimator effect.
                boolean inputsChanged = composer.changedInstance(animated) | composer.changedFloat(target)
                        | ((shifted & 0xe ^ 6) > 4 && composer.changedFlag(checked) || (shifted & 6) == 4)
                        | (((shifted & 0x380 ^ 0x180) <= 256 || !composer.changed(themeValue)) && (shifted & 0x180) != 256 ? false : matched)
                        | composer.changedInstance(lastInteraction);
                Object effect = composer.rememberedValue();
                if (!inputsChanged && effect != empty) {
                    checkedValue = checked;
                } else {
                    checkedValue = checked;
                    effect = new ElevationAnimator(animated, target, checked, themeValue, lastInteraction, null);
                    composer.updateRememberedValue(effect);
                }
                // The effect is launched with the target Dp as its key.
                ComposeCoroutineHelper.launch(targetDp, (Function2) effect, composer);
                animationState = animated.state;
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Passes the resolved values to ActionButton. The elevation is read from the
            // animation's current value, and content is wrapped in a composable lambda that also
            // carries contentState and flagsValue. The final int repacks selected dirty bits for
            // the callee.
            ComposeUtilsKt.ActionButton(onClick, roleModifier, checkedValue, amount, background, foreground, actionsValue,
                    animationState != null ? ((Dp) animationState.current.getValue()).value : 0, interactionSource,
                    ComposableLambdaFactory.create(7524271, new PlaceholderLambda(6, contentState, flagsValue, content), composer),
                    composer, dirty & 0x380000 | (dirty & 0xe | 0x30000000 | dirty & 0x380 | shifted & 0x1c00), 0);
        } else {
            composer.skipToGroupEnd();
            actionsValue = actions;
            checkedValue = checked;
            flagsValue = flags;
        }
        // A non-null scope receives a SwitchRestarter holding the resolved arguments and the
        // original $changed and $default, so a recomposition can call Switch again.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchRestarter(onClick, modifier, checkedValue, config, themeValue, amount,
                    actionsValue, badge, flagsValue, content, $changed, $default);
        }
    }

    /**
     * Calls Switch with checked true, no interaction source and no theme, so no elevation
     * animation runs. Type bit 0x80 swaps in Defaults.colors, and bit 0x100 swaps in
     * Defaults.DEFAULT_FLAGS. Masking id with 0x7ffffffe clears the low bit, so Switch never keeps
     * earlier defaults, and $default 0 makes it use every passed argument.
     */
    public static final void SwitchWithDefaults(Function0 onClick, Modifier modifier, DimensionValue shape,
            Actions actions, Badge2 badge$default, FlagsImpl flags, Function3 content, Composer $composer, int id,
            int type) {
        SwitchComposables.Switch(onClick, modifier, true, null, null, shape, actions,
                (type & 0x80) != 0 ? Defaults.colors(0L, 0L, $composer, 7) : badge$default,
                (type & 0x100) != 0 ? Defaults.DEFAULT_FLAGS : flags, content, $composer, id & 0x7ffffffe, 0);
    }

    public static final void ToggleContent(boolean checked, final Function2 content, Composer $composer, int id) {
        ComposerImpl restartGroup = (ComposerImpl) $composer;
        restartGroup.startRestartGroup(1818896922);
        // The flags for checked and content are ORed with id. The body is skipped only when the
        // masked bits equal 18 and the composer is skipping.
        int $changed2 = (restartGroup.changedFlag(checked) ? 4 : 2) | id | (restartGroup.changedInstance(content) ? 32 : 16);
        if (($changed2 & 0x13) == 18 && restartGroup.isSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            ToggleHost.show(checked, content, restartGroup, $changed2 & 0x7e);
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the original id, not the computed flags.
            endRestartGroup.block = new ToggleContentRestarter(checked, content, id);
        }
    }

    /**
     * Works like SwitchWithDefaults, except that amount comes from the primary entry of
     * DimensionLocals.LOCAL, actions are null and flags are Defaults.PLAIN_FLAGS. Type bit 2
     * replaces modifier with ModifierCompanion.NONE, and bit 0x80 uses Defaults.plainColors.
     */
    public static final void SwitchDefaults(Function0 onClick, Modifier modifier, Badge2 badge$default,
            ComposableLambda composableLambda, Composer $composer, int id, int type) {
        Modifier modifier2;
        if ((type & 2) != 0) {
            modifier2 = ModifierCompanion.NONE;
        } else {
            modifier2 = modifier;
        }
        CompositionLocal local = DimensionLocals.LOCAL;
        SwitchComposables.Switch(onClick, modifier2, true, null, null,
                ((DimensionSet) ((ComposerImpl) $composer).consume(local)).primary, null,
                (type & 0x80) != 0 ? Defaults.plainColors(0L, $composer, 7) : badge$default, Defaults.PLAIN_FLAGS,
                composableLambda, $composer, id & 0x7ffffffe, 0);
    }
}
