/*
 * Holds the state of an address autocomplete screen and turns typed text into place lookups.
 * onTextChanged sends text of at least searchTextLimit characters into a subject, and shorter text
 * clears the results instead. observeSearchTextChange must run first: it debounces that text and
 * asks the navigator, on the main thread, to fetch places. The fetched places come back through
 * updatePlacesResults. onCleared disposes the subscription.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.solvelia.core.base.BaseViewModel3
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AutocompleteViewModel : BaseViewModel3() {

    private var subscription: Disposable? = null
    /**
     * A PublishSubject does not replay, so text sent before observeSearchTextChange subscribes is
     * dropped.
     */
    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    val searchText = ObservableField<String>()
    val isSearchResultsEmpty = ObservableBoolean()

    val placesSearchResults: ObservableArrayList<AutocompletePrediction> =
        ObservableArrayList()

    val isManualSelectionEnable = ObservableBoolean(false)

    /**
     * Minimum length that triggers a search: with 2, "a" clears the results and "ab" is searched.
     */
    var searchTextLimit = 2

    fun showProgressLoader() {
        isLoading().set(true)
    }

    fun hideProgressLoader() {
        isLoading().set(false)
    }

    fun setSearchResultsStatus(isResultsEmpty: Boolean) {
        isSearchResultsEmpty.set(isResultsEmpty)
    }

    fun updatePlacesResults(searchResults: List<AutocompletePrediction>?) {
        clearPlacesResults()
        // Null results leave the list empty rather than failing.
        this.placesSearchResults.addAll(searchResults ?: listOf())
    }

    fun clearPlacesResults() {
        this.placesSearchResults.clear()
    }

    fun observeSearchTextChange() {
        val source: Observable<String> = publishSubject
        val unit = TimeUnit.MILLISECONDS
        // Typing is debounced, so only the text that stays unchanged for the delay is searched.
        val timedScheduler = Schedulers.computation()
        val timed = source.debounce(SEARCH_DEBOUNCE_MILLIS, unit, timedScheduler)
        val workScheduler = Schedulers.io()
        // observeOn sends the navigator callback to the main thread, where the bound UI state is
        // changed.
        val observed = timed.subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread())
        subscription = observed.subscribe { name ->
            (navigator as AutocompleteNavigator?)?.getPlaceResults(name as String)
        }
    }

    fun onTextChanged() {
        // A null text gives -1 and clears the list; with length 3 and limit 2 the comparison is 1,
        // so the text is searched.
        if ((searchText.get()?.length?.compareTo(searchTextLimit) ?: -1) >= 0) {
            publishSubject.onNext(searchText.get().toString())
        } else {
            clearPlacesResults()
        }
    }

    fun onCloseClick() {
        // The results are cleared here directly rather than through a text-change callback.
        this.searchText.set("")
        clearPlacesResults()
    }

    fun onManualClick() {
        (navigator as AutocompleteNavigator?)?.onManualClick()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops debounced text from reaching the navigator after the view model is gone.
        subscription?.dispose()
    }

    companion object {
        /** Quiet time after the last keystroke before the text is searched. */
        private const val SEARCH_DEBOUNCE_MILLIS = 500L
    }
}
