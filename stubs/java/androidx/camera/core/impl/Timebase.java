// Stand-in for androidx.camera.core.impl.Timebase (AndroidX camera-core, AAR only); not the real library.
package androidx.camera.core.impl;

public enum Timebase { UPTIME, REALTIME }
