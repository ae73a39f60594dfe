/*
 * Backs the saved-address list screen by starting repository calls to load addresses, delete one
 * and set a preferred one. Each call reports its outcome through a fresh LiveData returned to the
 * caller. Every subscription goes into one CompositeDisposable that onCleared disposes, which
 * cancels requests still in flight. Any failure becomes an ErrorType.SERVER state carrying the
 * parsed server error, and is logged with the view model's class name. The displayed list lives in
 * zAddressItemsList, which only updateAddressList changes.
 */
package com.belnefen

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.datamodels.address.ErrorType
import com.belnefen.address.getaddress.PreferredAddressRequest
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.address.getaddress.viewstate.EmptyResponseViewState
import com.belnefen.common.headers.ZoneExperience
import com.belnefen.helper.ZoneHelper
import com.belnefen.zone.ZoneBaseViewModel

class ZoneAddressListViewModel(
    private val addressRepository: ZoneAddressRepository,
    private val zoneUrlHelper: ZoneHelper
) : ZoneBaseViewModel<ZoneAddressListNavigator>() {

    /**
     * Disposed once in onCleared. After that, CompositeDisposable disposes anything added to it
     * immediately, so calls made after clearing deliver nothing.
     */
    private var disposable = CompositeDisposable()
    val zAddressItemsList = ObservableArrayList<ZAddress>()

    fun getAddresses(experience: ZoneExperience): LiveData<AddressListViewState> {
        val data = MutableLiveData<AddressListViewState>()
        // A null base URL is passed as an empty string rather than stopping the request. Each
        // returned LiveData receives only the results of its own call.
        disposable.add(
            addressRepository.getAddresses(zoneUrlHelper.baseUrl() ?: "", experience).subscribe(
                { viewState -> onGetAddressesState(data, viewState) },
                { error -> onGetAddressesError(data, error) }
            )
        )
        return data
    }

    fun setPreferredAddress(
        addressId: String,
        experience: ZoneExperience,
        baseUrl: String?
    ): LiveData<EmptyResponseViewState> {
        val data = MutableLiveData<EmptyResponseViewState>()

        val preferredAddressRequest = PreferredAddressRequest(addressId)
        val completable = addressRepository.setPreferredAddress(baseUrl ?: "", preferredAddressRequest)
        // Observer taking the error callback first and the completion callback second
        val observer = CallbackCompletableObserver(
            { error -> onSetPreferredAddressError(data, error) },
            { onSetPreferredAddressSuccess(data) }
        )
        // The observer is also the Disposable, so adding it lets onCleared cancel the call. If the
        // composite is already disposed, add disposes it at once.
        completable.subscribe(observer)
        disposable.add(observer)

        return data
    }

    fun deleteAddress(addressId: String, baseUrl: String?): LiveData<EmptyResponseViewState> {
        val data = MutableLiveData<EmptyResponseViewState>()
        val completable = addressRepository.deleteAddress(baseUrl ?: "", addressId)
        val observer = CallbackCompletableObserver(
            { error -> onDeleteAddressError(data, error) },
            { onDeleteAddressSuccess(data) }
        )
        completable.subscribe(observer)
        disposable.add(observer)
        return data
    }

    private fun onDeleteAddressSuccess(data: MutableLiveData<EmptyResponseViewState>) {
        data.value = EmptyResponseViewState.Success
    }

    private fun onGetAddressesState(
        data: MutableLiveData<AddressListViewState>,
        viewState: AddressListViewState
    ) {
        data.value = viewState
    }

    /**
     * setValue must run on the main thread, so these callbacks require the repository to deliver
     * results there. The error type is SERVER whatever the exception is.
     */
    private fun onGetAddressesError(data: MutableLiveData<AddressListViewState>, error: Throwable) {
        data.value =
            AddressListViewState.Error(
                ErrorType.SERVER, ZoneCatalystErrorUtil.getError(error)
            )
        ZoneCrashlyticsHelper.logException(error, this.javaClass.simpleName)
    }

    private fun onSetPreferredAddressError(
        data: MutableLiveData<EmptyResponseViewState>,
        error: Throwable
    ) {
        data.value =
            EmptyResponseViewState.Error(
                ErrorType.SERVER, ZoneCatalystErrorUtil.getError(error)
            )
        ZoneCrashlyticsHelper.logException(error, this.javaClass.simpleName)
    }

    private fun onDeleteAddressError(data: MutableLiveData<EmptyResponseViewState>, error: Throwable) {
        data.value =
            EmptyResponseViewState.Error(
                ErrorType.SERVER, ZoneCatalystErrorUtil.getError(error)
            )
        ZoneCrashlyticsHelper.logException(error, this.javaClass.simpleName)
    }

    private fun onSetPreferredAddressSuccess(data: MutableLiveData<EmptyResponseViewState>) {
        data.value = EmptyResponseViewState.Success
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun updateAddressList(list: List<ZAddress>?) {
        // A null list leaves the current items untouched, and an empty list clears them. clear
        // followed by addAll sends a removal notification and then an insertion notification to
        // bound views.
        if (list != null) {
            zAddressItemsList.clear()
            zAddressItemsList.addAll(list)
        }
    }
}
