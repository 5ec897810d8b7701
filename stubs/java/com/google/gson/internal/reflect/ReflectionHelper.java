// Stand-in for com.google.gson.internal.reflect.ReflectionHelper; not the real library.
package com.google.gson.internal.reflect;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    /** Reads record components where the runtime has records. */
    public static final RecordHelper a = new RecordHelper();

    private ReflectionHelper() {}

    /** A constructor as ClassName(ParamType, ...). */
    public static String b(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            builder.append(i > 0 ? ", " : "").append(parameters[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /**
     * Empty here; Gson's tells records apart and reads their components and canonical constructor.
     */
    public static class RecordHelper {
    }
}
