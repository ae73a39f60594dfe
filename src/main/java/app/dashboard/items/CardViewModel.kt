package app.dashboard.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.ui.home.model.HomeItemModel

/**
 * A category card of the home feed and the category lists: the adapters fill its observable
 * fields and the card bindings read them (title, name, texts, image or icon, discount badge and
 * the flags that show the title and the card).
 */
class CardViewModel : HomeItemModel {
    @JvmField val title = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
    /** A category's name (CategoriesAdapter): the card's text that always shows, which the card bindings read as subtitle. */
    val name: ObservableField<String>
        get() = subtitle
    @JvmField val imageUrl = ObservableField<String>()
    @JvmField val icon = ObservableField<String>()
    @JvmField val primaryText = ObservableField<String>()
    @JvmField val secondaryText = ObservableField<String>()
    @JvmField val discountText = ObservableField<String>()
    @JvmField val hasDiscount = ObservableBoolean()
    @JvmField val titleVisible = ObservableBoolean()
    @JvmField val visibility = ObservableBoolean()

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.CATEGORY
}
