/*
 * Supplies a new Crashlytics Pigeon codec instance each time invoke is called.
 */
package io.flutter.plugins.firebase.crashlytics.generated;

import kotlin.jvm.functions.Function0;

public final class CrashlyticsCodecProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new GeneratedAndroidFirebaseCrashlyticsPigeonCodec();
    }
}
