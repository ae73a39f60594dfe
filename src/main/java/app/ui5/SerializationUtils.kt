@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import android.os.Build
import android.view.View
import androidx.core.view.autofill.AutofillIdCompat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered

/**
 * Finds a polymorphic deserializer for [serialName] or fails if a serializer by this name was not found.
 */
public fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicDecoder(
    decoder: CompositeDecoder,
    serialName: String?
): DeserializationStrategy<T> =
    findPolymorphicSerializerOrNull(decoder, serialName) ?: throwSubtypeNotRegistered(serialName, baseClass)

/**
 * Finds a polymorphic serializer for the class of [value] or fails if no serializer was registered for it.
 */
public fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicEncoder(
    encoder: Encoder, value: T
): SerializationStrategy<T> =
    findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class.simpleName ?: "${value::class}", baseClass)

/**
 * Returns null below API 26 (O), where View has no autofill id, so callers must handle null on
 * older devices as well as any null the platform returns.
 */
fun getAutofillNode(view: View): AutofillIdCompat? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val id = view.autofillId
        AutofillIdCompat.toAutofillIdCompat(id)
    } else {
        null
    }
}
