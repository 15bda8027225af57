/*
 * Displays live workout figures (heart rate, effort percentage, MEPs and kcal) plus a clock on a
 * wearable screen, and adapts them to ambient mode. updateValues writes each new reading, keeps
 * it, and outside ambient mode recolors the tile and text by effort zone. The ambient callbacks
 * switch the layout to white on black, drop anti-aliasing on low-bit screens and shift the content
 * against burn-in. On exit they restore colors from the saved reading. The hosting activity must
 * be a WearableActivity, since onStart casts it.
 */
package com.melsario.myzoneble.fragments;

import android.app.Fragment;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.activity.WearableActivityDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.zones.Zones;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.heart_rate_provider.EffortDataProvider;

public class MZLiveFeedFragment extends Fragment implements WearableActivityDelegate.AmbientCallback {

    private TextView kcalText;
    private TextView heartRateText;
    private TextView mepsText;
    private TextView percentageText;
    private ViewGroup tile;
    private TextClock textClock;

    /**
     * Filled in onViewCreated; the ambient and color methods iterate these arrays and assume the
     * view has already been created.
     */
    private ImageView[] icons;
    private TextView[] labels;
    private boolean isAmbientMode = false;
    private boolean lowBitAmbient = true;
    private boolean burnInProtection = false;
    /**
     * The last reading shown, kept so onExitAmbient can restore zone colors without waiting for a
     * new value.
     */
    private EffortDataProvider.EffortData lastEffortData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getActivity().getLayoutInflater().inflate(R.layout.live_feed, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        kcalText = view.findViewById(R.id.kcalLabel);
        heartRateText = view.findViewById(R.id.heartRateLabel);
        mepsText = view.findViewById(R.id.mepsLabel);
        percentageText = view.findViewById(R.id.effortLabel);
        tile = view.findViewById(R.id.tile);
        textClock = view.findViewById(R.id.timeClock);

        icons = new ImageView[]{view.findViewById(R.id.timeImage), view.findViewById(R.id.kcalImage), view.findViewById(R.id.heartRateImage), view.findViewById(R.id.mepsImage)};
        // Includes the TextClock, which is a TextView, so anti-aliasing changes also reach the
        // clock.
        labels = new TextView[]{kcalText, heartRateText, mepsText, percentageText, textClock};

        Typeface fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/oswald__light_t.ttf");
        percentageText.setTypeface(fontFace);
        kcalText.setTypeface(fontFace);
        mepsText.setTypeface(fontFace);
        textClock.setTypeface(fontFace);
        heartRateText.setTypeface(fontFace);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks the activity's current ambient state so the fragment starts in monochrome if
        // ambient mode is already on.
        if (((WearableActivity) getActivity()).isAmbient()) {
            isAmbientMode = true;
            setMonochrome();
        }
    }

    public void updateValues(EffortDataProvider.EffortData data) {
        // A null percentageText means onViewCreated has not run yet, so readings that arrive
        // before the view exists are dropped and not stored.
        if (getActivity() == null || percentageText == null || data == null) return;

        // In ambient mode the numbers still update but colors stay monochrome; the reading saved
        // below supplies the colors on exit.
        if (!isAmbientMode) updateColors(data);

        if (heartRateText != null)
            heartRateText.setText(data.getHeartRate() + "");

        percentageText.setText(data.getEffort() + "%");

        if (mepsText != null)
            mepsText.setText(String.valueOf(data.getMeps()));

        if (kcalText != null)
            kcalText.setText(String.valueOf(data.getKcal()));

        lastEffortData = data;
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        isAmbientMode = true;

        // Both extras read as false when they are absent from the bundle.
        burnInProtection = ambientDetails.getBoolean("com.google.android.wearable.compat.extra.BURN_IN_PROTECTION");
        lowBitAmbient = ambientDetails.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT");

        setMonochrome();

        // In low-bit ambient mode, turn off anti-aliasing on the labels.
        if (lowBitAmbient) {
            for (TextView tv : labels) {
                tv.getPaint().setAntiAlias(false);
            }
        }
    }

    @Override
    public void onUpdateAmbient() {
        // To prevent screen burn-in, shift the content by a random offset of up to
        // 10 pixels in each direction.
        if (burnInProtection && getView() != null) {
            // Math.random() * 20 - 10 lies in [-10, 10), and the int cast truncates toward zero,
            // so offsets run from -9 to 9. For example, a random value of 0.97 gives 9.4, which
            // becomes 9.
            int x = (int) (Math.random() * 2 * 10 - 10);
            int y = (int) (Math.random() * 2 * 10 - 10);

            // Only the left and top padding change, which moves the content by the offset.
            getView().setPadding(x, y, 0, 0);
        }
    }

    @Override
    public void onExitAmbient() {
        isAmbientMode = false;
        if (burnInProtection && getView() != null) getView().setPadding(0, 0, 0, 0);
        // If no reading has arrived yet, the tile and text keep their monochrome colors until the
        // next updateValues.
        if (lastEffortData != null) updateColors(lastEffortData);

        // Anti-aliasing is turned back on whether or not low-bit mode had turned it off.
        for (TextView tv : labels) {
            tv.getPaint().setAntiAlias(true);
        }
    }

    private void setMonochrome() {
        if (tile != null)
            tile.setBackgroundColor(getResources().getColor(R.color.black, null));

        int whiteColor = getActivity().getResources().getColor(R.color.white, null);
        percentageText.setTextColor(whiteColor);
        kcalText.setTextColor(whiteColor);
        textClock.setTextColor(whiteColor);
        heartRateText.setTextColor(whiteColor);
        mepsText.setTextColor(whiteColor);

        for (ImageView icon : icons) {
            icon.setImageTintList(ColorStateList.valueOf(whiteColor));
        }
    }

    private void updateColors(EffortDataProvider.EffortData data) {
        // The tile background comes from the zone that Zones.getZoneByValue resolves for the
        // effort value.
        int backgroundResource = Zones.getZoneByValue(data.getEffort()).getTileResource();

        if (tile != null)
            tile.setBackground(getResources().getDrawable(backgroundResource, null));

        int interactiveColor;
        // Text color by effort: below 50 uses mainRed, 80 up to but not including 90 uses black,
        // and every other value uses white. For example, 85 gives black and 92 gives white.
        if (data.getEffort() < 50)
            interactiveColor = R.color.mainRed;
        else
            interactiveColor = R.color.white;

        if (data.getEffort() >= 80 && data.getEffort() < 90)
            interactiveColor = R.color.black;

        // Icons are tinted black in interactive mode whatever the effort, while setMonochrome
        // tints them white.
        int ambientColor = R.color.black;

        int interactiveColorInt = getActivity().getResources().getColor(interactiveColor, null);
        percentageText.setTextColor(interactiveColorInt);
        kcalText.setTextColor(interactiveColorInt);
        textClock.setTextColor(interactiveColorInt);
        heartRateText.setTextColor(interactiveColorInt);
        mepsText.setTextColor(interactiveColorInt);

        for (ImageView icon : icons) {
            icon.setImageTintList(ColorStateList.valueOf(getActivity().getResources().getColor(ambientColor, null)));
        }
    }
}
