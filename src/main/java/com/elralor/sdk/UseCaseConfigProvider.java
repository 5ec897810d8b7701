/*
 * Lets CameraX create its use-case configuration factory on demand: each newInstance call returns
 * a new DefaultUseCaseConfigFactory built from the given context and options.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public final class UseCaseConfigProvider implements UseCaseConfigFactory.Provider {

    @Override
    public final UseCaseConfigFactory newInstance(Context context, Object options) {
        return new DefaultUseCaseConfigFactory(context, options);
    }
}
