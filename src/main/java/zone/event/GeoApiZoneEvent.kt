package zone.event

import app.address.util.Success

/*
 * The zone event that the zone view model emits once a zone is settled without an address form
 * request (the region it carries): the address screens' collectors take it as a Success.
 */
typealias GeoApiZoneEvent = Success
