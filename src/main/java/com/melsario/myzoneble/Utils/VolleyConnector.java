package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.webkit.URLUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.VolleyRequestSingleton;
import com.melsario.myzoneble.Interfaces.JSONRequestInfoProvider;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.JSONResponseSuccessHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.melsario.myzoneble.Staticts.WebUrls;

/**
 * Static helpers that turn an info provider and a parameter provider into a Volley
 * JsonObjectRequest and queue it on the shared request queue.
 */
public class VolleyConnector {

    /* Public constant error messages */
    public final static String ERROR_MESSAGE_UNDEFINED_METHOD           = "Request method in JsonRequestData is not GET nor POST. Please check implementation";
    public final static String ERROR_MESSAGE_NO_URL_DEFINED             = "There is no url defined in JsonRequestData";
    public final static String ERROR_MESSAGE_POST_PARAMETERS_INVALID    = "There seems to be problem with passed parameters into JsonReqestData. Please check them again";
    public final static String ERROR_MESSAGE_INVALID_URL                = "URL or parameters passed to JsonRequestData seems to be invalid";
    public final static String ERROR_MESSAGE_ACTIVITY_NOT_PASSED        = "There is no activity passed to JsonRequestData";

    /* Private class variables */
    private String errorMessage;
    private boolean isError;

    /*
    *   Builds request according to provided thru interfaces data and sends it.
    *   @param requestInfoProvider:     interface providing general info bout the network request,
    *                                   (URL, method, etc).
    *   @param parameterProvider:       interface providing data about what parameters,
    *                                   including their values will be added to the request
    *   @param successHandler:          interface defining how to successfully parse our data
    *   @param errorHandler:            interface defining how errors are handled inside the ViewModel
    *   @param caheTimeInMilis:         when positive, the request gets a 45 second timeout,
    *                                   otherwise the timeout is 0
    *   @param tag:                     name of the request, so that requests can be grouped
    */

