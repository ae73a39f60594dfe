/*
 * Looks up named attribute values on a product variant input and wraps the shadow draw modifier so
 * it is skipped when there is neither elevation nor clipping.
 */
package app.ui5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow as drawShadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import variant.ProductAttribute
import variant.ProductVariantInput

// Values that are neither a String nor a Map are skipped and the search goes on.
fun ProductVariantInput.getAttributeValue(attributeKey: String): String? {
    // A null attribute list gives null.
    val attributes = attributesList ?: return null
    for (attribute in attributes.filterIsInstance<ProductAttribute>()) {
        // The first attribute with a matching name and a String value, or a Map whose "value"
        // entry is read as text, decides the result.
        if (attributeKey == attribute.name) {
            when (val value = attribute.value) {
                is String -> return value
                is Map<*, *> -> return value["value"]?.toString()
            }
        }
    }
    return null
}

/**
 * Clip defaults on only for positive elevation; zero elevation without clip returns the receiver
 * unchanged.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp
) = if (elevation > 0.dp || clip) {
    // Both the ambient and the spot colour use the default shadow colour.
    this.then(
        Modifier.drawShadow(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor)
    )
} else {
    this
}
