// Stand-in for dev.steenbakker.mobile_scanner.NoCamera (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

public final class NoCamera extends Exception {
}
