/*
 * Centres the message box in the upper half of the screen and drops a vertical line at 75% of the
 * width from the box down to the circle centre. The horizontal line starts at the circle and runs
 * right to that vertical line.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInBotoomLeftPartTutorialCalculator extends TutorialCalculator
{
    public CircleInBotoomLeftPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calculateHorizontalLineX()
    {
        return circleCenterX;
    }

    @Override
    protected int calcualteVerticalLineHeight()
    {
        return circleCentreY - verticalLineY;
    }

    @Override
    protected int calculateVerticalLineY()
    {
        return messageBoxY;
    }

    @Override
    protected int calculateVerticalLineX() {
        return (int)(screenWidth * 0.75f);
    }

    @Override
    protected int calculateMessageBoxY()
    {
        int halfScreenHeight = screenHeight/2;
        return (halfScreenHeight - messageBoxHeight)/2;
    }

    @Override
    protected int calcualteHorizontalLineWidth() {
        return verticalLineX - circleCenterX;
    }

    @Override
    protected int calculateHorizontalLinePivotX() {
        // The pivot is the right end, where the line meets the vertical line. Example: width 1080
        // and circle x 100 give a vertical line at 810, a width of 710 and a pivot of 710.
        return horizontalLineWidth;
    }

    @Override
    protected int calculateVerticalLinePivotY()
    {
        return 0;
    }
}
