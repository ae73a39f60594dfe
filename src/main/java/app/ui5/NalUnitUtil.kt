package app.ui5

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Finds the NAL unit that follows the first start code prefix in [data]. */
fun nextNalUnit(data: ByteBuffer): ByteBuffer? {
    // Skip past the first start code prefix.
    if (data.hasRemaining()) {
        // Starting at -1 sets every bit, so no match is possible until three real bytes are
        // shifted in: a first byte 0x01 gives 0xFFFFFF01, whose low 24 bits are 0xFFFF01.
        var scanState = -1
        run {
            while (data.hasRemaining()) {
                scanState = scanState shl 8 or (data.get().toInt() and 0xFF)
                if (scanState and 0xFFFFFF == 0x000001) {
                    data.position(data.position())
                    return@run
                }
            }
        }
    }
    // Null when data is empty or holds no start code prefix, since the first scan then consumes
    // everything.
    if (!data.hasRemaining()) {
        return null
    }
    val offset = data.position()
    // The slice starts just after the first prefix and shares content with data.
    val result = data.slice()
    result.order(ByteOrder.BIG_ENDIAN)
    // Scan the rest of the data until a prefix is found.
    var scanState = -1
    while (data.hasRemaining()) {
        scanState = scanState shl 8 or (data.get().toInt() and 0xFF)
        if (scanState and 0xFFFFFF == 0x000001) {
            // Move back in front of the prefix, including the leading 0 byte of a 4-byte prefix.
            val prefixLength = if (scanState == 0x00000001) 4 else 3
            data.position(data.position() - prefixLength)
            // The limit is relative to the slice start: offset 4 and a next prefix at position 20
            // give limit 16.
            result.limit(data.position() - offset)
            return result
        }
    }
    // Reached the end of data without finding a prefix.
    return result
}

/**
 * Adds emulation prevention bytes to a [ByteBuffer] so that the output is valid
 * h264 annex b: a 0x3 byte is inserted wherever two 0 bytes are followed by a byte of 0x3 or less.
 *
 * @param input ByteBuffer to search for emulation
 * @param output ByteBuffer to put sanitized output
 */
fun addEmulationPrevention(input: ByteBuffer, output: ByteBuffer) {
    // Input needs at least two bytes or get() throws; these are copied as-is because no insert can
    // occur before two zeros.
    var prevFirstByte = input.get()
    var prevSecondByte = input.get()
    output.put(prevFirstByte);
    output.put(prevSecondByte)
    while (input.hasRemaining()) {
        val b = input.get()
        val unsignedByte = b.toInt() and 0xFF
        // If b follows {0x0, 0x0} and is at most 0x3
        if (prevFirstByte == 0x0.toByte() && prevSecondByte == 0x0.toByte() && unsignedByte <= 0x3) {
            output.put(0x3.toByte())
            // Recording 0x3 stops a second insert in a run of zeros: 00 00 00 00 becomes 00 00 03
            // 00 00.
            prevFirstByte = 0x3.toByte()
        } else {
            prevFirstByte = prevSecondByte
        }
        // Output must have room for every inserted byte, or put() throws.
        output.put(b)
        prevSecondByte = b
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun Deferred<*>.toListenableFuture(): ListenableFuture<*> {
    val deferred = this
    return CallbackToFutureAdapter.getFuture<Any?> { completer ->
        // The future completes as the deferred does: with its value, its failure or cancelled.
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.toListenableFuture"
    }
}
