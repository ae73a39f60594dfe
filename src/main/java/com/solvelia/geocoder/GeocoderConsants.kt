/*
 * Holds the base endpoint URLs for the web geocoding and places-autocomplete services as
 * compile-time constants.
 */
package com.solvelia.geocoder

interface GeocoderConsants {

    companion object {
        const val MAPS_API_BASE_URL = "https://maps.googleapis.com/maps/api/geocode/json"
        const val PLACES_API_BASE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/json"
    }
}
