// Stand-in for androidx.camera.video.Quality (AndroidX camera-video, AAR only); not the real library.
package androidx.camera.video;

public final class Quality {
    public static final Quality a = new Quality("SD");
    public static final Quality b = new Quality("HD");
    public static final Quality c = new Quality("FHD");
    public final String name;

    private Quality(String name) {
        this.name = name;
    }
}
