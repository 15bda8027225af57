/*
 * First step of a registration flow: it collects a facility code, belt ID, email and password, and
 * forwards each field's edits, focus loss and keyboard actions to the Presenter. The Presenter
 * answers through the PresenterCallback methods here, which show or hide ok and error icons, error
 * messages, the facility header and the banner. Typing a facility code also runs a live search
 * through the view model. Its results are observed from onResume and shown in a dropdown list, and
 * picking one fills the field. The next button leads to the second page with a RegistrationData,
 * and the data that page returns is handed back to the Presenter. setUpWidgets must run before
 * setUpListeners, because every listener is attached to a view that setUpWidgets looks up.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.LoginActivity;
import com.melsario.myzoneble.Activities.MVPActivity.MVPActivity;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.IRegistrationViewModel;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.Registration1ViewModel;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.SearchResult;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.SearchResultListener;
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.SearchResultsAdapter;
import com.melsario.myzoneble.Activities.NewRegistrationActivity2.NewRegistrationActivity2;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericInfo;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.registation.RegistrationNetworkImpl;
import com.melsario.myzoneble.Retrofit.registation.RegistrationRetrofitService;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

/**
 * Acts as the Presenter's view and as the click target for search result rows, so both the
 * Presenter and SearchResultsAdapter call back into this activity.
 */
public class NewRegistrationActivity1 extends MVPActivity<PresenterCallback, Presenter> implements PresenterCallback, SearchResultListener {



    private EditText facilityField, passwordField, emailField, beltField;
    private TextView facilityEmailHolder, facilityNameHolder, beltErrorMessage, facilityErrorMessage, passwordErrorMessage, emailErrorMessage;
    private ImageView bannerHolder, facilityOkIcon, facilityErrorIcon, passwordOkIcon, passwordErrorIcon, emailOkIcon, emailErrorIcon, beltOkIcon, beltErrorIcon;
    private ViewGroup headerFacilityHolder, headerTextHolder, facilityFrame, passwordFrame, emailFrame, beltFrame;
    private Button nextButton, backButton;
    private ImageButton beltIdHelpButton, facilityIdHelpButton;
    private RecyclerView searchResultsList;

    private SearchResultsAdapter searchResultsAdapter;

    /**
     * Set only while onSearchResultClicked writes a picked code into the field. It stops the
     * search watcher from starting a new search for text that came from the list and not from
     * typing.
     */
    private boolean suppressFacilitySearch;

    /**
     * Built when the field is initialised, before any lifecycle callback, on the shared Retrofit
     * instance. The same view model serves every search and every result subscription for the
     * activity's lifetime.
     */
    private IRegistrationViewModel viewModel = new Registration1ViewModel(new RegistrationNetworkImpl(RetrofitSingleteton.getInstance().create(RegistrationRetrofitService.class)), new ViewModelEmitter<>());

    @Override
    protected Presenter createPresenter() {
        // The activity is passed both as the Presenter's callback and to AppApi, so the Presenter
        // drives this screen's views directly through the PresenterCallback methods.
        return new Presenter(this, new AppApi(this, this));
    }

