/*
 * Backs zone selection by checking delivery availability and keeping the saved zone in line with
 * an edited address. fetchAvailability runs an RxJava request and posts each result to zoneState.
 * syncAddress compares the address with the current zone and reports the outcome as events on
 * zoneEventsSource. The single Rx subscription is disposed on each new fetch and in onCleared.
 */
package zone.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel2
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.RegionCommuna
import app.injection3.CountryUrlProvider
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.address.zone.AddressFormDependencies
import app.address.zone.DeliveryZoneService
import app.address.zone.RegionCommunaManager
import app.address.mapper.AddressLineFormatter
import zone.event.GeoApiZoneEvent
import core.mobile.common.ResponseState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState

class ZoneSelectionViewModel2(
    private val zoneSelectionUseCase: AddressFormDependencies,
    private val selectedZoneUseCase: RegionCommunaManager,
    private val headersHelper: HeadersHelper,
    private val availabilityZoneUseCase: DeliveryZoneService,
    iPreferenceHelper: IPrefrenceHelper,
    baseUrlProvider: CountryUrlProvider
) : BaseViewModel2(iPreferenceHelper, baseUrlProvider) {

    /**
     * With the default constructor there is no replay, so an event emitted while nothing collects
     * zoneEventsSource is not delivered later.
     */
    private val zoneEvents = MutableSharedFlow<Any>()
    val zoneEventsSource = zoneEvents.asSharedFlow()

    /**
     * Starts as an empty disposable so the first fetchAvailability can dispose it without a null
     * check.
     */
    private var zoneDisposable = Disposables.empty()
    private val mutableZoneState = MutableLiveData<ResponseState<DeliveryAvailabilityViewState>>()
    val zoneState: LiveData<ResponseState<DeliveryAvailabilityViewState>> = mutableZoneState

    /** The address saved with the selected zone, read afresh from the zone source on each access. */
    val selectedZone: LiveData<AddressViewState?>
        get() = MutableLiveData(selectedZoneUseCase.getSavedAddress())


    fun fetchAvailability(comunaId: String, lat: Double, lng: Double) {
        // Disposing the previous request first means only the newest availability result reaches
        // zoneState.
        zoneDisposable.dispose()
        zoneDisposable = availabilityZoneUseCase
            .fetchDeliveryAvailability(comunaId, lat, lng)
            .subscribe {
                // postValue is used because the Rx callback is not guaranteed to run on the main
                // thread.
                mutableZoneState.postValue(it)
            }
    }

    fun syncAddress(addressViewState: AddressViewState) {
        val source = selectedZoneUseCase

        val zone = source.getCurrentZone()
        val oldCommunAddress = zone?.comunaId
        val newCommuneAddress = AddressLineFormatter.formatAddressLine(addressViewState)
        when {

            // A different commune id sends the whole address to the address-form use case and
            // forwards every item it emits as a zone event.
            oldCommunAddress != addressViewState.municipalPoliticalId -> {
                viewModelScope.launch {
                    zoneSelectionUseCase.addressForm(
                        addressViewState.countryName,
                        addressViewState.statePoliticalId,
                        addressViewState.cityPoliticalId,
                        addressViewState.municipalPoliticalId,
                        addressViewState.stateName,
                        addressViewState.cityName,
                        addressViewState.municipalName,
                        newCommuneAddress,
                        headersHelper.getHeaders(Experience.NONE)
                    ).collect {
                        zoneEvents.emit(it)
                    }
                }
            }

            // Reached only when the commune id already matches; a changed formatted address line
            // is saved as a rebuilt region before it is emitted.
            zone!!.addressLine2 != newCommuneAddress -> {
                val region = source.buildRegionWithAddress(addressViewState)
                selectedZoneUseCase.saveZone(region)
                viewModelScope.launch { zoneEvents.emit(GeoApiZoneEvent(region)) }
            }

            else -> {
                // Nothing differs, so the current zone is emitted again unchanged.
                viewModelScope.launch { zoneEvents.emit(GeoApiZoneEvent(zone)) }
            }
        }

    }

    override fun onCleared() {
        zoneDisposable.dispose()
        super.onCleared()
    }
}
