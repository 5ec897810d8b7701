// Stand-in for dev.steenbakker.mobile_scanner.DeviceOrientationListener (mobile_scanner Flutter plugin); not the real
// library.
package dev.steenbakker.mobile_scanner;

public final class DeviceOrientationListener {
    public static int u;
    public boolean listening = true;

    /** Stops listening. */
    public void a() {
        listening = false;
    }
}
