/*
 * User profile reduced to the product field, which keeps its default when omitted.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyUserProfileRes(@SerializedName("product")
                                 var product: String = "")
