/*
 * Holds a background and a text color as strings, both possibly null.
 */
package core.mobile.recommendation.model

data class Styles(
    val backgroundColor: String?,
    val textColor: String?
)
