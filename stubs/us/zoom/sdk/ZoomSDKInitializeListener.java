// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): told the result of ZoomSDK.initialize.
package us.zoom.sdk;

public interface ZoomSDKInitializeListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);

    void onZoomAuthIdentityExpired();
}
