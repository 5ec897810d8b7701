/*
 * Stateless static helpers, each folding a repeated call sequence into one call. They concatenate
 * strings into new or passed-in StringBuilders, and hand error text to TLogger.e or
 * com.vivo.push.util.u.a. They also add fixed terms to the results of zzdn.a or zzada.b, finish
 * FieldDescriptor builders with a property, and fail a task with an ApiException. The class is
 * abstract and holds no state, so results depend only on the arguments. Helpers that take a
 * StringBuilder change it in place.
 */
package com.elralor.sdk;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.tencent.android.tpush.logging.TLogger;

import java.util.ArrayList;
import java.util.HashMap;

// Small shared helpers for string building, logging and encoder field descriptors.
public abstract class MiscHelpers {
    /**
     * Appends the four strings in argument order; the caller's builder is changed and nothing is
     * returned.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Appends error.toString() after whatever the builder already holds, then logs the whole
     * content under tag; a null error throws NullPointerException before anything is logged.
     */
    public static void appendAndLogError(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.toString());
        TLogger.e(tag, builder.toString());
    }

    /**
     * Returns zzdn.a(value) plus both addends; int addition wraps silently on overflow.
     */
    public static int bundledSizePlusTwo(int value, int first, int second) {
        return zzdn.a(value) + first + second;
    }

    public static int bundledSizePlusThree(int value, int first, int second, int third) {
        return zzdn.a(value) + first + second + third;
    }

    /**
     * Same shape as bundledSizePlusTwo, but the base comes from zzada.b(value).
     */
    public static int measurementSizePlusTwo(int value, int first, int second) {
        return zzada.b(value) + first + second;
    }

    public static int measurementSizePlusThree(int value, int first, int second, int third) {
        return zzada.b(value) + first + second + third;
    }

    /**
     * Integer division truncates before offset and the floor apply. For example, value 10,
     * numerator 3, denominator 4, offset 1 and minimum 5 give 30/4=7, then 7+1=8, then max(8,5)=8.
     * A denominator of 0 throws ArithmeticException, and value*numerator can overflow first.
     */
    public static int scaledAtLeast(int value, int numerator, int denominator, int offset, int minimum) {
        return Math.max(value * numerator / denominator + offset, minimum);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false; for example, hash 0, multiplier 31
     * and flag true give (1231+0)*31 = 38161.
     */
    public static int hashStep(int hash, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }

    /**
     * Passes twice the current size to W and returns its result; size 4 passes 8, and an empty
     * list passes 0.
     */
    public static zzaef doubleCapacity(zzaef list) {
        int size = list.size();
        return list.W(size + size);
    }

    /**
     * The descriptor built here is discarded, and a fresh builder for nextName is returned, so
     * field declarations can be chained one after another.
     */
    public static FieldDescriptor.Builder buildCommonAndStartNext(zzay property, FieldDescriptor.Builder builder, String nextName) {
        builder.withProperty(property.a()).build();
        return FieldDescriptor.builder(nextName);
    }

    /**
     * Same as buildCommonAndStartNext, but the property comes from zzae.
     */
    public static FieldDescriptor.Builder buildVisionAndStartNext(zzae property, FieldDescriptor.Builder builder, String nextName) {
        builder.withProperty(property.a()).build();
        return FieldDescriptor.builder(nextName);
    }

    /**
     * Each call creates its own zzfa, passes tag to zza, and attaches zzb() as the property before
     * building.
     */
    public static FieldDescriptor buildBarcode(int tag, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static FieldDescriptor buildCommon(zzay property, FieldDescriptor.Builder builder) {
        return builder.withProperty(property.a()).build();
    }

    public static FieldDescriptor buildVision(zzae property, FieldDescriptor.Builder builder) {
        return builder.withProperty(property.a()).build();
    }

    /**
     * zzh.a runs with the command's name(), count and list before the read; if it throws, no
     * element is read, and an index out of range throws IndexOutOfBoundsException.
     */
    public static Object checkAndGet(zzbk command, int count, ArrayList list, int index) {
        zzh.a(command.name(), count, list);
        return list.get(index);
    }

    /**
     * Gives prefix followed by value; for example, "id=" and 7 give "id=7".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Output order is prefix, first, separator, second, suffix, unlike the parameter order; for
     * example, first 3, prefix "(", second 4, separator "," and suffix ")" give "(3,4)".
     */
    public static String concatTwoInts(int first, String prefix, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }

    /**
     * Appends text then value to the existing builder and returns its full content, not only the
     * part just added.
     */
    public static String appendStringAndInt(int value, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String concatIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * A null argument becomes the text "null" through string concatenation.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * new StringBuilder(first) throws NullPointerException when first is null, unlike concat.
     */
    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Keys are autoboxed to Integer; when both keys are equal, secondValue replaces firstValue.
     */
    public static void putTwo(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * A Format is built from the builder's current state and handed to output.format.
     */
    public static void outputFormat(Format.Builder builder, TrackOutput output) {
        output.format(new Format(builder));
    }

    public static void applyCommon(zzay property, FieldDescriptor.Builder builder) {
        builder.withProperty(property.a()).build();
    }

    public static void applyVision(zzae property, FieldDescriptor.Builder builder) {
        builder.withProperty(property.a()).build();
    }

    /**
     * Wraps status in a new ApiException and sets it as the task's failure.
     */
    public static void failWithStatus(Status status, TaskCompletionSource source) {
        source.setException(new ApiException(status));
    }

    /**
     * getMessage() may return null, in which case the literal text "null" is appended before the
     * text goes to com.vivo.push.util.u.a.
     */
    public static void appendMessageAndLog(Exception error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        com.vivo.push.util.u.a(tag, builder.toString());
    }

    /**
     * error is appended through its toString(), so a null error gives the text "null" instead of
     * throwing.
     */
    public static void logErrorWithPrefix(String prefix, String tag, Throwable error) {
        TLogger.e(tag, new StringBuilder(prefix).append(error).toString());
    }
}
