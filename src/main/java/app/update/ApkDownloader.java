/*
 * Downloads an update APK over HTTPS from a fixed base URI and checks it before use. downloadApk
 * resolves the manifest's download path against baseUri and sends a GET, ranged when resuming.
 * Only after the status, content type, ETag, encoding, length and range all pass does it stream
 * the body into the target file and report a DownloadOutcome. isValidApk then checks a file on
 * disk against the same manifest: size, SHA-256, package name, version code and signatures.
 * isCurrentUpdate tells callers whether a package still matches what updateSource offers.
 */
package app.update;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.components.ComponentKey;
import app.logging.Logger2;
import app.messaging2.NotificationParams;
import app.settings.PrivacySettings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

public final class ApkDownloader {
    /**
     * Origin that every download URI must share; the constructor accepts only an absolute https
     * URI with no query or fragment and an empty or "/" path.
     */
    public final URI baseUri;
    /**
     * Opens the HttpURLConnection used for each download attempt.
     */
    public final ComponentKey connectionFactory;
    public final PrivacySettings updateSource;
    /**
     * Its backend is cast to Application and used as the context for package manager lookups in
     * isValidApk.
     */
    public final NotificationParams signatureVerifier;

    /**
     * Matches a whole Content-Range value of the form bytes start-end/total, each number decimal
     * with no leading zeros; groups 1 to 3 hold the three numbers.
     */
    public static final z9.h_2 CONTENT_RANGE_PATTERN =
            new z9.h_2("^bytes (0|[1-9][0-9]*)-(0|[1-9][0-9]*)/(0|[1-9][0-9]*)$");

    public ApkDownloader(PrivacySettings updateSource, NotificationParams signatureVerifier) throws URISyntaxException {
        this.baseUri = app.calling.ServerOrigin.uri("https://updates.example");
        this.connectionFactory = new ComponentKey(16);
        this.updateSource = updateSource;
        this.signatureVerifier = signatureVerifier;
        // downloadApk compares each resolved URI's scheme and authority with this base, so a base
        // that fails here stops construction: the constructor logs a failed requirement and
        // throws.
        boolean isSecureBase = baseUri.getScheme().equals("https") && baseUri.isAbsolute()
                && baseUri.getRawQuery() == null && baseUri.getRawFragment() == null;
        if (!isSecureBase) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // A non-empty path other than "/" also fails, so baseUri.resolve in downloadApk always
        // starts from the root.
        if (baseUri.getPath() == null || baseUri.getPath().length() == 0 || baseUri.getPath().equals("/")) {
            return;
        }
        Logger2.fail("Failed requirement.");
        throw null;
    }

