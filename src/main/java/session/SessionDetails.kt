/*
 * Carries the identifier of a session as one immutable string.
 */
package session

data class SessionDetails(
    val sessionId: String
)
