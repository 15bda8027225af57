/*
 * Kinds of dialog fragment that DialogFragmentsLiveData can signal; TUTORIAL is the only one.
 */
package com.melsario.myzoneble.live_data.dialog_fragments_live_data

enum class DialogFragmentType() {
    TUTORIAL()
}
