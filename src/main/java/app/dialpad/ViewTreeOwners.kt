/*
 * Holds a single mutable process-wide flag, initially false.
 */
package app.dialpad

object ViewTreeOwners {
    var initialized = false
}
