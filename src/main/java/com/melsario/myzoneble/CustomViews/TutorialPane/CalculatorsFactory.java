/*
 * Picks one of nine placement calculators for a highlight circle by comparing the circle's centre
 * with a band around the screen centre. The band is one circle diameter wide on each axis, which
 * splits the screen into a 3x3 grid of top, middle or bottom rows and left, centre or right
 * columns. The chosen subclass then works out the message box and connector-line geometry from the
 * same inputs, without the diameter.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

class CalculatorsFactory
{
    public TutorialCalculator getCalculator(int circleCenterX, int circleCenterY, int screenWidth, int screenHeight, int messageBoxHeight, int circleDiameter)
    {
        // Integer division drops a pixel for an odd diameter. Example: diameter 200 on a 1080x1920
        // screen gives a horizontal band of 440 to 640 and a vertical band of 860 to 1060.
        int absoluteRadius = circleDiameter/2;

        int circleCenterXRelativeToScreenWidth = screenWidth/2;
        int circleLeftMostPoint = circleCenterXRelativeToScreenWidth - absoluteRadius;
        int circleRightMostPoint = circleCenterXRelativeToScreenWidth +  absoluteRadius;

        int circleCenterYRelativeToScreenHeight = screenHeight/2;
        int circleLowerPoint = circleCenterYRelativeToScreenHeight - absoluteRadius;
        int circleHigherPoint = circleCenterYRelativeToScreenHeight + absoluteRadius;

        // Screen y grows downward, so a centre above the band's smaller y edge falls in the top
        // row. With the numbers above, (100, 300) is top-left.
        if(circleCenterY < circleLowerPoint)
        {
            if(circleCenterX < circleLeftMostPoint)
                return new CircleInTopLeftPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else if(circleCenterX > circleRightMostPoint)
                return new CircleInTopRightPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else return new CircleInTopCentrePartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
        }
        else if(circleCenterY > circleHigherPoint)
        {
            if(circleCenterX < circleLeftMostPoint)
                return new CircleInBotoomLeftPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else if(circleCenterX > circleRightMostPoint)
                return new CircleInBotoomRightPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else return new CircleInBotoomCenterPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
        }
        else
        {
            // Anything not strictly above or below the band counts as the middle row, including
            // edge values such as y 860.
            if(circleCenterX < circleLeftMostPoint)
                return new CircleInMiddleLeftPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else if(circleCenterX > circleRightMostPoint)
                return new CircleInMiddleRightPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
            else return new CircleInMiddleCenterPartTutorialCalculator(circleCenterX, circleCenterY, screenWidth, screenHeight, messageBoxHeight);
        }
    }
}
