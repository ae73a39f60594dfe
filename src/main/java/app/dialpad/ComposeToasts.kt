package app.dialpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.adapters.CapturingCallback
import app.alert.CardLambda
import app.alert.DefaultToastData
import app.alert.ToastCardContent
import app.alert.ToastData
import app.alert.ToastDataAction
import app.alert.ToastDataLambda
import app.callbacks.IndexedCallback
import app.checkout.compose.AddressFormState
import app.common.IndexedAction
import app.components.ToastSurfaces
import app.maps.MapViewUpdate
import app.settings.FlexShapes
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Each parameter owns a 3-bit slot in changed and changed1, starting at bit 1 (message is 0x6/0xe,
 * modifier 0x30/0x70, and so on). A set bit in defaultMask means the caller omitted that
 * parameter, so its slot is filled with the pair 0x3 shifted into place and no comparison runs.
 */
fun ToastContent(message: String, modifier: Modifier?, body: p1.g_2?, alertType: AddressFormState?, title: String?, showAction: Boolean, showIcon: Boolean, width: Float, height: Float, elevation: Float, onClick: () -> Unit, onClose: () -> Unit, composer: Composer?, changed: Int, changed1: Int, defaultMask: Int) {
    val `$composer` = composer as ComposerImpl
    `$composer`.startRestartGroup(498800742)
    val `$dirty` = changed
    var `$dirty0` = `$dirty`
    if ((changed and 6) == 0) {
        `$dirty0` = `$dirty` or (if (`$composer`.changed(message)) 4 else 2)
    }
    if ((defaultMask and 0x2) != 0) {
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
        `$composer`.skipToGroupEnd()
    } else {
        // Omitted parameters get their defaults only on this branch. The values then go both to
        // the surface and to the restart lambda below.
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
        val content = A0.v_2.e(595136475, ToastCardContent(showIcon, alertType, body, title, onClick, showAction, onClose, message), `$composer`)
        // The slots are moved to ToastHost's parameter order. modifier goes from bits 4-6 to 1-3
        // (shr 3). width, height and elevation go from bits 22-30 to 4-12 (shr 18). alertType goes
        // from bits 10-12 to 13-15 (shl 3). The content slot is fixed at 0x30000.
        val `$shifted` = `$dirty0` shr 18
        ToastSurfaces.ToastHost(modifier, width, height, elevation, alertType, content, `$composer`, ((`$dirty0` shr 3) and 0xe) or 0x30000 or (`$shifted` and 0x70) or (`$shifted` and 0x380) or (`$shifted` and 0x1c00) or (0xe000 and (`$dirty0` shl 3)), 0)
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda gets the caller's changed, changed1 and defaultMask, not the dirty
        // values, together with the defaults already filled in.
        endRestartGroup.d = CardLambda(message, modifier, body, alertType, title, showAction, showIcon, width, height, elevation, onClick, onClose, changed, changed1, defaultMask)
    }
}

