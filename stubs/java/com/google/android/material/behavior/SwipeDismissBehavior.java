// Stand-in for Material's swipe-dismiss behaviour (the real class keeps swipeDirection to itself).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Swipe direction: 0 towards the end, 1 towards the start, 2 either way. */
    public int swipeDirection;

    /** Whether the view may be swiped away: only a visible, enabled view is. */
    public boolean canSwipeDismissView(View view) {
        // Material's version returns true for any view.
        return view.getVisibility() == View.VISIBLE && view.isEnabled();
    }
}
