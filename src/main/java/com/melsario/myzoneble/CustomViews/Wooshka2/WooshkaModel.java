/*
 * Holds the state that WooshkaViewModel reads to drive the Wooshka view. It covers open and
 * minimised state, request flags for opening, closing, dragging and moving left or right, four
 * notification counters, connectivity, and the workout data flags. Every field is a plain private
 * value whose getter and setter store and return it unchanged. There is no validation, derived
 * state or synchronisation, so nothing stops opposing flags such as flagOpenWooshka and
 * flagCloseWooshka from both being true at once.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

public class WooshkaModel {
    /**
     * Current open state, kept apart from flagOpenWooshka and flagCloseWooshka, which the view
     * model exposes as its openWooshka and cloaseWooshka results.
     */
    private boolean wooshkaOpen;
    private boolean flagOpenWooshka;
    private boolean flagCloseWooshka;
    private boolean flagStartDrag;
    private boolean flagStopDrag;
    /**
     * Total count; WooshkaViewModel hides the notifications holder only when this is exactly 0 and
     * otherwise shows it as decimal text.
     */
    private int notificationCounterValue;
    /**
     * These per-category counts are passed through by WooshkaViewModel as raw ints and, unlike
     * notificationCounterValue, drive no visibility rule there.
     */
    private int notificationChallengesCounterValue;
    private int notificationFriendRequestsValue;
    private int notificationGroupMessagesValue;
    /**
     * Starts true, so a fresh model hides the offline cloud until setOnline(false) is called.
     */
    private boolean isOnline;
    private boolean flagMoveWooshkaToRight;
    private boolean flagMoveWooshkaToLeft;
    /**
     * When WooshkaViewModel picks the workout message, isBurstInProgress outranks
     * isDataUploadInProgress, which outranks isDataOnDevice.
     */
    private boolean isDataOnDevice;
    private boolean isBurstInProgress;
    private boolean isDataUploadInProgress;
    /**
     * Read back through WooshkaViewModel.isWorkoutDataChagned.
     */
    private boolean flagWorkoutDataStateChagned;
    private boolean isWooshkaMinimised;

    /**
     * Every field is set explicitly, although Java already defaults booleans to false and ints to
     * 0; the only non-default value is isOnline = true.
     */
    public WooshkaModel() {
        wooshkaOpen = false;
        flagOpenWooshka = false;
        flagCloseWooshka = false;
        flagStartDrag = false;
        flagStopDrag = false;
        notificationCounterValue=0;
        notificationChallengesCounterValue=0;
        notificationFriendRequestsValue=0;
        notificationGroupMessagesValue=0;
        isOnline=true;
        flagMoveWooshkaToRight=false;
        flagMoveWooshkaToLeft=false;
        isDataOnDevice=false;
        isBurstInProgress=false;
        isDataUploadInProgress=false;
        flagWorkoutDataStateChagned=false;
        isWooshkaMinimised=false;
    }

    public boolean isFlagMoveWooshkaToLeft() {
        return flagMoveWooshkaToLeft;
    }

    public void setFlagMoveWooshkaToLeft(boolean flagMoveWooshkaToLeft) {
        this.flagMoveWooshkaToLeft = flagMoveWooshkaToLeft;
    }

    public boolean isWooshkaMinimised() {
        return isWooshkaMinimised;
    }

    public void setWooshkaMinimised(boolean wooshkaMinimised) {
        isWooshkaMinimised = wooshkaMinimised;
    }

    public boolean isFlagMoveWooshkaToRight() {
        return flagMoveWooshkaToRight;
    }

    public void setFlagMoveWooshkaToRight(boolean flagMoveWooshkaToRight) {
        this.flagMoveWooshkaToRight = flagMoveWooshkaToRight;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isDataOnDevice() {
        return isDataOnDevice;
    }

    public void setDataOnDevice(boolean dataOnDevice) {
        isDataOnDevice = dataOnDevice;
    }

    public boolean isBurstInProgress() {
        return isBurstInProgress;
    }

    public void setBurstInProgress(boolean burstInProgress) {
        isBurstInProgress = burstInProgress;
    }

    public boolean isDataUploadInProgress() {
        return isDataUploadInProgress;
    }

    public void setDataUploadInProgress(boolean dataUploadInProgress) {
        isDataUploadInProgress = dataUploadInProgress;
    }

    public boolean isFlagWorkoutDataStateChagned() {
        return flagWorkoutDataStateChagned;
    }

    public void setFlagWorkoutDataStateChagned(boolean flagWorkoutDataStateChagned) {
        this.flagWorkoutDataStateChagned = flagWorkoutDataStateChagned;
    }

    /**
     * Passing false makes WooshkaViewModel.getOfflineCloudVisibility return View.VISIBLE.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public int getNotificationCounterValue() {
        return notificationCounterValue;
    }

    /**
     * Accepts any int, including negatives; a count of -1 is not 0, so the holder stays visible
     * and shows "-1".
     */
    public void setNotificationCounterValue(int notificationCounterValue) {
        this.notificationCounterValue = notificationCounterValue;
    }

    public int getNotificationChallengesCounterValue() {
        return notificationChallengesCounterValue;
    }

    public void setNotificationChallengesCounterValue(int notificationChallengesCounterValue) {
        this.notificationChallengesCounterValue = notificationChallengesCounterValue;
    }

    public int getNotificationFriendRequestsValue() {
        return notificationFriendRequestsValue;
    }

    public void setNotificationFriendRequestsValue(int notificationFriendRequestsValue) {
        this.notificationFriendRequestsValue = notificationFriendRequestsValue;
    }

    public int getNotificationGroupMessagesValue() {
        return notificationGroupMessagesValue;
    }

    public void setNotificationGroupMessagesValue(int notificationGroupMessagesValue) {
        this.notificationGroupMessagesValue = notificationGroupMessagesValue;
    }

    public boolean isWooshkaOpen() {
        return wooshkaOpen;
    }

    public void setWooshkaOpen(boolean wooshkaOpen) {
        this.wooshkaOpen = wooshkaOpen;
    }

    public boolean isFlagOpenWooshka() {
        return flagOpenWooshka;
    }

    public void setFlagOpenWooshka(boolean flagOpenWooshka) {
        this.flagOpenWooshka = flagOpenWooshka;
    }

    public boolean isFlagCloseWooshka() {
        return flagCloseWooshka;
    }

    public void setFlagCloseWooshka(boolean flagCloseWooshka) {
        this.flagCloseWooshka = flagCloseWooshka;
    }

    public boolean isFlagStartDrag() {
        return flagStartDrag;
    }

    public void setFlagStartDrag(boolean flagStartDrag) {
        this.flagStartDrag = flagStartDrag;
    }

    public boolean isFlagStopDrag() {
        return flagStopDrag;
    }

    public void setFlagStopDrag(boolean flagStopDrag) {
        this.flagStopDrag = flagStopDrag;
    }
}
