/*
 * Drives a class-starting card inside a parent view from the state exposed by the booking view
 * model. The constructor looks up the card's views, observes three LiveData streams tied to the
 * lifecycle owner, and then shows the layout straight away. A true display value shows the layout
 * and asks the view model for the current class. When that class arrives, it fills the card and
 * wires the join button, while an error hides the loading overlay and shows a toast. Joining sends
 * unsubscribed users to the premium screen, and otherwise asks for confirmation in a warning
 * dialog before booking.
 */
package com.melsario.myzoneble.features.bookcurrentclass

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentMZRemoteWarning
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.bookcurrentclass.viewmodel.IBookCurrentClassViewModel
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription

class ClassStartingDisplay(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    parentView: View,
    private val analytics: Analytics,
    private val bookCurrentClassViewModel: IBookCurrentClassViewModel
) {

    /**
     * Every view is looked up once from parentView at construction, so parentView must already
     * contain all of these ids.
     */
    private val layout = parentView.findViewById<ConstraintLayout>(R.id.classStartingLayout)
    private val card = parentView.findViewById<CardView>(R.id.classStartingNowCard)
    private val image = parentView.findViewById<ImageView>(R.id.classImageHolder)
    private val duration = parentView.findViewById<TextView>(R.id.durationHolder)
    private val name = parentView.findViewById<TextView>(R.id.className)
    private val joinNow = parentView.findViewById<Button>(R.id.joinNow)
    private val loadingLayout = parentView.findViewById<FrameLayout>(R.id.loadingLayout)

    init {
        // The layout is shown before getCurrentClass is called, so it is visible while the request
        // runs. The card stays hidden or stale until setCurrentClass makes it visible.
        bookCurrentClassViewModel.getDisplayLiveData().observe(lifecycleOwner) { display ->
            if (display) {
                show()
                bookCurrentClassViewModel.getCurrentClass()
            } else {
                hide()
            }
        }
        bookCurrentClassViewModel.getCurrentClassLiveData().observe(lifecycleOwner) { bookingClassView ->
            setCurrentClass(bookingClassView)
        }
        // Within this class, errors are the only place where the loading overlay is hidden again
        // after a booking shows it.
        bookCurrentClassViewModel.getErrorLiveData().observe(lifecycleOwner){ message->
            loadingLayout.visibility = View.GONE
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        // The layout starts visible even before any display value arrives, and stays so until a
        // false value hides it.
        show()
    }

    /**
     * Runs for each emitted class. The click listener is replaced each time, so the join button
     * always books the latest class.
     */
    private fun setCurrentClass(bookingClassView: BookingClass) {
        card.visibility = View.VISIBLE
        val onClickListener = View.OnClickListener {
            // Both branches cast the context to MainActivity, so a display built with any other
            // context throws ClassCastException on click.
            if (PremiumSubscription.isNotSubscribed()) {
                (context as MainActivity).navigate(R.id.action_fragmentEffort_to_fragmentPremiumSubscription)
            } else {
                // Booking starts only from the dialog's callback, which first shows the loading
                // overlay.
                val dialogFragment = DialogFragmentMZRemoteWarning.getDialogFragment {
                    loadingLayout.visibility = View.VISIBLE
                    bookCurrentClassViewModel.makeBooking(bookingClassView)
                }
                dialogFragment.show(
                    (context as MainActivity).supportFragmentManager,
                    "zone_match_warning_dialog"
                )
            }

        }
        joinNow.setOnClickListener(onClickListener)
        // Formats the duration into the num_mins string resource, so a duration of 45 fills its
        // placeholder with 45.
        duration.text = context.getString(R.string.num_mins, bookingClassView.duration)
        name.text = bookingClassView.className
        val classImage = bookingClassView.classImage
        // Class image first, then the coach's profile image, then the default image
        when{
            // A non-null imageUrl wins even when it is empty, whereas the coach branch also skips
            // empty GUIDs.
            classImage.imageUrl != null -> {
                image.drawImage(MZApplication.getContext(), classImage.imageUrl, R.drawable.default_facility_bckg, null, null, null, null)
            }
            !classImage.coachUserGuid.isNullOrEmpty() -> {
                image.drawProfileImageAndCache(classImage.coachUserGuid, false, null)
            }
            else -> {
                image.drawImage(MZApplication.getContext(), classImage.defaultImageUrl, R.drawable.default_facility_bckg, null, null, null, null)
            }
        }
    }

    /**
     * These methods toggle only the outer layout; the card's own visibility is set separately in
     * setCurrentClass.
     */
    fun show(){
        layout.visibility = View.VISIBLE
    }

    fun hide(){
        layout.visibility = View.GONE
    }
}
