/*
 * Post-registration variant of the serial number screen. The base class handles input and checking
 * through the view model named for post-registration, and a valid number navigates straight to the
 * product screen with no dialog. When the view is created, it also raises a shared cache flag,
 * replaces the message text, sends back presses to the activity, and opens a store page in another
 * app.
 */
package com.melsario.myzoneble.Activities.registration.serial_number

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.UpdateDataFromCache
import javax.inject.Inject
import javax.inject.Named

class FragmentSerialNumberPurchase : FragmentSerialNumberBase() {

    @Inject
    @Named("serial_number.post_register")
    lateinit var viewModel: ISerialNumberViewModel

    override fun viewModel(): ISerialNumberViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity!!.application as MZApplication).injectRegistration(this)
        return inflater.inflate(R.layout.sign_up_fragment_serial_number_purchase, container, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let { (it as RegistrationActivity).trackScreen("Registration Serial Number Purchase",javaClass.simpleName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Static flag on UpdateDataFromCache, set as soon as the view exists, before any number is
        // checked.
        UpdateDataFromCache.mainFeedDeviceAdded = true

        view.findViewById<TextView>(R.id.textYourProductMessage).setText(R.string.your_product_message_3)

        // Replaces the base class's pop-back-stack listener with the activity's own back handling.
        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            activity?.onBackPressed()
        }

        view.findViewById<Button>(R.id.buttonPurchaseDevice).setOnClickListener {
            // ACTION_VIEW hands the address to an app that can view it. The context is
            // null-checked because the fragment may be detached.
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/")))
        }
    }

    override fun serialNumberValid(serialNumber: String) {
        findNavController().navigate(
            FragmentSerialNumberPurchaseDirections.actionSerialNumberPostRegistrationToYourProduct(serialNumber)
        )
    }
}
