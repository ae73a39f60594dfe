/*
 * Reads colors and strings from the Android resources of the given context.
 */
package resources

import androidx.core.content.ContextCompat

import android.content.Context

class ResourceProvider(
    val context: Context
) {
    /**
     * The mask drops the alpha byte, so a color 0xFF112233 becomes "#112233": always six lowercase
     * hex digits.
     */
    fun getHexColor(): String =
        "#%06x".format(ContextCompat.getColor(context, 2131101062) and 0xFFFFFF) // Hex format

    fun getString2(resId: Int, vararg formatArgs: Any): String =
        context.resources.getString(resId, *formatArgs)
}
