/*
 * Centres the message box in the upper half of the screen. A vertical line at 10% of the width
 * runs from the box down to the circle centre, and a horizontal line runs from that vertical line
 * right to the circle. Each pivot sits at the end where the line meets the box or the other line.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInBotoomCenterPartTutorialCalculator extends TutorialCalculator
{
    public CircleInBotoomCenterPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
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
        return (int)(screenWidth * 0.1f);
    }

    @Override
    protected int calculateMessageBoxY() {
        int halfScreenHeight = screenHeight/2;
        // Example: height 1920 and box 300 give (960 - 300) / 2 = 330, leaving equal gaps above
        // and below the box within the top half.
        return (halfScreenHeight - messageBoxHeight)/2;
    }

    @Override
    protected int calcualteHorizontalLineWidth()
    {
        return circleCenterX - verticalLineX;
    }

    @Override
    protected int calculateHorizontalLinePivotX()
    {
        return 1;
    }

    @Override
    protected int calculateVerticalLinePivotY()
    {
        return 0;
    }
}
