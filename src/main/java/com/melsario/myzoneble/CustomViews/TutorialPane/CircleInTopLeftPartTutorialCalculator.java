/*
 * Centres the message box in the lower half of the screen and draws a vertical line at 75% of the
 * width from the circle's height down to the box. A horizontal line runs from the circle right to
 * the vertical line. Pivots are at the right end of the horizontal line and the bottom end of the
 * vertical one.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInTopLeftPartTutorialCalculator extends TutorialCalculator
{
    public CircleInTopLeftPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calcualteHorizontalLineWidth() {
        return verticalLineX - circleCenterX;
    }

    @Override
    protected int calculateHorizontalLinePivotX() {
        return horizontalLineWidth;
    }

    @Override
    protected int calculateHorizontalLineX() {
        return circleCenterX;
    }

    @Override
    protected int calculateVerticalLinePivotY() {
        // Pivot is local to the line view, so its bottom edge is at verticalLineHeight.
        return verticalLineHeight;
    }

    @Override
    protected int calcualteVerticalLineHeight() {
        return messageBoxY - circleCentreY;
    }

    @Override
    protected int calculateVerticalLineY() {
        return circleCentreY;
    }

    @Override
    protected int calculateVerticalLineX() {
        return (int)(screenWidth * 0.75f);
    }

    @Override
    protected int calculateMessageBoxY() {
        int halfScreenHeight = screenHeight/2;
        int bottomHalfSpace = halfScreenHeight;
        int bottomHalfSpaceBeforeMessageBox = (bottomHalfSpace - messageBoxHeight)/2;
        return halfScreenHeight + bottomHalfSpaceBeforeMessageBox;
    }
}
