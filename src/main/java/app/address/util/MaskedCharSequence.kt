/*
 * Presents any text as asterisks of the same length, and its subsequences stay masked too.
 */
package app.address.util

class MaskedCharSequence constructor(val source:CharSequence):CharSequence {
    override val length: Int
        get() = source.length

    override fun get(index: Int): Char  = '*'

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =  MaskedCharSequence(source.subSequence(startIndex,endIndex))
}
