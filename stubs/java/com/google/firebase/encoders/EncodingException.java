/* Stand-in for Firebase encoders; not the real library. Thrown when an object can't be encoded. */
package com.google.firebase.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
