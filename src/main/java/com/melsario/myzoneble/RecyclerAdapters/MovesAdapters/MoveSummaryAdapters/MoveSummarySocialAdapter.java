/*
 * Base for the comment and like adapters: it holds the context and profile callback they use while
 * binding, and offers subclasses a connection request flow. showSendFriendRequestDialog records
 * the user, shows a confirmation dialog, and on confirm sends the request through
 * SendFriendRequestFactory. A failure on either error path clears the record and shows a toast, so
 * the dialog can be offered again.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters;

import android.content.Context;
import android.content.DialogInterface;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.DialogBuilders.DialogBuidlerSendConnectionRequest;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.SendFriendRequestFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public abstract class MoveSummarySocialAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected Context context;
    protected ProfilePictureClickedCallback profilePictureClickedCallback;

    /**
     * Entries are removed only when sending a request to that user fails.
     */
    private ArrayList<String> requestSentGuids = new ArrayList<>();

    public MoveSummarySocialAdapter(Context context, ProfilePictureClickedCallback profilePictureClickedCallback) {
        this.context = context;
        this.profilePictureClickedCallback = profilePictureClickedCallback;
    }

    /**
     * The GUID is recorded before the dialog shows. Each user gets the dialog at most once per
     * adapter unless sending fails, even if it is dismissed without sending.
     */
    protected void showSendFriendRequestDialog(String uugid) {
        if (requestSentGuids.contains(uugid)) {
            return;
        }

        requestSentGuids.add(uugid);
        // The which argument is ignored; sending starts for whatever click the dialog builder
        // routes to this listener.
        DialogBuidlerSendConnectionRequest dialogBuidlerSendConnectionRequest = new DialogBuidlerSendConnectionRequest(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSendConnectionRequestClicked(uugid);
            }
        });

        dialogBuidlerSendConnectionRequest.show();
    }

    private void onSendConnectionRequestClicked(final String uuGUID) {
        // The guid and token go out as friendGUID and token parameters. The token is read inside
        // getParameters, so it is the value held when the factory asks, not when the dialog was
        // built.
        new SendFriendRequestFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("friendGUID", uuGUID));
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                return parameters;
            }
        }, new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Server errors and missing network end the same way, both undoing the record kept
                // by showSendFriendRequestDialog.
                onSendConnectionRequestFailed(uuGUID);
            }

            @Override
            public void onNoNetworkListener() {
                onSendConnectionRequestFailed(uuGUID);
            }
        }).fetch(true);
    }

    private void onSendConnectionRequestFailed(String uuGUID) {
        // The contains check before add keeps at most one entry per guid, so this single remove
        // clears it; a successful send leaves the guid recorded.
        requestSentGuids.remove(uuGUID);
        Toast.makeText(context, "Could not send connection request", Toast.LENGTH_SHORT).show();
    }
}
