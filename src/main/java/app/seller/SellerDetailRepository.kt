package app.seller

import app.rx.android.AndroidSchedulers
import app.rx.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory
import app.ui.base.Observable
import java.util.ArrayList

class SellerDetailRepository (val sellerApiFetcher: SellerDataSource) {
    val schedulers = SchedulingStrategyFactory(
            Schedulers.newThread(),
            AndroidSchedulers.mainThread()
    )

    /**
     * Emits Loading first, then Idle with the response.
     */
    fun fetchSellerDetails(sellerIds: ArrayList<String>): Observable<SellerState> {
        return sellerApiFetcher.sellerApiService
                .getSellerDetails(sellerIds)
                .toObservable()
                .map<SellerState> { response -> Idle(response) }
                .startWith(Observable.just(Loading()))
                .compose { upstream -> upstream.onErrorReturn { error -> SellerResult.postFailure(error) } }
                .compose(schedulers.compose())
    }
}
