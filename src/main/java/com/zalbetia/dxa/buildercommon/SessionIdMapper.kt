/*
 * A function object that maps a session to its session id string.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.internal.models.Session

internal object SessionIdMapper : (Session) -> String {
    override fun invoke(session: Session): String = session.sessionId
}
