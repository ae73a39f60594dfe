package app.address.util

/** The date formatter of the order and checkout screens: [DateFormatter2], under the name they import. */
typealias DateFormatter = DateFormatter2
