// Stand-in for the braze_plugin Flutter plugin's BrazePlugin; not the real library. The Braze SDK
// objects its members take (users, events, subscription types) come in as Object, and the members
// that would hand them to the Braze SDK only answer Unit: the stand-in keeps no Braze state. The
// no-argument members are the plugin's log-message suppliers.
package com.braze.brazeplugin;

import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;

public class BrazePlugin {

    public static final class Companion {
        /** Runs block with plugin. */
        public static void d(Function1<Object, Unit> block, BrazePlugin plugin) {
            block.invoke(plugin);
        }
    }

    private static String log(String supplier) {
        return "BrazePlugin log message " + supplier;
    }

    public static Object A() { return log("A"); }
    public static Object D() { return log("D"); }
    public static Object H() { return log("H"); }
    public static Object K() { return log("K"); }
    public static Object N() { return log("N"); }
    public static Object O() { return log("O"); }
    public static Object P() { return log("P"); }
    public static Object T() { return log("T"); }
    public static Object U() { return log("U"); }
    public static Object Z() { return log("Z"); }
    public static Object b() { return log("b"); }
    public static Object c() { return log("c"); }
    public static Object f0() { return log("f0"); }
    public static Object g() { return log("g"); }
    public static Object i() { return log("i"); }
    public static Object k() { return log("k"); }
    public static Object l() { return log("l"); }
    public static Object p() { return log("p"); }
    public static Object v() { return log("v"); }
    public static Object w() { return log("w"); }
    public static Object y() { return log("y"); }
    public static Object z() { return log("z"); }
    public static Object B(String value, Object user) { return Unit.INSTANCE; }
    public static Object C(String value, Object user) { return Unit.INSTANCE; }
    public static Object G(String value, Object user) { return Unit.INSTANCE; }
    public static Object L(String value, Object user) { return Unit.INSTANCE; }
    public static Object X(String value, Object user) { return Unit.INSTANCE; }
    public static Object b0(String value, Object user) { return Unit.INSTANCE; }
    public static Object e0(String value, Object user) { return Unit.INSTANCE; }
    public static Object m(String value, Object user) { return Unit.INSTANCE; }
    public static Object r(String value, Object user) { return Unit.INSTANCE; }
    public static Object u(String value, Object user) { return Unit.INSTANCE; }
    public static Object I(String key, String value, Object user) { return Unit.INSTANCE; }
    public static Object a(String key, String value, Object user) { return Unit.INSTANCE; }
    public static Object c0(String key, String value, Object user) { return Unit.INSTANCE; }
    public static Object o(String key, String value, Object user) { return Unit.INSTANCE; }
    public static Object a0(Object subscriptionType, Object user) { return Unit.INSTANCE; }
    public static Object j(Object subscriptionType, Object user) { return Unit.INSTANCE; }
    public static Object Q(String name, String[] values, Object user) { return Unit.INSTANCE; }
    public static Object n(String key, JSONArray values, Object user) { return Unit.INSTANCE; }

    /** Answers result with null: the stand-in has no Braze user data to give. */
    public static Object h(MethodChannel.Result result, Object user) {
        if (result != null) {
            result.success(null);
        }
        return Unit.INSTANCE;
    }

    public static void S(BrazePlugin plugin, Object event) {
    }
}
