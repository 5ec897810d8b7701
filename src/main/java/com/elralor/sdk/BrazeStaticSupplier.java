/*
 * Supplies a value chosen by index when invoke runs. Indexes 0 to 25 forward to static methods of
 * Braze in-app message view classes, and 26 builds a map from dynamic ranges to camera video
 * format registries. Indexes 27 and 28 return fixed audio MIME type lists, and every other index
 * returns FeatureFlag.f(). No state is shared between calls, and case 26 builds new maps on each
 * invocation.
 */
package com.elralor.sdk;

import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import com.braze.models.FeatureFlag;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrazeStaticSupplier implements Function0 {

    public final int index;

    public BrazeStaticSupplier(int index) {
        super();
        this.index = index;
    }

    @Override
    public final Object invoke() {

        // The index is fixed at construction, so one instance returns from the same branch on
        // every call. The result type differs by branch, so callers must cast to what that index
        // yields.
        switch (this.index) {
        case 0:
            // Cases 0 to 25 call no-argument static methods and return their results as is, and
            // the index alone picks the class and method.
            return DefaultInAppMessageViewLifecycleListener.f();
        case 1:
            return DefaultInAppMessageViewLifecycleListener.e();
        case 2:
            return DefaultInAppMessageViewLifecycleListener.a();
        case 3:
            return DefaultInAppMessageViewWrapper.n();
        case 4:
            return DefaultInAppMessageViewWrapper.p();
        case 5:
            return DefaultInAppMessageViewWrapper.t();
        case 6:
            return DefaultInAppMessageViewWrapper.f();
        case 7:
            return DefaultInAppMessageViewWrapper.v();
        case 8:
            return DefaultInAppMessageViewWrapper.c();
        case 9:
            return DefaultInAppMessageViewWrapper.d();
        case 10:
            return DefaultInAppMessageViewWrapper.a();
        case 11:
            return DefaultInAppMessageViewWrapper.j();
        case 12:
            return DefaultInAppMessageViewWrapper.i();
        case 13:
            return DefaultInAppMessageViewWrapper.g();
        case 14:
            return DefaultInAppMessageViewWrapper.o();
        case 15:
            return DefaultInAppMessageViewWrapper.u();
        case 16:
            return DefaultInAppMessageViewWrapper.h();
        case 17:
            return DefaultInAppMessageViewWrapper.Companion.b();
        case 18:
            return DefaultInAppMessageViewWrapper.Companion.a();
        case 19:
            return DefaultInAppMessageViewWrapper$createAnimationListener$1.a();
        case 20:
            return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
        case 21:
            return DefaultInAppMessageWebViewClientListener.f();
        case 22:
            return DefaultInAppMessageWebViewClientListener.h();
        case 23:
            return DefaultInAppMessageWebViewClientListener.e();
        case 24:
            return DefaultInAppMessageWebViewClientListener.i();
        case 25:
            return DefaultInAppMessageWebViewClientListener.c();
        case 26: {
            // One registry of container/format combinations per dynamic range
            FormatComboRegistry.Builder firstBuilder = new FormatComboRegistry.Builder();
            // The keys 0 and 1 are the container keys used in every registry below. The Integer
            // locals are reused as map keys, so firstContainer and sameFirstContainer name the
            // same key 0.
            Integer firstContainer = 0;
            // Unlike the other containers, container 0 of the first registry is filled by a
            // LambdaDispatcher with index 6 invoked on its scope, not by a direct call to a.
            Function1 firstContainerConfig = new LambdaDispatcher(6);
            Integer sameFirstContainer = 0;
            // The builder's a map is used directly. The get-or-create step below puts an empty
            // LinkedHashMap under a container key only when none exists yet, so each
            // ContainerScope writes into the map stored under its key.
            LinkedHashMap firstContainers = firstBuilder.a;
            Object firstFormats = firstContainers.get(sameFirstContainer);
            if (firstFormats == null) {
                firstFormats = new LinkedHashMap<>();
                firstContainers.put(sameFirstContainer, firstFormats);
            }
            firstContainerConfig.invoke(
                    new FormatComboRegistry.Builder.ContainerScope(0, (Map) firstFormats));
            Integer secondContainer = 1;
            Object firstSecondFormats = firstContainers.get(secondContainer);
            if (firstSecondFormats == null) {
                firstSecondFormats = new LinkedHashMap<>();
                firstContainers.put(secondContainer, firstSecondFormats);
            }
            // Container 1 of the first registry lists a VP8 video MIME type together with
            // DynamicRangeFormatComboRegistry.c, paired with the result of b().
            new FormatComboRegistry.Builder.ContainerScope(1, (Map) firstSecondFormats).a(
                    ArraysKt.asList(new String[]{"video/x-vnd.on2.vp8", DynamicRangeFormatComboRegistry.c}),
                    DynamicRangeFormatComboRegistry.b());
            // The registry is built from the filled containers map, and the pair makes
            // DynamicRange.d its key in the returned map.
            Pair firstPair = new Pair<>(DynamicRange.d, new FormatComboRegistry(firstContainers));

            // Each following registry starts from a fresh Builder, so no container entries carry
            // over from the previous one.
            LinkedHashMap secondContainers = new FormatComboRegistry.Builder().a;
            Object secondFormats = secondContainers.get(firstContainer);
            if (secondFormats == null) {
                secondFormats = new LinkedHashMap<>();
                secondContainers.put(firstContainer, secondFormats);
            }
            // Here container 0 gets the three MIME types b, f and g through a(), and the same
            // three recur for the third registry.
            new FormatComboRegistry.Builder.ContainerScope(0, (Map) secondFormats).a(
                    ArraysKt.asList(new String[]{DynamicRangeFormatComboRegistry.b,
                            DynamicRangeFormatComboRegistry.f, DynamicRangeFormatComboRegistry.g}),
                    DynamicRangeFormatComboRegistry.a());
            Pair secondPair = new Pair<>(DynamicRange.e, new FormatComboRegistry(secondContainers));

            LinkedHashMap thirdContainers = new FormatComboRegistry.Builder().a;
            Object thirdFormats = thirdContainers.get(firstContainer);
            if (thirdFormats == null) {
                thirdFormats = new LinkedHashMap<>();
                thirdContainers.put(firstContainer, thirdFormats);
            }
            new FormatComboRegistry.Builder.ContainerScope(0, (Map) thirdFormats).a(
                    ArraysKt.asList(new String[]{DynamicRangeFormatComboRegistry.b,
                            DynamicRangeFormatComboRegistry.f, DynamicRangeFormatComboRegistry.g}),
                    DynamicRangeFormatComboRegistry.a());
            // The third registry is the only later one with a container 1 entry. It holds only c,
            // paired with b(), as in the first registry's container 1.
            Object thirdSecondFormats = thirdContainers.get(secondContainer);
            if (thirdSecondFormats == null) {
                thirdSecondFormats = new LinkedHashMap<>();
                thirdContainers.put(secondContainer, thirdSecondFormats);
            }
            List thirdSecondMimeTypes = CollectionsKt.listOf(DynamicRangeFormatComboRegistry.c);
            new FormatComboRegistry.Builder.ContainerScope(1, (Map) thirdSecondFormats).a(
                    thirdSecondMimeTypes, DynamicRangeFormatComboRegistry.b());
            Pair thirdPair = new Pair<>(DynamicRange.f, new FormatComboRegistry(thirdContainers));

            LinkedHashMap fourthContainers = new FormatComboRegistry.Builder().a;
            Object fourthFormats = fourthContainers.get(firstContainer);
            if (fourthFormats == null) {
                fourthFormats = new LinkedHashMap<>();
                fourthContainers.put(firstContainer, fourthFormats);
            }
            // The fourth registry drops g, keeping b and f for container 0.
            new FormatComboRegistry.Builder.ContainerScope(0, (Map) fourthFormats).a(
                    ArraysKt.asList(new String[]{DynamicRangeFormatComboRegistry.b,
                            DynamicRangeFormatComboRegistry.f}),
                    DynamicRangeFormatComboRegistry.a());
            Pair fourthPair = new Pair<>(DynamicRange.g, new FormatComboRegistry(fourthContainers));

            LinkedHashMap fifthContainers = new FormatComboRegistry.Builder().a;
            Object fifthFormats = fifthContainers.get(firstContainer);
            if (fifthFormats == null) {
                fifthFormats = new LinkedHashMap<>();
                fifthContainers.put(firstContainer, fifthFormats);
            }
            // The fifth and sixth registries each hold one container 0 entry with the single MIME
            // type e. The string is read once and reused for both.
            String mimeType = DynamicRangeFormatComboRegistry.e;
            List fifthMimeTypes = CollectionsKt.listOf(mimeType);
            new FormatComboRegistry.Builder.ContainerScope(0, (Map) fifthFormats).a(
                    fifthMimeTypes, DynamicRangeFormatComboRegistry.a());
            Pair fifthPair = new Pair<>(DynamicRange.i, new FormatComboRegistry(fifthContainers));

            LinkedHashMap sixthContainers = new FormatComboRegistry.Builder().a;
            Object sixthFormats = sixthContainers.get(firstContainer);
            if (sixthFormats == null) {
                sixthFormats = new LinkedHashMap<>();
                sixthContainers.put(firstContainer, sixthFormats);
            }
            List sixthMimeTypes = CollectionsKt.listOf(mimeType);
            new FormatComboRegistry.Builder.ContainerScope(0, (Map) sixthFormats).a(
                    sixthMimeTypes, DynamicRangeFormatComboRegistry.a());

            // Six pairs give six map keys: d, e, f, g, i and h, and the returned map iterates in
            // that order. mapOf keeps the last pair for a repeated key, and the sixth registry is
            // built inline here.
            Pair[] pairs = new Pair[6];
            pairs[0] = firstPair;
            pairs[1] = secondPair;
            pairs[2] = thirdPair;
            pairs[3] = fourthPair;
            pairs[4] = fifthPair;
            pairs[5] = new Pair<>(DynamicRange.h, new FormatComboRegistry(sixthContainers));
            return MapsKt.mapOf(pairs);
        }
        case 27:
            // A fixed three-entry list of audio MIME types. ArraysKt.asList wraps the new array,
            // so the list cannot grow or shrink.
            return ArraysKt.asList(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
        case 28:
            // Two entries: the Vorbis audio MIME type and DynamicRangeFormatComboRegistry.d.
            return ArraysKt.asList(new String[]{"audio/vorbis", DynamicRangeFormatComboRegistry.d});
        default:
            // Indexes 29 and above and all negative ones end here.
            return FeatureFlag.f();
        }
    }
}
