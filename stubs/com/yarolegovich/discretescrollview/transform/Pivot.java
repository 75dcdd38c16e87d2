// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview): the point of an item a transformer scales about.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {
    private Pivot() {
    }

    /** Horizontal pivot of an item. */
    public enum X {
        LEFT(0f), CENTER(0.5f), RIGHT(1f);

        private final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotX(view.getWidth() * fraction);
        }
    }

    /** Vertical pivot of an item. */
    public enum Y {
        TOP(0f), CENTER(0.5f), BOTTOM(1f);

        private final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }

        void setOn(View view) {
            view.setPivotY(view.getHeight() * fraction);
        }
    }
}
