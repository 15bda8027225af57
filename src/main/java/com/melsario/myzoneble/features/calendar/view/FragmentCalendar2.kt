/*
 * Shows a calendar screen for the user's own profile or for a friend's: a scrollable effort and
 * motion bar chart by day or by month, an hourly motion chart, and lists of moves and images for
 * the selected date. Button clicks and chart scrolling pass date and mode changes to the injected
 * view model, and results come back through the ICalendar2View display methods, which fill the
 * views. Two AtomicBoolean flags track which loads are still pending, and the loading covers,
 * which swallow touches, are hidden only once both flags are clear. Observers are registered in
 * onStart and removed in onStop, and initialize must inject dependencies before any lateinit field
 * is read.
 */
package com.melsario.myzoneble.features.calendar.view

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.bar_chart_scrollable.ScrollBarChart
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.calendar2.Calender2MovesAndImages
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.Utils.getTimeDisplayHoursMinutes
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.calendar.BarCalendar2ClickListener
import com.melsario.myzoneble.features.calendar.CustomNestedScrollView
import com.melsario.myzoneble.features.calendar.FakeTopBarBuilderCalendar2
import com.melsario.myzoneble.features.calendar.adapters.Calendar2ImagesAdapter
import com.melsario.myzoneble.features.calendar.adapters.Calendar2MovesAdapter
import com.melsario.myzoneble.features.calendar.dialog_calendar.getCalendarDialog
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotion
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2
import com.melsario.myzoneble.features.mz_motion.MotionJobService
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Acts as the ICalendar2View that the view model's results are shown through, and as the
 * BarCalendar2ClickListener for the calendar, refresh and sync actions of its top bar.
 */
class FragmentCalendar2 : NavigationFragmentBase(), ICalendar2View, BarCalendar2ClickListener {

    /**
     * Request code passed to requestPermissions when write access is missing; that request asks
     * for both write and read access.
     */
    private val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1
    /**
     * Request code used when only read access is missing.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 2

    @Inject
    lateinit var calendar2ViewModel: ICalendar2ViewModel2

    @Inject
    lateinit var photoPicker: IPhotoPicker

    @Inject
    lateinit var observers: ICalendar2Observers

    /**
     * Shared subject handed to the moves adapter, which can publish items to be shared through it.
     */
    @Inject
    lateinit var sharedItemObservers: BehaviorSubject<SharedItem>

    /**
     * Handle from photoPicker.observePickedPhoto; it is created in onStart and disposed in onStop,
     * so picked photos reach the view model only while the fragment is started.
     */
    private var pickedPhotoObserver: Disposable? = null

    private lateinit var layoutSelectedDate: LinearLayout

    private lateinit var textDateSelector: TextView

    private lateinit var textMotionForDate: TextView

    private lateinit var textNoImagesToDisplay: TextView

    private lateinit var textNoMovesToDisplay: TextView

    private lateinit var textDateSelected: TextView

    private lateinit var textEffortForDate: TextView

    private lateinit var textActivityMinPerHour: TextView

    private lateinit var textNoMotionToDisplay: TextView



    private lateinit var viewBackgroundEffortForDate: androidx.cardview.widget.CardView

    private lateinit var viewBackgroundMotionForDate: androidx.cardview.widget.CardView



    private lateinit var buttonDaily: Button

    private lateinit var buttonMonthly: Button

    private lateinit var buttonDatePrevious: ImageButton

    private lateinit var buttonDateNext: ImageButton

    private lateinit var layoutLoadingCover1: LinearLayout

    private lateinit var layoutLoadingCover2: LinearLayout

    private lateinit var barChartMotionHourly: BarChart

    private lateinit var barChartMepsMotion: ScrollBarChart

    private lateinit var adapterMoves: Calendar2MovesAdapter

    private lateinit var adapterImages: Calendar2ImagesAdapter



    /**
     * True while moves and images for the current selection have not yet arrived;
     * displayMovesAndImages clears it.
     */
    private var waitingForMovesAndImagesToLoad: AtomicBoolean = AtomicBoolean(true)

