package app.bindingadapters.click

import A1.n_2
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import app.ui5.ClickListener
import com.solvelia.customviews.CustomToolbar
import com.solvelia.customviews.ErrorView
import app.dialpad.M3_2

// Clicks arriving within 1000 ms of the previous one are ignored.
@BindingAdapter("setClickListener")
fun setDebouncedClickListener(view: View, onClickListener: View.OnClickListener) {
    // The bound view itself is passed to the listener, so the handler always receives the view the
    // attribute was set on.
    val action = { onClickListener.onClick(view) }
    n_2.F({ action() }, M3_2.a(view).T(1000L))
}

@BindingAdapter("onRetryClickListener")
fun setErrorRetryListener(errorView: ErrorView, onClickListener: ClickListener) {
    errorView.setOnRetryClickListener { onClickListener.onClick(errorView) }
}

@BindingAdapter("setToolbarTitle")
fun setToolbarTitle(customToolbar: CustomToolbar, title: String?) {
    customToolbar.setTitle(title)
}

@BindingAdapter("setErrorText")
fun setErrorText(errorView: ErrorView, errorText: String) {
    errorView.layoutApiError.titleView.text = errorText
}

// Clicks arriving within 1000 ms of the previous one are ignored.
@BindingAdapter("setClickListener")
fun setDebouncedClickListener(viewGroup: ViewGroup, onClickListener: View.OnClickListener) {
    // This overload lets the same attribute bind on containers, and the listener then receives the
    // group.
    val action = { onClickListener.onClick(viewGroup) }
    n_2.F({ action() }, M3_2.a(viewGroup).T(1000L))
}

/**
 * Checks only the first length entries and throws on the first null, naming its index; length must
 * not exceed array.size or indexing throws.
 */
fun checkElementsNotNull(length: Int, array: Array<Any?>) {
    for (index in 0 until length) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}
