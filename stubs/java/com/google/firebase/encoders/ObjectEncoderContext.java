/* Stand-in for Firebase; not the real library. Holds only what this project calls. */
package com.google.firebase.encoders;

public class ObjectEncoderContext {
}
