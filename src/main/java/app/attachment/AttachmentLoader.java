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
 * Coroutine body that reads every URI fully, checks count and size limits, and turns each file
 * into an MmsPartData. It returns an AttachmentOutcome: an error with code 1, an empty result with
 * code 3, or the part list with code 2.
 */
public final class AttachmentLoader extends i9.i_2 implements q9.p_2 {
    public final List uris;
    public final int maxCount;
    public final Context context;
    public final int startIndex;
    public final int budget;

    public AttachmentLoader(List list, int i, Context context, int i2, int i3, g9.c_2 continuation) {
        super(2, continuation);
        this.uris = list;
        this.maxCount = i;
        this.context = context;
        this.startIndex = i2;
        this.budget = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ca.y_2 coroutineScope = (ca.y_2) obj;
        return ((AttachmentLoader) l((g9.c_2) obj2, coroutineScope)).o(c9.a0_2.a);
    }

    @Override
    public final g9.c_2 l(g9.c_2 continuation, Object obj) {
        int i = this.startIndex;
        int i2 = this.budget;
        // Builds a fresh instance with the same inputs for the given continuation, so each run
        // starts from its constructor state.
        return new AttachmentLoader(this.uris, this.maxCount, this.context, i, i2, continuation);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2.e(result);
        List<Uri> uris = this.uris;
        if (uris.size() > this.maxCount) {
            return new AttachmentOutcome(null, AttachmentError.TooMany, 1);
        }
        // The application context's resolver is used, so the loader does not hold on to the
        // passed-in context's resolver.
        ContentResolver contentResolver = this.context.getApplicationContext().getContentResolver();
        ArrayList arrayList = new ArrayList(uris.size());
        try {
            AttachmentError attachmentError3 = AttachmentError.CannotOpen;
            int i = 0;
            for (Uri uri : uris) {
                String type = contentResolver.getType(uri);
                // A URI whose type the resolver cannot name is rejected as Unsupported before it
                // is opened.
                if (type == null) {
                    return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
                }
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream == null) {
                    return new AttachmentOutcome(null, attachmentError3, 1);
                }
                byte[] bArr = null;
                // Reading stops at the first chunk that would cross a limit, so an oversized file
                // is never fully buffered.
                boolean tooLarge = false;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr2 = new byte[16384];
                    while (true) {
                        int read = openInputStream.read(bArr2);
                        if (read < 0) {
                            break;
                        }
                        // 16 MiB limit per file and for all files together
                        if (byteArrayOutputStream.size() + read > 16777216 || byteArrayOutputStream.size() + i + read > 16777216) {
                            tooLarge = true;
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    if (!tooLarge) {
                        bArr = byteArrayOutputStream.toByteArray();
                    }
                } catch (Throwable th2) {
                    t9.a_2.c(openInputStream, th2);
                    throw th2;
                }
                openInputStream.close();
                if (tooLarge) {
                    return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
                }
                if (bArr == null) {
                    return new AttachmentOutcome(null, attachmentError3, 1);
                }
                i += bArr.length;
                arrayList.add(new RawAttachment(type, bArr));
            }
        } catch (SecurityException unused) {
            return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return new AttachmentOutcome(null, AttachmentError.CannotOpen, 1);
        }
        // startIndex and maxCount must lie in 0..8 and budget in 0..143360; anything else yields
        // TooLarge. These checks run only after all files are read.
        int i2 = this.startIndex;
        if (i2 < 0 || i2 >= 9) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        int i3 = this.maxCount;
        if (i3 < 0 || i3 >= 9) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        int i4 = this.budget;
        if (i4 < 0 || i4 >= 143361) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        // No URIs means no parts; this is the code 3 outcome, not an error.
        if (arrayList.isEmpty()) {
            return new AttachmentOutcome(null, null, 3);
        }
        if (arrayList.size() > i3) {
            return new AttachmentOutcome(null, AttachmentError.TooMany, 1);
        }
        // Every produced part must be at least 8 bytes, so a budget below 8 per attachment can
        // never succeed.
        if (i4 < arrayList.size() * 8) {
            return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int i6 = 0;
        for (Object obj : arrayList) {
            int i7 = i6 + 1;
            if (i6 < 0) {
                t3.d_2.Y();
                throw null;
            }
            RawAttachment rawAttachment = (RawAttachment) obj;
            AttachmentError attachmentError4 = AttachmentError.Unreadable;
            AttachmentError attachmentError5 = AttachmentError.TooLarge;
            byte[] bArr3 = rawAttachment.data;
            // An empty file is reported as TooLarge, not Unreadable.
            if (bArr3.length == 0 || bArr3.length > 16777216) {
                return new AttachmentOutcome(null, attachmentError5, 1);
            }
            // share of the remaining budget for this attachment
            int size = i4 / (arrayList.size() - i6);
            String str2 = rawAttachment.mimeType;
            // Locale.ROOT keeps lowercasing the same in every device locale.
            Locale locale = Locale.ROOT;
            String lowerCase = z9.i_2.T0(str2).toString().toLowerCase(locale);
            String str3;
            // Only these types are accepted. audio/x-m4a is mapped to audio/mp4 and image/jpg to
            // image/jpeg; anything else is Unsupported.
            switch (lowerCase) {
                case "video/mp4":
                    str3 = "video/mp4";
                    break;
                case "audio/mp4":
                    str3 = "audio/mp4";
                    break;
                case "audio/x-m4a":
                    str3 = "audio/mp4";
                    break;
                case "video/3gpp":
                    str3 = "video/3gpp";
                    break;
                case "image/jpg":
                    str3 = "image/jpeg";
                    break;
                case "image/gif":
                    str3 = "image/gif";
                    break;
                case "audio/amr-wb":
                    str3 = "audio/amr-wb";
                    break;
                case "audio/amr":
                    str3 = "audio/amr";
                    break;
                case "audio/3gpp":
                    str3 = "audio/3gpp";
                    break;
                case "image/jpeg":
                    str3 = "image/jpeg";
                    break;
                case "image/png":
                    str3 = "image/png";
                    break;
                default:
                    str3 = null;
                    break;
            }
            if (str3 == null) {
                return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
            }
            MediaPayload mediaPayload;
            switch (str3) {
                case "video/3gpp":
                case "video/mp4":
                case "audio/mp4":
                case "audio/3gpp":
                    // ISO base media files carry an "ftyp" box at offset 4
                    if (bArr3.length >= 16 && bArr3[4] == 102 && bArr3[5] == 116 && bArr3[6] == 121 && bArr3[7] == 112) {
                        // Video, audio and GIF are passed through unchanged, so they must already
                        // fit this attachment's share.
                        if (bArr3.length > size) {
                            return new AttachmentOutcome(null, attachmentError5, 1);
                        }
                        mediaPayload = new MediaPayload(str3, Arrays.copyOf(bArr3, bArr3.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, attachmentError4, 1);
                    }
                case "audio/amr-wb":
                case "audio/amr":
                    // The file must be strictly longer than the magic header, so a header-only
                    // file counts as Unreadable.
                    byte[] asciiBytes = z9.p_2.i0(str3.equals("audio/amr") ? "#!AMR\n" : "#!AMR-WB\n");
                    if (bArr3.length > asciiBytes.length && Arrays.equals(d9.j_2.A0(bArr3, 0, asciiBytes.length), asciiBytes)) {
                        if (bArr3.length > size) {
                            return new AttachmentOutcome(null, attachmentError5, 1);
                        }
                        mediaPayload = new MediaPayload(str3, Arrays.copyOf(bArr3, bArr3.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, attachmentError4, 1);
                    }
                case "image/gif":
                    // 13 bytes covers the 6-byte signature plus the 7-byte logical screen
                    // descriptor.
                    if (bArr3.length >= 13 && (Arrays.equals(d9.j_2.A0(bArr3, 0, 6), z9.p_2.i0("GIF87a")) || Arrays.equals(d9.j_2.A0(bArr3, 0, 6), z9.p_2.i0("GIF89a")))) {
                        if (bArr3.length > size) {
                            return new AttachmentOutcome(null, attachmentError5, 1);
                        }
                        mediaPayload = new MediaPayload(str3, Arrays.copyOf(bArr3, bArr3.length));
                        break;
                    } else {
                        return new AttachmentOutcome(null, attachmentError4, 1);
                    }
                case "image/jpeg":
                case "image/png":
                    Object unreadableMarker;
                    // A share under 8 bytes cannot hold any valid part, so the image is rejected
                    // without decoding.
                    if (size < 8) {
                        unreadableMarker = TooLargeMarker.INSTANCE;
                    } else {
                        unreadableMarker = UnreadableMarker.INSTANCE;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only decode reads type and dimensions without allocating
                        // pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bArr3, 0, bArr3.length, options);
                        String str4 = options.outMimeType;
                        String decodedType = r9.j_2.a(str4, "image/jpeg") ? "image/jpeg" : r9.j_2.a(str4, "image/png") ? "image/png" : null;
                        // the decoded format has to match the declared one
                        if (decodedType != null && decodedType.equals(str3)) {
                            int i9 = options.outWidth;
                            // Each side must be 1..20000 pixels; a failed bounds decode leaves
                            // them outside this range.
                            if (1 <= i9 && i9 < 20001) {
                                int i10 = options.outHeight;
                                if (1 <= i10 && i10 < 20001) {
                                    int i11 = 1;
                                    // Doubles the sample size until both sides are at most 2048.
                                    // Example: 5000x3000 needs 4, giving 1250x750.
                                    while (true) {
                                        int i12 = options.outWidth;
                                        if (i12 / i11 <= 2048 && options.outHeight / i11 <= 2048) {
                                            Object failure;
                                            try {
                                                int length = bArr3.length;
                                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                                options2.inSampleSize = i11;
                                                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                                failure = BitmapFactory.decodeByteArray(bArr3, 0, length, options2);
                                            } catch (Throwable th4) {
                                                failure = new c9.l_2(th4);
                                            }
                                            // A decode that throws ends up as null here, so it is
                                            // handled the same as a decode that returns no bitmap.
                                            if (failure instanceof c9.l_2) {
                                                failure = null;
                                            }
                                            Bitmap bitmap2 = (Bitmap) failure;
                                            if (bitmap2 != null) {
                                                try {
                                                    // From here the default result is TooLarge: a
                                                    // decoded image that no size and quality combination
                                                    // fits is too large, not unreadable.
                                                    unreadableMarker = TooLargeMarker.INSTANCE;
                                                    // try shrinking sizes, and lower JPEG qualities for each, until it fits
                                                    Iterator it = t3.d_2.G(new Integer[]{1600, 1280, 1024, 800, 640, 512, 384}).iterator();
                                                    scaling:
                                                    while (it.hasNext()) {
                                                        int intValue = ((Number) it.next()).intValue();
                                                        // Scales so the longer side is at most the target.
                                                        // Example: 1250x750 at target 1024 gives factor
                                                        // 0.8192, so 1024x614; targets above 1250 keep the
                                                        // bitmap as is.
                                                        float min = Math.min(1.0f, (float) intValue / Math.max(bitmap2.getWidth(), bitmap2.getHeight()));
                                                        int max = Math.max(1, (int) (bitmap2.getWidth() * min));
                                                        int max2 = Math.max(1, (int) (bitmap2.getHeight() * min));
                                                        Bitmap createScaledBitmap = (max == bitmap2.getWidth() && max2 == bitmap2.getHeight()) ? bitmap2 : Bitmap.createScaledBitmap(bitmap2, max, max2, true);
                                                        Bitmap createBitmap = Bitmap.createBitmap(max, max2, Bitmap.Config.ARGB_8888);
                                                        Canvas canvas = new Canvas(createBitmap);
                                                        // JPEG has no alpha, so the image is drawn over
                                                        // opaque white; transparent PNG areas come out
                                                        // white.
                                                        canvas.drawColor(-1);
                                                        canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, null);
                                                        // Only the temporary scaled copy is recycled here;
                                                        // the decoded source is recycled in the outer
                                                        // finally.
                                                        if (createScaledBitmap != bitmap2) {
                                                            createScaledBitmap.recycle();
                                                        }
                                                        try {
                                                            Iterator it2 = t3.d_2.G(new Integer[]{88, 80, 72, 64, 56, 48, 40}).iterator();
                                                            while (it2.hasNext()) {
                                                                int intValue2 = ((Number) it2.next()).intValue();
                                                                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream(Math.min(size, 65536));
                                                                // Tries at most 7 sizes times 7 qualities. The first
                                                                // output between 8 bytes and the share wins, which
                                                                // favours the largest size and then the highest
                                                                // quality. PNG input always leaves as JPEG.
                                                                if (createBitmap.compress(Bitmap.CompressFormat.JPEG, intValue2, byteArrayOutputStream2) && 8 <= byteArrayOutputStream2.size() && byteArrayOutputStream2.size() <= size) {
                                                                    byte[] byteArray = byteArrayOutputStream2.toByteArray();
                                                                    unreadableMarker = new ImageSuccess(new MediaPayload("image/jpeg", byteArray));
                                                                    break scaling;
                                                                }
                                                            }
                                                        } finally {
                                                            createBitmap.recycle();
                                                        }
                                                    }
                                                } catch (RuntimeException unused2) {
                                                    unreadableMarker = UnreadableMarker.INSTANCE;
                                                } finally {
                                                    bitmap2.recycle();
                                                }
                                            }
                                            // Exits the sample-size loop after one full decode
                                            // attempt. A null bitmap keeps the Unreadable result.
                                            break;
                                        }
                                        i11 *= 2;
                                    }
                                }
                            }
                        }
                    }
                    if (unreadableMarker instanceof ImageSuccess) {
                        mediaPayload = ((ImageSuccess) unreadableMarker).image;
                        break;
                    } else if (unreadableMarker.equals(UnreadableMarker.INSTANCE)) {
                        return new AttachmentOutcome(null, attachmentError4, 1);
                    } else {
                        if (unreadableMarker.equals(TooLargeMarker.INSTANCE)) {
                            return new AttachmentOutcome(null, attachmentError5, 1);
                        }
                        ComponentProvider.failUnsupported();
                        return null;
                    }
                default:
                    return new AttachmentOutcome(null, AttachmentError.Unsupported, 1);
            }
            byte[] bArr4 = mediaPayload.data;
            String str5 = mediaPayload.mimeType;
            // Passed-through and recompressed payloads alike must be 8 bytes or more and within
            // the share.
            if (8 <= bArr4.length && bArr4.length <= size) {
                // Part numbers continue from startIndex and are 1-based. Example: startIndex 2
                // makes the third attachment number 5.
                int i13 = i2 + i6 + 1;
                String fileName;
                switch (str5) {
                    case "video/3gpp":
                        fileName = JsonBuilder.buildName(i13, "video-", ".3gp");
                        break;
                    case "video/mp4":
                        fileName = JsonBuilder.buildName(i13, "video-", ".mp4");
                        break;
                    case "audio/mp4":
                        fileName = JsonBuilder.buildName(i13, "audio-", ".m4a");
                        break;
                    case "audio/3gpp":
                        fileName = JsonBuilder.buildName(i13, "audio-", ".3gp");
                        break;
                    case "audio/amr-wb":
                        fileName = JsonBuilder.buildName(i13, "audio-", ".awb");
                        break;
                    case "audio/amr":
                        fileName = JsonBuilder.buildName(i13, "audio-", ".amr");
                        break;
                    case "image/jpeg":
                        fileName = JsonBuilder.buildName(i13, "photo-", ".jpg");
                        break;
                    case "image/png":
                        fileName = JsonBuilder.buildName(i13, "photo-", ".png");
                        break;
                    case "image/gif":
                        fileName = JsonBuilder.buildName(i13, "animation-", ".gif");
                        break;
                    default:
                        fileName = JsonBuilder.buildFallbackName(i13, "attachment-");
                        break;
                }
                arrayList2.add(new MmsPartData(str5, fileName, bArr4));
                // Only the bytes actually used are charged, which enlarges the shares of later
                // attachments.
                i4 -= bArr4.length;
                i6 = i7;
            } else {
                return new AttachmentOutcome(null, AttachmentError.TooLarge, 1);
            }
        }
        return new AttachmentOutcome(arrayList2, null, 2);
    }
}
