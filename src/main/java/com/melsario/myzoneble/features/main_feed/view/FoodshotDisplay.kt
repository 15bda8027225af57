/*
 * Holds one food photo's data, with mutable like and comment counts.
 */
package com.melsario.myzoneble.features.main_feed.view

open class FoodshotDisplay (
    val guid: String,
    val imageUrl: String,
    val comment: String,
    var likes: Int,
    var comments: Int,
    val dateTime: String
) {
}
