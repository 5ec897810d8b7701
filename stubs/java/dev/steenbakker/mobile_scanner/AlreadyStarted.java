// Stand-in for dev.steenbakker.mobile_scanner.AlreadyStarted (mobile_scanner Flutter plugin); not the real library.
package dev.steenbakker.mobile_scanner;

public final class AlreadyStarted extends Exception {
}
