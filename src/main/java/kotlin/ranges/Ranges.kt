// Its own class name, so that it does not hide the standard library's facade class of this package.
@file:JvmName("RangesExtKt")

package kotlin.ranges

import kotlin.random.Random

fun Double.a(): Double = coerceAtLeast(0.0)

fun Double.b(): Double = coerceAtMost(1.0)

fun Int.c(range: IntRange): Int = coerceIn(range)

fun Long.d(range: LongRange): Long = coerceIn(range)

fun ClosedFloatingPointRange<Double>.e(value: Float): Boolean = contains(value)

/**
 * Throws on an empty range.
 */
fun IntRange.f(random: Random.Default): Int = this.random(random)

fun g(): ClosedFloatingPointRange<Double> = 15.449419..21.0

/**
 * Both bounds are zero, so only zero lies in this range.
 */
fun h(): ClosedFloatingPointRange<Float> = 0.0f..0.0f

fun i(step: Int, range: IntRange): IntProgression = range.step(step)
