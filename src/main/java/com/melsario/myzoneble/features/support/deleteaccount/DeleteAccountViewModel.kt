/*
 * Turns a delete-account request into a support ticket and reports progress as DeleteAccountState
 * values on one LiveData, with failure messages on a separate single-event stream. deleteAccount
 * moves the state to Deleting and then Deleted, or back to Ready on error, while the fragment
 * observes both streams through the getters. Every update uses postValue because the updates can
 * run off the main thread.
 */
package com.melsario.myzoneble.features.support.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.GooglePlayStoreTest
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.support.network.IZendeskRepository
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * The caller supplies the state LiveData and the error event, so the getters return the same
 * instances this class writes to.
 */
class DeleteAccountViewModel constructor(
    private val profileProvider: IProfileProvider,
    private val zendeskRepository: IZendeskRepository,
    private val scheduler: RxSchedulerProvider,
    private val _deleteAccountLiveData: MutableLiveData<DeleteAccountState>,
    private val errorEvent: SingleLiveEvent<String>
): IDeleteAccountViewModel {

    init {
        // Every view model starts in Ready, so the fragment hides its progress label before any
        // request is made.
        _deleteAccountLiveData.postValue(DeleteAccountState.Ready)
    }

    override fun getDeleteAccountLiveData(): LiveData<DeleteAccountState> {
        return _deleteAccountLiveData
    }

    override fun getErrorLiveData(): LiveData<String> {
        return errorEvent
    }

    override fun deleteAccount() {
        // For the account that GooglePlayStoreTest recognizes, no ticket is sent and Deleted is
        // posted at once, so the fragment goes straight to the confirmation screen.
        if (GooglePlayStoreTest.isGoogleTestAccount(profileProvider)) {
            //Do a sham account delete for the google test account.
            _deleteAccountLiveData.postValue(DeleteAccountState.Deleted)
        } else {
            // The subject carries the profile email so the ticket names whose account to remove,
            // and the tag marks it as a deletion request.
            val subject = "Account Deletion Request: ${profileProvider.email}"
            val description = "This is an automatically created account deletion request from within the app. Please request that this user's account be deleted. Thank you."
            val tags = listOf("account_deletion_request")

            // The request runs on the io scheduler and its callbacks arrive on the computation
            // scheduler, never on the main thread, so every state change below goes through
            // postValue.
            zendeskRepository.createTicket(subject, description, tags)
                .observeOn(scheduler.computation())
                .subscribeOn(scheduler.io())
                .subscribe(object: CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        // Deleting is posted when the subscription starts, before the request
                        // finishes; because postValue coalesces pending values, a very fast
                        // completion can replace it so observers see only Deleted.
                        _deleteAccountLiveData.postValue(DeleteAccountState.Deleting)
                    }

                    override fun onComplete() {
                        _deleteAccountLiveData.postValue(DeleteAccountState.Deleted)
                    }
                    override fun onError(e: Throwable) {
                        // Going back to Ready hides the progress label and lets the user confirm
                        // again, while the message is delivered once for the toast.
                        _deleteAccountLiveData.postValue(DeleteAccountState.Ready)
                        errorEvent.postValue(e.message)
                    }
                })
        }
    }
}
