/*
 * Lets one class stand for several bound mutable properties: kind picks which backing value get
 * reads and set writes, from a FocusOwner's active focus target, a DensityScale's view setting
 * state, or one of the MapListeners callback and settings states. The receiver must be of the type
 * its kind expects, and set casts the value to the property's type, so a mismatch fails at the
 * cast.
 */
package app.ui

import app.map.MapListeners
import app.map.MapSettings
import app.ui.nodes.DensityScale
import app.ui.unit.ViewSetting
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound mutable property reference shared by several properties; [kind] selects the one
 * that [get] and [set] use.
 */
class MutablePropertyRef(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    @JvmField val kind: Int,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * Kinds 2 to 7 and the default all read MapListeners; any kind above 7 reads
     * onMyLocationButtonClick.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as FocusOwner).activeFocusTarget
        1 -> (receiver as DensityScale).viewSettingState.getValue()
        2 -> (receiver as MapListeners).onMyLocationClick.getValue()
        3 -> (receiver as MapListeners).onPoiClick.getValue()
        4 -> (receiver as MapListeners).settings.getValue()
        5 -> (receiver as MapListeners).onMapClick.getValue()
        6 -> (receiver as MapListeners).onMapLongClick.getValue()
        7 -> (receiver as MapListeners).onMapLoaded.getValue()
        else -> (receiver as MapListeners).onMyLocationButtonClick.getValue()
    }

    /**
     * The type arguments of the Function casts are erased, so only the function type itself is
     * checked when the value is stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        when (kind) {
            0 -> (receiver as FocusOwner).activeFocusTarget = value as BaseFeatureBinding?
            1 -> (receiver as DensityScale).viewSettingState.setValue(value as ViewSetting?)
            2 -> (receiver as MapListeners).onMyLocationClick.setValue(value as Function1<Any?, Any?>?)
            3 -> (receiver as MapListeners).onPoiClick.setValue(value as Function1<Any?, Any?>?)
            // settings is the only non-null cast here, so passing null for kind 4 throws.
            4 -> (receiver as MapListeners).settings.setValue(value as MapSettings)
            5 -> (receiver as MapListeners).onMapClick.setValue(value as Function1<Any?, Any?>?)
            6 -> (receiver as MapListeners).onMapLongClick.setValue(value as Function1<Any?, Any?>?)
            7 -> (receiver as MapListeners).onMapLoaded.setValue(value as Function0<Any?>?)
            else -> (receiver as MapListeners).onMyLocationButtonClick.setValue(value as Function0<Any?>?)
        }
    }
}
