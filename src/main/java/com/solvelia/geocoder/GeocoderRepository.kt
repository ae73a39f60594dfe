/*
 * Turns fetcher lookups into view-state streams for the UI. Each method converts the Single's
 * address list with GeocoderViewStateConverter and puts a Loading state in front of it. It then
 * applies GeocoderErrorStateConvertor and a scheduling transformer. Subscribers therefore see
 * Loading first and then the converted result.
 */
package com.solvelia.geocoder

import io.reactivex.android.schedulers.AndroidSchedulers
import com.solvelia.geocoder.viewstate.geocoder.GeocoderErrorStateConvertor
import com.solvelia.geocoder.viewstate.geocoder.GeocoderResultViewState
import com.solvelia.geocoder.viewstate.geocoder.GeocoderViewStateConverter
import app.data.repository.DataManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.belnefen.rx.SchedulingStrategy

class GeocoderRepository(
    val dataManager: DataManager,
    val geocoderApiFetcher: GeocoderApiFetcher
) {

    fun getAddress(address: String): Observable<GeocoderResultViewState> {
        return geocoderApiFetcher.getAddress(address)
            .toObservable()
            .map(GeocoderViewStateConverter())
            .startWith(Observable.just(GeocoderResultViewState.Loading("Loading")))
            .compose(GeocoderErrorStateConvertor())
            // Subscribe on a new thread, deliver results on the main thread
            .compose(SchedulingStrategy(Schedulers.newThread(), AndroidSchedulers.mainThread()))
    }

    fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double
    ): Observable<GeocoderResultViewState> {
        return geocoderApiFetcher.getAddressFromLatLng(latitude, longitude)
            .toObservable()
            .map(GeocoderViewStateConverter())
            .startWith(Observable.just(GeocoderResultViewState.Loading("Loading")))
            .compose(GeocoderErrorStateConvertor())
            // Subscribe on a new thread, deliver results on the main thread
            .compose(SchedulingStrategy(Schedulers.newThread(), AndroidSchedulers.mainThread()))
    }
}
