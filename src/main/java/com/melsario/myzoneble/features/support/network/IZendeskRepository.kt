/*
 * Declares the support-ticket operations as RxJava streams: two ways to read ticket lists, one to
 * persist a list as seen, and two overloads that create a ticket, one from form fields and one
 * from tags.
 */
package com.melsario.myzoneble.features.support.network

import com.melsario.myzoneble.features.support.data.ZendeskTicket
import io.reactivex.Completable
import io.reactivex.Observable
import zendesk.support.CustomField

interface IZendeskRepository {
    fun fetchNewTickets(): Observable<List<ZendeskTicket>>
    fun fetchLastSeenTickets(): Observable<List<ZendeskTicket>>
    fun storeSeenTickets(tickets: List<ZendeskTicket>): Completable
    fun createTicket(fields: List<CustomField>, description: String, subject: String, formId: Long): Completable
    fun createTicket(subject: String, description: String, tags: List<String>): Completable
}
