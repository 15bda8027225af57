/*
 * Centres the message box in the lower half of the screen. A vertical line at 90% of the width
 * runs from the circle's height down to the box, and a horizontal line runs from the circle right
 * to that vertical line. Both pivots sit at the far ends, where the lines meet the box and each
 * other.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInTopCentrePartTutorialCalculator extends TutorialCalculator
{
    public CircleInTopCentrePartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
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
        // Pivot at the bottom end of the line, where it reaches the message box.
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
        return (int)(screenWidth * 0.90f);
    }

    @Override
    protected int calculateMessageBoxY()
    {
        // Example: height 1920 and box 300 give 960 + (960 - 300) / 2 = 1290, centring the box
        // within the bottom half.
        int halfScreenHeight = screenHeight/2;
        int bottomHalfSpace = halfScreenHeight;
        int bottomHalfSpaceBeforeMessageBox = (bottomHalfSpace - messageBoxHeight)/2;
        return halfScreenHeight + bottomHalfSpaceBeforeMessageBox;
    }
}
