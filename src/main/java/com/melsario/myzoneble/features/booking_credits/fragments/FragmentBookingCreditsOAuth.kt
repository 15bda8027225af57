/*
 * A portrait screen hosting the booking-credit views and an OAuth web view. It passes its own
 * start and stop on to each child view and listens to an injected view model for error messages,
 * fatal errors and completion. initialize must inject the view model before onStart reads it. The
 * observers are stored in fields, so the instances registered in onStart are the same ones removed
 * in onStop. A fatal error or a completion clears booking-credit state on the application and asks
 * the view model to go back; completion also shows a success toast.
 */
package com.melsario.myzoneble.features.booking_credits.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.IBookingCreditFragmentViewModel
import com.melsario.myzoneble.features.booking_credits.views.ConfirmLayoutView
import com.melsario.myzoneble.features.booking_credits.views.LoadingView
import com.melsario.myzoneble.features.booking_credits.views.PaymentMethodView
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityLayoutView
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityView
import com.melsario.myzoneble.features.booking_credits.views.SummaryView

import javax.inject.Inject

class FragmentBookingCreditsOAuth : FragmentBase() {

    companion object {

        fun getFragment(): FragmentBookingCreditsOAuth {
            return FragmentBookingCreditsOAuth()
        }

    }

    /**
     * Set by injectBookingCreditsOAuth during initialize; as a lateinit property, any read before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IBookingCreditFragmentViewModel

    /**
     * Kept as a field rather than a fresh lambda at each call, so that unobserve receives the same
     * object that observe registered.
     */
    private val fatalErrorObserver: Observer<Boolean> = Observer { observeFatalError(it) }

    private val errorMessageObserver: Observer<String?> = Observer { observeErrorMessage(it) }

    private val completionObserver: Observer<Boolean> = Observer { observeCompletion(it) }

    override fun initialize() {
        super.initialize()
        MZApplication.getMZApplication().injectBookingCreditsOAuth(this)
    }

    override fun onStart() {
        super.onStart()
        // requireView throws if the fragment has no view yet; each child view's onStart here is
        // paired with an onStop in onStop below.
        requireView().findViewById<SummaryView>(R.id.summaryView).onStart()
        requireView().findViewById<SelectQuantityView>(R.id.selectQuantityView).onStart()
        requireView().findViewById<SelectQuantityLayoutView>(R.id.selectQuantityLayout).onStart()
        requireView().findViewById<ConfirmLayoutView>(R.id.confirmLayout).onStart()
        requireView().findViewById<OAuthWebView>(R.id.webView).onStart()
        requireView().findViewById<LoadingView>(R.id.loadingView).onStart()
        requireView().findViewById<PaymentMethodView>(R.id.paymentMethodView).onStart()
        // Registered on every start and removed on every stop, so signals reach this fragment only
        // between those two callbacks.
        viewModel.observeErrorMessage(errorMessageObserver)
        viewModel.observeFatalError(fatalErrorObserver)
        viewModel.observeCompleted(completionObserver)
        // title() yields a string resource id, which is resolved to text here.
        fakeTopBar.setTitle(resources.getString(viewModel.title()))
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<SummaryView>(R.id.summaryView).onStop()
        requireView().findViewById<SelectQuantityView>(R.id.selectQuantityView).onStop()
        requireView().findViewById<SelectQuantityLayoutView>(R.id.selectQuantityLayout).onStop()
        requireView().findViewById<ConfirmLayoutView>(R.id.confirmLayout).onStop()
        requireView().findViewById<OAuthWebView>(R.id.webView).onStop()
        requireView().findViewById<LoadingView>(R.id.loadingView).onStop()
        requireView().findViewById<PaymentMethodView>(R.id.paymentMethodView).onStop()
        viewModel.unobserveErrorMessage(errorMessageObserver)
        viewModel.unobserveFatalError(fatalErrorObserver)
        viewModel.unobserveCompleted(completionObserver)
    }

    private fun observeFatalError(fatal: Boolean?) {
        // A null or false value does nothing; only true resets and navigates back.
        if (fatal == true) {
            MZApplication.getMZApplication().resetBookingCredits()
            viewModel.back()
        }
    }

    private fun observeErrorMessage(message: String?) {
        // A null message shows no toast.
        message?.let {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun observeCompletion(complete: Boolean?) {
        if (complete == true) {
            // State is cleared before the toast and the back navigation, matching the order used
            // for a fatal error.
            MZApplication.getMZApplication().resetBookingCredits()
            Toast.makeText(activity, R.string.transaction_complete_success, Toast.LENGTH_LONG).show()
            viewModel.back()
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_booking_credit_oauth
    }

    /**
     * Returns false whatever the saved state is.
     */
    override fun removeBackButton(savedInstanceState: Bundle?): Boolean {
        return false
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

}
