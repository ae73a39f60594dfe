package com.solvelia.geocoder

interface GeocoderConsants {

    /**
     * Base endpoints of the web geocoding and place autocomplete services, both returning JSON.
     */
    companion object {
        val MAPS_API_BASE_URL = System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/geocode/json"
        val PLACES_API_BASE_URL = System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/place/autocomplete/json"
    }
}
