/*
 * Renders a toast card through two composables. ToastMessage unpacks a DefaultToastData into its
 * message, body, title and alert type, remembers click and close callbacks tied to that data, and
 * forwards everything to ToastContent. ToastContent wraps a ToastCardContent lambda in
 * ToastSurfaces.ToastHost. Both use Compose's changed-mask scheme: each argument gets a three-bit
 * slot recorded as same, different or static, and the body is skipped when every slot reads same
 * or static. Both also take a defaultMask naming the omitted parameters, fail the cast when the
 * composer is null, and register a restart lambda that carries their arguments.
 */
@file:JvmName("ComposeToasts")

package app.dialpad

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.alert.CardLambda
import app.alert.DefaultToastData
import app.alert.ToastCardContent
import app.alert.ToastData
import app.alert.ToastDataAction
import app.alert.ToastDataLambda
import app.design.AlertVariant
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.AnnotatedString
import app.components.ToastSurfaces
import app.settings.FlexShapes

/**
 * Slots in changed hold message through elevation, three bits each starting at bit 1, and changed1
 * holds onClick and onClose. Bit i of defaultMask means parameter i was omitted; message and
 * alertType have no default bit, so they are always required.
 */
fun ToastContent(message: String, modifier: Modifier?, body: AnnotatedString?, alertType: AlertVariant?, title: String?, showAction: Boolean, showIcon: Boolean, width: Float, height: Float, elevation: Float, onClick: () -> Unit, onClose: () -> Unit, composer: Composer?, changed: Int, changed1: Int, defaultMask: Int) {
    val `$composer` = composer as Composer
    `$composer`.startRestartGroup(498800742)
    val `$dirty` = changed
    var `$dirty0` = `$dirty`
    if ((changed and 6) == 0) {
        // When a slot is uncertain (both bits clear), the composer is asked: a changed message
        // writes 4 (different) and an equal one writes 2 (same).
        `$dirty0` = `$dirty` or (if (`$composer`.changed(message)) 4 else 2)
    }
    if ((defaultMask and 0x2) != 0) {
        // An omitted argument is marked static (both bits set, 0x30 for slot 1), so it never
        // counts as changed.
        `$dirty0` = `$dirty0` or 0x30
    } else if ((changed and 0x30) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(modifier)) 32 else 16)
    }
    if ((defaultMask and 0x4) != 0) {
        `$dirty0` = `$dirty0` or 0x180
    } else if ((changed and 0x180) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(body)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(alertType)) 0x800 else 0x400)
    }
    if ((defaultMask and 0x10) != 0) {
        `$dirty0` = `$dirty0` or 0x6000
    } else if ((changed and 0x6000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(title)) 0x4000 else 0x2000)
    }
    if ((defaultMask and 0x20) != 0) {
        `$dirty0` = `$dirty0` or 0x30000
    } else if ((changed and 0x30000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(showAction)) 0x20000 else 0x10000)
    }
    if ((defaultMask and 0x40) != 0) {
        `$dirty0` = `$dirty0` or 0x180000
    } else if ((changed and 0x180000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(showIcon)) 0x100000 else 0x80000)
    }
    if ((defaultMask and 0x80) != 0) {
        `$dirty0` = `$dirty0` or 0xC00000
    } else if ((changed and 0xC00000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(width)) 0x800000 else 0x400000)
    }
    if ((defaultMask and 0x100) != 0) {
        `$dirty0` = `$dirty0` or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(height)) 0x4000000 else 0x2000000)
    }
    if ((defaultMask and 0x200) != 0) {
        `$dirty0` = `$dirty0` or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        `$dirty0` = `$dirty0` or (if (`$composer`.changed(elevation)) 0x20000000 else 0x10000000)
    }
    var `$dirty1` = changed1
    if ((changed1 and 6) == 0) {
        // Callbacks are compared by instance, not by equality.
        `$dirty1` = `$dirty1` or (if (`$composer`.changedInstance(onClick)) 0x4 else 0x2)
    }
    if ((changed1 and 0x30) == 0) {
        `$dirty1` = `$dirty1` or (if (`$composer`.changedInstance(onClose)) 0x20 else 0x10)
    }
    var modifier = modifier
    var body = body
    var title = title
    var showAction = showAction
    var showIcon = showIcon
    var width = width
    var height = height
    var elevation = elevation
    // Skip recomposition when no input changed
    if ((`$dirty0` and 0x12492493) == 0x12492492 && (`$dirty1` and 0x13) == 0x12 && `$composer`.skipping) {
        // The mask 0x12492493 tests bit 0, the forced-recomposition bit, and the low bit of every
        // slot. Equality with 0x12492492 means no forced run and every slot same or static. For
        // example, a different message leaves slot 0 at 4, which clears bit 1 and sends control to
        // the else branch.
        `$composer`.skipToGroupEnd()
    } else {
        // Defaults are applied only when the body runs. On the skip path the raw arguments stay,
        // and either set reaches the restart lambda together with defaultMask.
        if ((defaultMask and 0x2) != 0) {
            modifier = Modifier
        }
        if ((defaultMask and 0x4) != 0) {
            body = null
        }
        if ((defaultMask and 0x10) != 0) {
            title = null
        }
        if ((defaultMask and 0x20) != 0) {
            showAction = true
        }
        if ((defaultMask and 0x40) != 0) {
            showIcon = false
        }
        if ((defaultMask and 0x80) != 0) {
            width = FlexShapes.defaultToastWidth
        }
        if ((defaultMask and 0x100) != 0) {
            height = FlexShapes.defaultToastSpacing
        }
        if ((defaultMask and 0x200) != 0) {
            elevation = FlexShapes.defaultToastSpacing
        }
        // Body rendered inside the toast surface
        val content = composableLambda(`$composer`, 595136475, true, ToastCardContent(showIcon, alertType, body, title, onClick, showAction, onClose, message))
        // Re-packs the slots into ToastHost's layout. Shifting right by 3 moves modifier from slot
        // 1 (bits 4-6) to slot 0. Shifting right by 18 moves width, height and elevation from
        // slots 7-9 (bits 22-30) to slots 1-3 (0x70, 0x380, 0x1c00). Shifting left by 3 moves
        // alertType from slot 3 to slot 4 (0xe000), and the content lambda's slot 5 is fixed
        // static at 0x30000.
        val `$shifted` = `$dirty0` shr 18
        ToastSurfaces.ToastHost(modifier, width, height, elevation, alertType, content, `$composer`, ((`$dirty0` shr 3) and 0xe) or 0x30000 or (`$shifted` and 0x70) or (`$shifted` and 0x380) or (`$shifted` and 0x1c00) or (0xe000 and (`$dirty0` shl 3)), 0)
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        // Registers a restart that calls ToastContent again with the captured arguments and the
        // incoming masks, so a later recomposition of only this scope repeats the same change
        // checks.
        endRestartGroup.updateScope(CardLambda(message, modifier, body, alertType, title, showAction, showIcon, width, height, elevation, onClick, onClose, changed, changed1, defaultMask) as (Composer, Int) -> Unit)
    }
}

