package app.address.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import kotlin.jvm.internal.Ref
import app.repo.C_2
import um.i0_2

class LifecycleCollectLambda<T>(
    private val fragment: AddressListFragment,
    private val flow: i0_2<T>,
    private val lastValue: Ref.ObjectRef<T?>,
    private val callback: (T) -> Unit
) {
    suspend fun C_2.invoke() {
        // Collects only while STARTED; stopping cancels it, restarting collects again, and the
        // shared lastValue stops unchanged values from replaying.
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            DistinctCollectLambda(flow, lastValue, callback).apply {
                invoke()
            }
        }
    }
}
