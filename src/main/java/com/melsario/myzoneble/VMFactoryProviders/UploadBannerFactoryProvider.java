/*
 * Uploads an encoded banner image. It takes the error handler through VMFactoryProvider, then on
 * each fetch wraps the token and the image string in a parameter provider and starts
 * UploadBannerFactory with fetch(true).
 */
package com.melsario.myzoneble.VMFactoryProviders;

import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.UploadBannerFactory;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public class UploadBannerFactoryProvider extends VMFactoryProvider {

    public UploadBannerFactoryProvider(JSONResponseErrorHandler errorHandler){
        super(errorHandler);
    }

    /**
     * errorHandler is the protected field set by the VMFactoryProvider constructor. encodedImage
     * is sent as the "image" value exactly as received.
     */
    public void fetch(final String encodedImage) {
        JSONRequestParameterProvider parameterProvider = new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("image", encodedImage));
                return parameters;
            }
        };

        UploadBannerFactory factory = new UploadBannerFactory(parameterProvider, errorHandler);
        factory.fetch(true);
    }
}
