package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * A "homeCategory" section of the home feed. It is built from the content entry (title, parentId,
 * formats, image) and its categories arrive later, fetched by parentId, through results. The section
 * binding observes title and results.
 */
class CategoryItem : HomeItemModel {
    val title: ObservableField<String> = ObservableField()

    /** The categories fetched under parentId; empty until the fetch answers. */
    val results: ObservableField<List<CategoriesModel>> = ObservableField()

    /** The same list the binding observes as results. */
    val categories: ObservableField<List<CategoriesModel>>
        get() = results

    /** The seller home's name for the same list: the child categories of parentId. */
    val childCategories: ObservableField<List<CategoriesModel>>
        get() = results

    var subtitle: String = ""
    var parentId: String = ""
    var displayFormat: String = ""
    var designFormat: String = ""
    var categoryImageUrl: String? = null

    /** The categories of this section are stored and reported under their parent's id. */
    val categoryKey: String
        get() = parentId

    /** The title icon is the content entry's category image. */
    val iconUrl: String?
        get() = categoryImageUrl

    val designFormatName: String
        get() = designFormat

    val designFormatType: String
        get() = displayFormat

    override fun type(): HomeItemModel.Type {
        return HomeItemModel.Type.CATEGORY
    }
}
