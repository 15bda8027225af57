/*
 * Shows a full-width dialog for writing a direct message to one user, titled with that user's name
 * when it is found among stored friends, and sends it through the app's network API. The static
 * getDialog factory stores the target guid and AppApi. init then builds the title through
 * getTitleHolder, draws the profile image, and wires up the counter, filter and buttons. Each edit
 * runs onMessageChanged, which enables send only for non-empty text whose URL-encoded length is
 * within maxCharacters. Send, cancel and onPause hide the keyboard and dismiss; sendCallback later
 * dismisses again and requests the chat list. startVoiceInput and onActivityResult share request
 * code 3333 to fill the field with recognized speech.
 */
package com.melsario.myzoneble.DialogFragments;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Social.Groups;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class DialogFragmentQuickMessage extends DialogFragment
{
    private EditText messageField;
    private Button sendButton;
    private Button cancelButton;
    private ImageView imageView;
    private View view;
    private TextView textCharCounter;
    private ProgressBar progressBar;

    /**
     * Cap on the URL-encoded length, used by the counter, the send check and the TextFlashFilter
     * alike.
     */
    private int maxCharacters = 750;

    private String guid;
    private AppApi appApi;

    /**
     * Static factory that assigns guid and appApi directly on a new instance. guid is the
     * recipient for sendMessageToUser and the key for both the title lookup and the profile image.
     * It overloads the inherited no-argument getDialog(), which onCreateView and onStart still
     * call.
     */
    public static DialogFragmentQuickMessage getDialog(final AppApi appApi, final String guid)
    {
        DialogFragmentQuickMessage dialogFragment = new DialogFragmentQuickMessage();
        dialogFragment.guid = guid;
        dialogFragment.appApi = appApi;
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Must come before the dialog gets its content, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        view = inflater.inflate(R.layout.dialog_fragment_quick_message_new, container, false);

        init();

        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only code 3333, the one startVoiceInput launches with, and RESULT_OK. The first
        // recognizer result replaces the field's text, and the text watcher then updates the
        // counter and button.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK && data != null)
        {
            final ArrayList<String> buffer = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            final String text = buffer.get(0);
            messageField.setText(text);
        }
    }

    private void startVoiceInput()
    {
        try
        {
            // Asks for the free-form model, the device's default locale as a language tag, and
            // partial results. Any exception, such as no activity handling this intent, is caught
            // and reported with a short toast instead of crashing.
            final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "SAY SOMETHING");
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            startActivityForResult(intent, 3333);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.there_s_something_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    private void init()
    {
        final TextView title = view.findViewById(R.id.titleHolder);
        // getTitleHolder runs here, so the friend restore and lookup happen each time the view is
        // built.
        title.setText(getTitleHolder());

        imageView = view.findViewById(R.id.imageHolder);
        sendButton = view.findViewById(R.id.dialogSendButton);
        cancelButton = view.findViewById(R.id.dialogCancelButton);
        messageField = view.findViewById(R.id.messageField);
        textCharCounter = view.findViewById(R.id.textCharCounter);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getActivity().getResources().getColor(R.color.mainRed),
                                                              PorterDuff.Mode.SRC_IN);

        messageField.requestFocus();

        final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open here; hideKeyboard closes it on send, cancel and pause.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        ImageViewExtensionKt.drawProfileImageAndCache(imageView, guid, false);

        messageField.setHint(R.string.type_your_message_in_here);
        messageField.addTextChangedListener(new SimplifiedTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                onMessageChanged(s.toString());
            }
        });

        // setFilters replaces any filters already on the field, leaving this TextFlashFilter, tied
        // to the counter and the same limit, as the only one.
        final InputFilter[] filters = { new TextFlashFilter(getContext(), textCharCounter, maxCharacters) };
        messageField.setFilters(filters);

        // Disabled until onMessageChanged sees non-empty text within the limit.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onSendClicked();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onCancelClicked();
            }
        });
    }

    @Override public void onStart()
    {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null)
        {
            int width = RelativeLayout.LayoutParams.MATCH_PARENT;
            int height = RelativeLayout.LayoutParams.WRAP_CONTENT;

            final Window window = dialog.getWindow();

            if (window != null)
            {
                // Set in onStart, once the window exists: full width, height fitted to content,
                // and a transparent background so the layout's own background shows.
                window.setLayout(width, height);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The keyboard is hidden before dismiss, while messageField still has its window token.
        hideKeyboard();
        dismiss();
    }

    private void onMessageChanged(String text)
    {
        try
        {
            // the limit applies to the URL-encoded length of the message
            int length = URLEncoder.encode(text, "UTF-8").length();

            // Example: "a&b" encodes to "a%26b" (5), and each "é" becomes "%C3%A9" (6), so the
            // counter can outrun the visible character count. A length of 0 hides the counter but
            // keeps its space.
            if (length == 0)
            {
                textCharCounter.setVisibility(View.INVISIBLE);
            }
            else
            {
                String charCounterText = length + "/" + maxCharacters;

                textCharCounter.setText(charCounterText);
                textCharCounter.setVisibility(View.VISIBLE);

                if (length > maxCharacters)
                {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.mainRed));
                }
                else
                {
                    textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.cell_text_header));
                }
            }

            // For example, 126 letters "é" encode to 756, which is over 750, so send is disabled
            // even though the field is not empty.
            sendButton.setEnabled(text.length() > 0 && length <= maxCharacters);
        }
        catch (UnsupportedEncodingException e)
        {
            // On an encoding failure the counter and button keep their last state.
            e.printStackTrace();
        }
    }

    private void onCancelClicked()
    {
        hideKeyboard();
        dismiss();
    }

    private void hideKeyboard()
    {
        // Uses the field's own context and window token, so this needs the view to exist, as it
        // does after init.
        final InputMethodManager inputManager = (InputMethodManager) messageField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(messageField.getWindowToken(), 0);
    }

    private void onSendClicked()
    {
        String message = messageField.getText().toString();
        // Empty text skips the network call, and the dialog closes right away either way.
        if (!message.isEmpty())
        {
            appApi.getNetworkApi().sendMessageToUser(guid, message, sendCallback);
        }
        hideKeyboard();
        dismiss();
    }

    private void onSendConfirmed()
    {
        dismiss();
    }

    private final Target target = new Target()
    {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
        {
            DialogFragmentQuickMessage.this.onBitmapLoaded(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable)
        {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable)
        {

        }
    };

    /**
     * Shows a bitmap delivered through the Target above.
     */
    private void onBitmapLoaded(Bitmap bitmap)
    {
        imageView.setImageBitmap(bitmap);
    }

    String getTitleHolder()
    {
        // StateManager.restoreFriends() runs before the Friends singleton is read, so the lookup
        // below sees whatever it restores.
        StateManager.restoreFriends();

        String messageTo = appApi.getResourcesApi().getString(R.string.send_message_to);

        SocialConnection foundFriend = null;

        Friends storedFriends = (Friends) Friends.getInstance().get();
        if (storedFriends != null && storedFriends.getFriends() != null)
        {
            // Linear search for the first friend whose guid equals the dialog's guid; a null guid,
            // null entries and entries without a guid never match.
            for (SocialConnection friend : storedFriends.getFriends())
            {
                if (guid != null && friend != null && friend.getGuid() != null
                        && guid.equals(friend.getGuid()))
                {
                    foundFriend = friend;
                    break;
                }
            }
        }

        // When a friend is found, the title is the base string, a line break, then the friend's
        // name; otherwise, or with no stored list, only the base string is returned.
        if (foundFriend != null)
        {
            messageTo += "\n";
            messageTo += foundFriend.getName();
        }

        return messageTo;
    }

    /**
     * Called once the server accepts the message: onSendConfirmed dismisses again, then the chat
     * list is requested with true and its response is ignored.
     */
    private final NetworkCallback<Comment> sendCallback = new NetworkCallback<Comment>()
    {
        @Override
        public void onResponseReceived(final Comment comment, boolean fromCache)
        {
            onSendConfirmed();
            appApi.getNetworkApi().requestChatsList(true, new NetworkCallback<Groups>()
            {
                @Override
                public void onResponseReceived(Groups response, boolean fromCache)
                {

                }
            });
        }
    };

}
