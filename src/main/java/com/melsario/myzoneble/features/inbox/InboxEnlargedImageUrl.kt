/*
 * Wraps the web address of one enlarged inbox image.
 */
package com.melsario.myzoneble.features.inbox

data class InboxEnlargedImageUrl(val url: String)
