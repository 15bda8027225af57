/*
 * Handles accept and reject answers to a challenge invitation; plain obtainData does nothing. Each
 * answer stores the context and error handler, registers a one-shot observer on the matching
 * shared result model, then sends the accept or reject request with the token and challenge GUID.
 * When the accept result is OK, removeNotificationFromList sends a read request for the
 * notification's own GUID. The reject path sends that request right after issuing the reject
 * request, and observeReject sends it on an OK result.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;
import android.util.Log;

import com.example.observable.Observer;
import com.melsario.myzoneble.Factories.ViewModelFactories.Challenges.AcceptChallengeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Challenges.RejectChallengeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Inbox.NotificationReadResponseFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Challenges.AcceptChallengeResult;
import com.melsario.myzoneble.ViewModels.Challenges.RejectChallengeResult;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;

import java.util.ArrayList;

public class PushChallengeInvitationStrategy extends PushNotificationStrategy {
    /**
     * Kept in a field so removeNotificationFromList, which is called later from observer
     * callbacks, can pass the handler to the read request. Each accept or reject call overwrites
     * it.
     */
    JSONResponseErrorHandler errorHandler;
    @Override
    public void obtainData(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
    }

    @Override
    public void obtainDataForAccept(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        super.obtainDataForAccept(context, errorHandler, notification);
        this.context = context;
        this.errorHandler = errorHandler;
        // Registered before the request so the reply is not missed. It is removed on its first
        // report so a later result does not trigger another read request.
        AcceptChallengeResult.getInstance().registerObserver(new Observer<AcceptChallengeResult>() {
            @Override
            public void observe(AcceptChallengeResult acceptResult, boolean isOnline) {
                AcceptChallengeResult.getInstance().removeObserver(this);
                Log.d("pushnot", "response5");
                // Marks the notification itself as read by its GUID, not by the challenge GUID
                // that was sent to the server.
                observeAccept(acceptResult, notification.getGUID());
            }
        });
        AcceptChallengeFactory rejectFactory = new AcceptChallengeFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parametres = new ArrayList<>();
                parametres.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parametres.add(new VolleyConnectorParameters("chalGUID", notification.getChalGUID()));
                return parametres;
            }
        }, errorHandler);
        Log.d("pushnot", "response4");
        rejectFactory.fetch(true);
    }

    private void observeAccept(AcceptChallengeResult acceptResult, String GUID) {
        // Comparing from the literal keeps a null result from throwing. Any value other than OK
        // sends no read request.
        if ("OK".equals(acceptResult.getResult())) {
            Log.d("pushnot", "response6");
            removeNotificationFromList(GUID);
        }else{
            Log.d("pushnot", "response6a");
        }
    }

    private void removeNotificationFromList(String GUID){
        NotificationReadResponseFactory readResponseFactory = new NotificationReadResponseFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parametres = new ArrayList<>();
                parametres.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // The key is sent as the upper-case string GUID.
                parametres.add(new VolleyConnectorParameters("guid".toUpperCase(), GUID));
                return parametres;
            }
        }, errorHandler);
        readResponseFactory.fetch(true);
    }
    @Override
    public void obtainDataForReject(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        super.obtainDataForReject(context, errorHandler, notification);
        this.context = context;
        this.errorHandler = errorHandler;

        // Same one-shot observer pattern as the accept path, registered before the request is
        // sent.
        RejectChallengeResult.getInstance().registerObserver(new Observer<RejectChallengeResult>() {
            @Override
            public void observe(RejectChallengeResult rejectResult, boolean isOnline) {
                RejectChallengeResult.getInstance().removeObserver(this);
                observeReject(rejectResult, notification.getGUID());
            }
        });

        RejectChallengeFactory rejectFactory = new RejectChallengeFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parametres = new ArrayList<>();
                parametres.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parametres.add(new VolleyConnectorParameters("chalGUID", notification.getChalGUID()));
                return parametres;
            }
        }, errorHandler);
        rejectFactory.fetch(true);
        // Sent right after the reject request without waiting for its reply, so the notification
        // is marked read even if the reject fails.
        removeNotificationFromList(notification.getGUID());
    }

    private void observeReject(RejectChallengeResult rejectResult, String guid) {
        if ("OK".equals(rejectResult.getResult())) {
            removeNotificationFromList(guid);
        }
    }

}