    /**
     * True while the hourly chart data is still expected. It is only set true in daily mode on the
     * own profile, because the hourly chart is hidden in every other case.
     */
    private var waitingForHourlyMotionToLoad: AtomicBoolean = AtomicBoolean(false)



    /**
     * Fixed once in initialize from the default locale; in right-to-left layouts the previous and
     * next buttons swap the view model calls they make.
     */
    private var isLeftToRight: Boolean = true

    /**
     * Bundle keys and the profile state for the screen.
     */
    companion object {

        const val MY_PROFILE = "my_profile"

        const val USER_GUID = "user_guid"

        const val DISPLAY_DAILY = "display_daily"

        const val DISPLAY_MOVE_GUID = "display_move_guid"

        const val DISPLAY_MOVE_TIMESTAMP = "display_move_timestamp"

        /**
         * Companion values are shared by every instance of this class, so they keep the last
         * opened profile and guid until the next initialize overwrites them.
         */
        var myProfile = false

        var userGuid = ""

    }

    /**
     * Returns true only on the own profile.
     */
    override fun hasWooshkaMenu(): Boolean {
        return myProfile
    }

    override fun createFakeTopBarBuilder(): FakeTopBarBuilder<*> {
        return FakeTopBarBuilderCalendar2(requireActivity(), this)
    }

    /**
     * On the own profile there is no fixed back target (null); a friend's calendar goes back to
     * the top level connections screen.
     */
    override fun getOnBackPressedFragment(): FragmentType? {
        return if (myProfile) {
            null
        } else {
            FragmentType.FRAGMENT_CONNECTIONS_TOP_LEVEL
        }
    }

    override fun calendarClicked() {
        val calendarDialog = getCalendarDialog(calendar2ViewModel)

        calendarDialog.show(requireActivity().supportFragmentManager, "calendar_dialog")

    }

    /**
     * Shows the first cover and hides the second, as the mode buttons do, before asking for a
     * refresh.
     */
    override fun refreshClicked() {
        //display cover
        layoutLoadingCover1.visibility = View.VISIBLE

        layoutLoadingCover2.visibility = View.INVISIBLE
        // buttonMonthly is enabled only while daily mode is shown, so this picks a one-based chart
        // position for daily mode and -1 for monthly. For example, a current chart index of 4
        // gives 5.
        val displayCurrent = if (buttonMonthly.isEnabled) {

            barChartMepsMotion.currentIndex() + 1
        } else {

            -1
        }
        calendar2ViewModel.refresh(buttonMonthly.isEnabled, displayCurrent)

    }

    /**
     * Opens the detailed motion sync screen through the base class navigation.
     */
    override fun syncClicked() {

        navigate(R.id.action_fragmentCalendar_to_fragmentSyncDetailedMotion)

    }

    override fun initialize() {
        // This SDK has no initialize(Context); its InitializeBuilder starts the client.
        AWSMobileClient.getInstance().InitializeBuilder(activity).execute()

        // Asks for storage permissions before injection; it uses only the activity, not any
        // injected field.
        checkPermissions()

        (requireActivity().application as MZApplication).injectCalendar2(this)

        super.initialize()
        observers.attachView(this)
        fakeTopBar.setTitle(R.string.calendar)

        // A missing guid becomes the empty string. It is stored in the companion and passed to the
        // view model and to both adapters, which receive it once and are not updated later.
        userGuid = requireArguments().getString(USER_GUID, "")
        calendar2ViewModel.setUserGuid(requireActivity(), userGuid)
        // Starts in the waiting state so that the first cover stays up until the first moves and
        // images arrive.
        waitingForMovesAndImagesToLoad.set(true)
        myProfile = requireArguments().getBoolean(MY_PROFILE)


        calendar2ViewModel.myProfile = requireArguments().getBoolean(MY_PROFILE)

        isLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
        // The moves adapter gets the photo picker and the shared item subject, and it is also set
        // as the view model's movePhotoCallback, so both sides hold a reference to the same
        // adapter.
        adapterMoves = Calendar2MovesAdapter(requireActivity(), this, calendar2ViewModel, userGuid, myProfile, photoPicker, sharedItemObservers)

        calendar2ViewModel.movePhotoCallback = adapterMoves
        adapterImages = Calendar2ImagesAdapter(requireActivity(), calendar2ViewModel, userGuid)

    }

