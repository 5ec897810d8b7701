// Stand-in for androidx.camera.camera2.pipe.Request (AndroidX camera-camera2-pipe, AAR only); not the real library.
package androidx.camera.camera2.pipe;

import androidx.camera.camera2.pipe.compat.AndroidFrameInfo;
import androidx.camera.camera2.pipe.compat.AndroidFrameMetadata;

public final class Request {
    /** What a request reports as the camera works on it; every event is ignored unless overridden. */
    public interface Listener {
        /** The request started: frame number and timestamp. */
        default void b(RequestMetadata requestMetadata, long frameNumber, long timestamp) {
        }

        /** The request was aborted before it was submitted. */
        default void y(Request request) {
        }

        /** The request failed. */
        default void h(RequestMetadata requestMetadata, long frameNumber, RequestFailure failure) {
        }

        /** A partial capture result. */
        default void D(RequestMetadata requestMetadata, long frameNumber, AndroidFrameMetadata metadata) {
        }

        /** The total capture result. */
        default void j(RequestMetadata requestMetadata, long frameNumber, AndroidFrameInfo frameInfo) {
        }

        /** The request completed. */
        default void C(RequestMetadata requestMetadata, long frameNumber, AndroidFrameInfo frameInfo) {
        }

        /** The request was submitted. */
        default void B(RequestMetadata requestMetadata) {
        }

        /** The request sequence was aborted. */
        default void u(RequestMetadata requestMetadata) {
        }

        /** The request sequence completed. */
        default void t(RequestMetadata requestMetadata) {
        }
    }
}