fun ToastMessage(toastData: ToastData, modifier: Modifier?, showAction: Boolean, showIcon: Boolean, width: Float, height: Float, elevation: Float, composer: Composer?, changed: Int, defaultMask: Int) {
    val `$composer` = composer as ComposerImpl
    `$composer`.startRestartGroup(1766910179)
    var `$dirty` = changed
    if ((changed and 6) == 0) {
        // Bit 8 of changed picks which comparison is used for toastData.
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
    // 599186 is 0x92492. Skipping needs bit 0 clear and the low bit of each of the seven slots
    // set.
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
        // Only DefaultToastData is supported. Any other ToastData throws ClassCastException here.
        val data = toastData as DefaultToastData
        val message = data.message
        val body = data.body
        val title = data.title
        val alertType = data.type
        // The two callbacks sit in separate groups, so each keeps its own remembered slot.
        `$composer`.startReplaceGroup(-1595701294)
        val `$changed0` = `$dirty` and 0xe
        // Callbacks are recreated only when the toast data changed
        val clickInvalid = `$changed0` == 4 || ((`$dirty` and 8) != 0 && `$composer`.changedInstance(toastData))
        var clickHolder = `$composer`.rememberedValue()
        val empty = Composer.Empty
        if (clickInvalid || clickHolder === empty) {
            clickHolder = ToastDataAction(toastData, 1)
            `$composer`.updateRememberedValue(clickHolder)
        }
        // Between changes of toastData the same instance is returned, so ToastContent sees a
        // stable onClick.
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
        // showAction through elevation move up 9 bits, e.g. showAction from bits 7-9 to 16-18
        // (0x70000) and elevation from 19-21 to 28-30. The message, body, alertType and title
        // slots stay zero. modifier keeps 0x70.
        val `$shifted` = `$dirty` shl 9
        // changed1 and defaultMask are 0, so every value is passed explicitly, including a null
        // body or title taken from the data.
        ToastContent(message, modifier, body, alertType, title, showAction, showIcon, width, height, elevation, onClick, onClose, `$composer`, (`$dirty` and 0x70) or (0x70000 and `$shifted`) or (0x380000 and `$shifted`) or (0x1c00000 and `$shifted`) or (0xe000000 and `$shifted`) or (`$shifted` and 0x70000000), 0, 0)
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = ToastDataLambda(toastData, modifier, showAction, showIcon, width, height, elevation, changed, defaultMask)
    }
}

