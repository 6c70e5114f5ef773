/*
 * Checks that re-preloading the same offer keeps the loaded entry, bad JSON leaves it in place, a
 * new offer id replaces it, and the entry expires after its 30-second refresh.
 */
package com.draratix.android.sdk.preload

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class vTest {
    @Test
    fun preloadMraidOffer() {
        val v = v(getApplication())
        fun preload(adJson: String) = v.preloadMraidOffer(adJson, "p", 9, "{}")
        val ad = """{"url":"u","id":"o1","refresh":30}"""
        preload(ad)
        val old = v.e.c["p"]!!
        // Fires the installed client's callback to mark old as loaded.
        old.e.c.onPageFinished(old.e.b, "")
        assertTrue(old.i)
        preload(ad)
        preload("{")
        assertSame(old, v.e.c["p"])
        preload(ad.replace("o1", "o2"))
        assertNotSame(old, v.e.c["p"])
        // Advancing 30 seconds lets the o2 preload's expiry run.
        idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(v.e.c["p"])
    }
}
