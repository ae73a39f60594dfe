/*
 * Shows every character of a field as an asterisk through MaskedCharSequence, ignoring the view.
 */
package app.address.util

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(
        source: CharSequence, view: View?
    ): CharSequence {
        return MaskedCharSequence(source)
    }
}
