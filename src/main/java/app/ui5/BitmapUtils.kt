/*
 * Copies as many bytes as both buffers allow into this buffer, advancing only this buffer's
 * position and leaving the source position unchanged.
 */
@file:JvmName("BitmapUtils")

package app.ui5

import java.nio.ByteBuffer

fun ByteBuffer.copyRemaining(from: ByteBuffer) {
    if (from.hasArray()) {
        val fromBuffer = from.array()
        put(fromBuffer, from.arrayOffset() + from.position(), minOf(remaining(), from.remaining()))
        return
    }

    val byteArray = ByteArray(minOf(from.remaining(), remaining()))
    from.duplicate().get(byteArray)
    put(byteArray)
}
