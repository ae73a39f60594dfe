/*
 * Fetches categories for a parent ID from the repository on the io scheduler and hands each
 * emitted state to CategoryVisitor. The visitor publishes a map from the parent ID to its children
 * into categoriesResult, stores any error cause in apiErrorCause, and calls the optional callback.
 * Subscriptions are collected so onCleared can dispose of them.
 */
package com.solvelia.ui.categories

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.config.ConfigRepository
import app.functions2.CategoryApiCallBack
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.schedulers.Schedulers

class CategoriesViewModel(
    private val categoriesRespository: CategoriesRespository,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val solveliaConfiguration: ConfigRepository,
) : BaseViewModel() {

    var disposableCategory: Disposable? = null
    private val categoryDisposables = CompositeDisposable()
    var page = 0
    var perPage = 20

    val categoriesResult = MutableLiveData<Map<String, List<CategoriesModel>>>()

    var apiErrorCause = MutableLiveData("")
    fun fetchCategoryBasedOnParentID(
        parentID: String,
        onlyNextLevel: Boolean?,
        categoryApiCallBack: CategoryApiCallBack? = null,
    ) {
        val excludedItems = "".split(",").ifEmpty { null }
        // disposableCategory keeps only the latest subscription, so each one is also added to
        // categoryDisposables, letting earlier calls still be disposed on clear.
        disposableCategory = categoriesRespository.fetchCategoriesBasedOnID(
            parentID,
            excludedItems,
            onlyNextLevel,
        ).subscribeOn(Schedulers.io()).subscribe { categoriesResultViewState ->
            categoriesResultViewState.accept(CategoryVisitor(parentCategoryID = parentID, categoryApiCallBack = categoryApiCallBack))
        }.also { categoryDisposables.add(it) }
    }

    inner class CategoryVisitor(private val parentCategoryID: String, private val categoryApiCallBack: CategoryApiCallBack?=null) :
        CategoriesResultViewState.Visitor {
        /**
         * Loading states are ignored, so observers see nothing until Idle or Error arrives.
         */
        override fun visit(loading: CategoriesResultViewState.Loading) {

        }

        override fun visit(error: CategoriesResultViewState.Error) {
            apiErrorCause.value = error.errorCause
            // Publishes an empty list under the parent ID, so observers waiting on that key still
            // get a result on failure.
            categoriesResult.value = mapOf(parentCategoryID to listOf<CategoriesModel>())
            categoryApiCallBack?.onError(error)
        }

        override fun visit(idle: CategoriesResultViewState.Idle) {
            // An empty result and an error both publish an empty list, so only the callback,
            // onEmpty versus onError, tells them apart.
            if (idle.categoriesModel.isNotEmpty()) {
                categoriesResult.value = mutableMapOf(parentCategoryID to idle.categoriesModel)
                categoryApiCallBack?.onSuccess(idle,parentCategoryID)
            } else {
                categoriesResult.value = mapOf(parentCategoryID to listOf<CategoriesModel>())
                categoryApiCallBack?.onEmpty()

            }

        }


    }

    override fun onCleared() {
        super.onCleared()
        disposableCategory?.dispose()
        categoryDisposables.dispose()
    }
}
