/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.datastorage;

public class JavaDataStorage {
    public static String a(com.google.firebase.datastorage.JavaDataStorage p0, android.content.Context p1) { return "a" + " " + p0 + " " + p1; }
}
