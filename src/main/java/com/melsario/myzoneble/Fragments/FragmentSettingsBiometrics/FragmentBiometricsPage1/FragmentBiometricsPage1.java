/*
 * Shows the first biometrics page, where numeric values count up from 0 to their stored values and
 * a BMI arrow swings from -135 degrees to an angle that the presenter computes. init() binds the
 * views, attaches a click listener that opens an info dialog to each value, and writes the unit
 * labels. animateFragment() reruns every animation on onResume, when the page becomes visible to
 * the user, and on refresh. All values come from the Profile and Biometrics singletons, which are
 * restored through StateManager before they are read. The MZFitnessTest enabled flag decides both
 * which fitness row is visible and which value is animated, so those two checks must stay in sync.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsPage1;

import android.view.View;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoBMR;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoBodyFat;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoCardiovascularFitness;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoFitnessTest;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoMaxHR;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoRestingHR;
import com.melsario.myzoneble.DialogFragments.DialogFragmentBiometricsInfoWeight;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.AnimatedFragment;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsPages;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;

public class FragmentBiometricsPage1 extends FragmentBiometricsPages<FragmentBiometricsPage1Presenter> implements FragmentBiometricsPage1Callback, AnimatedFragment {

    private TextView ratioValueHolder;
    private TextView weightValueHolder;
    private TextView bmrValueHolder;
    private TextView maxHrValueHolder;
    private TextView restingHrValueHolder;
    private TextView mz1MinValueHolder;
    private TextView cardioFitnessValueHolder;
    private TextView cardioFitnessLabel;
    private TextView mz1MinLabel;
    private TextView bmiValue;
    private View arrow;
    private TextView weightLabel;
    private TextView bmrLabel;
    private View bmiHolder;

    /**
     * Spring friction shared by every value spring and the BMI arrow spring, used with TENSION
     * below.
     */
    public static final double FRICTION = 7;
    public static final int TENSION = 60;

    /**
     * One spring system creates a new spring for each animated value, and each spring destroys
     * itself once it comes to rest.
     */
    private SpringSystem springSystem = SpringSystem.create();


    /**
     * Animates the widget's text from 0 up to value, formatting every frame with format. For
     * example, "%.0f" shows a frame value of 71.6 as "72".
     */
    private void aniateValue(Double value, String format, TextView widget) {
        Spring spring = springSystem.createSpring();

        // Returns before a listener or end value is set; the created spring is released at once.
        if (TestSettings.getInstance().isTest()) {
            // Test mode writes the final value straight into the widget, with no intermediate
            // frames.
            widget.setText(String.format(format, value));
            spring.destroy();
            return;
        }

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                String s = String.format(format, spring.getCurrentValue());
                widget.setText(s);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                spring.destroy();
            }
        });
        // Starting at 0 makes the value count up from zero on every call, whatever the widget
        // showed before.
        spring.setCurrentValue(0);

        // The config is set before the end value so that the motion toward the end value uses this
        // tension and friction.
        spring.setSpringConfig(new SpringConfig(TENSION, FRICTION));
        spring.setEndValue(value);
        // When value equals the starting 0, the spring is already at rest here, so it is released
        // now rather than in onSpringAtRest.
        if (spring.isAtRest()) {
            spring.destroy();
        }

    }

    @Override
    protected void init() {
        super.init();

        maxHrValueHolder = view.findViewById(R.id.maxHrValueHolder);
        maxHrValueHolder.setOnClickListener(view -> showMaxHRDialog());

        restingHrValueHolder = view.findViewById(R.id.restingHrValueHolder);
        restingHrValueHolder.setOnClickListener(view -> showRestingHRDialog());

        cardioFitnessLabel = view.findViewById(R.id.cardioValueLabel);
        cardioFitnessValueHolder = view.findViewById(R.id.cardioValueHolder);
        cardioFitnessValueHolder.setOnClickListener(view -> showCardiovascularFitnessDialog());

        mz1MinLabel = view.findViewById(R.id.mz1MinLabel);
        mz1MinValueHolder = view.findViewById(R.id.mz1MinValueHolder);
        mz1MinValueHolder.setOnClickListener(view -> showFitnessTestDialog());

        // Only one of the two fitness rows is shown. INVISIBLE keeps the hidden row's layout
        // space, so the page layout does not shift between modes.
        if (MZFitnessTest.Companion.getEnabled()) {
            mz1MinValueHolder.setVisibility(View.INVISIBLE);
            mz1MinLabel.setVisibility(View.INVISIBLE);
            cardioFitnessValueHolder.setVisibility(View.VISIBLE);
            cardioFitnessLabel.setVisibility(View.VISIBLE);
        } else {
            mz1MinValueHolder.setVisibility(View.VISIBLE);
            mz1MinLabel.setVisibility(View.VISIBLE);
            cardioFitnessValueHolder.setVisibility(View.INVISIBLE);
            cardioFitnessLabel.setVisibility(View.INVISIBLE);
        }


        ratioValueHolder = view.findViewById(R.id.ratioValueHolder);
        ratioValueHolder.setOnClickListener(view -> showBodyFatDialog());

        weightValueHolder = view.findViewById(R.id.weightValueHolder);
        weightValueHolder.setOnClickListener(view -> showWeightDialog());

        bmrValueHolder = view.findViewById(R.id.bmrValueHolder);
        bmrValueHolder.setOnClickListener(view -> showBMRDialog());


        bmiValue = view.findViewById(R.id.bmiValue);
        weightLabel = view.findViewById(R.id.weightLabel);
        bmrLabel = view.findViewById(R.id.bmrLabel);

        // setUpLabels writes into weightLabel and bmrLabel, so it has to run after those views are
        // found.
        setUpLabels();

        // setBmiAnimation rotates arrow, so animateFragment depends on init having finished.
        arrow = view.findViewById(R.id.bmiArrow);
    }

    @Override
    protected FragmentBiometricsPage1Presenter createPresenter() {
        return new FragmentBiometricsPage1Presenter(this, new AppApiCreator().createAppApi(this, getActivity()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            try {
                animateFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts every animation from its starting value.
        animateFragment();
    }

    @Override
    public void clearValues() {
    }

    public void refresh() {
        // Returns when the fragment is not attached, because setUpLabels reads its strings through
        // getActivity().
        if (getActivity() == null) { return; }
        setUpLabels();
        animateFragment();
    }

    @Override
    public void animateFragment() {
        setBmiAnimation();
        StateManager.restoreProfile();
        // Without a profile, the max HR text is left as it was.
        if (Profile.getInstance().get() != null) {
            aniateValue(new Double(Profile.getInstance().get().getMaxHR()), "%.0f", maxHrValueHolder);
        }
        // The presenter returns 0 for a missing or non-numeric resting HR, so the text then counts
        // to "0".
        aniateValue(presenter.getHR(), "%.0f", restingHrValueHolder);
        double weight = presenter.getBiometricValue(BiometricUnitTypes.WEIGHT);
        double fat = presenter.getBiometricValue(BiometricUnitTypes.BODY_FAT_WEIGHT);
        // Body fat as a percentage of weight. For example, a weight of 80 and a fat weight of 20
        // give 20*100/80 = 25. A weight of 0 yields 0 instead of dividing by zero.
        double ratio = weight == 0 ? 0 : fat * 100. / weight;
        aniateValue(weight, BiometricUnitTypes.WEIGHT.getFormat(), weightValueHolder);

        if (MZFitnessTest.Companion.getEnabled()) {
            aniateValue(presenter.getBiometricValue(BiometricUnitTypes.CARDIOVASCULAR_FITNESS), BiometricUnitTypes.CARDIOVASCULAR_FITNESS.getFormat(), cardioFitnessValueHolder);
        } else {
            aniateValue(presenter.getBiometricValue(BiometricUnitTypes.MZ_1_MIN_HRR), BiometricUnitTypes.MZ_1_MIN_HRR.getFormat(), mz1MinValueHolder);
        }

        // The ratio is formatted with BODY_FAT_WEIGHT's format string, even though the value is a
        // percentage.
        aniateValue(ratio, BiometricUnitTypes.BODY_FAT_WEIGHT.getFormat(), ratioValueHolder);
        aniateValue(presenter.getBiometricValue(BiometricUnitTypes.BMR), BiometricUnitTypes.BMR.getFormat(), bmrValueHolder);
    }

    private void setUpLabels() {
        StateManager.restoreBiometrics();
        // The weight label defaults to the pounds string and switches to kilograms when the weight
        // flag is 0.
        String weightUnit = getActivity().getString(R.string.pounds_short);
        String heightUnit = getActivity().getString(R.string.inches_short);
        if (Biometrics.getInstance().get() != null) {
            if (Biometrics.getInstance().get().getHeightFlag() == 0) {
                heightUnit = getActivity().getString(R.string.cm);
            }
            if (Biometrics.getInstance().get().getWeightFlag() == 0) {
                weightUnit = getActivity().getString(R.string.kilograms_short);
            }
        }

        weightLabel.setText(String.format("%s (%s)", getActivity().getString(R.string.weight), weightUnit));
        // The BMR label is always shown in kcal, whatever the unit flags.
        bmrLabel.setText(String.format("%s (%s)", getActivity().getString(R.string.bmr), getActivity().getString(R.string.kcal)));
    }

    private void setBmiAnimation() {
        // Without biometrics the arrow is not animated and keeps its current rotation.
        if (Biometrics.getInstance().get() == null) {
            return;
        }
        Spring spring = springSystem.createSpring();

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                updateBMIValue(spring);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                spring.destroy();
            }
        });
        // An angle of -135 is what the presenter maps to BMI 0, so the arrow sweeps up from the
        // bottom of the scale.
        spring.setCurrentValue(-135);

        spring.setSpringConfig(new SpringConfig(TENSION, FRICTION));

        double weight = Biometrics.getInstance().get().getWeightMetric();
        double height = Biometrics.getInstance().get().getHeightMetric();
        double heightInMeters = height / 100;
        // Height is treated as centimetres. For example, 80 kg and 180 cm give 80/(1.8*1.8) ≈
        // 24.7, which bmiToRotatioin turns into about 13.2 degrees. A height of 0 gives an
        // infinite BMI, which is clamped to 45, that is 135 degrees.
        double bmi = weight / (heightInMeters * heightInMeters);
        spring.setEndValue(presenter.bmiToRotatioin(bmi));

    }

    /**
     * Each info dialog method below creates a new dialog instance and shows it under the same "aa"
     * tag.
     */
    private void showMaxHRDialog() {
        DialogFragmentBiometricsInfoMaxHR dialogFragmentBiometricsInfoMaxHR = new DialogFragmentBiometricsInfoMaxHR();
        dialogFragmentBiometricsInfoMaxHR.show(getFragmentManager(), "aa");
    }

    private void showRestingHRDialog() {
        DialogFragmentBiometricsInfoRestingHR dialogFragmentBiometricsInfoRestingHR = new DialogFragmentBiometricsInfoRestingHR();
        dialogFragmentBiometricsInfoRestingHR.show(getFragmentManager(), "aa");
    }

    private void showCardiovascularFitnessDialog() {
        DialogFragmentBiometricsInfoCardiovascularFitness dialogFragmentBiometricsInfoCardiovascularFitness = new DialogFragmentBiometricsInfoCardiovascularFitness();
        dialogFragmentBiometricsInfoCardiovascularFitness.show(getFragmentManager(), "aa");
    }

    private void showFitnessTestDialog() {
        DialogFragmentBiometricsInfoFitnessTest dialogFragmentBiometricsInfoFitnessTest = new DialogFragmentBiometricsInfoFitnessTest();
        dialogFragmentBiometricsInfoFitnessTest.show(getFragmentManager(), "aa");
    }

    private void showBodyFatDialog() {
        DialogFragmentBiometricsInfoBodyFat dialogFragmentBiometricsInfoBodyFat = new DialogFragmentBiometricsInfoBodyFat();
        dialogFragmentBiometricsInfoBodyFat.show(getFragmentManager(), "aa");
    }

    private void showWeightDialog() {
        DialogFragmentBiometricsInfoWeight dialogFragmentBiometricsInfoWeight = new DialogFragmentBiometricsInfoWeight();
        dialogFragmentBiometricsInfoWeight.show(getFragmentManager(), "aa");
    }

    private void showBMRDialog() {
        DialogFragmentBiometricsInfoBMR dialogFragmentBiometricsInfoBMR = new DialogFragmentBiometricsInfoBMR();
        dialogFragmentBiometricsInfoBMR.show(getFragmentManager(), "aa");
    }

    private void updateBMIValue(Spring spring) {
        // The text is derived back from the current angle, so the displayed BMI moves together
        // with the arrow. For example, an angle of 13.2 shows (13.2+135)/6 ≈ "24.7", and clamping
        // keeps the text between 0.0 and 45.0.
        float angle = (float) spring.getCurrentValue();
        bmiValue.setText(String.format("%.1f", presenter.rotationToBMI(angle)));
        bmiValue.invalidate();
        arrow.setRotation((float) spring.getCurrentValue());
    }

    @Override
    protected int createResource() {
        return R.layout.fragment_biometrics_page_1;
    }

    public static FragmentBiometricsPage1 getFragment() {
        return new FragmentBiometricsPage1();
    }
}
