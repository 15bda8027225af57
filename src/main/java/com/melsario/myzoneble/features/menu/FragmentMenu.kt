/*
 * Builds the main menu screen: a header with the user's profile image, name and rank card, and
 * above a two-column grid of menu entries, each bound to a handler that navigates to another
 * destination. Dependencies are injected through the application in initialize, so they are ready
 * before onViewCreated uses them. onViewCreated works out whether the classes entry should appear,
 * either at once or when site configuration arrives. display then flips visibility flags on fixed
 * positions in menuItems, fills the header and hands the visible entries to the shared adapter.
 */
package com.melsario.myzoneble.features.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Activities.MainActivity.menu.MenuAdapter
import com.melsario.myzoneble.Activities.MainActivity.menu.MenuItem
import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPageArgs
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscriptionArgs
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import javax.inject.Inject

class FragmentMenu : NavigationFragmentBase() {

    /**
     * Set by the inject call in initialize; reading either injected field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: INavigationViewModel
    @Inject lateinit var siteConfigurationLiveData: SiteConfigurationLiveData

    private lateinit var menuItemsList: RecyclerView
    /**
     * Order matters: display addresses entries by index, with 2 as my classes, 6 as membership
     * card and 7 as my subscription, so inserting or reordering entries changes which ones those
     * lines toggle.
     */
    private val menuItems = mutableListOf(
        MenuItem(
            R.drawable.outline_account_circle_24,
            R.string.my_profile,
            this::myProfileSelected
        ),
        MenuItem(
            R.drawable.ic_outline_directions_run_24,
            R.string.activities,
            this::activitiesSelected
        ),
        MenuItem(R.drawable.outline_event_24, R.string.my_classes, this::myClassesSelected),
        MenuItem(
            R.drawable.outline_emoji_events_24,
            R.string.challenges,
            this::challengesSelected
        ),
        MenuItem(
            R.drawable.outline_people_24,
            R.string.connections_and_groups,
            this::connectionsAndGroupsSelected
        ),
        MenuItem(R.drawable.outline_forum_24, R.string.mz_chat, this::chatSelected),
        MenuItem(
            R.drawable.ic_baseline_qr_code_2_24,
            R.string.membership_card,
            this::membershipCardSelected
        ),
        MenuItem(
            R.drawable.ic_outline_account_balance_wallet_24,
            R.string.my_subscription,
            this::mySubscriptionsSelected
        ),
        MenuItem(
            R.drawable.ic_baseline_devices_other_24,
            R.string.accessories,
            this::devicesSelected
        ),
        MenuItem(R.drawable.outline_contact_support_24, R.string.help, this::helpSelected),
        MenuItem(
            R.drawable.outline_manage_accounts_24,
            R.string.settings,
            this::settingsSelected
        )
    )

