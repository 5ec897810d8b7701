/* Stand-in for Firebase; not the real library. Only what this project calls or overrides. */
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static String a(com.google.firebase.components.Qualified p0, com.google.firebase.components.ComponentContainer p1) { return "a" + " " + p0 + " " + p1; }
}
