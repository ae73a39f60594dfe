package common

/**
 * An id or text field that holds a value: neither null nor blank (the address forms check their
 * political ids this way before an address counts as complete).
 */
fun String?.isValid(): Boolean = !isNullOrBlank()
