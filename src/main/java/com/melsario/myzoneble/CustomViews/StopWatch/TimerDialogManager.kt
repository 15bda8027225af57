/*
 * Singleton relay that implements both picker callback interfaces and forwards each result,
 * unchanged, to the listeners stored by setListeners. The targets are global state, so a later
 * setListeners call replaces the earlier ones for every caller.
 */
package com.melsario.myzoneble.CustomViews.StopWatch

object TimerDialogManager: ClockPickerResponseListener, IntervalsCreateDialgogListener {
    private lateinit var clockPickerResponseListener: ClockPickerResponseListener
    private lateinit var intervalsCreateDialogListener: IntervalsCreateDialgogListener

    override fun onTimeValuePicked(value: Int) {
        clockPickerResponseListener.onTimeValuePicked(value)
    }

    override fun onIntervalDialogSuccess(reps: Int, intervalDuration: Int, restDuration: Int) {
        intervalsCreateDialogListener.onIntervalDialogSuccess(reps, intervalDuration, restDuration)
    }

    /**
     * Must run before either callback fires, because reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun setListeners(clockPickerResponseListener: ClockPickerResponseListener, intervalsCreateDialogListener: IntervalsCreateDialgogListener) {
        this.clockPickerResponseListener = clockPickerResponseListener
        this.intervalsCreateDialogListener = intervalsCreateDialogListener
    }
}
