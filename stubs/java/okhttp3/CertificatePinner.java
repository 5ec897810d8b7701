// Stand-in for okhttp3.CertificatePinner; not the real library.
package okhttp3;

import okhttp3.internal.tls.CertificateChainCleaner;

/** b: the cleaner that trims a peer's chain to the certificates that are checked, or null. */
public final class CertificatePinner {
    public final CertificateChainCleaner b;

    public CertificatePinner(CertificateChainCleaner cleaner) {
        this.b = cleaner;
    }
}
