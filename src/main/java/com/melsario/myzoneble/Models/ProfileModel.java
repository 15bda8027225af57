/*
 * Holds a member profile read from a server JSON object and carries it between Android components
 * as a Parcelable. The JSON constructor fills each field by key through the inherited
 * extractFromJson, with explicit defaults for the boolean agreement flag and the integer
 * ethnicity, then applies a test-mode override to memberID. writeToParcel and the Parcel
 * constructor must keep the same field order and types, and CREATOR ties them together for the
 * platform. The cursor constructor hands off to BaseModel alone, which leaves this class's fields
 * at their initial values.
 */
package com.melsario.myzoneble.Models;

import android.database.sqlite.SQLiteCursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.melsario.myzoneble.Staticts.TestSettings;

import org.json.JSONObject;

public class ProfileModel extends BaseModel implements Parcelable {


    private String memberID;
    private String belt;
    private String email;
    private String nickname;
    private String firstname;
    private String surname;
    private String mobile;
    private String gUnique;
    private String moveEmail;
    private String chalCommentsEmail;
    private String congratsEmail;
    private String maxHREmail;
    private String moveCommentsEmail;
    private String dob;
    private String gender;
    private String age;
    private String rhr;
    private String maxHR;
    private String additionalEmail;
    private String refId;
    private String targetZoneMin;
    private String targetZoneMax;
    private String targetMonthly;
    private String countryIndex;
    /**
     * Starts as an empty string rather than null, but only the cursor path keeps that value; the
     * JSON and parcel constructors overwrite it.
     */
    private String lIndex = "";

    private String biometricShare;
    private String swimtag;
    private String weightImperial;
    private String heightImperial;

    private String isPrivate;
    private String MEPs;
    /**
     * Zero is both the initial value and the value taken when the JSON has no "ethnicity" key.
     */
    private int ethnicity = 0;
    /**
     * Set only from JSON or parcel input and cleared by agreementAccepted; no method here sets it
     * back to true.
     */
    private boolean agreementRequired;


    public boolean isAgreementRequired() {
        return agreementRequired;
    }

