/* Stand-in for Firebase encoders; not the real library. The context an object encoder writes to;
 * nothing in this project writes to it. */
package com.google.firebase.encoders;

public class ObjectEncoderContext {
}
