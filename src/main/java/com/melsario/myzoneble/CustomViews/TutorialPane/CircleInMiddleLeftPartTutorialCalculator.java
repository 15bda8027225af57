/*
 * Pins the message box 100 pixels from the top and drops a vertical line at 75% of the width from
 * the box to the circle centre. The horizontal line starts at the circle and runs right to the
 * vertical line, with its pivot at that right end.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInMiddleLeftPartTutorialCalculator extends TutorialCalculator
{
    public CircleInMiddleLeftPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calculateHorizontalLineX()
    {
        return circleCenterX;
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
        return (int)(screenWidth * 0.75f);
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
    protected int calculateMessageBoxY()
    {
       return 100;
    }

    @Override
    protected int calculateVerticalLinePivotY()
    {
        return 0;
    }
}
