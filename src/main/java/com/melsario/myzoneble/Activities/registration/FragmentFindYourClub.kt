/*
 * Inflates the find-your-club sign-up screen and reports it to the registration activity's screen
 * tracking each time it resumes. onCreateView builds the layout, and onViewCreated then wires the
 * buttons on that view: back pops the navigation stack, and the other two follow generated actions
 * to club search or location selection.
 */
package com.melsario.myzoneble.Activities.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.melsario.myzoneble.R

/**
 * Lets a new user find their club by searching for it or by choosing their location.
 */
class FragmentFindYourClub : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sign_up_fragment_find_your_club, container, false)
    }

    override fun onResume() {
        super.onResume()

        // activity is null while the fragment is not attached, so tracking is skipped then. Any
        // host other than RegistrationActivity would make the cast below throw.
        val activity = activity ?: return

        (activity as RegistrationActivity).trackScreen(
            "Registration Find Your Club",
            javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            // Popping returns to whichever destination opened this one in the graph.
            Navigation.findNavController(view).popBackStack()
        }

        view.findViewById<Button>(R.id.buttonClubSearch).setOnClickListener {
            Navigation.findNavController(view).navigate(FragmentFindYourClubDirections.actionFindYourClubToClubSearch())
        }

        view.findViewById<Button>(R.id.buttonLocationSelection).setOnClickListener {
            Navigation.findNavController(view).navigate(FragmentFindYourClubDirections.actionFindYourClubToLocationSelection())
        }
    }
}
