/*
 * Two composables that place a map view in a composition and run blocks against its applier.
 * ComposeMap keeps a listeners holder, a map node, a view state and a coroutine scope in
 * remembered slots, writes the current arguments into them on each pass, and hands a factory,
 * reset, release and update callback to androidx.compose.ui.viewinterop.a_2.a. MapEffect must run
 * inside that applier's composition, since it casts the composer's applier to MapApplier. Both
 * register a restart lambda that calls them again with the same arguments.
 */
package app.dialpad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.adapters.CapturingCallback
import app.callbacks.IndexedCallback
import app.common.IndexedAction
import app.maps.MapViewUpdate
import com.google.maps.android.compose.MapApplier
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ThemeAttributesLambda

fun ComposeMap(modifier: Modifier?, mapState: vb.d_2?, onCreate: (() -> Unit)?, properties: vb.J_2?, settings: vb.O_2?, listener: vb.g_2?, onEvent: (() -> Unit)?, contentPadding: Y.m0?, content: A0.u_2?, composer: Composer?, changed: Int) {
    val `$composer` = composer as Composer
    `$composer`.startRestartGroup(392639401)
    // Each parameter has a bit pair for same versus changed: an unchanged mapState adds 128 (bit
    // 7), a changed one 256 (bit 8); the constants set the same bits for the other parameters.
    val `$dirty` = changed or 0x36 or (if (`$composer`.changed(mapState)) 256 else 128) or 0x6c00 or (if (`$composer`.changed(properties)) 131072 else 65536) or 0x180000 or (if (`$composer`.changed(settings)) 8388608 else 4194304) or 0x36000000
    val `$dirty1` = (if (`$composer`.changedInstance(onEvent)) 32 else 16) or 0xdb6d86
    var modifier = modifier
    var onCreate = onCreate
    var contentPadding = contentPadding
    var listener = listener
    // Skips only when bit 0 is clear and every same bit in the mask is set, so one changed
    // mapState, properties, settings or onEvent forces the body to run.
    if ((`$dirty` and 0x12492493) == 306783378 && (0x492493 and `$dirty1`) == 4793490 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        `$composer`.startDefaults()
        val empty = Composer.Empty
        // When bit 0 of changed is clear or the defaults are invalid, onCreate, contentPadding,
        // modifier and listener are replaced below whatever the caller passed.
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
        // When this composition local is true, only Y.o_2.a is drawn with the modifier and the map
        // setup is left out, returning after the restart lambda is registered.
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
        // Remembered once per slot, then refilled on every pass, so the holder stays the same
        // object while its values follow the current arguments.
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
            // Remembered with no key, so the factory keeps the onCreate from the first
            // composition; later onCreate values do not reach it.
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
        // Uses or rather than ||, so all five changed checks run on every pass and their slots
        // stay in step.
        val updateInvalid = `$composer`.changedInstance(coroutineScope) or `$composer`.changed(mapNode) or `$composer`.changedInstance(parentComposition) or `$composer`.changed(listeners) or `$composer`.changed(currentContent)
        var updateHolder = `$composer`.rememberedValue()
        // Rebuilt when any input changed or on the first pass; otherwise the remembered update
        // function is handed on again.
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
    // The last argument is 1 here and 0 on the early return above.
    scope.d = vb.i_2(modifier, mapState, onCreate, properties, settings, listener, onEvent, contentPadding, content, changed, 1)
}

fun MapEffect(keys: Array<out Any?>, block: Function3<Any?, Any?, Any?, Any?>, composer: Composer?, changed: Int) {
    val `$composer` = composer as ComposerImpl
    `$composer`.startRestartGroup(-276920653)
    // An unchanged block adds 0x10, a changed one 0x20.
    var `$dirty` = (if (`$composer`.changedInstance(block)) 0x20 else 0x10) or changed
    `$composer`.Y(167227620, keys.size)
    `$dirty` = `$dirty` or (if (`$composer`.changed(keys.size)) 4 else 0)
    for (element in keys) {
        // Any changed key, or a changed key count, sets bit 2 (value 4).
        `$dirty` = `$dirty` or (if (`$composer`.changedInstance(element)) 4 else 0)
    }
    `$composer`.endReplaceGroup()
    // Example: changed 0, same block and no changed keys give 0x10, then 0x12 after the or 2, and
    // 0x12 masked with 0x13 is 0x12, so it skips; one changed key gives 0x14, which masks to 0x10
    // and runs.
    if (((if ((`$dirty` and 0xe) == 0) `$dirty` or 2 else `$dirty`) and 0x13) == 0x12 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        val applier = `$composer`.a as MapApplier
        val map = applier.g
        // The effect is keyed on a copy of the array, not on the caller's array.
        val keysCopy = keys.copyOf()
        val invalid = `$composer`.changedInstance(block) or `$composer`.changedInstance(map)
        var effect = `$composer`.rememberedValue()
        // Recreated when block or the applier's g changes.
        if (invalid || effect === Composer.Empty) {
            effect = vb.E_2(block, map, null)
            `$composer`.updateRememberedValue(effect)
        }
        s0.L_2.f(keysCopy, effect as Function2<Any?, Any?, Any?>, `$composer`)
    }
    val endRestartGroup = `$composer`.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = ThemeAttributesLambda(keys, block, changed, 11)
    }
}
