// Stand-in for com.google.mlkit.vision.barcode.ZoomSuggestionOptions (ML Kit barcode scanning); not the real library.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
