/*
 * The constructor accepts a map of configuration properties and replaces a null argument with a
 * new empty HashMap.
 */
package com.elralor.sdk;

import java.util.HashMap;
import java.util.Map;

public class MapConfig {

    public MapConfig(Map configurationProperties) {
        if (configurationProperties == null) {
            configurationProperties = new HashMap();
        }
    }
}
