// Stand-in for androidx.camera.core.impl.SessionConfig (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

import java.util.List;

public final class SessionConfig {
    /** The session type. */
    public final int h;
    public final List<DeferrableSurface> surfaces;

    public SessionConfig(int sessionType, List<DeferrableSurface> surfaces) {
        this.h = sessionType;
        this.surfaces = surfaces;
    }

    public interface ErrorListener {
        void onError(SessionConfig sessionConfig, SessionError error);
    }

    public enum SessionError { SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN }

    public static final class Builder {
        private final List<DeferrableSurface> surfaces;

        public Builder(List<DeferrableSurface> surfaces) {
            this.surfaces = surfaces;
        }

        /** Builds the config. */
        public SessionConfig k() {
            return new SessionConfig(0, surfaces);
        }
    }

    public static final class ValidatingBuilder {
        public boolean valid;

        /** Whether the merged config is valid. */
        public boolean c() {
            return valid;
        }
    }
}
