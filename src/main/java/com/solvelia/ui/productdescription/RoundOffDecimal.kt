package com.solvelia.ui.productdescription

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds to [decimals] places, half up: a weighed quantity of 3 * 0.25 stays 0.75 and the float noise of
 * 3 * 0.1 (0.3000001) goes away. Taken through its decimal text, so 1.005 rounds as written.
 */
fun Double.roundOffDecimal(decimals: Int = 2): Double =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

fun Float.roundOffDecimal(decimals: Int = 2): Float =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
