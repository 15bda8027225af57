/*
 * Turns the repository's status into display values: progress toward the fixed STATUS_MEPS level
 * and toward the profile's monthly target, each as a percentage and a remaining count. Lifetime
 * and rank fields are copied across. The user guid and token are read when getStatus is called,
 * while the profile target is read only when the status arrives, inside map.
 */
package com.melsario.myzoneble.features.status

import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.features.combineduserdata.status.CombinedUserDataStatusDisplay
import com.melsario.myzoneble.util_providers.profile.ProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Single
import kotlin.math.max

/**
 * The month counts for status at STATUS_MEPS; the monthly target is the user's own target from
 * the profile. A target of 0 counts as reached.
 */
class StatusPresentation(
    private val userDetailsProvider: IUserDetailsProvider,
    private val statusRepository: IStatusRepository
) : IStatusPresentation {

    override fun getStatus(): Single<CombinedUserDataStatusDisplay> {
        val userGuid = userDetailsProvider.getUserGuid()
        return statusRepository.getStatus(userDetailsProvider.getToken(), userGuid).map { status ->
            val mepsNeeded = max(STATUS_MEPS - status.monthMeps, 0)
            val target = ProfileProvider().getTargetMeps()
            // For example, monthMeps 1000 gives mepsNeeded 300 and statusPercentage about 76.9.
            // With target 1200, targetNeeded is 200 and targetPercentage about 83.3. Both needed
            // counts clamp at 0, so monthMeps 1500 gives 100 for both percentages.
            val targetNeeded = max(target - status.monthMeps, 0)
            CombinedUserDataStatusDisplay(
                userGuid = userGuid,
                statusPercentage = 100f - mepsNeeded * 100f / STATUS_MEPS,
                monthMeps = status.monthMeps,
                mepsNeeded = mepsNeeded,
                targetPercentage = if (target > 0) 100f - targetNeeded * 100f / target else 100f,
                targetNeeded = targetNeeded,
                lifetimeMeps = status.lifetimeMeps,
                rankMonths = status.rankMonths,
                monthsAtRank = status.plusMonths,
                highestRank = Ranks.getRankByMonth(status.rankMonths) == Ranks.HOF_LEGEND
            )
        }
    }

    companion object {
        const val STATUS_MEPS = 1300
    }
}