    @Override
    protected void setUpListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onNextButtonPressed();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBackPressed();
            }
        });

        facilityIdHelpButton.setOnClickListener(view -> showFacilityIdHelpDialog());
        beltIdHelpButton.setOnClickListener(view -> showBeltIdHelpDialog());

        // Leaving the facility field validates its contents. This also happens when
        // onSearchResultClicked moves focus to the belt field. Unlike the other fields, gaining
        // focus here leaves the dropdown open so the user can keep searching.
        facilityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.onFacilitFieldAction(facilityField.getText().toString());

                }
            }
        });

        // Losing focus validates the belt ID. Gaining focus closes the facility dropdown, since
        // the user has moved on from the facility field.
        beltField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    presenter.onBeltAction(beltField.getText().toString());
                else
                    hideSearchResults();
            }
        });

        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    presenter.onEmailAction(emailField.getText().toString());
                else
                    hideSearchResults();
            }
        });

        passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    presenter.onPasswordAction(passwordField.getText().toString());
                else
                    hideSearchResults();
            }
        });

        if (facilityField != null) {
            // Each editor-action listener returns false, so the action is not consumed and the
            // TextView still does its default IME handling, such as moving to the next field,
            // after the Presenter has validated the text.
            facilityField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    onFacilityAction(textView, i, keyEvent);
                    return false;
                }
            });

            facilityField.addTextChangedListener(new SimplifiedTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit hides the "not seeing facility" hint. onNext shows it again only
                    // once a result list arrives.
                    findViewById(R.id.layoutNotSeeingFacility).setVisibility(View.GONE);
                    // The Presenter is told about the change before the suppress check, so it also
                    // hears about codes set from the dropdown.
                    presenter.onFaclityCodeChanged();
                    if (suppressFacilitySearch) {
                        return;
                    }
                    // Non-empty text puts the adapter into its loading state and shows the list
                    // before the query is sent. onNext later calls loaded() and fills in the
                    // items.
                    if (s.length() > 0) {
                        searchResultsAdapter.startLoading();
                        searchResultsList.setVisibility(View.VISIBLE);
                        viewModel.search(s.toString());
                    } else {
                        // An empty query is still passed to the view model before the list is
                        // hidden and emptied, so the view model always sees the latest text.
                        viewModel.search(s.toString());
                        searchResultsList.setVisibility(View.GONE);
                        searchResultsAdapter.removeItems();
                    }
                }
            });
        }

        if (beltField != null) {
            beltField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    onBeltAction(textView, i, keyEvent);
                    return false;
                }
            });
        }

        // Belt and email edits go to their own change handlers. Full validation runs only on focus
        // loss or an editor action.
        beltField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onBeltChanged(s.toString());
            }
        });
        emailField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onEmailChanged(s.toString());
            }
        });
        // The facility field has a second watcher besides the search one. It is not covered by
        // suppressFacilitySearch, so onFacilityChanged also runs for codes picked from the
        // dropdown.
        facilityField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onFacilityChanged(s.toString());
            }
        });
        emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                onEmailAction(textView, i, keyEvent);
                return false;
            }
        });

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                onPasswordAction(textView, i, keyEvent);
                return false;
            }
        });
        // Unlike the other fields, the password is validated on every keystroke through the same
        // onPasswordAction used on focus loss, so its icons update while the user types.
        passwordField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onPasswordAction(s.toString());
            }
        });
    }

    private boolean onPasswordAction(TextView v, int i, KeyEvent keyEvent) {
        presenter.onPasswordAction(v.getText().toString());
        return false;
    }

    private boolean onEmailAction(TextView v, int i, KeyEvent keyEvent) {
        presenter.onEmailAction(v.getText().toString());
        return false;
    }

    private boolean onBeltAction(TextView v, int i, KeyEvent keyEvent) {
        presenter.onBeltAction(v.getText().toString());
        return false;
    }

    private boolean onFacilityAction(TextView v, int i, KeyEvent keyEvent) {
        presenter.onFacilitFieldAction(v.getText().toString());
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The results stream is subscribed again on every resume and paused through
        // viewModel.pause() in onPause. Results are delivered on the main thread because the
        // handler changes views.
        viewModel.getSearchResultsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SearchResult> searchResults) {
                        // Short lists wrap their content; longer ones are capped at 200dp
                        if (searchResults.size() <= 3) {
                            ViewGroup.LayoutParams params = searchResultsList.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            searchResultsList.setLayoutParams(params);
                        } else {
                            float maxHeight = Dp2PxConverter.convertDpToPixel(200, getBaseContext());
                            ViewGroup.LayoutParams params = searchResultsList.getLayoutParams();
                            params.height = (int) maxHeight;
                            searchResultsList.setLayoutParams(params);
                        }

                        searchResultsList.setVisibility(View.VISIBLE);
                        searchResultsAdapter.loaded();
                        searchResultsAdapter.setItems(searchResults);
                        // The hint is shown alongside every delivered list, including an empty
                        // one.
                        findViewById(R.id.layoutNotSeeingFacility).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.pause();
    }

    @Override
    protected void setUpWidgets() {
        // The adapter is created only once and attached only if the RecyclerView has none yet, so
        // running setUpWidgets again reuses the existing adapter and its items.
        if (searchResultsAdapter == null) {
            searchResultsAdapter = new SearchResultsAdapter(this);
        }
        searchResultsList = findViewById(R.id.listSearchResults);
        searchResultsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (searchResultsList.getAdapter() == null) {
            searchResultsList.setAdapter(searchResultsAdapter);
        }
        bannerHolder = findViewById(R.id.bannerHolder);

        headerTextHolder = findViewById(R.id.headerTextHolder);

        headerFacilityHolder = findViewById(R.id.headerFacilityHolder);

        facilityField = findViewById(R.id.facilityCodeField);

        facilityNameHolder = findViewById(R.id.facilityNameHolder);

        facilityEmailHolder = findViewById(R.id.facilityEmailHolder);

        facilityOkIcon = findViewById(R.id.facilityOkIcon);

        facilityErrorIcon = findViewById(R.id.facilityErrorIcon);

        facilityErrorMessage = findViewById(R.id.facilityErrorMessage);

        facilityFrame = findViewById(R.id.facilityFrame);

        beltField = findViewById(R.id.beltField);

        beltErrorMessage = findViewById(R.id.beltErrorMessage);

        beltOkIcon = findViewById(R.id.beltOkIcon);

        beltErrorIcon = findViewById(R.id.beltErrorIcon);

        beltFrame = findViewById(R.id.beltFrame);

        emailField = findViewById(R.id.emailField);

        emailErrorMessage = findViewById(R.id.emailErrorMessage);

        emailOkIcon = findViewById(R.id.emailOkIcon);

        emailErrorIcon = findViewById(R.id.emailErrorIcon);

        emailFrame = findViewById(R.id.emailFrame);

        passwordField = findViewById(R.id.passwordField);

        passwordErrorMessage = findViewById(R.id.passwordErrorMessage);

        passwordOkIcon = findViewById(R.id.passwordOkIcon);

        passwordErrorIcon = findViewById(R.id.passwordErrorIcon);

        passwordFrame = findViewById(R.id.passwordFrame);

        // Each hint gets a trailing " *" to mark the four fields as required.
        emailField.setHint(getString(R.string.email_address) + " *");

        passwordField.setHint(getString(R.string.password) + " *");

        facilityField.setHint(getString(R.string.faclicty_code) + " *");

        beltField.setHint(getString(R.string.belt_id) + " *");

        nextButton = findViewById(R.id.nextButton);

        backButton = findViewById(R.id.backButton);

        beltIdHelpButton = findViewById(R.id.beltIdHelpButton);
        facilityIdHelpButton = findViewById(R.id.facilityIdHelpButton);

        FrameLayout layout = findViewById(R.id.registrationLayout1);
        // Tapping the background of either layout closes the dropdown without changing the entered
        // text.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchResults();
            }
        });

        LinearLayout layoutFacilityHolder = findViewById(R.id.registrationLayout2);
        layoutFacilityHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchResults();
            }
        });

    }

    @Override
    protected int createLayout() {
        return R.layout.activity_new_registration1;
    }

    /**
     * System back is routed to the Presenter instead of the default handling, so the activity
     * closes only if the Presenter decides it should.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The second page reports back under its own request code. If it returns RegistrationData
        // under the same "REGISTRATION_DATA" key that openPage2 uses, the Presenter gets that data
        // back, so values entered there survive going back to this page.
        if (requestCode == NewRegistrationActivity2.REQUEST_CODE && data != null) {
            if (data.getParcelableExtra("REGISTRATION_DATA") != null) {
                presenter.setData((RegistrationData) data.getParcelableExtra("REGISTRATION_DATA"));
            }
        }
    }

    @Override
    public void openLoginPage() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void showBannerWithLogo(String logo) {
        // A null logo leaves the banner untouched. Otherwise the banner is made visible before the
        // image is drawn into it.
        if (logo != null && bannerHolder != null) {
            bannerHolder.setVisibility(View.VISIBLE);
            ImageViewExtensionKt.drawImage(bannerHolder, this, logo, null, null, null, null, null);
        }
    }

    @Override
    public void hideHeaderText() {
        if (headerTextHolder != null) {
            // INVISIBLE keeps the header text's space in the layout, so the views below do not
            // shift when it fades out.
            TransitionManager.beginDelayedTransition(headerTextHolder, new Fade());
            headerTextHolder.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void hideBanner() {
        // Fades the header text holder back to visible. It does not touch bannerHolder.
        if (headerTextHolder != null) {
            TransitionManager.beginDelayedTransition(headerTextHolder, new Fade());
            headerTextHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHeaderText() {
        // Removes the banner completely with GONE. It does not touch the header text holder.
        if (bannerHolder != null) {
            bannerHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFacilityEmail(String email) {
        // Receiving facility details means a code has been resolved, so the dropdown is closed
        // first.
        hideSearchResults();
        if (facilityEmailHolder != null) {
            facilityEmailHolder.setText(email);
        }
    }

    @Override
    public void setFacilityName(String name) {
        if (facilityNameHolder != null) {
            facilityNameHolder.setText(name);
        }
    }

    @Override
    public void showFacilityDataHolder() {
        // The facility header uses INVISIBLE when hidden, so showing and hiding it only fades it
        // in place without moving other views.
        if (headerFacilityHolder != null) {
            TransitionManager.beginDelayedTransition(headerFacilityHolder, new Fade());
            headerFacilityHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideHeaderFacilityDataHolder() {
        if (headerFacilityHolder != null) {
            TransitionManager.beginDelayedTransition(headerFacilityHolder, new Fade());
            headerFacilityHolder.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void clearBanner() {
        if (bannerHolder != null) {
            bannerHolder.setImageDrawable(null);
        }
    }

    @Override
    public void hideDoneIconOnFacility() {
        // The transition is started on the frame before the visibility change, so the icon
        // animates in or out. The same pattern is used by every icon method below.
        TransitionManager.beginDelayedTransition(facilityFrame);
        if (facilityOkIcon != null) {
            facilityOkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDoneIconOnOnFacility() {
        TransitionManager.beginDelayedTransition(facilityFrame);
        if (facilityOkIcon != null) {
            facilityOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoValidFacilityError() {
        TransitionManager.beginDelayedTransition(facilityFrame);
        if (facilityErrorIcon != null) {
            facilityErrorIcon.setVisibility(View.VISIBLE);
            // The icon and the message are set together. The matching hideErrorIconOnFacility call
            // clears both.
            facilityErrorMessage.setText(getString(R.string.invalid_facility_code));
        }
    }

    @Override
    public void showBeltMustBeNumberError() {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltErrorIcon != null) {
            beltErrorIcon.setVisibility(View.VISIBLE);
            beltErrorMessage.setText(getString(R.string.value_must_be_a_number));
        }
    }

    @Override
    public void showInvalidBeltError() {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltErrorIcon != null) {
            beltErrorIcon.setVisibility(View.VISIBLE);
            beltErrorMessage.setText(getString(R.string.invalid_belt_id));
        }
    }

    @Override
    public void showInvalidBeltErrorWithMessage(String message) {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltErrorIcon != null) {
            beltErrorIcon.setVisibility(View.VISIBLE);
            beltErrorMessage.setText(message);
        }
    }

    @Override
    public void hideDoneIconOnBelt() {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltOkIcon != null) {
            beltOkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideDoneIconOnEmail() {
        TransitionManager.beginDelayedTransition(emailFrame);
        if (emailOkIcon != null) {
            emailOkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDoneIconOnEmail() {
        TransitionManager.beginDelayedTransition(emailFrame);
        if (emailOkIcon != null) {
            emailOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDoneIconOnBelt() {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltOkIcon != null) {
            beltOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideErrorIconOnBelt() {
        TransitionManager.beginDelayedTransition(beltFrame);
        if (beltErrorIcon != null) {
            beltErrorIcon.setVisibility(View.GONE);
            // Clearing the message to an empty string as well as hiding the icon keeps a stale
            // error from showing beside a valid value.
            beltErrorMessage.setText("");
        }
    }

    @Override
    public void hideErrorIconOnEmail() {
        TransitionManager.beginDelayedTransition(emailFrame);
        if (emailErrorIcon != null) {
            emailErrorIcon.setVisibility(View.GONE);
            emailErrorMessage.setText("");
        }
    }

    @Override
    public void hideErrorIconOnFacility() {
        TransitionManager.beginDelayedTransition(facilityFrame);
        if (facilityErrorIcon != null) {
            facilityErrorIcon.setVisibility(View.GONE);
            facilityErrorMessage.setText("");
        }
    }

    @Override
    public void showInvalidEmailError() {
        TransitionManager.beginDelayedTransition(emailFrame);
        if (emailErrorIcon != null) {
            emailErrorIcon.setVisibility(View.VISIBLE);
            emailErrorMessage.setText(getString(R.string.incorrect_email_address));
        }
    }

    @Override
    public void showEmailInUseError() {
        TransitionManager.beginDelayedTransition(emailFrame);
        if (emailErrorIcon != null) {
            emailErrorIcon.setVisibility(View.VISIBLE);
            emailErrorMessage.setText(getString(R.string.email_already_exists2));
        }
    }

    @Override
    public void showInvalidPassowrdError() {
        TransitionManager.beginDelayedTransition(passwordFrame);
        // Unlike the other error methods, the password message and icon are each null-checked on
        // their own.
        if (passwordErrorMessage != null) {
            passwordErrorMessage.setText(R.string.invalid_password);
        }
        if (passwordErrorIcon != null) {
            passwordErrorIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showValidPasswordIcon() {
        TransitionManager.beginDelayedTransition(passwordFrame);
        if (passwordOkIcon != null) {
            passwordOkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideInvalidPasswordError() {
        TransitionManager.beginDelayedTransition(passwordFrame);
        if (passwordErrorMessage != null) {
            passwordErrorMessage.setText("");
        }
        if (passwordErrorIcon != null) {
            passwordErrorIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideValidPasswordIcon() {
        TransitionManager.beginDelayedTransition(passwordFrame);
        if (passwordOkIcon != null) {
            passwordOkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void openPage2(RegistrationData data) {
        // The data travels under "REGISTRATION_DATA", the same key onActivityResult reads.
        // Starting for a result lets the second page send its updated data back.
        Intent intent = new Intent(this, NewRegistrationActivity2.class);
        intent.putExtra("REGISTRATION_DATA", data);
        startActivityForResult(intent, NewRegistrationActivity2.REQUEST_CODE);
    }

    private void showFacilityIdHelpDialog() {
        String supportTeamText = getResources().getString(R.string.support_team);
        // The support team text is formatted into the help message and then found again with
        // indexOf so it can be coloured. If the formatted text does not contain it, start is -1
        // and no span is added. For example, a 12-character phrase found at index 40 is coloured
        // over 40 to 52.
        String htmlMessage = getResources().getString(R.string.facility_code_help, supportTeamText);
        SpannableString spannableMessage = new SpannableString(htmlMessage);
        int start = htmlMessage.indexOf(supportTeamText);
        int end = start + supportTeamText.length();

        if(start > -1) {
            spannableMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lightBlue)), start, end,  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        DialogFragmentGenericInfo
                .create(null, spannableMessage, () -> {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/en-us/articles/360020282611-Facility-Codes-Explained"))
                    );
                    return Unit.INSTANCE;
                }, null)
                .show(getSupportFragmentManager(), "facilityCodeHelpDialog");
    }

    private void showBeltIdHelpDialog() {
        // The belt help dialog only shows text and has no action callback.
        String message = getResources().getString(R.string.belt_id_help);

        DialogFragmentGenericInfo
                .create(null, message, null, null)
                .show(getSupportFragmentManager(), "beltIdHelpDialog");
    }

    /**
     * setText fires the facility text watchers, but no new search is started for the picked code.
     * The list is hidden after that, so the dropdown closes.
     */
    @Override
    public void onSearchResultClicked(String facilityCode) {
        suppressFacilitySearch = true;
        facilityField.setText(facilityCode);
        suppressFacilitySearch = false;
        hideSearchResults();
        // Moving focus to the belt field takes it away from the facility field, which fires the
        // facility focus listener. That listener makes the Presenter validate the picked code.
        beltField.requestFocus();
    }


    /**
     * Only hides the list and the hint. The adapter keeps its items, so they remain until the next
     * search result or an empty query replaces them.
     */
    private void hideSearchResults() {
        findViewById(R.id.layoutNotSeeingFacility).setVisibility(View.GONE);

        searchResultsList.setVisibility(View.GONE);
    }
}
