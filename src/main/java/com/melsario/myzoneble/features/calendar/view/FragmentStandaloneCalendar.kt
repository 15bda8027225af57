/*
 * Hosts a calendar screen for the user named by the userGuid argument, with the activity toolbar
 * and a back button. When the view is created, it embeds a FragmentCalendar3 child that receives
 * this fragment's own arguments. It then draws that user's profile image and, if the user is in
 * the cached friends list, shows their full name. Arguments are parsed through
 * FragmentStandaloneCalendarArgs, so the bundle must carry userGuid.
 */
package com.melsario.myzoneble.features.calendar.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class FragmentStandaloneCalendar : NavigationFragmentBase() {

    override fun createLayout(): Int {
        return R.layout.fragment_standalone_calendar
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Connection Calendar")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child is added before the null check below, so it is shown even when this fragment
        // has no arguments.
        childFragmentManager.beginTransaction().replace(R.id.calendarFragment, FragmentCalendar3().apply { arguments = this@FragmentStandaloneCalendar.arguments }).commit()

        val profileImage = view.findViewById<ImageView>(R.id.imageUser)

        val arguments = arguments
        // Without arguments there is no userGuid, so the header image and name stay as the layout
        // defines them.
        if (arguments == null) {
            return
        }

        val args = FragmentStandaloneCalendarArgs.fromBundle(arguments)

        val userGuid = args.userGuid

        profileImage.drawProfileImageAndCache(userGuid, false)

        val friends = Friends.getInstance().get()

        // The name is set only when the friends list is loaded and holds a matching guid;
        // otherwise the TextView keeps its layout text.
        friends?.friends?.find { it.guid == args.userGuid }?.let { user: SocialConnection ->
            val fullname = user.fullname
            view.findViewById<TextView>(R.id.textUserName).text = fullname
        }

    }

}