    /**
     * Marks the agreement as handled locally without touching any other field; nothing in this
     * class sends the change anywhere.
     */
    public void agreementAccepted() {
        agreementRequired = false;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setTargetMonthly(String targetMonthly) {
        this.targetMonthly = targetMonthly;
    }

    public void setSwimtag(String swimtag) {
        this.swimtag = swimtag;
    }

    public void setBiometricShare(String biometricShare) {
        this.biometricShare = biometricShare;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public String getBelt() {
        return belt;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSurname() {
        return surname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getgUnique() {
        return gUnique;
    }

    public String getMoveEmail() {
        return moveEmail;
    }

    public String getCongratsEmail() {
        return congratsEmail;
    }

    public String getMaxHREmail() {
        return maxHREmail;
    }

    public String getMoveCommentsEmail() {
        return moveCommentsEmail;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getRhr() {
        return rhr;
    }

    public String getMaxHR() {
        return maxHR;
    }

    public String getAdditionalEmail() {
        return additionalEmail;
    }

    public String getRefId() {
        return refId;
    }

    public String getTargetZoneMin() {
        return targetZoneMin;
    }

    public String getTargetZoneMax() {
        return targetZoneMax;
    }

    public String getTargetMonthly() {
        return targetMonthly;
    }

    public String getCountryIndex() {
        return countryIndex;
    }

    public String getlIndex() {
        return lIndex;
    }

    public void setlIndex(String lIndex) {
        this.lIndex = lIndex;
    }

    public void setRhr(String rhr) {
        this.rhr = rhr;
    }

    public String getBiometricShare() {
        return biometricShare;
    }

    public String getSwimtag() {
        return swimtag;
    }

    public String getWeightImperial() {
        return weightImperial;
    }

    public String getHeightImperial() {
        return heightImperial;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getMEPs() {
        return MEPs;
    }

    /**
     * Like lIndex, starts as an empty string that only the cursor path keeps.
     */
    private String guid = "";

    public String getGuid() {
        return guid;
    }

    public void setBelt(String belt) {
        this.belt = belt;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getChalCommentsEmail() {
        return chalCommentsEmail;
    }

    public void setChalCommentsEmail(String chalCommentsEmail) {
        this.chalCommentsEmail = chalCommentsEmail;
    }

    public void setMoveEmail(String moveEmail) {
        this.moveEmail = moveEmail;
    }

    public void setCongratsEmail(String congratsEmail) {
        this.congratsEmail = congratsEmail;
    }

    public void setMaxHREmail(String maxHREmail) {
        this.maxHREmail = maxHREmail;
    }

    public void setMoveCommentsEmail(String moveCommentsEmail) {
        this.moveCommentsEmail = moveCommentsEmail;
    }

    public int getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(int ethnicity) {
        this.ethnicity = ethnicity;
    }

    /**
     * Passes the cursor to BaseModel and reads nothing itself, so every profile string stays null
     * except guid and lIndex, which stay empty, while ethnicity stays 0 and agreementRequired
     * stays false.
     */
    public ProfileModel(SQLiteCursor cursor) throws Exception {
        super(cursor);
    }

    public ProfileModel(JSONObject json) throws Exception {
        super(json);
        memberID = extractFromJson(json, "memberID");
        guid = extractFromJson(json, "guid");
        belt = extractFromJson(json, "belt");
        email = extractFromJson(json, "email");
        nickname = extractFromJson(json, "nickname");
        firstname = extractFromJson(json, "firstname");
        surname = extractFromJson(json, "surname");
        mobile = extractFromJson(json, "mobile");
        gUnique = extractFromJson(json, "gUnique");
        moveEmail = extractFromJson(json, "moveEmail");
        chalCommentsEmail = extractFromJson(json, "chalCommentsEmail");
        congratsEmail = extractFromJson(json, "congratsEmail");
        maxHREmail = extractFromJson(json, "maxHREmail");
        moveCommentsEmail = extractFromJson(json, "moveCommentsEmail");
        dob = extractFromJson(json, "dob");
        gender = extractFromJson(json, "gender");
        age = extractFromJson(json, "age");
        rhr = extractFromJson(json, "rhr");
        maxHR = extractFromJson(json, "maxHR");
        additionalEmail = extractFromJson(json, "additionalEmail");
        refId = extractFromJson(json, "refId");
        targetZoneMin = extractFromJson(json, "targetZoneMin");
        targetZoneMax = extractFromJson(json, "targetZoneMax");
        targetMonthly = extractFromJson(json, "targetMonthly");
        countryIndex = extractFromJson(json, "countryIndex");
        lIndex = extractFromJson(json, "lIndex");
        biometricShare = extractFromJson(json, "biometricShare");
        swimtag = extractFromJson(json, "swimtag");
        weightImperial = extractFromJson(json, "weightImperial");
        heightImperial = extractFromJson(json, "heightImperial");
        // The JSON key is "private" while the field and getter use isPrivate, so renaming either
        // side must keep this key.
        isPrivate = extractFromJson(json, "private");
        MEPs = extractFromJson(json, "MEPs");
        // org.json getBoolean accepts a JSON boolean or the strings "true" and "false" in any
        // case, and throws JSONException for anything else, which propagates out of the
        // constructor.
        agreementRequired = json.has("agreementRequired") ? json.getBoolean("agreementRequired") : false;
        // An absent key gives 0; a present one goes through extractIntFromJson.
        ethnicity = json.has("ethnicity") ? extractIntFromJson(json, "ethnicity") : 0;

        // Runs after all parsing, so in test mode it replaces whatever memberID the server sent:
        // the fixed "12345" when the barcode button setting is on, otherwise an empty string.
        // Outside test mode the parsed value is kept.
        if (TestSettings.getInstance().isTest()) {
            if (TestSettings.getInstance().isShowBarcodeButton()) {
                memberID = "12345";
            } else {
                memberID = "";
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side alone shifts every later value into the wrong field. The
     * order differs from the JSON constructor, with memberID, guid and chalCommentsEmail near the
     * end. Only this class's fields are restored; BaseModel's no-argument constructor runs
     * implicitly.
     */
    protected ProfileModel(Parcel in) {
        belt = in.readString();
        email = in.readString();
        nickname = in.readString();
        firstname = in.readString();
        surname = in.readString();
        mobile = in.readString();
        gUnique = in.readString();
        moveEmail = in.readString();
        congratsEmail = in.readString();
        maxHREmail = in.readString();
        moveCommentsEmail = in.readString();
        dob = in.readString();
        gender = in.readString();
        age = in.readString();
        rhr = in.readString();
        maxHR = in.readString();
        additionalEmail = in.readString();
        refId = in.readString();
        targetZoneMin = in.readString();
        targetZoneMax = in.readString();
        targetMonthly = in.readString();
        countryIndex = in.readString();
        lIndex = in.readString();

        biometricShare = in.readString();
        swimtag = in.readString();
        weightImperial = in.readString();
        heightImperial = in.readString();

        isPrivate = in.readString();
        MEPs = in.readString();
        guid = in.readString();
        memberID = in.readString();
        chalCommentsEmail = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        agreementRequired = in.readByte() != 0;
        // The int is last on both sides; a field appended after it on both sides leaves every
        // earlier position unchanged.
        ethnicity = in.readInt();
    }

    /**
     * Writes the same sequence the Parcel constructor reads, with flags ignored. Null strings are
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(belt);
        dest.writeString(email);
        dest.writeString(nickname);
        dest.writeString(firstname);
        dest.writeString(surname);
        dest.writeString(mobile);
        dest.writeString(gUnique);
        dest.writeString(moveEmail);
        dest.writeString(congratsEmail);
        dest.writeString(maxHREmail);
        dest.writeString(moveCommentsEmail);
        dest.writeString(dob);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(rhr);
        dest.writeString(maxHR);
        dest.writeString(additionalEmail);
        dest.writeString(refId);
        dest.writeString(targetZoneMin);
        dest.writeString(targetZoneMax);
        dest.writeString(targetMonthly);
        dest.writeString(countryIndex);
        dest.writeString(lIndex);

        dest.writeString(biometricShare);
        dest.writeString(swimtag);
        dest.writeString(weightImperial);
        dest.writeString(heightImperial);

        dest.writeString(isPrivate);
        dest.writeString(MEPs);
        dest.writeString(guid);
        dest.writeString(memberID);
        dest.writeString(chalCommentsEmail);
        // Encodes true as 1 and false as 0, matching the byte check in the Parcel constructor.
        dest.writeByte((byte) (agreementRequired ? 1 : 0));
        dest.writeInt(ethnicity);
    }

    /**
     * Returns 0 because the parcel holds only strings, a byte and an int, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field named CREATOR. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel in) {
            return new ProfileModel(in);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

}
