/*
 * Parses an ad JSON string into j0.b wrapping a j (url plus a k of id and refresh), or into j0.a
 * when parsing fails.
 */
package com.draratix.android.sdk.api.data

import com.draratix.android.sdk.utility.j0

class j(val b: String, val c: k)

class k(val id: String, val refresh: Long) {
    fun g() = id
    fun f() = refresh
}

class a {
    companion object a {
        fun a(json: String, b: Boolean, c: android.content.Context): j0 = try {
            val o = org.json.JSONObject(json)
            // A missing key or a non-numeric refresh also throws JSONException and so gives j0.a.
            j0.b(j(o.getString("url"), k(o.getString("id"), o.getLong("refresh"))))
        } catch (e: org.json.JSONException) {
            j0.a
        }
    }
}
