package bindingadapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Visibility, enabled state and list adapters that the generated bindings call for their
 * binding expressions.
 */
object ViewBindingAdapters {

    /** Shows the view only when every condition holds; otherwise it is gone. */
    @JvmStatic
    fun setVisibleIfAll(view: View, vararg conditions: Boolean) {
        view.visibility = if (conditions.all { it }) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** A progress view shows while loading and is gone after. */
    @JvmStatic
    fun showLoading(view: View, loading: Boolean) {
        view.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** A Group passes the visibility on to the views it references. */
    @JvmStatic
    fun setgroupVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun setViewVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun addAdapterItems(recyclerView: RecyclerView, items: List<Any?>?) {
        @Suppress("UNCHECKED_CAST")
        app.address.util.addAdapterItems(recyclerView, items?.let { ArrayList(it) as ArrayList<Any> })
    }
}
