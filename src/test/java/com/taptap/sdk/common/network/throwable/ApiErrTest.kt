/*
 * Checks that ApiErr.from returns the shared INVALID_TIME and INVALID_REQUEST objects only for
 * their exact lowercase texts.
 */
package com.taptap.sdk.common.network.throwable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ApiErrTest {

    @Test
    fun fromMapsDefinedTextsExactlyAndKeepsOthers() {
        assertSame(ApiErr.INVALID_TIME, ApiErr.from("invalid_time"))
        assertSame(ApiErr.INVALID_REQUEST, ApiErr.from("invalid_request"))
        assertEquals(ApiErr.UNKNOWN_ERROR("server_busy"), ApiErr.from("server_busy"))
        // Matching is case-sensitive: the uppercase text is not mapped to a defined error and
        // comes back wrapped in UNKNOWN_ERROR.
        assertEquals(ApiErr.UNKNOWN_ERROR("INVALID_CLIENT"), ApiErr.from("INVALID_CLIENT"))
    }
}
