/*
 * Shows a dialog for choosing which kind of device to add, a Myzone device or an Android Wear
 * watch, with a cancel button. Two caller flags decide which options are usable. Tapping a usable
 * option runs the caller's matching action and then dismisses the dialog. The window loses its
 * title before inflation, then gets full width and a transparent background in onStart.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R

class AddDeviceDialogFragment(
         private val showMyzoneDevice: Boolean,
         private val showWear: Boolean,
         private val addMyzoneDevice: () -> Unit,
         private val addAndroidWearDevice: () -> Unit,
) : DialogFragment() {

   // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
   // actions can't be restored with it, so onCreate closes that dialog.
   constructor() : this(false, false, {}, {})

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      if (savedInstanceState != null) dismiss()
   }

   override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
   ): View? {
      // Window features have to be requested before the dialog's content is set, so the title is
      // removed here while inflating rather than later.
      dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
      return inflater.inflate(R.layout.devices_dialog_fragment_select_type, container, false)
   }

   override fun onStart() {
      super.onStart()
      // Full width and content height; with a transparent window background, only the inflated
      // layout draws a backdrop.
      dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val myZoneDeviceLayout = view.findViewById<ConstraintLayout>(R.id.myzoneDevice)
      val errorFlow = view.findViewById<View>(R.id.myzoneDeviceErrorFlow)
      if (showMyzoneDevice) {
         errorFlow.visibility = View.GONE
         // The click handler is attached only in this branch, so a dimmed Myzone option does
         // nothing when tapped.
         myZoneDeviceLayout.setOnClickListener {
            addMyzoneDevice()
            dismiss()
         }
      } else {
         // Device type unavailable: show the error and dim the option
         errorFlow.visibility = View.VISIBLE
         myZoneDeviceLayout.alpha = 0.5f
      }
      val androidWearLayout = view.findViewById<ConstraintLayout>(R.id.androidWear)
      androidWearLayout.visibility = if (showWear) View.VISIBLE else View.GONE
      // Attached whatever the flag says; when showWear is false the view is GONE and receives no
      // taps.
      androidWearLayout.setOnClickListener {
         addAndroidWearDevice()
         dismiss()
      }
      view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
         dismiss()
      }
   }
}
