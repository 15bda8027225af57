/*
 * Builds a sequential spin animation for a medal image that steps through each rank reached for a
 * given month count. getMedalAnimation adds one ObjectAnimator per rank whose monthsToStatus the
 * count meets. Each animator rotates the view about its Y axis and swaps in that rank's icon when
 * it starts. getDuration and getMonthsInRank size each segment from the months that fall inside
 * that rank. The returned AnimatorSet plays the segments in order and is not started here, so the
 * caller must start it.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats.Animators

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.melsario.myzoneble.Structures.Ranks
import kotlin.math.ceil
import kotlin.math.min

/**
 * segmentDuration is the time spent per month inside a rank, in milliseconds as Animator durations
 * are. months decides which segments exist and how long and how far each one spins.
 */
fun getMedalAnimation(context: Context, medalView: ImageView, segmentDuration: Long, months: Int): AnimatorSet {
    // Resolved once so each segment can tell whether it is the current rank. That rank gets a
    // decelerating interpolator and, in getDuration, three extra segment lengths.
    val currentRank = Ranks.getRankByMonth(months)

    // The insertion order is the playback order, since this list goes to playSequentially.
    val animatorList: MutableList<Animator> = mutableListOf()

    // None
    animatorList.add(
        ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, 360F))
            .setDuration(getDuration(segmentDuration, Ranks.NONE, months))
            .apply {
                // The NONE segment is added with no threshold check and sets no interpolator, so
                // it keeps the animator's default easing rather than the linear-or-decelerate
                // choice of later ranks.
                addListener(object : Animator.AnimatorListener {
                    // Each segment sets its drawable at its own start, so the image changes just
                    // as that rank's spin begins. Every segment restarts from 0 degrees, which
                    // lines up because the previous one ended on a multiple of 360.
                    override fun onAnimationStart(animator: Animator) {
                        medalView.setImageDrawable(context.getDrawable(Ranks.NONE.iconResource))
                    }

                    // Cancel, end and repeat need no handling; only the start callback drives the
                    // icon swap.
                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            }
    )

    // Iron
    if (months >= Ranks.IRON.monthsToStatus) {
        // Each higher rank is guarded by its threshold, so months below IRON.monthsToStatus yield
        // a set holding only the NONE segment.
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, 360F))
                .setDuration(getDuration(segmentDuration, Ranks.IRON, months))
                .apply {
                    // Linear easing for ranks passed through avoids slowing at every segment
                    // boundary; only the current rank eases out to a stop.
                    interpolator = if (currentRank == Ranks.IRON) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.IRON.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Bronze
    if (months >= Ranks.BRONZE.monthsToStatus) {
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, 360F))
                .setDuration(getDuration(segmentDuration, Ranks.BRONZE, months))
                .apply {
                    interpolator = if (currentRank == Ranks.BRONZE) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.BRONZE.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Silver
    if (months >= Ranks.SILVER.monthsToStatus) {
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, 360F))
                .setDuration(getDuration(segmentDuration, Ranks.SILVER, months))
                .apply {
                    interpolator = if (currentRank == Ranks.SILVER) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.SILVER.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Gold
    if (months >= Ranks.GOLD.monthsToStatus) {
        // Gold, Platinum and Diamond spin 720 degrees once months reach six past their threshold.
        // For example, with a threshold of 24, months 30 gives 720 and months 29 gives 360.
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, if (months >= Ranks.GOLD.monthsToStatus + 6) 720F else 360F))
                .setDuration(getDuration(segmentDuration, Ranks.GOLD, months))
                .apply {
                    interpolator = if (currentRank == Ranks.GOLD) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.GOLD.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Platinum
    if (months >= Ranks.PLATINUM.monthsToStatus) {
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, if (months >= Ranks.PLATINUM.monthsToStatus + 6) 720F else 360F))
                .setDuration(getDuration(segmentDuration, Ranks.PLATINUM, months))
                .apply {
                    interpolator = if (currentRank == Ranks.PLATINUM) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.PLATINUM.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Diamond
    if (months >= Ranks.DIAMOND.monthsToStatus) {
        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, if (months >= Ranks.DIAMOND.monthsToStatus + 6) 720F else 360F))
                .setDuration(getDuration(segmentDuration, Ranks.DIAMOND, months))
                .apply {
                    interpolator = if (currentRank == Ranks.DIAMOND) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.DIAMOND.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // Hall of Fame
    if (months >= Ranks.HALL_OF_FAME.monthsToStatus) {
        // The months beyond the Hall of Fame threshold set how many full turns this segment makes.
        val monthsPast = months - Ranks.HALL_OF_FAME.monthsToStatus
        // One turn per started year: monthsPast 1 to 12 gives 1 turn and 13 gives 2. Exactly 0
        // months past gives 0 turns, so the segment runs its duration without rotating.
        val rotations = ceil(monthsPast.toDouble() / 12).toFloat()
        val rotationDegree = rotations * 360F

        animatorList.add(
            ObjectAnimator.ofFloat(medalView, View.ROTATION_Y, *floatArrayOf(0F, rotationDegree))
                .setDuration(getDuration(segmentDuration, Ranks.HALL_OF_FAME, months))
                .apply {
                    // This segment decelerates only when getRankByMonth returns HALL_OF_FAME for
                    // these months.
                    interpolator = if (currentRank == Ranks.HALL_OF_FAME) DecelerateInterpolator() else LinearInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            medalView.setImageDrawable(context.getDrawable(Ranks.HALL_OF_FAME.iconResource))
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
                }
        )
    }

    // playSequentially starts each animator after the previous one ends, so the total time is the
    // sum of the per-rank durations.
    return AnimatorSet().apply {
        playSequentially(animatorList.toList())
    }
}

/**
 * Example: with segmentDuration 100, a rank spanning months 6 to 12 and displayMonths 9,
 * monthsInRank is 3. That gives 300 ms, or 600 ms if this is the current rank.
 */
private fun getDuration(segmentDuration: Long, rank: Ranks, displayMonths: Int): Long {
    val monthsInRank = getMonthsInRank(rank, displayMonths)

    // The three extra segments go only to the current rank. So when that rank's monthsInRank is 0,
    // its segment still lasts 3 * segmentDuration instead of nothing.
    return monthsInRank * segmentDuration + (if (rank == Ranks.getRankByMonth(displayMonths)) 3 * segmentDuration else 0)
}

/**
 * Counts the months spent in a rank, capped at the next rank's threshold so passed ranks
 * contribute their full span.
 */
private fun getMonthsInRank(rank: Ranks, displayMonths: Int): Int {

    // For HALL_OF_FAME there is no cap: every month past its threshold counts, and nextRank is not
    // read.
    return (if (rank == Ranks.HALL_OF_FAME) {
        displayMonths
    } else {
        // getMedalAnimation passes its guarded ranks here only when months meets their threshold.
        // This keeps the difference at zero or above for those ranks.
        min(rank.nextRank.monthsToStatus, displayMonths)
    }) - rank.monthsToStatus

}
