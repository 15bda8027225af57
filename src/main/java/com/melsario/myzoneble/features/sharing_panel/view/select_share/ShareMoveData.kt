/*
 * Holds one move's details in a single shape for sharing, whatever move type they came from. The
 * photo, the encoded image and the per-zone minutes may be null.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import com.example.zones.Zones

/**
 * Both image fields are nullable, so a consumer can fall back from one to the other or show
 * neither.
 */
data class ShareMoveData(val moveGuid : String,
                         val userName : String,
                         val moveName : String,
                         val photoUrl: String?,
                         val encodedImagePar: String?,
                         val date: String,
                         val meps: Int,
                         val calories: Int,
                         val time: String,
                         val averageEffort: String,
                         val zone: Zones,
                         val timeInZones:  List<Int>?)
