/*
 * One InboxScope graph serves both the inbox fragment and NotificationsRecevierService, drawing on
 * InboxModule and AppComponent. The two share scoped objects only when injected from the same
 * instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.inbox.InboxModule
import com.melsario.myzoneble.dagger.scopes.InboxScope
import com.melsario.myzoneble.features.inbox.FragmentInbox
import com.melsario.myzoneble.notifications.NotificationService.NotificationsRecevierService

import dagger.Component

@InboxScope
@Component(modules = [InboxModule::class], dependencies = [AppComponent::class])
interface InboxComponent {
    fun inject(fragmentInbox: FragmentInbox)
    fun inject(pushNotificationReceiver: NotificationsRecevierService)
}
