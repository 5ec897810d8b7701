/*
 * Stores a vital sign's type code and value for each subclass. getValue's cast to T is unchecked,
 * so a wrong value type only fails where the caller uses the result.
 */
package com.elralor.sdk.api.vital_signs.vitals;

import com.elralor.sdk.api.vital_signs.VitalSign;
import com.elralor.sdk.api.vital_signs.VitalSignType;

public abstract class VitalSignBase<T> implements VitalSign {

    public VitalSignBase(long type, Object value)
    {
        this.type = type;
        this.value = value;
    }
    
    
    @Override
    @VitalSignType
    public long getType() {
        return type;
    }

    @Override
    public T getValue() {
        return (T) value;
    }

    public final long type;
    private final Object value;
}
