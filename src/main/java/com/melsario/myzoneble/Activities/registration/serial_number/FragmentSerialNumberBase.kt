/*
 * Shared serial number entry for both registration screens. It keeps the field as an "SN-" prefix
 * followed by typed text, sends the part after the prefix to the subclass's view model, and routes
 * the result. A valid result goes to the subclass's serialNumberValid. An invalid result or blank
 * input shows an inline error, and request failures appear as toasts. Subclasses supply
 * viewModel() and must have it ready before onViewCreated.
 */
package com.melsario.myzoneble.Activities.registration.serial_number

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.melsario.myzoneble.R

abstract class FragmentSerialNumberBase : Fragment() {

    abstract fun viewModel(): ISerialNumberViewModel

    abstract fun serialNumberValid(serialNumber: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        val editTextBeltNumber = view.findViewById<EditText>(R.id.editTextBeltNumber)

        // Keeps the "SN-" prefix in front and only digits after it
        editTextBeltNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Moves the cursor out of the three-character prefix whenever the text is long
                // enough to contain it.
                if (editTextBeltNumber.selectionStart < 3 && (s?.length ?: 0) > 2) {
                    editTextBeltNumber.setSelection(3)
                }
                // Digits are filtered only when the prefix has been lost: "12a" becomes "SN-12",
                // while "SN-12a" is left as typed. The rewritten text starts with the prefix, so
                // the re-entrant call triggered by setText does not rewrite it again.
                if (s?.toString()?.startsWith("SN-") != true && s != null) {
                    var onlyDigitsString = ""
                    for(char in s) {
                        if (char.isDigit()) {
                            onlyDigitsString += char
                        }
                    }
                    editTextBeltNumber.setText("SN-$onlyDigitsString")
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

        })

        editTextBeltNumber.setSelection(3)

        // The pair holds the number that was checked and its result, so the subclass receives the
        // exact string that was submitted.
        viewModel().beltNumberValidLiveData.observe(viewLifecycleOwner, Observer { serialNumberResult ->
            if (serialNumberResult.second.valid) {
                serialNumberValid(serialNumberResult.first)
            } else {
                serialNumberInvalid(serialNumberResult.second.reason)
            }
        })

        viewModel().errorLiveData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })

        view.findViewById<Button>(R.id.buttonFindMyProduct).setOnClickListener {
            // Dropping the three prefix characters turns "SN-0451" into "0451". Input of "SN-" or
            // "SN-  " is blank and shows the default error without sending a request.
            val serialNumber = editTextBeltNumber.text.toString().drop(3)
            if (serialNumber.isNotBlank()) {
                viewModel().setBeltNumberValid(serialNumber)
            } else {
                serialNumberInvalid("")
            }
        }
    }

    private fun serialNumberInvalid(reason: String) {
        // When there is no reason text, the generic serial number error string is shown instead.
        // In both cases the error view is then made visible.
        view?.findViewById<TextView>(R.id.textSerialNumberError)?.text =
            if (reason.isEmpty()) getString(R.string.error_your_product_serial_number_1) else reason
        view?.findViewById<TextView>(R.id.textSerialNumberError)?.visibility = View.VISIBLE
    }

}
