/*
 * Provides setTextWatcher and three aliases that forward to it unchanged, so every binding name
 * installs the same watcher on the TextView.
 */
package app.ui5

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The bindings' text-change listeners: data binding's TextViewBindingAdapter.setTextWatcher with
 * the before-change and on-change listeners that the layouts bind, and no after-change or
 * two-way listener.
 */
object TextBindingAdapter {
    @JvmStatic
    fun setTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?
    ) {
        // The after-change and inverse-binding slots are null, so the watcher reports only the
        // before and on phases. The library tracks the watcher it added to the view, so a later
        // call replaces it rather than adding a second; with both listeners null, the old one is
        // only removed.
        TextViewBindingAdapter.setTextWatcher(view, before, on, null, null)
    }

    @JvmStatic
    fun bindTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?
    ) {
        setTextWatcher(view, before, on)
    }

    @JvmStatic
    fun setTextAlt(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?
    ) {
        setTextWatcher(view, before, on)
    }

    @JvmStatic
    fun bindEditText(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?
    ) {
        setTextWatcher(view, before, on)
    }
}
