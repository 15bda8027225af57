/*
 * Lazily builds two app-wide Volley request queues, one for general requests and one for images.
 * Each queue is created on its first call and then returned as is. The image queue always uses
 * Volley's default stack.
 */
package com.melsario.myzoneble.Globals;

import android.content.Context;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.melsario.myzoneble.certificate.MySocketFactory;
import com.melsario.myzoneble.certificate.MyTrustManager;

import javax.net.ssl.SSLSocketFactory;

public class VolleyRequestSingleton {
    private VolleyRequestSingleton(){
    }

    private static RequestQueue requestQueue;
    private Context context;
    private static boolean doesRquestExist = false;
    private static RequestQueue imagesRequestQueue;
    private static boolean doesImagesRquestExist = false;


    public static RequestQueue getVolleyRequest(){
        if (!doesRquestExist){
            // The socket factory is built on every first call, even on newer APIs where the branch
            // below does not use it.
            SSLSocketFactory socketFactory = new MySocketFactory(new MyTrustManager(MZApplication.getContext())).getSocketFactory();
            // API 21 and lower use the app's own socket factory
            if(Build.VERSION.SDK_INT > 21) {
                requestQueue = Volley.newRequestQueue(MZApplication.getContext());
            } else {
                // The HurlStack takes a null URL rewriter, so request URLs pass through unchanged
                // and only the socket factory differs.
                requestQueue = Volley.newRequestQueue(MZApplication.getContext(), new HurlStack(null, socketFactory));
            }
            doesRquestExist = true;
        }
        return requestQueue;
    }

    public static RequestQueue getVolleyImagesRequest(){
        if (!doesImagesRquestExist){
            imagesRequestQueue =  Volley.newRequestQueue(MZApplication.getContext());
            doesImagesRquestExist = true;
        }
        return imagesRequestQueue;
    }
}
