/*
 * Binds a BenefitsDataModel into an IconLabelBinding row: the title goes into the label, one
 * substring of it may be bolded, and the icon comes from a URL or a drawable resource, or is
 * cleared. Any other item or binding type fails the casts with ClassCastException.
 */
package benefits

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.ViewDataBinding
import app.databinding.IconLabelBinding
import adapter.BaseViewHolder
import adapter.DisplayableItem
import app.ui5.ImageLoader2
import subscription2.BenefitsDataModel

 class BenefitsViewHolder(binding: ViewDataBinding) : BaseViewHolder<DisplayableItem>(binding) {

    override fun bind(item: DisplayableItem) {
        val model = item as BenefitsDataModel
        (binding as IconLabelBinding).label.text = model.title
        model.title.also { text ->
            val bText = model.titleBoldText
            // Only the first occurrence is bolded. For example, title "Free delivery" with bold
            // text "Free" gives a span from 0 to 4. An empty or missing bold text keeps the plain
            // title set above.
            val start = if (bText.isNotEmpty()) text.indexOf(bText) else -1
            if (start >= 0)
                (binding as IconLabelBinding).label.text =
                    SpannableString(text).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + bText.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
        }
        model.iconUrl?.let {
            ImageLoader2.loadImage((binding as IconLabelBinding).icon, it, (binding as IconLabelBinding).root.context, null)
        }
        // If neither icon field is set, the recycled view's previous image is cleared.
        if (model.iconUrl == null && model.icon == null) {
            (binding as IconLabelBinding).icon.setImageDrawable(null)
        }
        // This runs after the URL load is started, so a model with both fields also gets the
        // resource set.
        model.icon?.let {
            (binding as IconLabelBinding).icon.setImageResource(it)
        }

    }

    companion object {
         val defaultStyle = 0
    }
}
