/*
 * Checks that MultiCallbackAdapter2 with kind 0 answers two different library interfaces,
 * depending on which method is called. As a completer-attaching callback it fetches a LiveData
 * value, and as a progressive extractor factory it builds an extractor from the wrapped extractors
 * factory.
 */
package com.elralor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackAdapter2Test {

    @Test
    public void liveDataFetchCompletesWithTheCurrentValueOnTheMainThread() throws Exception {
        LiveDataObservable<Object> observable = new LiveDataObservable<>();
        observable.a.setValue("OPEN");
        ListenableFuture<Object> fetch = CallbackToFutureAdapter.a(new MultiCallbackAdapter2(0, observable));
        // The fetch is finished by work posted to the main looper, which Robolectric runs only
        // when idled, so idle() must come before get().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OPEN", fetch.get());
    }

    @Test
    public void progressiveExtractorsReadWithTheTargetsExtractors() {
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        BundledExtractorsAdapter extractor = (BundledExtractorsAdapter)
                new MultiCallbackAdapter2(0, extractors).createProgressiveMediaExtractor(PlayerId.UNSET);
        // The adapter must keep the very factory instance it was given, not a copy, so the
        // extractor sniffs with the caller's configured extractors.
        assertSame(extractors, extractor.extractorsFactory);
    }
}
