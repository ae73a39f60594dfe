/*
 * Immutable named boolean value, compared by its name and value together.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
