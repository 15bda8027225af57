/*
 * Drives the main activity's bottom navigation bar and toolbar image. It looks up the bar's views
 * once, in field initialisers, and wires each button to a navigation action. It also exposes
 * methods the activity calls to move the page indicator, update the notification badge and set the
 * device battery level. Page changes arrive through pageOpened, which maps the shown fragment's
 * type to a button and re-anchors the indicator under it using a cloned ConstraintSet.
 */
package com.melsario.myzoneble.Activities.MainActivity.menu

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel
import com.melsario.myzoneble.CustomViews.deviceicon.DeviceIconView
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.LauncherIconBadgeUtil
import com.melsario.myzoneble.extensions.drawFacilityImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserData
import com.melsario.myzoneble.features.inbox.FragmentInbox
import com.melsario.myzoneble.features.main_feed.view.FragmentMainFeed
import com.melsario.myzoneble.features.menu.FragmentMenu
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeABCFinancial
import com.melsario.myzoneble.gson_models.PaymentProvider
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel

/**
 * Must be constructed after the activity's layout is inflated, because every view field is typed
 * non-null and a missing view would fail its null check during construction.
 */
class MyzoneNavigationDrawer(
        private val activity: MainActivity,
        private val viewModel: INavigationViewModel,
        private val initialBatteryLevel: Int,
        private val wooshkaViewModel: IWooshkaViewModel,
        private val newFragmentOpener: NewFragmentOpener
) {

    private val toolbarImage: ImageView = activity.findViewById(R.id.toolbarImage)
    private val home: LinearLayout = activity.findViewById(R.id.homeButton)
    private val workout: LinearLayout = activity.findViewById(R.id.workoutButton)
    private val search: LinearLayout = activity.findViewById(R.id.searchButton)
    private val device: DeviceIconView = activity.findViewById(R.id.buttonDevice)
    private val me: LinearLayout = activity.findViewById(R.id.meButton)
    private val meImage: ImageView = activity.findViewById(R.id.meImage)
    private val bottomNavigation: ConstraintLayout = activity.findViewById(R.id.bottomNavigation)
    private val menu: LinearLayout = activity.findViewById(R.id.menuButton)
    private val layoutNotifications: ConstraintLayout = activity.findViewById(R.id.layoutNotifications)
    private val notificationsCountLayout: CardView = activity.findViewById(R.id.notificationsCountLayout)
    private val notificationsCount: TextView = activity.findViewById(R.id.notificationsCount)
    private val pageIndicator: View = activity.findViewById(R.id.pageIndicator)
    /**
     * Starts on home and afterwards holds the last non-menu button the indicator was moved to.
     */
    private var previousBottomNavigationPage: Int = R.id.homeButton

    init {
        setToolbarImage()

        // Shows the level passed at construction straight away; unlike setBatteryLevel, this
        // initial value is not range-checked.
        device.setBatteryLevel(initialBatteryLevel.toFloat())

        device.setOnClickListener {
            activity.navigate(R.id.action_global_fragmentDevicesOverview)
        }

        search.setOnClickListener { openSearch() }
        menu.setOnClickListener { activity.navigate(R.id.action_global_menu_fragmentMenu) }
        home.setOnClickListener { activity.navigate(R.id.action_global_menu_fragmentMainFeed) }

        // The profile image is drawn from the user guid read once here, at construction.
        viewModel.userGuid.also {
            meImage.drawProfileImageAndCache(it)
        }
        me.setOnClickListener {  activity.navigate(R.id.action_global_menu_fragmentCombinedUserData) }
        workout.setOnClickListener {  activity.navigate(R.id.action_global_menu_fragmentEffort) }
        layoutNotifications.setOnClickListener {
            // A count on the badge asks the inbox to download on entering, as the old menu's inbox button did.
            if (notificationsCountLayout.visibility == View.VISIBLE) DownloadOnEnter.inbox = true
            activity.navigate(R.id.action_global_menu_fragmentNotifications)
        }
    }

    /**
     * Fragments other than the five listed leave the indicator where it was; a FragmentInbox, for
     * example, moves it under layoutNotifications.
     */
    fun pageOpened(fragment: FragmentBase) {
        if(fragment is FragmentMainFeed)
            setPageIndicator(R.id.homeButton)
        else if(fragment is FragmentMenu)
            setPageIndicator(R.id.menuButton)
        else if(fragment is FragmentCombinedUserData)
            setPageIndicator(R.id.meButton)
        else if(fragment is FragmentEffort)
            setPageIndicator(R.id.workoutButton)
        else if(fragment is FragmentInbox)
            setPageIndicator(R.id.layoutNotifications)
    }

    /**
     * The application-level search reset runs before navigating on every entry, whether from the
     * search button or from an outside caller.
     */
    fun openSearch() {
        (activity.application as MZApplication).resetSearch()
        activity.navigate(R.id.action_global_menu_fragmentGlobalSearch)
    }

    private fun setToolbarImage(){
        drawFacilityImage(toolbarImage, activity, viewModel.clubId)
    }

    private fun configureBarcodeVisibility(hasAbcIntegration: Boolean) {
    }

    private fun onSiteConfigurationChanged(siteConfigurationModel: SiteConfigurationModel?) {
        // A null model or any null link in the chain gives a null provider, which is not identical
        // to ABC_FINANCIAL, so false is passed.
        val provider = siteConfigurationModel?.data?.paymentProvider?.provider
        configureBarcodeVisibility(provider === PaymentProvider.ABC_FINANCIAL)
    }

    private fun onABCBarcodeClicked() {
        activity.displayModal(FragmentBarcodeABCFinancial())
    }

    /**
     * Updates both the launcher icon badge and the in-app counter text with the same count.
     */
    fun setNotificationIcon(count: Int) {
        LauncherIconBadgeUtil.setBadge(MZApplication.getContext(), count)
        notificationsCount.text = count.toString()
        // Only exactly 0 hides the card; any other count, negative included, shows it. INVISIBLE
        // keeps the card's layout space, so the bar does not shift.
        if (count == 0)
            notificationsCountLayout.visibility = View.INVISIBLE
        else
            notificationsCountLayout.visibility = View.VISIBLE
    }

    private fun setPageIndicator(immediateView:Int) {
        // The menu button does not replace the remembered bottom navigation page
        if(immediateView != R.id.menuButton)
            previousBottomNavigationPage = immediateView

        // Cloning copies the bar's current constraints so that only the indicator's start edge
        // changes; applyTo writes them back, aligning the indicator with the chosen button's
        // start.
        val constraintSet = ConstraintSet()
        constraintSet.clone(bottomNavigation)
        constraintSet.connect(R.id.pageIndicator, ConstraintSet.START, immediateView, ConstraintSet.START)
        constraintSet.applyTo(bottomNavigation)
    }

    fun setBatteryLevel(batteryLevel: Int) {
        // Values outside 0..100, such as -1 or 255, are ignored and the icon keeps its last level.
        if (batteryLevel in 0..100)
            device.setBatteryLevel(batteryLevel.toFloat())
    }
}
