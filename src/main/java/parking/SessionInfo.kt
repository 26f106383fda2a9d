/*
 * Plain session record with an id and two flags; instances compare by identity.
 */
package parking

class SessionInfo(val sessionId: String, val isPrimary: Boolean, val isExtended: Boolean)
