// Stand-in for GuideView (com.binioter.guideview): one tip view placed beside the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A tip shown in a {@link Guide}. getAnchor says on which side of the target the view goes,
 * getFitPosition how it lines up along that side, and the offsets (px) move it from there.
 */
public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;

    /** Lines the view up with the target's start (left or top edge). */
    int FIT_START = 16;
    /** Lines the view up with the target's end (right or bottom edge). */
    int FIT_END = 32;
    /** Centres the view on the target. */
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
