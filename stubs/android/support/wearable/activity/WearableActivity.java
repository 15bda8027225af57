// Stand-in for the Wearable Support Library (android.support.wearable.activity): an Activity with
// ambient mode. isAmbient follows onEnterAmbient and onExitAmbient; nothing here enters ambient
// mode by itself.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    private boolean ambientEnabled;
    private boolean ambient;

    public void setAmbientEnabled() {
        ambientEnabled = true;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public void onEnterAmbient(Bundle ambientDetails) {
        ambient = ambientEnabled;
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
        ambient = false;
    }

    public void onInvalidateAmbientOffload() {
    }
}
