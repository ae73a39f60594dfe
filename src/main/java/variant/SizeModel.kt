/*
 * Pairs a size label with a flag marking whether it is available.
 */
package variant

data class SizeModel(
        val size: String,
        val isAvailable: Boolean
)
