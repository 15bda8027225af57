/*
 * Collects a product serial number, has an injected view model validate it, and reacts to the
 * result. The layout comes from the constructor, injection runs in onCreateView before the view is
 * inflated, and onViewCreated wires the input filter, observers and buttons. Continue sends the
 * digits after the prefix to setBeltNumberValid; beltNumberValidLiveData then either opens a
 * success dialog that leads to SplashActivity or shows an error text, while errorLiveData messages
 * appear as toasts.
 */
package com.melsario.myzoneble.Activities.registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.melsario.myzoneble.Activities.SplashActivity
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel
import com.melsario.myzoneble.Fragments.FragmentEffort.beltdisplaymanager.DialogFragmentRegistrationSuccess
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.R
import javax.inject.Inject
import javax.inject.Named

class FragmentYourMyzoneDevice : Fragment(R.layout.sign_up_fragment_your_myzone_device) {

    @Inject
    @Named("serial_number.register")
    lateinit var viewModel: ISerialNumberViewModel

    override fun onResume() {
        super.onResume()

        val activity = activity ?: return

        (activity as RegistrationActivity).trackScreen(
            "Registration Serial Number",
            javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).injectRegistration(this)
        // The super call inflates the constructor's layout, so injection above has already run by
        // the time onViewCreated uses the view model.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        val editTextBeltNumber = view.findViewById<EditText>(R.id.editTextBeltNumber)
        // Keeps the "SN-" prefix in front of the digits and the cursor after it
        editTextBeltNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val selectionStart = editTextBeltNumber.selectionStart
                    // Pushes a cursor placed inside the three-character prefix to just after it,
                    // but only when the text is longer than the prefix.
                    if (selectionStart < 3 && (s?.length ?: 0) > 2)
                        editTextBeltNumber.setSelection(3)

                    s?.let {
                        // Text without the prefix is rebuilt from its digits alone: deleting the
                        // dash in "SN-12" leaves "SN12", which becomes "SN-12". setText fires this
                        // callback again, and that second pass passes the check.
                        if (!it.toString().startsWith("SN-")) {
                            val sBuffer = StringBuilder()
                            if (it.isNotEmpty()) {
                                for (c in it) if (Character.isDigit(c)) sBuffer.append(c)
                            }
                            editTextBeltNumber.setText("SN-$sBuffer")
                        }
                    }
                }
        })
        // Starts the cursor after the three-character prefix.
        editTextBeltNumber.setSelection(3)

        // The pair holds the submitted serial number and its validation outcome; an invalid
        // outcome shows its reason.
        val observerSerialNumberValid = Observer<Pair<String, BeltValid>> {
            if (it.second.valid) {
                serialNumberValid(it.first)
            } else {
                serialNumberInvalid(it.second.reason)
            }
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.beltNumberValidLiveData.observe(viewLifecycleOwner, observerSerialNumberValid)

        val observerErrorMessage = Observer<String> {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, observerErrorMessage)

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            // drop(3) strips "SN-", e.g. "SN-3012345" sends "3012345"; a field holding only the
            // prefix sends nothing and shows the default error.
            val text = editTextBeltNumber.text.toString().drop(3)
            if (text.isNotBlank())
                viewModel.setBeltNumberValid(text)
            else
                serialNumberInvalid("")
        }
    }

    private fun serialNumberValid(serialNumber: String) {
        // A detached fragment yields null analytics instead of failing the cast.
        val analytics = (activity as RegistrationActivity?)?.analytics

        // The trailing lambda, which calls startApp, is handed to the dialog along with the serial
        // number.
        DialogFragmentRegistrationSuccess(
            AnalyticsDialogTracker(
                analytics,
                "Registration Serial Number",
                javaClass.simpleName),
            serialNumber
        ) {
            startApp()
        }.show(childFragmentManager, "dialog_registration_success")
    }

    private fun serialNumberInvalid(reason: String) {
        // Nothing happens if the view is gone; an empty reason falls back to the generic
        // serial-number error string.
        view?.findViewById<TextView>(R.id.textSerialNumberError)?.let { textSerialError ->
            textSerialError.text = reason.ifEmpty {
                getString(R.string.error_your_product_serial_number_1)
            }
            textSerialError.visibility = View.VISIBLE
        }
    }

    private fun startApp() {
        val intent = Intent(activity, SplashActivity::class.java)
        // Launches SplashActivity with force_download set to true; this fragment's activity is not
        // finished here.
        intent.putExtra("force_download", true)
        this.startActivity(intent)
    }
}