    /**
     * Registers the four result observers and subscribes to picked photos each time the fragment
     * becomes visible; onStop undoes every step.
     */
    override fun onStart() {
        Log.v("calendar_2", "onStart")
        super.onStart()
        calendar2ViewModel.addDateSelectedObserver(observers.selectedDateObserver())
        calendar2ViewModel.addMovesAndImagesObserver(observers.movesAndImagesObserver())
        calendar2ViewModel.addHourlyMotionObserver(observers.hourlyMotionBarChartDataObserver())
        calendar2ViewModel.addMepsMotionObserver(observers.mepsAndMotionObserver())
        pickedPhotoObserver = photoPicker.observePickedPhoto(Consumer<PhotoPickerResult> { result -> calendar2ViewModel.onPickedPhoto(result) })
    }

    /**
     * Mirrors onStart step by step, so nothing registered there stays attached while the fragment
     * is stopped.
     */
    override fun onStop() {
        super.onStop()
        calendar2ViewModel.removeDateSelectedObserver(observers.selectedDateObserver())
        calendar2ViewModel.removeMovesAndImagesObserver(observers.movesAndImagesObserver())
        calendar2ViewModel.removeHourlyMotionObserver(observers.hourlyMotionBarChartDataObserver())
        calendar2ViewModel.removeMepsMotionObserver(observers.mepsAndMotionObserver())
        pickedPhotoObserver?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments set, builds them from the companion values so that later
        // requireArguments reads find the profile flag and the guid.
        if (arguments == null) {

            val bundle = Bundle()
            bundle.putBoolean(MY_PROFILE, myProfile)

            bundle.putString(USER_GUID, userGuid)
            arguments = bundle
        }

        // These two views are looked up before the setup calls because displayViewsForProfile and
        // setupRecyclerView use them.
        textActivityMinPerHour = view.findViewById(R.id.textActivityMinPerHour)

        textNoMotionToDisplay = view.findViewById(R.id.textNoMotionToDisplay)

        // Order matters: setupBarChart must assign barChartMotionHourly before
        // displayViewsForProfile hides it, and setupLayoutCovers runs before getInitialData so the
        // covers exist before results can arrive.
        setupViews(view)

        setupBarChart(view)

        displayViewsForProfile(view)

        setupButtons(view)

        setupRecyclerView(view)

        setupLayoutCovers(view)

        calendar2ViewModel.getInitialData()

    }

    private fun setupViews(view: View) {
        layoutSelectedDate = view.findViewById(R.id.layoutSelectedDate)

        textDateSelector = view.findViewById(R.id.textDateSelector)

        textNoMovesToDisplay = view.findViewById(R.id.textNoMovesToDisplay)

        textNoImagesToDisplay = view.findViewById(R.id.textNoImagesToDisplay)

        textDateSelected = view.findViewById(R.id.textDateSelected)

        textEffortForDate = view.findViewById(R.id.textEffortForDate)

        textMotionForDate = view.findViewById(R.id.textMotionForDate)

    }

    /**
     * The own profile hides the avatar frame, name and separator. A friend's profile loads the
     * avatar and, if the guid is found in the cached friends list, shows that friend's full name;
     * otherwise the name keeps its layout text.
     */
    private fun displayViewsForProfile(view: View) {

        if (myProfile) {

            val imageFrame: androidx.cardview.widget.CardView = view.findViewById(R.id.imageFrame)

            imageFrame.visibility = View.GONE

            val textUserName: TextView = view.findViewById(R.id.textUserName)

            textUserName.visibility = View.GONE

            val separator3: View = view.findViewById(R.id.separator3)

            separator3.visibility = View.GONE

        } else {

            val imageUser: ImageView = view.findViewById(R.id.imageUser)

            imageUser.drawProfileImageAndCache(userGuid)

            val friend = Friends.getInstance()?.get()?.friends?.find { it.guid == userGuid }

            if (friend != null) {
                val textUserName: TextView = view.findViewById(R.id.textUserName)

                textUserName.text = friend.fullname
            }

        }

        // Other users never get hourly motion, so the chart and its labels are hidden and the
        // hourly flag is cleared; the covers then wait only for moves and images.
        if (!myProfile) {

            barChartMotionHourly.visibility = View.GONE

            textActivityMinPerHour.visibility = View.GONE

            textNoMotionToDisplay.visibility = View.GONE

            waitingForHourlyMotionToLoad.set(false)
        }

    }

