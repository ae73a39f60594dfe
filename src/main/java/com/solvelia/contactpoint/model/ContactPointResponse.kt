/*
 * Holds one response whose results field carries a list of ContactPoint entries.
 */
package com.solvelia.contactpoint.model

data class ContactPointResponse (
    val results: List<ContactPoint>
)
