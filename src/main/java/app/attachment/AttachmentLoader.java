/*
 * Reads a list of content URIs into memory, checks each file against size limits and its declared
 * media type, and turns the files into MMS parts that together fit a byte budget. All the work
 * runs in o. It first reads every URI fully through the ContentResolver, then checks the inputs,
 * then converts the files one at a time. Each file gets a share of what the budget still has left.
 * Audio, video and GIF files pass through unchanged once their header matches, while JPEG and PNG
 * images are decoded, shrunk and re-encoded as JPEG until they fit. Each rejected file ends the
 * whole batch with one AttachmentOutcome carrying an error.
 */
package app.attachment;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;

import app.calling.MmsPartData;
import app.libversion.ComponentProvider;
import app.text.JsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * Holds the inputs of one load; l copies all five into a fresh instance and f runs that instance's
 * o, so every run starts from the same values.
 */
public final class AttachmentLoader extends i9.i_2 implements q9.p_2 {
    /**
     * URIs to load, in order; their position decides each part's number.
     */
    public final List uris;
    /**
     * Largest accepted number of URIs; it must also lie in 0..8 or the load ends with TooLarge.
     */
    public final int maxCount;
    public final Context context;
    /**
     * Count of parts that come before this batch; numbering starts at startIndex + 1, and it must
     * lie in 0..8.
     */
    public final int startIndex;
    /**
     * Total bytes all produced parts may use together; it must lie in 0..143360.
     */
    public final int budget;

