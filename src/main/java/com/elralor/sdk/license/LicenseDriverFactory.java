/*
 * Gathers what a native license manager needs and hands it over in one call. The device id is the
 * SHA-256 hex of a random UUID kept in private preferences, so it stays the same across launches
 * and the raw UUID is never passed on. The system's trusted CA certificates are written to a PEM
 * file in the app's files folder, and its path is passed instead of the certificate text. These
 * values, the license key, product id, device name, session folder path and fixed package, version
 * and user strings are put into a LicenseData and given to LicenseDriverImpl, which creates the
 * manager at once.
 */
package com.elralor.sdk.license;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.elralor.sdk.MiscHelpers;
import com.elralor.sdk.api.HealthMonitorException;
import com.elralor.sdk.api.license.LicenseDetails;
import com.elralor.sdk.SharedHelpers;
import com.elralor.sdk.LicenseInfo2;
import com.elralor.sdk.logging.SessionFolder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.UUID;

public abstract class LicenseDriverFactory {

    /**
     * Creates a new LicenseDriver instance.
     *
     * @param context   context that is used for preferences and certificate storage
     * @param userKey The user's license details
     * @param logFolder the session folder whose base path is passed to the license manager
     * @return LicenseDriver instance
     */
    public static LicenseInfo2 createDriver(final android.content.Context context, final LicenseDetails userKey, final SessionFolder logFolder) {
        StringBuilder sb;
        final String currentLdcKey = userKey.getLicenseKey();
        final String currentApplicationId = userKey.getProductId();

        //
        // Create a fingerprint for the current device
        //
        String deviceId;
        // The fingerprint is created on first use and then read back on later calls, so deviceId
        // only changes if the app's preferences are cleared.
        final SharedPreferences prefs = context.getSharedPreferences("BNHPreferences", Context.MODE_PRIVATE);
        String id = prefs.getString("fingerprint", null);
        if (id != null) {
            deviceId = sha256Hex(id);
        } else {
            id = UUID.randomUUID().toString();
            // apply() saves in the background; the id in memory is hashed either way, so this call
            // does not wait for the write.
            prefs.edit().putString("fingerprint", id).apply();
            deviceId = sha256Hex(id);
        }

        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // startsWith is case-sensitive, so with manufacturer "Acme" a model "Acme X1" is used as
        // is and the maker is not repeated; any other model goes to concat3 with the manufacturer
        // and a hyphen.
        final String deviceName = model.startsWith(manufacturer) ? model : SharedHelpers.concat3(manufacturer, "-", model);

        //
        // Export the device's root CA certificates as a PEM file.
        //

        sb = new StringBuilder();
        try {
            final KeyStore root = KeyStore.getInstance("AndroidCAStore");
            if (root == null) {
                throw new HealthMonitorException("INITIALIZATION", 30500);
            }
            // A KeyStore must be loaded before aliases() can be called; the null stream and
            // password are what this store takes.
            root.load(null, null);
            final Enumeration<String> aliasEnumeration = root.aliases();
            while (aliasEnumeration.hasMoreElements()) {
                final String alias = aliasEnumeration.nextElement();
                final X509Certificate cer = (X509Certificate) root.getCertificate(alias);
                final String certificate = new String(Base64.encode(cer.getEncoded(), 64));
                // Each certificate becomes one BEGIN/END block, and the blocks follow the store's
                // alias order in one builder.
                sb.append("-----BEGIN CERTIFICATE-----\n" + certificate + "-----END CERTIFICATE-----\n");

            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            throw new HealthMonitorException("INITIALIZATION", 30500);
        }

        final String certPath = MiscHelpers.appendTwo(new StringBuilder().append(context.getFilesDir()), File.separator, "android_cert.pem");
        try {
            // Files.newOutputStream with no options creates the file or truncates it, so each call
            // replaces the previous certificate file.
            OutputStream certFO = Files.newOutputStream(Paths.get(certPath));
            OutputStreamWriter writer = new OutputStreamWriter(certFO);
            writer.write(sb.toString()); // write the certificates
            // Closing the writer flushes its buffer and closes the stream. Without it the file
            // could be left short or empty.
            writer.close();
        }
        catch (IOException e) {
            throw new HealthMonitorException("INITIALIZATION", 30500);
        }

        final String sessionFolder = logFolder.getBasePath();
        final String version = "5.13.1.4ce76e00";
        final String packageName = "com.elralor.sdk";
        final String certificates = certPath;
        final String userId = "DefUser";

        final LicenseData licenseData = new LicenseData(
                                            currentLdcKey,
                                            currentApplicationId,
                                            deviceId,
                                            userId,
                                            deviceName,
                                            packageName,
                                            version,
                                            certificates, sessionFolder);
        // The constructor creates the native manager right away, so the certificate file must
        // already be written at this point.
        return new LicenseDriverImpl(context,licenseData);
    }


    /**
     * Hashes the UTF-8 bytes with SHA-256 and writes each of the 32 bytes as two lowercase hex
     * digits, giving 64 characters. Any exception, including the NullPointerException from a null
     * input, is rethrown as a RuntimeException.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] encodedhash = digest.digest(input.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : encodedhash) {
                // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 gives "ff"
                // rather than a negative value.
                String hex = Integer.toHexString(0xff & b);
                // Single digits are padded, so byte 10 gives "0a" and every byte takes exactly two
                // characters.
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }

            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
