/*
 * Holds one attribute whose name and untyped value may be null.
 */
package variant

data class ProductAttribute(
        val name: String?,
        val value: Any?
)
