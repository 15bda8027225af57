/*
 * Gives fragments, openers, a navigator, an upload adapter and a push notification strategy their
 * members from a NavigationDataScope graph with no modules of its own. Every dependency therefore
 * comes from AppComponent's exposed provisions or from @Inject constructors. Only types annotated
 * NavigationDataScope are cached, once per component instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer.MoveSummaryOpener
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.UserProfileOpener
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.ProfileNavigator
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary
import com.melsario.myzoneble.Fragments.FragmentImagePreview.FragmentImagePreview
import com.melsario.myzoneble.Fragments.FragmentPermissions.FragmentSettingsPermissions
import com.melsario.myzoneble.Fragments.FragmentPermissionsList.FragmentSettingsPermissionList
import com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus.FragmentSamplesUploadStatus
import com.melsario.myzoneble.Fragments.fragment_friends_of_friends.FragmentFriendsOfFriend
import com.melsario.myzoneble.RecyclerAdapters.WorkoutsUploadAdapter
import com.melsario.myzoneble.Utils.PrivateConversationOpener
import com.melsario.myzoneble.dagger.scopes.NavigationDataScope
import com.melsario.myzoneble.features.openers.GroupMessageOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy

import dagger.Component

@NavigationDataScope
@Component(
    dependencies = [AppComponent::class], modules = []
)
interface NavigationDataComponent {

    fun inject(fragmentFoodshotSummary: FragmentFoodshotSummary)

    /**
     * Openers and navigators are injected as ordinary objects. Each one must be passed to its
     * method after it is constructed, because members injection fills fields but never creates the
     * target.
     */
    fun inject(userProfileOpener: UserProfileOpener)

    fun inject(profileNavigator: ProfileNavigator)

    fun inject(moveSummaryOpener: MoveSummaryOpener)

    fun inject(fragmentImagePreview: FragmentImagePreview)

    fun inject(fragmentPermissions: FragmentSettingsPermissions)

    fun inject(fragmentSettingsPermissionsList: FragmentSettingsPermissionList)

    fun inject(pushNotificationStrategy: PushNotificationStrategy)

    fun inject(fragmentSamplesUploadStatus: FragmentSamplesUploadStatus)

    fun inject(fragmentFriendsOfFriend: FragmentFriendsOfFriend)

    fun inject(workoutsUploadAdapter: WorkoutsUploadAdapter)

    fun inject(privateConversationOpener: PrivateConversationOpener)

    fun inject(groupMessageOpener: GroupMessageOpener)

    fun inject(newFragmentOpener: NewFragmentOpener)
}
