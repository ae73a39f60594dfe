package components

/** A coordinate that was never set: CreateAddressMapViewModel.addressLatLng reads missing ones as 0.0. */
fun Double.isEmptyCoordinate(): Boolean = this == 0.0
