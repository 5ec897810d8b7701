// Stand-in for okhttp3.Address; not the real library.
package okhttp3;

/** The address of a server; h is its URL. */
public final class Address {
    public final HttpUrl h;

    public Address(HttpUrl url) {
        this.h = url;
    }
}
