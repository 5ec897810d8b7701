// Stand-in for androidx.camera.core.impl.Config (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public interface Config {
    /** The option's value, or the default when it is not set. */
    Object e(Option option, Object defaultValue);

    final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }
}
