/*
 * Fetches one media part over HTTPS into a local file. When bytes are already on disk, it resumes
 * from the file's current length with a Range request. download opens a connection through client
 * and checks the status, content type, encoding and several headers. It then streams the body into
 * the file and syncs it. Outcomes come back as DownloadResult values: FailedResult with a reason,
 * CallState.INSTANCE for server-busy codes or a short body, and CancelTimer.INSTANCE on success.
 * isExpectedRange validates the Content-Range of a resumed response.
 */
package app.mms;

import core.ContactDatabase;
import core.ContactsResult;
import core.ToggleContinuation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import app.textselection.t1_2;

import network.ComponentKey;

import y7.q_2;

import z9.h_2;
import z9.i_2;
import z9.p_2;

public final class MediaDownloader {
    /**
     * Matches /api/v1/devices/{id}/mms/{id}/parts/{n}. Each id is lowercase hex in UUID layout
     * whose fourth group starts with 8, 9, a or b. n runs from 0 to 63 with no leading zero.
     */
    public static final h_2 partUrlPattern = new h_2("^/api/v1/devices/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[89ab][0-9a-f]{3}-[0-9a-f]{12}/mms/[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[89ab][0-9a-f]{3}-[0-9a-f]{12}/parts/(?:0|[1-5]?[0-9]|6[0-3])$");
    /**
     * Captures start, end and total of a header such as bytes 400-999/1000; each number is 0 or
     * has no leading zero.
     */
    public static final h_2 contentRangePattern = new h_2("^bytes (0|[1-9][0-9]*)-(0|[1-9][0-9]*)/(0|[1-9][0-9]*)$");
    /**
     * Accepted part types: JPEG, PNG and GIF images; AMR, AMR-WB, 3GPP and MP4 audio; and 3GPP and
     * MP4 video.
     */
    public static final Set allowedMediaTypes = d9.j_2.M0(new String[] { "image/jpeg", "image/png", "image/gif", "audio/amr", "audio/amr-wb", "audio/3gpp", "audio/mp4", "video/3gpp", "video/mp4" });
    public final URI baseUri;
    public final ComponentKey client;
    
    public MediaDownloader() throws URISyntaxException {
        super();
        final URI baseUri = app.calling.ServerOrigin.uri("https://service.example");
        this.baseUri = baseUri;
        this.client = new ComponentKey(7);
        // Each requirement that fails goes to kb.d_2.n: the base URI must be absolute with no
        // query or fragment, its path empty or exactly /, and its scheme https.
        if (!(baseUri.isAbsolute() && baseUri.getRawQuery() == null && baseUri.getRawFragment() == null)) {
            kb.d_2.n("Failed requirement.");
        }
        final String path = baseUri.getPath();
        if (!(path == null || path.length() == 0 || r9.j_2.a(baseUri.getPath(), "/"))) {
            kb.d_2.n("Failed requirement.");
        }
        if (!r9.j_2.a(baseUri.getScheme(), "https")) {
            kb.d_2.n("Failed requirement.");
        }
    }
    
