/*
 * Keeps a single process-wide wearable user profile in a static field and saves it to private
 * SharedPreferences. initializeCurrentUserViaMessage builds the profile from a received profile
 * message, caches it, and writes every field plus a sync flag. reloadCurrentUser later rebuilds
 * the cache from those stored values. getCurrentUser reads the cache and throws until one of the
 * other two has set it, so a caller must load or initialize first. The USER_KEY constants are the
 * preference keys used by both the write and read paths.
 */
package com.melsario.myzoneble;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsario.myzoneble.Enums.Enums;
import com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort.ProfileMessagePort;

public class MZWearableUser {

    public static final String USER_KEY_AUTH_TOKEN = "auth_token";
    public static final String USER_KEY_NICKNAME = "nickname";
    public static final String USER_KEY_BELT_ID = "belt_id";
    public static final String USER_KEY_MAX_HEART_RATE = "max_hr";
    public static final String USER_KEY_AGE = "age";
    public static final String USER_KEY_GENDER = "gender";
    public static final String USER_KEY_WEIGHT = "weight";
    public static final String USER_KEY_SYNC_COMPLETE = "sync_complete";
    /**
     * Name of the preferences file; both the save and reload paths open it with MODE_PRIVATE.
     */
    public static final String USER_SETTINGS = "myzone_wear_user";

    /**
     * Shared cache set by reloadCurrentUser or initializeCurrentUserViaMessage; null means no user
     * has been loaded yet.
     */
    private static MZWearableUser currentUser;

    // fields
    private String authToken;
    private String nickname;
    private String beltId;
    private int maxHeartRate;
    private int age;
    private Enums.GENDER gender;
    private float weight;

    private MZWearableUser(String authToken, String nickname, String beltId,
                           int maxHeartRate, int age, String gender, float weight){
        this.authToken = authToken;
        this.nickname = nickname;
        this.beltId = beltId;
        this.maxHeartRate = maxHeartRate;
        this.age = age;
        // Enum.valueOf accepts only the exact names MALE or FEMALE. It throws
        // IllegalArgumentException for any other string and NullPointerException for null.
        this.gender = Enums.GENDER.valueOf(gender);
        this.weight = weight;
    }

    public static MZWearableUser getCurrentUser() throws Exception {
        if(currentUser == null) throw new Exception("No active user");
        return currentUser;
    }

    /**
     * Returns true only when it loads a user during this call; it returns false both when a user
     * is already cached and when stored data is absent or incomplete.
     */
    public static boolean reloadCurrentUser(Context context) {
        if(currentUser == null) {

            SharedPreferences sp = context.getSharedPreferences(USER_SETTINGS, Context.MODE_PRIVATE);

            // Only initializeCurrentUserViaMessage writes this flag key, so its presence marks
            // preferences that came from a completed sync.
            if(sp.contains(USER_KEY_SYNC_COMPLETE)) { //Synced user
                String authToken = sp.getString(USER_KEY_AUTH_TOKEN, null);
                String nickname = sp.getString(USER_KEY_NICKNAME, null);
                String beltId = sp.getString(USER_KEY_BELT_ID, null);
                String gender = sp.getString(USER_KEY_GENDER, null);
                // The defaults of null, 0 and 0f make a missing key fail the completeness check
                // below instead of producing a partial user.
                int maxHeartRate = sp.getInt(USER_KEY_MAX_HEART_RATE, 0);
                int age = sp.getInt(USER_KEY_AGE, 0);
                float weight = sp.getFloat(USER_KEY_WEIGHT, 0f);

                if(authToken != null && nickname != null && beltId != null && maxHeartRate > 0 && age > 0 && gender != null && weight > 0f) {
                    currentUser = new MZWearableUser(authToken, nickname, beltId, maxHeartRate, age, gender, weight);
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean initializeCurrentUserViaMessage(Context context, ProfileMessagePort.ProfileMessage pm) {
        //Get the params out of the pm and into the user object, persist it done

        String genderStr = pm.getGender();
        // The message carries gender as a code: "0" maps to MALE, "1" to FEMALE, and any other
        // value maps to a name that is not a GENDER constant, which the constructor's valueOf
        // rejects with an exception.
        String gender = "0".equals(genderStr) ? Enums.GENDER.MALE.name() : "1".equals(genderStr) ? Enums.GENDER.FEMALE.name() : "";

        // The arguments are parsed before the constructor runs, so a NumberFormatException from a
        // null or non-numeric field leaves the cached user and the stored preferences unchanged.
        currentUser = new MZWearableUser(pm.getToken(), pm.getNickname(), pm.getBeltid(),
                Integer.parseInt(pm.getMaxHr()), Integer.parseInt(pm.getAge()), gender, Float.parseFloat(pm.getWeight()));

        // Save the data.
        SharedPreferences sp = context.getSharedPreferences(USER_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Writes the flag that reloadCurrentUser checks first; the values below are read back from
        // the new user, so the stored data matches the cache.
        editor.putBoolean(USER_KEY_SYNC_COMPLETE, true);
        editor.putString(USER_KEY_AUTH_TOKEN, currentUser.getAuthToken());
        editor.putString(USER_KEY_NICKNAME, currentUser.getNickname());
        editor.putString(USER_KEY_BELT_ID, currentUser.getBeltId());
        editor.putInt(USER_KEY_MAX_HEART_RATE, currentUser.getMaxHeartRate());
        editor.putInt(USER_KEY_AGE, currentUser.getAge());
        // Gender is stored by its constant name, the form the constructor's valueOf expects on
        // reload.
        editor.putString(USER_KEY_GENDER, currentUser.getGenderString());
        editor.putFloat(USER_KEY_WEIGHT, currentUser.getWeight());
        // commit writes synchronously before returning, so a reload immediately afterwards sees
        // the saved profile.
        editor.commit();
        return true;
    }

    //region Getters & Setters
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBeltId() {
        return beltId;
    }

    public void setBeltId(String beltId) {
        this.beltId = beltId;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Enums.GENDER getGender() {
        return this.gender;
    }

    /**
     * Throws NullPointerException if gender has been set to null through setGender.
     */
    public String getGenderString() {
        return this.gender.name();
    }

    public void setGender(Enums.GENDER gender) {
        this.gender = gender;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    //endregion
}
