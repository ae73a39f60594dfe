/*
 * A callback for a grid's "see more" action, giving the widget name and a product-id query.
 */
package com.welderel.base.views.reco

interface RecoGridViewListener {
    fun onSeeMoreClicked(widgetName: String, productIdsQuery: String)
}
