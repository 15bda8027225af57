/*
 * Signs a user in from an email and password, then hands off to LoaderActivity. A submit first
 * checks that both fields are non-empty and registers a one-shot observer on the Login singleton.
 * Only then does it ask GetLoginFactory to fetch; outside test mode a WifiHotspotTester check must
 * pass first. On success the observer stores the token in TokenHolder and in shared preferences,
 * waits for the application's dependency map, then opens LoaderActivity. Failures come back
 * through the JSONResponseErrorHandler methods, which show a message on errorBoard, and editing
 * either field hides that message again.
 */
package com.melsario.myzoneble.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.NewRegistrationActivity1;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetLoginFactory;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.Utils.WifiHotspotTester;
import com.melsario.myzoneble.ViewModels.Login;
import com.melsario.myzoneble.features.support.pre_login.SupportActivity;
import com.melsario.utils.Logger;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity implements JSONResponseErrorHandler {

    private Button loginButton;
    /**
     * One message area shared by connection and login failures; both text watchers hide it on any
     * edit.
     */
    private TextView errorBoard;
    private EditText emailField;
    private EditText passwordField;
    private Button registrationButton;

    private TextView accessSupport;

    private boolean isPasswordValid=false;

    /**
     * Observer for the latest login attempt, kept so the next attempt and onDestroy can unregister
     * it from the Login singleton.
     */
    private Observer<Login> loginObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Order matters: findViewById needs the layout set first, and setUpListeners dereferences
        // the fields assigned here.
        setUpWidgets();
        setUpListeners();

    }

    private void setUpWidgets(){
        emailField=(EditText) findViewById(R.id.emailField);
        passwordField=(EditText) findViewById(R.id.passwordField);
        loginButton=(Button) findViewById(R.id.loginButton);
        errorBoard=(TextView) findViewById(R.id.errorBoard);
        registrationButton = (Button) findViewById(R.id.registerButton);
        accessSupport=findViewById(R.id.accessSupport);
    }


    private void setUpListeners(){
        emailField.addTextChangedListener(new EmailFieldListener());
        passwordField.addTextChangedListener(new PasswordFieldListener());
        // The keyboard's editor action on the password field submits the form. Login runs only
        // when some view holds focus, and returning true consumes the action in every case.
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                View view = LoginActivity.this.getCurrentFocus();
                //If the keyboard is currently displayed
                if (view != null) {
                    InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    //Hide the keyboard
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    loginButtonOnClick();
                }
                return true;
            }
        });
        loginButton.setOnClickListener(new LoginButtonListener());

        registrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRegistrationActivty();
            }
        });

        accessSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(LoginActivity.this, SupportActivity.class);
                startActivity(intent);
            }
        });
    }

    private void startRegistrationActivty() {
        startActivity(new Intent(this, NewRegistrationActivity1.class));
    }

    /**
     * Hides the error area as soon as the email text changes.
     */
    private class EmailFieldListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            errorBoard.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class PasswordFieldListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            errorBoard.setVisibility(View.GONE);
            // Tracks whether the password is non-empty, e.g. deleting the last character sets it
            // back to false.
            if(s.length()==0){
                isPasswordValid = false;
            }
            else {
                isPasswordValid=true;

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class LoginButtonListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Logger.log_release("LoginButtonListener: onClick");
            loginButtonOnClick();

        }
    }

    /**
     * The email is checked first, so with both fields empty only the email field shows an error.
     * Only emptiness is tested here; the values are trimmed later in getParameters.
     */
    private void loginButtonOnClick(){
        if(emailField.getText().length() == 0 ){
            emailField.setError(getString(R.string.incorrect_email_address));
            return;
        }

        if(passwordField.getText().length() == 0 ){
            passwordField.setError(getString(R.string.invalid_password));
            return;
        }

        // The observer is registered before the fetch starts so the result cannot arrive
        // unobserved. It removes itself on its first notification, so it reacts to one result
        // only; the one left by a failed attempt is replaced.
        Login.getInstance().removeObserver(loginObserver);
        // On the first result the observer unregisters itself and resets the button label. It
        // keeps the token in memory and under the "token" preference, which SplashActivity reads
        // on the next launch.
        loginObserver = new Observer<Login>() {
            @Override
            public void observe(Login login, boolean isOnline) {
                Login.getInstance().removeObserver(this);

                loginButton.setText(R.string.log_in);
                TokenHolder.getInstance().setToken(login.getToken());
                SharedPreferencesUtil.putString(LoginActivity.this,"token",login.getToken());

                Intent intent = new Intent(LoginActivity.this, LoaderActivity.class);
                // LoaderActivity is started from the callback, so it opens only after the
                // dependency map has been created.
                MZApplication.getMZApplication().createDependecyMap(()->{
                    startActivity(intent);
                });
            }
        };
        Login.getInstance().registerObserver(loginObserver);
       final GetLoginFactory factory= new GetLoginFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters=new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("email",emailField.getText().toString().trim()));
                parameters.add(new VolleyConnectorParameters("password",passwordField.getText().toString().trim()));
                return parameters;
            }
        },LoginActivity.this);
       // Test mode skips the network check and fetches at once, without changing the button label
       // to the in-progress text.
       if (TestSettings.getInstance().isTest()){
           factory.fetch(true,10000);
       }
       else {
           // Otherwise the fetch waits for the network test. On failure nothing is fetched and the
           // observer registered above stays until the next attempt or onDestroy removes it.
           WifiHotspotTester.getInstance().testNetwork(this, new WifiHotspotTester.WifiTestResult() {
               @Override
               public void onSuccess() {
                   loginButton.setText(R.string.logging);
                   factory.fetch(true,10000);
               }

               @Override
               public void onFail() {
                   errorBoard.setText(R.string.please_check_your_internet_connection_and_try_again);
                   errorBoard.setVisibility(View.VISIBLE);
               }
           });
       }



    }

    @Override
    protected void onDestroy() {
        // Unregisters the pending observer so the Login singleton no longer calls back into this
        // destroyed activity.
        Login.getInstance().removeObserver(loginObserver);
        super.onDestroy();

    }

    /**
     * A timeout shows the connection message but leaves the button label as it was. Any other
     * error shows the login error and restores the log-in label.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
       if (error instanceof TimeoutError){
           errorBoard.setText(R.string.please_check_your_internet_connection_and_try_again); }
       else {
           errorBoard.setText(R.string.incorrect_login_error);
           loginButton.setText(R.string.log_in);
       }
        errorBoard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoNetworkListener() {
        errorBoard.setText(R.string.please_check_your_internet_connection_and_try_again);
        errorBoard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Finishing the affinity closes this activity together with the ones below it in the task,
        // so Back leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Public with a single View parameter, the signature Android needs for a click handler named
     * in a layout.
     */
    public void onForgottenPasswordClick(View view){
        Intent i = new Intent(this, ForgotPassword.class);
        startActivity(i);
    }


}
