package app.dialpad

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.google.maps.android.compose.MapApplier
import unnamed.ThemeAttributesLambda

fun MapEffect(keys: Array<out Any?>, block: Function3<Any?, Any?, Any?, Any?>, composer: Composer?, changed: Int) {
    val `$composer` = composer as ComposerImpl
    `$composer`.startRestartGroup(-276920653)
    var `$dirty` = (if (`$composer`.changedInstance(block)) 0x20 else 0x10) or changed
    `$composer`.Y(167227620, keys.size)
    // Any changed key, or a change in the key count, sets bit 4 in slot 0.
    `$dirty` = `$dirty` or (if (`$composer`.changed(keys.size)) 4 else 0)
    for (element in keys) {
        `$dirty` = `$dirty` or (if (`$composer`.changedInstance(element)) 4 else 0)
    }
    `$composer`.endReplaceGroup()
    // An all-zero slot 0 counts as 2, so unchanged keys still allow skipping.
    if (((if ((`$dirty` and 0xe) == 0) `$dirty` or 2 else `$dirty`) and 0x13) == 0x12 && `$composer`.skipping) {
        `$composer`.skipToGroupEnd()
    } else {
        // Outside a map composition this cast throws ClassCastException.
        val applier = `$composer`.a as MapApplier
        val map = applier.g
        // The effect gets a snapshot, so later writes to the caller's array are not seen as key
        // changes.
        val keysCopy = keys.copyOf()
        val invalid = `$composer`.changedInstance(block) or `$composer`.changedInstance(map)
        var effect = `$composer`.rememberedValue()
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

fun resolveThemeAttribute(context: Context, @AttrRes attribute: Int): TypedValue? {
    val outValue = TypedValue()
    // Passing true follows references to the final value. Unresolved attributes give null.
    if (context.theme.resolveAttribute(attribute, outValue, true)) {
        return outValue
    }
    return null
}

fun resolveThemeBoolean(context: Context, @AttrRes attribute: Int, defaultValue: Boolean): Boolean {
    val tv = resolveThemeAttribute(context, attribute)
    // Attributes that are missing or not boolean fall back to defaultValue.
    return if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) tv.data != 0 else defaultValue
}

fun requireThemeAttribute(context: Context, caller: String, @AttrRes attribute: Int): TypedValue {
    // getResourceName throws Resources.NotFoundException for an id that has no resource.
    return resolveThemeAttribute(context, attribute)
        ?: throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", caller, context.resources.getResourceName(attribute)))
}
