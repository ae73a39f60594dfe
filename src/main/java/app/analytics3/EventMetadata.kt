/*
 * Immutable record pairing a session id and timestamp with custom keys.
 */
package app.analytics3

data class EventMetadata(val sessionId: String, val timestamp: Long, val additionalCustomKeys: Map<Any?, Any>)
