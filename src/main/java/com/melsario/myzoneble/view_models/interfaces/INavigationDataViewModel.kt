/*
 * Contract for read/write slots, one per kind of selected item, so that one caller can set an item
 * and another can read it later. It only declares properties and does no work.
 */
package com.melsario.myzoneble.view_models.interfaces

import android.graphics.Bitmap

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Fragments.FragmentMoveSummary.MoveSummaryData
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FriendsOfFriendsData
import com.melsario.myzoneble.SQLite.Workout
import com.melsario.myzoneble.Structures.UserProfileData
import com.melsario.myzoneble.ViewModels.Group
import com.melsario.myzoneble.ViewModels.SocialConnection

interface INavigationDataViewModel {
    /**
     * Every property is nullable. Implementations choose the defaults: NavigationDataViewModel
     * starts each slot at null except selectedGroupGuid, which starts as an empty string.
     */
    var selectedMoveSummaryData: MoveSummaryData?

    var selectedFoodshotSummaryData: FoodshotSummaryData?

    var selectedPreviewImageData: Bitmap?

    var selectedUserProfileData: UserProfileData?

    var selectedWorkoutData: Workout?

    var selectedSocialConnection: SocialConnection?

    var selectedFriendsOfFriendsData: FriendsOfFriendsData?

    var selectedGroup: Group?

    var selectedGroupGuid: String?
}
