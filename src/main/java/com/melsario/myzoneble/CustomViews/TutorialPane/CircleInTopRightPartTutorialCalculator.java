/*
 * Centres the message box in the lower half of the screen and draws a vertical line at 25% of the
 * width from the circle's height down to the box. A horizontal line runs from the vertical line
 * right to the circle. Pivots are at the left end of the horizontal line and the bottom end of the
 * vertical one.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInTopRightPartTutorialCalculator extends TutorialCalculator
{
    public CircleInTopRightPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calculateHorizontalLineX() {
        return verticalLineX;
    }

    @Override
    protected int calculateVerticalLinePivotY() {
        // Pivot at the bottom end, the end touching the message box.
        return verticalLineHeight;
    }

    @Override
    protected int calcualteVerticalLineHeight() {
        return messageBoxY - circleCentreY ;
    }

    @Override
    protected int calculateVerticalLineY() {
        return circleCentreY;
    }

    @Override
    protected int calculateVerticalLineX() {
        return (int)(screenWidth * 0.25f);
    }

    @Override
    protected int calculateMessageBoxY() {
        // Example: height 1920 and box 300 give 1290, so the box is centred in the lower half.
        int halfScreenHeight = screenHeight/2;
        int bottomHalfSpace = halfScreenHeight;
        int bottomHalfSpaceBeforeMessageBox = (bottomHalfSpace - messageBoxHeight)/2;
        return halfScreenHeight + bottomHalfSpaceBeforeMessageBox;
    }

    @Override
    protected int calcualteHorizontalLineWidth() {
        return circleCenterX - verticalLineX;
    }

    @Override
    protected int calculateHorizontalLinePivotX() {
        return 1;
    }
}
