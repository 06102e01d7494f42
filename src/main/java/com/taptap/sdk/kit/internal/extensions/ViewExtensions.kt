/*
 * Shows or hides a view by setting its visibility. On a null view both do nothing.
 */
package com.taptap.sdk.kit.internal.extensions

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
