package app.address.util

import app.repo.C_2
import um.i0_2
import um.v_2

class FlowCollectLauncher<T>(
    private val flow: i0_2<T>,
    private val callback: (T) -> Unit
) {
    suspend fun C_2.invoke() {
        // Every emission reaches the callback, repeats included; nothing is deduplicated here.
        v_2.i(flow, CallbackForwarder(callback)::forward)
    }
}
