package com.solvelia.ui.customeraddress.addressautocomplete

import Ah.l
import Um.h_2
import an.f_2
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.solvelia.core.base.BaseViewModel3
import `in`.b
import `in`.c_2
import java.util.concurrent.TimeUnit

class AutocompleteViewModel : BaseViewModel3() {

    private var subscription: h_2? = null
    private val publishSubject: c_2 = b().let { reference ->
        reference.lazySet(b.e)
        c_2(reference)
    }

    val searchText = ObservableField<String>()
    val isSearchResultsEmpty = ObservableBoolean()

    val placesSearchResults: ObservableArrayList<AutocompletePrediction> =
        ObservableArrayList()

    val isManualSelectionEnable = ObservableBoolean(false)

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
        // Replaces the results rather than appending to them. A null list leaves the results
        // empty.
        clearPlacesResults()
        this.placesSearchResults.addAll(searchResults ?: listOf())
    }

    fun clearPlacesResults() {
        this.placesSearchResults.clear()
    }

    fun observeSearchTextChange() {
        val source: l = publishSubject
        val unit = TimeUnit.MILLISECONDS
        val timedScheduler = hn.a_2.a().a
        val timed = l.L(f_2(source.e as Um.a_2, an.i_2(timedScheduler)))
        val workScheduler = hn.a_2.a().b
        val observed = l.L(f_2(timed, workScheduler, 2)).N(Xm.a_2.a())
        // The navigator may be null, in which case results go nowhere. The result is kept so
        // onCleared can reach it.
        subscription = observed.Q { name ->
            (navigator as AutocompleteNavigator?)?.getPlaceResults(name as String)
        }
    }

    fun onTextChanged() {
        // Null text counts as -1, so it clears the results. With searchTextLimit 2, "a" clears the
        // results and "ab" is published.
        if ((searchText.get()?.length?.compareTo(searchTextLimit) ?: -1) >= 0) {
            // The text is non-null here because the length check above passed.
            publishSubject.onNext(searchText.get().toString())
        } else {
            clearPlacesResults()
        }
    }

    fun onCloseClick() {
        // Setting the text directly does not go through onTextChanged, so the results are cleared
        // explicitly.
        this.searchText.set("")
        clearPlacesResults()
    }

    fun onManualClick() {
        (navigator as AutocompleteNavigator?)?.onManualClick()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared(). subscription is null if observeSearchTextChange was never
        // called.
        subscription?.c()
    }
}
