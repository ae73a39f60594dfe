package app.dialpad

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HTML text (from the remote config or the resources) made into styled text. The first argument
 * is HtmlCompat's flags: callers pass 0 (FROM_HTML_MODE_LEGACY) or 63 (FROM_HTML_MODE_COMPACT).
 * A null text gives empty styled text.
 */
object HtmlHelper {

    @JvmStatic
    fun fromHtml(flags: Int, html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), flags)

    @JvmStatic
    fun toSpanned(flags: Int, html: String?): Spanned = fromHtml(flags, html)
}
