// Stand-in for the Zoom Meeting SDK (us.zoom.sdk): where a video unit sits in its view, in percent.
package us.zoom.sdk;

public class MobileRTCVideoUnitRenderInfo {
    public int xPercent;
    public int yPercent;
    public int widthPercent;
    public int heightPercent;
    public int aspect_mode;
    public int backgroud_color;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}
