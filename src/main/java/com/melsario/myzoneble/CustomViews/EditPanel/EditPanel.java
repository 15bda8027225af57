/*
 * A card holding a titled text field with a clear button and an error indicator, configured from
 * XML attributes. The constructors read the attributes and inflate the edit_panel layout.
 * onFinishInflate then finds the child views, applies the stored attributes, and wires either a
 * click-forwarding overlay (read-only) or a text watcher (editable). Text changes flow from the
 * watcher to onTextChanged, which toggles the clear button, hides the error and notifies the text
 * listener. The setters and error methods use views found in onFinishInflate, so that method must
 * have run before any of them is called.
 */
package com.melsario.myzoneble.CustomViews.EditPanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;

public class EditPanel extends CardView {

    private TextView titleHolder;
    private EditText editField;
    private ImageButton clearButton;
    private EditPanelTextListener editPanelTextListener;
    private EditPanelClickListener editPanelClickListener;
    private boolean fieldReadOnly = false;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int imeOptions = EditorInfo.IME_NULL;
    private String title;
    private String fieldText;
    private String fieldHint;
    private View errorMessage;
    private View errorBoard;
    private View clickCatcher;
    public EditPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
       init(attrs);
    }

    public EditPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs)
    {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EditPanel,
                0,
                0
        );
        try {
            // Attributes are read by index, so 0 to 5 must match the attribute order in
            // R.styleable.EditPanel; reordering that declaration changes which value lands in
            // which field.
            title = a.getString(5);
            fieldText = a.getString(4);
            fieldHint = a.getString(2);
            fieldReadOnly = a.getBoolean(3,false);
            inputType = a.getInt(0, InputType.TYPE_CLASS_TEXT);
            imeOptions = a.getInt(1, EditorInfo.IME_NULL);
        } catch (Exception e){
            Log.e("WOOSHKA RANK ERROR", "Error extracting attributes");
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            a.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.edit_panel, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        errorBoard = findViewById(R.id.errorBoard);
        errorMessage = findViewById(R.id.errorMessage);
        titleHolder = (TextView) findViewById(R.id.titleHolder);
        editField = (EditText) findViewById(R.id.editField);
        // For read-only panels this input type is later replaced by TYPE_NULL.
        editField.setInputType(inputType);
        editField.setImeOptions(imeOptions);

        clickCatcher = findViewById(R.id.clickCatch);

        clearButton = (ImageButton) findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new ClearButtonOnClickListener());
        clearButton.setVisibility(GONE);
        if(!TestSettings.getInstance().isTest())
            clearButton.setRotation(45);

        // The initial text is set before any text watcher is attached, so it neither notifies the
        // text listener nor shows the clear button.
        setTitle(title);
        setFieldHint(fieldHint);
        setFieldText(fieldText);


        // Read-only mode makes the field, clear button and title ignore touch and focus, and turns
        // on the clickCatcher overlay, whose clicks go to editPanelClickListener. No text watcher
        // is added in this mode, so the text listener never fires.
        if(fieldReadOnly) {
            editField.setClickable(false);
            editField.setFocusable(false);
            clearButton.setClickable(false);
            clearButton.setFocusable(false);
            titleHolder.setClickable(false);
            titleHolder.setFocusable(false);
            editField.setInputType(InputType.TYPE_NULL);

            clickCatcher.setClickable(true);
            clickCatcher.setVisibility(VISIBLE);
            clickCatcher.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("clickCatch","clickCatch");
                    if(editPanelClickListener != null)
                        editPanelClickListener.onEditPanelClicked();
                }
            });

        } else {
            editField.addTextChangedListener(new FieldTextWatcher());
        }

    }

    public void setFieldHint(String hint)
    {
        editField.setHint(hint);
    }

    public void setFieldText(String text)
    {
        editField.setText(text);
    }

    public void setTitle(String title){
        titleHolder.setText(title);
    }

    public void setFieldHint(int hint)
    {
        editField.setHint(hint);
    }

    public void setFieldText(int text)
    {
        editField.setText(text);
    }

    public void setTitle(int title){
        titleHolder.setText(title);
    }

    public EditPanelTextListener getEditPanelTextListener() {
        return editPanelTextListener;
    }

    public void setEditPanelTextListener(EditPanelTextListener editPanelTextListener) {
        this.editPanelTextListener = editPanelTextListener;
    }

    public EditPanelClickListener getEditPanelClickListenerWR() {
        return editPanelClickListener;
    }

    public void setEditPanelClickListener(EditPanelClickListener editPanelClickListener) {
        this.editPanelClickListener = editPanelClickListener;
    }

    /**
     * Returns an empty string until onFinishInflate has assigned editField.
     */
    public String getFieldText() {
        if(editField != null)
            return editField.getText().toString();
        else
            return "";
    }

    private void onTextChanged(String text)
    {
        // Any non-empty text hides a shown error; deleting down to empty only hides the clear
        // button and leaves the error state as it is.
        if(text.length() > 0)
        {
            hideError();
            clearButton.setVisibility(VISIBLE);
        }else
            clearButton.setVisibility(GONE);
        // Called on every change, including the empty string produced by the clear button.
        if(editPanelTextListener != null)
            editPanelTextListener.onEditPanelChanged(text);
    }

    private void onClearButtonClicked(){
        // Setting empty text passes through FieldTextWatcher, so the text listener also receives
        // "".
        editField.setText("");
        clearButton.setVisibility(GONE);
    }

    private class FieldTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditPanel.this.onTextChanged(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class ClearButtonOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            onClearButtonClicked();
        }
    }

    public interface EditPanelTextListener  {
        void onEditPanelChanged(String text);
    }

    public interface EditPanelClickListener  {
        void onEditPanelClicked();
    }

    public void showError()
    {
        errorBoard.setVisibility(VISIBLE);
        errorMessage.setVisibility(VISIBLE);
    }

    public void hideError()
    {
        // INVISIBLE keeps the error views' layout space, so toggling the error does not change the
        // panel's layout.
        errorBoard.setVisibility(INVISIBLE);
        errorMessage.setVisibility(INVISIBLE);
    }
}
