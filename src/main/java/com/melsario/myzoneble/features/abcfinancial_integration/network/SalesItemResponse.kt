/*
 * Wraps the parsed "items" array; a missing array leaves items null.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class SalesItemResponse(@SerializedName("items") var items: List<SalesItem>?) {}
