/*
 * Holds one nullable slot per kind of selected item, which one caller writes and another reads
 * later. There is no logic: a value stays until it is overwritten. A Bitmap or other object stays
 * referenced until its slot is set to null.
 */
package com.melsario.myzoneble.view_models.implementations

import android.graphics.Bitmap

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData
import com.melsario.myzoneble.SQLite.Workout
import com.melsario.myzoneble.Structures.UserProfileData
import com.melsario.myzoneble.ViewModels.Group
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

class NavigationDataViewModel : INavigationDataViewModel {

    @Volatile override var selectedMoveSummaryData: MoveSummaryData? = null
    @Volatile override var selectedFoodshotSummaryData: FoodshotSummaryData? = null
    @Volatile override var selectedPreviewImageData: Bitmap? = null
    @Volatile override var selectedUserProfileData: UserProfileData? = null
    @Volatile override var selectedWorkoutData: Workout? = null
    @Volatile override var selectedSocialConnection: SocialConnection? = null
    @Volatile override var selectedFriendsOfFriendsData: FriendsOfFriendsData? = null
    @Volatile override var selectedGroup: Group? = null
    /**
     * Starts as an empty string, not null, so a null check alone does not show that no group GUID
     * was set.
     */
    @Volatile override var selectedGroupGuid: String? = ""

}
