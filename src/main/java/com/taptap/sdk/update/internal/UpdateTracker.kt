package com.taptap.sdk.update.internal

import java.util.UUID

object UpdateTracker {
    /** The id of this app session: made once per process. */
    val sessionId: String = UUID.randomUUID().toString()
}
