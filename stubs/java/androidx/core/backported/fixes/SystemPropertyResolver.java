// Stand-in for androidx.core.backported.fixes.SystemPropertyResolver (AndroidX core, AAR only); not the real
// library.
package androidx.core.backported.fixes;

public final class SystemPropertyResolver {
}
