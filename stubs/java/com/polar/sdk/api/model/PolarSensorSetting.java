// Stand-in for com.polar.sdk.api.model.PolarSensorSetting; not the real library.
package com.polar.sdk.api.model;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** The stream settings: one value per setting type. */
public final class PolarSensorSetting {
    public enum SettingType {
        SAMPLE_RATE,
        RESOLUTION,
        RANGE,
        CHANNELS
    }

    private final Map<SettingType, Set<Integer>> settings = new EnumMap<>(SettingType.class);

    public PolarSensorSetting(Map<SettingType, Integer> values) {
        for (Map.Entry<SettingType, Integer> entry : values.entrySet()) {
            settings.put(entry.getKey(), Collections.singleton(entry.getValue()));
        }
    }

    public Map<SettingType, Set<Integer>> getSettings() {
        return settings;
    }

    int value(SettingType type, int fallback) {
        Set<Integer> values = settings.get(type);
        return values == null || values.isEmpty() ? fallback : values.iterator().next();
    }
}
