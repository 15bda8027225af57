/*
 * Shows the stored profile on a settings screen and sends single-field edits, language and
 * ethnicity choices, and new profile and banner pictures to the server. initialize binds the
 * widgets, fills them from the restored Profile, Home and Biometrics singletons, and attaches
 * field listeners. onStart loads the images and subscribes to the photo picker; onStop disposes
 * that subscription. Each server save registers a one-shot observer on the shared Result singleton
 * before its factory fetches, and that observer removes itself on its first delivery. The loading
 * screen is shown before a save or banner upload and hidden in the matching observer.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.example.observable.Observer;
import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderMyProfile;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Drawables.FeedProfilePictureStroke;
import com.melsario.myzoneble.Enums.Ethnicity;
import com.melsario.myzoneble.Enums.LanguageKeys;
import com.melsario.myzoneble.EventListeners.MyProfileFieldListener;
import com.melsario.myzoneble.EventListeners.SettingsFieldListener;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.SaveProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.UploadBannerFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Settings.UploadProfileImageFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.images.ImageCache;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerConfig;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;
import com.melsario.utils.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.melsario.myzoneble.Staticts.WebUrls;

public class FragmentSettingsMyProfile extends NavigationFragmentBaseMVP<FragmentSettingsMyProfilePresenter> implements FragmentSettingsMyProfileCallback {

    /**
     * Tags passed to the photo picker and matched in onPickedPhoto to tell a profile-picture
     * result from a banner result.
     */
    private static final String PHOTO_TAG_PROFILE = "profile_image";
    private static final String PHOTO_TAG_BANNER = "banner_image";

    private View buttonMetric;
    private View buttonImperial;
    private View cover;
    private ImageView rankStroke;
    private ImageView profileImage;
    private ImageView banner;
    private Spinner languageSpinner;
    private Spinner ethnicitySpinner;
    private EditText firstNameField;
    private EditText lastNameField;
    private EditText nickNameField;
    private EditText ageField;
    private EditText antField;
    private EditText beltIdField;
    private EditText emailField;
    private EditText secondaryEmailField;
    private EditText phoneField;
    private EditText dobField;
    private EditText targetField;
    private EditText rhrField;
    private EditText maxHrField;
    private EditText genderField;
    private EditText membershipCardField;

    @Inject
    public IProfileImageCacheViewModel cacheViewModel;

    @Inject
    public IPhotoPicker photoPicker;

    @Inject
    public IOfflineRequestsProcessor offlineRequestsProcessor;

    /**
     * Spinners report a selection once when first set up; these flags let that first callback pass
     * without saving, and later selections are then treated as user changes.
     */
    private boolean wasLanguageChanged = false;
    private boolean wasEthnicityChanged = false;

    /**
     * Created anew in each onStart and disposed in onStop, so picked photos are handled only while
     * the fragment is started.
     */
    private Disposable photoPickedObserverable = null;

    public static FragmentSettingsMyProfile getFragment() {
        return new FragmentSettingsMyProfile();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_settings_user_profile;
    }

    @Override
    protected FragmentSettingsMyProfilePresenter createPresenter() {
        return new FragmentSettingsMyProfilePresenter(this, new AppApiCreator().createAppApi(this, getActivity()));
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Shared image holders are cleared only outside test mode.
        if (!TestSettings.getInstance().isTest()) {
            ImageHolders.getInstance().setWooshkaBanner(null);
            ImageHolders.getInstance().setWooshkaProfile(null);
        }
        super.onDestroyView();
    }

    @Override
    protected void initialize() {
        super.initialize();
        Logger.log_20("recreating view");

        // Injection comes first because the click listeners and onStart use photoPicker,
        // cacheViewModel and offlineRequestsProcessor.
        MZApplication.getMZApplication().getProfileImageCacheComponent().inject(this);

        // The widgets must be bound before fillFields and createFieldsListeners, which write to
        // and attach to them.
        setUpWidgets();

        fillFields();

        createFieldsListeners();

        if (getArguments() != null) {
            FragmentSettingsMyProfileArgs fragmentSettingsMyProfileFragmentArgs = FragmentSettingsMyProfileArgs.fromBundle(getArguments());
            boolean focusOnBeltId = fragmentSettingsMyProfileFragmentArgs.getFocusBeltIdOnStart();
            // Arguments are cleared so that a later view recreation does not focus the belt field
            // again.
            setArguments(null);

            if (focusOnBeltId) {
                this.focusBeltId();
            }

        }
    }

    protected void focusBeltId() {
        // The field is cleared so the user types a fresh belt ID.
        beltIdField.setText("");

        beltIdField.requestFocus();

        InputMethodManager imm = (InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));

        // this forces the keyboard to show
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1);
        imm.showSoftInput(beltIdField, 0);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderMyProfile(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The loading screen is hidden again by loadComplete at the end of requestProfilePicture.
        this.showLoadingScreen();

        requestBanner();

        photoPickedObserverable = photoPicker.observePickedPhoto(this::onPickedPhoto);

        // Runs on each start so the ANT field follows the belt ID saved in the restored profile.
        updateAntValue();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (photoPickedObserverable != null) {
            photoPickedObserverable.dispose();
        }
    }

    /**
     * The selected unit button is also disabled so it cannot be clicked again; the null guard
     * covers calls made before the widgets are bound.
     */
    @Override
    public void selectImperialButton() {
        if (null == buttonImperial) {
            return;
        }
        buttonImperial.setSelected(true);
        buttonImperial.setEnabled(false);
    }

    @Override
    public void unselectImperialButton() {
        if (null == buttonImperial) {
            return;
        }
        buttonImperial.setSelected(false);
        buttonImperial.setEnabled(true);
    }

    @Override
    public void selectMetricButton() {
        if (null == buttonMetric) {
            return;
        }
        buttonMetric.setSelected(true);
        buttonMetric.setEnabled(false);
    }

    @Override
    public void unselectMetricButton() {
        if (null == buttonMetric) {
            return;
        }
        buttonMetric.setSelected(false);
        buttonMetric.setEnabled(true);
    }

    /**
     * Keeps the last four hex digits of the belt ID. For example, 1193046 is "123456" in hex, its
     * last four digits "3456" parse to 13398. An ID with four or fewer hex digits, such as 4660
     * ("1234"), returns 0.
     */
    public long calculateAntValue(long beltId) {
        String hexBeltId = Long.toHexString(beltId);

        if (hexBeltId.length() > 4) {
            String hexLastPart = hexBeltId.substring(hexBeltId.length() - 4); // extract last four hex digits.

            try {
                return Long.parseLong(hexLastPart, 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    public void updateAntValue() {
        // Reloads the profile from storage before reading the belt, so an edit saved elsewhere is
        // picked up.
        StateManager.restoreProfile();

        if (Profile.getInstance().get() == null || Profile.getInstance().get().getBelt() == null) {
            return;
        }

        String beltIdString = ((Profile) Profile.getInstance().get()).getBelt();

        // If the belt text is not a number, beltId stays 0, and calculateAntValue(0) returns 0, so
        // the field then shows "0".
        long beltId = 0;

        try {
            beltId = Long.parseLong(beltIdString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        long ant = calculateAntValue(beltId);


        if (antField != null) {
            antField.setText(ant + "");
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    private String createEncodedImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        return Base64.encodeToString(byteArrayBitmapStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Raw PNG bytes, the form ImageCache.insertHeadShot takes.
     */
    private byte[] createByteArrayImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);
        return byteArrayBitmapStream.toByteArray();
    }

    /**
     * The strings are the server keys for each field. Only these nine fields get edit listeners;
     * age, ANT, date of birth, gender, resting and max heart rate are only filled in.
     */
    private void createFieldsListeners() {
        this.setUpFieldListeners(firstNameField, "firstname");
        this.setUpFieldListeners(lastNameField, "surname");
        this.setUpFieldListeners(nickNameField, "nickname");
        this.setUpFieldListeners(beltIdField, "belt", SettingsFieldListener.FieldType.NUMERIC_INT);
        this.setUpFieldListeners(emailField, "email", SettingsFieldListener.FieldType.EMAIL);
        this.setUpFieldListeners(secondaryEmailField, "additionalEmail", SettingsFieldListener.FieldType.EMAIL);
        this.setUpFieldListeners(phoneField, "mobile", SettingsFieldListener.FieldType.PHONE);
        this.setUpFieldListeners(targetField, "targetMonthly", SettingsFieldListener.FieldType.NUMERIC_INT);
        this.setUpFieldListeners(membershipCardField, "memberID", SettingsFieldListener.FieldType.NULLABLE_NORMAL);
    }

    /**
     * Builds a one-element array such as [{"key":"ethnicity","value":3}]. If field is null,
     * org.json's put drops "value", so the item carries only "key".
     */
    private <T> JSONArray createItemsParameter(T field, String fieldName) {
        JSONObject jsonField = new JSONObject();
        JSONArray items = new JSONArray();

        try {
            jsonField.put("key", fieldName);
            jsonField.put("value", field);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        items.put(jsonField);

        return items;
    }

    private void fillFields() {
        // All three models are restored because the fields use Profile data and the rank stroke
        // uses Home data. If any of the three is missing, the method returns early, which leaves
        // the layout defaults and skips the unit-button setup.
        StateManager.restoreProfile();
        StateManager.restoreHome();
        StateManager.restoreBiometrics();

        if (Profile.getInstance().get() == null) {
            return;
        }
        if (Home.getInstance().get() == null) {
            return;
        }
        if (Biometrics.getInstance().get() == null) {
            return;
        }


        Profile profile = (Profile) Profile.getInstance().get();
        Ranks rank = Home.getInstance().get().getHomeProfile().getRank();


        rankStroke.setImageDrawable(new FeedProfilePictureStroke(rank, getActivity(), 61, 1, 4));

        firstNameField.setText(profile.getFirstname());
        lastNameField.setText(profile.getSurname());
        nickNameField.setText(profile.getNickname());

        ageField.setText(profile.getAge() + "");
        beltIdField.setText(profile.getBelt() + "");
        emailField.setText(profile.getEmail());
        secondaryEmailField.setText(profile.getAdditionalEmail());
        phoneField.setText(profile.getMobile() + "");
        // A memberID holding the literal text "null" is shown as an empty field, just like a real
        // null.
        if ((profile.getMemberID() != null) && (!profile.getMemberID().equals("null"))) {
            membershipCardField.setText(profile.getMemberID());
        } else {
            membershipCardField.setText("");
        }

        // The date of birth is read as year-month-day. For example, "1990-07-15" sets year 1990,
        // month 6 (Calendar months count from 0, so July) and day 15. The time of day keeps the
        // current clock value, but the medium date format does not show it.
        String[] dobAttributesArray = profile.getDob().split("-");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dobAttributesArray[2]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dobAttributesArray[1]) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(dobAttributesArray[0]));

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

        dobField.setText(dateFormat.format(calendar.getTime()));

        // Gender "0" shows male; any other value, including null, shows female.
        genderField.setText(("0".equals(profile.getGender())) ? R.string.male : R.string.female);

        targetField.setText(profile.getTargetMonthly() + "");
        rhrField.setText(profile.getRhr() + "");
        maxHrField.setText(profile.getMaxHR() + "");

        presenter.setUpUnitButtons();
    }

    private JSONRequestParameterProvider getImageUploadParameters(String encodedImage) {
        // The token is read each time the provider is called, not when the provider is created.
        return () -> {
            ArrayList<VolleyConnectorParameters> volleyConnectorParameters = new ArrayList<>();
            volleyConnectorParameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
            volleyConnectorParameters.add(new VolleyConnectorParameters("image", encodedImage));

            return volleyConnectorParameters;
        };
    }

    /**
     * Makes the root view visible and hides the loading screen. Both outcomes of an upload end
     * here.
     */
    private void loadComplete() {

        view.setVisibility(View.VISIBLE);
        hideLoadingScreen();
    }

    private void observeImageUpload(Result result) {
        if ("OK".equals(result.getResult())) {
            loadComplete();
        } else {
            showToast(R.string.something_went_wrong);
            loadComplete();
        }
    }


    private void onPickedPhoto(PhotoPickerResult result) {
        // Cancelled or failed picks are ignored.
        if (!(result instanceof PhotoPickerResult.Success)) {
            return;
        }

        PhotoPickerResult.Success resultSuccess = (PhotoPickerResult.Success) result;

        switch (result.getTag()) {
            case PHOTO_TAG_PROFILE:

                // The new picture is written into the local cache under the profile's guid and
                // redrawn from there, so it appears before the upload finishes. The upload itself
                // runs even without a guid.
                if (Profile.getInstance().get() != null && Profile.getInstance().get().getGuid() != null) {

                    ImageCache.INSTANCE.insertHeadShot(createByteArrayImage(resultSuccess.getBitmap()), Profile.getInstance().get().getGuid(), false);
                    ImageViewExtensionKt.drawProfileImageAndCache(profileImage, Profile.getInstance().get().getGuid(), false);
                }

                uploadProfileImage(resultSuccess.getEncodedBitmap());

                break;
            case PHOTO_TAG_BANNER:

                // Unlike the profile picture, the banner upload blocks the screen until
                // observeImageUpload calls loadComplete.
                showLoadingScreen();

                banner.setImageBitmap(resultSuccess.getBitmap());

                uploadBannerImage(resultSuccess.getEncodedBitmap());

                break;
        }
    }

    private void requestBanner() {

        StateManager.restoreProfile();

        if (Profile.getInstance().get() != null) {
            // Both the network and memory caches are bypassed, so each start fetches the current
            // banner for this guid.
            ImageViewExtensionKt.drawImage(banner, getContext(), WebUrls.getMyzoneHost() + "shared/images/images/backgrounds/get/?guid=" + Profile.getInstance().get().getGuid() + "&noredirect=1", null, null, null, NetworkPolicy.NO_CACHE, MemoryPolicy.NO_CACHE);
        }

        requestProfilePicture();
    }

    private void requestProfilePicture() {

        if (Profile.getInstance().get() != null) {
            ImageViewExtensionKt.drawProfileImageAndCache(profileImage, Profile.getInstance().get().getGuid(), false);
        }

        loadComplete();
    }

    private void saveNewLagnugae(LanguageKeys selectedLanguage) {
        // The observer is registered before fetch so the save result reaches it. It unregisters on
        // its first delivery, so later Result updates do not run it again.
        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result observed, boolean isObservedValueDeliveredImmediately) {
                Result.getInstance().removeObserver(this);

                if (observed != null && "OK".equals(observed.getResult())) {
                    // The local profile is updated only after the server answers OK. The
                    // manual-language flag is then stored in shared preferences.
                    Profile.getInstance().get().setlIndex(selectedLanguage.getKeyNumber());
                    showToast(R.string.please_also_ensure_that_you);

                    new SharedPreferencesApi(getActivity()).setHasManuallySetLanguage(true);
                } else {
                    showToast(R.string.something_went_wrong);
                }

                hideLoadingScreen();
            }
        });

        // The language is sent by its short name under the "language" key.
        JSONRequestParameterProvider jsonParameterProvider = createParameterProvider(selectedLanguage.getShortName() + "", "language");
        ViewModelFactory<ResultModel, Result> viewModelFactory = new SaveProfileFactory(jsonParameterProvider, this);

        showLoadingScreen();

        viewModelFactory.fetch(true);
    }

    private void saveNewEthnicity(Ethnicity selectedEthnicity) {
        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result observed, boolean isObservedValueDeliveredImmediately) {
                Result.getInstance().removeObserver(this);

                if (observed != null && "OK".equals(observed.getResult())) {
                    // The local ethnicity is updated only on OK; a success shows no toast.
                    Profile.getInstance().get().setEthnicity(selectedEthnicity.getIntValue());
                } else {
                    showToast(R.string.something_went_wrong);
                }

                hideLoadingScreen();
            }
        });

        JSONRequestParameterProvider jsonParameterProvider = createParameterProvider(selectedEthnicity.getIntValue(), "ethnicity");
        ViewModelFactory<ResultModel, Result> viewModelFactory = new SaveProfileFactory(jsonParameterProvider, this);

        showLoadingScreen();

        viewModelFactory.fetch(true);
    }

    private void setUpFieldListeners(EditText editText, String fieldName) {
        setUpFieldListeners(editText, fieldName, SettingsFieldListener.FieldType.NORMAL);
    }

    /**
     * A single listener object receives both focus changes and editor actions for the field.
     */
    private void setUpFieldListeners(EditText editText, String fieldName, SettingsFieldListener.FieldType fieldType) {
        SettingsFieldListener settingsFieldListener = new MyProfileFieldListener(this, fieldName, fieldType);

        editText.setOnFocusChangeListener(settingsFieldListener);

        editText.setOnEditorActionListener(settingsFieldListener);
    }

    private void setUpWidgets() {
        if (null == view) {
            return;
        }

        buttonMetric = view.findViewById(R.id.buttonMetric);
        buttonImperial = view.findViewById(R.id.buttonImperial);
        cover = view.findViewById(R.id.cover);
        rankStroke = view.findViewById(R.id.rankStroke);
        profileImage = view.findViewById(R.id.profileImage);
        // Each picker is opened with its own config values and tag; onPickedPhoto uses the tag to
        // route the result.
        profileImage.setOnClickListener(v -> {
            PhotoPickerConfig photoPickerConfig = new PhotoPickerConfig(1, 1);
            photoPicker.show(getActivity(), photoPickerConfig, PHOTO_TAG_PROFILE);
        });
        banner = view.findViewById(R.id.banner);
        banner.setOnClickListener(v -> {
            PhotoPickerConfig photoPickerConfig = new PhotoPickerConfig(11, 4);
            photoPicker.show(getActivity(), photoPickerConfig, PHOTO_TAG_BANNER);
        });
        firstNameField = view.findViewById(R.id.firstNameField);
        lastNameField = view.findViewById(R.id.lastNameField);
        nickNameField = view.findViewById(R.id.nickNameField);

        ageField = view.findViewById(R.id.ageField);
        antField = view.findViewById(R.id.antField);
        beltIdField = view.findViewById(R.id.beltIdField);
        emailField = view.findViewById(R.id.emailField);
        phoneField = view.findViewById(R.id.phoneField);
        secondaryEmailField = view.findViewById(R.id.secondaryEmailField);
        dobField = view.findViewById(R.id.dobField);
        genderField = view.findViewById(R.id.genderField);
        targetField = view.findViewById(R.id.targetField);
        rhrField = view.findViewById(R.id.rhrField);
        maxHrField = view.findViewById(R.id.maxHRField);
        languageSpinner = view.findViewById(R.id.languageSpinner);
        ethnicitySpinner = view.findViewById(R.id.ethnicitySpinner);

        membershipCardField = view.findViewById(R.id.membershipCardField);

        buttonMetric.setOnClickListener(v -> {
            presenter.onButtonMetricClicked();
        });
        buttonImperial.setOnClickListener(v -> {
            presenter.onButtonImperialClicked();
        });

        String[] languages = LanguageKeys.getNamesSortedByName();

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                languages);

        languageSpinner.setAdapter(arrayAdapter);

        // If there is no profile or its ethnicity value maps to no Ethnicity, a "-" placeholder
        // goes first. It sits at position 0, which then stays the initial selection.
        List<EthnicityWrapper> ethnicties = new ArrayList<>();

        StateManager.restoreProfile();

        Ethnicity selectedEthnicity = Profile.getInstance().get() == null ? null : Ethnicity.fromIntValue(Profile.getInstance().get().getEthnicity());
        int selectedEthnictyPosition = 0;

        if (selectedEthnicity == null) {
            ethnicties.add(new EthnicityWrapper());
        }


        for (Ethnicity e : Ethnicity.values()) {
            if (selectedEthnicity != null) {
                if (selectedEthnicity.getIntValue() == e.getIntValue()) {
                    // The list size before the add is the index this entry will take. For example,
                    // if the third enum value is selected and there is no placeholder, the
                    // selection is position 2.
                    selectedEthnictyPosition = ethnicties.size();
                }
            }

            ethnicties.add(new EthnicityWrapper(e));
        }

        ArrayAdapter ethnicityAdapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_dropdown_item, ethnicties.toArray(new EthnicityWrapper[0]));

        ethnicitySpinner.setAdapter(ethnicityAdapter);
        ethnicitySpinner.setSelection(selectedEthnictyPosition);
        // Reset after setSelection so that the spinner's first selection callback only sets the
        // flag and does not save.
        wasEthnicityChanged = false;

        ethnicitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                EthnicityWrapper ethnicityWrapper = ethnicties.get(position);

                // Choosing the placeholder never saves; it only sets the flag.
                if (ethnicityWrapper.getEthnicity() != null && wasEthnicityChanged) {
                    saveNewEthnicity(ethnicityWrapper.getEthnicity());
                } else {
                    wasEthnicityChanged = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner lists languages sorted by name, so the profile's language is found by a
        // case-insensitive full-name comparison rather than by its key number. With no profile or
        // no matching key, position stays 0.
        LanguageKeys languageKeys = Profile.getInstance().get() == null ? null : LanguageKeys.getByKeyNumber((byte) Profile.getInstance().get().getlIndex());

        int position = 0;

        while (languageKeys != null && position < languages.length && !languages[position].equalsIgnoreCase(languageKeys.getFullName())) {
            position++;
        }

        languageSpinner.setSelection(position);
        wasLanguageChanged = false;

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (wasLanguageChanged) {
                    // The position indexes the same sorted names array the adapter shows, so the
                    // name maps back to its LanguageKeys entry.
                    LanguageKeys selectedLanguageKey = LanguageKeys.getByFullName(languages[position]);

                    saveNewLagnugae(selectedLanguageKey);
                } else {
                    wasLanguageChanged = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void uploadProfileImage(String encodedImage) {
        JSONRequestParameterProvider parameterProvider = this.getImageUploadParameters(encodedImage);

        // The profile-picture result is only unregistered, not inspected, because the picture is
        // already shown from the local cache.
        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result observed, boolean isObservedValueDeliveredImmediately) {
                Result.getInstance().removeObserver(this);
            }
        });

        // This upload factory also gets the offline-requests processor and an empty callback,
        // unlike the banner upload.
        UploadProfileImageFactory uploadProfileImageFactory = new UploadProfileImageFactory(parameterProvider, offlineRequestsProcessor, () -> {
        });

        uploadProfileImageFactory.fetch(true, 10000);
    }

    private void uploadBannerImage(String encodedImage) {
        JSONRequestParameterProvider parameterProvider = this.getImageUploadParameters(encodedImage);

        // The observer hands the result to observeImageUpload, which hides the loading screen
        // shown in onPickedPhoto.
        Result.getInstance().registerObserver(new Observer<Result>() {
            @Override
            public void observe(Result observed, boolean isObservedValueDeliveredImmediately) {
                Result.getInstance().removeObserver(this);

                observeImageUpload(observed);
            }
        });

        UploadBannerFactory uploadBannerFactory = new UploadBannerFactory(parameterProvider, this);

        uploadBannerFactory.fetch(true, 10000);
    }

    /**
     * The items array is built once, when the provider is created, and the token is read each time
     * the provider is called. Returns null if building the array throws.
     */
    protected <T> JSONRequestParameterProvider createParameterProvider(T newValue, String fieldName) {
        try {
            JSONArray jsonArray = createItemsParameter(newValue, fieldName);

            return () -> {
                ArrayList<VolleyConnectorParameters> volleyConnectorParameters = new ArrayList<>();
                volleyConnectorParameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                volleyConnectorParameters.add(new VolleyConnectorParameters("items", jsonArray));

                return volleyConnectorParameters;
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * ArrayAdapter shows each item's toString, so this wrapper gives a display label for each
     * ethnicity and the "-" placeholder. It is an inner class so that it can reach the fragment's
     * context for string resources.
     */
    class EthnicityWrapper {
        private Ethnicity ethnicity = null;

        EthnicityWrapper() {
        }

        EthnicityWrapper(Ethnicity ethnicity) {
            this.ethnicity = ethnicity;
        }

        @Override
        public String toString() {
            if (this.ethnicity != null) {
                // Needs the fragment to be attached, because the text comes from the fragment's
                // context.
                return FragmentSettingsMyProfile.this.getContext().getString(this.ethnicity.getStringResource());
            } else {
                return "-";
            }

        }

        public Ethnicity getEthnicity() {
            return ethnicity;
        }
    }

}
