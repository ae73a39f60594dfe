package app.address.util

data class Success<out T>(val data: T) : Marker
