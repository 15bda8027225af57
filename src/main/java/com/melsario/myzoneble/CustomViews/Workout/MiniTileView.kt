/*
 * Inflates a square tile that shows one wearer's MEPs, heart rate, calories and effort percentage,
 * coloured by the zone that the effort value falls in. setSize scales the text, margins, corner
 * radius and border from one pixel size. setNickName stores the name, belt id and a not-updating
 * callback, and update only cancels or starts idle timers once that callback is set. With a
 * callback, each update undims the tile and starts a 30-second timer that dims it, then a second
 * 30-second timer that passes the belt id to the callback. Detaching disposes the timers and
 * remembers a pending chain, so attaching restarts it from the first timer.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.zones.Zones
import com.melsario.myzoneble.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class MiniTileView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.layout_mini_tile_4, this)
    }

    /**
     * Last effort from update; setSize reads it to pick the effort text scale, so before any
     * update it is 0 and gets the larger scale.
     */
    private var effort: Int = 0
    /**
     * Stays -1 unless setNickName is given an id; it is the value handed to the callback.
     */
    private var beltId: Int = -1
    /**
     * When null, update neither cancels nor starts timers, so the tile never dims or reports.
     */
    private var notUpdating: ((beltId: Int) -> Unit)? = null
    private var firstTimerDisposable: Disposable? = null
    private var secondTimerDisposable: Disposable? = null
    /**
     * True from startTimer until the second timer completes; disposing the timers does not clear
     * it.
     */
    private var timerPending = false
    /**
     * Copy of timerPending taken on detach and cleared when attach restarts the chain.
     */
    private var resumeTimer = false

    var name = ""
        get() = field
    var friend: Boolean = true
        private set

    /**
     * Assumes the view already has layout params, as when added to a parent, since it writes their
     * width and height directly.
     */
    fun setSize(size: Int, tileMargin: Boolean = true) {

        this.layoutParams.width = size
        this.layoutParams.height = size

        // setTextSize(float) takes sp, so these are sp values scaled from a px size; for size 400,
        // titles get 18 and the effort gets 60, or 56 once effort reaches 100.
        val titleTextSize = size * 0.045
        val effortTextSize =
            size * if (effort < 100) 0.15 else 0.14


        findViewById<TextView>(R.id.nameHolderMini).setTextSize(titleTextSize.toFloat())
        findViewById<TextView>(R.id.mepsHolderMini).setTextSize(titleTextSize.toFloat())
        findViewById<TextView>(R.id.caloriesHolderMini).setTextSize(titleTextSize.toFloat())
        findViewById<TextView>(R.id.bpmHolderMini).setTextSize(titleTextSize.toFloat())
        findViewById<TextView>(R.id.effortHolderMini).setTextSize(effortTextSize.toFloat())




        // Caps the name at half the tile, 200 px for size 400.
        findViewById<TextView>(R.id.nameHolderMini).setMaxWidth((size * 0.50).toInt())

        findViewById<CardView>(R.id.cardTile).setRadius((size * 0.1).toFloat())

        // For size 400 the margin is 16, so the flame icon gets 24 on top and 16 on the right.
        val margin = (size * 0.04).toInt()

        val flameIconParams: ConstraintLayout.LayoutParams =
            findViewById<ImageView>(R.id.flameIcon).layoutParams as ConstraintLayout.LayoutParams
        flameIconParams.setMargins(0, (margin * 1.5).toInt(), margin, 0)


        val mepsIconParams: ConstraintLayout.LayoutParams =
            findViewById<ImageView>(R.id.mepsIconMini).layoutParams as ConstraintLayout.LayoutParams
        mepsIconParams.setMargins(0, 0, margin, (margin * 1.5).toInt())

        val heartIconParams: ConstraintLayout.LayoutParams =
            findViewById<ImageView>(R.id.heartIcon).layoutParams as ConstraintLayout.LayoutParams
        heartIconParams.setMargins(margin, 0, margin, (margin * 1.5).toInt())

        val caloriesHolderParams: ConstraintLayout.LayoutParams =
            findViewById<TextView>(R.id.caloriesHolderMini).layoutParams as ConstraintLayout.LayoutParams
        caloriesHolderParams.setMargins(margin, margin, margin, margin)

        val mepsHolderParams: ConstraintLayout.LayoutParams =
            findViewById<TextView>(R.id.mepsHolderMini).layoutParams as ConstraintLayout.LayoutParams
        mepsHolderParams.setMargins(margin, margin, margin, margin)

        val nameHolderParams: ConstraintLayout.LayoutParams =
            findViewById<TextView>(R.id.nameHolderMini).layoutParams as ConstraintLayout.LayoutParams
        nameHolderParams.setMargins(margin, margin, margin, margin)

        val bpmHolderParams: ConstraintLayout.LayoutParams =
            findViewById<TextView>(R.id.bpmHolderMini).layoutParams as ConstraintLayout.LayoutParams
        bpmHolderParams.setMargins(margin, margin, margin, margin)



        // With false, the card keeps whatever margins it already had; the cast requires the card's
        // params to be FrameLayout params.
        if (tileMargin) {
            val tileParams: FrameLayout.LayoutParams =
                findViewById<CardView>(R.id.cardTile).layoutParams as FrameLayout.LayoutParams
            tileParams.setMargins(margin, margin, margin, margin)
        }

        // Only styled when visible, which setNickName makes so when me is true, so setNickName
        // must run first for the border to be sized; for size 400 the stroke is 8 and the radius
        // is 36.
        if (findViewById<ImageView>(R.id.tileBorder).visibility == VISIBLE) {
            val gradientDrawable = findViewById<ImageView>(R.id.tileBorder).background as GradientDrawable
            gradientDrawable.setStroke(
                (margin * 0.5).toInt(),
                ContextCompat.getColor(this.context, R.color.mainRed)
            )
            gradientDrawable.cornerRadius = (size * 0.09).toFloat()
        }


    }

    /**
     * setSize with the card's corner radius in px and the visibility of the name label given by
     * the caller.
     */
    fun setSize(size: Int, tileMargin: Boolean, cornerRadius: Float, nameVisibility: Int) {
        // Runs the full sizing first, then overrides the card radius it computed, 10% of size, and
        // the name visibility.
        setSize(size, tileMargin)
        findViewById<CardView>(R.id.cardTile).radius = cornerRadius
        findViewById<TextView>(R.id.nameHolderMini).visibility = nameVisibility
    }

    fun setData(effortData: com.melsario.blev2.CurrentEffortData) {
        update(effortData.totalMeps, effortData.hr, effortData.totalCalories, effortData.currentEffort)
    }

    /**
     * INVISIBLE rather than GONE keeps the border's space in the layout for tiles that are not the
     * wearer's own.
     */
    fun setNickName(
        nickName: String,
        friend: Boolean,
        me: Boolean = false,
        beltId: Int = -1,
        notUpdating: ((beltId: Int) -> Unit)?
    ) {
        this.name = nickName
        this.friend = friend
        this.beltId = beltId
        this.notUpdating = notUpdating
        findViewById<TextView>(R.id.nameHolderMini).text = nickName
        findViewById<ImageView>(R.id.tileBorder).visibility = if (me) VISIBLE else INVISIBLE
    }

    fun setActivity(active: Boolean) {
        // Dimming leaves the tile visible at 20% opacity.
        findViewById<CardView>(R.id.cardTile).alpha = if (active) 1f else 0.2f
    }

    fun update(
        meps: Int,
        bpm: Int,
        calories: Int,
        effort: Int
    ) {
        // Stored before colouring so a later setSize can pick the effort text size from the latest
        // value.
        this@MiniTileView.effort = effort

        // Cancels any running chain so an earlier countdown cannot dim the tile or fire the
        // callback after fresh data.
        notUpdating?.let {
            secondTimerDisposable?.dispose()
            firstTimerDisposable?.dispose()
        }

        // Undims a tile that the first timer has already dimmed.
        setActivity(true)
        findViewById<TextView>(R.id.mepsHolderMini).text = meps.toString()
        findViewById<TextView>(R.id.caloriesHolderMini).text = calories.toString()
        findViewById<TextView>(R.id.bpmHolderMini).text = bpm.toString()
        findViewById<TextView>(R.id.effortHolderMini).text = effort.toString() + "%"

        setUpdateColors(effort)

        // Starts a new 60-second chain, counted from this update.
        notUpdating?.let {
            startTimer()
        }
    }

    /**
     * Light grey is the only zone whose effort number is drawn in mainRed; every other element
     * uses the zone's own text colour.
     */
    private fun setUpdateColors(effort: Int) {
        val effortZone = Zones.getZoneByValue(effort)

        val zoneTextColor = effortZone.textColorResource
        val textColor =
            if (effortZone == Zones.LIGHT_GREY) R.color.mainRed else effortZone.textColorResource

        val textColorValueAll = ContextCompat.getColor(this.context, zoneTextColor)
        val textColorValue = ContextCompat.getColor(this.context, textColor)

        findViewById<TextView>(R.id.effortHolderMini).setTextColor(textColorValue)
        findViewById<ImageView>(R.id.tileHolderMini).background = ContextCompat.getDrawable(this.context, effortZone.tileResource)

        findViewById<ImageView>(R.id.heartIcon).setColorFilter(textColorValueAll);
        findViewById<TextView>(R.id.bpmHolderMini).setTextColor(textColorValueAll)

        findViewById<ImageView>(R.id.mepsIconMini).setColorFilter(textColorValueAll);

        findViewById<TextView>(R.id.mepsHolderMini).setTextColor(textColorValueAll)
    }

    // After 30 seconds without an update the tile is dimmed
    private fun startTimer() {
        // Set before subscribing so a detach during the countdown records the chain as pending.
        timerPending = true

        // observeOn puts onComplete on the Android main thread, where view changes such as
        // setActivity have to run.
        Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so update and onDetachedFromWindow can cancel this countdown.
                    firstTimerDisposable = d
                }

                override fun onNext(t: Long) {

                }

                // An error ends the chain silently, so the tile stays as it was and the callback
                // is never called.
                override fun onError(e: Throwable) {
                    //do nothing
                }

                override fun onComplete() {
                    setActivity(false)
                    // The second countdown only starts after dimming, so the callback comes 60
                    // seconds after the last update.
                    startSecondTimer()
                }

            })
    }

    // After another 30 seconds the callback is told that this belt stopped updating
    private fun startSecondTimer() {
        Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so update and onDetachedFromWindow can cancel the second countdown.
                    secondTimerDisposable = d
                }

                override fun onNext(t: Long) {

                }

                override fun onError(e: Throwable) {
                    //do nothing
                }

                override fun onComplete() {
                    // Cleared so a later detach and attach does not restart a finished chain.
                    timerPending = false
                    // Passes -1 when setNickName got no belt id.
                    notUpdating?.invoke(beltId)
                }

            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Read before disposing, because disposal stops onComplete from running and leaves
        // timerPending true.
        resumeTimer = timerPending
        firstTimerDisposable?.dispose()
        secondTimerDisposable?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts from the first timer rather than the point reached. A tile detached 45 seconds
        // in stays dimmed and reports 60 seconds after it is attached again.
        if (resumeTimer && notUpdating != null) {
            resumeTimer = false
            startTimer()
        }
    }


}
