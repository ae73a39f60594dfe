package com.solvelia.geographics

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geographics.models.CommunaDistritoResponse
import com.solvelia.geographics.service.GeographicApiService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Regions and districts (communas) of the address forms, from the geographic API. The country id
 * follows the stored country as the manual address form sets it: "cl" is 1, any other 2. Lists
 * come sorted by name.
 */
class GeographicViewModel(
    private val geographicApiService: GeographicApiService,
    private val preferences: IPrefrenceHelper
) {
    private val disposables = CompositeDisposable()

    private val countryId: Int get() = if (preferences.getCountryName() == "cl") 1 else 2

    fun fetchRegions(countryId: Int, callback: GeographicCallback<List<CommunaDistritoResponse>>) =
        deliver(geographicApiService.getRegionsByCountryId(countryId, SORT_BY, SORT_DIRECTION), callback)

    fun fetchDistricts(countryId: Int, regionId: String, callback: GeographicCallback<List<CommunaDistritoResponse>>) =
        deliver(geographicApiService.getDistrictsByRegionId(countryId, regionId, SORT_BY, SORT_DIRECTION), callback)

    /**
     * Districts of a region known by the name a geocoder or place gave it: the region is looked
     * up by that id first; a name matching no region gives an empty list.
     */
    fun fetchDistricts(region: String, callback: GeographicCallback<List<CommunaDistritoResponse>>) {
        val country = countryId
        val districts = geographicApiService.getRegionByGoogleId(country, region, SORT_BY, SORT_DIRECTION)
            .flatMap { regions ->
                val regionId = regions.firstOrNull()?.regionId?.takeIf { it.isNotEmpty() }
                if (regionId == null) Single.just(emptyList())
                else geographicApiService.getDistrictsByRegionId(country, regionId, SORT_BY, SORT_DIRECTION)
            }
        deliver(districts, callback)
    }

    fun getCommunas(region: String, callback: GeographicCallback<List<CommunaDistritoResponse>>) =
        fetchDistricts(region, callback)

    private fun deliver(request: Single<List<CommunaDistritoResponse>>, callback: GeographicCallback<List<CommunaDistritoResponse>>) {
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }, { callback.onFailure(it.message.orEmpty()) })
        )
    }

    fun clear() = disposables.clear()

    private companion object {
        const val SORT_BY = "name"
        const val SORT_DIRECTION = "asc"
    }
}
