/*
 * Holds one category for a selectable entry. When applyCategory is called, it pushes that category
 * into the selected view's presenter and reruns that presenter's setup and refresh steps in a
 * fixed order. Nothing happens when that presenter is null.
 */
package category

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView

class BelroNexPresenter constructor(
    private val categoryModel: CategoriesModel,
    belroNexSelectedListener: BelroNexSelectedView,
) :
    BaseViewModel3() {

    val categoryName: MutableLiveData<String> = MutableLiveData(categoryModel.name)

    /**
     * Stored under the listener type but always assigned the selected view, which is why the cast
     * in applyCategory succeeds.
     */
    val belroNexSelectedListener: BelroNexListener = belroNexSelectedListener

    fun applyCategory() {
        (belroNexSelectedListener as BelroNexSelectedView).presenter?.apply {
            categoriesModel = categoryModel
            // Both child ids are cleared before the category's key and id are resolved and the later
            // updates run, so those steps see only the newly applied category.
            childCategoryId = ""
            secondChildCategoryId = ""
            getCategoriesDataFromActivity()
            setupSideSection()
            // When the error flag is set, the header takes the category name; otherwise the click
            // is logged with the breadcrumb title, or an empty string when that is null.
            if (belroNexViewModel.ProductVariantError.get()) {
                vendorHeaderViewModel.setTitle(categoryModel.name)
            } else {
                tagsAnalyticsManager.logUserInteraction(
                    "click",
                    "plp",
                    breadcrumbTitle ?: ""
                )
            }

            setupSelectedCategories()
            updateCategoryVisibility()
            updateFilterTitle()
            prepareCarouselAndShow(categoryModel.carouselBanner, categoryModel.timeout)
        }
    }
}
