/*
 * Keeps preloaded WebViews per placement name in q's map, each wrapped in an s that schedules its
 * own removal and WebView destruction on a main-looper handler, using itself as the message token
 * so q.a can cancel that timer.
 */
package com.draratix.android.sdk.preload

import android.content.Context
import android.os.Handler
import android.webkit.WebView

class v(val c: Context) {
    val e = q(c, Handler(android.os.Looper.getMainLooper()))
}

class q(val b: Context, val e: Handler) {
    val c = HashMap<String, s>()
    val f = r()
    fun a(placementName: String, destroy: Boolean) {
        val preload = c.remove(placementName) ?: return
        // Drops the expiry that s.a posted under this token, so a removed preload is not removed
        // again later.
        e.removeCallbacksAndMessages(preload)
        if (destroy) preload.e.b.destroy()
    }
}

class r {
    fun a(context: Context, placementName: String, timeout: Long, store: q, handler: Handler) =
        s(placementName, u(WebView(context)), store, handler)
}

class s(val b: String, val e: u, val store: q, val handler: Handler) {
    var g: com.draratix.android.sdk.api.data.j? = null
    var i = false
    fun a(ms: Long) {
        // Rescheduling replaces any earlier expiry instead of stacking timers.
        handler.removeCallbacksAndMessages(this)
        handler.postDelayed({ store.a(b, true) }, this, ms)
    }
}

class u(val b: WebView) {
    var c by b::webViewClient
    fun a(placementName: String) { b.settings.javaScriptEnabled = true }
}

class t(val preload: s) : android.webkit.WebViewClient() {
    /**
     * Records that the page loaded, so callers can tell a finished preload.
     */
    override fun onPageFinished(view: WebView, url: String) { preload.i = true }
}