/**
 * Slots in changed are toastData 0, modifier 1, showAction 2, showIcon 3, width 4, height 5 and
 * elevation 6. showAction has no default bit, so bit 0x4 of defaultMask is never read.
 */
fun ToastMessage(toastData: ToastData, modifier: Modifier?, showAction: Boolean, showIcon: Boolean, width: Float, height: Float, elevation: Float, composer: Composer?, changed: Int, defaultMask: Int) {
    val `$composer` = composer as Composer
    `$composer`.startRestartGroup(1766910179)
    var `$dirty` = changed
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects an identity comparison of toastData instead of an equality
        // comparison.
        `$dirty` = (if (if ((changed and 8) == 0) `$composer`.changed(toastData) else `$composer`.changedInstance(toastData)) 4 else 2) or changed
    }
    var modifier = modifier
    var showIcon = showIcon
    var width = width
    var height = height
    var elevation = elevation
    if ((defaultMask and 0x2) != 0) {
        `$dirty` = `$dirty` or 0x30
    } else if ((changed and 0x30) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(showAction)) 256 else 128)
    }
    if ((defaultMask and 0x8) != 0) {
        `$dirty` = `$dirty` or 0xC00
    } else if ((changed and 0xC00) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(showIcon)) 2048 else 1024)
    }
    if ((defaultMask and 0x10) != 0) {
        `$dirty` = `$dirty` or 0x6000
    } else if ((changed and 0x6000) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(width)) 16384 else 8192)
    }
    if ((defaultMask and 0x20) != 0) {
        `$dirty` = `$dirty` or 0x30000
    } else if ((changed and 0x30000) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(height)) 131072 else 65536)
    }
    if ((defaultMask and 0x40) != 0) {
        `$dirty` = `$dirty` or 0x180000
    } else if ((changed and 0x180000) == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.changed(elevation)) 1048576 else 524288)
    }
    // The mask 0x92493 covers bit 0 and the low bit of slots 0-6. Matching 599186 (0x92492) means
    // nothing is forced and all seven slots are same or static.
    if ((`$dirty` and 0x92493) == 599186 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        if ((defaultMask and 0x2) != 0) {
            modifier = Modifier
        }
        if ((defaultMask and 0x8) != 0) {
            showIcon = false
        }
        if ((defaultMask and 0x10) != 0) {
            width = FlexShapes.defaultToastWidth
        }
        if ((defaultMask and 0x20) != 0) {
            height = FlexShapes.defaultToastSpacing
        }
        if ((defaultMask and 0x40) != 0) {
            elevation = FlexShapes.defaultToastSpacing
        }
        // Any ToastData that is not a DefaultToastData fails this cast with ClassCastException.
        val data = toastData as DefaultToastData
        val message = data.message
        val body = data.body
        val title = data.title
        val alertType = data.type
        // Each callback sits in its own replace group, so the two remembered values stay in
        // separate slots.
        `$composer`.startReplaceGroup(-1595701294)
        val `$changed0` = `$dirty` and 0xe
        // Callbacks are recreated only when the toast data changed
        val clickInvalid = `$changed0` == 4 || ((`$dirty` and 8) != 0 && `$composer`.changedInstance(toastData))
        var clickHolder = `$composer`.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing is remembered yet, which happens on first composition. In
        // that case the action is built and stored whatever the change bits say.
        if (clickInvalid || clickHolder === empty) {
            clickHolder = ToastDataAction(toastData, 1)
            `$composer`.updateRememberedValue(clickHolder)
        }
        val onClick = clickHolder as () -> Unit
        `$composer`.endReplaceGroup()
        `$composer`.startReplaceGroup(-1595699546)
        val closeInvalid = `$changed0` == 4 || ((`$dirty` and 8) != 0 && `$composer`.changedInstance(toastData))
        var closeHolder = `$composer`.rememberedValue()
        if (closeInvalid || closeHolder === empty) {
            closeHolder = ToastDataAction(toastData, 2)
            `$composer`.updateRememberedValue(closeHolder)
        }
        val onClose = closeHolder as () -> Unit
        `$composer`.endReplaceGroup()
        val `$shifted` = `$dirty` shl 9
        // Moves the slots into ToastContent's layout. modifier stays in slot 1 (0x70), and
        // shifting left by 9 moves showAction through elevation from slots 2-6 to slots 5-9.
        // message, body, alertType and title stay uncertain (0), so ToastContent compares them
        // itself. changed1 is 0, so the callbacks are compared by instance there. defaultMask is 0
        // because every default was already resolved above.
        ToastContent(message, modifier, body, alertType, title, showAction, showIcon, width, height, elevation, onClick, onClose, `$composer`, (`$dirty` and 0x70) or (0x70000 and `$shifted`) or (0x380000 and `$shifted`) or (0x1c00000 and `$shifted`) or (0xe000000 and `$shifted`) or (`$shifted` and 0x70000000), 0, 0)
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart keeps toastData and the incoming masks, so a rerun repeats both the checks
        // and the default handling.
        endRestartGroup.updateScope(ToastDataLambda(toastData, modifier, showAction, showIcon, width, height, elevation, changed, defaultMask))
    }
}
