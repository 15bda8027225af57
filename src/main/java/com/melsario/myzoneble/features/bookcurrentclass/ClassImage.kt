/*
 * Holds a class's image choices, including a required fallback URL.
 */
package com.melsario.myzoneble.features.bookcurrentclass

data class ClassImage(val imageUrl: String?, val coachUserGuid: String?, val defaultImageUrl: String)
