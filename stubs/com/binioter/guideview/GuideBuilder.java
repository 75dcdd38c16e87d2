// Stand-in for GuideView (com.binioter.guideview): settings of a guide overlay (target, mask alpha, components, visibility callbacks).
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View targetView;
    int alpha = 150;
    boolean overlayTarget;
    OnVisibilityChangedListener visibilityListener;
    final List<Component> components = new ArrayList<>();

    /** The view left uncovered (highlighted) by the mask. */
    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /** Mask opacity, 0 (clear) to 255 (opaque black). */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** true: the mask also covers the target instead of leaving a hole over it. */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.visibilityListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
