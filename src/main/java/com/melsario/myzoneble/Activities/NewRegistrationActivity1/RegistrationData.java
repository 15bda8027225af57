/*
 * Holds the values a user enters while signing up and moves them between screens as a Parcelable.
 * Every field is written in a fixed order and read back in the same order by the Parcel
 * constructor, and the getters and setters give plain access to each field.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-up values collected over the three registration screens and passed between them as the
 * "REGISTRATION_DATA" extra. gender: 0 male, 1 female; metric: 0 metric, 1 imperial.
 */
public class RegistrationData implements Parcelable {

    /**
     * Any String may be null; Parcel's writeString and readString carry null through unchanged.
     */
    private String fName;
    private String lName;
    private String nName;
    private String dob;
    private int gender;
    private String belt;
    private String facility;
    /**
     * Weight and height are Strings, so any parsing or unit conversion is left to whoever reads
     * them.
     */
    private String weightMetric;
    private String heightMetric;
    private String email;
    private String password;
    private int metric;

    /**
     * A fresh instance has null Strings and zero ints, so gender and metric default to the first
     * code of each: male and metric.
     */
    public RegistrationData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: ten Strings and two ints, with gender fifth
     * and metric last. Adding or moving a field means changing both places the same way.
     */
    protected RegistrationData(Parcel in) {
        fName = in.readString();
        lName = in.readString();
        nName = in.readString();
        dob = in.readString();
        gender = in.readInt();
        belt = in.readString();
        facility = in.readString();
        weightMetric = in.readString();
        heightMetric = in.readString();
        email = in.readString();
        password = in.readString();
        metric = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fName);
        dest.writeString(lName);
        dest.writeString(nName);
        dest.writeString(dob);
        dest.writeInt(gender);
        dest.writeString(belt);
        dest.writeString(facility);
        dest.writeString(weightMetric);
        dest.writeString(heightMetric);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeInt(metric);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds an instance through the Parcel
     * constructor when the extra is read back.
     */
    public static final Creator<RegistrationData> CREATOR = new Creator<RegistrationData>() {
        @Override
        public RegistrationData createFromParcel(Parcel in) {
            return new RegistrationData(in);
        }

        @Override
        public RegistrationData[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new RegistrationData[size];
        }
    };

    public String getfName() { return fName; }

    public void setfName(String fName) { this.fName = fName; }

    public String getlName() { return lName; }

    public void setlName(String lName) { this.lName = lName; }

    public String getnName() { return nName; }

    public void setnName(String nName) { this.nName = nName; }

    public String getDob() { return dob; }

    public void setDob(String dob) { this.dob = dob; }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public String getBelt() { return belt; }

    public void setBelt(String belt) { this.belt = belt; }

    public String getFacility() { return facility; }

    public void setFacility(String facility) { this.facility = facility; }

    public String getWeightMetric() { return weightMetric; }

    public void setWeightMetric(String weightMetric) { this.weightMetric = weightMetric; }

    public String getHeightMetric() { return heightMetric; }

    public void setHeightMetric(String heightMetric) { this.heightMetric = heightMetric; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public int getMetric() { return metric; }

    public void setMetric(int metric) { this.metric = metric; }
}
