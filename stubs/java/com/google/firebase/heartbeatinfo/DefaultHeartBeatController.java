/* Stand-in for Firebase heart-beat info; not the real library. The controller keeps the
 * application context from the container and the executor the given key names there. Only what
 * this project calls. */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

public class DefaultHeartBeatController {
    public final Context context;
    public final Executor executor;

    private DefaultHeartBeatController(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public static DefaultHeartBeatController c(Qualified executorKey, ComponentContainer container) {
        // The library's controller also takes the app's persistence key, consumers and a
        // user-agent provider.
        return new DefaultHeartBeatController(container.get(Context.class), container.get(executorKey));
    }
}
