/*
 * Shows a premium subscription screen that switches among loading, offer, subscribed, error and
 * region-unavailable layouts as billing states arrive from an injected Chargebee billing client.
 * initialize injects the client, binds the views, starts observing the client's billing-state live
 * data and then asks it to retrieve subscriptions. Each state handler hides the other layouts, so
 * only one is shown at a time. A pager of message pages swaps the shared header image as each page
 * becomes current. The adapter stores each page's text and background in its arguments, so pages
 * the system recreates can restore them.
 */
package com.melsario.myzoneble.features.mz_remote_plus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.registration.complete_profile.DialogFragmentTermsAndConditions
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.visitPrivacyPolicy
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingState
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient

import javax.inject.Inject

class FragmentPremiumSubscription : NavigationFragmentBase() {

    /**
     * Shared header image that the message pages replace; it is bound in setUpViews, so page
     * callbacks must not run before that.
     */
    lateinit var premiumFeatureImage: ImageView

    private lateinit var buttonSubscribeMonthly: Button
    private lateinit var buttonManageSubscriptions: Button
    private lateinit var pagerMzRemotePlusMessages: ViewPager

    private lateinit var layoutSubscribed: ConstraintLayout
    private lateinit var layoutSubscription: ConstraintLayout
    private lateinit var layoutError: ConstraintLayout
    private lateinit var layoutUnavailableInRegion: ConstraintLayout

    /**
     * Filled by injectSubscriptionPage at the start of initialize; every later use depends on that
     * call having run first.
     */
    @Inject lateinit var chargebeeBillingClient: IChargebeeBillingClient

    override fun initialize() {
        super.initialize()

        (requireActivity().application as MZApplication).injectSubscriptionPage(this)

        // Views are bound before observing starts because updateDisplay writes to the lateinit
        // layouts, and LiveData hands its current value to a new observer once the owner is
        // active.
        setUpViews(view)

        chargebeeBillingClient
            .billingStateLiveData
            .observe(viewLifecycleOwner) { billingState -> updateDisplay(billingState) }

        // Retrieval is skipped when there is no context; its result comes back only through the
        // observed live data, not as a return value.
        context?.let { chargebeeBillingClient.retrievePremiumSubscriptions(it) }
    }

    private fun setUpViews(view: View) {
        premiumFeatureImage = view.findViewById(R.id.premiumFeatureImage)

        layoutSubscribed = view.findViewById(R.id.layoutSubscribed)
        layoutSubscription = view.findViewById(R.id.layoutSubscription)
        layoutError = view.findViewById(R.id.layoutError)
        layoutUnavailableInRegion = view.findViewById(R.id.layoutUnavailableInRegion)

        pagerMzRemotePlusMessages = view.findViewById(R.id.pagerPremiumMessages)
        pagerMzRemotePlusMessages.adapter = SubscriptionPagerAdapter()
        view
            .findViewById<TabLayout>(R.id.tabsMzRemotePlusMessages)
            .setupWithViewPager(pagerMzRemotePlusMessages)
        view.findViewById<TextView>(R.id.buttonPrivacyPolicy)
            .setOnClickListener { visitPrivacyPolicy(context) }

        buttonSubscribeMonthly = view.findViewById(R.id.buttonSubscribeMonth)

        // Missing arguments count as false. Opened from the menu, the manage button shows and the
        // start button hides; otherwise it is the reverse.
        val isFromMenu = arguments?.let { FragmentPremiumSubscriptionArgs.fromBundle(it).fromMenu } ?: false
        buttonManageSubscriptions = view.findViewById(R.id.buttonManageSubscriptions)
        buttonManageSubscriptions.visibility = if (isFromMenu) View.VISIBLE else View.GONE
        val buttonStart = view.findViewById<Button>(R.id.buttonStart)
        buttonStart.visibility = if (isFromMenu) View.GONE else View.VISIBLE
        // The start button and the back arrow do the same thing: both pop this screen off the
        // navigation back stack.
        buttonStart.setOnClickListener { Navigation.findNavController(view).popBackStack() }

        view.findViewById<ImageView>(R.id.backButton)
            .setOnClickListener { Navigation.findNavController(view).popBackStack() }
    }

