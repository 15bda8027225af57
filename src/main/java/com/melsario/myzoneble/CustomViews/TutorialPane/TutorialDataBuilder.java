/*
 * Builds TutorialData for a tutorial step from string resource ids or plain strings, and from one
 * of three targets: a view by id, a tab by index in a TabLayout, or the centre of the current
 * fragment's root view. The target setters clear each other's fields, so the most recent choice
 * wins. build gets the current fragment from a MainActivity context, finds the target on screen
 * and turns its window location into the circle point. It returns null whenever a needed view is
 * missing, so callers must check for that.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;

public class TutorialDataBuilder
{
    /**
     * Sentinel for unset ids and indexes, so -1 cannot itself be used as an id or tab index.
     */
    public static final int NOT_SET = -1;

    private enum Position{LEFT, CENTER}

    /**
     * Starts at 0 rather than NOT_SET. isTabSelectionSet requires both this and tabIndex to differ
     * from NOT_SET, and the reset methods set this to NOT_SET.
     */
    private int tabLayout;
    private int requiredTargetAncestor = NOT_SET;
    private int targetView = NOT_SET;
    /**
     * Selects which point of the target view build uses: the left edge, the centre or the right
     * edge, each at the view's vertical middle.
     */
    private TutorialData.HorizontalAlignmentMode horizontalAlignmentMode = TutorialData.HorizontalAlignmentMode.CENTER;
    private int tabIndex = NOT_SET;
    private int contentResource = NOT_SET;
    private int headerResource = NOT_SET;
    private String headerString = null;
    private String contentString = null;

    public TutorialData build(Context context)
    {
        TutorialData tutorialData = new TutorialData();

        // This builder always sets vertical alignment to CENTER; only the horizontal mode varies.
        tutorialData.setVerticalAlignment(TutorialData.VerticalAlignmentMode.CENTER);
        tutorialData.setHorizontalAlignment(horizontalAlignmentMode);

        // A string takes precedence over a resource id. Each setter clears the other, so at most
        // one is set, and if neither is set the header stays null.
        if (headerString != null)
            tutorialData.setHeader(headerString);
        else if(headerResource != NOT_SET)
        {
            tutorialData.setHeader(context.getString(headerResource));
        }

        if (contentString != null)
            tutorialData.setContent(contentString);
        else if(contentResource != NOT_SET)
        {
            tutorialData.setContent(context.getString(contentResource));
        }

        Point private_selectedItemCenter = null;

        // A view target takes priority over a tab target, which takes priority over the root-view
        // centre fallback.
        if(isViewSelectionSet())
        {
            // Precondition: the context must be a MainActivity, or the cast throws
            // ClassCastException.
            MainActivity activity = (MainActivity) context;

            View rootView = activity.getCurrentFragment().getView();

            if(rootView == null)
            {
                return null;
            }

            // With an ancestor id set, the target is searched only inside that ancestor, so a view
            // with the same id elsewhere in the fragment is not matched.
            if(requiredTargetAncestor != NOT_SET)
            {
                rootView = rootView.findViewById(requiredTargetAncestor);

                if(rootView == null)
                {
                    return null;
                }
            }

            View selectedView = rootView.findViewById( targetView);

            if ( selectedView == null)
            {
                return null;
            }

            // Example: a view at (100, 200) sized 300x80 gives (100, 240) for LEFT, (250, 240) for
            // CENTER and (400, 240) for RIGHT.
            if(horizontalAlignmentMode == TutorialData.HorizontalAlignmentMode.LEFT)
            {
                private_selectedItemCenter = leftOfView(selectedView);
                tutorialData.setHorizontalAlignment(horizontalAlignmentMode);
            }
            else if(horizontalAlignmentMode == TutorialData.HorizontalAlignmentMode.CENTER)
            {
                private_selectedItemCenter = centerOfView(selectedView);
                tutorialData.setHorizontalAlignment(horizontalAlignmentMode);
            }
            else if(horizontalAlignmentMode == TutorialData.HorizontalAlignmentMode.RIGHT)
            {
                private_selectedItemCenter = rightOfView(selectedView);
                tutorialData.setHorizontalAlignment(horizontalAlignmentMode);
            }

        }
        else if(isTabSelectionSet())
        {
            MainActivity activity = (MainActivity) context;

            View rootView = activity.getCurrentFragment().getView();

            if(rootView == null)
            {
                return null;
            }

            // The TabLayout's first child is taken as the container of tab views, and the child at
            // tabIndex is measured. The horizontal mode plays no part here, so tabs are always
            // circled at their centre.
            TabLayout tabLayout = (TabLayout) rootView.findViewById(this.tabLayout);
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View selectedTab = tabStrip.getChildAt(tabIndex);
            private_selectedItemCenter = centerOfView(selectedTab);
        }
        else
        {
            MainActivity activity = (MainActivity) context;

            View rootView = activity.getCurrentFragment().getView();
            if(rootView == null)
            {
                return null;
            }

            // With no target set, the circle goes to the centre of the current fragment's root
            // view.
            private_selectedItemCenter = centerOfView(rootView);
        }

        tutorialData.setCiclePoint(private_selectedItemCenter);
        return tutorialData;
    }

    /**
     * Also clears any header string, so build uses the resource.
     */
    public TutorialDataBuilder setHeader(int resourceId)
    {
        headerResource = resourceId;
        headerString = null;
        return this;
    }

    public TutorialDataBuilder setContent(int resourceId)
    {
        contentResource = resourceId;
        contentString = null;
        return this;
    }

    public TutorialDataBuilder setContent(String content)
    {
        contentString = content;
        contentResource = NOT_SET;
        return this;
    }

    public TutorialDataBuilder setHeader(String header)
    {
        headerString = header;
        headerResource = NOT_SET;
        return this;
    }

    /**
     * Later target calls overwrite this mode. targetCenterOfView and targetLeftOfView set their
     * own mode, and targetTabAtIndex and targetCenterOfWindow reset it to CENTER. Call this after
     * the target setter to get RIGHT.
     */
    public TutorialDataBuilder setHorizontalAlignment(TutorialData.HorizontalAlignmentMode horizontalAlignmentMode)
    {
        this.horizontalAlignmentMode = horizontalAlignmentMode;
        return this;
    }

    /**
     * Read only when a view target is set; targetTabAtIndex and targetCenterOfWindow clear it.
     */
    public TutorialDataBuilder requireTargetViewIsDescendantOf(int requiredTargetAncestorId)
    {
        this.requiredTargetAncestor = requiredTargetAncestorId;
        return this;
    }

    /**
     * Clears any tab choice so build takes the view branch, but keeps an ancestor requirement set
     * earlier.
     */
    public TutorialDataBuilder targetCenterOfView(int viewId)
    {
        resetIndexSelection();
        this.targetView = viewId;
        this.horizontalAlignmentMode = TutorialData.HorizontalAlignmentMode.CENTER;
        return this;
    }

    public TutorialDataBuilder targetLeftOfView(int viewId)
    {
        resetIndexSelection();
        this.targetView = viewId;
        this.horizontalAlignmentMode = TutorialData.HorizontalAlignmentMode.LEFT;
        return this;
    }

    /**
     * Clears the view target, the ancestor and the alignment, so build takes the tab branch.
     */
    public TutorialDataBuilder targetTabAtIndex(int tabLayoutId, int index)
    {
        resetViewSelection();
        this.tabIndex = index;
        this.tabLayout = tabLayoutId;
        return this;
    }

    /**
     * Clears both targets, so build falls through to the centre of the root view.
     */
    public TutorialDataBuilder targetCenterOfWindow()
    {
        resetViewSelection();
        resetIndexSelection();
        return this;
    }

    /**
     * getLocationInWindow writes the view's top-left corner in window coordinates into the array;
     * adding half the width and height gives the centre, with integer division dropping an odd
     * pixel.
     */
    private Point centerOfView(View view)
    {
        int[] location = {-1,-1};
        view.getLocationInWindow( location);

        int topPadding = view.getHeight() / 2;
        int widthPadding = view.getWidth() / 2;
        return new Point(location[0] + widthPadding, location[1]+topPadding);
    }

    /**
     * Same window lookup as centerOfView, but keeps the left edge's x.
     */
    private Point leftOfView(View view)
    {
        int[] location = {-1,-1};
        view.getLocationInWindow( location);

        int topPadding = view.getHeight() / 2;
        return new Point(location[0], location[1]+topPadding);
    }

    /**
     * Adds the full width to reach the right edge's x.
     */
    private Point rightOfView(View view)
    {
        int[] location = {-1,-1};
        view.getLocationInWindow( location);

        int topPadding = view.getHeight() / 2;
        return new Point(location[0] + view.getWidth(), location[1]+topPadding);
    }

    private void resetIndexSelection()
    {
        this.tabIndex = NOT_SET;
        this.tabLayout = NOT_SET;
    }

    /**
     * Also resets the alignment to CENTER, so a left or right mode does not carry over to another
     * target.
     */
    private void resetViewSelection()
    {
        this.targetView = NOT_SET;
        this.requiredTargetAncestor = NOT_SET;
        this.horizontalAlignmentMode = TutorialData.HorizontalAlignmentMode.CENTER;
    }

    private boolean isViewSelectionSet()
    {
        return targetView != NOT_SET;
    }

    /**
     * Both the index and the layout id must be set. tabLayout starting at 0 means a set tabIndex
     * is enough until a reset happens.
     */
    private boolean isTabSelectionSet()
    {
        return tabIndex != NOT_SET && tabLayout != NOT_SET;
    }
}
