/*
 * Response wrapper in which both the list and its entries may be null.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import com.google.gson.annotations.SerializedName

data class OnDemandCategoriesApi(@SerializedName("categories") val categories: List<Category?>?)
