/*
 * Static helpers for size and hash arithmetic, string building, filling maps, building camera
 * surface combination lists, logging and closing a resource. They keep no state of their own.
 * Helpers that take a StringBuilder, map, list or combination change that argument in place. A
 * null argument that a helper dereferences throws NullPointerException.
 */
package com.elralor.sdk;

import android.content.Context;
import android.media.ImageReader;
import android.util.Log;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.health.platform.client.proto.CodedOutputStream;

import com.huawei.hms.support.log.HMSLog;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;

// Small shared static helpers.
public abstract class SharedHelpers {

    /**
     * Adds two sizes to the size that CodedOutputStream.h gives for value, using plain int
     * arithmetic with no overflow check.
     */
    public static int sumEncodedSize(int value, int first, int second) {
        return CodedOutputStream.h(value) + first + second;
    }

    /**
     * Integer division comes first, so precision is lost before scaling. For example, value 7,
     * divisor 2, factor 3 and offset 1 give 7/2=3, then 3*3=9, then 9+1=10.
     */
    public static int scaleAndOffset(int value, int divisor, int factor, int offset) {
        return (value / divisor * factor) + offset;
    }

    /**
     * Both int keys are boxed. If key equals key2, the second value replaces the first.
     */
    public static void putPair(int key, HashMap map, String value, int key2, String value2) {
        map.put(key, value);
        map.put(key2, value2);
    }

    /**
     * Multiplies before dividing, which keeps more precision than scaleAndOffset but can overflow.
     * The same inputs 7, 3, 2, 1 give 21/2=10, then 10+1=11.
     */
    public static int scaleDivideOffset(int value, int factor, int divisor, int offset) {
        return ((value * factor) / divisor) + offset;
    }

    /**
     * Shifts value so that from maps to offset, then scales. For example, value 5, from 2, scale
     * 10 and offset 1 give (5-2)*10+1=31.
     */
    public static float mapRange(float value, float from, float scale, float offset) {
        return ((value - from) * scale) + offset;
    }

    /**
     * Integer.hashCode returns value itself, so this is (value+hash)*multiplier with int
     * wraparound. For example, 3, 7 and 31 give 310.
     */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int sumEncodedSizes(int value, int first, int second, int third) {
        return CodedOutputStream.i(value) + first + second + third;
    }

    /**
     * Same as hashCombine but uses the string's hash, so a null text throws NullPointerException.
     */
    public static int hashCombineString(int hash, int multiplier, String text) {
        return (text.hashCode() + hash) * multiplier;
    }

    /**
     * Adds config to combination, appends next to list, and returns a new empty SurfaceCombination
     * for the caller to fill.
     */
    public static SurfaceCombination addCombination(SurfaceCombination combination, SurfaceConfig config,
            ArrayList list, SurfaceCombination next) {
        combination.a(config);
        list.add(next);
        return new SurfaceCombination();
    }

    /**
     * Stores the finished combination and returns a new empty one, so callers can build
     * combinations one after another.
     */
    public static SurfaceCombination appendCombination(ArrayList list, SurfaceCombination combination) {
        list.add(combination);
        return new SurfaceCombination();
    }

    /**
     * Returns the exception instead of throwing it. The getClass call makes a null value throw
     * NullPointerException first.
     */
    public static ClassCastException classCastFor(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    public static String concatWithInt(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatWithLong(long number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    /**
     * Writes into the caller's builder, so the builder still holds the package name and suffix
     * after the call.
     */
    public static String appendPackageName(Context context, StringBuilder builder, String suffix) {
        builder.append(context.getPackageName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call.
     */
    public static String appendLongAndString(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char character) {
        builder.append(text);
        builder.append(character);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Logs message followed by number under tag, so message count= with 4 logs count=4.
     */
    public static void logInfoWithInt(int number, String message, String tag) {
        Log.i(tag, new StringBuilder(message).append(number).toString());
    }

    /**
     * Unlike putPair, the strings are the keys and the ints are the values.
     */
    public static void putPairs(int value, HashMap map, String key, int value2, String key2) {
        map.put(key, value);
        map.put(key2, value2);
    }

    // Closes an AutoCloseable, or shuts down an executor and waits for it to terminate
    public static void closeResource(ImageReader reader) throws Exception {
        // A null reader fails this instanceof test and the ExecutorService test below, so it ends
        // in IllegalArgumentException, not NullPointerException.
        if (reader instanceof AutoCloseable) {
            reader.close();
        } else {
            if (!(reader instanceof ExecutorService)) throw new IllegalArgumentException();
            ExecutorService service = (ExecutorService) reader;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try { terminated = service.awaitTermination(1L, TimeUnit.DAYS); } catch (InterruptedException e) {
                            if (!interrupted) { service.shutdownNow(); interrupted = true; }
                        }
                    }
                    if (interrupted) Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Adds config first, then a second config built from type and size through the companion, in
     * that order.
     */
    public static void addConfigWithSize(SurfaceCombination combination, SurfaceConfig config, SurfaceConfig.Companion companion,
            SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size) {
        combination.a(config);
        combination.a(SurfaceConfig.Companion.b(companion, type, size));
    }

    /**
     * getMessage can return null, which StringBuilder appends as the text null before the log
     * call.
     */
    public static void logErrorWithMessage(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        HMSLog.e(tag, builder.toString());
    }

    /**
     * Accepts only null. Any non-null value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) throw new ClassCastException();
    }

    public static void throwWebKitError(String code, String message, String details) {
        ResultKt.createFailure(new AndroidWebKitError(code, message, details));
    }
}
