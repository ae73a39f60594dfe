package flows

import com.solvelia.database.local.model.SellerHomeContent
import io.reactivex.Observable

/**
 * The last step of the seller home load (HomeViewModel.loadEntries, [stage] 2): the loaded content
 * is keyed by the content id [entryId] it was asked for, the key under which the home database
 * stores it and SellerHomeLoader finds it again.
 */
class FlowCallback(private val entryId: String, private val stage: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        Observable.just((value as SellerHomeContent).copy(identifier = entryId))
}
