// Stand-in for the firebase_crashlytics plugin's ElfBuildIdReader (its stream source type); not
// the real library.
package io.flutter.plugins.firebase.crashlytics;

import java.io.IOException;
import java.io.InputStream;

public final class ElfBuildIdReader {
    private ElfBuildIdReader() {
    }

    public interface StreamSource {
        InputStream a() throws IOException;
    }
}
