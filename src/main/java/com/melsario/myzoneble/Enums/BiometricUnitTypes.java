/*
 * Catalogues the body metrics the app tracks. Each constant carries a data key, display-name and
 * description string resources, a target category, a unit label and a number format, plus whether
 * a lower value counts as an improvement. Height and weight unit labels are resolved from the
 * stored biometrics' unit flags when the enum is first initialised. They are kept in mutable enum
 * state shared across the app, so refreshUnitLabels must be called after those flags change.
 * getByName maps a stored key back to a constant.
 */
package com.melsario.myzoneble.Enums;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;

public enum BiometricUnitTypes {

    /**
     * Constructor arguments, in order: lower-is-better flag, description resource (-1 for none),
     * target category, data key, literal unit label, unit label resource (-1 to use the literal
     * label), display name resource and, optionally, the format.
     */
    BMI(true, R.string.biometric_description_bmi, TargetCategory.DEFAULT, "BMI", null, -1, R.string.bmi, "%.1f"),
    /**
     * Built with the seven-argument constructor, so its format stays "%.0f"; its label resource is
     * chosen from the height flag while the enum initialises.
     */
    HEIGHT(false, -1, TargetCategory.HEIGHT, "height", null, getHeightLabelRes(), R.string.height),
    MUSCLE_MASS(false, -1, TargetCategory.PERCENTAGE, "muscleMass", "%", -1, R.string.muscle_mass, "%.1f"),
    WEIGHT(true, R.string.biometric_description_weight, TargetCategory.WEIGHT, "weight", null, getWeightLabelRes(), R.string.weight, "%.1f"),
    BONE_MASS(false, -1, TargetCategory.PERCENTAGE, "boneMass", "%", -1, R.string.bone_mass, "%.1f"),
    BMR(true, R.string.biometric_description_bmr, TargetCategory.DEFAULT, "BMR", null, -1, R.string.bmr),
    TOTAL_BODY_WATER(false, -1, TargetCategory.PERCENTAGE,  "TBW", "%", -1, R.string.total_body_water, "%.1f"),
    TOTAL_BODY_WATER_PERCENTAGE(false, -1, TargetCategory.PERCENTAGE,  "TBWPercentage", "%", -1, R.string.total_body_water_percentage, "%.1f"),
    BODY_FAT(true, R.string.biometric_description_fat, TargetCategory.PERCENTAGE,  "bodyFat", "%", -1, R.string.body_fat, "%.1f"),
    BODY_FAT_PERCENTAGE(true, R.string.biometric_description_fat, TargetCategory.PERCENTAGE, "bodyFatPercentage", "%", -1, R.string.body_fat_percentage, "%.1f"),
    VISCERAL_FAT(true, -1, TargetCategory.DEFAULT, "visceralFat", "", -1, R.string.visceral_fat),
    FAT_FREE_MASS(false, -1, TargetCategory.DEFAULT, "fatFreeMass", null, -1, R.string.fat_free_mass, "%.1f"),
    METABOLIC_AGE(true, -1, TargetCategory.DEFAULT, "metabolicAge", null, -1, R.string.metabolic_age),
    WAIST_HIP_RATIO(true, -1, TargetCategory.DEFAULT, "WHR", null, -1, R.string.waist_hip_ratio, "%.2f"),
    FITNESS_SCORE(false, -1, TargetCategory.DEFAULT, "fitnessScore", null, -1, R.string.fitness_score),
    MZ_1_MIN_HRR(false, R.string.biometric_description_mz_1_min_hrr, TargetCategory.DEFAULT, "recovery", null, -1, R.string.mz_1_min_hrr),
    PROTEIN(false, -1, TargetCategory.PERCENTAGE, "protein", "%", -1, R.string.protein, "%.1f"),
    MINERALS(false, -1, TargetCategory.PERCENTAGE,  "minerals", "%", -1, R.string.minerals, "%.1f"),
    
    //extra ones

    MUSCLE_MASS_WEIGHT(false, -1, TargetCategory.WEIGHT, "muscleMass", null, getWeightLabelRes(), R.string.muscle_mass, "%.1f"),
    /**
     * Shares the "boneMass" key with BONE_MASS, which is declared first, so getByName("boneMass")
     * returns BONE_MASS; the same holds for the other weight variants and their percentage
     * counterparts.
     */
    BONE_MASS_WEIGHT(false, -1, TargetCategory.WEIGHT, "boneMass", null, getWeightLabelRes(), R.string.bone_mass, "%.1f"),
    TOTAL_BODY_WATER_WEIGHT(false, -1, TargetCategory.WEIGHT, "TBW", null, getWeightLabelRes(), R.string.total_body_water, "%.1f"),
    BODY_FAT_WEIGHT(true, R.string.biometric_description_fat, TargetCategory.WEIGHT,  "bodyFat", null, getWeightLabelRes(), R.string.body_fat, "%.1f"),

    //extra unit
    CARDIOVASCULAR_FITNESS(false, R.string.cardiovascular_fitness_description, TargetCategory.DEFAULT, "vo2max", null, -1, R.string.cardiovascular_fitness, "%.0f"),
    /**
     * Same "vo2max" key as CARDIOVASCULAR_FITNESS, declared later, so getByName returns that one;
     * this constant shows the value with one decimal place.
     */
    VO2_MAX(false, R.string.cardiovascular_fitness_description, TargetCategory.DEFAULT, "vo2max", null, -1, R.string.cardiovascular_fitness, "%.1f"),
    BEEP_TEST(false, -1, TargetCategory.DEFAULT, "beepTest", null, -1, R.string.beep_test, "%.1f");


