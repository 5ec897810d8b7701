// Stand-in for okhttp3.Handshake; not the real library.
package okhttp3;

import java.security.cert.Certificate;
import java.util.List;

public final class Handshake {
    private final List<Certificate> peerCertificates;

    public Handshake(List<Certificate> peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    /** The certificates the peer presented. */
    public List<Certificate> a() {
        return peerCertificates;
    }
}
