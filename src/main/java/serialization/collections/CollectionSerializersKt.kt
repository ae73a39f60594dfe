/*
 * Small helpers that build a list serializer, make a serializer nullable and look up the built-in
 * String serializer.
 */
package serialization.collections

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

public fun <T : Any> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    ListSerializer(elementSerializer)

public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    // A serializer whose descriptor already reports nullable is returned unchanged instead of
    // being wrapped a second time.
    if (descriptor.isNullable) return this as KSerializer<T?>
    return this.nullable
}

public fun String.Companion.registerStringSerializer() {
    String.serializer()
}