    /**
     * The loop exists only for one retry after a partial file is discarded; every other branch
     * returns. The offset is the existing file's length, so 400 bytes on disk sends Range:
     * bytes=400- and a fresh download sends no Range.
     */
    public static final DownloadResult download(final MediaDownloader downloader, final URI uri, final String token, final String mediaType, final long expectedSize, final File file, final t1_2 scope) throws IOException {
        final g9.g_2 cancellation = scope.e;
        boolean retried = false;
        while (true) {
            // Passes the scope's e to ca.b0_2.n before each attempt; the read loop does the same
            // before each buffer.
            ca.b0_2.n(cancellation);
            final File existing = file.exists() ? file : null;
            final long offset = (existing != null) ? existing.length() : 0L;
            long received = offset;
            final boolean fresh = offset == 0L;
            final HttpURLConnection connection = downloader.client.open(uri);
            try {
                connection.setRequestMethod("GET");
                // With redirects unfollowed, caching off and Accept-Encoding set to identity, the
                // body bytes are the file bytes, so the length checks below compare like with
                // like.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(30000);
                connection.setUseCaches(false);
                connection.setRequestProperty("Accept", mediaType);
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.setRequestProperty("Cache-Control", "no-store");
                connection.setRequestProperty("Authorization", "Bearer " + token);
                final boolean resuming = offset > 0L;
                if (resuming) {
                    connection.setRequestProperty("Range", "bytes=" + offset + '-');
                }
                final int responseCode = connection.getResponseCode();
                // 401 and 404 map to distinct FailedResult reasons, while 408, 425, 429 and any
                // 5xx return CallState.INSTANCE, the same value a short body yields.
                if (responseCode == 401) {
                    return new FailedResult(ContactDatabase.INSTANCE);
                }
                if (responseCode == 404) {
                    return new FailedResult(ToggleContinuation.INSTANCE);
                }
                if (responseCode == 408 || responseCode == 425 || responseCode == 429 || responseCode >= 500) {
                    return CallState.INSTANCE;
                }
                final ContactsResult permanentFailure = ContactsResult.INSTANCE;
                // A fresh download must get 200; a resumed one must get 206.
                final int expectedCode = fresh ? 200 : 206;
                // A 200, 412 or 416 answer to a Range request means the server will not continue
                // from offset. If file.delete returns false, no second attempt is made and a
                // FailedResult is returned.
                if (resuming && (responseCode == 200 || responseCode == 412 || responseCode == 416)) {
                    // The partial file cannot be resumed: drop it and start over, but only once
                    if (!retried && file.delete()) {
                        retried = true;
                        // continue still runs the finally block, so this connection is
                        // disconnected before the next one opens.
                        continue;
                    }
                    return new FailedResult(permanentFailure);
                }
                if (responseCode != expectedCode) {
                    return new FailedResult(permanentFailure);
                }
                final String contentType = connection.getContentType();
                // The Content-Type, after i_2.P0, must equal the requested mediaType as judged by
                // r9.j_2.a.
                if (!r9.j_2.a((contentType != null) ? i_2.P0(contentType) : null, mediaType)) {
                    return new FailedResult(permanentFailure);
                }
                // Any Content-Encoding is a permanent failure. So is an X-Content-Type-Options
                // value other than nosniff, or a Content-Disposition other than exactly inline.
                if (connection.getContentEncoding() != null) {
                    return new FailedResult(permanentFailure);
                }
                if (!r9.j_2.a(connection.getHeaderField("X-Content-Type-Options"), "nosniff")) {
                    return new FailedResult(permanentFailure);
                }
                if (!r9.j_2.a(connection.getHeaderField("Content-Disposition"), "inline")) {
                    return new FailedResult(permanentFailure);
                }
                // Without a Cache-Control header, control falls through to the final FailedResult.
                // The header is lowercased with Locale.ROOT, split on commas and each directive
                // passed through i_2.T0, so NO-STORE,no-cache passes.
                final String cacheControl = connection.getHeaderField("Cache-Control");
                if (cacheControl != null) {
                    final String lowerCase = cacheControl.toLowerCase(Locale.ROOT);
                    final Iterable parts = i_2.M0(lowerCase, new char[] { ',' });
                    final ArrayList list = new ArrayList(d9.n_2.e0(parts, 10));
                    final Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        list.add(i_2.T0((String)iterator.next()).toString());
                    }
                    if (!list.contains("no-store")) {
                        return new FailedResult(permanentFailure);
                    }
                    // Content-Length must equal the bytes still missing: expectedSize 1000 with
                    // 400 on disk needs 600. An offset at or past expectedSize fails here, as does
                    // expectedSize 0 on a fresh download.
                    final long remaining = expectedSize - offset;
                    if (remaining <= 0L || connection.getContentLengthLong() != remaining) {
                        return new FailedResult(permanentFailure);
                    }
                    if (resuming && !isExpectedRange(offset, connection.getHeaderField("Content-Range"), expectedSize)) {
                        return new FailedResult(permanentFailure);
                    }
                    // rw mode creates the file if absent. A fresh download truncates it. A resumed
                    // one fails if the length no longer equals offset, so writing always continues
                    // exactly at the end of the kept bytes.
                    try (final RandomAccessFile output = new RandomAccessFile(file, "rw")) {
                        if (fresh) {
                            output.setLength(0L);
                        }
                        else if (output.length() != offset) {
                            return new FailedResult(permanentFailure);
                        }
                        output.seek(offset);
                        try (final InputStream inputStream = connection.getInputStream()) {
                            // Reads 32 KiB at a time. received starts at offset, so a chunk that
                            // would push the total past expectedSize fails before it is written.
                            final byte[] buffer = new byte[32768];
                            while (true) {
                                ca.b0_2.n(cancellation);
                                final int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                received += read;
                                if (received > expectedSize) {
                                    return new FailedResult(permanentFailure);
                                }
                                output.write(buffer, 0, read);
                            }
                        }
                        // A short body keeps the bytes already written, so a later call resumes
                        // from the new length.
                        if (received != expectedSize) {
                            return CallState.INSTANCE;
                        }
                        // Flushes the file to the storage device before reporting success with
                        // CancelTimer.INSTANCE.
                        output.getFD().sync();
                        return CancelTimer.INSTANCE;
                    }
                }
                return new FailedResult(permanentFailure);
            }
            finally {
                // Runs on every return and on the retry continue.
                connection.disconnect();
            }
        }
    }
    
    /**
     * Parses the three groups with p_2.r0 and returns false when any of them yields null or the
     * pattern does not match. It accepts only a range that runs from offset to the last byte of
     * the full size: offset 400 with expectedSize 1000 requires bytes 400-999/1000.
     */
    public static boolean isExpectedRange(final long offset, final String contentRange, final long expectedSize) {
        final h_2 pattern = MediaDownloader.contentRangePattern;
        String s2;
        if (contentRange == null) {
            s2 = "";
        }
        else {
            s2 = contentRange;
        }
        final q_2 match = pattern.b(s2);
        if (match != null) {
            final Long start = p_2.r0((String)((d9.b0_2)match.t()).get(1));
            if (start != null) {
                final long longValue = start;
                final Long end = p_2.r0((String)((d9.b0_2)match.t()).get(2));
                if (end != null) {
                    final long longValue2 = end;
                    final Long total = p_2.r0((String)((d9.b0_2)match.t()).get(3));
                    if (total != null) {
                        return longValue == offset && longValue2 == expectedSize - 1L && total == expectedSize;
                    }
                }
            }
        }
        return false;
    }
}
