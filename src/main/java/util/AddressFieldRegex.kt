package util

// Character sets of the address form fields, as AddressComposeEditText filters them.
/** Street number in Chile: digits only. */
val clNumberRegex = Regex("^[0-9]*$")

/** Street number elsewhere: letters, digits and hyphens. */
val numberRegex = Regex("[\\p{L}\\p{N}-]*")

/**
 * Street line: letters, digits, space, '#', ',' and '-', at least one; a field that fails it is in error and keeps the
 * form from going on (the form filters keystrokes to the same characters, so an empty line is what fails).
 */
val extraFieldRegex = Regex("[\\p{L}\\p{N} #,-]+")

/** Reference line: the same characters, and none at all, as the reference is not a required field. */
val referenceFieldRegex = Regex("[\\p{L}\\p{N} #,-]*")
