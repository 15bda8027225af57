/*
 * Shows a twelve-month grid for one year that marks, for each month, whether hourly data is on the
 * device and in the cloud, and lets the user pick months to sync or delete from the cloud.
 * initialize injects the view model and observers, hands this view to both and passes the
 * profile's guid on. onStart and onStop add and remove the observers, which call setMonthsWithData
 * and errorSyncing back. Month state lives in two parallel twelve-entry lists, selectable and
 * selected, where index 0 is January. Each long action disables the buttons and shows the cover
 * layout until setMonthsWithData, notifyReadyForSyncing or the error dialog takes it down.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Staticts.FragmentType
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ISettingsMzMotionHourlyViewModel
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.MonthsTransferData

import javax.inject.Inject

import org.joda.time.DateTime

class FragmentSettingsMzMotionHourly : NavigationFragmentBase(), ISettingsMzMotionHourlyView {

    /**
     * Injected, then replaced in initialize by a new SettingsMzMotionHourlyObservers; that
     * replacement is the instance attached to this view and registered in onStart.
     */
    @Inject
    lateinit var observers: ISettingsMzMotionHourlyObservers

    @Inject
    lateinit var settingsMzMotionHourlyViewModel: ISettingsMzMotionHourlyViewModel

    /**
     * Per month, true when the month has data on the device or in the cloud; rebuilt in
     * setMonthsWithData and used as the upper bound for selection.
     */
    private val selectable = mutableListOf(
            false, false, false, false, false, false, false, false, false, false, false, false
    )

    /**
     * Per month, whether the user picked it; an entry is only ever true where selectable is true,
     * since both click paths check selectable and setMonthsWithData clears this list first.
     */
    private val selected = mutableListOf(
            false, false, false, false, false, false, false, false, false, false, false, false
    )

    /**
     * True after Select All, or after hand-picking makes selected equal to selectable.
     */
    private var allSelected = false

    override fun initialize() {
        // The client library in use takes the result callback in initialize; nothing waits for it.
        AWSMobileClient.getInstance().initialize(activity, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails?) {}
            override fun onError(e: Exception?) {}
        })

        // Injection has to happen before the lateinit view model and observers are touched, so it
        // comes first in this block.
        activity!!
                .application
                .let {
                    (it as MZApplication).injectSettingsMzMotionManage(this)

                    // Registers this view with the view model before any data request is made.
                    settingsMzMotionHourlyViewModel.initView(this)
                    observers = SettingsMzMotionHourlyObservers()

                    // Restores the saved profile so its guid can be read; a missing profile or
                    // guid leaves the view model without one.
                    StateManager.restoreProfile()
                    if (Profile.getInstance().get() != null) {
                        with(Profile.getInstance().get()) {
                            if (this?.guid != null) {
                                settingsMzMotionHourlyViewModel.setUserGuid(this.guid)
                            }
                        }
                    }

                    // Runs after the view model is set up and before the top bar title is set.
                    super.initialize()

                    // Links the observers to this fragment so their callbacks reach
                    // setMonthsWithData and errorSyncing.
                    observers.attachView(this)

                    fakeTopBar.setTitle(R.string.mz_motion)
                }

    }

    override fun getTutorialStartFragmentType(): FragmentType = FragmentType.FRAGMENT_SETTINGS_MZ_MOTION_HOURLY

    override fun createFakeTopBarBuilder(): FakeTopBarBuilder<*> = FakeTopBarBuilderBlank(activity)

    override fun onStart() {
        super.onStart()
        // The getters return fixed instances, so onStop removes the exact observers added here.
        settingsMzMotionHourlyViewModel.addMonthTransferDataObserver(observers.monthsDataTransferObserver())
        settingsMzMotionHourlyViewModel.addErrorSyncingObserver(observers.errorSyncingObserver())
    }

    override fun onStop() {
        super.onStop()
        settingsMzMotionHourlyViewModel.removeMonthTransferDataObserver(observers.monthsDataTransferObserver())
        settingsMzMotionHourlyViewModel.removeErrorSyncingObserver(observers.errorSyncingObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons stay disabled until the first month data arrives in setMonthsWithData.
        setButtonsEnabled(false)

        // GET THE MONTH LABEL STRINGS
        // JUNE IS 6, SEPT IS 9 etc
        val monthLabels = (1..12).map {
            // Short month name in the default locale; withMonthOfYear clamps the day (31 January
            // becomes 28 or 29 February), which leaves the name unchanged.
            DateTime.now().withMonthOfYear(it).toString(("MMM"))
        }.toList()

        // Handlers are attached now, but taps have no effect until selectable gets true entries.
        setMonthSelectionListeners()

        // SET THE MONTH LABELS ON THE UI
        monthLabels.forEachIndexed { index, string ->
            setMonthName(index, string)
        }

        // GET AVAILABILITY OF MONTH DATA FROM THE VIEW MODEL
        settingsMzMotionHourlyViewModel.getMzMotionMonthsOnDevice()
        // Shows the current year at once; the month icons fill in later through the observer.
        view.findViewById<TextView>(R.id.textDateSelector).text =
                settingsMzMotionHourlyViewModel.year.toString()

        // SET LISTENERS FOR THE BUTTONS AND UI EVEMTS
        view.findViewById<Button>(R.id.buttonSelectAll).setOnClickListener {
            // Deselect clears every month; Select copies selectable, so months without data stay
            // off, e.g. if only March and May have data, only those two get ticked.
            if (allSelected) {
                selected.forEachIndexed { index, _ -> selected[index] = false }
                view.findViewById<Button>(R.id.buttonSelectAll).text =
                        context!!.getString(R.string.mz_motion_select_full_year)
            }
            else {
                selected.forEachIndexed { index, _ -> selected[index] = selectable[index] }
                view.findViewById<Button>(R.id.buttonSelectAll).text =
                        context!!.getString(R.string.mz_motion_deselect_full_year)
            }
            allSelected = !allSelected

            // Redraws all twelve ticks from selected after either branch.
            selected.forEachIndexed { iMonth, bSelected ->
                if (bSelected) {
                    monthTick(iMonth).visibility = View.VISIBLE
                }
                else {
                    monthTick(iMonth).visibility = View.INVISIBLE
                }
            }
        }

        view.findViewById<ImageButton>(R.id.buttonPrevious).setOnClickListener {
            // The cover and disabled buttons stay until setMonthsWithData or notifyReadyForSyncing
            // hides them.
            setButtonsEnabled(false)
            view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.textRetrievingData).text = getString(R.string.loading)
            settingsMzMotionHourlyViewModel.previousYear()
            view.findViewById<TextView>(R.id.textDateSelector).text =
                    settingsMzMotionHourlyViewModel.year.toString()
        }

        view.findViewById<ImageButton>(R.id.buttonNext).setOnClickListener {
            // Next is ignored when isLastYear is true; Previous has no such check here.
            if (!settingsMzMotionHourlyViewModel.isLastYear()) {
                setButtonsEnabled(false)
                view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.textRetrievingData).text = getString(R.string.loading)
                settingsMzMotionHourlyViewModel.nextYear()
                view.findViewById<TextView>(R.id.textDateSelector).text =
                        settingsMzMotionHourlyViewModel.year.toString()
            }
        }

        view.findViewById<Button>(R.id.buttonSync).setOnClickListener {
            // Connectivity is checked only before starting; a later failure comes back through
            // errorSyncing.
            if (isConnectedToNetwork()) {
                setButtonsEnabled(false)
                view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.textRetrievingData).text = getString(R.string.syncing)
                // Sends the fragment's own selected list, holding only months with data.
                settingsMzMotionHourlyViewModel.sync(selected)
            }
            else {
                Toast.makeText(activity, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_LONG).show()
            }
        }

        view.findViewById<Button>(R.id.buttonDeleteFromCloud).setOnClickListener {
            if (isConnectedToNetwork()) {
                setButtonsEnabled(false)
                view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.textRetrievingData).text = getString(R.string.deleting)
                // Uses the same selection as sync; no confirmation is asked before deleting.
                settingsMzMotionHourlyViewModel.deleteOnCloud(selected)
            }
            else {
                Toast.makeText(activity, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun isConnectedToNetwork(): Boolean {
        // A missing service or no active network both give false.
        with(activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?) {
            return this?.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Called by the month-data observer; the selection is cleared first because a month selectable
     * in the old data may have none in the new.
     */
    override fun setMonthsWithData(monthsTransferData: MonthsTransferData) {
        removeTicks()

        monthsTransferData.monthsOnCloud.forEachIndexed { index, b ->
            setCloudIcon(index, b)
        }

        monthsTransferData.monthsOnDevice.forEachIndexed{ index, b ->
            setDeviceIcon(index, b)
        }

        // SET SELECTABLE
        (0..11).forEach {
            // The loop reads indices 0..11 of both lists, so each needs at least twelve entries;
            // device data only in April gives selectable[3] = true.
            selectable[it] = monthsTransferData.monthsOnCloud[it] || monthsTransferData.monthsOnDevice[it]
            setMonthVisibility(it, true)
        }

        // The grid is filled in even when error is set, and the dialog appears on top of it.
        if (monthsTransferData.error) {
            val onClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AlertDialog.BUTTON_POSITIVE -> {
                        view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.VISIBLE
                        setButtonsEnabled(false)
                        // Retry shows the cover again, although it is hidden below once this call
                        // finishes; the next setMonthsWithData hides it.
                        settingsMzMotionHourlyViewModel.getMzMotionMonthsOnDevice()
                        dialog.dismiss()
                    }
                    else -> dialog.dismiss()
                }
            }
            AlertDialog.Builder(activity)
                    .setMessage(R.string.error_downloading_mz_motion)
                    .setPositiveButton(R.string.retry, onClickListener)
                    .setNegativeButton(R.string.no, onClickListener)
                    .show()
        }

        // removeTicks cleared the selection, so the toggle and its label are reset to match.
        allSelected = false
        view.findViewById<Button>(R.id.buttonSelectAll).text =
                context!!.getString(R.string.mz_motion_select_full_year)
        view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.INVISIBLE
        setButtonsEnabled(true)

        // Called every time month data arrives, not just the first time.
        fragmentFullyStarted()
    }

    override fun errorSyncing() {
        // Retry resends the current selection while the cover is still up; No enables the buttons
        // and hides the cover, which has been showing since the sync began.
        val onClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                AlertDialog.BUTTON_POSITIVE -> {
                    settingsMzMotionHourlyViewModel.sync(selected)
                    dialog.dismiss()
                }
                else -> {
                    setButtonsEnabled(true)
                    view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.INVISIBLE
                    dialog.dismiss()
                }
            }
        }
        AlertDialog.Builder(activity)
                .setMessage(R.string.error_syncing_mz_motion)
                .setPositiveButton(R.string.retry, onClickListener)
                .setNegativeButton(R.string.no, onClickListener)
                .show()
    }

    /**
     * Each month view toggles only its own entry, and only if it is selectable; taps on months
     * without data still refresh the Select All label.
     */
    private fun setMonthSelectionListeners() {
        (0..11).forEach { month ->
            monthView(month).setOnClickListener {
                if (selectable[month]) {
                    selected[month] = !selected[month]
                    if (selected[month]) {
                        monthTick(month).visibility = View.VISIBLE
                    } else {
                        monthTick(month).visibility = View.INVISIBLE
                    }
                }
                view.findViewById<Button>(R.id.buttonSelectAll).text =
                        if (selected == selectable) {
                            context!!.getString(R.string.mz_motion_deselect_full_year)
                        }
                        else {
                            context!!.getString(R.string.mz_motion_select_full_year)
                        }
                allSelected = selected == selectable
            }
        }
    }

    /**
     * Clears the selection and hides the ticks but leaves selectable and allSelected as they are.
     */
    private fun removeTicks() {
        (0..11).forEach {
            selected[it] = false
            monthTick(it).visibility = View.INVISIBLE
        }
    }

    private fun setMonthName(month: Int, name: String) {
        monthTextView(month).text = name
    }

    /**
     * Here selected means the month has data, not that the user picked it.
     */
    private fun setCloudIcon(month: Int, selected: Boolean) {
        if (selected) {
            monthCloudIcon(month).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mzmotion_cloud_active))
        } else {
            monthCloudIcon(month).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mzmotion_cloud_inactive))
        }
    }

    private fun setDeviceIcon(month: Int, selected: Boolean) {
        if (selected) {
            monthDeviceIcon(month).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mzmotion_cloud_active))
        } else {
            monthDeviceIcon(month).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mzmotion_cloud_inactive))
        }
    }

    /**
     * INVISIBLE keeps the views' space, so the grid doesn't shift.
     */
    private fun setMonthVisibility(month: Int, visible: Boolean) {
        if (visible) {
            monthTextView(month).visibility = View.VISIBLE
            monthCloudIcon(month).visibility = View.VISIBLE
            monthDeviceIcon(month).visibility = View.VISIBLE
        }
        else {
            monthTextView(month).visibility = View.INVISIBLE
            monthCloudIcon(month).visibility = View.INVISIBLE
            monthDeviceIcon(month).visibility = View.INVISIBLE
        }
    }

    /**
     * Maps 0..11 to January..December; any other value, including negatives, falls through to
     * December, as in the lookups below, and each call runs findViewById again.
     */
    private fun monthView(month: Int): View {
        return when (month) {
            0 -> view.findViewById(R.id.viewJan)
            1 -> view.findViewById(R.id.viewFeb)
            2 -> view.findViewById(R.id.viewMar)
            3 -> view.findViewById(R.id.viewApr)
            4 -> view.findViewById(R.id.viewMay)
            5 -> view.findViewById(R.id.viewJun)
            6 -> view.findViewById(R.id.viewJul)
            7 -> view.findViewById(R.id.viewAug)
            8 -> view.findViewById(R.id.viewSep)
            9 -> view.findViewById(R.id.viewOct)
            10 -> view.findViewById(R.id.viewNov)
            else -> view.findViewById(R.id.viewDec)
        }
    }

    private fun monthTextView(month: Int): TextView {
        return when (month) {
            0 -> view.findViewById(R.id.textJan)
            1 -> view.findViewById(R.id.textFeb)
            2 -> view.findViewById(R.id.textMar)
            3 -> view.findViewById(R.id.textApr)
            4 -> view.findViewById(R.id.textMay)
            5 -> view.findViewById(R.id.textJun)
            6 -> view.findViewById(R.id.textJul)
            7 -> view.findViewById(R.id.textAug)
            8 -> view.findViewById(R.id.textSep)
            9 -> view.findViewById(R.id.textOct)
            10 -> view.findViewById(R.id.textNov)
            else -> view.findViewById(R.id.textDec)
        }
    }

    private fun monthCloudIcon(month: Int): ImageView {
        return when (month) {
            0 -> view.findViewById(R.id.imageCloudJan)
            1 -> view.findViewById(R.id.imageCloudFeb)
            2 -> view.findViewById(R.id.imageCloudMar)
            3 -> view.findViewById(R.id.imageCloudApr)
            4 -> view.findViewById(R.id.imageCloudMay)
            5 -> view.findViewById(R.id.imageCloudJun)
            6 -> view.findViewById(R.id.imageCloudJul)
            7 -> view.findViewById(R.id.imageCloudAug)
            8 -> view.findViewById(R.id.imageCloudSep)
            9 -> view.findViewById(R.id.imageCloudOct)
            10 -> view.findViewById(R.id.imageCloudNov)
            else -> view.findViewById(R.id.imageCloudDec)
        }
    }

    private fun monthDeviceIcon(month: Int): ImageView {
        return when (month) {
            0 -> view.findViewById(R.id.imageDeviceJan)
            1 -> view.findViewById(R.id.imageDeviceFeb)
            2 -> view.findViewById(R.id.imageDeviceMar)
            3 -> view.findViewById(R.id.imageDeviceApr)
            4 -> view.findViewById(R.id.imageDeviceMay)
            5 -> view.findViewById(R.id.imageDeviceJun)
            6 -> view.findViewById(R.id.imageDeviceJul)
            7 -> view.findViewById(R.id.imageDeviceAug)
            8 -> view.findViewById(R.id.imageDeviceSep)
            9 -> view.findViewById(R.id.imageDeviceOct)
            10 -> view.findViewById(R.id.imageDeviceNov)
            else -> view.findViewById(R.id.imageDeviceDec)
        }
    }

    /**
     * The tick views are the selection marks; their visibility follows selected.
     */
    private fun monthTick(month: Int): View {
        return when (month) {
            0 -> view.findViewById(R.id.layoutTickJan)
            1 -> view.findViewById(R.id.layoutTickFeb)
            2 -> view.findViewById(R.id.layoutTickMar)
            3 -> view.findViewById(R.id.layoutTickApr)
            4 -> view.findViewById(R.id.layoutTickMay)
            5 -> view.findViewById(R.id.layoutTickJun)
            6 -> view.findViewById(R.id.layoutTickJul)
            7 -> view.findViewById(R.id.layoutTickAug)
            8 -> view.findViewById(R.id.layoutTickSep)
            9 -> view.findViewById(R.id.layoutTickOct)
            10 -> view.findViewById(R.id.layoutTickNov)
            else -> view.findViewById(R.id.layoutTickDec)
        }
    }

    /**
     * Hides the cover and enables the buttons without touching the grid or the selection.
     */
    override fun notifyReadyForSyncing() {
        view.findViewById<LinearLayout>(R.id.layoutCover).visibility = View.INVISIBLE
        setButtonsEnabled(true)
    }

    /**
     * Only the four action buttons are toggled; Select All and the month views stay active.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        view.findViewById<ImageButton>(R.id.buttonPrevious).isEnabled = enabled
        view.findViewById<ImageButton>(R.id.buttonNext).isEnabled = enabled
        view.findViewById<Button>(R.id.buttonSync).isEnabled = enabled
        view.findViewById<Button>(R.id.buttonDeleteFromCloud).isEnabled = enabled
    }

    override fun hasWooshkaMenu(): Boolean = false

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun createLayout(): Int {
        // This layout must contain every view id looked up in this class.
        return R.layout.fragment_settings_mz_motion_hourly_2
    }
}

/**
 * Creates a new instance of this fragment.
 */
fun getFragment() = FragmentSettingsMzMotionHourly()
