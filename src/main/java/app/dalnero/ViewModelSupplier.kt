package app.dalnero

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.solvelia.ui.dalnero.ShippingPromotionalComponent

/**
 * Lazy initializers for [ShippingPromotionalComponent]: kind 0 resolves the
 * [DalneRoViewModel] through the view tree's store owner (null when the view
 * has none), any other kind returns a view-tree lookup on the component.
 */
class ViewModelSupplier(
    val component: ShippingPromotionalComponent,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Null when no ancestor view holds a store owner. Otherwise the provider returns the
            // same instance for repeated calls on one owner.
            0 -> component.findViewTreeViewModelStoreOwner()?.let { owner ->
                ViewModelProvider(owner, component.viewModelProviderFactory)[DalneRoViewModel::class.java]
            }
            else -> component.findViewTreeLifecycleOwner()
        }
    }
}
