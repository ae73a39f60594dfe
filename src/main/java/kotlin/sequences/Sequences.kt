// Its own class name, so that it does not hide the standard library's facade class of this package.
@file:JvmName("SequencesExtKt")

package kotlin.sequences

import kotlin.text.MatchResult

fun Sequence<String>.q(item: String): Boolean = contains(item)

/**
 * Ends at the first null; a null seed gives an empty sequence.
 */
fun r(seed: MatchResult?, nextFunction: (MatchResult) -> MatchResult?): Sequence<MatchResult> = generateSequence(seed, nextFunction)

fun Sequence<*>.s(separator: String): String = joinToString(separator)

fun <T> Sequence<T>.t(list: List<T>): Sequence<T> = plus(list)

fun <T> Sequence<T>.u(comparator: Comparator<in T>): Sequence<T> = sortedWith(comparator)
