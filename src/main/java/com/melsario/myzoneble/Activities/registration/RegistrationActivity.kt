/*
 * Hosts the sign-up navigation graph and picks its start screen from the string extra stored under
 * START_KEY. onCreate inflates the graph and maps the extra to a start destination. It may attach
 * a facility code or user guid from other extras as a graph argument, and only then assigns the
 * graph to the controller. Back presses first pop the graph's back stack and leave the activity
 * only when nothing is left. Fragments in the flow report screen views through trackScreen.
 */
package com.melsario.myzoneble.Activities.registration

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.Navigation.findNavController

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.join_facility.showJoinFacilityDialog
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider

import javax.inject.Inject

class RegistrationActivity : AppCompatActivity() {

    /**
     * Set only for the post-registration serial number start; it makes an empty back stack close
     * just this activity instead of calling finishAffinity.
     */
    var alreadyRegistered: Boolean = false

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MZApplication).inject(this)
        super.onCreate(savedInstanceState)

        val start = intent.getStringExtra(START_KEY)

        setContentView(R.layout.sign_up_activity)

        val navController = findNavController(this, R.id.nav_host_sign_up_fragment)
        val graph = navController.navInflater.inflate(R.navigation.sign_up_graph)

        // A missing or unrecognised start value, including START_LOGIN, keeps splash as the start.
        var startTargetDestinationId: Int = R.id.splash

        when (start) {
            START_REGISTRATION_FACILITY -> {
                startTargetDestinationId = R.id.find_your_club
            }
            START_REGISTRATION_USER_METRICS -> {
                startTargetDestinationId = R.id.complete_profile
            }
            SIMPLIFIED_REGISTRATION_FLOW -> {
                startTargetDestinationId = R.id.set_up_device
            }
            JOIN_FACILITY_MESSAGE -> {
                // An empty stored guid skips the dialog; in both cases the graph still starts at
                // splash.
                val userGuid = UserDetailsProvider().userGuid.takeIf { it.isNotEmpty() }
                if (userGuid != null) showJoinFacilityDialog(
                    this,
                    supportFragmentManager,
                    intent.getStringExtra(FACILITY),
                    FACILITY_APP_LINK,
                    userGuid,
                )
            }
            START_REGISTRATION_DEEP_LINK -> {
                // The extra becomes the default value of a graph-level argument, which is how the
                // start destination receives the facility code.
                val argument = NavArgument.Builder().setType(NavType.StringType)
                    .setIsNullable(false).setDefaultValue(intent.getStringExtra(FACILITY_CODE))
                    .build()
                graph.addArgument("facilityCode", argument)
                startTargetDestinationId = R.id.create_account
            }
            START_LOGIN_DEEP_LINK -> {
                val argument = NavArgument.Builder().setType(NavType.StringType)
                    .setIsNullable(false).setDefaultValue(intent.getStringExtra(USER_GUID_KEY))
                    .build()
                graph.addArgument("userGuid", argument)
                startTargetDestinationId = R.id.login_deep_link
            }
            START_SERIAL_NUMBER_POST_REGISTRATION -> {
                alreadyRegistered = true
                startTargetDestinationId = R.id.serial_number_post_registration
            }
            else -> {
            }
        }

        // Start destination and arguments must be set on the graph before it is given to the
        // controller, since assigning the graph navigates to its start.
        graph.startDestination = startTargetDestinationId
        navController.graph = graph

        if (start == START_LOGIN) {
            try {
                // Moves from splash to login as a second step; if the action is not valid from the
                // current destination, navigate throws IllegalArgumentException and the screen
                // stays where it is.
                findNavController(this, R.id.nav_host_sign_up_fragment).navigate(R.id.action_splash_to_login)
            } catch (e: IllegalArgumentException) {
                //Ignore exception caused by wrong destination id
            }
        }
    }

    override fun onBackPressed() {
        // popBackStack returns false when there was nothing to pop, so a successful pop consumes
        // the back press.
        val navigateUp = findNavController(this, R.id.nav_host_sign_up_fragment).popBackStack()
        if (!navigateUp && alreadyRegistered) {
            super.onBackPressed()
        } else if (!navigateUp) {
            // Closes this activity and those below it in the task that share its affinity.
            finishAffinity()
        }
    }

    fun trackScreen(screenName: String, className: String){
        // Forwards to the injected analytics, so it can only be called after onCreate has run
        // injection.
        analytics.trackScreen(screenName, className)
    }

    companion object {

        /**
         * Name of the intent extra whose value selects the start screen in onCreate; the constants
         * below are its recognised values and the names of extras read alongside them.
         */
        const val START_KEY = "start"
        const val START_SERIAL_NUMBER_POST_REGISTRATION = "serial_number_post_registration"
        const val START_REGISTRATION_FACILITY = "start_registration_facility"
        const val START_REGISTRATION_USER_METRICS = "start_registration_user_metrics"
        const val START_LOGIN = "login"
        const val START_REGISTRATION_DEEP_LINK = "registration_deep_link"
        const val START_LOGIN_DEEP_LINK = "login_from_deep_link"
        const val SIMPLIFIED_REGISTRATION_FLOW = "simplified_registration_flow"
        const val USER_GUID_KEY = "user_guid"
        const val FACILITY_CODE = "facility_code"
        const val JOIN_FACILITY_MESSAGE = "join_facility_message"
        const val FACILITY = "facility"
        const val FACILITY_APP_LINK = "facility_app_link"
    }
}
