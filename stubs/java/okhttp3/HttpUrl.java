// Stand-in for okhttp3.HttpUrl; not the real library.
package okhttp3;

/** d is the URL's host. */
public final class HttpUrl {
    public final String d;

    public HttpUrl(String host) {
        this.d = host;
    }
}
