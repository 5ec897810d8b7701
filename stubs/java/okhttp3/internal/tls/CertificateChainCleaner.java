// Stand-in for okhttp3.internal.tls.CertificateChainCleaner; not the real library.
package okhttp3.internal.tls;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainCleaner {
    /** The chain presented for the host, cleaned to the certificates that are checked. */
    public abstract List<Certificate> a(String hostname, List<Certificate> chain);
}
