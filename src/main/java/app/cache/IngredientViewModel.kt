package app.cache

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3

/**
 * Exposes four bindable fields. The repository argument is not stored.
 */
class IngredientViewModel(
    ingrediantsRepository: FileCacheService
) : BaseViewModel3() {

    val titleField = ObservableField()
    val subtitleField = ObservableField()
    val descriptionField = ObservableField()
    val countField = ObservableArrayList()

}
