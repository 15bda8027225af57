/*
 * Shows a dialog where the user types one message and sends it to every user ID in a list. The
 * static factory stores the API facade, the ID list, a filter name and colour, and an analytics
 * tracker straight into fields of the new instance; onCreateView then inflates the layout and init
 * wires up the views. Every text change goes through onMessageChanged, which updates the character
 * counter and decides whether the send button is enabled. Sending issues one network request per
 * ID, all sharing one callback. Cancel, send and onPause each hide the keyboard and dismiss the
 * dialog.
 */
package com.melsario.myzoneble.DialogFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.AppApiModel.NetworkApiModel.NetworkCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.Utils.TextFlashFilter;
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogFragmentQuickMessageToMultipleRecipients extends DialogFragment {
    /**
     * Upper limit on the URL-encoded length of the message. It is passed to TextFlashFilter and
     * also checked in onMessageChanged, where going over it turns the counter red and disables
     * sending.
     */
    private int maxCharacters = 750;

    private View view;

    private ImageView imageView;
    private Button sendButton;
    private Button cancelButton;
    private EditText messageField;
    private TextView textCharCounter;
    private ProgressBar progressBar;

    private AppApi appApi;
    private AnalyticsDialogTracker analyticsDialogTracker;

    /**
     * IDs that onSendClicked messages, one request per entry. Duplicate entries therefore send
     * duplicate messages, and an empty list sends nothing but still closes the dialog.
     */
    private List<String> guids;
    private String filterName;
    private int filterColorRes;

    /**
     * Picasso keeps only a weak reference to a Target, so holding it in a field keeps it alive
     * while a load runs. A loaded bitmap goes to imageView through onBitmapLoaded; the prepare and
     * failure callbacks do nothing, so the view keeps whatever it already showed.
     */
    private final Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            DialogFragmentQuickMessageToMultipleRecipients.this.onBitmapLoaded(bitmap);
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {

        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
        }
    };

    /**
     * Shared by every request from onSendClicked, so it runs once per successful recipient
     * response. Each run calls onSendConfirmed and then requests the chats list with true,
     * ignoring the returned groups.
     */
    private final NetworkCallback<Comment> sendCallback = new NetworkCallback<Comment>() {
        @Override
        public void onResponseReceived(Comment value, boolean fromApi) {
            onSendConfirmed();
            appApi.getNetworkApi().requestChatsList(true, new NetworkCallback<Groups>() {
                @Override
                public void onResponseReceived(Groups value, boolean fromApi) {

                }
            });
        }
    };

    public DialogFragmentQuickMessageToMultipleRecipients() {
    }

    /**
     * Dependencies are assigned to fields on the new instance rather than put into an arguments
     * Bundle. The empty public constructor above is kept for the framework.
     */
    public static DialogFragmentQuickMessageToMultipleRecipients getDialog(AppApi appApi, List<String> guids,
                                                                          String filterName, int filterColorRes,
                                                                          AnalyticsDialogTracker analyticsDialogTracker) {
        DialogFragmentQuickMessageToMultipleRecipients instance = new DialogFragmentQuickMessageToMultipleRecipients();
        instance.analyticsDialogTracker = analyticsDialogTracker;
        instance.guids = guids;
        instance.appApi = appApi;
        instance.filterName = filterName;
        instance.filterColorRes = filterColorRes;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content view is set, and that
        // happens after onCreateView returns.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_fragment_quick_message_2, container, false);

        // init looks up every view through the view field, so that field must already hold the
        // inflated layout.
        init();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 3333 is the request code startVoiceInput uses, and it is the only code handled here.
        switch (requestCode) {
            case 3333: {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // Results are ordered by confidence, so only the first is used. It replaces
                    // the whole field, which re-runs the watcher's counter and send-button check.
                    messageField.setText(result.get(0));

                }
                break;
            }

        }
    }

    /**
     * Launches the speech recognizer in free-form mode for the default locale, with partial
     * results requested; the answer returns to onActivityResult under 3333. Any exception, such as
     * no app being able to handle the intent, is logged and shown to the user as a toast.
     */
    private void startVoiceInput() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    "SAY SOMETHING");
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            startActivityForResult(intent, 3333);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.there_s_something_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Send starts disabled because the field starts empty and the watcher only fires on changes.
     * After that, the button's state always comes from onMessageChanged.
     */
    private void init() {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleHolder);
        titleTextView.setText(getTitleHolder());

        imageView = (ImageView) view.findViewById(R.id.imageHolder);

        sendButton = (Button) view.findViewById(R.id.dialogSendButton);
        cancelButton = (Button) view.findViewById(R.id.dialogCancelButton);
        messageField = (EditText) view.findViewById(R.id.messageField);
        textCharCounter = (TextView) view.findViewById(R.id.textCharCounter);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Tints the spinner with the app's main red and keeps the drawable's shape through SRC_IN.
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.mainRed),
                PorterDuff.Mode.SRC_IN);

        messageField.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, and hideKeyboard is
        // called on each exit path.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        messageField.setHint(R.string.type_your_message_in_here);
        messageField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onMessageChanged(s.toString());
            }
        });
        // The filter receives the counter view and the same limit that onMessageChanged compares
        // against.
        InputFilter[] filters = new InputFilter[]{
                new TextFlashFilter(getContext(), textCharCounter, maxCharacters)
        };
        messageField.setFilters(filters);

        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClicked();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tracker may be null because the factory accepts whatever it is given.
        if (analyticsDialogTracker != null) {
            analyticsDialogTracker.trackScreen("Send Group Message", this);
        }

        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // The dialog window exists by onStart, so its full width and transparent background
            // are set here. The transparent background lets the layout's own background show
            // instead of the default dialog frame.
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Any pause closes the dialog, so it never survives the user leaving the screen.
        dismiss();
    }

    @Override
    public void onDestroy() {
        // Pairs with trackScreen in onStart by handing analytics back to the previous screen.
        if (analyticsDialogTracker != null) {
            analyticsDialogTracker.returnToPreviousScreen();
        }
        super.onDestroy();
    }

    /**
     * Example: "a b" is 3 characters and encodes to "a+b", still 3. "é" is 1 character but encodes
     * to "%C3%A9", 6 characters. So 125 of them show 750/750 and 126 show 756/750, which turns the
     * counter red and disables send.
     */
    private void onMessageChanged(String message) {
        boolean validInput = message.length() > 0;

        try {
            // the counter shows the URL-encoded length, which is what the server limits
            int count = URLEncoder.encode(message, "UTF-8").length();

            // Only an empty message encodes to zero characters. In that case the counter is hidden
            // and validInput is already false.
            if (count == 0) {
                textCharCounter.setVisibility(View.INVISIBLE);
            } else {
                String counterText = count + "/" + maxCharacters;
                textCharCounter.setText(counterText);
                textCharCounter.setVisibility(View.VISIBLE);
                if (count > maxCharacters) {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.mainRed));
                    validInput = false;
                } else {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.cell_text_header));
                }
            }

            // Runs after every successful encode, so the button always reflects the latest text.
            sendButton.setEnabled(validInput);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    private void onCancelClicked() {
        hideKeyboard();
        dismiss();
    }

    private void hideKeyboard() {
        final InputMethodManager inputManager = (InputMethodManager) messageField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(messageField.getWindowToken(), 0);
    }

    /**
     * Sends the current text to each ID separately, then dismisses at once without waiting for
     * responses. If the field is empty, no request is made and the dialog simply closes.
     */
    private void onSendClicked() {
        if (!messageField.getText().toString().isEmpty()) {
            for (String guid : guids) {

                // The field text is read again for each recipient, so all of them get the same
                // string as long as the field is not edited during the loop.
                appApi.getNetworkApi().sendMessageToUser(guid, messageField.getText().toString(), sendCallback);
            }

        }
        hideKeyboard();
        dismiss();
    }

    /**
     * Called from sendCallback on each response.
     */
    private void onSendConfirmed() {
        dismiss();
    }

    private void onBitmapLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }


    /**
     * Builds the title as the localized prefix, a space and filterName. Each call also runs
     * StateManager.restoreFriends first.
     */
    String getTitleHolder() {
        StateManager.restoreFriends();
        return appApi.getResourcesApi().getString(R.string.send_message_to) + " "  + filterName;
    }
}
