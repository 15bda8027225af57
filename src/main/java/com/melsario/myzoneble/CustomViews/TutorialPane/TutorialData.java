/*
 * Value object for one tutorial step: header and content text, the point to circle, and vertical
 * and horizontal alignment modes. Instances are filled either through setters, as
 * TutorialDataBuilder does, or through the six-argument constructor, and are read back through the
 * getters.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

import android.graphics.Point;

import com.melsario.myzoneble.Staticts.AppVersions;

public class TutorialData
{
    public enum HorizontalAlignmentMode{
        LEFT, CENTER , RIGHT
    }

    public enum VerticalAlignmentMode{
        TOP, CENTER, BOTTOM
    }

    private String header;
    private String content;
    /**
     * The target point in window coordinates when produced by TutorialDataBuilder; it is null
     * until set.
     */
    private Point ciclePoint;
    private AppVersions appVersion;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Point getCiclePoint() {
        return ciclePoint;
    }

    public void setCiclePoint(Point point){
        this.ciclePoint = point;
    }

    public void setVerticalAlignment(VerticalAlignmentMode verticalAlignmentMode) {
        this.verticalAlignment = verticalAlignmentMode;
    }

    public void setHorizontalAlignment(HorizontalAlignmentMode horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }
    public VerticalAlignmentMode getVerticalAlignment() {
        return verticalAlignment;
    }

    public HorizontalAlignmentMode getHorizontalAlignment() {
        return horizontalAlignment;
    }

    private VerticalAlignmentMode verticalAlignment;
    private HorizontalAlignmentMode horizontalAlignment;

    public TutorialData()
    {
        // Both alignments default to CENTER, so an instance filled only through setters still has
        // defined modes.
        verticalAlignment = VerticalAlignmentMode.CENTER;
        horizontalAlignment = HorizontalAlignmentMode.CENTER;
    }

    public TutorialData(String header, String content, Point ciclePoint, AppVersions appVersion, TutorialData.VerticalAlignmentMode verticalAlignment, TutorialData.HorizontalAlignmentMode horizontalAlignment) {
        this.header = header;
        this.content = content;
        this.ciclePoint = ciclePoint;
        // Unlike the no-argument constructor, the alignments here come straight from the arguments
        // with no default, so passing null leaves them null.
        this.verticalAlignment = verticalAlignment;
        this.horizontalAlignment = horizontalAlignment;
    }
}
