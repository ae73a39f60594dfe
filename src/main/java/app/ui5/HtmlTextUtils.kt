package app.ui5

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Text that the remote config or the resources give as HTML, made into styled text for a TextView. */
object HtmlTextUtils {
    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
