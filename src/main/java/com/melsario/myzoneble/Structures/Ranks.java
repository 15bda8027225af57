/*
 * Defines the rank ladder from NONE to HOF_LEGEND. Each constant holds a label, name and next-name
 * string resources, colour and icon resources, and the months needed to reach it. A rank can be
 * looked up by ordinal, by an exact month threshold or by any month count, and getNextRank steps
 * one rank up. Colours are resolved once, when the enum loads: init picks the status text colour
 * from the default night mode at that moment, so a later mode change does not update it. The
 * eight-argument constructor adds a short display name, and only the two Hall of Fame ranks use
 * it.
 */
package com.melsario.myzoneble.Structures;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.melsario.myzoneble.R;

/**
 * Declaration order matters because getRankByOrdinal indexes values(). The ordinal is the rank
 * level, from NONE at 0 to HOF_LEGEND at 8.
 */
public enum Ranks {
    NONE("None", R.string.not_ranked, R.color.black, R.color.white, 0, R.string.iron, R.drawable.no_status),
    IRON("Iron", R.string.iron, R.color.rankIron, R.color.black, 1, R.string.bronze, R.drawable.iron_status),
    /**
     * The 0 passed as status text colour means none is given, so init keeps white for
     * textColorOnBackground and uses rankBronze as the status text colour.
     */
    BRONZE("Bronze", R.string.bronze, R.color.rankBronze, 0, 3, R.string.silver, R.drawable.bronze_status),
    SILVER("Silver", R.string.silver, R.color.rankSilver, R.color.black, 6, R.string.gold, R.drawable.silver_status),
    GOLD("Gold", R.string.gold, R.color.rankGold, 0, 12, R.string.platinum, R.drawable.gold_status),
    PLATINUM("Platinum", R.string.platinum, R.color.rankPlatinum, 0, 24, R.string.diamond, R.drawable.platinum_status),
    DIAMOND("Diamond", R.string.diamond, R.color.rankDiamond, 0, 36, R.string.hall_of_fame, R.drawable.diamond_status),
    /**
     * Uses the eight-argument constructor: the sixth argument is the short display name, so
     * nextRankName here is hof_legend.
     */
    HALL_OF_FAME("Hall Of Fame", R.string.hall_of_fame, R.color.rankHallOfFame, 0, 48, R.string.hall_of_fame_short, R.string.hof_legend, R.drawable.hof_status),
    /**
     * Hall of Fame for 168 months (14 years); the top rank.
     */
    HOF_LEGEND("HOF Legend", R.string.hof_legend, R.color.rankHallOfFame, 0, 168, R.string.hall_of_fame_short, R.string.hof_legend, R.drawable.hof_status);

    private String label;
    /**
     * A shortDisplayName of 0 means none was given.
     */
    private int stringResource, mainColorResource, shortDisplayName = 0, statusTextColorResource = 0;
    /**
     * mothsToStatus is the month count at which this rank starts; the values must rise in
     * declaration order for getRankForNumberOfMonths to pick the right band.
     */
    private int mothsToStatus = 0, nextRankName, iconResource = 0;
    // Text on the rank's own colour: the given status text colour, else white.
    private int textColorOnBackground = R.color.white;

    Ranks(String label, @StringRes int stringResource, @ColorRes int mainColorResource, @ColorRes int statusTextColorResource, int mothsToStatus, int nextRankName, @DrawableRes int iconResource){
        init(label, stringResource, mainColorResource, statusTextColorResource, mothsToStatus, nextRankName, iconResource);
    }

    Ranks(String label, @StringRes int stringResource, @ColorRes int mainColorResource, @ColorRes int statusTextColorResource, int mothsToStatus, @StringRes int shortDisplayName, int nextRankName, @DrawableRes int iconResource){
        init(label, stringResource, mainColorResource, statusTextColorResource, mothsToStatus, nextRankName, iconResource);
        this.shortDisplayName = shortDisplayName;
    }

    /**
     * Setup shared by both constructors; the eight-argument one sets shortDisplayName after this
     * returns.
     */
    private void init(String label, @StringRes int stringResource, @ColorRes int mainColorResource, @ColorRes int statusTextColorResource, int mothsToStatus, int nextRankName, @DrawableRes int iconResource){
        this.label = label;
        this.nextRankName = nextRankName;
        this.stringResource = stringResource;
        this.mothsToStatus = mothsToStatus;
        this.mainColorResource = mainColorResource;
        this.iconResource = iconResource;
        if (statusTextColorResource != 0) this.textColorOnBackground = statusTextColorResource;

        // a dedicated status text color is used only in day mode; otherwise the main color is used
        if(statusTextColorResource != 0 && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO){
            // Only an explicit MODE_NIGHT_NO counts as day mode, so in day mode SILVER keeps
            // black. Under any other default mode, including follow-system, SILVER gets
            // rankSilver, and so does BRONZE in every mode because it passes 0.
            this.statusTextColorResource = statusTextColorResource;
        }else{
            this.statusTextColorResource = mainColorResource;
        }
    }

