/*
 * Lets the user search for an address with Google Places autocomplete and hands the choice back to
 * the calling screen. The screen links itself to the view model as its navigator, and searches
 * return through getPlaceResults. Each search sends a predictions request limited to the saved
 * country and tagged with one shared session token. Its success and failure listeners update the
 * loader, the list and the no-results state. The screen ends with either RESULT_OK, carrying a
 * place id and its primary text, or RESULT_MANUAL, carrying the typed text and a manual selection
 * radius.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

import analytics2.AnalyticsUtils
import analytics2.ExpressActionEvent
import analytics2.Marker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.AddressAutocompleteBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import remoteconfig.RemoteConfigManager
import app.ui.helpers.BottomSheetHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.geocoder.GeoCoderViewModel
import com.solvelia.geocoder.GeoCoderViewModelFactory
import com.solvelia.ui.customeraddress.manualselection.NewAddressFlagModel
import java.util.UUID
import javax.inject.Inject

class AutocompleteActivity : BaseActivity(),
    AutocompleteNavigator, OnAutoCompleteItemSelectedListener, HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var geoCoderViewModelFactory: GeoCoderViewModelFactory

    @Inject
    lateinit var geoCoderViewModel: GeoCoderViewModel

    @Inject
    lateinit var autocompleteViewModel: AutocompleteViewModel


    @Inject
    lateinit var prefrenceHelper: PrefrenceHelper

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var eventTracker: Marker

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    companion object {
        /**
         * Custom result code for the manual-entry path; it differs from Activity.RESULT_OK (-1)
         * and RESULT_CANCELED (0), so the caller can tell the three outcomes apart.
         */
        const val RESULT_MANUAL = 3
        fun newIntent(context: Context, bundle: Bundle? = null) = Intent(
            context,
            AutocompleteActivity::class.java
        ).apply {
            // A "userEnteredKey" string in these extras pre-fills the search field through
            // getBundleExtras.
            bundle?.let { putExtras(it) }
        }
    }

    private fun getBundleExtras() {
        intent.extras?.let {
            val userEnteredKey: String? = it.getString("userEnteredKey")
            // Null or empty values are ignored, so the view model keeps its current search text.
            if (!userEnteredKey.isNullOrEmpty())
                autocompleteViewModel.searchText.set(userEnteredKey)
        }
    }

    var sessionId: String = UUID.randomUUID().toString()

    // One session token is reused for every request made by this screen.
    private val token by lazy { AutocompleteSessionToken.newInstance() }
    // region impl initializers, listeners

    override fun getBindingVariable(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_autocomplete
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(this, "address")
        autocompleteViewModel.navigator = this
        // Replaces the injected geoCoderViewModel with the instance held by this activity's
        // ViewModelProvider.
        geoCoderViewModel = ViewModelProvider(this, geoCoderViewModelFactory)
            .get(GeoCoderViewModel::class.java)
        val trafficControlModel: String =
            solveliaRemoteConfig.mapConfig.value
        // An empty config value keeps the view model's default limit; a non-empty one must be an
        // integer string, e.g. "3" sets searchTextLimit to 3.
        if (trafficControlModel.isNotEmpty()) {
            autocompleteViewModel.searchTextLimit = trafficControlModel.toInt()
        }
        // When no flag model is configured, isManualSelectionEnable keeps its current value.
        newAddressFlagModel()?.run {
            autocompleteViewModel.isManualSelectionEnable.set(isManualSelectionEnabled)
        }
        (mViewDataBinding as AddressAutocompleteBinding?)?.addressAutocompleteSearchIcon?.setOnClickListener {
            onBackPressed()
        }
        autocompleteViewModel.observeSearchTextChange()
        // Extras are applied only on first creation, so a recreated screen keeps its restored
        // search text.
        if (savedInstanceState == null) {
            getBundleExtras()
        }
        (mViewDataBinding as AddressAutocompleteBinding?)?.addressInput?.binding?.inputField?.requestFocus()
        (mViewDataBinding as AddressAutocompleteBinding?)?.addressInput?.binding?.iconView?.setOnClickListener {
            autocompleteViewModel.onCloseClick()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            this, R.drawable.recyclerview_item_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        (mViewDataBinding as AddressAutocompleteBinding?)?.suggestionsList?.addItemDecoration(dividerItemDecoration)
        (mViewDataBinding as AddressAutocompleteBinding?)?.suggestionsList?.adapter = AutoCompleteAdapter(this)
    }

    private fun newAddressFlagModel(): NewAddressFlagModel? =
        solveliaRemoteConfig.newAddressFlagState.value


    /**
     * Used to hide keyboard on detection of back press
     */
    override fun onBackPressed() {
        // The keyboard is hidden after super runs, using whichever view still has focus.
        super.onBackPressed()
        currentFocus?.let {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)

        }
    }

    override fun onItemSelected(searchResult: AutocompletePrediction) {
        currentFocus?.let {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // Both the search field and the result use the plain primary text; passing null to
        // getPrimaryText drops any match styling.
        autocompleteViewModel.searchText.set(searchResult.getPrimaryText(null).toString())
        setResultAndFinish(
            searchResult.placeId,
            searchResult.getPrimaryText(null).toString()
        )
    }

    override fun getPlaceResults(searchText: String) {
        // Moves the cursor to the end of the query, e.g. "Calle 5" puts it at index 7; if the
        // field holds shorter text, setSelection throws and the exception is swallowed.
        try {
            (mViewDataBinding as AddressAutocompleteBinding?)?.addressInput?.binding?.inputField?.setSelection(searchText.length)
        } catch (exception: IndexOutOfBoundsException) {
            // the selection can be beyond the current text length; it is ignored
        }
        getPlacesSearchResults(searchText)
    }

    private fun getPlacesSearchResults(searchText: String) {
        // Loader shown and the empty-results state cleared before the request; the success and
        // failure listeners below change them again.
        autocompleteViewModel.showProgressLoader()
        // false clears any earlier no-results state while the new request is running.
        autocompleteViewModel.setSearchResultsStatus(false)

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries(prefrenceHelper.getCountryName())
            .setSessionToken(token)
            .setQuery(searchText)
            .build()
        // A new Places client is created for every search, and each one reuses the activity-wide
        // token.
        val placesClient = Places.createClient(this)

        val task: Task<FindAutocompletePredictionsResponse> =
            placesClient.findAutocompletePredictions(request)

        task.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            autocompleteViewModel.hideProgressLoader()
            // The list gets the raw predictions first; the empty flag below is true when the list
            // is null or has no items.
            autocompleteViewModel.updatePlacesResults(response.autocompletePredictions)

            response.autocompletePredictions.apply {
                autocompleteViewModel.setSearchResultsStatus(isNullOrEmpty())
            }

        }
        // A failed request is shown as "no results", the same way as an empty response.
        task.addOnFailureListener {
            autocompleteViewModel.hideProgressLoader()
            autocompleteViewModel.setSearchResultsStatus(true)
        }
    }

    /**
     * The caller reads "userEnteredKey" and "selected_place_id" from this RESULT_OK intent.
     */
    private fun setResultAndFinish(placeId: String, searchText: String) {
        val intent = Intent()
        intent.putExtra("userEnteredKey", searchText)
        intent.putExtra("selected_place_id", placeId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setSearchResultAndStartManualAddressSelection(searchText: String?) {
        val intent = Intent()
        intent.putExtra("userEnteredKey", searchText)
        // The radius extra is null when the flag model or its radius is missing; otherwise it is
        // converted to Double.
        intent.putExtra(
            "manual_selection_radius",
            newAddressFlagModel()?.manualSelectionRadius?.toDouble()
        )
        setResult(RESULT_MANUAL, intent)
        finish()
    }

    /**
     * finish() does not return early, so the click event is still tracked after the result is set.
     */
    override fun onManualClick() {
        setSearchResultAndStartManualAddressSelection(autocompleteViewModel.searchText.get())

        eventTracker.trackUserAction(
            ExpressActionEvent(
                "click",
                "onboarding",
                "agregar direccion",
                "agregar direccion manualmente"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the offline sheet can appear again each time the user returns
        // while offline.
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromActivity(this, null)
        }
    }

    override fun getViewModel(): AutocompleteViewModel {
        // Reassigns the field to the instance from this activity's ViewModelProvider, so later
        // uses of autocompleteViewModel refer to it and not to the injected one.
        autocompleteViewModel =
            ViewModelProvider(this).get(AutocompleteViewModel::class.java)
        return autocompleteViewModel
    }

}
