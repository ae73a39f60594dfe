package result

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] for the fragment's view: [action] gets each value while the view is at least
 * started, collection stops when it stops and starts again when it restarts, and it ends with the
 * view. Call it once the view exists (from onViewCreated on).
 */
fun <T> Fragment.collect(flow: Flow<T>, action: suspend (T) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value -> action(value) }
        }
    }
}
