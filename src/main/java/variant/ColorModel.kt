/*
 * Pairs a color's hex code with its name as a value.
 */
package variant

data class ColorModel(
        val colorHex: String,
        val colorName: String
)
