/*
 * Holds what both ends of the profile link share: the port name, the request and reply path
 * extensions, and ProfileMessage, a set of seven string fields that it writes to and reads from an
 * Android Parcel. The master side writes a ProfileMessage and marshals it. The slave side
 * unmarshals the bytes and rebuilds the message through the Parcel constructor.
 */
package com.melsario.myzoneservicelayer.MessagePort.ProfileMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class ProfileMessagePort extends MessagePort {
    protected static final String TAG = "ProfileMessagePort";

    public static final MessagePort.PathExtension PROFILE_REQUEST_PATH = new PathExtension("/profile/request");
    public static final MessagePort.PathExtension PROFILE_MESSAGE_PATH = new PathExtension("/profile/request");

    public static class ProfileMessage {
        /**
         * Every value is held and sent as a string, including numeric ones such as maxHr, age and
         * weight.
         */
        String token;
        String nickname;
        String beltid;
        String maxHr;
        String age;
        String gender;
        String weight;

        public ProfileMessage(String token, String nickname, String beltid, String maxHr, String age, String gender, String weight) {
            this.token = token;
            this.nickname = nickname;
            this.beltid = beltid;
            this.maxHr = maxHr;
            this.age = age;
            this.gender = gender;
            this.weight = weight;
        }

        /**
         * Reads the seven strings in the same order writeToParcel writes them, token first and
         * weight last. Changing the order on only one side would shift every field into the wrong
         * member.
         */
        public ProfileMessage(Parcel in) {
            this.token = in.readString();
            this.nickname = in.readString();
            this.beltid = in.readString();
            this.maxHr = in.readString();
            this.age = in.readString();
            this.gender = in.readString();
            this.weight = in.readString();
        }

        public void writeToParcel(Parcel dest) {
            dest.writeString(this.token);
            dest.writeString(this.nickname);
            dest.writeString(this.beltid);
            dest.writeString(this.maxHr);
            dest.writeString(this.age);
            dest.writeString(this.gender);
            dest.writeString(this.weight);
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBeltid() {
            return beltid;
        }

        public String getMaxHr() {
            return maxHr;
        }

        public String getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public String getWeight() {
            return weight;
        }
    }

    @Override
    protected String getPortName() {
        return "profile";
    }
}
