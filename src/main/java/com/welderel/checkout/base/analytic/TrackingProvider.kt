/*
 * Names the destinations an analytics event can target, including AdobeEdge and All.
 */
package com.welderel.checkout.base.analytic

enum class TrackingProvider {
    Omniture,
    Firebase,
    All,
    AdobeEdge
}
