/*
 * Joins a JSON object's entries as key=encoded-value pairs, e.g. {"a":"x y"} gives a=x+y.
 */
package com.draratix.android.sdk.model

object g {
    fun a(params: String) = org.json.JSONObject(params).let { o ->
        o.keys().asSequence().joinToString("&") { it + "=" + java.net.URLEncoder.encode(o.getString(it), "UTF-8") }
    }
}
