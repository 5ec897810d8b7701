package com.elralor.sdk.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionUtilsTest {

    @Test
    public void loadsTheNativeLibraryAndIsNotInDeveloperMode() {
        assertTrue(SessionUtils.libraryLoaded);
        assertFalse(SessionUtils.is_dev_mode());
    }
}
