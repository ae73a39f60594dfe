/*
 * Builds the display text for one type-ahead suggestion row. The result's recent-heading text
 * becomes a SpannableString, and the first case-insensitive match of the typed search text gets
 * the paragraph font colour and a medium typeface. The styled text is published through an
 * observable field for data binding. All of this happens once in the initializer, and a null
 * result leaves the heading unset.
 */
package search.suggestion

import app.productlist.domain.MultiTypeViewHolder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.solvelia.R
import com.solvelia.search.model.Result
import java.util.Locale
import com.solvelia.utils.typeface.CustomTypefaceSpan

class HighlightedSuggestionItem(
    result: Result?,
    context: Context,
    searchText: String,
    val listener: MultiTypeViewHolder
) {

    val heading = ObservableField<CharSequence>()

    init {
        val key = ObservableField<String>()

        result?.let {
            val text = it.typeAheadRecentHeading
            heading.set(
                SpannableString(text).apply {
                    val typeFace: Typeface? =
                        ResourcesCompat.getFont(context, R.font.pp_object_sans_text_medium)
                    // Both strings are lowercased with Locale.ROOT so the match ignores case
                    // whatever the device locale is. For example, heading "Red Shoes" with search
                    // "shoes" gives start 4 and end 9, while no match gives start -1.
                    val startIndex = text.lowercase(Locale.ROOT).indexOf(searchText.lowercase(Locale.ROOT))
                    val endIndex = startIndex + searchText.length
                    // Spans are applied only when a match exists; otherwise the heading shows as
                    // plain, unstyled text.
                    if (startIndex >= 0 && endIndex >= 0) {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.font_paragraph)
                            ), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        setSpan(
                            typeFace?.let { CustomTypefaceSpan(it, "") }, startIndex, endIndex,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            )
            key.set(it.key)
        }
    }
}
