/*
 * Static wrappers over Android framework calls: one wraps a Cipher in a
 * BiometricPrompt.CryptoObject, two add a negative button whose listener runs on the given
 * executor, and one lets a window draw into short-edge display cutouts.
 */
package com.elralor.sdk;

import android.hardware.biometrics.BiometricPrompt;
import android.view.WindowManager;

import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

public abstract class BiometricPromptHelper {

    /**
     * @see Cipher
     */
    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static void applyNegativeButton(BiometricPrompt.Builder builder, CharSequence text, ExecutorService executorService, NegativeButtonClickListener listener) {
        builder.setNegativeButton(text, executorService, listener);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void applyNegativeButtonAsync(BiometricPrompt.Builder builder, CharSequence text, ExecutorService executorService, NegativeButtonClickListener listener) {
        // This is identical to applyNegativeButton: despite its name, it forwards the same four
        // arguments to the builder synchronously.
        builder.setNegativeButton(text, executorService, listener);
    }

}
