/*
 * Pins the message box 100 pixels from the top and drops a vertical line at 25% of the width from
 * the box to the circle centre. The horizontal line runs from that vertical line right to the
 * circle, with its pivot at the left end.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInMiddleRightPartTutorialCalculator extends TutorialCalculator
{
    public CircleInMiddleRightPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calculateHorizontalLineX() {
        return verticalLineX;
    }

    @Override
    protected int calcualteVerticalLineHeight() {
        return circleCentreY - verticalLineY;
    }

    @Override
    protected int calculateVerticalLineY() {
        return messageBoxY;
    }

    @Override
    protected int calculateVerticalLineX() {
        return (int) (screenWidth * 0.25f);
    }

    @Override
    protected int calcualteHorizontalLineWidth() {
        return circleCenterX - verticalLineX;
    }

    @Override
    protected int calculateHorizontalLinePivotX() {
        return 1;
    }

    @Override
    protected int calculateMessageBoxY() {
        return 100;
    }

    @Override
    protected int calculateVerticalLinePivotY()
    {
        return 0;
    }
}
