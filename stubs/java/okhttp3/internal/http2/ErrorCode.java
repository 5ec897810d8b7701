// Stand-in for okhttp3.internal.http2.ErrorCode; not the real library.
package okhttp3.internal.http2;

/**
 * Only three of the library's error codes.
 */
public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    CANCEL(8);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
