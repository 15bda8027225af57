/*
 * Centres the message box in the upper half of the screen and drops a vertical line at 25% of the
 * width from the box down to the circle centre. The horizontal line starts at that vertical line
 * and runs right to the circle.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInBotoomRightPartTutorialCalculator extends TutorialCalculator
{
    public CircleInBotoomRightPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
        super(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
    }

    @Override
    protected int calculateHorizontalLineX() {
        return verticalLineX;
    }

    @Override
    protected int calcualteVerticalLineHeight()
    {
        return circleCentreY - verticalLineY;
    }

    @Override
    protected int calculateVerticalLineY() {
        return messageBoxY;
    }

    @Override
    protected int calculateVerticalLineX() {
        return (int)(screenWidth * 0.25f);
    }

    @Override
    protected int calculateMessageBoxY() {
        int halfScreenHeight = screenHeight/2;
        return (halfScreenHeight - messageBoxHeight)/2;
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
    protected int calculateVerticalLinePivotY() {
        return 0;
    }
}
