package app.cache

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

/**
 * Exposes the four fields that ImageTextRecyclerBinding reads. The repository argument is not stored.
 */
class IngredientViewModel(
    ingrediantsRepository: FileCacheService
) : BaseViewModel3() {

    @JvmField val title = ObservableField<String>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val imageUrl = ObservableField<String>()
    @JvmField val items = ObservableArrayList<Any>()

}
