/*
 * Exposes home content as an observable: its collaborators sit in untyped public fields that must
 * be set first, and getHomeContent casts them to a repository, a mapper and a scheduling factory,
 * then fetches by entry ID and maps the result.
 */
package app.injection

import com.solvelia.ui.home.HomeApiService
import mappers.HomeContentMapper
import homerepository.HomeRepository
import io.reactivex.Observable
import core.mobile.common.rx.SchedulingStrategyFactory
import app.home.LoadingState
import app.transform.AppHelper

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
        val loading = Observable.just(LoadingState())
        val repository = context as HomeRepository
        // A LoadingState is emitted before the fetched content; a null or mistyped field makes its
        // cast throw.
        val observable = repository.homeApiFetcher.homeApiService.getHomeContentFullData(entryID).toObservable()
            .map(requestId as HomeContentMapper).startWith(loading)
            .compose(AppHelper(12))
        return observable.compose((lock as SchedulingStrategyFactory).create<Any?>())
    }

}
