/*
 * Sealed root of the global search view states, so a when expression can cover every subtype.
 */
package com.melsario.myzoneble.features.searchglobal

sealed class GlobalSearchViewData
