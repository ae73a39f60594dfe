/*
 * Keeps the user's current region and comuna zone and saved address in step between the
 * preferences helper and the selected zone data source. getCurrentZone resolves the zone from the
 * data source, then from preferences (re-saving it), then from the saved address, then the EMPTY
 * sentinel, and always attaches the stored express zone ids. Each save writes the zone to both
 * stores. The address methods convert between zone-screen addresses and the app's AddressViewState
 * using the current zone.
 */
package app.address.zone

import app.address.mapper.AddressLineFormatter
import app.address.mapper.AddressViewStateMapper
import app.address.mapper.AddressViewStateUpdateMapper
import app.address.mapper.DeliveryAvailabilityMapper
import app.config.ConfigRepository
import remoteconfig.RemoteConfigManager
import app.ui.base.FeatureFlagHolder
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import com.belnefen.address.getaddress.ZAddress
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState

class RegionCommunaManager(
    private val iPreferenceHelper: IPrefrenceHelper,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val solveliaConfiguration: ConfigRepository,
    private val cartWorker: CartWorker,
    private val addressRegionComunaToAddressViewStateConverter: AddressViewStateMapper,
    private val regionComunaDisplayAddressLine2Converter: AddressLineFormatter,
    private val availabilityViewStateToServiceResponseConverter: DeliveryAvailabilityMapper,
    private val selectedZoneDataSource: SelectedZoneDataSource,
    private val savedAddressUseCase: SavedAddressUseCase,
    private val addressViewStateWithRegionComunaConverter: AddressViewStateUpdateMapper,
    private val featureFlagManager: FeatureFlagHolder
) {
    /**
     * The saved object is read only when the preferences flag says one is stored; otherwise null.
     */
    fun getSavedAddress(): AddressViewState? {
        return if (iPreferenceHelper.isAddressObjectSaved()) {
            iPreferenceHelper.getSavedAddressObject()
        } else null
    }

    /**
     * Coordinates stay as strings and either may be null; the pair itself is null when no address
     * is saved.
     */
    fun getSavedCoordinates(): Pair<String?, String?>? = getSavedAddress()?.let {
        Pair(it.latitude, it.longitude)
    }

    fun buildRegionWithAddress(addressViewState: AddressViewState): RegionCommuna {
        val communa = getCurrentZone()
        return communa.copy(addressLine2 = regionComunaDisplayAddressLine2Converter.apply(addressViewState))
    }

    fun getCurrentZone(): RegionCommuna {
        var regionCommuna: RegionCommuna? = selectedZoneDataSource.getZone()
        // Only the EMPTY sentinel triggers the preferences fallback; a null from the data source
        // goes straight to the saved-address step. A zone found in preferences is written back to
        // both stores through saveZone.
        if (regionCommuna?.equals(RegionCommuna.EMPTY) == true) {
            regionCommuna = iPreferenceHelper.getRegionComuna()?.apply {
                saveZone(this)
            }
        }
        if (regionCommuna == null) {
            // Built from the saved address with priceGroup "default" and isUserSelected true;
            // missing or unparseable coordinates become 0f. This zone is not saved, and with no
            // address the EMPTY sentinel is returned.
            regionCommuna = getSavedAddress()?.let {
                return@let RegionCommuna(
                    regionId = it.statePoliticalId,
                    regionName = it.stateName,
                    comunaId = it.municipalPoliticalId,
                    comunaName = it.municipalName,
                    priceGroup = "default",
                    latitude = it.latitude?.toFloatOrNull() ?: 0f,
                    longitude = it.longitude?.toFloatOrNull() ?: 0f,
                    isUserSelected = true,
                    zones = emptyList(),
                    addressLine2 = it.addressLine2
                )
            } ?: RegionCommuna.EMPTY
        }
        // Zones are always replaced by a raw split that keeps blanks, unlike splitZones: a null or
        // "" store gives [""], and "a,b" gives ["a","b"].
        return regionCommuna.copy(
            zones = (iPreferenceHelper.getSolveliaYaZones() ?: "").split(
                ","
            )
        )
    }

    /**
     * Writes the zone to preferences and to the data source; the result is whatever
     * saveInSharePrefs returns.
     */
    fun saveZone(regionComuna: RegionCommuna) = regionComuna.run {
        iPreferenceHelper.saveRegionComuna(regionComuna)
        selectedZoneDataSource.saveInSharePrefs(regionComuna)
    }

    fun saveZoneWithAddress(regionComuna: RegionCommuna) =
        (getSavedAddress()?.let {
            // With a saved address, addressLine2 becomes that address's formatted line, keeping
            // the zone's own line if formatting gives null; without one, the zone is saved
            // unchanged.
            regionComuna.copy(addressLine2 = regionComunaDisplayAddressLine2Converter.apply(it) ?: regionComuna.addressLine2)
        } ?: regionComuna).let { regionCommuna ->
            saveZone(regionCommuna)
        }

    /** The express zone ids stored for the current address, blank entries dropped. */
    fun getSolveliaZoneIds(): List<String> = splitZones(iPreferenceHelper.getSolveliaYaZones())

    /**
     * The zones that the delivery availability check answered for the address go to the
     * configuration, which stores them and the service ids.
     */
    fun saveAppAvailabilityZone(deliveryAvailabilityViewState: DeliveryAvailabilityViewState) {
        solveliaConfiguration.updateZones(
            availabilityViewStateToServiceResponseConverter.apply(deliveryAvailabilityViewState),
            null
        )
    }

    /** The id of the address the user chose in the app, null when none is stored. */
    fun getUserAppSelectedAddressId(): String? = iPreferenceHelper.getDefaultAddressId()

    /**
     * Also called by saveUserSelectedAddressToApp right after the address object is stored.
     */
    fun setZoneSelectedAddressId(addressId: String) {
        iPreferenceHelper.saveDefaultAddressId(addressId)
    }

    /** The saved address takes the region and comuna of the current zone; without one, nothing changes. */
    fun updateAppAddressWithRegionComuna() {
        getSavedAddress()?.let {
            // getCurrentZone here may itself re-save a zone taken from preferences.
            iPreferenceHelper.saveAddressObject(addressViewStateWithRegionComunaConverter.apply(it, getCurrentZone()))
        }
    }

    /** An address chosen in the zone screens becomes the app's saved address, in the current zone. */
    fun saveUserSelectedAddressToApp(address: ZAddress) {
        // The current zone is resolved first, then the address object is stored before its id, so
        // both refer to the same address.
        iPreferenceHelper.saveAddressObject(addressRegionComunaToAddressViewStateConverter.apply(address, getCurrentZone()))
        setZoneSelectedAddressId(address.id)
    }

    companion object {
        /**
         * Entries are not trimmed: "a,,b, " gives ["a","b"], "a, b" gives ["a"," b"], and null or
         * "" gives an empty list.
         */
        fun splitZones(zones: String?): ArrayList<String> {
            val zoneList = ArrayList<String>()
            (zones ?: "").split(",")
                .filter { it.isNotBlank() }
                .forEach { zoneList.add(it) }
            return zoneList
        }
    }
}
