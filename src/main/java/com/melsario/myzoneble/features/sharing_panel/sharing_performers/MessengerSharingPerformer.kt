/*
 * Generic ACTION_SEND sharing aimed at package com.facebook.orca.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

class MessengerSharingPerformer : GenericIntentSharingPerformer("com.facebook.orca")
