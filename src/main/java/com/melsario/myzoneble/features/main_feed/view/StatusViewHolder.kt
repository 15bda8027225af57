/*
 * Binds a status summary (StatusDisplay) into one RecyclerView row. The row has a progress wheel
 * that gives way to a check image at 100 percent, month and lifetime counters, a "needed" line
 * with its number in bold, a month strip, a medal with a rank label, and an info icon. setData is
 * the only entry point: with animate true it starts count-up animators and fades, and otherwise it
 * writes the final values straight away. The two animator fields keep the counters from the last
 * bind so the next bind can cancel them. The "status_info_icon" preference controls both the info
 * pulse and the info icon: once it is true, neither appears.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.CustomViews.status.LifetimeMepsView
import com.melsario.myzoneble.CustomViews.status.StatusView
import com.melsario.myzoneble.CustomViews.user_progress.UserProgressView
import com.melsario.myzoneble.Fragments.FragmentMyStats.Animators.HideTargetWheelAnimatorCreator
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

import java.text.NumberFormat

class StatusViewHolder(private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Counters started by the previous bind; setData cancels them first so an old count-up cannot
     * keep writing into this reused row.
     */
    private var lifetimeAnimator: ValueAnimator? = null
    private var monthAnimator: ValueAnimator? = null

    fun setData(statusDisplay: StatusDisplay, animate: Boolean) {
        lifetimeAnimator?.cancel()
        lifetimeAnimator = null
        monthAnimator?.cancel()
        monthAnimator = null
        val statusWheel = itemView.findViewById<UserProgressView>(R.id.statusWheel)
        val statusChecked = itemView.findViewById<ImageView>(R.id.statusChecked)
        // Restore the wheel's visibility, alpha and scale because a previous bind may have hidden
        // it, as the non-animated 100 percent branch below does.
        statusWheel.visibility = View.VISIBLE
        statusWheel.alpha = 1f
        statusWheel.scaleX = 1f
        statusWheel.scaleY = 1f
        statusChecked.visibility = View.INVISIBLE
        // Completion callback for the wheel: after an animated fill,
        // HideTargetWheelAnimatorCreator runs on the wheel and the check image.
        statusWheel.onAnimationFinished = { HideTargetWheelAnimatorCreator().start(statusWheel, statusChecked) }
        if(animate) {
            statusWheel.updateDisplay(statusDisplay.statusPercentage, true)
        } else {
            // Without animation, 99 draws the wheel. At 100 or more the wheel is hidden and the
            // check image is shown at once.
            if(statusDisplay.statusPercentage < 100)
                statusWheel.updateDisplay(statusDisplay.statusPercentage, false)
            else {
                statusWheel.visibility = View.INVISIBLE
                statusChecked.visibility = View.VISIBLE
                statusDisplay.let { HideTargetWheelAnimatorCreator().hideImmediately(statusWheel, statusChecked) }
            }
        }
        val valueHolder = itemView.findViewById<TextView>(R.id.statusValueHolder)
        // Start at "0" so no stale number from a recycled row shows before the month value is set
        // below.
        valueHolder.text = "0"
        if (animate) {
            // Counts from 0 to lifetimeMeps over 2500 ms and writes each frame's integer into
            // lifetimeMepsValue. For example, 500 climbs through the intermediate values to 500.
            val animator = ValueAnimator.ofInt(0, statusDisplay.lifetimeMeps)
            lifetimeAnimator = animator
            animator.duration = 2500
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                val view = itemView.findViewById<TextView>(R.id.lifetimeMepsValue)
                view.text = valueAnimator.animatedValue.toString()
            })
            animator.start()
            run {
                val lifetimeMepsView = itemView.findViewById<LifetimeMepsView>(R.id.lifetimeMeps)
                lifetimeMepsView.rotate()
            }
        } else {
            itemView.findViewById<TextView>(R.id.lifetimeMepsValue).text = statusDisplay.lifetimeMeps.toString()
        }
        if (animate) {
            // Same count-up for monthMeps, written into statusValueHolder.
            val animator = ValueAnimator.ofInt(0, statusDisplay.monthMeps)
            monthAnimator = animator
            animator.duration = 2500
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
                val view = itemView.findViewById<TextView>(R.id.statusValueHolder)
                view.text = valueAnimator.animatedValue.toString()
            })
            animator.start()
        } else {
            itemView.findViewById<TextView>(R.id.statusValueHolder).text = statusDisplay.monthMeps.toString()
        }
        val statusNeeded = itemView.findViewById<TextView>(R.id.statusNeeded)
        // Starts fully transparent. It fades to 1 over 2500 ms when animated and jumps to 1
        // otherwise.
        statusNeeded.alpha = 0f
        val text : CharSequence
        if (statusDisplay.statusPercentage >= 100) {
            text = context.getString(R.string.done)
        } else {
            // To bold the number, mepsNeeded is formatted with grouping off, so 1200 becomes
            // "1200" rather than "1,200". Its first occurrence in the built string is located, and
            // the span covers exactly that many characters.
            val string = context.getString(R.string.meps_needed, statusDisplay.mepsNeeded)
            val numberFormat = NumberFormat.getNumberInstance()
            numberFormat.isGroupingUsed = false
            val number = numberFormat.format(statusDisplay.mepsNeeded)
            val start = string.indexOf(number)
            val sString = SpannableString(string)
            val boldStyle = StyleSpan(Typeface.BOLD)
            sString.setSpan(boldStyle, start, start + number.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = sString
        }
        statusNeeded.text = text
        if (animate) {
            val animate = statusNeeded.animate()
            animate.interpolator = LinearInterpolator()
            animate.alpha(1f)
            animate.duration = 2500
            animate.start()
            // The info icon pulses only on animated binds and only while the preference is still
            // false.
            val statusInfoSharedPrefs = SharedPreferencesUtil.getBoolean(context, "status_info_icon", false)
            if (!statusInfoSharedPrefs) infoAnimation(itemView)
        } else {
            statusNeeded.alpha = 1f
        }
        val statusView = itemView.findViewById<StatusView>(R.id.statusView)
        statusView.setOnClickListener {
            // Navigation failures are swallowed, so a tap on the status view does nothing when
            // there is no controller or destination.
            try {
                Navigation.findNavController(itemView).navigate(FragmentMainFeedDirections.actionFragmentMainFeedToFragmentSettingsStatus())
            } catch (exception: IllegalArgumentException) {
                // destination not found
            } catch (exception: IllegalStateException) {
                // no navigation controller for this view
            }
        }
        statusView.allowAnimation()
        statusView.setMonths(0, statusDisplay.months, animate)

        val imageMedal = itemView.findViewById<ImageView>(R.id.imageMedal)
        // The rank comes from the month count alone and supplies both the medal icon and the label
        // below.
        val rank = Ranks.getRankForNumberOfMonths(statusDisplay.months)
        imageMedal.setImageDrawable(context.getDrawable(rank.iconResource))
        // Writes the final lifetime value again. During an animated bind, the running counter
        // overwrites it on its next frame.
        itemView.findViewById<TextView>(R.id.lifetimeMepsValue).text = statusDisplay.lifetimeMeps.toString()
        val statusLevel = itemView.findViewById<TextView>(R.id.statusLevel)
        val rankLabel = Ranks.getRankForNumberOfMonths(statusDisplay.months)
        statusLevel.text = rankLabel.label
        val infoView = itemView.findViewById<ImageView>(R.id.info)
        val statusInfoSharedPrefs = SharedPreferencesUtil.getBoolean(context, "status_info_icon", false)
        // While the preference is false the icon stays visible. Tapping it stores true, hides the
        // icon and opens the status settings screen.
        if (!statusInfoSharedPrefs) {
            infoView.visibility = View.VISIBLE
            infoView.setOnClickListener(View.OnClickListener {
                SharedPreferencesUtil.putBoolean(context, "status_info_icon", true)
                infoView.visibility = View.INVISIBLE
                Navigation.findNavController(itemView).navigate(FragmentMainFeedDirections.actionFragmentMainFeedToFragmentSettingsStatus())
            })
        } else {
            infoView.visibility = View.INVISIBLE
        }
    }

    /**
     * Scales the info icon's X and Y together to each animated value between 0.6 and 1. It uses an
     * overshoot interpolator and 750 ms per run, and a repeat count of 2 gives three runs in all.
     */
    private fun infoAnimation(view: View) {
        val valueAnimatorScaleX = ValueAnimator.ofFloat(0.6f, 1f)
        valueAnimatorScaleX.duration = 750
        valueAnimatorScaleX.reverse()
        valueAnimatorScaleX.interpolator = OvershootInterpolator()
        valueAnimatorScaleX.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            view.findViewById<ImageView>(R.id.info).scaleX = animatedValue
            view.findViewById<ImageView>(R.id.info).scaleY = animatedValue
        }
        valueAnimatorScaleX.repeatCount = 2
        valueAnimatorScaleX.start()
    }

}
