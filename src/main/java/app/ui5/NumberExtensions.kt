package app.ui5

/** A missing coordinate or amount reads as zero. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0