    public AttachmentLoader(List uris, int maxCount, Context context, int startIndex, int budget, g9.c_2 continuation) {
        super(2, continuation);
        this.uris = uris;
        this.maxCount = maxCount;
        this.context = context;
        this.startIndex = startIndex;
        this.budget = budget;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a new loader bound to the given continuation and runs its body straight away.
        return ((AttachmentLoader) l((g9.c_2) obj2, obj)).o(c9.a0_2.a);
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object obj) {
        return new AttachmentLoader(this.uris, this.maxCount, this.context, this.startIndex, this.budget, continuation);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2.e(result);
        List<Uri> uris = this.uris;
        // Checked before anything is opened, so an oversized selection fails with TooMany without
        // reading a byte.
        if (uris.size() > this.maxCount) {
            return new AttachmentOutcome(null, AttachmentError.TooMany, 1);
        }
        ContentResolver contentResolver = this.context.getApplicationContext().getContentResolver();
        ArrayList raws = new ArrayList(uris.size());
        try {
            // Bytes accepted from earlier URIs, used to cap the batch as a whole.
            int readTotal = 0;
            for (Uri uri : uris) {
                // A URI whose type the resolver cannot report is rejected as Unsupported before it
                // is opened.
                String type = contentResolver.getType(uri);
                if (type == null) {
                    return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
                }
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream == null) {
                    return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
                }
                byte[] bytes = null;
                boolean tooLarge = false;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Reads in 16 KiB chunks.
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int read = openInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // 16 MiB limit per file and for all files together
                        if (byteArrayOutputStream.size() + read > 16777216 || byteArrayOutputStream.size() + readTotal + read > 16777216) {
                            // Example: if earlier files total 10 MiB, a chunk that would push this
                            // file past 6 MiB sets tooLarge; the stream is still closed below
                            // before the outcome is returned.
                            tooLarge = true;
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    if (!tooLarge) {
                        bytes = byteArrayOutputStream.toByteArray();
                    }
                } catch (Throwable e) {
                    // On any failure while reading, the stream and the failure go to a helper and
                    // the failure is rethrown, so it reaches the outer catches below.
                    t9.a_2.c(openInputStream, e);
                    throw e;
                }
                // Closed on the normal path before either outcome is returned.
                openInputStream.close();
                if (tooLarge) {
                    return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                }
                if (bytes == null) {
                    return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
                }
                // Only accepted files add to the running total.
                readTotal += bytes.length;
                raws.add(new RawAttachment(type, bytes));
            }
        } catch (SecurityException unused) {
            return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
        }
        // From here the inputs are checked: startIndex and maxCount must lie in 0..8 and budget in
        // 0..143360, and any value outside gives TooLarge.
        if (this.startIndex < 0 || this.startIndex >= 9) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        if (this.maxCount < 0 || this.maxCount >= 9) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        int remaining = this.budget;
        if (remaining < 0 || remaining >= 143361) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        // An empty URI list gives an outcome with no parts and no error, marked 3 instead of 2.
        if (raws.isEmpty()) {
            return new AttachmentOutcome(null, null, 3);
        }
        if (raws.size() > this.maxCount) {
            return new AttachmentOutcome(null, AttachmentError.TooMany, 1);
        }
        // Each part needs at least 8 bytes, so three files need a budget of at least 24.
        if (remaining < raws.size() * 8) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        ArrayList parts = new ArrayList(raws.size());
        int index = 0;
        for (Object item : raws) {
            int next = index + 1;
            if (index < 0) {
                t3.d_2.Y();
                throw null;
            }
            RawAttachment rawAttachment = (RawAttachment) item;
            byte[] data = rawAttachment.data;
            // Empty files, and files above 16 MiB, are rejected as TooLarge.
            if (data.length == 0 || data.length > 16777216) {
                return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
            }
            // share of the remaining budget for this attachment
            int share = remaining / (raws.size() - index);
            // Example: a budget of 3000 with three files gives the first a share of 1000. If that
            // file ends at 400 bytes, the second gets 2600 / 2 = 1300 and the last gets all that
            // is left, so unused share rolls forward.
            Locale locale = Locale.ROOT;
            // Lowercased with Locale.ROOT so matching does not depend on the device language.
            // image/jpg and audio/x-m4a are folded into image/jpeg and audio/mp4, and any type not
            // listed is Unsupported.
            String lowerCase = z9.i_2.T0(rawAttachment.mimeType).toString().toLowerCase(locale);
            String mimeType;
            switch (lowerCase) {
                case "video/mp4":
                    mimeType = "video/mp4";
                    break;
                case "audio/mp4":
                    mimeType = "audio/mp4";
                    break;
                case "audio/x-m4a":
                    mimeType = "audio/mp4";
                    break;
                case "video/3gpp":
                    mimeType = "video/3gpp";
                    break;
                case "image/jpg":
                    mimeType = "image/jpeg";
                    break;
                case "image/gif":
                    mimeType = "image/gif";
                    break;
                case "audio/amr-wb":
                    mimeType = "audio/amr-wb";
                    break;
                case "audio/amr":
                    mimeType = "audio/amr";
                    break;
                case "audio/3gpp":
                    mimeType = "audio/3gpp";
                    break;
                case "image/jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "image/png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = null;
                    break;
            }
            if (mimeType == null) {
                return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
            }
            MediaPayload mediaPayload;
            // Each branch compares the file's leading bytes with its type and returns Unreadable
            // on a mismatch. The header check comes before the share test, so a wrong file is
            // reported as Unreadable rather than TooLarge.
            switch (mimeType) {
                case "video/3gpp":
                case "video/mp4":
                case "audio/mp4":
                case "audio/3gpp":
                    // ISO base media files carry an "ftyp" box at offset 4
                    if (data.length >= 16 && data[4] == 102 && data[5] == 116 && data[6] == 121 && data[7] == 112) {
                        // Passed-through files are never shrunk, so one larger than its share ends
                        // the batch.
                        if (data.length > share) {
                            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                        }
                        mediaPayload = new MediaPayload(mimeType, Arrays.copyOf(data, data.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, AttachmentError.Unreadable, 1);
                    }
                case "audio/amr-wb":
                case "audio/amr":
                    // The header text depends on the exact type, and the file must be strictly
                    // longer than that header.
                    byte[] asciiBytes = z9.p_2.i0(mimeType.equals("audio/amr") ? "#!AMR\n" : "#!AMR-WB\n");
                    if (data.length > asciiBytes.length && Arrays.equals(d9.j_2.A0(data, 0, asciiBytes.length), asciiBytes)) {
                        if (data.length > share) {
                            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                        }
                        mediaPayload = new MediaPayload(mimeType, Arrays.copyOf(data, data.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, AttachmentError.Unreadable, 1);
                    }
                case "image/gif":
                    // Needs at least 13 bytes and a GIF87a or GIF89a header.
                    if (data.length >= 13 && (Arrays.equals(d9.j_2.A0(data, 0, 6), z9.p_2.i0("GIF87a")) || Arrays.equals(d9.j_2.A0(data, 0, 6), z9.p_2.i0("GIF89a")))) {
                        if (data.length > share) {
                            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                        }
                        mediaPayload = new MediaPayload(mimeType, Arrays.copyOf(data, data.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, AttachmentError.Unreadable, 1);
                    }
                case "image/jpeg":
                case "image/png":
                    Object imageResult;
                    // Below 8 bytes no JPEG could pass the size check, so decoding is skipped.
                    if (share < 8) {
                        imageResult = TooLargeMarker.INSTANCE;
                    } else {
                        // Starts as Unreadable, and stays so if the format, the dimensions or the
                        // decode fail any check below.
                        imageResult = UnreadableMarker.INSTANCE;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass reads only the format and dimensions, without allocating
                        // pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(data, 0, data.length, options);
                        String outType = options.outMimeType;
                        String decodedType = r9.j_2.a(outType, "image/jpeg") ? "image/jpeg" : r9.j_2.a(outType, "image/png") ? "image/png" : null;
                        // the decoded format has to match the declared one
                        if (decodedType != null && decodedType.equals(mimeType)) {
                            int width = options.outWidth;
                            // Both sides must be 1..20000 pixels.
                            if (1 <= width && width < 20001) {
                                int height = options.outHeight;
                                if (1 <= height && height < 20001) {
                                    int sampleSize = 1;
                                    while (true) {
                                        // Doubles the sample size until both sides, divided by it,
                                        // are at most 2048; a 5000 x 3000 image stops at 4 and
                                        // decodes to about 1250 x 750.
                                        if (options.outWidth / sampleSize <= 2048 && options.outHeight / sampleSize <= 2048) {
                                            Object decodeResult;
                                            try {
                                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                                options2.inSampleSize = sampleSize;
                                                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                                decodeResult = BitmapFactory.decodeByteArray(data, 0, data.length, options2);
                                            } catch (Throwable e) {
                                                decodeResult = new c9.l_2(e);
                                            }
                                            // Any throwable from the full decode leaves the bitmap
                                            // null, which keeps the Unreadable result.
                                            if (decodeResult instanceof c9.l_2) {
                                                decodeResult = null;
                                            }
                                            Bitmap bitmap = (Bitmap) decodeResult;
                                            if (bitmap != null) {
                                                try {
                                                    // If no size and quality fits the share, the result
                                                    // falls back to TooLarge.
                                                    imageResult = TooLargeMarker.INSTANCE;
                                                    // try shrinking sizes, and lower JPEG qualities for each, until it fits
                                                    Iterator it = t3.d_2.G(new Integer[]{1600, 1280, 1024, 800, 640, 512, 384}).iterator();
                                                    scaling:
                                                    while (it.hasNext()) {
                                                        int target = ((Number) it.next()).intValue();
                                                        // The scale keeps the aspect ratio and never
                                                        // enlarges. A 3000 x 2000 bitmap at target 1600
                                                        // gives 1600 x 1066, while a 1000 x 800 bitmap keeps
                                                        // its size and reuses the same object.
                                                        float min = Math.min(1.0f, (float) target / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                                                        int scaledWidth = Math.max(1, (int) (bitmap.getWidth() * min));
                                                        int scaledHeight = Math.max(1, (int) (bitmap.getHeight() * min));
                                                        Bitmap scaled = (scaledWidth == bitmap.getWidth() && scaledHeight == bitmap.getHeight()) ? bitmap : Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                                                        // Drawn over opaque white so that transparent PNG
                                                        // areas come out white, since JPEG has no alpha
                                                        // channel.
                                                        Bitmap opaque = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                                        Canvas canvas = new Canvas(opaque);
                                                        canvas.drawColor(-1);
                                                        canvas.drawBitmap(scaled, 0.0f, 0.0f, null);
                                                        // The scaled copy is freed right away; the source
                                                        // bitmap is kept for the next target and freed in
                                                        // the outer finally.
                                                        if (scaled != bitmap) {
                                                            scaled.recycle();
                                                        }
                                                        try {
                                                            Iterator it2 = t3.d_2.G(new Integer[]{88, 80, 72, 64, 56, 48, 40}).iterator();
                                                            while (it2.hasNext()) {
                                                                int quality = ((Number) it2.next()).intValue();
                                                                // The buffer starts at the share or 64 KiB,
                                                                // whichever is smaller.
                                                                ByteArrayOutputStream jpeg = new ByteArrayOutputStream(Math.min(share, 65536));
                                                                // The first encoding between 8 bytes and the share
                                                                // wins and leaves both loops; PNG input also ends up
                                                                // as image/jpeg.
                                                                if (opaque.compress(Bitmap.CompressFormat.JPEG, quality, jpeg) && 8 <= jpeg.size() && jpeg.size() <= share) {
                                                                    imageResult = new ImageSuccess(new MediaPayload("image/jpeg", jpeg.toByteArray()));
                                                                    break scaling;
                                                                }
                                                            }
                                                        } finally {
                                                            // Freed after each target size, whether or not a
                                                            // JPEG fitted.
                                                            opaque.recycle();
                                                        }
                                                    }
                                                } catch (RuntimeException unused2) {
                                                    imageResult = UnreadableMarker.INSTANCE;
                                                } finally {
                                                    bitmap.recycle();
                                                }
                                            }
                                            // Leaves after one full decode attempt, whether it
                                            // succeeded or not.
                                            break;
                                        }
                                        sampleSize *= 2;
                                    }
                                }
                            }
                        }
                    }
                    // Maps the image result to a payload or to the matching error outcome.
                    if (imageResult instanceof ImageSuccess) {
                        mediaPayload = ((ImageSuccess) imageResult).image;
                        break;
                    } else if (imageResult.equals(UnreadableMarker.INSTANCE)) {
                        return new AttachmentOutcome(null, AttachmentError.Unreadable, 1);
                    } else {
                        if (imageResult.equals(TooLargeMarker.INSTANCE)) {
                            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                        }
                        ComponentProvider.failUnsupported();
                        return null;
                    }
                default:
                    return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
            }
            byte[] partData = mediaPayload.data;
            String partType = mediaPayload.mimeType;
            // Checked again for every type, so each part is between 8 bytes and its share.
            if (8 <= partData.length && partData.length <= share) {
                // Numbering continues after startIndex: with startIndex 2, the first file becomes
                // part 3.
                int partNumber = this.startIndex + index + 1;
                String fileName;
                // The prefix and extension follow the final type, so a re-encoded PNG is named as
                // a JPEG photo.
                switch (partType) {
                    case "video/3gpp":
                        fileName = JsonBuilder.buildName(partNumber, "video-", ".3gp");
                        break;
                    case "video/mp4":
                        fileName = JsonBuilder.buildName(partNumber, "video-", ".mp4");
                        break;
                    case "audio/mp4":
                        fileName = JsonBuilder.buildName(partNumber, "audio-", ".m4a");
                        break;
                    case "audio/3gpp":
                        fileName = JsonBuilder.buildName(partNumber, "audio-", ".3gp");
                        break;
                    case "audio/amr-wb":
                        fileName = JsonBuilder.buildName(partNumber, "audio-", ".awb");
                        break;
                    case "audio/amr":
                        fileName = JsonBuilder.buildName(partNumber, "audio-", ".amr");
                        break;
                    case "image/jpeg":
                        fileName = JsonBuilder.buildName(partNumber, "photo-", ".jpg");
                        break;
                    case "image/png":
                        fileName = JsonBuilder.buildName(partNumber, "photo-", ".png");
                        break;
                    case "image/gif":
                        fileName = JsonBuilder.buildName(partNumber, "animation-", ".gif");
                        break;
                    default:
                        fileName = JsonBuilder.buildFallbackName(partNumber, "attachment-");
                        break;
                }
                parts.add(new MmsPartData(partType, fileName, partData));
                // Only the bytes actually used are taken from the budget, leaving the rest for
                // later files.
                remaining -= partData.length;
                index = next;
            } else {
                return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
            }
        }
        // Success carries the parts in URI order, marked 2.
        return new AttachmentOutcome(parts, null, 2);
    }
}
