/*
 * Holds helpers for Compose resource lookup and for guarding kotlinx.serialization serializers
 * against formats other than JSON. The two require functions are meant to run before a serializer
 * makes JSON-specific calls.
 */
package app.ui5

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object ComposeJsonUtils {

    @Composable
    fun resolveResources(): Resources {
        // Read only; the value itself is not used.
        LocalConfiguration.current
        val context = LocalContext.current
        return context.resources
    }

    fun requireJsonEncoder(encoder: Encoder) {
        // check throws IllegalStateException for any other Encoder. Nothing is returned, so the
        // caller must still cast the encoder itself.
        check(encoder is JsonEncoder) {
            "This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${encoder::class}"
        }
    }

    fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
        // The safe cast hands back the JsonDecoder for direct use. If the cast yields null, error
        // throws IllegalStateException naming the decoder's class.
        return decoder as? JsonDecoder
            ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
    }
}
