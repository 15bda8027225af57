/*
 * Runs the booking screen as three stacked view holders: a landing page, a back page (my classes,
 * timetable or credit purchase) and a rotated page (class cover or class members). It moves
 * between them by animating position, scale and visibility. Booking events from the view model
 * arrive in onBookingEventReceived, which swaps child fragments into the holders and runs the
 * matching animations; the "Instantly" variants do the same work with zero duration. A
 * restore-page flag on the view model is set before leaving for the photo or comment flow. On
 * return it makes onStart reopen my classes without animation, and until then the event handler
 * drops incoming events.
 */
package com.melsario.myzoneble.features.booking.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.DialogFragmentTextEntry;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_class_members.FragmentBookingClassMembers;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses.FragmentBookingMyClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2;
import com.melsario.myzoneble.features.booking.fragments.fragment_landing_page.FragmentBookingLandingPage;
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCover;
import com.melsario.myzoneble.features.booking.live_data.BookingClassCommentClickedData;
import com.melsario.myzoneble.features.booking.live_data.BookingEvent;
import com.melsario.myzoneble.features.booking.live_data.BookingEventType;
import com.melsario.myzoneble.features.booking.live_data.BookingEventsLiveData;
import com.melsario.myzoneble.features.booking.live_data.BookingSendClassPhoto;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FragmentBooking extends NavigationFragmentBase {

    /**
     * Length in milliseconds of each half of a flip: one holder shrinks over this time, and the
     * other grows after a start delay of the same length, so the second half begins as the first
     * ends.
     */
    private static final long ROTATION_DURATION = 300;
    /**
     * Set in initialize. The landing page parks at x = -screenWidth and the back page at x =
     * screenWidth / 3 (integer division, so 1080 gives 360).
     */
    private int screenWidth;
    @Inject
    IBookingViewModel bookingViewModel;
    @Inject
    IBookingClassCoverViewModel classCoverViewModel;
    @Inject
    IPhotoPicker photoPicker;
    /**
     * The page fragments are built once in setUpFragments and reused on every attach, so they must
     * exist before any event is handled.
     */
    private FragmentBookingMyClasses fragmentBookingMyClasses;
    private FragmentBookingTimetable2 fragmentBoookingTimetable;
    private FragmentBookingLandingPage fragmentBookingLandingPage;
    private FragmentBookingClassMembers fragmentClassMembers;
    private FragmentBookClassCover fragmentBookClassCover;
    /**
     * Holders and the no-data view are found in setUpFragments; the animation methods read and
     * write their x, scale and visibility.
     */
    private View fragmentNoCachedData;
    private ViewGroup landingPageHolder;
    private ViewGroup backPageHolder;
    private ViewGroup rotatiedFragmentHolder;
    /**
     * Observers are kept in fields so the exact instances passed to observe can be passed again to
     * the remove calls in onStop.
     */
    private Observer<BookingEvent> bookingEventsObserver = this::onBookingEventReceived;
    private Observer<Integer> errorToastsObserver = this::showToast;
    private Observer<Boolean> noCachedDataObserver = this::onNoCachedDataChanged;
    private Observer<BookingSendClassPhoto> sendPhotoObserver = this::onBookingSendClassPhoto;
    private Observer<BookingClassCommentClickedData> commentClickedObserver = this::onBookingCommentClicked;

    /**
     * Subscription to picked photos, opened in each onStart and disposed in onStop; it stays null
     * until the first onStart.
     */
    private Disposable pickedPhotoObserver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model and picker fields are set before
        // any code reached through it.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFragmentBackPressed() {
        // Back is passed to the base class only on the top-level page; on deeper pages nothing
        // happens here.
        if(bookingViewModel.isTopLevelFragment()) {
            super.onFragmentBackPressed();
        }
    }

    @Override
    protected boolean removeBackButton(Bundle savedInstanceState) {
        // The base class asks whether to remove the button, so the view model's answer is
        // inverted.
        return !bookingViewModel.shouldCurrentPageHaveBackButton();
    }

    @Override
    protected void initialize() {
        super.initialize();

        MZApplication.getMZApplication().getBookingComponent().inject(this);

        // Must be measured before any animation runs, since every parked or off-screen position is
        // derived from it.
        screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());
        hideLoadingScreen();
        // Needs the inflated view, and must run before onNoCachedDataChanged, which touches the
        // holders it looks up.
        setUpFragments();
        // Starts with the landing page shown and the no-data view hidden until the view model
        // reports otherwise.
        onNoCachedDataChanged(false);

        bookingViewModel.observeNoCachedData(this, noCachedDataObserver);
        bookingViewModel.observeShouldSendPhoto(this, sendPhotoObserver);
        bookingViewModel.observeSendCommentClicked(this, commentClickedObserver);
        // Loading starts only after the observers are registered, so its first results reach them.
        bookingViewModel.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        bookingViewModel.observeEvents(bookingEventsObserver);
        bookingViewModel.observeErrors(errorToastsObserver);
        // Replaced on every start; onStop disposes the previous subscription, so each start holds
        // a single one.
        pickedPhotoObserver = photoPicker.observePickedPhoto(this::didPickPhoto);
        // returning from the send-photo screen: reopen "my classes" without animation
        if (bookingViewModel.getRestorePageOnStart()) {
            // Cleared first, because onBookingEventReceived ignores every event while the flag is
            // true.
            bookingViewModel.setRestorePageOnStart(false);
            // Attach, move the landing page off-screen to the left, then show the back page: the
            // same steps as a my-classes click, but with zero duration.
            attachMyClassesPage();
            moveLandingPageLeftInstantly();
            showBackPageInstantly();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        bookingViewModel.removeEventsObserver(bookingEventsObserver);
        bookingViewModel.removeErrorsObserver(errorToastsObserver);
        // Runs after the observers are removed, so any event this produces is not handled by this
        // fragment.
        bookingViewModel.restoreBookingState();
        // Guards the case where onStop runs without a subscription having been opened.
        if (pickedPhotoObserver != null) {
            pickedPhotoObserver.dispose();
        }
    }

    private void didPickPhoto(PhotoPickerResult result) {
        // The entry was stored by onBookingSendClassPhoto before the picker opened; a failed or
        // cancelled pick, or a missing entry, changes nothing.
        BookingEntryData data = bookingViewModel.getRequestingCameraForEntryData();
        if (result instanceof PhotoPickerResult.Success && data != null) {
            PhotoPickerResult.Success success = (PhotoPickerResult.Success) result;
            bookingViewModel.didSelectPhoto(success.getEncodedBitmap(), data);
            // Set before navigating away, so that coming back to this fragment restores the
            // my-classes page instead of the landing page.
            bookingViewModel.setRestorePageOnStart(true);
            navigate(R.id.action_fragmentBooking_to_fragmentBookingSendPhoto);
        }
    }

    private void onBookingSendClassPhoto(BookingSendClassPhoto bookingSendClassPhoto) {
        // A null value carries no request and is skipped.
        if (bookingSendClassPhoto == null) {
            return;
        }
        // Stored before the picker opens because the result arrives later, through didPickPhoto,
        // without the entry.
        bookingViewModel.setRequestingCameraForEntryData(bookingSendClassPhoto.getData());
        bookingViewModel.setRestorePageOnStart(true);
        photoPicker.show(getActivity());
    }

    private void onBookingCommentClicked(BookingClassCommentClickedData bookingClassCommentClickedData) {
        if (bookingClassCommentClickedData == null) {
            return;
        }

        FragmentManager manager = getFragmentManager();

        // getFragmentManager returns null when the fragment is not attached, and then the dialog
        // cannot be shown.
        if (manager == null) {
            return;
        }

        // When the dialog is confirmed, the comment goes to the view model, the restore flag is
        // set, and the send-photo screen opens, in that order.
        DialogFragmentTextEntry dialog = new DialogFragmentTextEntry(R.string.send_to_class_members, R.string.cancel, R.string.ok, text -> {
            didEnterComment(bookingClassCommentClickedData.getData(), text);
            bookingViewModel.setRestorePageOnStart(true);
            navigate(R.id.action_fragmentBooking_to_fragmentBookingSendPhoto);
        });
        dialog.show(manager, "text_entry");
    }

    private void didEnterComment(BookingEntryData bookingEntryData, String comment) {
        bookingViewModel.didPickMessage(comment, bookingEntryData);
    }

    /**
     * Each attach method swaps out whatever fragment the holder had, using the activity's fragment
     * manager rather than a child one.
     */
    private void attachClassCoverPage(){
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.rotatedFragmentHolder, fragmentBookClassCover)
                .commit();
    }

    private void attachCoachListPage(){
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.rotatedFragmentHolder, fragmentClassMembers)
                .commit();
    }

    /**
     * commit is asynchronous, so invalidatePager runs before the replace has taken effect.
     */
    private void attachMyClassesPage() {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.backFragmentHolder, fragmentBookingMyClasses)
                .commit();

        fragmentBookingMyClasses.invalidatePager();
    }

    private void attachTimetablePage() {
        Log.v("booking_timetable", "attachTimetablePage");
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.backFragmentHolder, fragmentBoookingTimetable)
                .commit();

        fragmentBoookingTimetable.invalidatePager();
    }

    private void attachPurchasePage() {
        // Obtained from Companion.getFragment on every call instead of being kept in a field like
        // the other pages.
        FragmentBookingCreditsOAuth fragmentBookingCredits = FragmentBookingCreditsOAuth.Companion.getFragment();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.backFragmentHolder, fragmentBookingCredits)
                .commit();
    }

    /**
     * Puts the back page in its parked state at once: 65% scale, x at a third of screen width.
     * Visibility is left as is.
     */
    private void hideBackPageInstatnly(){
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.65f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.65f);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat(View.X, screenWidth / 3);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(backPageHolder, pvhScaleX, pvhScaleY, pvhTranslateX);
        objectAnimator.setDuration(0);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * Same parked target over 900 ms; the holder stays visible until moveLandingPageRight's end
     * listener sets it to GONE.
     */
    private void hideBackPage() {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.65f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.65f);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat(View.X, screenWidth / 3);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(backPageHolder, pvhScaleX, pvhScaleY, pvhTranslateX);
        objectAnimator.setDuration(900);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void moveLandingPageLeft() {
        Log.v("booking_timetable", "moveLandingPageLeft");
        // Starting from the current x lets an interrupted slide continue from where it is instead
        // of jumping.
        float currentX = landingPageHolder.getX();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(landingPageHolder, View.X, currentX, -(screenWidth - 0));
        objectAnimator.setDuration(700);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void moveLandingPageRight() {
        float currentX = landingPageHolder.getX();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(landingPageHolder, View.X, currentX, 0);
        objectAnimator.setDuration(700);
        // With SHOW_LANDING_PAGE, this fires at 700 ms while hideBackPage's 900 ms shrink is still
        // running, so the back page disappears mid-shrink.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backPageHolder.setVisibility(View.GONE);
            }
        });
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void moveLandingPageRightInstantly() {
        float currentX = landingPageHolder.getX();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(landingPageHolder, View.X, currentX, 0);
        objectAnimator.setDuration(0);
        // A zero-duration animator still calls onAnimationEnd, so the back page is hidden here
        // too.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backPageHolder.setVisibility(View.GONE);
            }
        });
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void moveLandingPageLeftInstantly() {
        float currentX = landingPageHolder.getX();
        ObjectAnimator objectAnimatorInstant = ObjectAnimator.ofFloat(landingPageHolder, View.X, currentX, -(screenWidth - 0));
        objectAnimatorInstant.setDuration(0);
        objectAnimatorInstant.setInterpolator(new DecelerateInterpolator());
        objectAnimatorInstant.start();
    }

    private void onBookingEventReceived(BookingEvent event) {

        // Drops events between leaving for the photo or comment flow and onStart clearing the
        // flag, so nothing overwrites the page onStart restores.
        if(bookingViewModel.getRestorePageOnStart()) {
            // ignore not usefull events
            return;
        }

        if (event != null) {
            switch (event.getType()) {
                case LANDING_PAGE_MY_CLASSES_CLICKED:
                    attachMyClassesPage();
                    moveLandingPageLeft();
                    showBackPage();
                    // Resets the shared event value so the click is not delivered again when the
                    // observer is re-registered in the next onStart.
                    BookingEventsLiveData.getInstance().setValue(null);
                    break;
                case LANDING_PAGE_TIMETABLE_CLICKED:
                    attachTimetablePage();
                    moveLandingPageLeft();
                    showBackPage();
                    BookingEventsLiveData.getInstance().setValue(null);
                    break;
                case LANDING_PAGE_PURCHASE_CLICKED:
                    attachPurchasePage();
                    moveLandingPageLeft();
                    showBackPage();
                    BookingEventsLiveData.getInstance().setValue(null);
                    break;
                case SHOW_CLASS_COVER:
                    // Flip: the back page shrinks horizontally to 0 over 300 ms, then the rotated
                    // holder grows from 0 after a 300 ms delay, about 600 ms in all.
                    attachClassCoverPage();
                    rotateAndHideBackFragment();
                    showAndRotateRotatedFragment();
                    ((MainActivity) getActivity()).hideWooshka();
                    break;
                case HIDE_CLASS_COVER:
                    // The rotated holder waits 300 ms, shrinks over 300 ms, then its end listener
                    // clears the class data and grows the back page again.
                    rotateAndHideRotatedFragment();
                    ((MainActivity) getActivity()).showWooshka();
                    break;
                case HIDE_MEMBERS_LIST:
                    rotateAndHideRotatedFragment();
                    ((MainActivity) getActivity()).showWooshka();
                    break;
                case SHOW_LANDING_PAGE:
                    // The landing page slides back over 700 ms while the back page shrinks to its
                    // parked state over 900 ms.
                    moveLandingPageRight();
                    hideBackPage();
                    ((MainActivity) getActivity()).showWooshka();
                    MZApplication.getMZApplication().resetBookingCredits();
                    break;
                case SHOW_LANDING_PAGE_ON_STOP:
                    // The instant hide's end listener also restores the back page's horizontal
                    // scale to 1, before the back page is parked at once.
                    rotateAndHideRotatedFragmentInstantly();
                    moveLandingPageRight();
                    hideBackPageInstatnly();
                    ((MainActivity) getActivity()).showWooshka();
                    break;
                case SHOW_COACH_LIST:
                    // The landing page is moved off-screen first, so it is already out of view
                    // when the flip starts.
                    moveLandingPageLeftInstantly();
                    attachCoachListPage();
                    rotateAndHideBackFragment();
                    showAndRotateRotatedFragment();
                    ((MainActivity) getActivity()).hideWooshka();
                    break;
                case SHOW_EXTERNAL_PAGE:
                    // The event data must be the exact name of a BookingEventType constant;
                    // valueOf throws for any other name.
                    onBookingEventReceivedFromExternalPage(BookingEventType.valueOf(event.getData()));
                    break;
                default:
                    break;
            }
        }

        // Runs after every event that gets past the restore check, including null ones and types
        // the switch ignores.
        fragmentBookingMyClasses.invalidatePager();
        fragmentBoookingTimetable.invalidatePager();
    }

    /**
     * Instant variants for arrivals from another page; only timetable and coach list are handled,
     * and other types are ignored.
     */
    private void onBookingEventReceivedFromExternalPage(BookingEventType bookingEventType) {

        switch (bookingEventType) {
            case LANDING_PAGE_TIMETABLE_CLICKED:
                attachTimetablePage();
                moveLandingPageLeftInstantly();
                showBackPageInstantly();
                break;
            case SHOW_COACH_LIST:
                moveLandingPageLeftInstantly();
                attachCoachListPage();
                // Zero-duration flip: the back page is gone and the rotated page is full size in
                // the same frame.
                rotateAndHideBackFragmentInstantly();
                showAndRotateRotatedFragmentInstantly();
                ((MainActivity) getActivity()).hideWooshka();
                break;
            default:
                break;
        }
    }

    private void onNoCachedDataChanged(Boolean noCachedData) {
        // Exactly one of the two views is visible at a time.
        if (noCachedData) {
            fragmentNoCachedData.setVisibility(View.VISIBLE);
            landingPageHolder.setVisibility(View.GONE);
        } else {
            fragmentNoCachedData.setVisibility(View.GONE);
            landingPageHolder.setVisibility(View.VISIBLE);
        }
    }

    private void rotateAndHideBackFragment(){
        // Only horizontal scale changes, which looks like a turn about the vertical axis; it stays
        // 0 until rotateAndShowBackFragment brings it back to 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(backPageHolder, View.SCALE_X, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backPageHolder.setVisibility(View.GONE);
            }
        });
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Same as rotateAndHideBackFragment, but duration and delay end at 0, so the end listener runs
     * at once.
     */
    private void rotateAndHideBackFragmentInstantly() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(backPageHolder, View.SCALE_X, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                backPageHolder.setVisibility(View.GONE);
            }
        });
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(0);
        animator.setStartDelay(0);
        animator.start();
    }

    /**
     * Zero-duration version; the end listener still clears the class data and starts
     * rotateAndShowBackFragment, which takes 300 ms.
     */
    private void rotateAndHideRotatedFragmentInstantly() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotatiedFragmentHolder, View.SCALE_X, 1F, 0F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotatiedFragmentHolder.setVisibility(View.GONE);
                classCoverViewModel.clearClassData();
                rotateAndShowBackFragment();
            }
        });
        animator.setDuration(0);
        animator.setStartDelay(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Delayed by 300 ms, so the back page starts to reappear at 600 ms and reaches full width at
     * 900 ms.
     */
    private void rotateAndHideRotatedFragment(){
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotatiedFragmentHolder, View.SCALE_X, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotatiedFragmentHolder.setVisibility(View.GONE);
                classCoverViewModel.clearClassData();
                rotateAndShowBackFragment();
            }
        });
        animator.setDuration(ROTATION_DURATION);
        animator.setStartDelay(ROTATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void rotateAndShowBackFragment(){
        // With one value, the animator starts from the current horizontal scale, usually 0 after a
        // hide, and ends at 1.
        ObjectAnimator animator = ObjectAnimator.ofFloat(backPageHolder, View.SCALE_X, 1f);
        // Made visible before the scale-up, since the hide methods leave the holder GONE.
        backPageHolder.setVisibility(View.VISIBLE);
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Relies on the base class having already inflated view; the fragments are created here once
     * and reused by every attach.
     */
    private void setUpFragments(){
        fragmentBookingLandingPage = FragmentBookingLandingPage.getFragment();
        fragmentBookingMyClasses = FragmentBookingMyClasses.getFragment();
        fragmentBookClassCover = FragmentBookClassCover.getFragment();
        fragmentClassMembers = FragmentBookingClassMembers.getFragment();
        fragmentBoookingTimetable = FragmentBookingTimetable2.getFragmetn();

        fragmentNoCachedData = view.findViewById(R.id.fragment_no_cached_data);

        landingPageHolder = (ViewGroup)view.findViewById(R.id.landingPageHolder);
        backPageHolder = (ViewGroup)view.findViewById(R.id.backFragmentHolder);
        rotatiedFragmentHolder = (ViewGroup)view.findViewById(R.id.rotatedFragmentHolder);

        // Initial contents: class members in the rotated holder, my classes in the back holder,
        // the landing page in its own holder.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.rotatedFragmentHolder, fragmentClassMembers)
                .commit();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.backFragmentHolder, fragmentBookingMyClasses)
                .commit();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.landingPageHolder, fragmentBookingLandingPage)
                .commit();
    }

    private void showAndRotateRotatedFragment(){
        // Made visible at once while its 300 ms delay lets the back page finish shrinking; it then
        // grows from 0 to full width over 300 ms.
        rotatiedFragmentHolder.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rotatiedFragmentHolder, View.SCALE_X, 0f, 1f);
        objectAnimator.setDuration(ROTATION_DURATION);
        objectAnimator.setStartDelay(ROTATION_DURATION);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    private void showAndRotateRotatedFragmentInstantly() {
        rotatiedFragmentHolder.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rotatiedFragmentHolder, View.SCALE_X, 0f, 1f);
        // The timings set here are then overridden to 0, so the page appears at full width at
        // once.
        objectAnimator.setDuration(ROTATION_DURATION);
        objectAnimator.setStartDelay(ROTATION_DURATION);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.setDuration(0);
        objectAnimator.setStartDelay(0);
        objectAnimator.start();
    }

    private void showBackPage() {
        Log.v("booking_timetable", "showBackPage");
        backPageHolder.setVisibility(View.VISIBLE);
        // The back page grows from 65% to full size and moves from x = screenWidth / 3 to 0 over
        // 900 ms, ending after the landing page's 700 ms slide.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.65f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.65f, 1f);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat(View.X, screenWidth / 3, 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(backPageHolder, pvhScaleX, pvhScaleY, pvhTranslateX);

        animator.setDuration(900);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void showBackPageInstantly() {
        backPageHolder.setVisibility(View.VISIBLE);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.65f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.65f, 1f);
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofFloat(View.X, screenWidth / 3, 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(backPageHolder, pvhScaleX, pvhScaleY, pvhTranslateX);

        // Zero duration jumps straight to full size at x = 0.
        animator.setDuration(0);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Each call returns a new instance, with no arguments or saved state.
     */
    public static NavigationFragmentBase getFragment() {
        return new FragmentBooking();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking;
    }


    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public boolean isOnBackPressedAsync() {
        // Reports back handling as asynchronous; onFragmentBackPressed passes the press on only
        // from the top-level page.
        return true;
    }

    @Override
    public int createScreenOrientation() {
        // The booking screen is locked to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
