// Stand-in for the Flutter embedding's PlatformViewRegistry; not the real library.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** False when viewTypeId already has a factory. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
