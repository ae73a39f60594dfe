package entrysearch

import com.solvelia.database.local.model.VendorHomeContent
import io.reactivex.Observable

/**
 * A step of the vendor home load ([kind] 4): the content that came back is keyed by the entry id
 * it was loaded for, so that the next load of the same vendor finds it in the store and reuses it.
 */
class ComponentSearch(private val entryId: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        val homeContent = content as VendorHomeContent
        return Observable.just(
            if (homeContent.identifier == entryId) homeContent else homeContent.copy(identifier = entryId)
        )
    }
}
