package com.solvelia.ui.categories

import Tl.n_2

/**
 * Gives the same Idle result as CategoriesViewStateConvertor, but writes nothing to the local
 * store.
 */
class CategoriesViewStateConvertorwithoutDB() : n_2<CategoriesTreeModel, CategoriesResultViewState> {
    override fun apply(t: CategoriesTreeModel): CategoriesResultViewState = CategoriesResultViewState.Idle(t.categoryTree)
}
