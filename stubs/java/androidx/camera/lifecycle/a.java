// Stand-in for androidx.camera.lifecycle.a, a task ProcessCameraProvider runs on the main thread (AndroidX
// camera-lifecycle, AAR only); not the real library.
package androidx.camera.lifecycle;

public final class a implements Runnable {
    private final Runnable task;

    public a(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
