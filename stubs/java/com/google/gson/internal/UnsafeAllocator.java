// Stand-in for com.google.gson.internal.UnsafeAllocator; not the real library.
package com.google.gson.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Creates instances without running a constructor. */
public abstract class UnsafeAllocator {
    public static final UnsafeAllocator a = create();

    public abstract <T> T a(Class<T> c) throws Exception;

    /**
     * Only sun.misc.Unsafe here; Gson falls back to other ways, then to an allocator that throws.
     */
    private static UnsafeAllocator create() {
        return new UnsafeAllocator() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T a(Class<T> c) throws Exception {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field field = unsafeClass.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
                return (T) allocateInstance.invoke(field.get(null), c);
            }
        };
    }
}
