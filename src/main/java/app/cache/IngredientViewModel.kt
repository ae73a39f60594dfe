package app.cache

import androidx.databinding.p_2
import androidx.databinding.s_2
import com.solvelia.core.base.BaseViewModel3

/**
 * Exposes four bindable fields. The repository argument is not stored.
 */
class IngredientViewModel(
    ingrediantsRepository: FileCacheService
) : BaseViewModel3() {

    val titleField = s_2()
    val subtitleField = s_2()
    val descriptionField = s_2()
    val countField = p_2()

}
