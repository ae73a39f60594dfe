package app.injection

import com.solvelia.ui.home.HomeApiService
import mappers.HomeContentMapper
import repository.HomeRepository
import io.reactivex.Observable
import rxutil.Logger2
import core.mobile.common.rx.SchedulingStrategyFactory
import app.home.LoadingState
import transformers.ComposeTransformer

/**
 * The four untyped fields take different roles per constructor and method, and each method casts
 * them to the type it expects.
 */
public class AppComponentHolder {
    @JvmField
    public var context: Any? = null
    @JvmField
    public var requestId: Any? = null
    @JvmField
    public var defaultExtras: Any? = null
    @JvmField
    public var lock: Any? = null

    public constructor()

    public fun getHomeContent(country: String, entryID: String): Observable<*> {
        // LoadingState is emitted first, before the mapped response.
        val loading = Observable.just(LoadingState())
        val repository = context as HomeRepository
        val observable = (repository.apiService as HomeApiService).getHomeContentFullData(entryID).toObservable()
            .map(requestId as HomeContentMapper).startWith(loading)
            .compose(ComposeTransformer(12))
        return Logger2.applyStrategy(lock as SchedulingStrategyFactory, observable, "compose(...)")
    }

}