    /**
     * One adapter instance serves the list; displayMenuItems replaces its items on every display
     * call.
     */
    private val adapter = MenuAdapter()

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).inject(this)
    }

    override fun createLayout() = R.layout.layout_navigation_drawer_2
    override fun showActivityToolbar() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading screen stays up until display runs, which may wait on a non-null site
        // configuration.
        showLoadingScreen()

        // When subscriptions are shown, the classes entry is forced on without looking at site
        // configuration.
        if (viewModel.showSubscriptions()) {
            display(view, true)
        } else {
            // This local shadows the injected field of the same name and reads the hosting
            // activity's copy, so this fragment must be hosted by MainActivity.
            val siteConfigurationLiveData = (activity as MainActivity).siteConfigurationLiveData

            if (siteConfigurationLiveData?.value != null) {
                display(view, displayClasses(siteConfigurationLiveData.value!!))
            } else {
                // Null emissions are ignored; every non-null emission reruns display and rebuilds
                // the grid.
                viewModel.siteConfigurationLiveData.observe(viewLifecycleOwner) { configuration: SiteConfigurationModel? ->
                    if (configuration != null) display(view, displayClasses(configuration))
                }
            }
        }
    }

    /**
     * Example: diaryEnabled null with entitlements ["mz-club"] gives true; data null gives an
     * empty entitlement list and diaryEnabled check false, so false.
     */
    private fun displayClasses(scm: SiteConfigurationModel): Boolean {
        val entitlements = scm.data?.entitlements ?: listOf()

        return scm.data?.diaryEnabled == true
                || entitlements.any { it == "mz-ondemand"
                || it == "mz-remote"
                || it == "mz-club"
                || it == "mz-together"}
    }

    /**
     * Flags must be set before displayMenuItems, because that is where entries are filtered by
     * display.
     */
    fun display(view: View, showClasses: Boolean) {
        hideLoadingScreen()

        menuItems[2].display = showClasses

        // The membership card entry is shown unless the view model asks to hide the member ID.
        menuItems[6].display = !viewModel.hideMemberID()
        menuItems[7].display = viewModel.showSubscriptions()

        setUserDetails(view)
        setRankDisplay(view)
        displayMenuItems(view)
    }

    private fun setUserDetails(view: View) {
        val imageView = view.findViewById<ImageView>(R.id.profileImageHolder)
        imageView.drawProfileImageAndCache(viewModel.getUserGuid())
        view.findViewById<TextView>(R.id.textUserName).text = viewModel.getUserName()
    }

    /**
     * A NONE rank hides the whole card; if context is null, the card's visibility and colours are
     * left as they were.
     */
    private fun setRankDisplay(view: View) {
        val rank = viewModel.getRank()
        val cardView = view.findViewById<CardView>(R.id.cardRank)
        val monthsAtRank = viewModel.getMonthsAtRank()

        val textMonths = view.findViewById<TextView>(R.id.rankMonths)

        if (rank == Ranks.NONE) {
            cardView.visibility = View.GONE
        } else {
            context?.let { context ->
                cardView.visibility = View.VISIBLE

                cardView.setCardBackgroundColor(ContextCompat.getColor(context, rank.mainColorResource))

                val textStatus = view.findViewById<TextView>(R.id.textStatus)

                textStatus.text = context.getText(rank.stringResource)
                textStatus.setTextColor(ContextCompat.getColor(textStatus.context, rank.rankTextColorOnBackground))
            }
        }

        // Example: rank set and monthsAtRank 3 shows the formatted months text; monthsAtRank -1 or
        // rank NONE uses INVISIBLE, which keeps the text's space in the layout, unlike GONE on the
        // card.
        if (monthsAtRank != -1 && rank != Ranks.NONE) {
            textMonths.visibility = View.VISIBLE
            textMonths.text = context?.getString(R.string.my_stats_months, monthsAtRank)
        } else {
            textMonths.visibility = View.INVISIBLE
        }
    }

    private fun myProfileSelected() = navigate(R.id.action_global_menu_fragmentSettingsMyProfile)

    private fun activitiesSelected() = navigate(R.id.action_global_menu_fragmentActivities)

    private fun chatSelected() {
        // Sets the shared chatGroups flag on DownloadOnEnter before the chat list destination is
        // opened.
        DownloadOnEnter.chatGroups = true
        navigate(R.id.action_global_menu_fragmentChatsList)
    }

    /**
     * Passes resetViewModels true so the booking landing page receives that argument on each entry
     * from the menu.
     */
    private fun myClassesSelected() = navigate(R.id.action_global_menu_fragmentBooking, FragmentBookingLandingPageArgs.Builder()
        .setResetViewModels(true)
        .build().toBundle())
    private fun connectionsAndGroupsSelected() {
        (requireActivity().application as MZApplication).resetConnectionsAndGroups()
        navigate(R.id.action_global_menu_fragmentConnectionsAndGroups)
    }
    private fun connectionGroupsSelected() = navigate(R.id.action_global_menu_fragmentFilters)

    private fun challengesSelected() {
        navigate(R.id.action_global_menu_fragmentChallengesAndGoals)
    }

    private fun membershipCardSelected() {
        navigate(R.id.action_global_fragmentMembershipCard)
    }

    private fun mySubscriptionsSelected() {
        // fromMenu true tells the subscriptions screen it was opened from this menu.
        navigate(R.id.action_global_menu_fragmentPremiumSubscriptions, FragmentPremiumSubscriptionArgs.Builder().setFromMenu(true).build().toBundle())
    }

    private fun settingsSelected() = navigate(R.id.action_global_menu_fragmentSettings)

    private fun helpSelected() = navigate(R.id.action_global_menu_fragmentHelp)

    private fun devicesSelected() = navigate(R.id.action_global_menu_fragmentDevices)

    private fun displayMenuItems(view: View) {
        menuItemsList = view.findViewById(R.id.menuItemsList)
        // Only entries whose display flag is true reach the grid; the full list keeps hidden
        // entries for later display calls.
        val filteredItems = menuItems.filter { it.display }

        val columns = 2
        // The safe cast passes null as the context if the fragment has no activity.
        val layoutManager = GridLayoutManager(activity as? Context, columns, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: 11 visible entries gives 11 % 2 = 1, so positions 0 to 9 take one span and
            // position 10 takes both; with 10 entries every position takes one span.
            override fun getSpanSize(position: Int): Int {
                // Make the last item span across all columns if there is an odd number of items
                return if (filteredItems.size % columns == 0 || position < filteredItems.size - 1) 1 else columns
            }
        }

        menuItemsList.layoutManager = layoutManager
        menuItemsList.adapter = adapter
        adapter.items = filteredItems
    }
}
