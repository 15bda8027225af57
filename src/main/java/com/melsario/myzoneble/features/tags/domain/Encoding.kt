/*
 * Swaps spaces for "%20" in tag names and derives a tag guid from the encoded name's bytes.
 */
package com.melsario.myzoneble.features.tags.domain

import com.melsario.myzoneble.util_providers.UUIDGenerator

const val replaceSpaceWith: String = "%20"

fun encodeTagName(tagName: String): String {
    return tagName.replace(" ", replaceSpaceWith)
}

fun generateGuidFromName(tagName: String): String {
    return UUIDGenerator.generateFromString(encodeTagName(tagName).toByteArray()).toString()
}
