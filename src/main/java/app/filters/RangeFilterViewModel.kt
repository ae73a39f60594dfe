package app.filters

import androidx.databinding.ObservableField
import app.address.util.formatCurrency
import com.solvelia.ui.filters.model.RangeFilterModel

/**
 * Turns a range filter model into bindable strings: a display title and four amounts formatted
 * with formatCurrency for the selected country. A null model sets nothing, so every field keeps
 * its initial null.
 */
class RangeFilterViewModel(model: RangeFilterModel?, selectedCountry: String) {
    val title: ObservableField<String> = ObservableField()
    val minValue: ObservableField<String> = ObservableField()
    val maxValue: ObservableField<String> = ObservableField()
    val minStartValue: ObservableField<String> = ObservableField()
    val maxStartValue: ObservableField<String> = ObservableField()


    init {
        model?.let {
            val title = model.title.split(".")

            // A title with exactly four dot-separated parts keeps only its third part. The else
            // branch capitalizes before replacing hyphens, and the outer capitalize then changes
            // nothing more. For example, "price-range" becomes "Price range".
            this.title.set(
                    (if (title.size == 4)
                        title.get(2)
                                .replace("-", " ")
                    else
                        model.title.capitalize()
                                .replace("-", " ")
                            ).capitalize()
            )
            // minValue and maxValue are the range bounds. The two start values are formatted the
            // same way.
            this.minValue.set(formatCurrency(selectedCountry, model.minValue))
            this.maxValue.set(formatCurrency(selectedCountry, model.maxValue))
            this.minStartValue.set(formatCurrency(selectedCountry, model.minStartValue))
            this.maxStartValue.set(formatCurrency(selectedCountry, model.maxStartValue))
        }
    }
}
