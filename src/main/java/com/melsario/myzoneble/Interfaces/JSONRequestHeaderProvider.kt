/*
 * Exposes request headers as a map from header name to value.
 */
package com.melsario.myzoneble.Interfaces

interface JSONRequestHeaderProvider {
    val headers: Map<String, String>
}
