// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): results of in-meeting calls.
package us.zoom.sdk;

public enum MobileRTCSDKError {
    SDKERR_SUCCESS,
    SDKERR_UNINITIALIZE
}
