/*
 * Wraps a single nullable id, so equality compares only that id.
 */
package core.mobile.recommendation.model

data class VisibleFields(
    val id: String?
)
