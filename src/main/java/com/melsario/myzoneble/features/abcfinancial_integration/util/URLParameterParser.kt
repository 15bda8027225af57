package com.melsario.myzoneble.features.abcfinancial_integration.util

class URLParameterParser(private val url: String) {

    fun getParameters(): HashMap<String, String> {

        val result = HashMap<String, String>()

        val indexOfTheQuestionMark = url.indexOf("?")
        if(indexOfTheQuestionMark < 0) return result

        // Turning '?' into '&' lets the first pair be cut like the others.
        val fragment = url
            .slice(indexOfTheQuestionMark..url.length - 1)
            .replaceFirst("?", "&")

        if(fragment.isEmpty()) return result

        var endIndex = fragment.length
        // Example: "?a=1&bb=22" gives {a=1, bb=22}. Pairs shorter than three characters are skipped. A key
        // repeated earlier in the URL overwrites a later one.
        var startIndex = fragment.length - 1

        // Walk backwards, cutting a "key=value" pair at each '&'
        do {
            val prefix = startIndex
            if(fragment[prefix] == '&') {
                val suffix = fragment.substring(prefix, endIndex).drop(1)
                val keyIndex = suffix.indexOf("=")
                if(suffix.length >= 3 && keyIndex >= 0) {
                    val key = suffix.substring(0, keyIndex)
                    // Only the first '=' splits key from value.
                    val value = suffix.substring(keyIndex + 1, suffix.length)
                    result[key] = value
                }

                endIndex = prefix
            }
        } while (--startIndex >= 0)

        return result
    }
}
