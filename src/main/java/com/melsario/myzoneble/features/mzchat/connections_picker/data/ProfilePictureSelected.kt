/*
 * Carries the guid of the profile whose picture was selected.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.data

data class ProfilePictureSelected(val guid: String)
