/*
 * Pins the message box 100 pixels from the top and draws a vertical line at 10% of the width from
 * the box down to the circle centre. A horizontal line then runs right from the vertical line to
 * the circle, with pivots at the box end and the vertical-line end.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public class CircleInMiddleCenterPartTutorialCalculator extends TutorialCalculator
{
    public CircleInMiddleCenterPartTutorialCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight) {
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
    protected int calculateVerticalLineX()
    {
        return (int)(screenWidth * 0.1f);
    }

    @Override
    protected int calcualteHorizontalLineWidth() {
        return circleCenterX - verticalLineX;
    }

    @Override
    protected int calculateHorizontalLinePivotX()
    {

        return 1;
    }

    @Override
    protected int calculateMessageBoxY() {
        // A fixed offset, independent of screen height. With a circle at y 960, the vertical line
        // is 860 long.
        return 100;
    }

    @Override
    protected int calculateVerticalLinePivotY()
    {
        return 0;
    }
}
