/*
 * Carries one session identifier as an immutable value that is compared by its content.
 */
package session.state

data class SessionDetails(
    val sessionId: String
)
