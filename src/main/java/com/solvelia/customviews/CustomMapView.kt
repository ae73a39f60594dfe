package com.solvelia.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * The map of the address screens (fragment_add_address_onboarding and the address bindings'
 * mapView): a Google Maps MapView that its fragment drives through the MapView lifecycle calls and
 * getMapAsync.
 */
class CustomMapView(
    context: Context,
    attrs: AttributeSet
) : MapView(context, attrs)
