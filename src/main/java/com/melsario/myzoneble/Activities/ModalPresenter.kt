/*
 * Lets a caller show a fragment as a modal and dismiss it.
 */
package com.melsario.myzoneble.Activities

import androidx.fragment.app.Fragment

interface ModalPresenter {
    fun displayModal(fragment: Fragment)
    fun dismissModal()
}
