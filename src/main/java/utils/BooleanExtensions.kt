package utils

/** A nullable flag read as a plain one: only true is true, false and null are false. */
fun Boolean?.isTrue(): Boolean = this == true
