/*
 * Bridges the Zendesk Support SDK and shared preferences into RxJava types. Remote calls go
 * through the SDK's request provider, and its callbacks feed the emitters; a missing provider is
 * reported as an error. The seen-ticket list is stored as a Gson JSON string in preferences, so
 * fetchLastSeenTickets reads back what storeSeenTickets wrote. Both createTicket overloads only
 * fill in a CreateRequest and hand it to send.
 */
package com.melsario.myzoneble.features.support.network

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.features.support.data.ZendeskTicket
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Completable
import io.reactivex.Observable
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.Support

class ZendeskRepository(private val sharedPreferencesApi: ISharedPreferencesApi) : IZendeskRepository {
    override fun fetchNewTickets(): Observable<List<ZendeskTicket>> {
        return Observable.create {
            // The safe-call chain yields null when the provider or its request provider is null,
            // and the trailing elvis then emits an error instead.
            Support.INSTANCE.provider()?.requestProvider()?.getAllRequests(object : ZendeskCallback<List<Request>>() {
                override fun onSuccess(requests: List<Request>?) {
                    // Each request keeps only its last comment's creation time and its subject; a
                    // null list from the SDK is emitted as an empty list.
                    it.onNext(requests?.map { ZendeskTicket(it.lastComment?.createdAt, it.subject) } ?: emptyList())
                }

                override fun onError(error: ErrorResponse?) {
                    it.onError(Throwable("Error fetching requests"))
                }
            }) ?: it.onError(Throwable("Support instance null"))
        }
    }

    override fun fetchLastSeenTickets(): Observable<List<ZendeskTicket>> {
        // Any failure inside the callable, including a Gson parse error, is printed and replaced
        // by an empty list, so subscribers never receive an error from this stream.
        return Observable.fromCallable {
            val lastSeenString = sharedPreferencesApi.getLastSeenSupportTickets()
            // When nothing has been stored yet, the result is an empty list. Otherwise the
            // TypeToken supplies the generic List type that Gson needs, and a null parse result
            // also falls back to an empty list.
            if (lastSeenString == null)
                emptyList()
            else
                Gson().fromJson<List<ZendeskTicket>>(lastSeenString, object : TypeToken<List<ZendeskTicket>>() {}.type)
                        ?.toList() ?: emptyList()
        }
                .doOnError { it.printStackTrace() }
                .onErrorReturn { emptyList() }

    }

    override fun storeSeenTickets(tickets: List<ZendeskTicket>): Completable {
        return Completable.fromCallable {
            sharedPreferencesApi.setLastSeenSupportTickets(Gson().toJson(tickets, emptyList<ZendeskTicket>().javaClass))
        }
    }

    override fun createTicket(fields: List<CustomField>,
                              description: String,
                              subject: String,
                              formId: Long): Completable {
        val request = CreateRequest()
        request.customFields = fields
        request.description = description
        request.subject = subject
        request.ticketFormId = formId

        return send(request)
    }

    override fun createTicket(subject: String, description: String, tags: List<String>): Completable {
        val request = CreateRequest()
        request.subject = subject
        request.description = description
        request.tags = tags

        return send(request)
    }

    private fun send(request: CreateRequest): Completable {
        // Completable.create runs this block on each subscription, so the request built by
        // createTicket is only sent once something subscribes, and it is sent again on every
        // further subscribe.
        return Completable.create { emitter ->
            if (Support.INSTANCE.provider() == null) {
                // The null check is done before the callback is registered, so a missing provider
                // fails right away.
                emitter.onError(Throwable("Support instance null"))
                return@create
            }
            Support.INSTANCE.provider()?.requestProvider()?.createRequest(request
                    , object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    emitter.onComplete()
                }

                override fun onError(error: ErrorResponse?) {
                    emitter.onError(Throwable("Error creating ticket: ${error?.reason}"))
                }
            })
        }
    }
}
