package utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HTML parsing for text views, through HtmlCompat so the flags work on every API level.
 */
object HtmlUtils {

    /**
     * Parses [html] with the HtmlCompat [flags] (63 = FROM_HTML_MODE_COMPACT, every paragraph-like
     * block separated by a single line break). A null text parses as empty.
     */
    @JvmStatic
    fun fromHtml(flags: Int, html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), flags)
}
