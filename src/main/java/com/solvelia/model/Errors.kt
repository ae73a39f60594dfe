/*
 * Error entry with a nullable code and message, both defaulting to empty.
 */
package com.solvelia.model

class Errors {
    val code: String? = ""
    val message: String? = ""
}
