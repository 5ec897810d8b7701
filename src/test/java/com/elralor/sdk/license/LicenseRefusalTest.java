package com.elralor.sdk.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elralor.sdk.LicenseInfo2;
import com.elralor.sdk.ManagedWorker;
import com.elralor.sdk.ServiceFactory;
import com.elralor.sdk.SessionConfig3;
import com.elralor.sdk.VitalsListener;
import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.logging.SessionFolder;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseRefusalTest {

    @Test
    public void theLicenceManagerRefusesAndTheRefusalReachesTheListener() throws Exception {
        Class.forName("com.elralor.sdk.session.SessionUtils");
        DeviceCaStore.install();
        Context context = RuntimeEnvironment.getApplication();
        LicenseInfo2 license = LicenseDriverFactory.createDriver(context,
                new LicenseDetails("ABCDEF-123456-ABCDEF-123456-ABCDEF-123456", null),
                new SessionFolder(context.getFilesDir().getPath(), ""));
        assertTrue(context.getSharedPreferences("BNHPreferences", Context.MODE_PRIVATE).contains("fingerprint"));
        assertTrue(new File(context.getFilesDir(), "android_cert.pem").isFile());
        assertNotEquals(0, license.getHandle());

        BlockingQueue<ErrorData> errors = new LinkedBlockingQueue<>();
        ManagedWorker worker = ServiceFactory.createController(license);
        worker.setListener(new VitalsListener() {
            @Override public void onLicenseInfo(SessionConfig3 config) {}
            @Override public void onFatalError(ErrorData error) { errors.add(error); }
        });
        worker.start();
        ErrorData error = errors.poll(5, TimeUnit.SECONDS);
        assertEquals("LICENSE", error.getDomain());
        assertEquals(2004, error.getCode());
        worker.terminate();
        assertEquals(0, license.getHandle());
    }
}
