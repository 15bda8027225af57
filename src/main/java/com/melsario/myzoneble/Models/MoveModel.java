/*
 * Builds one workout feed entry from a server JSON object, storing each known key as a String
 * field. It also formats the timestamp into a display date and unpacks the nested food list and
 * the two per-zone arrays into ArrayLists. All parsing happens once in the constructor, after the
 * BaseModel constructor has received the same object. After that, the getters and setters only
 * read or replace fields and never re-parse anything. Two fields, the BarData and the
 * upload-spinner flag, never come from JSON and are left for callers to fill through their
 * setters.
 */
package com.melsario.myzoneble.Models;

import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.features.main_feed.repository.DateTimeUtilKt;

import java.util.ArrayList;

import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONObject;

public class MoveModel extends BaseModel {
    /**
     * Initialised to "0", and the constructor reassigns it from the "rating" key with "0" as the
     * third argument to extractFromJson. It is the only field in this class read with a non-empty
     * third argument.
     */
    private String moveRating = "0";

    private String image;
    /**
     * The null and empty initialisers on these fields are all overwritten by the constructor.
     * Every one except date is read straight from a key of the same name. date is derived from
     * timestamp instead.
     */
    private String date = null;
    private String uGUID = "";
    private String uName = null;
    private String feedType = null;
    private String timestamp = null;
    private String day = null;


    /**
     * Holds Food objects built from the "food" JSON array. The constructor replaces this list and,
     * if parsing fails, leaves it empty rather than null.
     */
    private ArrayList<Food> food = new ArrayList<>();

    private String start = null;
    private String end = null;
    private String activity = null;
    private String belt = null;
    private String meps = null;
    private String duration = null;
    private String timeInZone = null;
    private String avgEffort = null;
    private String avgHR = null;
    private String calories = null;
    private String peakHR = null;
    private String GUID = null;
    private String rank = null;
    private String rankText = null;
    private String isoDate = null;
    private String sStart = null;
    private String sEnd = null;
    private String avgEffortValue = null;
    private String range = null;
    private String isClass = null;

    private String facebook = null;
    private String twitter = null;
    private String twitterApp = null;
    private String googleplus = null;
    private String url = null;
    private String classname = null;

    /**
     * Per-zone values copied as Strings from the "zoneMins" and "zoneMEPs" arrays, in array order.
     * Both lists stay empty when their key is absent.
     */
    private ArrayList<String> zoneMins = new ArrayList<>();
    private ArrayList<String> zoneMEPs = new ArrayList<>();
    /**
     * Like image, these three have no initialiser and are assigned only by the constructor or
     * their setters.
     */
    private String commentsCount;
    private String likesCount;
    private String youLike;
    /**
     * UI state rather than server data. It stays false until a caller sets it through
     * setShowUploadSpinner.
     */
    private boolean showUploadSpinner = false;
    /**
     * The constructor never touches this, so it stays null until setBarData is called.
     */
    private BarData barData;

    public String getMoveRating() {
        return moveRating;
    }

    public void setMoveRating(String moveRating) {
        this.moveRating = moveRating;
    }

    public boolean isShowUploadSpinner() {
        return showUploadSpinner;
    }

    public void setShowUploadSpinner(boolean showUploadSpinner) {
        this.showUploadSpinner = showUploadSpinner;
    }

