/*
 * Generic ACTION_SEND sharing aimed at package com.twitter.android.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

class TwitterSharingPerformer : GenericIntentSharingPerformer("com.twitter.android")
