/* Stand-in for Firebase encoders; not the real library. A value encoder writes its value here as
 * JSON text, which toString gives. Only what this project's encoders call. */
package com.google.firebase.encoders;

import org.json.JSONObject;

/**
 * Firebase's is an interface that also adds numbers and bytes.
 */
public class ValueEncoderContext {
    private final StringBuilder json = new StringBuilder();

    public ValueEncoderContext add(String value) {
        json.append(JSONObject.quote(value));
        return this;
    }

    public ValueEncoderContext add(boolean value) {
        json.append(value);
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
