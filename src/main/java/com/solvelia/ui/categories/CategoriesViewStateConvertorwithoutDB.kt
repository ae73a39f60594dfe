/*
 * Maps the category tree response straight to an Idle state, with no database write, unlike
 * CategoriesViewStateConvertor.
 */
package com.solvelia.ui.categories

import io.reactivex.functions.Function

class CategoriesViewStateConvertorwithoutDB() : Function<CategoriesTreeModel, CategoriesResultViewState> {
    override fun apply(t: CategoriesTreeModel): CategoriesResultViewState = CategoriesResultViewState.Idle(t.categoryTree)
}
