// Stand-in for the firebase_crashlytics plugin's Pigeon codec; not the real library. It reads and
// writes the standard values (a RecordErrorRequest arrives already built).
package io.flutter.plugins.firebase.crashlytics.generated;

import io.flutter.plugin.common.StandardMessageCodec;

public class GeneratedAndroidFirebaseCrashlyticsPigeonCodec extends StandardMessageCodec {
}
