/*
 * One category as the network returns it and the cache holds it.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.usecases

data class OnDemandCategory(val refName: String, val name: String, val imageUrl: String)