    /**
     * String resource id of the metric's description, or -1 when it has none.
     */
    private int descriptionRes;
    private TargetCategory targetCategory;
    private String name;
    private String unitLabel;
    /**
     * Resource id of the unit label, or -1 to fall back to unitLabel; reassigned on HEIGHT and
     * WEIGHT category constants by refreshUnitLabels.
     */
    private int unitLabelRes;
    private int displayNameRes;
    private boolean isDecreasingGood = false;
    /**
     * Default for constants built with the seven-argument constructor; the eight-argument one
     * overwrites it. It is a Formatter pattern, so with "%.1f" the value 72.46 becomes "72.5".
     */
    private String format = "%.0f";

    BiometricUnitTypes(boolean isDecreasingGood, int descriptionRes, TargetCategory targetCategory, String name, String unitLabel, int unitLabelRes, int displayNameRes) {
        this.name = name;
        this.descriptionRes = descriptionRes;
        this.isDecreasingGood = isDecreasingGood;
        this.targetCategory = targetCategory;
        this.displayNameRes = displayNameRes;
        this.unitLabel = unitLabel;
        this.unitLabelRes = unitLabelRes;
    }


    BiometricUnitTypes(boolean isDecreasingGood, int descriptionRes, TargetCategory targetCategory, String name, String unitLabel, int unitLabelRes, int displayNameRes, String format) {
        this.format = format;
        this.descriptionRes = descriptionRes;
        this.targetCategory = targetCategory;
        this.displayNameRes = displayNameRes;
        this.isDecreasingGood = isDecreasingGood;
        this.name = name;
        this.unitLabel = unitLabel;
        this.unitLabelRes = unitLabelRes;
    }


    /**
     * Returns the first constant in declaration order whose data key equals name exactly
     * (case-sensitive); for example, "muscleMass" gives MUSCLE_MASS rather than
     * MUSCLE_MASS_WEIGHT. An unknown or null name matches nothing and yields WEIGHT.
     */
    public static BiometricUnitTypes getByName(String name) {
        BiometricUnitTypes res = WEIGHT;
        for (BiometricUnitTypes value : BiometricUnitTypes.values()) {
            if (value.getName().equals(name)) {
                res = value;
                break;
            }
        }
        return res;
    }

    public String getName() {
        return name;
    }

    /**
     * Analytics screen names of this metric's detail, edit, add and delete screens, in the "Me ..."
     * form of the other biometric screens.
     */
    public String getAnalyticsDetailsScreenName() {
        return "Me " + name;
    }

    public String getAnalyticsEditScreenName() {
        return "Me Edit " + name;
    }

    public String getAnalyticsAddScreenName() {
        return "Me Add " + name;
    }

    public String getAnalyticsDeleteScreenName() {
        return "Me Delete " + name;
    }

    /**
     * No metric has its own icon in this app's drawables, so this is 0, which callers treat as no
     * image.
     */
    public @DrawableRes int getIconRes() {
        return 0;
    }

    /**
     * Prefers the resource. WEIGHT with weight flag 1 gives the short pounds string, BODY_FAT (no
     * resource) gives "%", and a null literal becomes the empty string.
     */
    public String getUnitLabel(Context context) {
        if (unitLabelRes > -1) {
            return context.getString(unitLabelRes);
        } else {
            return unitLabel == null ? "" : unitLabel;
        }
    }

    /**
     * Ignores the resource id, so constants labelled only through a resource, such as WEIGHT or
     * HEIGHT, return the empty string here.
     */
    public String getUnitLabel() {
        return unitLabel == null ? "" : unitLabel;
    }

    public String getFormat() {
        return format;
    }

    public int getDisplayNameRes() {
        return displayNameRes;
    }

    /**
     * Called from enum constant initialisers, so it reloads the stored biometrics first. With no
     * biometrics, or any height flag other than 1, the label is centimetres.
     */
    private static int getHeightLabelRes() {
        StateManager.restoreBiometrics();
        return Biometrics.getInstance().get() == null || Biometrics.getInstance().get().getHeightFlag() != 1 ? R.string.cm : R.string.inches_short;
    }

    /**
     * Follows the same rule as height: weight flag 1 selects pounds, and anything else, including
     * missing biometrics, selects kilograms.
     */
    private static int getWeightLabelRes() {
        StateManager.restoreBiometrics();
        return Biometrics.getInstance().get() == null || Biometrics.getInstance().get().getWeightFlag() != 1 ? R.string.kilograms_short : R.string.pounds_short;
    }

    public TargetCategory getTargetCategory() {
        return targetCategory;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    /**
     * True for metrics where a falling value is an improvement, such as WEIGHT and BODY_FAT; false
     * for MUSCLE_MASS.
     */
    public boolean isDecresingGood() {
        return isDecreasingGood;
    }

    /**
     * Re-reads the unit flags and updates unitLabelRes on every HEIGHT or WEIGHT category
     * constant; for example, BODY_FAT_WEIGHT switches to pounds once the weight flag becomes 1.
     * PERCENTAGE and DEFAULT constants have no case and keep their labels.
     */
    public static void refreshUnitLabels() {
        for (BiometricUnitTypes unitType : values()) {
            switch (unitType.targetCategory){
                case HEIGHT: unitType.unitLabelRes = getHeightLabelRes(); break;
                case WEIGHT: unitType.unitLabelRes = getWeightLabelRes(); break;
            }
        }
    }

    /**
     * Groups metrics by the kind of unit they are measured in; HEIGHT and WEIGHT decide which
     * labels refreshUnitLabels updates.
     */
    public enum TargetCategory {
        WEIGHT,
        HEIGHT,
        PERCENTAGE,
        DEFAULT
    }
}
