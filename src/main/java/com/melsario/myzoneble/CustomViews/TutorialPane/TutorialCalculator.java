/*
 * Holds the geometry of a tutorial overlay: the message box's vertical position, and the position,
 * length and pivot of a vertical and a horizontal connector line. The constructor stores the
 * inputs, then fills every derived field by calling the abstract calculate methods once, in a
 * fixed order. Subclasses only decide the positions, and the getters return the stored results
 * with no further work.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public abstract class TutorialCalculator
{
    protected int circleCenterX = 0;
    /**
     * The circle centre's y, which also serves as the horizontal line's y in getHorizontalLineY.
     */
    protected int circleCentreY = 0;
    protected int messageBoxY = 0;
    protected int verticalLinePivotY = 0;
    protected int verticalLineX = 0;
    protected int verticalLineY = 0;
    protected int verticalLineHeight = 0;
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected int messageBoxHeight = 0;
    protected int horizontalLinePivotX = 0;
    protected int horizontalLineX = 0;
    protected int horizontalLineWidth = 0;

    public TutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight)
    {
        this.circleCenterX = circleCenterX;
        this.circleCentreY = circleCenterY;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.messageBoxHeight = messageBoxHeight;

        // Order matters because each step reads fields set by earlier ones. The vertical height
        // reads verticalLineY and messageBoxY, the horizontal width reads verticalLineX, and the
        // pivots read the height and width; a field read before its step still holds 0. These
        // calls run inside the superclass constructor, so overrides may use only these base
        // fields.
        messageBoxY = calculateMessageBoxY();
        verticalLineY = calculateVerticalLineY();
        verticalLineX = calculateVerticalLineX();
        verticalLineHeight = calcualteVerticalLineHeight();
        verticalLinePivotY = calculateVerticalLinePivotY();
        horizontalLineX = calculateHorizontalLineX();
        horizontalLineWidth = calcualteHorizontalLineWidth();
        horizontalLinePivotX = calculateHorizontalLinePivotX();
    }

    public int getMessageBoxY()
    {
        return messageBoxY;
    }

    public int getVerticalLinePivotY()
    {
        return verticalLinePivotY;
    }

    public int getVerticalLineX()
    {
        return verticalLineX;
    }

    public int getVerticalLineY()
    {
        return verticalLineY;
    }

    public int getVerticalLineHeight()
    {
        return verticalLineHeight;
    }

    public int getHorizontalLinePivotX()
    {
        return horizontalLinePivotX;
    }

    public int getHorizontalLineX()
    {
        return horizontalLineX;
    }

    /**
     * The horizontal line is placed at the circle centre's height, so no separate field is
     * computed for it.
     */
    public int getHorizontalLineY()
    {
        return circleCentreY;
    }

    public int getHorizontalLineWidth()
    {
        return horizontalLineWidth;
    }

    protected abstract int calculateMessageBoxY();
    protected abstract int calculateVerticalLinePivotY();
    protected abstract int calculateVerticalLineX();
    protected abstract int calculateVerticalLineY();
    protected abstract int calcualteVerticalLineHeight();
    protected abstract int calculateHorizontalLinePivotX();
    protected abstract int calculateHorizontalLineX();
    protected abstract int calcualteHorizontalLineWidth();
}
