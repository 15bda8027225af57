/*
 * Marker interface that adds nothing to ButtonDoneClickable and only gives that contract its own
 * name.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces

interface PickPhotoRecipientsClickListener: ButtonDoneClickable
