/*
 * The click, toolbar and error-view binding adapters. Kotlin bindings import them by name; Java
 * bindings call them as ViewUtils.x(...).
 */
@file:JvmName("ViewUtils")

package app.bindingadapters.click

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.solvelia.customviews.CustomToolbar
import com.solvelia.customviews.ErrorView
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit


// Clicks arriving within 1000 ms of the previous one are ignored.
@BindingAdapter("setClickListener")
fun setDebouncedClickListener(view: View, onClickListener: View.OnClickListener) {
    // The listener always receives the bound view, because clicks() emits no view of its own.
    val action = { onClickListener.onClick(view) }
    // throttleFirst passes a click and drops the rest until 1000 ms after it, so clicks at 0, 400
    // and 1100 ms fire at 0 and 1100. Each call adds a new subscription.
    view.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { action() }
}

/**
 * onClick receives the ErrorView itself as the clicked view.
 */
@BindingAdapter("onRetryClickListener")
fun setErrorRetryListener(errorView: ErrorView, onClickListener: View.OnClickListener) {
    errorView.setOnRetryClickListener { onClickListener.onClick(errorView) }
}

@BindingAdapter("setToolbarTitle")
fun setToolbarTitle(customToolbar: CustomToolbar, title: String?) {
    customToolbar.setTitle(title)
}

@BindingAdapter("setErrorText")
fun setErrorText(errorView: ErrorView, errorText: String?) {
    // A null errorText sets the TextView's text to null, which it shows as empty.
    errorView.layoutApiError.titleView.text = errorText
}

// Clicks arriving within 1000 ms of the previous one are ignored.
@BindingAdapter("setClickListener")
fun setDebouncedClickListener(viewGroup: ViewGroup, onClickListener: View.OnClickListener) {
    // A ViewGroup argument selects this overload by its static type; it behaves exactly like the
    // View version.
    val action = { onClickListener.onClick(viewGroup) }
    viewGroup.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { action() }
}

/**
 * Scans only indices 0 until length and throws NullPointerException naming the first null. For
 * example, length 3 over [a, null, null] reports index 1. Length 0 checks nothing, and a length
 * past the array size throws ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(length: Int, array: Array<Any?>) {
    for (index in 0 until length) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

fun setClickListener(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

fun setOnClick(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

fun setViewClickListener(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

fun setLayoutClickListener(viewGroup: ViewGroup, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(viewGroup, onClickListener)
}

fun setCardClickListener(viewGroup: ViewGroup, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(viewGroup, onClickListener)
}

fun setContainerClickListener(viewGroup: ViewGroup, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(viewGroup, onClickListener)
}

fun setOnSingleClickAddToCart(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

fun setOnSingleClickGoToProductDetail(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

fun setDebouncedAccessibleClickListener(view: View, onClickListener: View.OnClickListener) {
    setDebouncedClickListener(view, onClickListener)
}

/**
 * Forwards to setToolbarTitle, null title included.
 */
fun setTitle(customToolbar: CustomToolbar, title: String?) {
    setToolbarTitle(customToolbar, title)
}

/**
 * Both error-text aliases write into the same title view as setErrorText.
 */
fun setErrorMessage(errorView: ErrorView, errorText: String?) {
    setErrorText(errorView, errorText)
}

fun bindText(errorView: ErrorView, errorText: String?) {
    setErrorText(errorView, errorText)
}

/**
 * All three retry aliases end in setErrorRetryListener.
 */
fun setRetryListener(errorView: ErrorView, onClickListener: View.OnClickListener) {
    setErrorRetryListener(errorView, onClickListener)
}

fun setRetryClickListener(errorView: ErrorView, onClickListener: View.OnClickListener) {
    setErrorRetryListener(errorView, onClickListener)
}

fun setOnRetryClick(errorView: ErrorView, onClickListener: View.OnClickListener) {
    setErrorRetryListener(errorView, onClickListener)
}
