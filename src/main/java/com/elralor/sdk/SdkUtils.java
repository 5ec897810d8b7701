/*
 * Static helpers that map camera-preview points and rects into a device orientation, build a local
 * timestamp string, name an error category from a numeric code, copy nested maps into JSON, and
 * copy or delete file trees. The copy and delete helpers recurse into subdirectories. Each file
 * copy uses a 1 KB buffer, reads until read returns zero or less, and closes both streams with
 * try-with-resources. No method keeps state between calls.
 */
package com.elralor.sdk;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.elralor.sdk.api.images.DeviceOrientation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SdkUtils {
    /**
     * A null orientation returns the same Point instance; otherwise a new Point is returned, equal
     * to the input for any orientation other than the three listed. Example with a 480x640 preview
     * and the point (10,20): LANDSCAPE_LEFT gives (20,470), LANDSCAPE_RIGHT gives (620,10), and
     * PORTRAIT_UPSIDE_DOWN gives (470,620).
     */
    public static Point rotatePoint(Point point, int previewWidth, int previewHeight, DeviceOrientation orientation) {
        if (orientation == null) {
            return point;
        }
        Point newPoint = new Point(point);
        switch (orientation) {
            case LANDSCAPE_LEFT:
                newPoint.set(point.y, previewWidth - point.x);
                break;
            case LANDSCAPE_RIGHT:
                newPoint.set(previewHeight - point.y, point.x);
                break;
            case PORTRAIT_UPSIDE_DOWN:
                newPoint.set(previewWidth - point.x, previewHeight - point.y);
                break;
        }
        return newPoint;
    }

    /**
     * Null or empty input returns null. For landscape, a 90 degree turn about the rect's own
     * centre swaps width and height, then offsetTo moves it where rotatePoint puts its corners.
     * Example: LANDSCAPE_RIGHT, height 640, (10,20,110,70) becomes (570,10,620,110).
     */
    public static Rect rotateRect(Rect rect, int previewWidth, int previewHeight, DeviceOrientation orientation) {
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        Matrix m = new Matrix();
        RectF rotatedRect = new RectF(rect);
        if (orientation != null) {
            switch (orientation) {
                case LANDSCAPE_LEFT:
                    m.setRotate(90.0f, rotatedRect.centerX(), rotatedRect.centerY());
                    m.mapRect(rotatedRect);
                    rotatedRect.offsetTo(rect.top, previewWidth - rect.right);
                    break;
                case LANDSCAPE_RIGHT:
                    m.setRotate(90.0f, rotatedRect.centerX(), rotatedRect.centerY());
                    m.mapRect(rotatedRect);
                    rotatedRect.offsetTo(previewHeight - rect.bottom, rect.left);
                    break;
                case PORTRAIT_UPSIDE_DOWN:
                    // Upside down keeps the size and mirrors the position on both axes: with a
                    // 480x640 preview, (10,20,110,70) becomes (370,570,470,620).
                    rotatedRect.offsetTo((previewWidth - rect.width()) - rect.left, (previewHeight - rect.height()) - rect.top);
                    break;
            }
        }
        // Float edges are truncated toward zero; with a null orientation the result is a plain
        // copy of the input rect.
        return new Rect((int) rotatedRect.left, (int) rotatedRect.top, (int) rotatedRect.right, (int) rotatedRect.bottom);
    }

    public static String formatTimestampNow() {
        // Locale.US keeps the digits ASCII whatever the device locale is. The pattern uses an
        // underscore and hyphens instead of spaces and colons, and the time is in the device's
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date());
    }

    public static String categoryName(int code) {
        // Integer division keeps only the thousands: 2005 gives 2, which is LICENSE, and 999 gives
        // 0, which is DEVICE. Codes of 10000 and above, or -1000 and below, fall through to
        // INTERNAL, while -1 to -999 divide to 0 and read as DEVICE.
        switch (code / 1000) {
            case 0:
                return "DEVICE";
            case 1:
                return "CAMERA";
            case 2:
                return "LICENSE";
            case 3:
                return "MEASUREMENT";
            case 4:
                return "VITAL_SIGNS";
            case 5:
                return "RECORDER";
            case 6:
                return "SESSION";
            case 7:
                return "INITIALIZATION";
            case 8:
                return "PPG_DEVICE";
            case 9:
                return "MONITORING";
        }
        return "INTERNAL";
    }

    /**
     * Overwrites keys that json already holds and skips null values. Keys are cast to String, so a
     * non-String key throws ClassCastException. A JSONException from put propagates and leaves
     * json partly filled.
     */
    public static void putMapIntoJson(Map map, JSONObject json) throws JSONException {
        if (map == null || map.isEmpty()) {
            return;
        }
        for (Object entryObj : map.entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entryObj;
            if (entry.getValue() != null) {
                if (entry.getValue() instanceof Map) {
                    // The empty object is stored first and then fetched back, so the recursive
                    // call fills the very instance held in json; for example, {a={b=1}} yields
                    // {"a":{"b":1}}.
                    json.put((String) entry.getKey(), new JSONObject());
                    putMapIntoJson((Map) entry.getValue(), json.getJSONObject((String) entry.getKey()));
                } else {
                    json.put((String) entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Returns true when source can't be listed, for example when it is missing or is not a
     * directory. Otherwise it returns true only if every file and subdirectory copied. A failed
     * file is recorded, and the loop carries on with the rest.
     */
    public static boolean copyDirectoryToDownloads(ContentResolver resolver, String source, String path) {
        File sourceLocation = new File(source);
        boolean totalOk = true;
        File[] files = sourceLocation.listFiles();
        if (files == null) {
            return true;
        }
        // Children are copied in ascending order of the long key that FileSortKey yields.
        Arrays.sort(files, Comparator.comparingLong(new FileSortKey()));
        for (File child : files) {
            boolean opOk = true;
            if (child.isDirectory()) {
                // The child's name is appended to path, so the subtree keeps its shape under the
                // target; for example, path out and child logs give out/logs.
                opOk = copyDirectoryToDownloads(resolver, child.getPath(), SharedHelpers.newBuilderFrom(path).append(File.separator).append(child.getName()).toString());
            } else {
                try {
                    Path filePath = Paths.get(child.getPath());
                    String filename = filePath.getFileName().toString();
                    OutputStream outputStream;
                    // Before Android 10 the file is written straight into the public directory
                    // named by path, which is created if it is absent. From Android 10 on, a
                    // MediaStore Downloads row with the file name and relative path is inserted,
                    // and its output stream is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Path downloadDir = Paths.get(Environment.getExternalStoragePublicDirectory(path).toString());
                        if (!Files.exists(downloadDir)) {
                            Files.createDirectories(downloadDir);
                        }
                        outputStream = Files.newOutputStream(new File(downloadDir.toString(), filename).toPath());
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", filename);
                        contentValues.put("relative_path", path);
                        Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        Uri fileUri = resolver.insert(contentUri, contentValues);
                        outputStream = resolver.openOutputStream(fileUri);
                    }
                    try (outputStream; InputStream inputStream = Files.newInputStream(Paths.get(filePath.toString()))) {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int length = inputStream.read(buffer);
                            if (length <= 0) {
                                break;
                            }
                            outputStream.write(buffer, 0, length);
                        }
                    }
                } catch (IOException | OutOfMemoryError e) {
                    // Only an IOException or OutOfMemoryError marks the file as failed; any other
                    // exception leaves the method.
                    opOk = false;
                }
            }
            totalOk &= opOk;
        }
        return totalOk;
    }

    /**
     * Always returns the destination path; an IOException ends the copy early and is swallowed.
     */
    public static String copyAssetsDirectory(Context context, String fromAssetPath, String toPath) {
        // toPath must be non-empty, since charAt(0) runs outside the try. A leading slash is added
        // when it is missing: models gives the files dir plus /models, and /models is used as it
        // is.
        String destination = context.getFilesDir() + (toPath.charAt(0) != '/' ? "/" + toPath : toPath);
        try {
            File destinationFile = new File(destination);
            if (destinationFile.exists()) {
                if (!destinationFile.isDirectory()) {
                    throw new IOException("Can't create directory, a file is in the way");
                }
            } else {
                destinationFile.mkdirs();
                if (!destinationFile.isDirectory()) {
                    throw new IOException("Unable to create directory");
                }
            }
            AssetManager assets = context.getAssets();
            // Only names come back, so each name is joined to fromAssetPath before it is listed
            // again.
            String[] files = assets.list(fromAssetPath);
            if (files != null) {
                for (String file : files) {
                    String sourcePath = withTrailingSlash(fromAssetPath) + file;
                    String[] paths = assets.list(sourcePath);
                    // A null listing ends the whole loop, so entries after it are not copied.
                    if (paths == null) {
                        break;
                    }
                    // An asset without children is a file; otherwise it is a directory to recurse into.
                    if (paths.length == 0) {
                        String outFileName = withTrailingSlash(destination) + file;
                        try (InputStream in = context.getAssets().open(sourcePath);
                             OutputStream out = Files.newOutputStream(Paths.get(outFileName, new String[0]))) {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = in.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                out.write(buffer, 0, read);
                            }
                        }
                    } else {
                        // The recursive call receives toPath, not destination, so it rebuilds its
                        // own destination from getFilesDir.
                        copyAssetsDirectory(context, sourcePath, withTrailingSlash(toPath) + file);
                    }
                }
            }
        } catch (IOException e) {
        }
        return destination;
    }

    /**
     * Adds a slash only when the last character is not one: "a" gives "a/" and "a/" stays as it
     * is. An empty string throws StringIndexOutOfBoundsException.
     */
    public static String withTrailingSlash(String path) {
        return path.charAt(path.length() - 1) != '/' ? path + "/" : path;
    }

    /**
     * listFiles returns null for a plain file, so a file goes straight to delete. Symbolic-link
     * children are neither followed nor deleted, so a directory that holds one stays, because
     * File.delete fails on a non-empty directory. The result of delete is ignored.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (!Files.isSymbolicLink(child.toPath())) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }
}
