package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Base class for factories used in place of connections to server.
 * They return prepared server responses stored in the application assets.
 */

public abstract class FakeRequestFactory {

    /**
     * Decides if request is considered valid or invalid. And sets assets name accordingly.
     */
    protected boolean isValidRequest = false;


    /**
     * Method used to load response according to specific request.
     *
     * @return {@link org.json.JSONObject} representing server response.
     */

    public abstract JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url);

    /**
     * File names are resolved only when loadResponse runs. This lets subclasses choose the name
     * from state set earlier in getResponse.
     */
    protected abstract String createValidAssetFileName();

    protected abstract String createInvalidAssetFileName();


    /**
     * Loads the valid or invalid asset depending on {@link #isValidRequest}.
     *
     * @return file contents as a {@link String}, or null if it could not be read.
     */

    protected String loadResponse(){
        // Subclasses must set isValidRequest before calling this method. The base class never
        // resets it, so the value carries over between calls on the same instance.
        if(isValidRequest){
            return loadJSONStringFromAsset(createValidAssetFileName());
        }else{
            return loadJSONStringFromAsset(createInvalidAssetFileName());
        }
    }

    /**
     * @param fileName name of the file inside the fake_response assets folder.
     * @return json contents as a {@link String}, or null on read failure
     */

    private String loadJSONStringFromAsset(String fileName) {
        String json = null;
        try {
            // Names are relative to the fake_response folder of the application assets. Loading
            // needs the MZApplication context to be available.
            InputStream is = MZApplication.getContext().getAssets().open("fake_response/" + fileName);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Any IOException, including a missing file, is logged and yields null.
            return null;
        }
        return json;
    }
}
