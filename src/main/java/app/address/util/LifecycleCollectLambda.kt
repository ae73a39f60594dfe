/*
 * Runs distinct-filtered collection only while the fragment is at least STARTED. repeatOnLifecycle
 * cancels the collection when the fragment drops below that state and starts it again on return.
 */
package app.address.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class LifecycleCollectLambda<T>(
    private val fragment: AddressListFragment,
    private val flow: SharedFlow<T>,
    private val lastValue: Ref.ObjectRef<T?>,
    private val callback: (T) -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        // lastValue is created outside this block and survives each restart. A value emitted after
        // the fragment returns is therefore skipped if it equals the last one delivered. Calling
        // invoke inside apply uses the block's CoroutineScope as the extension receiver.
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            DistinctCollectLambda(flow, lastValue, callback).apply {
                invoke()
            }
        }
    }
}
