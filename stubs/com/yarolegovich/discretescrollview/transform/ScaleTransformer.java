// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview): scales items by their distance from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** The centred item is drawn at maxScale; an item one item-width away (or more) at minScale; linear between. */
public class ScaleTransformer {
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;
    private float minScale = 0.8f;
    private float maxScale = 1f;

    /** position: the item's offset from the centre in item widths, -1..1 (0 = centred). */
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            transformer.pivotY = pivotY;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
