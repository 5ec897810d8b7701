/*
 * Flutter message-channel handler that carries out shared-preferences writes through the legacy
 * plugin, with variant choosing the operation. Variant 0 removes a key, 1 stores a boolean, 3
 * stores a long, 4 stores a double and 5 stores a string. Variants 2, 6 and the default pass the
 * key and a string or string list to the plugin's d, b and c methods. Each branch reads the key
 * from index 0 of the incoming list and any value from index 1. The reply is a list whose element
 * 0 is the result, or the list from Messages.wrapError if the work throws.
 */
package com.elralor.sdk;

import android.content.SharedPreferences;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin;
import io.flutter.plugins.sharedpreferences.Messages;

import java.util.ArrayList;
import java.util.List;

public final class SharedPreferencesMessageHandler implements BasicMessageChannel.MessageHandler {
    public final Messages.SharedPreferencesApi api;
    public final int variant;

    public SharedPreferencesMessageHandler(Messages.SharedPreferencesApi api, int variant) {
        this.variant = variant;
        this.api = api;
    }

    /**
     * Decoding happens before each try, so a short or wrongly typed message throws out of
     * onMessage rather than becoming an error reply. Failures inside the try are wrapped,
     * including unboxing a null Boolean, Long or Double.
     */
    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.variant) {
            case 0:
                ArrayList arrayList = new ArrayList();
                String str = (String) ((ArrayList) message).get(0);
                try {
                    // The cast to the concrete plugin reaches its preferences field; any other
                    // SharedPreferencesApi throws ClassCastException, which is wrapped like any
                    // other error.
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    // commit writes synchronously and returns whether it succeeded, and that
                    // Boolean is the value sent back.
                    arrayList.add(0, Boolean.valueOf(plugin.preferences.edit().remove(str).commit()));
                } catch (Throwable th) {
                    arrayList = Messages.wrapError(th);
                }
                reply.reply(arrayList);
                return;
            case 1:
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = (ArrayList) message;
                String str2 = (String) arrayList3.get(0);
                Boolean bool = (Boolean) arrayList3.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList2.add(0, Boolean.valueOf(plugin.preferences.edit().putBoolean(str2, bool.booleanValue()).commit()));
                } catch (Throwable th) {
                    arrayList2 = Messages.wrapError(th);
                }
                reply.reply(arrayList2);
                return;
            case 2:
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = (ArrayList) message;
                String str3 = (String) arrayList5.get(0);
                String str4 = (String) arrayList5.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList4.add(0, plugin.d(str3, str4));
                } catch (Throwable th) {
                    arrayList4 = Messages.wrapError(th);
                }
                reply.reply(arrayList4);
                return;
            case 3:
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = (ArrayList) message;
                String str5 = (String) arrayList7.get(0);
                Long l = (Long) arrayList7.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList6.add(0, Boolean.valueOf(plugin.preferences.edit().putLong(str5, l.longValue()).commit()));
                } catch (Throwable th) {
                    arrayList6 = Messages.wrapError(th);
                }
                reply.reply(arrayList6);
                return;
            case 4:
                ArrayList arrayList8 = new ArrayList();
                ArrayList arrayList9 = (ArrayList) message;
                String str6 = (String) arrayList9.get(0);
                Double d = (Double) arrayList9.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    // Calling getClass on a null plugin throws inside the try, so the reply
                    // carries the error.
                    plugin.getClass();
                    String d2 = Double.toString(d.doubleValue());
                    SharedPreferences.Editor edit = plugin.preferences.edit();
                    // Doubles are stored as strings, as a fixed prefix followed by
                    // Double.toString; for example, 1.5 is saved as the prefix plus "1.5".
                    arrayList8.add(0, Boolean.valueOf(edit.putString(str6, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + d2).commit()));
                } catch (Throwable th) {
                    arrayList8 = Messages.wrapError(th);
                }
                reply.reply(arrayList8);
                return;
            case 5:
                ArrayList arrayList10 = new ArrayList();
                ArrayList arrayList11 = (ArrayList) message;
                String str7 = (String) arrayList11.get(0);
                String str8 = (String) arrayList11.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList10.add(0, Boolean.valueOf(plugin.preferences.edit().putString(str7, str8).commit()));
                } catch (Throwable th) {
                    arrayList10 = Messages.wrapError(th);
                }
                reply.reply(arrayList10);
                return;
            case 6:
                ArrayList arrayList12 = new ArrayList();
                ArrayList arrayList13 = (ArrayList) message;
                String str9 = (String) arrayList13.get(0);
                // This unchecked cast does not check the types of the list's elements.
                List<String> list = (List) arrayList13.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList12.add(0, plugin.b(str9, list));
                } catch (Throwable th) {
                    arrayList12 = Messages.wrapError(th);
                }
                reply.reply(arrayList12);
                return;
            // Every variant above 6, and any negative variant, takes this branch.
            default:
                ArrayList arrayList14 = new ArrayList();
                ArrayList arrayList15 = (ArrayList) message;
                String str10 = (String) arrayList15.get(0);
                List<String> list2 = (List) arrayList15.get(1);
                try {
                    LegacySharedPreferencesPlugin plugin = (LegacySharedPreferencesPlugin) this.api;
                    arrayList14.add(0, plugin.c(str10, list2));
                } catch (Throwable th) {
                    arrayList14 = Messages.wrapError(th);
                }
                reply.reply(arrayList14);
                return;
        }
    }
}
