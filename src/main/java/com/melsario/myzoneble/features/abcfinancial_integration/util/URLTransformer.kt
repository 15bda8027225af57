/*
 * Substitutes each {key} placeholder in the path with its parameter value, then prefixes the base;
 * unmatched placeholders stay literal.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.util

class URLTransformer(
    private val base: String,
    private val path: String,
    private val parameters: HashMap<String, String>) {

    fun generateURL(): String {

        var path = path

        parameters.forEach { (key, value) ->
            path = path.replace("{$key}", value)
        }

        return "${base}${path}"
    }
}
