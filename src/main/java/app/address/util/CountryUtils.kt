/*
 * Small helpers: two extensions start collecting a StateFlow once the owner's lifecycle reaches
 * started, and three functions normalize or check nullable input.
 */
package app.address.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.StateFlow

/**
 * Uses the view lifecycle, so collection follows the fragment's view rather than the fragment
 * itself.
 */
fun Fragment.collectFragmentState(stateFlow: StateFlow<*>, collect: (value: Any?) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        stateFlow.collectLatest { collect(it) }
    }
}

fun ValidatePhoneActivity.collectActivityState(stateFlow: StateFlow<*>, collect: (value: Any?) -> Unit) {
    lifecycleScope.launchWhenStarted {
        stateFlow.collectLatest { collect(it) }
    }
}

/**
 * Null or blank input gives null; otherwise the string comes back unchanged, e.g. "  " gives null
 * and "ab" gives "ab".
 */
fun nullIfBlank(value: String?): String? = ((value).orEmpty().also {
    if (it.isBlank()) {
        return null
    }
})

/**
 * Null becomes 0; any other value is returned as is.
 */
fun Int?.orZero(): Int = ((this).also { if (it != null) return it } ?: 0)

fun isValidUuid(value: String?): Boolean {
    // Hex groups of 8-4-4-4-12 digits in either case; null is tested as empty and so fails.
    val pattern = "^([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})$"
    return Regex(pattern).matches((value).orEmpty())
}
