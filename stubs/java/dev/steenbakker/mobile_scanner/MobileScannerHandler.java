// Stand-in for dev.steenbakker.mobile_scanner.MobileScannerHandler (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.MethodChannel;

public final class MobileScannerHandler {
    /** The pending reply of an analyzeImage call. */
    public MethodChannel.Result s;
    /** The scanner, while the plugin is attached. */
    public MobileScanner v;
}