    private fun setupButtons(view: View) {
        buttonDaily = view.findViewById(R.id.buttonDaily)

        buttonMonthly = view.findViewById(R.id.buttonMonthly)

        buttonDatePrevious = view.findViewById(R.id.buttonDatePrevious)

        buttonDateNext = view.findViewById(R.id.buttonDateNext)

        viewBackgroundEffortForDate = view.findViewById(R.id.viewBackgroundEffortForDate)

        viewBackgroundMotionForDate = view.findViewById(R.id.viewBackgroundMotionForDate)

        // Switches to daily mode: this button is disabled and the monthly one enabled, which is
        // the state the other handlers read as daily.
        buttonDaily.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                buttonDaily.isEnabled = false

                buttonMonthly.isEnabled = true

                layoutLoadingCover1.visibility = View.VISIBLE

                layoutLoadingCover2.visibility = View.INVISIBLE

                // The hourly chart is shown again only on the own profile, and only there does the
                // fragment wait for its data.
                if (myProfile) {

                    barChartMotionHourly.visibility = View.VISIBLE

                    textActivityMinPerHour.visibility = View.VISIBLE

                    textNoMotionToDisplay.visibility = View.VISIBLE

                }

                calendar2ViewModel.changeToDaily()

                waitingForMovesAndImagesToLoad.set(true)

                if (myProfile) {

                    waitingForHourlyMotionToLoad.set(true)

                } else {

                    waitingForHourlyMotionToLoad.set(false)

                }

            }

        })

        // Switches to monthly mode, where the hourly chart is always hidden, so only moves and
        // images are awaited.
        buttonMonthly.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                buttonDaily.isEnabled = true

                buttonMonthly.isEnabled = false

                layoutLoadingCover1.visibility = View.VISIBLE

                layoutLoadingCover2.visibility = View.INVISIBLE

                barChartMotionHourly.visibility = View.GONE

                textActivityMinPerHour.visibility = View.GONE

                textNoMotionToDisplay.visibility = View.GONE

                calendar2ViewModel.changeToMonthly()

                waitingForMovesAndImagesToLoad.set(true)

                waitingForHourlyMotionToLoad.set(false)

            }

        })

        // In daily mode (monthly button enabled) this steps one month; in monthly mode it steps
        // one year. In right-to-left layouts the direction is reversed, so this button moves
        // forward in time.
        buttonDatePrevious.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                waitingForMovesAndImagesToLoad.set(true)

                layoutLoadingCover1.visibility = View.VISIBLE

                layoutLoadingCover2.visibility = View.INVISIBLE

                if (buttonMonthly.isEnabled) {

                    // Clears the old hourly bars so the previous month's data is not shown while
                    // the new data loads.
                    barChartMotionHourly.clear()

                    barChartMotionHourly.invalidate()

                    if (myProfile) {

                        waitingForHourlyMotionToLoad.set(true)

                    } else {

                        waitingForHourlyMotionToLoad.set(false)

                    }

                    if (isLeftToRight) {

                        calendar2ViewModel.previousMonthSelected()

                    } else {

                        calendar2ViewModel.nextMonthSelected()

                    }

                } else {

                    // Monthly mode has no hourly chart, so only moves and images are awaited.
                    waitingForHourlyMotionToLoad.set(false)

                    if (isLeftToRight) calendar2ViewModel.previousYearSelected() else calendar2ViewModel.nextYearSelected()

                }

            }

        })

        // Mirror of the previous button: in left-to-right layouts it moves forward one month in
        // daily mode or one year in monthly mode, and in right-to-left layouts it moves back.
        buttonDateNext.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                waitingForMovesAndImagesToLoad.set(true)

                layoutLoadingCover1.visibility = View.VISIBLE

                layoutLoadingCover2.visibility = View.INVISIBLE

                if (buttonMonthly.isEnabled) {

                    barChartMotionHourly.clear()

                    barChartMotionHourly.invalidate()

                    if (myProfile) {

                        waitingForHourlyMotionToLoad.set(true)

                    } else {

                        waitingForHourlyMotionToLoad.set(false)

                    }

                    if (isLeftToRight) {

                        calendar2ViewModel.nextMonthSelected()

                    } else {

                        calendar2ViewModel.previousMonthSelected()

                    }

                } else {

                    waitingForHourlyMotionToLoad.set(false)

                    if (isLeftToRight) calendar2ViewModel.nextYearSelected() else calendar2ViewModel.previousYearSelected()

                }

            }

        })

        // Tapping the effort card opens the info dialog with true and the motion card opens it
        // with false; the flag selects what the dialog shows.
        viewBackgroundEffortForDate.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                val infoDialog = getInfoDialog(true)

                infoDialog.show(requireActivity().supportFragmentManager, "info_dialog")

            }

        })

        viewBackgroundMotionForDate.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                val infoDialog = getInfoDialog(false)

                infoDialog.show(requireActivity().supportFragmentManager, "info_dialog")

            }

        })

    }

    private fun setupRecyclerView(view: View) {
        val recyclerMoves = view.findViewById<RecyclerView>(R.id.recyclerMoves)

        val recyclerImages = view.findViewById<RecyclerView>(R.id.recyclerImages)

        recyclerMoves.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        recyclerMoves.isNestedScrollingEnabled = false

        // Images are laid out in a grid three columns wide, filling rows from left to right.
        recyclerImages.layoutManager = GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false)

        // Nested scrolling is off on both lists so that the enclosing scroll view moves the whole
        // page as one.
        recyclerImages.isNestedScrollingEnabled = false

        textNoMotionToDisplay.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                // The tap only acts while MZ motion is turned off (the pref falls back to
                // MotionJobService.defaultValue); it then opens the MZ motion settings. When
                // motion is on, the text is just a message and the tap does nothing.
                if (!SharedPreferencesUtil.getBoolean(requireActivity(), "mz_motion_use", MotionJobService.defaultValue)) {

                    val mainActivity = requireActivity() as MainActivity

                    mainActivity.navigate(R.id.action_fragmentCalendar_to_fragmentSettingsMZMotion)

                }

            }

        })

        // Attaches an adapter only if the list has none yet, so an adapter already in place is
        // kept.
        if (recyclerMoves.adapter == null) {

            recyclerMoves.adapter = adapterMoves
        }

        if (recyclerImages.adapter == null) {

            recyclerImages.adapter = adapterImages
        }

    }

    private fun setupBarChart(view: View) {
        barChartMotionHourly = view.findViewById(R.id.barChartMotionHourly)

        barChartMepsMotion = view.findViewById(R.id.barChartMepsMotion)

        // An empty description text hides the chart's default caption.
        val description = Description()

        description.text = ""

        barChartMotionHourly.description = description

        val legend: Legend = barChartMotionHourly.legend

        legend.isEnabled = false

        barChartMotionHourly.xAxis.position = XAxis.XAxisPosition.BOTTOM

        barChartMotionHourly.xAxis.setDrawGridLines(false)

        // A zero bottom space and a zero minimum keep the bars standing on the x axis.
        barChartMotionHourly.axisLeft.spaceBottom = 0f

        barChartMotionHourly.axisLeft.setAxisMinValue(0f)

        barChartMotionHourly.axisRight.isEnabled = false

        barChartMotionHourly.axisLeft.setDrawAxisLine(false)

        barChartMotionHourly.axisLeft.textColor = getColor(requireContext(), R.color.data_text_header)

        barChartMotionHourly.xAxis.textColor = getColor(requireContext(), R.color.data_text_header)

        // Zooming and tap highlighting are turned off, so the hourly chart is display only.
        barChartMotionHourly.setScaleEnabled(false)

        barChartMotionHourly.setHighlightPerTapEnabled(false)

        barChartMotionHourly.axisLeft.setDrawGridLines(false)

        barChartMotionHourly.axisRight.setDrawGridLines(false)

        // Fires when the user scrolls the effort and motion chart to another bar. Only calls with
        // a non-null argument bundle are handled, and its "daily" entry decides whether a day or a
        // month is loaded.
        barChartMepsMotion.addDateChangeListener(object : ScrollBarChart.DateChangedListener {

            override fun dateChanged(index: Int, labelTextColor: Int, labelBackgroundColor: Int, arguments: Bundle?) {

                if (arguments != null) {

                    // The new label colors are applied right away, before any data loads. The info
                    // icon turns white only when the label color resource is R.color.white.
                    view.findViewById<TextView>(R.id.textEffortForDate).setTextColor(getColor(requireActivity(), labelTextColor))

                    setWorkoutInfoButton(labelTextColor == R.color.white)

                    viewBackgroundEffortForDate.setCardBackgroundColor(getColor(requireActivity(), labelBackgroundColor))

                    Log.v("dateChanged", index.toString())

                    // The selected date block is made fully transparent until displayData finds
                    // both loads finished and restores alpha to 1.
                    layoutSelectedDate.alpha = 0f

                    waitingForMovesAndImagesToLoad.set(true)

                    // Scrolling shows the second cover, while the buttons show the first;
                    // removeLoadingScreen hides both.
                    layoutLoadingCover2.visibility = View.VISIBLE

                    if (arguments.getBoolean("daily")) {

                        if (myProfile) {

                            waitingForHourlyMotionToLoad.set(true)

                        } else {

                            waitingForHourlyMotionToLoad.set(false)

                        }

                        calendar2ViewModel.newDaySelected(index, arguments)

                    } else {

                        waitingForHourlyMotionToLoad.set(false)

                        calendar2ViewModel.newMonthSelected(index, arguments)

                    }

                    barChartMotionHourly.invalidate()

                }

            }

        })

        // The chart is sized from the full display width in pixels and from the dimension for each
        // bar, so it can work out how many bars fit on screen.
        val metrics = DisplayMetrics()

        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels

        val itemWidth = resources.getDimension(R.dimen.calendar_meps_motion_chart)

        barChartMepsMotion.setAttributesByDimensions(width.toFloat(), itemWidth)

    }

    private fun setupLayoutCovers(view: View) {
        layoutLoadingCover1 = view.findViewById(R.id.layoutLoadingCover1)

        layoutLoadingCover2 = view.findViewById(R.id.layoutLoadingCover2)

        // Consumes upward drags, where the finger is higher than the oldest batched sample of this
        // event, while either cover is showing. For example, y 300 against a historical 320 counts
        // as up and is swallowed; downward drags and events with no history pass through.
        view.findViewById<CustomNestedScrollView>(R.id.nestedScrollView).setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
                var up = false
                val newEventY = motionEvent?.y
                if (motionEvent != null && motionEvent.historySize > 0) {
                    if (newEventY!! < motionEvent.getHistoricalY(0)) {
                        up = true
                    }
                }
                if ((layoutLoadingCover1.visibility == View.VISIBLE
                                || layoutLoadingCover2.visibility == View.VISIBLE) && up) {
                    return true
                }
                return false
            }

        })

        // Each cover consumes every touch while it is visible, so nothing beneath it can be tapped
        // during a load.
        layoutLoadingCover1.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {


                return layoutLoadingCover1.visibility == View.VISIBLE
            }

        })

        layoutLoadingCover2.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {


                return layoutLoadingCover2.visibility == View.VISIBLE
            }

        })

        // The first cover starts visible and stays so until the first loads complete.
        layoutLoadingCover1.visibility = View.VISIBLE

    }

    /**
     * When lastDate is true, disables the button that moves forward in time: next in left-to-right
     * layouts and previous in right-to-left ones, matching how the buttons are wired.
     */
    override fun displaySelectedDate(dateSelector: String, lastDate: Boolean) {
        textDateSelector.text = dateSelector

        if (isLeftToRight) {

            buttonDateNext.isEnabled = !lastDate

        } else {

            buttonDatePrevious.isEnabled = !lastDate

        }

    }

    /**
     * Toggles the empty-state texts, gives the lists to the adapters and clears the moves flag.
     * The alpha and the covers change only if the hourly flag is clear too.
     */
    override fun displayMovesAndImages(movesAndImages: Calender2MovesAndImages) {
        val withMoves = !movesAndImages.moves.isEmpty()

        textNoMovesToDisplay.visibility = if (withMoves) View.GONE else View.VISIBLE

        // True when there are no images, so the no-images text is shown in that case.
        val withImages = movesAndImages.images.isEmpty()

        textNoImagesToDisplay.visibility = if (withImages) View.VISIBLE else View.GONE

        adapterMoves.items = movesAndImages.moves

        adapterImages.items = movesAndImages.images

        waitingForMovesAndImagesToLoad.set(false)

        displayData()

        removeLoadingScreen()

    }

    /**
     * Reads the first data set, so the data must contain at least one. An empty set falls through
     * to removeHourlyMotionChart, which also clears the flag and checks the covers.
     */
    override fun displayHourlyMotion(motionBarData: BarData) {
        val motionDataSet = motionBarData.dataSets[0] as IBarDataSet

        if (motionDataSet.entryCount != 0) {

            barChartMotionHourly.data = motionBarData

            barChartMotionHourly.invalidate()

            textNoMotionToDisplay.visibility = View.GONE

            barChartMotionHourly.visibility = View.VISIBLE

        } else {

            removeHourlyMotionChart()

        }

        waitingForHourlyMotionToLoad.set(false)

        displayData()

        removeLoadingScreen()

    }

    /**
     * Clears the chart and shows a message instead. With MZ motion on it shows the plain no-motion
     * text; with it off it shows a red notice over two lines, which the click handler in
     * setupRecyclerView turns into a link to the settings.
     */
    override fun removeHourlyMotionChart() {
        barChartMotionHourly.clear()

        barChartMotionHourly.invalidate()

        if (SharedPreferencesUtil.getBoolean(requireActivity(), "mz_motion_use", MotionJobService.defaultValue)) {

            textNoMotionToDisplay.setTextColor(getColor(requireActivity(), R.color.data_text_light))

            textNoMotionToDisplay.text = getString(R.string.no_motion_to_display)

        } else {

            textNoMotionToDisplay.setTextColor(getColor(requireActivity(), R.color.mainRed))

            textNoMotionToDisplay.text = getString(R.string.mz_motion_is_turned_off) + "\n" + getString(R.string.click_here_to_change_in_settings)

        }

        textNoMotionToDisplay.visibility = View.VISIBLE

        barChartMotionHourly.visibility = View.GONE

        waitingForHourlyMotionToLoad.set(false)

        displayData()

        removeLoadingScreen()

    }

    /**
     * Both checkers are synchronized on the fragment, so a check of the two flags is never
     * interleaved with the other checker's. Trace for the own profile in daily mode: both flags
     * are set, moves arrive and clear one flag but the hourly flag still blocks, then hourly data
     * clears the other and alpha becomes 1.
     */
    @Synchronized
    private fun displayData(){
        if (!waitingForHourlyMotionToLoad.get() && !waitingForMovesAndImagesToLoad.get()) {

            layoutSelectedDate.alpha = 1f
        }

    }

    /**
     * Same gate as displayData: both covers are hidden only when neither load is pending.
     */
    @Synchronized
    private fun removeLoadingScreen(){

        if (!waitingForHourlyMotionToLoad.get() && !waitingForMovesAndImagesToLoad.get()) {
            Log.v("calendar_2", "removeLoadingScreen")
            layoutLoadingCover1.visibility = View.INVISIBLE

            layoutLoadingCover2.visibility = View.INVISIBLE
        }

    }

    /**
     * Sets the mode buttons from the daily flag, so the mode follows the data even when it was not
     * picked with the buttons.
     */
    override fun displayMepsAndMotion(mepsMotion: Calendar2MepsMotion) {
        if (mepsMotion.daily) {

            buttonDaily.isEnabled = false

            buttonMonthly.isEnabled = true

            textDateSelected.visibility = View.VISIBLE

            textDateSelected.text = mepsMotion.displayDate
        } else {

            textDateSelected.visibility = View.GONE

            buttonDaily.isEnabled = true

            buttonMonthly.isEnabled = false

        }

        // The hourly chart and its labels are kept only for daily data on the own profile.
        if (!mepsMotion.daily || !myProfile) {

            textActivityMinPerHour.visibility = View.GONE

            textNoMotionToDisplay.visibility = View.GONE

            barChartMotionHourly.visibility = View.GONE

        }

        // Every label value is read at initialValue, so the meps, motion and color lists must all
        // have an entry at that index.
        textEffortForDate.text = effortTextDisplay(mepsMotion.meps[mepsMotion.initialValue])

        textMotionForDate.text = motionTextDisplay(getTimeDisplayHoursMinutes(requireActivity(), mepsMotion.motion[mepsMotion.initialValue]))

        textEffortForDate.setTextColor(
                getColor(requireActivity(), mepsMotion.labelsTextColors[mepsMotion.initialValue]))

        setWorkoutInfoButton(mepsMotion.labelsTextColors[mepsMotion.initialValue] == R.color.white)

        viewBackgroundEffortForDate.setCardBackgroundColor(
                getColor(requireActivity(), mepsMotion.mepsColors[mepsMotion.initialValue]))

        // When updateChart is false the scroll chart keeps its bars and only the labels above
        // change.
        if (mepsMotion.updateChart) {

            barChartMepsMotion.setValues(mepsMotion.xAxisLabels, mepsMotion.initialValue,
                    mepsMotion.meps.toMutableList(), mepsMotion.motion.toMutableList(), mepsMotion.mepsColors.toMutableList(), R.color.calendar_motion,
                    mepsMotion.labelsTextColors.toMutableList(), R.color.white, mepsMotion.dateArguments)

        }

        // This does not change either flag, so it hides the covers only if both loads have already
        // finished.
        removeLoadingScreen()

    }

    /**
     * For example, meps 42 gives the workout string, " 42 ", then the meps string.
     */
    private fun effortTextDisplay(meps: Int): String {
        return getString(R.string.workout) + " " + meps + " " + getString(R.string.meps)

    }

    /**
     * The integer overload appends the minutes string; the string overload below expects text that
     * is already formatted, such as the result of getTimeDisplayHoursMinutes.
     */
    private fun motionTextDisplay(motion: Int): String {
        return getString(R.string.calendar_activity_time) + " " + motion + " " + getString(R.string.min)

    }

    private fun motionTextDisplay(motion: String): String {
        return getString(R.string.calendar_activity_time) + " " + motion

    }

    /**
     * Chooses the white or the black info icon; callers pass true when the effort label text color
     * resource is white.
     */
    private fun setWorkoutInfoButton(whiteInfo: Boolean) {

        if (whiteInfo) {

            requireView().findViewById<ImageView>(R.id.imageWorkoutInfo).setBackgroundResource(R.drawable.ic_info_white)

        } else {

            requireView().findViewById<ImageView>(R.id.imageWorkoutInfo).setBackgroundResource(R.drawable.ic_info_black)
        }

    }

    /**
     * Missing write access asks for write and read together with code 1; if only read access is
     * missing, read alone is asked for with code 2. Nothing is requested when both are granted.
     */
    private fun checkPermissions() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
        } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Passes the move guid, the keyboard flag, false and the profile flag to the generated
     * navigation action for the move summary.
     */
    fun openMoveSummary(moveGuid: String, showKeyboard: Boolean) {
        val directions = FragmentCalendar2Directions.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, false, myProfile)
        navigateToMoveSummary(directions)
    }

    /**
     * Hides the loading screen before showing the message as a long toast.
     */
    fun error(message: String) {
        hideLoadingScreen()
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_calendar_2
    }

    /**
     * The screen is locked to portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
