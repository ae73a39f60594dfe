/*
 * Builds an Observable of vendor home content for one vendorId, in one of two modes chosen by
 * which constructor created the object. Mode 0 ignores its String input and reads the local store,
 * emitting a placeholder when nothing is stored. Mode 1 takes existing content and either emits it
 * again or falls back to the remote API service.
 */
package app.functions2

import com.solvelia.ui.vendorhome.VendorHomeRepository
import com.solvelia.database.local.model.VendorHomeContent
import com.solvelia.ui.vendorhome.VendorHomeApiService
import app.database.HomeDataStore
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class VendorHomeFetcher : Function1<Any?, Any?> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val source: VendorHomeRepository

    @JvmField
    val vendorId: String

    // Loads the stored vendor home content, or an empty one when none is stored.
    constructor(source: VendorHomeRepository, vendorId: String) {
        caseIndex = 0
        this.source = source
        this.vendorId = vendorId
    }

    // Reuses the given content when it belongs to the vendor, otherwise fetches it from the API.
    constructor(vendorId: String, source: VendorHomeRepository) {
        caseIndex = 1
        this.vendorId = vendorId
        this.source = source
    }

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                input as String
                val store = source.dbHelper
                // A missing entry yields a placeholder VendorHomeContent instead of an empty
                // stream, so subscribers always receive one item.
                return if (store.findVendorHomeContent(vendorId) == null) {
                    Observable.just(VendorHomeContent(""))
                } else {
                    Observable.just(source.dbHelper.findVendorHomeContent(vendorId))
                            .subscribeOn(Schedulers.io())
                }
            }
            else -> {
                val content = input as VendorHomeContent
                val identifier = content.identifier
                // A match means the content already belongs to this vendor. For example,
                // identifier "v1" with vendorId "v1" emits it again with no network call, while
                // any mismatch subscribes to the API request on the io scheduler.
                return if (identifier == vendorId) {
                    Single.just(content).toObservable()
                } else {
                    source.apiService.getVendorHomeContent(vendorId).toObservable()
                            .subscribeOn(Schedulers.io())
                }
            }
        }
    }
}
