// Stand-in for androidx.core.backported.fixes.BackportedFixManager (AndroidX core, AAR only); not the real library.
package androidx.core.backported.fixes;

public final class BackportedFixManager {
}
