package com.taptap.sdk.compliance.bean

/**
 * The player's real-name state.
 */
enum class IdentityVerifyState {
    VERIFIED,
    UNDER_REVIEW,
    UNVERIFIED
}
