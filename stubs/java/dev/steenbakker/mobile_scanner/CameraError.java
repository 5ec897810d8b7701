// Stand-in for dev.steenbakker.mobile_scanner.CameraError (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

public final class CameraError extends Exception {
}