fun ComposeMap(modifier: Modifier?, mapState: vb.d_2?, onCreate: (() -> Unit)?, properties: vb.J_2?, settings: vb.O_2?, listener: vb.g_2?, onEvent: (() -> Unit)?, contentPadding: Y.m0?, content: A0.u_2?, composer: Composer?, changed: Int) {
    val `$composer` = composer as ComposerImpl
    `$composer`.startRestartGroup(392639401)
    // Apart from the bits passed in changed, only mapState, properties, settings and onEvent can
    // stop the skip. Every other slot is OR-ed with constant bits.
    val `$dirty` = changed or 0x36 or (if (`$composer`.changed(mapState)) 256 else 128) or 0x6c00 or (if (`$composer`.changed(properties)) 131072 else 65536) or 0x180000 or (if (`$composer`.changed(settings)) 8388608 else 4194304) or 0x36000000
    val `$dirty1` = (if (`$composer`.changedInstance(onEvent)) 32 else 16) or 0xdb6d86
    var modifier = modifier
    var onCreate = onCreate
    var contentPadding = contentPadding
    var listener = listener
    if ((`$dirty` and 0x12492493) == 306783378 && (0x492493 and `$dirty1`) == 4793490 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        `$composer`.startDefaults()
        val empty = Composer.Empty
        // When bit 0 of changed is set and the check fails, the previously chosen defaults are not
        // re-evaluated.
        if ((changed and 1) != 0 && !`$composer`.defaultsInvalid) {
            `$composer`.skipToGroupEnd()
        } else {
            var createHolder = `$composer`.rememberedValue()
            if (createHolder === empty) {
                createHolder = IndexedAction(27)
                `$composer`.updateRememberedValue(createHolder)
            }
            onCreate = createHolder as () -> Unit
            contentPadding = vb.T_2.a
            modifier = Modifier
            listener = vb.g_2.a
        }
        `$composer`.endDefaults()
        // When this local reads true, only a single layout call runs and the function returns
        // before any remembered slot below is created. The restart lambda is installed with 0
        // instead of 1.
        if (`$composer`.consume(app.ui.nodes.C0_2.a) as Boolean) {
            `$composer`.startReplaceGroup(1925585730)
            Y.o_2.a(modifier, `$composer`, 6)
            `$composer`.endReplaceGroup()
            val scope = `$composer`.endRestartGroup()
            if (scope != null) {
                scope.d = vb.i_2(modifier, mapState, onCreate, properties, settings, listener, onEvent, contentPadding, content, changed, 0)
                return
            }
            return
        }
        `$composer`.startReplaceGroup(1920458361)
        `$composer`.endReplaceGroup()
        // The holder is created once, but its fields are reassigned on every pass. The same object
        // therefore always carries the newest listener and onEvent.
        var listenersHolder = `$composer`.rememberedValue()
        if (listenersHolder === empty) {
            listenersHolder = vb.o_2()
            `$composer`.updateRememberedValue(listenersHolder)
        }
        val listeners = listenersHolder as vb.o_2
        listeners.a.setValue(listener)
        listeners.b_3.setValue(null)
        listeners.c.setValue(null)
        listeners.d.setValue(onEvent)
        listeners.e.setValue(null)
        listeners.f.setValue(null)
        listeners.g.setValue(null)
        // The node is built with the first values only. The setters below keep it current without
        // replacing it.
        var nodeHolder = `$composer`.rememberedValue()
        if (nodeHolder === empty) {
            nodeHolder = vb.U_2(mapState, contentPadding, properties, settings, null)
            `$composer`.updateRememberedValue(nodeHolder)
        }
        val mapNode = nodeHolder as vb.U_2
        mapNode.a.setValue(false)
        mapNode.b_3.setValue(null)
        mapNode.c.setValue(mapState)
        mapNode.d.setValue(contentPadding)
        mapNode.e.setValue(null)
        mapNode.f.setValue(properties)
        mapNode.g.setValue(settings)
        mapNode.h.setValue(null)
        val parentComposition = s0.b.r(`$composer`)
        val currentContent = s0.b.s(content, `$composer`)
        var viewStateHolder = `$composer`.rememberedValue()
        if (viewStateHolder === empty) {
            viewStateHolder = s0.b.n(null)
            `$composer`.updateRememberedValue(viewStateHolder)
        }
        val viewState = viewStateHolder as s0.e0_2
        var scopeHolder = `$composer`.rememberedValue()
        if (scopeHolder === empty) {
            val coroutineScope = s0.L_2.h(EmptyCoroutineContext, `$composer`)
            val scopeWrapper = s0.B_2(coroutineScope)
            `$composer`.updateRememberedValue(scopeWrapper)
            scopeHolder = scopeWrapper
        }
        val coroutineScope = (scopeHolder as s0.B_2).d
        var factoryHolder = `$composer`.rememberedValue()
        if (factoryHolder === empty) {
            // The factory captures onCreate from the first composition only. Later values never
            // reach it.
            factoryHolder = CapturingCallback(8, onCreate)
            `$composer`.updateRememberedValue(factoryHolder)
        }
        val factory = factoryHolder as Function1<Any?, Any?>
        var resetHolder = `$composer`.rememberedValue()
        if (resetHolder === empty) {
            resetHolder = IndexedCallback(22)
            `$composer`.updateRememberedValue(resetHolder)
        }
        val onReset = resetHolder as Function1<Any?, Any?>
        var releaseHolder = `$composer`.rememberedValue()
        if (releaseHolder === empty) {
            releaseHolder = IndexedCallback(23)
            `$composer`.updateRememberedValue(releaseHolder)
        }
        val onRelease = releaseHolder as Function1<Any?, Any?>
        // Using `or` rather than `||` makes all five comparisons run on every pass. viewState is
        // omitted because it is remembered once.
        val updateInvalid = `$composer`.changedInstance(coroutineScope) or `$composer`.changed(mapNode) or `$composer`.changedInstance(parentComposition) or `$composer`.changed(listeners) or `$composer`.changed(currentContent)
        var updateHolder = `$composer`.rememberedValue()
        if (updateInvalid || updateHolder === empty) {
            val update = MapViewUpdate(coroutineScope, mapNode, parentComposition, listeners, viewState, currentContent)
            `$composer`.updateRememberedValue(update)
            updateHolder = update
        }
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, onReset, onRelease, updateHolder as Function1<Any?, Any?>, `$composer`, 3504, 0)
    }
    val scope = `$composer`.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.d = vb.i_2(modifier, mapState, onCreate, properties, settings, listener, onEvent, contentPadding, content, changed, 1)
}
