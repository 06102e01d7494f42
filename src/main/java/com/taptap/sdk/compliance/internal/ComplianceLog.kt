/*
 * Logs compliance messages at info level under one fixed tag.
 */
package com.taptap.sdk.compliance.internal

import android.util.Log

private const val TAG = "TapCompliance"

internal fun logInfo(message: String) {
    Log.i(TAG, message)
}
