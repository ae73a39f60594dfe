/*
 * Callbacks that report clicks, selection changes and focus changes, each keyed by a label.
 */
package com.welderel.checkout.shipping.address.customviews

interface CustomComponentListener {
    fun onClick(label: String)
    fun onSelectionChanged(label: String)
    fun onFocusChanged(label: String, hasFocus: Boolean)
}