    /**
     * Any input that is negative or 9 and above returns NONE instead of throwing; values() builds
     * a new array on each call.
     */
    public static Ranks getRankByOrdinal(int i){
        if(0 <= i && i < Ranks.values().length){
            return Ranks.values()[i];

        }else{
            return NONE;
        }
    }

    /**
     * Matches only the exact thresholds. Any count between them, such as 2 or 30, returns NONE, so
     * use getRankForNumberOfMonths for arbitrary counts.
     */
    public static Ranks getRankByMonth(int month){
        switch (month){
            case 1: return IRON;
            case 3: return BRONZE;
            case 6: return SILVER;
            case 12: return GOLD;
            case 24: return PLATINUM;
            case 36: return DIAMOND;
            case 48: return HALL_OF_FAME;
            case 168: return HOF_LEGEND;

            default: return NONE;
        }
    }

    /**
     * Returns the highest rank whose threshold is reached, so the checks must stay in ascending
     * order. For example, 0 or a negative gives NONE, 2 gives IRON, 5 gives BRONZE, 30 gives
     * PLATINUM, 48 gives HALL_OF_FAME and 168 or more gives HOF_LEGEND.
     */
    public static Ranks getRankForNumberOfMonths(int numberOfMonths) {
        if(numberOfMonths < IRON.getMonthsToStatus()){
            return NONE;

        }else if(numberOfMonths < BRONZE.getMonthsToStatus()){
            return IRON;

        }else if(numberOfMonths < SILVER.getMonthsToStatus()){
            return BRONZE;

        }else if(numberOfMonths < GOLD.getMonthsToStatus()){
            return SILVER;

        }else if(numberOfMonths < PLATINUM.getMonthsToStatus()){
            return GOLD;

        }else if(numberOfMonths < DIAMOND.getMonthsToStatus()){
            return PLATINUM;

        }else if(numberOfMonths < HALL_OF_FAME.getMonthsToStatus()){
            return DIAMOND;

        }else if(numberOfMonths < HOF_LEGEND.getMonthsToStatus()){
            return HALL_OF_FAME;

        }

        return HOF_LEGEND;
    }

    public @DrawableRes int getIconResource() {
        return iconResource;
    }

    /**
     * Returns a string resource id for the following rank's name; HALL_OF_FAME and HOF_LEGEND both
     * give hof_legend.
     */
    public int getNextRankName() {
        return nextRankName;
    }

    public @ColorRes
    int getMainColorResource() {
        return mainColorResource;
    }

    public @ColorRes
    int getRankTextColorOnBackground() {
        return textColorOnBackground;
    }

    public @ColorRes
    int getMainColorResourceForStatusView() {
        // IRON is drawn in mainGrey in the status view instead of rankIron; every other rank uses
        // its main colour.
        return this == IRON ? R.color.mainGrey : mainColorResource;
    }

    public @StringRes
    int getStringResource() {
        return stringResource;
    }

    public @StringRes
    int getShortDisplayName(){
        // HALL_OF_FAME and HOF_LEGEND return hall_of_fame_short; the other ranks hold 0 and fall
        // back to their full name resource.
        return shortDisplayName == 0 ? stringResource : shortDisplayName;
    }

    public @ColorRes
    int getStatsColor(){
        // NONE alone gets rankNotRankedInStats in place of its black main colour.
        if(this != NONE){
            return mainColorResource;
        }else{
            return R.color.rankNotRankedInStats;
        }
    }

    /**
     * HOF_LEGEND is the top rank and returns itself.
     */
    public Ranks getNextRank(){
        switch (this){
            case NONE: return IRON;
            case IRON: return BRONZE;
            case BRONZE: return SILVER;
            case SILVER: return GOLD;
            case GOLD: return PLATINUM;
            case PLATINUM: return DIAMOND;
            case DIAMOND: return HALL_OF_FAME;
            case HALL_OF_FAME: return HOF_LEGEND;
            case HOF_LEGEND: return HOF_LEGEND;

            // Reached only if a constant is added without a case above; such a constant maps to
            // NONE.
            default: return Ranks.NONE;
        }
    }

    public @ColorRes
    int getStatusTextColorResource() {
        // Fixed when the enum loads: init chooses it from the night mode and from whether a
        // nonzero status text colour was passed.
        return statusTextColorResource;
    }

    public int getMonthsToStatus() {
        return mothsToStatus;
    }

    public String getLabel() {
        return label;
    }
}
