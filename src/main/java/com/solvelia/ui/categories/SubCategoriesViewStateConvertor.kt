/*
 * Acts as an RxJava mapping function that turns a SubCategoriesModel into a view state by wrapping
 * the model unchanged in SubCategoriesResultViewState.Idle.
 */
package com.solvelia.ui.categories

import io.reactivex.functions.Function
import com.solvelia.ui.categories.subcategory.SubCategoriesModel
import com.solvelia.ui.categories.subcategory.SubCategoriesResultViewState

class SubCategoriesViewStateConvertor : Function<SubCategoriesModel, SubCategoriesResultViewState> {
    override fun apply(t: SubCategoriesModel): SubCategoriesResultViewState {
        return SubCategoriesResultViewState.Idle(t)
    }
}
