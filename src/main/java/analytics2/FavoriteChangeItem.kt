/*
 * Describes a favorite change by product and layer; isBiaFavorite and sku default to null, so
 * callers may omit them.
 */
package analytics2

data class FavoriteChangeItem(
    val isAdding: Boolean,
    val productId: String,
    val layer: String,
    val isBiaFavorite: Boolean? = null,
    val sku: String? = null
)