    /**
     * Can throw whatever the BaseModel constructor, the timestamp parse or a malformed zone array
     * throws. A broken food array cannot, because that step has its own try block. Field
     * assignments run in source order, and the food step relies on GUID already being read.
     */
    public MoveModel(JSONObject object) throws Exception {
        super(object);

        moveRating = extractFromJson(object, "rating", "0");
        image = extractFromJson(object, "image", "");
        uGUID = extractFromJson(object, "uGUID", "");
        uName = extractFromJson(object, "uName", "");
        feedType = extractFromJson(object, "feedType", "");

        // A non-empty timestamp must be a whole number. Long.valueOf throws NumberFormatException
        // for text such as "12.5" or "abc", and that exception leaves the constructor. The number
        // is formatted with the pattern "EEE dd MMM yyyy" (short weekday, two-digit day, short
        // month name, four-digit year), and DateTimeZone.UTC is passed as the zone.
        timestamp = extractFromJson(object, "timestamp", "");
        if (!timestamp.isEmpty()) {
            date = DateTimeUtilKt.getDateTimeDisplay(Long.valueOf(timestamp), "EEE dd MMM yyyy", DateTimeZone.UTC);
        } else {
            date = "";
        }
        day = extractFromJson(object, "day", "");


        start = extractFromJson(object, "start", "");
        end = extractFromJson(object, "end", "");
        activity = extractFromJson(object, "activity", "");
        belt = extractFromJson(object, "belt", "");
        meps = extractFromJson(object, "meps", "");
        duration = extractFromJson(object, "duration", "");

        timeInZone = extractFromJson(object, "timeInZone", "");
        avgEffort = extractFromJson(object, "avgEffort", "");
        avgHR = extractFromJson(object, "avgHR", "");
        calories = extractFromJson(object, "calories", "");
        peakHR = extractFromJson(object, "peakHR", "");

        // GUID has to be read before the food loop below, because each Food is stamped with
        // getGUID(). If this line ran after the loop, every Food would get the field's initial
        // null.
        GUID = extractFromJson(object, "GUID", "");
        rank = extractFromJson(object, "rank", "");
        rankText = extractFromJson(object, "rankText", "");
        isoDate = extractFromJson(object, "isoDate", "");
        sStart = extractFromJson(object, "sStart", "");
        sEnd = extractFromJson(object, "sEnd", "");
        avgEffortValue = extractFromJson(object, "avgEffortValue", "");
        range = extractFromJson(object, "range", "");
        isClass = extractFromJson(object, "isClass", "");


        facebook = extractFromJson(object, "facebook", "");
        twitter = extractFromJson(object, "twitter", "");
        twitterApp = extractFromJson(object, "twitterApp", "");
        googleplus = extractFromJson(object, "googleplus", "");
        url = extractFromJson(object, "url", "");
        classname = extractFromJson(object, "classname", "");

        commentsCount = extractFromJson(object, "commentsCount", "");
        likesCount = extractFromJson(object, "likesCount", "");
        youLike = extractFromJson(object, "youLike", "");


        // The list is recreated first so the loop always appends to a fresh list. A missing or
        // non-array "food" key makes getJSONArray throw, which is caught below.
        try {
            food = new ArrayList<>();
            JSONArray arr = object.getJSONArray("food");
            for (int i = 0; i < arr.length(); i++) {
                FoodModel foodModel = new FoodModel(arr.getJSONObject(i));
                Food food = new Food(foodModel);
                // Links each food item back to this move through the GUID read earlier.
                food.setMoveGuid(getGUID());
                this.food.add(food);
            }
        } catch (Exception ignored) {
            // Any failure inside the block resets the list, so a partly parsed list is discarded.
            // For example, if the third of five entries throws, the two already added are dropped
            // as well.
            this.food = new ArrayList<>();
        }
        zoneMEPs = new ArrayList<>();
        zoneMins = new ArrayList<>();

        JSONArray zoneMEPsArray = null;
        // These zone reads sit outside any try block. has() only guards against a missing key, so
        // a key that is present with a non-array value makes getJSONArray throw out of the
        // constructor.
        if (object.has("zoneMEPs")) {
            zoneMEPsArray = object.getJSONArray("zoneMEPs");
        }
        JSONArray zoneMinsArray = null;
        if (object.has("zoneMins")) {
            zoneMinsArray = object.getJSONArray("zoneMins");
        }

        // The two arrays are copied independently and their lengths are never compared. A response
        // with five zoneMins values and four zoneMEPs values keeps five and four entries.
        if (zoneMEPsArray != null) {
            for (int i = 0; i < zoneMEPsArray.length(); i++) {
                zoneMEPs.add(zoneMEPsArray.getString(i));
            }
        }

        if (zoneMinsArray != null) {
            for (int i = 0; i < zoneMinsArray.length(); i++) {
                zoneMins.add(zoneMinsArray.getString(i));
            }
        }


    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getuGUID() {
        return uGUID;
    }

    public void setuGUID(String uGUID) {
        this.uGUID = uGUID;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Only stores the raw value and does not recompute date. A caller that changes the timestamp
     * must also call setDate to keep the two in step.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns the model's own list, not a copy, so adding or removing items through it changes
     * this move's food list.
     */
    public ArrayList<Food> getFood() {
        return food;
    }

    /**
     * Replaces the list as given. The Food items inside are not re-stamped with this move's GUID.
     */
    public void setFood(ArrayList<Food> food) {
        this.food = food;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getBelt() {
        return belt;
    }

    public void setBelt(String belt) {
        this.belt = belt;
    }

    public String getMeps() {
        return meps;
    }

    public void setMeps(String meps) {
        this.meps = meps;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimeInZone() {
        return timeInZone;
    }

    public void setTimeInZone(String timeInZone) {
        this.timeInZone = timeInZone;
    }

    public String getAvgEffort() {
        return avgEffort;
    }

    public void setAvgEffort(String avgEffort) {
        this.avgEffort = avgEffort;
    }

    public String getAvgHR() {
        return avgHR;
    }

    public void setAvgHR(String avgHR) {
        this.avgHR = avgHR;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getPeakHR() {
        return peakHR;
    }

    public void setPeakHR(String peakHR) {
        this.peakHR = peakHR;
    }

    public String getGUID() {
        return GUID;
    }

    /**
     * Changing the GUID here does not update the move GUID already set on the Food items built in
     * the constructor.
     */
    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRankText() {
        return rankText;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public String getIsoDate() {
        return isoDate;
    }

    public void setIsoDate(String isoDate) {
        this.isoDate = isoDate;
    }

    public String getsStart() {
        return sStart;
    }

    public void setsStart(String sStart) {
        this.sStart = sStart;
    }

    public String getsEnd() {
        return sEnd;
    }

    public void setsEnd(String sEnd) {
        this.sEnd = sEnd;
    }

    public String getAvgEffortValue() {
        return avgEffortValue;
    }

    public void setAvgEffortValue(String avgEffortValue) {
        this.avgEffortValue = avgEffortValue;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getIsClass() {
        return isClass;
    }

    public void setIsClass(String isClass) {
        this.isClass = isClass;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getTwitterApp() {
        return twitterApp;
    }

    public void setTwitterApp(String twitterApp) {
        this.twitterApp = twitterApp;
    }

    public String getGoogleplus() {
        return googleplus;
    }

    public void setGoogleplus(String googleplus) {
        this.googleplus = googleplus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    /**
     * Returns the live list, as getZoneMEPs does; changes made through the returned list are seen
     * by every other holder of this model.
     */
    public ArrayList<String> getZoneMins() {
        return zoneMins;
    }

    public void setZoneMins(ArrayList<String> zoneMins) {
        this.zoneMins = zoneMins;
    }

    public ArrayList<String> getZoneMEPs() {
        return zoneMEPs;
    }

    public void setZoneMEPs(ArrayList<String> zoneMEPs) {
        this.zoneMEPs = zoneMEPs;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getYouLike() {
        return youLike;
    }

    public void setYouLike(String youLike) {
        this.youLike = youLike;
    }

    public BarData getBarData() {
        return barData;
    }

    public void setBarData(BarData barData) {
        this.barData = barData;
    }
}
