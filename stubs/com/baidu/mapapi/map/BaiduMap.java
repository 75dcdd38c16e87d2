// Stand-in for the Baidu map SDK's BaiduMap: the map model behind a TextureMapView. It keeps the
// map status (centre, zoom), the markers and the UI settings, and calls the listeners the app
// registers (map loaded, status change, marker click). It draws neither the map nor the user's
// location.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    /** Where a new map looks before the app moves it: central Beijing at city zoom. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.915, 116.404);
    private static final float DEFAULT_ZOOM = 12f;
    /** Size of the touch target of a marker without an icon, in dp. */
    private static final int DEFAULT_MARKER_DP = 32;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        /** reason is one of the REASON_ constants; by default forwarded to the one-argument form. */
        default void onMapStatusChangeStart(MapStatus status, int reason) {
            onMapStatusChangeStart(status);
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final TextureMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private LatLng target = DEFAULT_TARGET;
    private float zoom = DEFAULT_ZOOM;
    private long overlaySeq;
    private boolean loaded;
    private boolean destroyed;
    private boolean gestureRunning;
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    // ---- listeners ----

    /** Called once the map view is attached; set after that, it is called on the next loop. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            handler.post(() -> {
                if (!destroyed && loadedCallback == callback) {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- status ----

    /** The current status; its bound is the area the view shows. */
    public MapStatus getMapStatus() {
        Projection p = getProjection();
        int w = width(), h = height();
        LatLng sw = p.fromScreenLocation(new Point(0, h));
        LatLng ne = p.fromScreenLocation(new Point(w, 0));
        LatLngBounds bound = new LatLngBounds.Builder().include(sw).include(ne).build();
        return new MapStatus(target, zoom, bound);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, width(), height(), density());
    }

    /** Applies the update at once; the status listener sees start, change and finish. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        applyAndNotify(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applies the update on the next loop of the main thread, as an animation ends. */
    public void animateMapStatus(MapStatusUpdate update) {
        animateMapStatus(update, 0);
    }

    /** Applies the update when durationMs has passed. */
    public void animateMapStatus(final MapStatusUpdate update, int durationMs) {
        if (update == null || destroyed) {
            return;
        }
        handler.postDelayed(() -> {
            if (!destroyed) {
                applyAndNotify(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            }
        }, Math.max(0, durationMs));
    }

    private void applyAndNotify(MapStatusUpdate update, int reason) {
        OnMapStatusChangeListener l = statusChangeListener;
        if (l != null) {
            l.onMapStatusChangeStart(getMapStatus(), reason);
        }
        MapStatus next = update.apply(new MapStatus(target, zoom, null), width(), height(), density());
        move(next.target, next.zoom);
        MapStatus now = getMapStatus();
        if (l != null) {
            l.onMapStatusChange(now);
            l.onMapStatusChangeFinish(now);
        }
    }

    private void move(LatLng newTarget, float newZoom) {
        if (newTarget != null) {
            double lat = Math.max(-85.0, Math.min(85.0, newTarget.latitude));
            double lon = newTarget.longitude;
            if (lon < -180.0 || lon > 180.0) {
                lon = ((lon + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
            }
            target = new LatLng(lat, lon);
        }
        if (!Float.isNaN(newZoom)) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        }
    }

    // ---- gestures, fed by TextureMapView ----

    void gestureMove(LatLng newTarget, float newZoom) {
        if (destroyed) {
            return;
        }
        OnMapStatusChangeListener l = statusChangeListener;
        if (!gestureRunning) {
            gestureRunning = true;
            if (l != null) {
                l.onMapStatusChangeStart(getMapStatus(), OnMapStatusChangeListener.REASON_GESTURE);
            }
        }
        move(newTarget, newZoom);
        if (l != null) {
            l.onMapStatusChange(getMapStatus());
        }
    }

    void gestureEnd() {
        if (!gestureRunning) {
            return;
        }
        gestureRunning = false;
        if (statusChangeListener != null && !destroyed) {
            statusChangeListener.onMapStatusChangeFinish(getMapStatus());
        }
    }

    /** A tap at view pixel (x, y): the top visible marker under it gets the click. */
    boolean tap(float x, float y) {
        if (destroyed) {
            return false;
        }
        Projection p = getProjection();
        Marker hit = null;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker) || !o.visible) {
                continue;
            }
            Marker m = (Marker) o;
            int w, h;
            Bitmap bmp = m.icon != null ? m.icon.getBitmap() : null;
            if (bmp != null) {
                w = bmp.getWidth();
                h = bmp.getHeight();
            } else {
                w = h = Math.round(DEFAULT_MARKER_DP * density());
            }
            Point pt = p.toScreenLocation(m.position);
            float left = pt.x - m.anchorX * w, top = pt.y - m.anchorY * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (hit == null || m.zIndex > hit.zIndex || (m.zIndex == hit.zIndex && m.seq > hit.seq)) {
                    hit = m;
                }
            }
        }
        if (hit != null && markerClickListener != null) {
            return markerClickListener.onMarkerClick(hit);
        }
        return hit != null;
    }

    // ---- overlays ----

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null || destroyed) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlay.seq = ++overlaySeq;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
    }

    // ---- my location ----

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    // ---- life cycle, from TextureMapView ----

    void onAttached() {
        if (loaded || destroyed) {
            return;
        }
        handler.post(() -> {
            if (loaded || destroyed) {
                return;
            }
            loaded = true;
            if (loadedCallback != null) {
                loadedCallback.onMapLoaded();
            }
        });
    }

    void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        clear();
        loadedCallback = null;
        statusChangeListener = null;
        markerClickListener = null;
    }

    private int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
