package app.notifications

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Shared holder whose behaviour depends on [kind]; [target] holds the matching payload.
 */
class NotificationParams : io.reactivex.functions.Consumer<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    override fun accept(value: Any?) {
        (this.target as Function1<Any?, *>).invoke(value)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(function: Function1<*, *>) {
        kind = 3
        target = function
    }

    /**
     * kind selects what target starts as: 17 a list, 24 a LinkedHashMap, 29 a plain Any. Any other
     * kind gets a TreeMap (the library kinds 14 and 16 stand in NotificationParamsLibraryRoles).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> target = ArrayList<Any?>()
            // The map is sized so 8 entries fit under the 0.75 load factor: 8 / 0.75 + 1 = 11.67,
            // which truncates to 11.
            24 -> target = LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
            29 -> target = Any()
            else -> target = TreeMap<Any?, Any?>()
        }
    }

}
