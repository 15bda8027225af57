/*
 * Shows a subscription paywall made of a swipeable pager of four message and image pages with
 * tabs, plus subscribe buttons priced from billing products. On view creation it shows a loading
 * screen, wires the views, observes the injected billing client's state LiveData, then asks the
 * client to retrieve open subscriptions. A state listing several products hides the loader and
 * gives the annual and monthly buttons price text and purchase handlers. Choosing one opens a
 * terms dialog whose callback starts the purchase. A subscribed state hides the loader and
 * navigates on to the add-wear screen.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.chargebee.android.models.CBProduct
import com.google.android.material.tabs.TabLayout
import com.melsario.myzoneble.Activities.registration.complete_profile.DialogFragmentTermsAndConditions
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.visitPrivacyPolicy
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingState
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import javax.inject.Inject

class FragmentMZOpenPayment : NavigationFragmentBase() {

    /**
     * Lateinit and filled through initialize, which passes this fragment to the application's
     * injectSubscriptionPage; it is first read in onViewCreated.
     */
    @Inject
    lateinit var chargebeeBillingClient: IChargebeeBillingClient

    private lateinit var pager: ViewPager

    override fun createLayout(): Int {
        return R.layout.fragment_devices_mz_open_payment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingScreen()
        setUpViews(view)

        // Tied to viewLifecycleOwner, so updateDisplay and the requireView calls it leads to only
        // run while the view exists.
        chargebeeBillingClient.billingStateLiveData.observe(viewLifecycleOwner, Observer { billingState ->
            updateDisplay(billingState)
        })

        // Retrieval is skipped entirely when the fragment has no context.
        context?.let { chargebeeBillingClient.retrieveOpenSubscriptions(it) }


    }

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).injectSubscriptionPage(this)
    }

    private fun setUpViews(view: View) {
        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        view.findViewById<Button>(R.id.buttonPrivacyPolicy).setOnClickListener {
            visitPrivacyPolicy(context)
        }

        pager = view.findViewById(R.id.pagerOpenMessages)
        pager.adapter = OpenSubscriptionPagerAdapter()

        val tabLayout = view.findViewById<TabLayout>(R.id.tabsOpen)
        tabLayout.setupWithViewPager(pager)

    }

    private fun updateDisplay(billingState: ChargebeeBillingState)
    {
        // Only ReadyToPurchaseMultiple and Subscribed change the screen; every other state leaves
        // the loading screen showing.
        when (billingState){
            is ChargebeeBillingState.Loading -> {
                //(no-op)
            }
            is ChargebeeBillingState.Subscribed -> {
                subscribed(billingState)
            }
            is ChargebeeBillingState.ReadyToPurchase -> {
                //(no-op)
            }
            is ChargebeeBillingState.ReadyToPurchaseMultiple -> {
                readyToPurchase(billingState)
            }
            is ChargebeeBillingState.RetrievingError -> {
                //(no-op)
            }
            is ChargebeeBillingState.SubscribingError -> {
                //(no-op)
            }
            // Matched by equality rather than an is check, so this state is a single object.
            ChargebeeBillingState.SubscriptionUnavailableInRegion -> {
                //(no-op)
            }
        }
    }

    private fun readyToPurchase(rtp: ChargebeeBillingState.ReadyToPurchaseMultiple) {
        hideLoadingScreen()

        //update button 1
        val mzOpenAnnual = rtp.cbProducts.find { it.productId == "mz_open_android_annual" }
        // Products are matched by exact productId; if one is absent from the list, its button
        // keeps its layout text and gets no click handler.
        val mzOpenMonthly = rtp.cbProducts.find { it.productId == "mz_open_android1" }

        if (mzOpenAnnual != null) {
            val Buttonview = requireView().findViewById<Button>(R.id.buttonSubscribeMzOpenAnnual)
            // The product's price string fills the placeholder in the format resource.
            Buttonview.text = getString(R.string.subscribe_open_annual, mzOpenAnnual.productPrice)
            Buttonview.setOnClickListener {
                productSelected(mzOpenAnnual)
            }
        }

        //update button 2
        if (mzOpenMonthly != null) {
            val Buttonview = requireView().findViewById<Button>(R.id.buttonSubscribeMzOpenMonthly)
            Buttonview.text = getString(R.string.subscribe_open_monthly, mzOpenMonthly.productPrice)
            Buttonview.setOnClickListener {
                productSelected(mzOpenMonthly)
            }
        }
    }

    private fun productSelected(cbProduct: CBProduct) {
        (DialogFragmentTermsAndConditions(null, "") {
            if(this.activity != null)
            {
                chargebeeBillingClient.purchase(cbProduct)
            }
        }).show(childFragmentManager, "df_ft_message")


    }


    private fun subscribed(subscription: ChargebeeBillingState.Subscribed) {
        hideLoadingScreen()
        // Any Subscribed state leads here, including one produced by the retrieval started in
        // onViewCreated.
        navigate(R.id.action_fragmentMZOpenPayment_to_fragmentAddAndroidWear)
    }
    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page currently shown reaches the
     * resumed state.
     */
    inner class OpenSubscriptionPagerAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Indexed in step with images; getCount uses this list's size, so images needs at least as
         * many entries.
         */
        private val openMessages = listOf(
            R.string.mz_open_subscription_text_1,
            R.string.mz_open_subscription_text_2,
            R.string.mz_open_subscription_text_3,
            R.string.mz_open_subscription_text_4,
        )

        private val images = listOf(
            R.drawable.mz_open_subscription_1,
            R.drawable.mz_open_subscription_2,
            R.drawable.mz_open_subscription_3,
            R.drawable.mz_open_subscription_4,
        )

        override fun getCount(): Int {
            return openMessages.size
        }

        /**
         * Position runs from 0 to getCount minus one. For example, position 2 yields the third
         * message and the third drawable.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = FragmentOpenMessage()
            val message = getString(openMessages[position])
            fragment.message = message
            fragment.image = images[position]
            return fragment
        }



    }

    /**
     * The layout is passed to the constructor, so Fragment inflates it without an onCreateView
     * override.
     */
    class FragmentOpenMessage : Fragment(R.layout.mz_open_payment_pager_item) {
        var message: String = ""
        @DrawableRes  var image: Int? = null
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val messageView = view.findViewById<TextView>(R.id.message)
            messageView?.text = message
            // With no image set, the ImageView keeps whatever the layout gives it.
            image?.let { image ->
                view.findViewById<ImageView>(R.id.image).setImageResource(image)
            }

        }
    }

}
