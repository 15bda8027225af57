/*
 * Screen where the user types a belt serial number and asks to register it. A text watcher keeps
 * the field in the form "SN-" followed by digits. The button sends the digits without that prefix
 * to the view model. Two observers react to the results: a valid result closes the screen, an
 * invalid one shows an error label, and error text appears as a toast. The view model is injected
 * in onViewCreated, so it must not be used before then.
 */
package com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.Navigation

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentAddMyzoneDevice : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IAddMyzoneDeviceViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as MZApplication).inject(this)
        val editTextBeltNumber = view.findViewById<EditText>(R.id.editTextBeltNumber)

        editTextBeltNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Keeps the cursor out of the prefix once the text is longer than two characters, and
            // rebuilds the text whenever the prefix is gone; for example, deleting the dash from
            // "SN-12" gives "SN12", which becomes "SN-12". setText fires this callback again, but
            // the rebuilt text starts with "SN-", so it does not repeat.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val selectionStart = editTextBeltNumber.selectionStart
                if (selectionStart < 3 && s?.length ?: 0 > 2) {
                    editTextBeltNumber.setSelection(3)
                }

                if (s?.toString()?.startsWith("SN-") == false) {
                    editTextBeltNumber.setText("SN-${s.filter { it.isDigit() }}")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        editTextBeltNumber.setSelection(3)

        viewModel.getBeltNumberValidLiveData().observe(viewLifecycleOwner) {
            if (it.second.valid) {
                serialNumberValid(it.first)
            } else {
                serialNumberInvalid(it.second.reason)
            }
        }

        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        view.findViewById<Button>(R.id.buttonRegisterDevice).setOnClickListener {
            // drop(3) removes the "SN-" prefix, so "SN-1234" sends "1234".
            viewModel.checkAndSetBeltNumber(editTextBeltNumber.text.toString().drop(3))
        }
    }

    private fun serialNumberValid(serialNumber: String) {
        Navigation.findNavController(requireView()).popBackStack()
    }

    private fun serialNumberInvalid(reason: String?) {
        //TODO do something with the reason
        view?.findViewById<TextView>(R.id.textSerialNumberError)?.visibility = View.VISIBLE
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun createLayout(): Int {
        return R.layout.devices_fragment_add_myzone_device
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }
}