    public static void buildRequest(JSONRequestInfoProvider requestInfoProvider,
                                    JSONRequestParameterProvider parameterProvider,
                                    JSONResponseSuccessHandler successHandler,
                                    JSONResponseErrorHandler errorHandler,
                                    int caheTimeInMilis,
                                    String tag)
    {
        // An exception while building, such as buildUrl rejecting the URL, ends up in the catch
        // below, so the request is never queued and the error handler is told.
        try {

            // Object building stage
            String url                      = buildUrl(requestInfoProvider, parameterProvider);
            // Null when the provider returns a null or empty list; the request then carries no
            // JSON body.
            JSONObject params               = buildParameters(parameterProvider);
            // Non-null only for GET with a non-null parameter list, and handed to the success
            // handler before the request exists.
            Integer hash                    = buildCacheHash(requestInfoProvider, parameterProvider);

            if(requestInfoProvider.getMethod() == Request.Method.GET && hash != null)
                successHandler.setHashCode(hash);

            JsonObjectRequest request = new JsonObjectRequest(requestInfoProvider.getMethod(),
                                                              url,
                                                              params,
                                                              successHandler,
                                                              errorHandler);


            // Timeout is only set when a cache time was given; no retries
            int timeoutMS = 0;
            // Any positive cache time gives the same 45000 ms timeout, whatever its size; zero or
            // negative leaves the timeout at 0.
            if(caheTimeInMilis > 0)
                timeoutMS = 45000;

            // Zero retries, so a failed or timed-out request goes straight to the error handler.
            request.setRetryPolicy(new DefaultRetryPolicy(timeoutMS,
                                                          0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            /*
            *   Tag lets requests be identified as belonging to certain groups.
            */
            if(tag != "") {
                request.setTag(tag);
            }

            // Connectivity is checked at send time; when offline the request is handed to send but
            // not queued.
            send(request, errorHandler, isConnected());

        } catch(Exception ex) {
            Log.e("eee", String.valueOf(ex.getMessage()));
            if(errorHandler != null)
                errorHandler.onErrorResponse(new VolleyError(ex));
        }
    }
    /*
    *   Builds parameters according JSONRequestParameterProvider
    */
    public static JSONObject buildParameters(JSONRequestParameterProvider parameterProvider) throws Exception {

        // Returns null for a null or empty list, so callers must accept a null body.
        ArrayList<VolleyConnectorParameters> parms = parameterProvider.getParameters();

        if(parms != null && parms.isEmpty() == false) {

            JSONObject params = new JSONObject();
            for (VolleyConnectorParameters param : parms) {

                Object value = param.getValue();

                // String[] and Long[] values become JSON arrays, e.g. Long[]{1L, 2L} becomes
                // [1,2].
                if (value instanceof String[]) {
                    JSONArray paramArray = new JSONArray();
                    for (final String paramValue : (String[]) value) {
                        paramArray.put(paramValue);
                    }

                    params.put(param.getKey(), paramArray);

                }else if (value instanceof Long[]){

                    JSONArray paramArray = new JSONArray();
                    for(Long paramValue : (Long[]) value){
                        // A null element throws here, which aborts the whole request in
                        // buildRequest's catch.
                        paramArray.put(paramValue.longValue());
                    }

                    params.put(param.getKey(), paramArray);

                }else if(value instanceof JSONObject[]){

                    // Arrays of JSON objects are not sent

                }else{
                    // Other values go in unchanged; JSONObject.put drops the key for a null value
                    // and throws on a null key or a non-finite number.
                    params.put(param.getKey(), param.getValue());
                }
            }

            return params;
        }

        return null;
    }

    /*
    *   Queues the request when connected, otherwise reports missing network.
    */
    private static boolean send(JsonObjectRequest request, JSONResponseErrorHandler errorHandler, boolean isConnected){
        // Returns true only when the request was actually queued.
        if(request == null)
            return false;

        if(isConnected){
            VolleyRequestSingleton.getVolleyRequest().add(request);
            return true;
        }

        // Offline: the request is dropped, not kept for later, and the error handler is told.
        errorHandler.onNoNetworkListener();
        return false;
    }

    /*
    *   Checks if there is an internet connection
    */
    static boolean isConnected() {

        // Without a context the request can't be sent
        if(MZApplication.getContext() == null)
            return false;

        ConnectivityManager cm = (ConnectivityManager) MZApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isOffline = false;

        // True when an active network exists and is connected or connecting; no active network
        // gives false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isOffline = true;
        }

        return isOffline;
    }

    /*
    *   Build URL according to provided data.
    *   @param requestInfoProvider: provides bundle of data that defines parameters of the Volley
    *                               COnnector
    */
    static String buildUrl(JSONRequestInfoProvider requestInfoProvider, JSONRequestParameterProvider parameterProvider) throws Exception {
        // Returns null instead of throwing when the provider or its path is missing; only a built
        // URL that fails URLUtil.isValidUrl throws.
        if(requestInfoProvider == null || requestInfoProvider.getUrl() == null)
            return null;

        //Create URL according to the method
        String url = null;
        // Only GET puts parameters in the query string; every other method, not just POST, gets
        // the bare path.
        if(requestInfoProvider.getMethod() == Request.Method.GET)
            url = buildGetUrl(requestInfoProvider, parameterProvider);
        else
            url = buildPostUrl(requestInfoProvider);

        // Assertion that everything is as expected
        if(URLUtil.isValidUrl(url))
            return url;

        // Caught in buildRequest, which then drops the request.
        throw new Exception("Invalid url");
    }

    /*
    *   Creates AND return URL caching hash code
    */
    public static Integer buildCacheHash(JSONRequestInfoProvider requestInfoProvider,
                                      JSONRequestParameterProvider parameterProvider){
        // Null for non-GET requests or missing providers, so only GET responses get a hash.
        if(requestInfoProvider == null || requestInfoProvider.getUrl() == null ||
           requestInfoProvider.getMethod() != Request.Method.GET ||
           parameterProvider == null || parameterProvider.getParameters() == null)
            return null;

        // Same string as buildGetUrl minus omitted parameters, so requests differing only in those
        // share a hash; a=1 kept and token=x omitted hash as ...api/path?a=1.
        StringBuilder sb = new StringBuilder();

        // Hash is built from the full GET URL, leaving out parameters marked to be omitted
        sb.append(WebUrls.getMyzonePrefix());
        sb.append(requestInfoProvider.getUrl());
        sb.append("?");

        //parse data
        for(VolleyConnectorParameters code: parameterProvider.getParameters()){
            // If every parameter is omitted, or the list is empty, the trim below removes the "?"
            // instead of an ampersand.
            if(!code.isOmitFromCacheHash()) {
                sb.append(code.getKey());
                sb.append("=");
                sb.append(code.getValue());
                sb.append("&");
            }
        }

        //remove last ampersand
        sb.setLength(sb.length()-1);

        // String.hashCode is 32-bit, so different URLs can map to the same hash.
        return sb.toString().hashCode();
    }

    /*
    *   Build URL that is used for a POST type of request
    */
    static String buildPostUrl(JSONRequestInfoProvider requestInfoProvider){
        // No parameters here; for this path they travel in the JSON body from buildParameters.
        return WebUrls.getMyzonePrefix()+requestInfoProvider.getUrl();
    }

    /*
    *   Builds URL according to GET pattern.
    */
    public static String buildGetUrl(JSONRequestInfoProvider requestInfoProvider,
                      JSONRequestParameterProvider parameterProvider) throws Exception {
        // A null parameter list gives null, which buildUrl then rejects, because
        // URLUtil.isValidUrl is false for null.
        if(requestInfoProvider == null || requestInfoProvider.getUrl() == null ||
           parameterProvider == null || parameterProvider.getParameters() == null)
            return null;

        // E.g. path "x", token=abc and id=5 give ".../api/x?token=abc&id=5"; an empty list gives
        // ".../api/x".
        StringBuilder sb = new StringBuilder();
        sb.append(WebUrls.getMyzonePrefix());
        sb.append(requestInfoProvider.getUrl());
        sb.append("?");

        //parse data
        for(VolleyConnectorParameters code: parameterProvider.getParameters()){
            sb.append(code.getKey());
            sb.append("=");
            sb.append(code.getValue());
            sb.append("&");
        }

        //remove last ampersand
        sb.setLength(sb.length()-1);

        return sb.toString();
    }

    /*
    *   Checks the request method
    */
    private boolean isMethodGet(int method){
        return (method == Request.Method.GET);
    }

    private boolean isMethodPost(int method){
        return (method == Request.Method.POST);
    }
}
