/*
 * Supplies seller home content as an RxJava Observable, and the constructor's argument order
 * chooses the source. Built with the service container first, it reads the local store and ignores
 * its input. Built with the id first, it reuses the incoming content when the identifier matches
 * and otherwise fetches it remotely.
 */
package app.home

import com.solvelia.database.local.model.SellerHomeContent
import com.solvelia.ui.home.SellerHomeApiService
import app.database.HomeDataStore
import app.services.ServiceContainer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Loads seller home content, from the local store or the remote service.
 */
class SellerHomeLoader : (Any?) -> Any {

    private var mode: Int = 1
    private var sellerId: String? = null
    private var refs: ServiceContainer? = null

    constructor(contentId: String?, callbacks: ServiceContainer) { mode = 1; sellerId = contentId; refs = callbacks }
    constructor(callbacks: ServiceContainer, contentId: String?) { mode = 0; refs = callbacks; sellerId = contentId }

    override fun invoke(value: Any?): Any = when (mode) {
        // A missing stored record yields content with an empty identifier. Only the found-record
        // path is subscribed on the IO scheduler, and the store lookup itself runs on the calling
        // thread.
        0 -> if ((refs!!.dbHelper as HomeDataStore).findSellerHomeContent(sellerId!!) == null) {
            Observable.just(SellerHomeContent(""))
        } else Observable.just((refs!!.dbHelper as HomeDataStore).findSellerHomeContent(sellerId!!))
            .subscribeOn(Schedulers.io())
        else -> {
            if ((value as SellerHomeContent).identifier == sellerId) Single.just(value).toObservable()
            else (refs!!.supportComponent as SellerHomeApiService).getSellerHomeContent(sellerId!!)
                .toObservable()
                .subscribeOn(Schedulers.io())
        }
    }
}
