/*
 * Turns each favourites request into a stream of state objects for the view model. The stream
 * emits a FavoritesLoadingState first, then each response converted to a FavoritesIdleState, or a
 * FavoritesErrorState if any earlier step fails. A failed step never reaches subscribers as an Rx
 * error: an UnknownHostException becomes NO_INTERNET_CONNECTION and any other throwable becomes
 * SERVER. Scheduling is applied last to every stream.
 */
package app.favorites2

import app.favorites2.FavoritesApiHolder
import app.favorites2.FavoritesViewStateConvertor
import com.solvelia.cart.model.LItem
import com.solvelia.favorites.model.FavoriteCreation
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import scheduling.SchedulingStrategyFactory2
import java.net.UnknownHostException

class FavoritesRepository(val favoritesApiFetcher: FavoritesApiHolder,
                          val favoritesViewStateConvertor: FavoritesViewStateConvertor,
                          val schedulingStrategyFactory: SchedulingStrategyFactory2) {

    fun postLineItemsToFavorites(lineItem: ArrayList<LItem>, shoppingListId: String): Observable<Any> {
        val loading = Observable.just<Any>(FavoritesLoadingState())
        // startWith sits before errorToState, so a failed request still emits Loading and then
        // Error. The convertor's map also sits before it, so a response the convertor cannot cast
        // ends as a SERVER error too.
        return favoritesApiFetcher.postLineItemsToFavorites(lineItem, shoppingListId)
                .toObservable()
                .map(favoritesViewStateConvertor)
                .startWith(loading)
                .compose(errorToState())
                .compose(schedulingStrategyFactory.create())
    }

    fun deleteLineItemsFromFavorites(shoppingListId: String, lineItemId: String): Observable<Any> {
        val loading = Observable.just<Any>(FavoritesLoadingState())
        return favoritesApiFetcher.deleteLineItemsFromFavorites(shoppingListId, lineItemId)
                .toObservable()
                .map(favoritesViewStateConvertor)
                .startWith(loading)
                .compose(errorToState())
                .compose(schedulingStrategyFactory.create())
    }

    fun getFavoritesByCustomerId(customerId: String, fields: List<String>?): Observable<Any> {
        val loading = Observable.just<Any>(FavoritesLoadingState())
        // The stream emits one Idle state per list in results. A customer with two lists yields
        // Loading, Idle, Idle; with no lists, only Loading is emitted before completion.
        return favoritesApiFetcher.getFavoritesByCustomerId(customerId, fields)
                .toObservable()
                .flatMap { Observable.fromIterable(it.results) }
                .map(favoritesViewStateConvertor)
                .startWith(loading)
                .compose(errorToState())
                .compose(schedulingStrategyFactory.create())
    }

    fun createNewFavoritesList(favoriteCreationObject: FavoriteCreation,
                               lineItem: ArrayList<LItem>): Observable<Any> {
        val loading = Observable.just<Any>(FavoritesLoadingState())
        // Creates the list first, then posts the items into it using the created list's id. Only
        // the post's answer is converted, and a failure in either call becomes one error state.
        return favoritesApiFetcher.createNewFavoritesList(favoriteCreationObject)
                .flatMap { favList -> favoritesApiFetcher.postLineItemsToFavorites(lineItem, favList.id) }
                .map(favoritesViewStateConvertor)
                .toObservable()
                .startWith(loading)
                .compose(errorToState())
                .compose(schedulingStrategyFactory.create())
    }

    // Turns a failed request into an error state for the subscribers
    private fun errorToState() = ObservableTransformer<Any, Any> { upstream ->
        upstream.onErrorReturn { error ->
            FavoritesErrorState(error.message.orEmpty(),
                    if (error is UnknownHostException) FavoritesErrorType.NO_INTERNET_CONNECTION
                    else FavoritesErrorType.SERVER)
        }
    }
}
