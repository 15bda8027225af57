/*
 * One result row: an app feature plus the term it matched, or null when its name matched.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

import com.melsario.myzoneble.features.searchglobal.AppFeature

data class AppFeatureDisplay(val appFeature: AppFeature, val feature: String?)
