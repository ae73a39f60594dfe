// Its own class name, so that it does not hide the standard library's facade class of this package.
@file:JvmName("StringsExtKt")

package kotlin.text

import android.text.Editable

fun String.A(): Char? = firstOrNull()

fun String.B(): IntRange = indices

fun StringBuilder.C(): Int = lastIndex

// Bit 2 of [defaults] means the start index is left at its default of 0.
fun CharSequence.D(char: Char, startIndex: Int, defaults: Int): Int = indexOf(char, if ((defaults and 2) != 0) 0 else startIndex)

// Bit 2 of [defaults] means the start index is left at its default of 0.
fun E(str: String, startIndex: Int, defaults: Int, text: CharSequence): Int = text.indexOf(str, if ((defaults and 2) != 0) 0 else startIndex)

// Bit 2 of [defaults] means the start index is left at its default, the last index.
fun F(startIndex: Int, defaults: Int, text: String, str: String): Int = text.lastIndexOf(str, if ((defaults and 2) != 0) text.lastIndex else startIndex)

// Bit 2 of [defaults] means the start index is left at its default, the last index.
fun CharSequence.G(char: Char, startIndex: Int, defaults: Int): Int = lastIndexOf(char, if ((defaults and 2) != 0) lastIndex else startIndex)

fun String.H(): Char? = lastOrNull()

/**
 * Pads on the left with zeros; longer text is returned unchanged, e.g. I(3, "7") gives "007".
 */
fun I(length: Int, text: String): String = text.padStart(length, '0')

/**
 * Case-insensitive; compares length chars of text from startIndex with other from its start.
 */
fun J(startIndex: Int, length: Int, text: String, other: String): Boolean = text.regionMatches(startIndex, other, 0, length, true)

fun String.K(thisOffset: Int, otherOffset: Int, length: Int, other: String): Boolean = regionMatches(thisOffset, other, otherOffset, length)

fun String.L(prefix: String): String = removePrefix(prefix)

/**
 * endIndex is exclusive: M(1, 3, "abcd") gives "ad".
 */
fun M(startIndex: Int, endIndex: Int, text: String): CharSequence = (text as CharSequence).removeRange(startIndex, endIndex)

fun String.N(suffix: String): String = removeSuffix(suffix)

/**
 * Strips one quote from each end only when both ends have one.
 */
fun String.O(): String = removeSurrounding("\"")

fun P(n: Int, text: String): String = text.repeat(n)

fun String.Q(oldValue: String, newValue: String): String = replace(oldValue, newValue, true)

fun String.R(oldChar: Char, newChar: Char): String = replace(oldChar, newChar)

fun String.S(oldValue: String, newValue: String): String = replace(oldValue, newValue)

/**
 * Keeps everything up to and including the last dot: "a.b.c" gives "a.b."; without a dot the
 * string is unchanged.
 */
fun String.T(): String = replaceAfterLast(".", "")

fun String.U(oldValue: String, newValue: String): String = replaceFirst(oldValue, newValue)

fun String.V(): CharSequence = (this as CharSequence).reversed()

/**
 * Throws unless the string has exactly one char.
 */
fun String.W(): Char = single()

fun String.X(): Char? = singleOrNull()

// Bit 4 of [defaults] means the limit is left at its default of 0.
fun CharSequence.Y(vararg delimiters: String, limit: Int, defaults: Int): List<String> = split(*delimiters, limit = if ((defaults and 4) != 0) 0 else limit)

// Bit 4 of [defaults] means the limit is left at its default of 0.
fun String.Z(vararg delimiters: Char, limit: Int, defaults: Int): List<String> = split(*delimiters, limit = if ((defaults and 4) != 0) 0 else limit)

fun a0(startIndex: Int, text: String, prefix: String): Boolean = text.startsWith(prefix, startIndex, true)

fun String.b0(prefix: String): Boolean = startsWith(prefix, true)

fun c0(startIndex: Int, text: String, prefix: String): Boolean = text.startsWith(prefix, startIndex)

fun String.d0(char: Char): Boolean = startsWith(char)

fun String.e0(prefix: String): Boolean = startsWith(prefix)

/**
 * Gives an empty string when there is no newline.
 */
fun String.f0(): String = substringAfter('\n', "")

fun String.g0(): String = substringAfter(":", "")

/**
 * Without a '$' the whole string comes back.
 */
fun String.h0(): String = substringAfter('$')

fun String.i0(delimiter: String): String = substringAfter(delimiter)

/**
 * Empty when there is no dot; "a.tar.gz" gives "gz".
 */
fun String.j0(): String = substringAfterLast('.', "")

fun String.k0(delimiter: Char): String = substringAfterLast(delimiter)

fun String.l0(delimiter: String): String = substringAfterLast(delimiter)

fun StringBuilder.m(vararg chunks: String) {
    append(*chunks)
}

fun String.m0(delimiter: Char): String = substringBefore(delimiter)

/**
 * Always ends at index 8, so the array needs at least 8 chars and startIndex at most 8.
 */
fun CharArray.n(startIndex: Int): String = concatToString(startIndex, 8)

fun String.n0(delimiter: String): String = substringBefore(delimiter)

fun String.o(other: CharSequence): Boolean = contains(other, true)

/**
 * Empty when there is no dot, unlike p0, which then returns the whole string.
 */
fun String.o0(): String = substringBeforeLast(".", "")

fun String.p0(): String = substringBeforeLast(".")

fun CharSequence.p(char: Char): Boolean = char in this

fun CharSequence.q(other: CharSequence): Boolean = other in this

fun String.q0(delimiter: Char): String = substringBeforeLast(delimiter)

fun String.r(): Boolean = contentEquals("EFECTY", ignoreCase = true)

/**
 * Empty for an empty editable, otherwise its last char.
 */
fun Editable.r0(): CharSequence = takeLast(1)

fun String.s(other: String): Boolean = contentEquals(other)

fun String.s0(): List<Char> = toList()

fun String.t(): String = drop(1)

fun String.t0(): String = trimMargin()

fun String.u(): Boolean = endsWith(".class", ignoreCase = true)

fun CharSequence.v(): Boolean = endsWith(".xml")

fun String.w(char: Char): Boolean = endsWith(char)

fun String.x(suffix: String): Boolean = endsWith(suffix)

fun String.y(other: String): Boolean = equals(other)

/**
 * Throws on an empty string.
 */
fun String.z(): Char = first()