    /**
     * Maps each billing state to one handler; a ReadyToPurchaseMultiple state changes nothing, so
     * whichever layout was last shown stays on screen.
     */
    private fun updateDisplay(billingState: ChargebeeBillingState) {
        when (billingState) {
            is ChargebeeBillingState.Loading -> loading()
            is ChargebeeBillingState.Subscribed -> subscribed(billingState)
            is ChargebeeBillingState.ReadyToPurchase -> readyToPurchase(billingState)
            is ChargebeeBillingState.ReadyToPurchaseMultiple -> { }
            is ChargebeeBillingState.RetrievingError -> retrievingError(billingState)
            is ChargebeeBillingState.SubscribingError -> subscribingError(billingState)
            ChargebeeBillingState.SubscriptionUnavailableInRegion -> unavailableInRegion()
        }
    }

    /**
     * The loading screen is shown with all four content layouts hidden beneath it.
     */
    private fun loading() {
        showLoadingScreen()
        layoutSubscribed.visibility = View.GONE
        layoutSubscription.visibility = View.GONE
        layoutError.visibility = View.GONE
        layoutUnavailableInRegion.visibility = View.GONE
    }

    private fun readyToPurchase(rtp: ChargebeeBillingState.ReadyToPurchase) {
        hideLoadingScreen()
        layoutError.visibility = View.GONE
        layoutSubscribed.visibility = View.GONE
        layoutUnavailableInRegion.visibility = View.GONE
        if (layoutSubscribed.visibility == View.GONE) {
            layoutSubscription.visibility = View.VISIBLE
            // The button label is built from the product's price through a format string resource.
            buttonSubscribeMonthly.text = getString(R.string.subscription_price_month, rtp.cbProduct.productPrice)
            // A click opens the terms dialog first. The purchase starts only from the dialog's
            // callback, and only while the fragment still has an activity; its outcome arrives
            // later as a new billing state.
            buttonSubscribeMonthly.setOnClickListener  {
                DialogFragmentTermsAndConditions(null, "") {
                    if (activity != null) {
                        chargebeeBillingClient.purchase(rtp.cbProduct)
                    }
                }.show(childFragmentManager, "df_ft_message")
            }
        }
    }

