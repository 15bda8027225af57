/*
 * Generic ACTION_SEND sharing aimed at package com.whatsapp, with the inherited validation.
 */
package com.melsario.myzoneble.features.sharing_panel.sharing_performers

class WhatsappSharingPerformer : GenericIntentSharingPerformer("com.whatsapp")
