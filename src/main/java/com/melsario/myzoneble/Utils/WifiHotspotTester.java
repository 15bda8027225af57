/*
 * Tests whether the server can be reached by sending one GET to the v1/healthcheck/ path under the
 * WebUrls prefix, and reports the outcome through WifiTestResult. The class is an eagerly created
 * singleton. Each testNetwork call builds its own RequestQueue and stops it when either the
 * response or the error arrives. A reply counts as success only if its body parses as a JSON
 * object; any Volley error or non-JSON body calls onFail.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.certificate.MySocketFactory;
import com.melsario.myzoneble.certificate.MyTrustManager;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;
import com.melsario.myzoneble.Staticts.WebUrls;

public class WifiHotspotTester {

    public interface WifiTestResult {
        public void onSuccess();
        public void onFail();
    }

    private static WifiHotspotTester instance = new WifiHotspotTester();
    public static WifiHotspotTester getInstance(){
        return instance;
    }

    private WifiHotspotTester(){

    }

    public void testNetwork(Context context, final WifiTestResult callback) {
        String url = WebUrls.getMyzonePrefix() + "v1/healthcheck/";

        MySocketFactory mySocketFactory = new MySocketFactory(new MyTrustManager(context));
        SSLSocketFactory sf = mySocketFactory.getSocketFactory();


        // Add the request to the RequestQueue.
        final RequestQueue queue;
        // Above API level 21 the default Volley stack is used with the given context. On level 21
        // and below, the queue uses a HurlStack with the socket factory built from MyTrustManager,
        // and it is created from the application context.
        if (Build.VERSION.SDK_INT > 21) {
            queue = Volley.newRequestQueue(context);
        } else {
            queue = Volley.newRequestQueue(MZApplication.getContext(), new HurlStack(null, sf));
        }

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response that parses as JSON means the server was reached
                        queue.stop();

                        try{
                            // The parsed object is thrown away; only whether parsing succeeds
                            // decides between onSuccess and onFail.
                            new JSONObject(response);
                            callback.onSuccess();
                        }catch (JSONException e){
                            e.printStackTrace();
                            callback.onFail();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                queue.stop();
                callback.onFail();
            }
        });
        queue.add(stringRequest);
    }

}
