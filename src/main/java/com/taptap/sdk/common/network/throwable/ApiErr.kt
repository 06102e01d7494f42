/*
 * Turns server error strings into ApiErr values: four fixed singletons cover known codes, and
 * from() wraps any other text in UNKNOWN_ERROR.
 */
package com.taptap.sdk.common.network.throwable

interface ApiErr {
    val err: String

    object JSON_PARSE_ERROR:ApiErr{
        override val err: String = "json parse error"
    }
    object INVALID_TIME:ApiErr{
        override val err: String = "invalid_time"
    }
    object INVALID_CLIENT:ApiErr{
        override val err: String = "invalid_client"
    }
    object INVALID_REQUEST:ApiErr{
        override val err: String = "invalid_request"
    }
    /**
     * As a data class, two instances with the same text are equal.
     */
    data class UNKNOWN_ERROR(override val err: String) : ApiErr

    companion object {
        private val DEFINED = listOf(JSON_PARSE_ERROR, INVALID_TIME, INVALID_CLIENT, INVALID_REQUEST)

        fun from(error: String): ApiErr {
            // Matching is exact and case-sensitive, so "INVALID_TIME" becomes
            // UNKNOWN_ERROR("INVALID_TIME").
            return DEFINED.associateBy { it.err }[error] ?: UNKNOWN_ERROR(error)
        }
    }
}
