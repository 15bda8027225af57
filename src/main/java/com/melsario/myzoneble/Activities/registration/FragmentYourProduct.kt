/*
 * Shows the product named by a belt number passed in the navigation arguments. From there the user
 * can go on to the connected screen or the skip-setup screen, or go back. The number drives
 * everything on screen: it is printed with an "SN-" prefix, and getBeltType turns it into the
 * name, the optional image and the video link. A media player is built when the view is created,
 * stopped in onPause and released in onDestroyView, so its lifetime follows the fragment's view.
 */
package com.melsario.myzoneble.Activities.registration

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.melsario.myzoneble.R

class FragmentYourProduct : Fragment() {

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sign_up_fragment_your_product, container, false)
    }

    /**
     * Assigned only in onViewCreated when a context is available, which is why onDestroyView
     * checks isInitialized before releasing it.
     */
    private lateinit var player: ExoPlayer

    override fun onResume() {
        super.onResume()
        // Assumes the host is RegistrationActivity; any other host makes this cast throw.
        activity?.let { (it as RegistrationActivity).trackScreen("Registration Your Product", this::class.java.simpleName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty string when no arguments were passed, so the label becomes just
        // "SN-"; belt number 12345 gives "SN-12345".
        val productNumber = arguments?.let { safeArgs ->
            val beltNumber = FragmentYourProductArgs.fromBundle(safeArgs).beltNumber
            beltNumber
        } ?: ""

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        // Assigning rather than combining leaves underline as the button's only paint flag.
        view.findViewById<Button>(R.id.buttonSetupLater).paintFlags = Paint.UNDERLINE_TEXT_FLAG

        view.findViewById<Button>(R.id.buttonWearingBelt).setOnClickListener {
           // Resolves the controller from the activity's sign-up nav host rather than from this
           // view.
           Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment).navigate(R.id.action_your_product_to_product_connected)
        }

        view.findViewById<Button>(R.id.buttonSetupLater).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<Button>(R.id.buttonSetupLater).setOnClickListener {
            Navigation.findNavController(activity as FragmentActivity, R.id.nav_host_sign_up_fragment).navigate(R.id.action_your_product_to_skip_setup)
        }

        view.findViewById<TextView>(R.id.textProductNumber).text = "SN-${productNumber}"
        val beltType = productNumber.getBeltType()
        view.findViewById<TextView>(R.id.textProductName).text = context?.getString(beltType.beltName)
        view.findViewById<TextView>(R.id.textHowToWear).text = getString(R.string.how_to_wear_product, context?.getString(beltType.beltName))
        beltType.beltImage?.let {
            view.findViewById<ImageView>(R.id.imageProduct).setImageResource(it)
        }
        context?.let {
            // A new player is built each time the view is created and bound to the PlayerView
            // before its media item is set.
            player = SimpleExoPlayer.Builder(it).build()
            view.findViewById<PlayerView>(R.id.videoView).player = player
            val mediaItem = MediaItem.fromUri(beltType.videoLink)
            player.setMediaItem(mediaItem)
        }
    }

    override fun onPause() {
        super.onPause()
        player.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::player.isInitialized) {
            player.release()
        }
    }
}
