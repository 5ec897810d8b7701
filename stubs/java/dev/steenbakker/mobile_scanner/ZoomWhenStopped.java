// Stand-in for dev.steenbakker.mobile_scanner.ZoomWhenStopped (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

public final class ZoomWhenStopped extends Exception {
}
