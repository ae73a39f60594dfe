package com.solvelia.ui.categories

import app.functional.Mapper
import com.solvelia.ui.categories.subcategory.SubCategoriesModel
import com.solvelia.ui.categories.subcategory.SubCategoriesResultViewState

class SubCategoriesViewStateConvertor : Mapper<SubCategoriesModel, SubCategoriesResultViewState> {
    /**
     * Always produces Idle holding the given model unchanged.
     */
    override fun apply(t: SubCategoriesModel): SubCategoriesResultViewState {
        return SubCategoriesResultViewState.Idle(t)
    }
}
