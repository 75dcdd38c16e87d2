// Stand-in for CameraX's old HdrPreviewExtender (gone from every served camera-extensions): HDR preview, reported as not available on this camera.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

/** No camera here has a vendor HDR extension, so HDR is never available and enabling it changes nothing. */
public final class HdrPreviewExtender {
    private final Preview.Builder mBuilder;

    private HdrPreviewExtender(Preview.Builder builder) {
        mBuilder = builder;
    }

    public static HdrPreviewExtender create(Preview.Builder builder) {
        return new HdrPreviewExtender(builder);
    }

    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        return false;
    }

    /** Does nothing: the extension is not available. */
    public void enableExtension(CameraSelector cameraSelector) {
    }
}
