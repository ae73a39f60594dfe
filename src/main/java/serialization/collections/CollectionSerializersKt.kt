package serialization.collections

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.StringSerializer

public fun <T : Any> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
    ArrayListSerializer(elementSerializer)

public fun <T : Any> KSerializer<T>.asNullable(): KSerializer<T?> {
    // An already nullable serializer is returned as is, so it is never wrapped twice.
    if (descriptor.isNullable) return this as KSerializer<T?>
    return NullableSerializer(this)
}

/**
 * This only references the object, which loads it.
 */
public fun String.Companion.registerStringSerializer() {
    StringSerializer
}