    public static final boolean isCurrentUpdate(ApkDownloader apkDownloader, UpdatePackage updatePackage) {
        Object result;
        try {
            // Any exception from reading the available update or from the r9.j_2.a call is caught,
            // and the result becomes false.
            result = r9.j_2.a(apkDownloader.updateSource.getAvailableUpdate(), updatePackage);
        } catch (Throwable e) {
            result = new c9.l_2(e);
        }
        if (result instanceof c9.l_2) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public final boolean isValidApk(File file, UpdatePackage updatePackage) {
        try {
            boolean isSymbolicLink = Files.isSymbolicLink(file.toPath());
            boolean isFile = file.isFile();
            boolean valid = false;
            // Symlinks and non-regular files are refused before anything is read, and a size
            // mismatch returns false without hashing.
            if (!isSymbolicLink && isFile) {
                AppUpdateManifest manifest = updatePackage.manifest;
                if (file.length() == manifest.sizeBytes) {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    BufferedInputStream inputStream = new BufferedInputStream(fileInputStream, 8192);
                    try {
                        // Reads in 32 KiB chunks until read returns -1, feeding each chunk into
                        // the digest.
                        byte[] buffer = new byte[32768];
                        while (true) {
                            int bytesRead = inputStream.read(buffer);
                            if (bytesRead < 0) {
                                break;
                            } else {
                                messageDigest.update(buffer, 0, bytesRead);
                            }
                        }
                    } catch (Throwable e) {
                        // On a read failure, t9.a_2.c receives the stream and the error, and then
                        // the error is rethrown.
                        t9.a_2.c(inputStream, e);
                        throw e;
                    }
                    inputStream.close();
                    byte[] digest = messageDigest.digest();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    int index = 0;
                    // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256
                    // yields 64 characters; a byte of -1 formats as ff and a byte of 10 as 0a.
                    for (byte b : digest) {
                        index++;
                        if (index > 1) {
                            sb.append("");
                        }
                        sb.append((CharSequence) String.format("%02x",
                                Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                    }
                    sb.append("");
                    // Only a hash equal to manifest.sha256 goes on to the package checks;
                    // otherwise valid stays false.
                    boolean equals = sb.toString().equals(manifest.sha256);
                    if (equals) {
                        Application context = (Application) this.signatureVerifier.backend;
                        Object result;
                        try {
                            // Rechecks the file's state just before the package manager parses it.
                            if (!file.isFile() || Files.isSymbolicLink(file.toPath())) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            PackageManager packageManager = context.getPackageManager();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // API 28 and up request signing certificates, and older versions
                            // request the legacy signatures; the same flag is used for the archive
                            // and the installed app, so signaturesMatch compares like with like.
                            int signingDigestAlgorithm = sdkInt >= 28 ?
                                    PackageManager.GET_SIGNING_CERTIFICATES :
                                    PackageManager.GET_SIGNATURES;
                            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(
                                    file.getAbsolutePath(), signingDigestAlgorithm);
                            if (archiveInfo == null) {
                                result = Boolean.FALSE;
                            } else {
                                PackageInfo installedInfo = packageManager.getPackageInfo(
                                        context.getPackageName(), signingDigestAlgorithm);
                                // The archive's package name must pass r9.j_2.a against both this
                                // app's package name and the manifest's applicationId; any failed
                                // requirement throws and becomes false below.
                                if (!r9.j_2.a(archiveInfo.packageName, context.getPackageName())
                                        || !r9.j_2.a(archiveInfo.packageName, manifest.applicationId)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // The version code comes from getLongVersionCode on API 28 and up,
                                // or from the int versionCode on older versions, and must equal
                                // manifest.versionCode.
                                if ((sdkInt >= 28 ?
                                        archiveInfo.getLongVersionCode() :
                                        archiveInfo.versionCode) != manifest.versionCode) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (!NotificationParams.signaturesMatch(installedInfo, archiveInfo)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                result = Boolean.TRUE;
                            }
                        } catch (Throwable e) {
                            result = new c9.l_2(e);
                        }
                        // Any exception in the package checks, including NameNotFoundException
                        // from getPackageInfo, yields false instead of propagating.
                        Boolean bool = Boolean.FALSE;
                        if (result instanceof c9.l_2) {
                            result = bool;
                        }
                        if (((Boolean) result).booleanValue()) {
                            valid = true;
                        }
                    }
                    return valid;
                }
            }
            return false;
        } catch (Throwable e) {
            // Errors from the hashing stage, including IOException and NoSuchAlgorithmException,
            // are rethrown through sneakyThrow without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs one download attempt for updatePackage into file, resuming from copiedBytes when that
     * is above zero, and maps the response to a DownloadOutcome; the finally block disconnects the
     * connection on every exit.
     */
    public static final DownloadOutcome downloadApk(ApkDownloader apkDownloader, UpdatePackage updatePackage,
                                                    File file, long copiedBytes, ApkDownloadCoroutine worker) throws IOException {
        URI baseUri = apkDownloader.baseUri;
        AppUpdateManifest manifest = updatePackage.manifest;
        long sizeBytes = manifest.sizeBytes;
        String downloadPath = manifest.downloadPath;
        URI resolvedUri = baseUri.resolve(downloadPath);
        // The resolved URI must keep the base's scheme and authority and must have no query or
        // fragment, and its raw path is checked with r9.j_2.a against downloadPath; any failure
        // returns Rejected before a connection is opened.
        if (!r9.j_2.a(resolvedUri.getScheme(), baseUri.getScheme())
                || !r9.j_2.a(resolvedUri.getRawAuthority(), baseUri.getRawAuthority())
                || resolvedUri.getRawQuery() != null || resolvedUri.getRawFragment() != null
                || !r9.j_2.a(resolvedUri.getRawPath(), downloadPath)) {
            return DownloadOutcome.Rejected;
        }
        HttpURLConnection connection = apkDownloader.connectionFactory.open(resolvedUri);
        try {
            connection.setRequestMethod("GET");
            // Redirects are not followed, so a 3xx reply reaches the status checks below and ends
            // as Rejected.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/vnd.android.package-archive");
            // Identity encoding keeps the body byte for byte, so its length can be compared with
            // the manifest size.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.setRequestProperty("Cache-Control", "no-store");
            // Resume example: with 1000 bytes already on disk, the request carries Range
            // bytes=1000- and an If-Range equal to the quoted manifest hash.
            if (copiedBytes > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("bytes=");
                sb.append(copiedBytes);
                sb.append('-');
                connection.setRequestProperty("Range", sb.toString());
                connection.setRequestProperty("If-Range", "\"" + manifest.sha256 + "\"");
            }
            int responseCode = connection.getResponseCode();
            if (responseCode == 404) {
                return DownloadOutcome.Withdrawn;
            }

            // Retry on timeouts, rate limiting and server errors
            if (responseCode == 408 || responseCode == 425 || responseCode == 429 || responseCode >= 500) {
                return DownloadOutcome.Retry;
            }

            // While resuming, a full 200 body, a 412 or a 416 means the requested tail was not
            // served, so Reset is returned.
            if (copiedBytes > 0 && (responseCode == 200 || responseCode == 412 || responseCode == 416)) {
                return DownloadOutcome.Reset;
            }

            // A fresh download must answer 200 and a resumed one 206; any other code not handled
            // above is Rejected.
            int expectedResponseCode = copiedBytes == 0 ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_PARTIAL;
            if (responseCode != expectedResponseCode) {
                return DownloadOutcome.Rejected;
            }

            String contentType = connection.getContentType();
            if (!r9.j_2.a(contentType != null ? z9.i_2.P0(contentType) : null, "application/vnd.android.package-archive")) {
                return DownloadOutcome.Rejected;
            }

            // The ETag must equal the manifest hash in quotes, the same value sent as If-Range.
            String etag = connection.getHeaderField("ETag");
            if (!r9.j_2.a(etag, "\"" + manifest.sha256 + "\"")) {
                return DownloadOutcome.Rejected;
            }

            if (connection.getContentEncoding() != null) {
                return DownloadOutcome.Rejected;
            }

            // Example: sizeBytes 5000 and copiedBytes 1000 require a Content-Length of 4000;
            // copiedBytes at or beyond the size is Rejected.
            long remainingBytes = sizeBytes - copiedBytes;
            if (remainingBytes <= 0 || connection.getContentLengthLong() != remainingBytes) {
                return DownloadOutcome.Rejected;
            }

            if (copiedBytes > 0 && !isValidContentRange(
                    copiedBytes, connection.getHeaderField("Content-Range"), sizeBytes)) {
                return DownloadOutcome.Rejected;
            }

            // Mode rw creates the file if it is absent. A fresh download truncates it, while a
            // resume requires the file to hold exactly copiedBytes, so the tail is written
            // directly after them.
            try (RandomAccessFile output = new RandomAccessFile(file, "rw")) {
                if (copiedBytes == 0) {
                    output.setLength(0L);
                } else if (output.length() != copiedBytes) {
                    return DownloadOutcome.Rejected;
                }
                output.seek(copiedBytes);
                try (InputStream input = connection.getInputStream()) {
                    byte[] buffer = new byte[32768];
                    while (true) {
                        // ca.b0_2.n is called with the worker's context before every read.
                        ca.b0_2.n(worker.context);
                        int bytesRead = input.read(buffer);
                        if (bytesRead < 0) {
                            break;
                        }
                        copiedBytes += bytesRead;
                        // More bytes than the manifest size returns Rejected before the extra
                        // chunk is written.
                        if (copiedBytes > sizeBytes) {
                            return DownloadOutcome.Rejected;
                        }
                        output.write(buffer, 0, bytesRead);
                    }
                    // A body that ends early returns Retry, and the bytes already written stay in
                    // the file.
                    if (copiedBytes != sizeBytes) {
                        return DownloadOutcome.Retry;
                    }
                    // The file descriptor is synced before Complete is returned, so the reported
                    // bytes have reached storage.
                    output.getFD().sync();
                    return DownloadOutcome.Complete;
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Checks a Content-Range header for a resume: it must run from previousLength to the file's
     * last byte and name totalFileSize as the total. Example: previousLength 1000 and size 5000
     * require bytes 1000-4999/5000. A null header is treated as empty, which fails the pattern,
     * and any group that z9.p_2.r0 turns into null gives false.
     */
    public static boolean isValidContentRange(long previousLength, String contentRange, long totalFileSize) {
        if (contentRange == null) {
            contentRange = "";
        }
        y7.q_2 match = CONTENT_RANGE_PATTERN.b(contentRange);
        if (match == null) {
            return false;
        }
        Long start = z9.p_2.r0((String) ((d9.b0_2) match.getGroupValues()).get(1));
        if (start == null) {
            return false;
        }
        long startRange = start;

        Long end = z9.p_2.r0((String) ((d9.b0_2) match.getGroupValues()).get(2));
        if (end == null) {
            return false;
        }
        long endRange = end;

        Long total = z9.p_2.r0((String) ((d9.b0_2) match.getGroupValues()).get(3));
        if (total == null) {
            return false;
        }
        long totalLength = total;

        return startRange == previousLength && endRange == totalFileSize - 1 && totalLength == totalFileSize;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
