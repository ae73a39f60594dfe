/*
 * Holds a retry button's bound state, starting as "Retry" and not loading; the listener must be a
 * BaseViewHolder2 or construction throws.
 */
package app.dashboard

import androidx.databinding.ObservableField
import app.ui.base.BaseViewHolder2

class RetryButtonState(
        listener: Refreshable
){
    val label = ObservableField<String>()
    val loading = ObservableField(false)
    val listener = listener as BaseViewHolder2

    init {
        label.set("Retry")
        loading.set(false)
    }
}
