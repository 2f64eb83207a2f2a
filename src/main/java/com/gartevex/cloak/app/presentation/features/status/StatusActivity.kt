package com.gartevex.cloak.app.presentation.features.status

import android.os.Build
import android.text.Html
import android.text.Spanned

private const val BUTTON_THROTTLE_IN_MILLISECONDS: Long = 500
private const val COLOR_TRANSITION_DURATION = 750
private const val VPN_PERMISSIONS_RESULT_CODE = 1000

/**
 * On API 24 and above, this uses compact mode, which separates block elements with single line
 * breaks. Older versions use the legacy call.
 */
internal fun htmlText(text: String?): Spanned {
    val result: Spanned
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        result = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        result = Html.fromHtml(text)
    }
    return result
}
