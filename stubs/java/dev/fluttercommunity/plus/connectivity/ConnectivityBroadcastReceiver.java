// Stand-in for the connectivity_plus plugin's ConnectivityBroadcastReceiver (the connectivity
// event stream's handler); not the real library. It keeps the Dart side's event sink while the
// stream is listened to.
package dev.fluttercommunity.plus.connectivity;

import io.flutter.plugin.common.EventChannel;

public class ConnectivityBroadcastReceiver implements EventChannel.StreamHandler {
    public final Connectivity a;
    public EventChannel.EventSink b;

    public ConnectivityBroadcastReceiver(Connectivity connectivity) {
        this.a = connectivity;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // connectivity_plus registers a network callback here; this stub sends no events.
        b = events;
    }

    @Override
    public void onCancel(Object arguments) {
        b = null;
    }
}
