/*
 * Result type where b carries a value and a marks failure, plus a tagged debug logger.
 */
package com.draratix.android.sdk.utility

sealed class j0 {
    class b(val a: Any) : j0()
    object a : j0()
}

object DraraTixLog {
    fun d(message: String) = android.util.Log.d("DraraTix", message)
}
