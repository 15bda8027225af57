/*
 * Turns a request description into a ready-to-send JSON request. getRequest switches on the type
 * held by the JsonRequestFactoryParam and builds an anonymous JsonRequestData with a fixed
 * endpoint path and numeric code. Each built request sends its success, error and no-connection
 * callbacks straight back to listeners on that same param object, so one object carries both the
 * inputs and the outcome handlers. Parameters are assembled only when getParameters is called. At
 * that moment they read the session token from TokenHolder and any call-specific values from the
 * param's extra Bundle, not when the request is built.
 */
package com.melsario.myzoneble.Factories;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Structures.JsonRequestData;
import com.melsario.myzoneble.Structures.JsonRequestFactoryParam;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class JsonRequestFactory {
    /**
     * data is final so every anonymous subclass below can read its extras and call its listeners
     * after getRequest has returned. Returns null when data is null or when its type matches no
     * case, so callers must check the result before using it.
     */
    public static JsonRequestData getRequest(final JsonRequestFactoryParam data)
    {
        // Guarding here avoids a NullPointerException from data.getRequestType() in the switch
        // below.
        if( data == null )
            return null;

        // Stays null if no case assigns it, which is how an unhandled type reaches the caller.
        JsonRequestData request =null;
        // In Java, switching on a null enum value throws a NullPointerException, so the param must
        // carry a non-null type; there is no default branch.
        switch ( data.getRequestType() ) {
            case PERSONAL_GOALS:
                // Token-only request with code 0. A new list is built on every getParameters call,
                // so the token is whatever TokenHolder holds at the moment parameters are
                // requested.
                request = new JsonRequestData("v1/personalgoals/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Passes the response object on unchanged; any inspection of its content
                        // is left to the listener.
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        // The exception is forwarded as is; telling failure kinds apart is left to
                        // the param's onErrorListener.
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        // The token is not checked here; whatever getToken returns, null included,
                        // goes into the parameter.
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        // A missing connection goes to onNoNetworkListener rather than
                        // onErrorListener, so the two cases reach different caller handlers.
                        data.onNoNetworkListener();
                    }
                };
                break;
            case HOME:
                // Same token-only shape as PERSONAL_GOALS, aimed at the home path with code 0.
                request = new JsonRequestData("v1/home/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case CREATE_GROUP:
                // Group creation uses code 1 and needs the extras "group_name" and "members".
                // getExtra() must be non-null by the time parameters are requested, or the
                // getString call throws a NullPointerException.
                request = new JsonRequestData("v1/conversation/groups/add/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        // The resulting list order is token, groupName, members.
                        String token= TokenHolder.getInstance().getToken();
                        params.add( new VolleyConnectorParameters( "token", token) );
                        // An absent "group_name" key sends groupName as null, because
                        // Bundle.getString returns null for missing entries.
                        params.add( new VolleyConnectorParameters( "groupName", data.getExtra().getString( "group_name" ) ) );
                        // All members travel as one String array in a single parameter, not one
                        // entry per member. A missing "members" key gives null, since
                        // Bundle.getStringArray returns null for absent keys.
                        String[] members = data.getExtra().getStringArray( "members" );
                        params.add( new VolleyConnectorParameters( "members", members ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case GET_FREINDS:
                // Friend-list call on the v2 path; besides the token it sends the current date.
                request = new JsonRequestData("v2/friends/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        // Formatted fresh on each getParameters call in the device's default time
                        // zone. Locale.US keeps ASCII digits whatever the user's locale, giving a
                        // four-digit year, two-digit month and two-digit day joined by hyphens.
                        String sDate =new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                        // The only parameter in this factory built with the three-argument
                        // constructor; the extra true is handed to VolleyConnectorParameters as
                        // given.
                        params.add( new VolleyConnectorParameters( "date", sDate,true) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case SEARCH_PEOPLE:
                // People search with code 0: the "search_string" extra is sent as filter. A
                // missing key yields a null filter, because Bundle.getString returns null.
                request = new JsonRequestData("v1/friends/search/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "filter", data.getExtra().getString("search_string") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case LOGIN:
                // Login is the only branch that sends no token. It sends the "email" and
                // "password" extras under the same names, with code 1.
                request = new JsonRequestData("v1/login/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener( response );
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        // Credentials are read from the extras when parameters are requested, not
                        // captured when the request is built, so the Bundle must still hold them
                        // then.
                        params.add( new VolleyConnectorParameters( "email", data.getExtra().getString("email") ) );
                        params.add( new VolleyConnectorParameters( "password", data.getExtra().getString("password") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case GET_PROFILE:
                // Profile fetch with code 0; token only.
                request = new JsonRequestData("v1/profile/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case SEND_REQUEST:
                // Friend request with code 0: the "guid" extra is sent as friendGUID.
                // ACCEPT_REQUEST and REJECT_REQUEST below build the same parameter list and differ
                // only in path.
                request = new JsonRequestData("v1/friends/request/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        // A missing "guid" extra sends friendGUID as null rather than failing
                        // here.
                        params.add( new VolleyConnectorParameters( "friendGUID", data.getExtra().getString("guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case ACCEPT_REQUEST:
                // Same parameters and code as SEND_REQUEST, aimed at the accept path.
                request = new JsonRequestData("v1/friends/accept/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "friendGUID", data.getExtra().getString("guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case REJECT_REQUEST:
                // Same parameters and code again, aimed at the reject path.
                request = new JsonRequestData("v1/friends/reject/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "friendGUID", data.getExtra().getString("guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case SEND_GROUP_COMMENT:
                // Posts a message to a group with code 1. The extras "guid" and "comment" become
                // groupGUID and message, and the token is added last rather than first.
                request = new JsonRequestData("v1/conversation/message/add/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        // Both extras are looked up separately, so a null getExtra() fails on the
                        // first lookup, before the token is read.
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        params.add( new VolleyConnectorParameters( "message", data.getExtra().getString("comment") ) );
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case GET_GROUP_COMMENTS:
                // Reads a group's messages from the v2 path with code 1, keyed by the "guid" extra
                // sent as groupGUID.
                request = new JsonRequestData("v2/conversation/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        // Unlike SEND_GROUP_COMMENT, the token comes before groupGUID here.
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        return params;
                    }

                    // Callers of GET_GROUP_COMMENTS get onNoNetworkListener when there is no
                    // connection.
                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case GET_GROUPS:
                // Lists groups from the v3 path with code 0; token only.
                request = new JsonRequestData("v3/conversation/groups/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case UPLOAD_GROUP_IMAGE:
                // Image upload with code 1, keyed by the "guid" extra as groupGUID.
                request = new JsonRequestData("v1/conversation/groups/image/upload/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        // The image is read as a single String from "image_string", so it must
                        // already be in String form in the Bundle; a missing key sends null.
                        params.add( new VolleyConnectorParameters( "image", data.getExtra().getString("image_string") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case ADD_PERSON_TO_GROUP:
                // Adds a user to a group with code 1: "guid" names the group and "u_guid" the
                // user, sent as groupGUID and userGUID.
                request = new JsonRequestData("v1/conversation/member/add/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        // "u_guid" is a separate key from "guid", so the caller must fill both, or
                        // userGUID goes out as null.
                        params.add( new VolleyConnectorParameters( "userGUID", data.getExtra().getString("u_guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case REMOVE_PERSON_FROM_GROUP:
                // Same extras, parameter names and code as ADD_PERSON_TO_GROUP, aimed at the
                // member delete path.
                request = new JsonRequestData("v1/conversation/member/delete/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        params.add( new VolleyConnectorParameters( "userGUID", data.getExtra().getString("u_guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case DELETE_GROUP:
                // Deletes a group named by its "guid" extra, using the v2 path and code 1.
                request = new JsonRequestData("v2/conversation/groups/delete/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        // Only the group id and token are sent; the server is given nothing else
                        // to identify the group.
                        params.add( new VolleyConnectorParameters( "groupGUID", data.getExtra().getString("guid") ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case BIOMETRICS:
                // Biometrics fetch from the v2 path with code 0; token only.
                request = new JsonRequestData("v2/biometrics/", 0 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        params.add( new VolleyConnectorParameters( "token", TokenHolder.getInstance().getToken() ) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
            case RENAME_GROUP:
                // Renames a group with code 1, using the extras "guid" and "group_name".
                // CREATE_GROUP reads the same group_name key.
                request=new JsonRequestData("v1/conversation/groups/rename/", 1 ) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        data.onSuccessListener(response);
                    }

                    @Override
                    public void onError(Exception e) {
                        data.onErrorListener(e);
                    }

                    @Override
                    public ArrayList<VolleyConnectorParameters> getParameters() {
                        ArrayList <VolleyConnectorParameters> params = new ArrayList<>();
                        // The list order here is groupGUID, groupName, token, with the token last,
                        // as in SEND_GROUP_COMMENT.
                        String guid=data.getExtra().getString("guid");
                        params.add( new VolleyConnectorParameters( "groupGUID",guid) );
                        String name=data.getExtra().getString("group_name");
                        params.add( new VolleyConnectorParameters( "groupName", name) );
                        String token=TokenHolder.getInstance().getToken();

                        // The token is read after both extras, at the moment parameters are
                        // requested.
                        params.add( new VolleyConnectorParameters( "token", token) );
                        return params;
                    }

                    @Override
                    public void onConnectionError() {
                        data.onNoNetworkListener();
                    }
                };
                break;
        }
        // Only builds the request; nothing here sends it, so the overrides above run only when
        // whatever receives this object calls them.
        return request;
    }
}
