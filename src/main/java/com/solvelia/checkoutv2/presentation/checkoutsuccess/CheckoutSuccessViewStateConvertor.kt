/*
 * Turns a checkout success response into a view state for CheckoutSuccessRepo, which uses this
 * class as an RxJava Function in map. A non-empty content list gives Idle with one banner item per
 * entry. A null or empty list gives a SERVER Error with an empty cause and no ErrorModel.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import app.config.ConfigRepository
import app.database.HomeDataStore
import io.reactivex.functions.Function
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessModel

class CheckoutSuccessViewStateConvertor(
    private val dbHelper: HomeDataStore,
    val solveliaConfiguration: ConfigRepository
) :
    Function<CheckoutSuccessContent,CheckoutSuccessResultViewState> {

    override fun apply(t: CheckoutSuccessContent): CheckoutSuccessResultViewState {
        return if (!t.checkoutsucccont.isNullOrEmpty()) {
            CheckoutSuccessResultViewState.Idle(prepareCheckoutSuccessData(t))
        } else CheckoutSuccessResultViewState.Error("", CheckoutSuccessResultViewState.Error.Type.SERVER)

    }

    fun prepareCheckoutSuccessData(it: CheckoutSuccessContent): List<CheckoutBannersItemModel> {
        // fromIterable with no scheduler emits on the calling thread, so the list is filled before
        // it is returned, in the response's order. For example, three entries give three items in
        // the same order.
        return ArrayList<CheckoutBannersItemModel>().let { list ->
            io.reactivex.Observable.fromIterable(it.checkoutsucccont).
            subscribe { content: CheckoutSuccessModel ->
                addCheckoutBanner(list,
                    content
                )
            }
            list
        }

    }

    companion object {
    // Static, as app.checkout.compose2.PlacementBlock (the subscribe lambda's other kind) calls it.
    @JvmStatic
    fun addCheckoutBanner(checkoutBanner: ArrayList<CheckoutBannersItemModel>, content: CheckoutSuccessModel) {
       // Fills a new item field by field and appends it to the caller's list, which changes that
       // list in place instead of returning a copy.
       CheckoutBannersItemViewModel()
                .also {
                    it.bannerType=(content?.bannerType ?: "")
                    it.description=(content?.description ?: "")
                    it.imageUrl=  (content?.imageUrl ?: "")
                    // Every missing text falls back to an empty string.
                    it.url=( content?.url ?: "")
                    it.title=(content?.title ?: "")
                    checkoutBanner.add(it)
                }
    }
    }
}
