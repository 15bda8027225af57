/*
 * Keeps the state of a stats chart and loads stats from the presentation layer month by month,
 * merging each month's DAYS series into one map keyed by date type and stat type. getMyStats
 * records the selection and takes one of three paths: only move the index if the month is already
 * loaded, fetch full stats at once when the selection is today, or wait 250 ms and then fetch just
 * that month. getPreviousMonthsMyStats and getNextMonthsMyStats extend the DAYS series at either
 * end through getDataForMonth, which uses monthsPending to skip repeat requests. Each path ends in
 * display(), which posts the selected type, index and stat to LiveData.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.SelectedData
import com.melsario.myzoneble.features.combineduserdata.mystats.Stat
import com.melsario.myzoneble.features.combineduserdata.mystats.StatType
import com.melsario.myzoneble.features.combineduserdata.mystats.presentation.IMyStatsPresentation
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.isAfter
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.isBefore
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MyStatsViewModel(
        private val myStatsPresentation : IMyStatsPresentation,
        private val scheduler: RxSchedulerProvider,
        private val dateTimeProvider: DateTimeProvider,
        private val _myStatsLiveData: MutableLiveData<Pair<SelectedData, Stat>>,
        private val errorLiveEvent: SingleLiveEvent<String>) : IMyStatsViewModel {

    /**
     * Span of months that the DAYS series covers, always stored with day -1; null means nothing is
     * loaded, so getMyStats fetches again.
     */
    private var earliestStatsDate: StatsDate? = null
    private var latestStatsDate: StatsDate? = null

    /**
     * Bounds taken from the MONTHS/MEPS list of the full-stats load; getDataForMonth refuses
     * months outside them, and a null bound puts no limit on that side.
     */
    private var firstMonth : StatsDate? = null
    private var lastMonth : StatsDate? = null

    /**
     * Loaded stats for each (DateType, StatType) pair; only the DAYS entries grow as months are
     * added.
     */
    private var allStats: HashMap<Pair<DateType, StatType>, Stat> = hashMapOf()

    /**
     * Position in the chartValues and statsForSelection lists of the selected pair.
     */
    private var selectedDateIndex: Int = 0
    private var selectedDateType: DateType = DateType.DAYS
    private var selectedStatType: StatType = StatType.MEPS

    /**
     * Last selection passed to getMyStats, reused by refresh; -1 until the first call.
     */
    private var selectedYear: Int = -1
    private var selectedMonth: Int = -1
    private var selectedDay: Int = -1
    private var selectedDayOfWeek: Int = -1

    /**
     * (year, month) requests in flight; every read and write is done while holding this list's
     * lock.
     */
    private val monthsPending = ArrayList<Pair<Int, Int>>()
    /**
     * Debounce timer of the latest non-today getMyStats call, disposed when a newer call arrives.
     */
    private var getStatsTimerDisposable: Disposable? = null

    override val myStatsLiveData: LiveData<Pair<SelectedData, Stat>> get() {
        return _myStatsLiveData
    }

    override val errorLiveData: LiveData<String> get() {
        return errorLiveEvent
    }

    /**
     * Sets the value directly rather than posting it, and emits only when the index changes and
     * the selected pair has data.
     */
    override fun setSelectedDateIndex(index: Int) {
        if (selectedDateIndex != index) {
            selectedDateIndex = index
            allStats[getSelectedDateType() to getSelectedStatType()]?.let {
                _myStatsLiveData.value =
                        SelectedData(getSelectedDateType(), selectedDateIndex, getSelectedStatType()) to it
            }
        }
    }

    override fun getSelectedDateType(): DateType {
        return selectedDateType
    }

    /**
     * Changing the type resets the index to the last non-zero chart value before showing it.
     */
    override fun setSelectedDateType(value: DateType) {
        selectedDateType = value
        setToLastDateIndex()
        display()
    }

    override fun getSelectedStatType(): StatType {
        return selectedStatType
    }

    override fun setSelectedStatType(value: StatType) {
        selectedStatType = value
        display()
    }

    /**
     * Clearing the range makes the "already loaded" branch of getMyStats fail, so it fetches
     * again; firstMonth and lastMonth are kept.
     */
    override fun refresh() {
        allStats.clear()
        earliestStatsDate = null
        latestStatsDate = null
        getMyStats(selectedYear, selectedMonth, selectedDay, selectedDayOfWeek)
    }

    /**
     * Entry point for picking a date; the arguments are saved first so the debounce check can
     * compare against them later.
     */
    override fun getMyStats(year: Int, month: Int, day: Int, dayOfWeek: Int) {
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        selectedDayOfWeek = dayOfWeek
        // Cancels the previous pending timer so only the latest selection can start a load.
        getStatsTimerDisposable?.dispose()

        val statsDate = StatsDate(year, month, -1)

        if (earliestStatsDate != null &&
                !isBefore(statsDate, earliestStatsDate!!) &&
                latestStatsDate != null &&
                !isAfter(statsDate, latestStatsDate!!)
        ) {
            // selected month is already loaded
            setSelectedDateType(DateType.DAYS)
            // Finds the chosen day in the DAYS/MEPS list; 0 is used only when that list is absent.
            val daysStats = allStats[DateType.DAYS to StatType.MEPS]
            selectedDateIndex = daysStats?.statsForSelection?.indexOfFirst { selection -> selection.date.day == day && selection.date.month == month && selection.date.year == year } ?: 0
            display()
            return
        }

        // For today's date the full stats, including the MONTHS bounds, are fetched without a
        // delay.
        val selectedDate = dateTimeProvider.getDateTimeNow()
        if ((selectedDate.year == year && selectedDate.monthOfYear == month && selectedDate.dayOfMonth == day)) {
            myStatsPresentation.getMyStats(year, month, day)
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .subscribe(object : SingleObserver<HashMap<Pair<DateType, StatType>, Stat>> {
                        override fun onSuccess(stats: HashMap<Pair<DateType, StatType>, Stat>) {
                            allStats = stats
                            // Both bounds come from the MONTHS/MEPS list and are read only from
                            // this load.
                            firstMonth = allStats[DateType.MONTHS to StatType.MEPS]?.statsForSelection?.first()?.date
                            lastMonth = allStats[DateType.MONTHS to StatType.MEPS]?.statsForSelection?.last()?.date
                            Log.v("my_stats_vm", "getMyStats y: $year m: $month size: ${allStats.size}")
                            // The loaded range shrinks to the selected month, since the DAYS
                            // series now holds only that month.
                            latestStatsDate = StatsDate(year, month, -1)
                            earliestStatsDate = StatsDate(year, month, -1)
                            // setSelectedDateType already displays once; the index is then moved
                            // to the chosen day (day 15 gives index 14) and shown again.
                            setSelectedDateType(DateType.DAYS)
                            selectedDateIndex = day - 1
                            display()
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            errorLiveEvent.postValue(e.message)
                        }
                    })
        } else {
            // wait briefly and load only if the selection hasn't changed meanwhile
            Observable.timer(250, TimeUnit.MILLISECONDS, scheduler.computation())
                    .subscribe(object : Observer<Long> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept so the next getMyStats call can dispose of this timer.
                            getStatsTimerDisposable = d
                        }

                        // Fires once after 250 ms and loads only if the captured arguments still
                        // match the current selection, so rapid changes load just the last one.
                        override fun onNext(t: Long) {
                            if (year == selectedYear && month == selectedMonth && day == selectedDay && dayOfWeek == selectedDayOfWeek) {
                                Log.v("my_stats_vm", "getMyStats y: $year m: $month size: ${allStats.size}")
                                // The index is computed from the old data here;
                                // selectedMonthsDataReceived sets it again once the month arrives.
                                setSelectedDateType(DateType.DAYS)
                                getDataForMonth(year, month, ::selectedMonthsDataReceived)
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                    })

        }
    }

    /**
     * Moves one month ahead and rolls over the year: month 12 of year Y becomes month 1 of Y+1.
     */
    override fun getNextMonthsMyStats(statsDate: StatsDate) {
        val year: Int
        val month: Int
        if (statsDate.month == 12) {
            year = statsDate.year + 1
            month = 1
        } else {
            year = statsDate.year
            month = statsDate.month + 1
        }
        getDataForMonth(year, month, ::nextMonthsDataReceived)
    }

    /**
     * Moves one month back and rolls over the year: month 1 of year Y becomes month 12 of Y-1.
     */
    override fun getPreviousMonthsMyStats(statsDate: StatsDate) {
        val year: Int
        val month: Int
        if (statsDate.month == 1) {
            year = statsDate.year - 1
            month = 12
        } else {
            year = statsDate.year
            month = statsDate.month - 1
        }
        Log.v("my_stats_vm", "days y: $year m: $month")
        getDataForMonth(year, month, ::previousMonthsDataReceived)
    }

    /**
     * Ignores the request if that month is pending, already has DAYS data, or falls outside
     * firstMonth..lastMonth; otherwise marks it pending and fetches it. The callback runs under
     * the same lock, so the check and the merge cannot interleave.
     */
    private fun getDataForMonth(year: Int, month: Int, dataReceived: (Int, Int, HashMap<Pair<DateType, StatType>, Stat>) -> Unit) {
        val monthRequested = StatsDate(year, month, -1)

        synchronized(monthsPending) {
            if (monthsPending.contains(year to month) || containsDayData(year, month) ||
                    firstMonth != null && isBefore(monthRequested, firstMonth!!) ||
                    lastMonth != null && isAfter(monthRequested, lastMonth!!)) {
                return
            }
            monthsPending.add(year to month)
        }
        myStatsPresentation.getMyStats(year, month)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : SingleObserver<HashMap<Pair<DateType, StatType>, Stat>> {
                    override fun onSuccess(t: HashMap<Pair<DateType, StatType>, Stat>) {
                        synchronized(monthsPending) {
                            dataReceived(year, month, t)
                            monthsPending.remove(year  to month)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // Removing the pending mark lets the same month be requested again after a
                    // failure.
                    override fun onError(e: Throwable) {
                        errorLiveEvent.postValue(e.message)
                        synchronized(monthsPending) {
                            monthsPending.remove(year  to month)
                        }
                    }
                })
    }

    /**
     * Replaces the DAYS entry of each stat type with the received month and leaves the other date
     * types untouched; the writes go into the map that allStats refers to.
     */
    private fun selectedMonthsDataReceived(year: Int, month: Int, t: HashMap<Pair<DateType, StatType>, Stat>) {
        val allStatsCopy = allStats
        StatType.values().forEach { st: StatType -> addSelectedMonthDaysData(allStatsCopy, t, st) }
        earliestStatsDate = StatsDate(year, month, -1)
        latestStatsDate = earliestStatsDate
        allStats = allStatsCopy
        Log.v("my_stats_vm", "selectedMonthsDataReceived y: $year m: $month size: ${allStats.size}")
        // Selects the last day, e.g. 30 entries give index 29.
        selectedDateIndex = allStats[DateType.DAYS to StatType.MEPS]?.statsForSelection?.lastIndex ?: 0
        Log.v("my_stats_vm", "selectedMonthsDataReceived index: $selectedDateIndex")
        display()
    }

    /**
     * Prepends a month only if it is before earliestStatsDate; otherwise the data is dropped.
     */
    private fun previousMonthsDataReceived(year: Int, month: Int, t: HashMap<Pair<DateType, StatType>, Stat>) {
        val allStatsCopy = allStats
        val entireMonthListed = earliestStatsDate != null &&
                !isBefore(StatsDate(year, month, -1), earliestStatsDate!!)
        if (!entireMonthListed) {
            StatType.values().forEach { st: StatType -> addPreviousDaysData(allStatsCopy, t, st) }
            // Prepending shifts every entry, so the index moves by the number of days added, e.g.
            // index 3 plus 31 new days gives 34, which keeps the same day selected.
            selectedDateIndex += (t[DateType.DAYS to StatType.MEPS]?.statsForSelection?.size ?: 0)
            earliestStatsDate = StatsDate(year, month, -1)
            allStats = allStatsCopy
            Log.v("my_stats_vm", "previousMonthsDataReceived y: $year m: $month size: ${allStats.size}")
            display()
        }
    }

    /**
     * Appends a month only if it is after latestStatsDate; appending leaves the index unchanged.
     */
    private fun nextMonthsDataReceived(year: Int, month: Int, t: HashMap<Pair<DateType, StatType>, Stat>) {
        val allStatsCopy = allStats
        val entireMonthListed = latestStatsDate != null &&
                !isAfter(StatsDate(year, month, -1), latestStatsDate!!)
        if (!entireMonthListed) {
            StatType.values().forEach { st: StatType -> addNextDaysData(allStatsCopy, t, st) }
            latestStatsDate = StatsDate(year, month, -1)
            allStats = allStatsCopy
            Log.v("my_stats_vm", "nextMonthsDataReceived y: $year m: $month size: ${allStats.size}")
            display()
        }
    }

    /**
     * Checks the DAYS/MEPS list only, treating it as representative of all stat types.
     */
    private fun containsDayData(year: Int, month: Int): Boolean = allStats[DateType.DAYS to StatType.MEPS]?.statsForSelection?.find {
        it.date.year == year && it.date.month == month
    } != null

    /**
     * A missing entry in the new data becomes empty lists, so each stat type still gets a DAYS
     * entry.
     */
    private fun addSelectedMonthDaysData(currentData: HashMap<Pair<DateType, StatType>, Stat>,
                                         newData: HashMap<Pair<DateType, StatType>, Stat>, st: StatType) {
        val receivedStats = newData[DateType.DAYS to st]
        val receivedChartValue = receivedStats?.chartValues ?: listOf()
        val receivedStatsForSelection = receivedStats?.statsForSelection ?: listOf()
        currentData[DateType.DAYS to st] = Stat(receivedChartValue, receivedStatsForSelection)
    }

    /**
     * The existing values come first, followed by the received month.
     */
    private fun addNextDaysData(currentData: HashMap<Pair<DateType, StatType>, Stat>,
                                newData: HashMap<Pair<DateType, StatType>, Stat>, st: StatType) {
        val currentStats = currentData[DateType.DAYS to st]
        val receivedStats = newData[DateType.DAYS to st]
        val receivedChartValue = receivedStats?.chartValues ?: listOf()
        val existingChartValues = currentStats?.chartValues ?: listOf()
        val receivedStatsForSelection = receivedStats?.statsForSelection ?: listOf()
        val existingStatsForSelections = currentStats?.statsForSelection ?: listOf()
        currentData[DateType.DAYS to st] = Stat(
                existingChartValues + receivedChartValue,
                existingStatsForSelections + receivedStatsForSelection
        )
    }

    /**
     * The received month comes first, followed by the existing values, matching the index shift in
     * previousMonthsDataReceived.
     */
    private fun addPreviousDaysData(currentData: HashMap<Pair<DateType, StatType>, Stat>,
                                    newData: HashMap<Pair<DateType, StatType>, Stat>, st: StatType) {
        val currentStats = currentData[DateType.DAYS to st]
        val receivedStats = newData[DateType.DAYS to st]

        val receivedChartValue = receivedStats?.chartValues ?: listOf()
        val existingChartValues = currentStats?.chartValues ?: listOf()
        val receivedStatsForSelection = receivedStats?.statsForSelection ?: listOf()
        val existingStatsForSelections = currentStats?.statsForSelection ?: listOf()
        currentData[DateType.DAYS to st] = Stat(
                receivedChartValue + existingChartValues,
                receivedStatsForSelection + existingStatsForSelections
        )
    }

    /**
     * postValue is used because callers include the callbacks on the computation scheduler;
     * nothing is posted when the selected pair has no data.
     */
    private fun display() {
        val stat = allStats[selectedDateType to selectedStatType]
        if (stat != null) {
            _myStatsLiveData.postValue(
                    SelectedData(selectedDateType, selectedDateIndex, selectedStatType) to stat
            )
        }
    }

    /**
     * Picks the last index whose value is above zero: seconds [0,5,0,3,0] map to [-1,1,-1,3,-1],
     * giving 3. All zeros give -1; an empty or absent list gives 0.
     */
    private fun setToLastDateIndex() {
        selectedDateIndex = allStats[getSelectedDateType() to getSelectedStatType()]?.chartValues?.let {
            it.mapIndexed { index, pair -> if (pair.second > 0) index else -1 }.maxOrNull()
        } ?: 0
    }
}
