/*
 * Always yields Size.EMPTY; all instances are equal and hash like Size.EMPTY.
 */
package app.size

internal class FixedSizeProvider : SizeProvider {

    override suspend fun create(): Size {
        return Size.EMPTY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeProvider
    }

    override fun hashCode(): Int = Size.EMPTY.hashCode()
}
