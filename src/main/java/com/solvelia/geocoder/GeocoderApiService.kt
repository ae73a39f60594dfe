/*
 * Declares an empty interface with no members.
 */
package com.solvelia.geocoder

interface GeocoderApiService
