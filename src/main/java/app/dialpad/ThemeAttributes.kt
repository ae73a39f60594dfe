/*
 * Looks up attributes in a Context's theme. The resolver returns a TypedValue or null, and the
 * boolean and required variants build on it with a fallback value or an IllegalArgumentException.
 */
package app.dialpad

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun resolveThemeAttribute(context: Context, @AttrRes attribute: Int): TypedValue? {
    val outValue = TypedValue()
    // Passing true follows references, so an attribute that points at another resource yields the
    // final value.
    if (context.theme.resolveAttribute(attribute, outValue, true)) {
        return outValue
    }
    return null
}

fun resolveThemeBoolean(context: Context, @AttrRes attribute: Int, defaultValue: Boolean): Boolean {
    val tv = resolveThemeAttribute(context, attribute)
    // Only a boolean-typed value counts, and any nonzero data is true. A missing or differently
    // typed attribute returns defaultValue.
    return if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) tv.data != 0 else defaultValue
}

fun requireThemeAttribute(context: Context, caller: String, @AttrRes attribute: Int): TypedValue {
    // The message names the caller and the attribute's resource name.
    return resolveThemeAttribute(context, attribute)
        ?: throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", caller, context.resources.getResourceName(attribute)))
}
