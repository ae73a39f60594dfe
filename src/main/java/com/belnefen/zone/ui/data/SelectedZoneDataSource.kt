/*
 * Exposes the selected zone as a stream on top of ZoneSharedPrefRepository. A BehaviorSubject
 * seeded with RegionCommuna.EMPTY holds the last zone emitted, and both save methods compare
 * against it before writing. The remaining methods pass straight through to the repository.
 */
package com.belnefen.zone.ui.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import com.belnefen.zone.RegionCommuna

class SelectedZoneDataSource(private val zoneSharePrefRepository: ZoneSharedPrefRepository) {
    private val dataSource = BehaviorSubject.createDefault(RegionCommuna.EMPTY)

    fun getZone(): RegionCommuna {
        return zoneSharePrefRepository.getZone()
    }

    fun getRegionComuna(): Observable<RegionCommuna> {
        // Each call reloads the stored zone into the shared subject, so every caller starts from
        // what is stored. distinctUntilChanged drops it when it equals the value already held.
        dataSource.onNext(zoneSharePrefRepository.getZone())
        return dataSource.distinctUntilChanged()
    }

    fun saveInSharePrefs(regionCommuna: RegionCommuna) {
        // The check is against the subject, not the stored zone. Before any getRegionComuna call
        // the subject holds EMPTY, so saving EMPTY is skipped. Since nothing is emitted here,
        // saving the same new zone twice writes twice.
        if (dataSource.hasValue() && dataSource.value != regionCommuna) {
            zoneSharePrefRepository.save(regionCommuna).subscribe()
        }
    }

    fun saveInSharePrefsAndEmit(regionCommuna: RegionCommuna) {
        if (dataSource.hasValue() && dataSource.value != regionCommuna) {
            // With no scheduler, subscribe runs the write synchronously before the emit, so a
            // subscriber that calls getZone sees the new zone.
            zoneSharePrefRepository.save(regionCommuna).subscribe()
            dataSource.onNext(regionCommuna)
        }
    }

    fun saveZoneAddress(addressLine2: String) {
        zoneSharePrefRepository.saveZoneAddress(addressLine2).subscribe()
    }

    fun saveZoneSelectedAddressId(addressId: String) {
        zoneSharePrefRepository.saveZoneSelectedAddressId(addressId)
    }

    fun isFromMatchedAddress() = zoneSharePrefRepository.isFromMatchedAddress()

    fun setIsFromMatchedAddress(isEnabled: Boolean) {
        zoneSharePrefRepository.setIsFromMatchedAddress(isEnabled)
    }

    fun saveMarketPlaceFlag(isEnabled: Boolean): Completable {
        return zoneSharePrefRepository.saveMarketPlaceFlag(isEnabled)
    }
}
