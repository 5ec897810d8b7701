// Stand-in for dev.steenbakker.mobile_scanner.objects.DetectionSpeed (mobile_scanner Flutter plugin); not the real
// library.
package dev.steenbakker.mobile_scanner.objects;

public enum DetectionSpeed { NO_DUPLICATES, NORMAL, UNRESTRICTED }
