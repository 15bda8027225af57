// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): places video units in a video view. With no
// meeting here there is no video, so nothing is added.
package us.zoom.sdk;

public class MobileRTCVideoViewManager {

    public boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo renderInfo) {
        return false;
    }
}
