package app.injection

import app.database.HomeDataStore
import app.favorites.ResultDispatcher
import io.reactivex.functions.Function
import app.home.ErrorState
import app.home.ErrorType
import app.home.FunctionAdapter2
import app.home.IdleState
import app.home.LambdaDispatcher
import app.home.ResultSource
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.database.local.model.VendorHomeContent
import com.solvelia.ui.home.model.HomeItemModel
import remoteconfig.RemoteConfigManager
import io.reactivex.Observable

/**
 * Maps a VendorHomeContent to a result state; INSTANCE must hold a HomeDataStore and bookId a
 * RemoteConfigManager before apply runs, or the casts throw ClassCastException.
 */
class HomeContentFilter : Function<Any, Any> {
    @JvmField
    var INSTANCE: Any? = null

    @JvmField
    var availableFiles: Any? = null

    @JvmField
    var bookId: Any? = null

    @JvmField
    var downloaders: Any? = null

    constructor()

    override fun apply(vendorHomeContent: Any): Any {
        val content = vendorHomeContent as VendorHomeContent
        val homecont: Collection<*>? = content.homecont
        // Null or empty home content yields an ErrorState of type SERVER, and nothing is
        // stored.
        if (homecont != null && !homecont.isEmpty()) {
            val list = ArrayList<HomeItemModel>()
            val homecont1: Iterable<*>? = content.homecont
            var filtered: List<Any?>? = null
            if (homecont1 != null) {
                val matching = ArrayList<Any?>()
                for (element in homecont1) {
                    val homeContentList = element as HomeContentList
                    // The promotion config is read again for each element; a null config or null
                    // componentType makes matches null, which counts as no match, so the element
                    // is dropped.
                    val componentType: List<String>? =
                        (this.bookId as RemoteConfigManager).getPromotionTypeConfig()?.componentType
                    val matches: Boolean? = componentType?.contains(homeContentList.contentType)
                    // Example: componentType ["banner"] with elements of contentType "banner" and
                    // "grid" keeps only the "banner" element.
                    if (matches ?: false) {
                        matching.add(element)
                    }
                }
                filtered = matching
            }
            // The filtered subset is kept in downloaders, while the full homecont is what gets
            // emitted below.
            this.downloaders = filtered ?: emptyList<Any?>()
            // With no scheduler, fromIterable emits synchronously inside subscribe, so whatever
            // the onNext consumer adds to list is present before IdleState wraps it.
            Observable.fromIterable(content.homecont)
                .subscribe(
                    FunctionAdapter2(7, ResultDispatcher(11, this, list)),
                    FunctionAdapter2(8, LambdaDispatcher(3))
                )
            (this.INSTANCE as HomeDataStore).insertVendorHomeContent(content)
            return IdleState(list)
        }
        return ErrorState("", ErrorType.SERVER, null, null, null, null)
    }
}
