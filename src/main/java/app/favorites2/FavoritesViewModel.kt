/*
 * Starts add, remove and fetch requests for the favourites screen through FavoritesRepository.
 * Each emitted state goes to a FavoritesActionHandler together with the caller's callback. The
 * shopping-list id in preferences decides whether items go to an existing list or a new one, and
 * dispatched Idle states store the id of the list they carry. Local favourites live in the
 * FavoritesStore, which setLineItems fills and the lookup methods read.
 */
package app.favorites2

import android.util.Log
import android.text.TextUtils
import app.defaults.FavoritesStore
import app.favorites2.FavoritesRepository
import app.database.HomeDataStore
import app.defaults.Executable
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LItem
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoriteCreation
import com.solvelia.favorites.model.Name
import kotlin.text.isNotEmpty
import io.reactivex.disposables.CompositeDisposable

class FavoritesViewModel(val preference: IPrefrenceHelper, dbHelper: HomeDataStore,
                         private val favoritesRepository: FavoritesRepository,
                         private val favoritesWorker: FavoritesStore) : BaseViewModel3() {
    /**
     * Collects every subscription these methods start, so onCleared can stop them together.
     */
    val disposables = CompositeDisposable();

    companion object {
        private const val INITIAL_VALUE = 0
    }

    init {
        if (preference.getIsLoggedIn()) {
        }

    }

    fun addLineItems(lineItem: ArrayList<LItem>, callback: Executable) {
        // A stored, non-blank list id sends the items straight to that list. Otherwise a stored
        // customer id leads to a new list holding them. With neither id stored, nothing runs and
        // the callback is never called.
        if ((preference.getShoppingListId().isNullOrEmpty() || preference.getShoppingListId().isNullOrBlank()).not()) {
            preference.getShoppingListId()?.let {
                disposables.add(
                        favoritesRepository.postLineItemsToFavorites(lineItem, it)
                            .subscribe({
                                // Each state dispatches itself: the loading state reaches nobody, the
                                // answer stores the list's id and gives the callback its status.
                                FavoritesActionHandler(this, callback, 2).invoke(it)
                            }, { internalError ->
                                setIsLoading(false)
                                // A failed request already arrives in the first lambda as a
                                // FavoritesErrorState, because the repository maps errors. This
                                // handler gets only errors left after that mapping, and it raises
                                // the error flag.
                                setError(internalError)
                            })
                )
            }
        } else if (!TextUtils.isEmpty(preference.getCustomerId())) {
            val name = Name()
            // The new list always gets the same name. Country "cl" sets it through catName, and
            // every other country sets it through pename.
            if (preference.getCountryName() == "cl") {
                name.catName = "Favoritos"
            } else {
                name.pename = "Favoritos"
            }
            val favoriteCreationBody = FavoriteCreation(name, customerId = preference.getCustomerId())
            if (disposables != null)
                disposables.add(
                        favoritesRepository.createNewFavoritesList(favoriteCreationBody, lineItem)
                            .subscribe({
                                // The Idle state for the new list stores its id in preferences, so
                                // later additions take the existing-list branch.
                                FavoritesActionHandler(this, callback, 2).invoke(it)
                            }, { error ->
                                setIsLoading(false)
                                setError(error)
                            })
                )
        }
    }

    fun removeLineItem(lineItemId: String, callback: Executable) {
        // Without a stored list id, nothing is sent and the callback never runs.
        preference.getShoppingListId()?.let {
            disposables.add(
                    favoritesRepository.deleteLineItemsFromFavorites(it, lineItemId)
                        .subscribe({
                            FavoritesActionHandler(this, callback, 1).invoke(it)
                        }, { error ->
                            setIsLoading(false)
                            setError(error)
                        })
            )
        }
    }

    /** Removes product [productId]'s line from the favourites list, then runs [onDone]; nothing for a product not in it. */
    fun removeFavorite(productId: String, onDone: () -> Unit) {
        val lineItem = findLineItem(productId) ?: return
        // The status given to the callback is ignored, so onDone runs whenever the callback does.
        removeLineItem(lineItem.id) { onDone() }
    }

    fun fetchFavorites(callback: Executable, fields: MutableList<String>?) {
        // An empty customer id starts no request. Unlike the other calls, a leftover error goes to
        // the callback itself instead of the error flag.
        if (preference.getCustomerId().isNotEmpty()) {
            disposables.add(
                    favoritesRepository.getFavoritesByCustomerId(preference.getCustomerId(), fields)
                        .subscribe({
                            setIsLoading(false)
                            FavoritesActionHandler(this, callback, 0).invoke(it)
                        }, { error ->
                            callback.execute(error)
                        }
                        ))
        }
    }

    /**
     * Returns the first stored item whose product id matches, or null.
     */
    fun findLineItem(productId: String): FavLineItem? {
        favoritesWorker.items.forEach {
            if (it.productId == productId) {
                return it
            }
        }
        return null
    }

    /**
     * The favourites as last stored (fetched or changed), in stored order; the favourites screen
     * rebuilds its list from these without a request.
     */
    fun getLocalProducts(): List<FavLineItem> = favoritesWorker.items

    fun setLineItems(lineItem: List<FavLineItem>) {
        // Replaces the whole store, which findLineItem and getLocalProducts then read.
        favoritesWorker.replaceAll(lineItem)
    }

    override fun onCleared() {
        // clear stops the running requests. dispose then makes any subscription added afterwards
        // be disposed at once.
        disposables?.clear()
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * A failed call raises the error flag of the view model base, which the screen observes; the
     * cause goes to the log.
     */
    private fun setError(error: Throwable) {
        Log.e("FavoritesViewModel", error.message.orEmpty(), error)
        isSomeErrorOccured().set(true)
    }
}
