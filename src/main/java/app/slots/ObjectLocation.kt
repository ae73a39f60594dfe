/*
 * Pairs a group index with an optional data offset.
 */
package app.slots

data class ObjectLocation(val group: Int, val dataOffset: Int?)
