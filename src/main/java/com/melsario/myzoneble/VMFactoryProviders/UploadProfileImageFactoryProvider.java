/*
 * Uploads an encoded profile image through UploadProfileImageFactory. Each fetch sends the token
 * and the image string, together with an offline-requests processor and an ErrorCallback supplied
 * by the caller.
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.UploadProfileImageFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import java.util.ArrayList;

public class UploadProfileImageFactoryProvider extends VMFactoryProvider {

    public UploadProfileImageFactoryProvider(JSONResponseErrorHandler errorHandler){
        super(errorHandler);
    }

    /**
     * The factory is built from the parameter provider, the processor and the callback; the
     * errorHandler given to the constructor is not passed to it here.
     */
    public void fetch(final String encodedImage, IOfflineRequestsProcessor processor, UploadProfileImageFactory.ErrorCallback callback) {
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("image", encodedImage));
                return parameters;
            }
        };

        UploadProfileImageFactory factory = new UploadProfileImageFactory(parameterProvider, processor, callback);
        factory.fetch(true);
    }
}
