package app.ui5

/** A missing coordinate or amount reads as zero. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0

/** A missing id or count reads as zero. */
fun Int?.toIntOrZero(): Int = this ?: 0
