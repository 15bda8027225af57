/*
 * Builds full request URLs from the WebUrls prefix plus a path and an optional encoded query
 * string, and wraps JSON text as a request body.
 */
package com.melsario.myzoneble.Retrofit.general

import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.RequestBody
import com.melsario.myzoneble.Staticts.WebUrls

fun getFullUrl(webUrl: String): String {
    return WebUrls.getMyzonePrefix() + webUrl
}

fun getFullUrl(webUrl: String, queries: Map<String, String>): String {
    return WebUrls.getMyzonePrefix() + webUrl + queries.queriesToUrl()
}

/**
 * Only values are URL-encoded and keys go in raw; an empty map gives an empty string, and a=x y,
 * b=1 gives ?a=x+y&b=1.
 */
private fun Map<String, String>.queriesToUrl(): String {
    val keys = keys.toList()

    return StringBuilder().apply {
        if (keys.isNotEmpty())
            append("?${keys[0]}=${URLEncoder.encode(this@queriesToUrl[keys[0]], "UTF-8")}")

        keys.drop(1).forEach {
            append("&$it=${URLEncoder.encode(this@queriesToUrl[it], "UTF-8")}")
        }
    }.toString()
}

fun getRequestBody(json: String): RequestBody {
  return RequestBody.create(
      MediaType.parse("application/json; charset=utf-8"),
      json)
}
