/*
 * Acts as the launch screen and picks the first activity from the saved session. Any deep link in
 * the launch intent is parsed into a static field on MainActivity before routing. Without a stored
 * token the user goes to LoginActivity. With one, the token is loaded into TokenHolder, the
 * dependency map is built, and LoaderActivity is started from its callback.
 */
package com.melsario.myzoneble.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DependencyCallback;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.retriofit_post_models.DeleteMovePhotoModel;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.OfflineRequest;
import com.melsario.myzoneble.Utils.DeepLinkParser;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

import java.util.List;

public class SplashActivity extends AppCompatActivity {


    /**
     * Description:
     *  - entry point of the app -- checks the token and then loads the appropriate activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // Parsed before routing, so the deep link is kept whichever screen opens next.
        MainActivity.deepLinkAction = new DeepLinkParser().parseIntent(getIntent());
        loadActivity();
    }


    // checks token
    // creates the dependency map
    public void loadActivity(){
        String token = SharedPreferencesUtil.getString(this, "token");
        // Only a null value sends the user to login; LoginActivity saves the token under this same
        // key after a successful sign-in.
        if (token == null){
            startActivity( new Intent(this, LoginActivity.class));
        } else {
            TokenHolder.getInstance().setToken(token);
            final Intent i = new Intent(this, LoaderActivity.class);
            // LoaderActivity waits for this callback so it starts with the dependencies already
            // created.
            MZApplication.getMZApplication().createDependecyMap(new DependencyCallback() {
                @Override
                public void onDependciesCreated() {
                    startActivity(i);
                    // This only logs whether each offline request of factory type 1 holds a stored token.
                    // It has no effect on navigation.
                    List<OfflineRequest>  requests = AppDatabaseProvider.getDb().getOfflineRequestsDao().getAll();
                    for (OfflineRequest request : requests){
                        if (request.getFactoryType()==1){
                            // Each matching request's JSON parameters are parsed with Gson into
                            // DeleteMovePhotoModel just to test its token for null.
                            Log.d("off_proc","stored token present: "+(new Gson().fromJson(request.getJsonParams(), DeleteMovePhotoModel.class).getToken() != null));
                        }
                    }
                }
            });
        }
    }

}
