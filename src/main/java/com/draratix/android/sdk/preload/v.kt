package com.draratix.android.sdk.preload

import com.draratix.android.sdk.api.data.j
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.utility.j0

internal fun v.preloadMraidOffer(adJson: String, placementName: String, timeout: Long, catalogFrameParams: String) {
    val adResult = com.draratix.android.sdk.api.data.a.a.a(adJson, true, c)

    // Any parse result other than j0.b ends here, leaving an existing preload for this placement
    // untouched.
    if (adResult !is j0.b) return

    val ad = adResult.a as j

    val olderPlacement = e.c[placementName]
    when {
        // A matching g() value on the stored ad means the same offer, so only its timer is
        // re-armed and no new load starts.
        olderPlacement != null && olderPlacement.g?.c?.g() == ad.c.g() -> {
            val storedAd = olderPlacement.g ?: return

            // adding the refresh interval back to it
            olderPlacement.a(storedAd.c.f() * 1000)
            return
        }
        olderPlacement != null -> {
            e.a(placementName, true) // clean up the existing preloaded ad
        }
    }

    val preloadedMraidAd = e.f.a(e.b, placementName, timeout, e, e.e)
        .also { e.c[placementName] = it } // Placement is getting added to the preloadedMraidAds dictionary here.

    DraraTixLog.d("preloadMraidOffer for placement ${preloadedMraidAd.b}")

    preloadedMraidAd.g = ad
	preloadedMraidAd.i = false

    val url = ad.b
    // f() is scaled by 1000, so 30 becomes 30000.
    preloadedMraidAd.a(ad.c.f() * 1000)
    preloadedMraidAd.e.a(preloadedMraidAd.b)

    // Post the catalog frame parameters to the ad url and keep the load listener on the web view
    val webView = preloadedMraidAd.e
    // The parameters go out as a UTF-8 POST body, not in the URL.
    val postData = com.draratix.android.sdk.model.g.a(catalogFrameParams).toByteArray(Charsets.UTF_8)
    val loadListener = t(preloadedMraidAd)
    webView.b.postUrl(url, postData)
    webView.c = loadListener
}
