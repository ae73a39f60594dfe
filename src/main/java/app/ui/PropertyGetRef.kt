package app.ui

import app.runtime.State2
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound read-only property reference shared by several properties; [kind] selects the one
 * that [get] reads.
 */
class PropertyGetRef(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    @JvmField val kind: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * Kinds 1 and 2 read the same way; any unmatched kind returns the receiver's simple class
     * name.
     */
    override fun get(): Any? = when (kind) {
        0 -> (receiver as FocusOwner).rootFocusNode.focusState
        1 -> (receiver as State2<*>).getValue()
        2 -> (receiver as State2<*>).getValue()
        else -> receiver.javaClass.simpleName
    }
}
