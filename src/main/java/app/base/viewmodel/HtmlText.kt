package app.base.viewmodel

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This string read as HTML (legacy mode), for a text view. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
