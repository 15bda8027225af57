/*
 * Column names for the food_shots table. They are const because MainFeedDao concatenates them
 * inside annotation query strings, which accept only compile-time constants.
 */
package com.melsario.myzoneble.features.main_feed.db

object MainFeedFoodShotsColumns {

    const val USER_NAME = "user_name"
    const val USER_GUID = "user_guid"
    const val FOOD_GUID = "food_guid"
    const val DATE_TIME = "date_time"
    const val TITLE = "title"
    const val FOOD_DATE = "food_date"
    const val TIMESTAMP = "timestamp"
    const val FOOD_IMAGE_URL = "move_image_url"
    const val RANK = "rank"
    const val THIS_USER_MOVE = "this_user_guid"
    const val LIKES = "likes"
    const val COMMENTS = "comments"
    const val YOU_LIKE = "you_like"
}
