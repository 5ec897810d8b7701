package com.elralor.sdk;

import android.content.DialogInterface;

/**
 * Listener for a biometric prompt's negative button, as BiometricPrompt.Builder takes it.
 */
public interface NegativeButtonClickListener extends DialogInterface.OnClickListener {
}
