/*
 * Carries two flags: whether an update finished, and whether it timed out.
 */
package com.melsario.myzoneble.features.inbox

data class InboxUpdateFinished(val finished: Boolean, val timeout: Boolean)
