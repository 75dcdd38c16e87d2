// Stand-in for CameraX's old HdrImageCaptureExtender (gone from every served camera-extensions): HDR still capture, reported as not available on this camera.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

/** No camera here has a vendor HDR extension, so HDR is never available and enabling it changes nothing. */
public final class HdrImageCaptureExtender {
    private final ImageCapture.Builder mBuilder;

    private HdrImageCaptureExtender(ImageCapture.Builder builder) {
        mBuilder = builder;
    }

    public static HdrImageCaptureExtender create(ImageCapture.Builder builder) {
        return new HdrImageCaptureExtender(builder);
    }

    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        return false;
    }

    /** Does nothing: the extension is not available. */
    public void enableExtension(CameraSelector cameraSelector) {
    }
}
