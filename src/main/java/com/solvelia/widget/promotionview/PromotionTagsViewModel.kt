/*
 * Loads promotion tag entries for a key from ContentRepository on the io scheduler. Results are
 * handed to a callback on the main thread as PromotionTagsViewData. A failure is only logged, so
 * the callback never runs for it. onCleared disposes the stored subscription when the ViewModel
 * ends.
 */
package com.solvelia.widget.promotionview

import androidx.lifecycle.ViewModel
import timber.log.Timber
import app.cms.ContentRepository
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PromotionTagsViewModel:ViewModel() {

    private val contentfulManager by lazy { ContentRepository() }

    /**
     * Holds only the subscription from the latest getTagImage call, and that is the one onCleared
     * disposes.
     */
    private var disposableImage: Disposable ?=null

    fun getTagImage(
        key: String, orientation: Int,
        callback: (data: PromotionTagsViewData) -> Unit
    ) {

        disposableImage = contentfulManager.loadEntries(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tagImages ->
                Timber.tag("TAG").d("success")
                // The result is filtered loosely. If it holds two PromotionTagsModel and one other
                // value, two tags are delivered. A result that isn't a list becomes an empty list.
                callback.invoke(PromotionTagsViewData(orientation, (tagImages as? List<*>)?.filterIsInstance<PromotionTagsModel>() ?: emptyList()))
            }, { throwable ->
                Timber.tag("TAG").w("promotion tags fetch failed ")
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposableImage?.dispose()
    }

    companion object {
        /** A loaded tag list: a null list becomes empty and goes to [callback] with the orientation. */
        @JvmStatic
        fun onPromotionTagsLoaded(
            tagImages: List<PromotionTagsModel>?, orientation: Int,
            callback: (data: PromotionTagsViewData) -> Unit
        ) {
            // Needs no ViewModel instance, so callers holding an already loaded list can build the
            // same view data.
            Timber.tag("TAG").d("success")
            callback.invoke(PromotionTagsViewData(orientation, (tagImages as? List<*>)?.filterIsInstance<PromotionTagsModel>() ?: emptyList()))
        }
    }
}