    private fun subscribed(subscription: ChargebeeBillingState.Subscribed) {
        hideLoadingScreen()
        layoutSubscribed.visibility = View.VISIBLE
        layoutSubscription.visibility = View.GONE
        layoutError.visibility = View.GONE
        layoutUnavailableInRegion.visibility = View.GONE

        view
            .findViewById<TextView>(R.id.textMzRemotePlusMessageSubscribed)
            .text = getString(R.string.currently_subscribed)

        // This listener is attached only once the Subscribed state arrives, and it carries that
        // state's sku into the store link.
        buttonManageSubscriptions.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=${subscription.sku}&package=com.melsario.myzoneble")
                    )
                )
            } catch (error: ActivityNotFoundException) {
                // When no app can open the link, the exception is only printed and the screen
                // stays as it is.
                error.printStackTrace()
            }
        }
    }


    private fun retrievingError(error: ChargebeeBillingState.RetrievingError) {
        // Retry re-runs the whole retrieval and again does nothing without a context.
        displayError(error.message) { context?.let { chargebeeBillingClient.retrievePremiumSubscriptions(it) } }
    }

    private fun subscribingError(error: ChargebeeBillingState.SubscribingError) {
        // Retry purchases the same product straight away, without showing the terms dialog again.
        displayError(error.message) { chargebeeBillingClient.purchase(error.cbProduct) }
    }

    private fun unavailableInRegion() {
        hideLoadingScreen()
        layoutSubscribed.visibility = View.GONE
        layoutSubscription.visibility = View.GONE
        layoutError.visibility = View.GONE
        layoutUnavailableInRegion.visibility = View.VISIBLE
    }

    /**
     * Shared by both error kinds. Each call replaces the retry button's listener, so only the most
     * recent error's retry action runs.
     */
    private fun displayError(message: String, retry: () -> Unit) {
        hideLoadingScreen()
        layoutSubscribed.visibility = View.GONE
        layoutSubscription.visibility = View.GONE
        layoutError.visibility = View.VISIBLE
        layoutUnavailableInRegion.visibility = View.GONE
        view.findViewById<TextView>(R.id.textErrorMessage).text = message
        view.findViewById<Button>(R.id.buttonRetry).setOnClickListener { retry() }
    }

    override fun createLayout(): Int = R.layout.fragment_mz_remote_subscription
    /**
     * The screen is held in portrait orientation.
     */
    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * title and message are plain fields set by the adapter after construction and read in
     * onViewCreated. fragmentVisible runs each time this page becomes the visible one. The adapter
     * also puts the texts and the background into the arguments, so a page that the system
     * recreates keeps them and takes its callback again from the screen that holds it.
     */
    class FragmentPremiumMessage(private var fragmentVisible: () -> Unit = { }) : Fragment(R.layout.fragment_premium_subscription_pager_item) {

        var title: String = ""
        var message: String = ""

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val args = arguments
            // Fields are restored only when the system recreates the page. A fresh page gets its
            // fields and callback from the adapter, which sets them before onCreate runs.
            if (savedInstanceState != null && args != null) {
                title = args.getString("title", "")
                message = args.getString("message", "")
                // The rebuilt callback finds the header image through the parent fragment; if the
                // parent is not a FragmentPremiumSubscription, nothing changes.
                fragmentVisible = {
                    (parentFragment as? FragmentPremiumSubscription)?.run { premiumFeatureImage.setImageResource(args.getInt("background")) }
                }
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.findViewById<TextView?>(R.id.premiumTitle)?.text = title
            view.findViewById<TextView?>(R.id.premiumMessage)?.text = message
        }

        override fun setMenuVisibility(menuVisible: Boolean) {
            super.setMenuVisibility(menuVisible)
            // Calls with false are ignored, so leaving a page never resets the image.
            if (menuVisible) fragmentVisible()
        }
    }

    /**
     * Inner, so it can use the outer fragment's childFragmentManager and header image. With this
     * behaviour flag, only the current page is resumed.
     */
    inner class SubscriptionPagerAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The titles, messages and background lists are parallel and indexed by page position.
         */
        private val premiumTitles: List<Int> = listOf(R.string.mz_together_title, R.string.mz_on_demand_title, R.string.mz_maps_title)
        private val mzRemotePlusMessages: List<Int> = listOf(
                R.string.mz_together_message,
                R.string.mz_on_demand_message,
                R.string.mz_maps_message
        )
        /**
         * Position 1, for example, pairs the on-demand title and message with the support
         * background. getCount uses the messages list, so a shorter titles or background list
         * would throw in getItem.
         */
        val backgroundImage: List<Int> = listOf(R.drawable.background_1, R.drawable.contact_support_for_premium, R.drawable.background_2)

        override fun getCount(): Int = mzRemotePlusMessages.size


        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so
         * each page is built once per fragment manager state.
         */
        override fun getItem(position: Int): Fragment {

            // The page's background image is swapped when that page becomes visible
            return FragmentPremiumMessage {
                premiumFeatureImage.setImageResource(backgroundImage[position])
            }.apply {
                // The qualified getString resolves against the outer fragment, because the new
                // page is not attached yet and cannot resolve resources itself.
                title = this@FragmentPremiumSubscription.getString(premiumTitles[position])
                message = this@FragmentPremiumSubscription.getString(mzRemotePlusMessages[position])
                // These keys must match the ones read in FragmentPremiumMessage.onCreate; they are
                // what a recreated page uses to restore its texts and background.
                arguments = bundleOf("title" to title, "message" to message, "background" to backgroundImage[position])
            }
        }


    }
}
