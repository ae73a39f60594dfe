package util

// Character sets of the address form fields, as AddressComposeEditText filters them.
/** Street number in Chile: digits only. */
val clNumberRegex = Regex("^[0-9]*$")

/** Street number elsewhere: letters, digits and hyphens. */
val numberRegex = Regex("[\\p{L}\\p{N}-]*")

/** Extra address lines: letters, digits, space, '#', ',' and '-'. */
val extraFieldRegex = Regex("[\\p{L}\\p{N} #,-]*")
