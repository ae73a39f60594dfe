/*
 * Loads seller details and exposes each request as a stream of SellerState values. It also reads
 * the selected store from remote config.
 */
package app.seller

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.scheduling.SchedulingStrategyFactory
import io.reactivex.Observable
import java.util.ArrayList

class SellerDetailRepository (val sellerApiFetcher: SellerDataSource, private val remoteConfig: remoteconfig.RemoteConfigManager) {
    /**
     * Built from a new-thread scheduler and the Android main-thread scheduler, and applied to
     * every fetch stream.
     */
    val schedulers = SchedulingStrategyFactory(
            Schedulers.newThread(),
            AndroidSchedulers.mainThread()
    )

    /** The store the app sells from (the country's store model in remote config: name, image). */
    fun getSelectedStore() = remoteConfig.storeModel

    /**
     * Emits Loading first and then Idle with the response. startWith comes before onErrorReturn,
     * so a failure follows Loading as a final state from SellerResult.postFailure and does not
     * reach subscribers as an error.
     */
    internal fun fetchSellerDetails(sellerIds: ArrayList<String>): Observable<SellerState> {
        return sellerApiFetcher.sellerApiService
                .getSellerDetails(sellerIds)
                .toObservable()
                .map<SellerState> { response -> Idle(response) }
                .startWith(Observable.just(Loading()))
                .compose { upstream -> upstream.onErrorReturn { error -> SellerResult.postFailure(error) } }
                .compose(schedulers.compose())
    }
}
