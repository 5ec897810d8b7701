/*
 * Both fields are set once in the constructor and never change; options is kept as a plain Object
 * with no type of its own.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * The use-case config factory UseCaseConfigProvider builds; it keeps the context and options it is
 * given.
 */
public final class DefaultUseCaseConfigFactory implements UseCaseConfigFactory {
    public final Context context;
    public final Object options;

    public DefaultUseCaseConfigFactory(Context context, Object options) {
        this.context = context;
        this.options = options;
    }
}
