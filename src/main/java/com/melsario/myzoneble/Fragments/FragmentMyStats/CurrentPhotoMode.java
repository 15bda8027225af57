/*
 * Keeps one shared, mutable photo mode choice that starts at PROFILE, and defines for each mode a
 * crop aspect ratio and a target size in pixels.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

public class CurrentPhotoMode {


    private static CurrentPhotoMode ourInstance = new CurrentPhotoMode();

    private PhotoModeType photMode = PhotoModeType.PROFILE;

    private CurrentPhotoMode(){

    }

    public static CurrentPhotoMode getInstance(){

        return ourInstance;
    }

    public PhotoModeType getPhotMode() {
        return photMode;
    }

    public void setPhotMode(PhotoModeType photMode) {
        this.photMode = photMode;
    }

    /**
     * Recreates the instance only if the field is null; because the field is set when the class
     * loads, this returns the same object as getInstance.
     */
    public static CurrentPhotoMode getOurInstance() {
        if(ourInstance == null){
            ourInstance = new CurrentPhotoMode();
        }

        return ourInstance;
    }

    /**
     * Each target size matches its ratio: BANNER 1320/480 = 2.75 = 11/4, and PROFILE 480/480 =
     * 1/1.
     */
    public enum   PhotoModeType{
        BANNER(11,4,1320,480),
        PROFILE(1,1,480,480);

        private int aspectX;
        private int aspectY;
        private int dstWidht;
        private int dstHeight;

        PhotoModeType(int aspectX, int aspectY, int dstWidht, int dstHeight) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.dstWidht = dstWidht;
            this.dstHeight = dstHeight;
        }

        public int getAspectX() {
            return aspectX;
        }

        public int getAspectY() {
            return aspectY;
        }

        public int getDstWidht() {
            return dstWidht;
        }

        public int getDstHeight() {
            return dstHeight;
        }
    }
}
