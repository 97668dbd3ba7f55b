/*
 * Runs one of five small coroutine bodies, chosen by switchLabel, which is fixed at construction
 * and copied into every instance that l creates. invoke builds a fresh instance through l, passing
 * in the coroutine scope, and runs its body through o. Labels 0 to 2 return what o returns, while
 * labels 3 and 4 always return Unit. Label 0 starts two FlowJob variants, label 1 builds a sheet
 * from the phone numbers in the system contacts, and label 2 turns an image Uri into a small JPEG
 * avatar upload. Labels 3 and 4 fire a callback when a state condition holds.
 */
package app.task;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import c9.Unit;
import ca.CoroutineScope;
import ca.CoroutineStart;
import app.call2.CallScreenKt;
import app.call2.HomeState;
import app.calling.ContactAvatarUpload;
import app.contacts.ContextTextValidator;
import contacts.EmptyContacts;
import contacts.NoPermissionResult;
import app.contacts.RawSystemContactNumber;
import g9.Continuation;
import i9.SuspendLambda;
import app.ui.widget.i3_2;
import app.ui.widget.j3_2;
import q9.Function0;
import q9.Function1;
import q9.Function2;
import sheet.ContactListKtSheet;
import store.StoreLauncher;

public final class SuspendTask2 extends SuspendLambda implements Function2 {
    /**
     * Selects the body run by invoke, l and o: 0 to 3 have their own cases, and any other value
     * falls to the default case, which l rebuilds with label 4.
     */
    public final int switchLabel;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the coroutine scope for labels 0 and 2, where l sets it after construction; for labels
     * 1, 3 and 4 it holds the first constructor argument, and l carries it over to each copy.
     */
    public Object L$0;

    /**
     * Five-argument form used by labels 1, 3 and 4, where the extra leading object goes into L$0.
     */
    public SuspendTask2(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.switchLabel = i;
        this.L$0 = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Four-argument form used by labels 0 and 2; L$0 stays null until l stores the scope in it.
     */
    public SuspendTask2(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.switchLabel = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.switchLabel) {
            case 0:
                return ((SuspendTask2) l(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 1:
                return ((SuspendTask2) l(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 2:
                return ((SuspendTask2) l(continuation, coroutineScope)).o(Unit.INSTANCE);
            case 3:
                ((SuspendTask2) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTask2) l(continuation, coroutineScope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        // Each case copies the captured arguments into a new instance with the same label, casting
        // them to the types that its body in o expects.
        switch (this.switchLabel) {
            case 0:
                // The scope passed as obj is kept in L$0 because the label 0 body hands it on when
                // it starts the jobs.
                SuspendTask2 suspendTask2 = new SuspendTask2((StoreLauncher) this.firstArg, (AvatarListener) this.secondArg, continuation, 0);
                suspendTask2.L$0 = obj;
                return suspendTask2;
            case 1:
                // No scope is stored here; this body needs only the validator, list and string it
                // already captured.
                return new SuspendTask2((ContextTextValidator) this.L$0, (List) this.firstArg, (String) this.secondArg, continuation, 1);
            case 2:
                SuspendTask2 suspendTask22 = new SuspendTask2((Context) this.firstArg, (Uri) this.secondArg, continuation, 2);
                suspendTask22.L$0 = obj;
                return suspendTask22;
            case 3:
                return new SuspendTask2((i3_2) this.L$0, (Function0) this.firstArg, (r0.u0_2) this.secondArg, continuation, 3);
            default:
                return new SuspendTask2((HomeState) this.L$0, (Function1) this.firstArg, (r0.a1_2) this.secondArg, continuation, 4);
        }
    }

    @Override
    public final Object o(Object result) {
        Object second = this.secondArg;
        Object first = this.firstArg;
        Unit unit = Unit.INSTANCE;
        switch (this.switchLabel) {
            case 0: {
                c9.a_2.e(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                StoreLauncher storeLauncher = (StoreLauncher) first;
                AvatarListener avatarListener = (AvatarListener) second;
                // The two jobs use the same launcher and listener and differ only in their last
                // FlowJob argument, 1 and 2. Both go to ca.b0_2.z with the scope and
                // CoroutineStart.UNDISPATCHED, and the value from the second call is the one
                // returned.
                FlowJob flowJob = new FlowJob(storeLauncher, avatarListener, null, 1);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                ca.b0_2.z(coroutineScope, null, start, flowJob, 1);
                return ca.b0_2.z(coroutineScope, null, start, new FlowJob(storeLauncher, avatarListener, null, 2), 1);
            }
            case 1: {
                c9.a_2.e(result);
                ContextTextValidator contextTextValidator = (ContextTextValidator) this.L$0;
                Context context = contextTextValidator.context;
                int rowsRead = 0;
                // A nonzero result from the READ_CONTACTS check returns NoPermissionResult before
                // the content resolver is touched.
                if (eb.g_2.j(context, "android.permission.READ_CONTACTS") != 0) {
                    return NoPermissionResult.INSTANCE;
                }
                try {
                    ArrayList numbers = new ArrayList<>();
                    // The query returns one row per phone number, not per contact, sorted by
                    // display name with localized collation. A contact with two numbers therefore
                    // yields two rows, and the list handed to the sheet keeps this order.
                    Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "display_name", "data1", "data2", "data3"}, null, null, "display_name COLLATE LOCALIZED ASC");
                    // A null cursor is treated as having no contacts rather than as an error.
                    if (cursor == null) {
                        return EmptyContacts.INSTANCE;
                    }
                    try {
                        int idColumn = cursor.getColumnIndexOrThrow("contact_id");
                        int nameColumn = cursor.getColumnIndexOrThrow("display_name");
                        int numberColumn = cursor.getColumnIndexOrThrow("data1");
                        int typeColumn = cursor.getColumnIndexOrThrow("data2");
                        int labelColumn = cursor.getColumnIndexOrThrow("data3");
                        // At most 20000 rows are read
                        while (cursor.moveToNext()) {
                            // rowsRead counts every row visited, including rows later dropped by
                            // validation. After 20000 rows, the next moveToNext still succeeds,
                            // but the check breaks before that row is processed.
                            int next = rowsRead + 1;
                            if (rowsRead >= 20000) {
                                break;
                            }
                            rowsRead = next;
                            // contact_id is read as a long and kept as a decimal string, so all
                            // rows of one contact share this id.
                            String sourceId = String.valueOf(cursor.getLong(idColumn));
                            String rawName = cursor.getString(nameColumn);
                            String name = rawName != null ? z9.i_2.T0(rawName).toString() : null;
                            // A null display name becomes an empty string before validation, and a
                            // null number is handled the same way below.
                            if (name == null) {
                                name = "";
                            }
                            String rawNumber = cursor.getString(numberColumn);
                            String trimmedNumber = rawNumber != null ? z9.i_2.T0(rawNumber).toString() : null;
                            String number = trimmedNumber != null ? trimmedNumber : "";
                            // A row whose name fails the limit of 100 or whose number fails the
                            // limit of 64 is skipped entirely; only the type label has a fallback.
                            if (ContextTextValidator.isValidText(contextTextValidator, name, 100) && ContextTextValidator.isValidText(contextTextValidator, number, 64)) {
                                // Phone.getTypeLabel turns the numeric type and the custom label
                                // column into display text. A result that fails the limit of 32 is
                                // replaced by the fixed fallback label below.
                                String typeLabel = z9.i_2.T0(ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), cursor.getInt(typeColumn), cursor.getString(labelColumn)).toString()).toString();
                                if (!ContextTextValidator.isValidText(contextTextValidator, typeLabel, 32)) {
                                    typeLabel = null;
                                }
                                if (typeLabel == null) {
                                    typeLabel = "手机";
                                }
                                numbers.add(new RawSystemContactNumber(sourceId, name, typeLabel, number));
                            }
                        }
                    } catch (Throwable th) {
                        // Any throwable raised while reading rows goes to t9.a_2.c together with
                        // the cursor and is rethrown to the outer handlers. The explicit close
                        // below runs only when the loop ends normally.
                        t9.a_2.c(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    // first and second are the List and String captured at construction, passed
                    // through unchanged.
                    return ContactListKtSheet.buildSheet(numbers, (List) first, (String) second);
                } catch (CancellationException e) {
                    throw e;
                } catch (SecurityException unused) {
                    return NoPermissionResult.INSTANCE;
                } catch (Exception unused2) {
                    return EmptyContacts.INSTANCE;
                }
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                c9.a_2.e(result);
                Context context = (Context) first;
                // Stays null when the stream cannot be opened or when no JPEG fits. Any throwable
                // sets it to a c9.l_2, which the final return maps to null, so the caller gets
                // either a ContactAvatarUpload or null.
                Object contactAvatarUpload = null;
                try {
                    InputStream inputStream = context.getContentResolver().openInputStream((Uri) second);
                    if (inputStream != null) {
                        byte[] source;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Reads in 8192-byte chunks and checks the running total before each
                            // write. A stream that would pass 8388608 bytes therefore fails before
                            // the buffer grows past that size, and the outer Throwable handler
                            // catches the exception.
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // Source images are limited to 8 MiB
                                if (byteArrayOutputStream.size() + read > 8388608) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            source = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            t9.a_2.c(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        if (source != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The first pass decodes only the bounds, with no pixel data, so the
                            // dimensions can be checked before any bitmap is allocated. Each side
                            // must lie between 1 and 20000.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(source, 0, source.length, options);
                            int width = options.outWidth;
                            if (!(1 <= width && width < 20001)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int height = options.outHeight;
                            if (!(1 <= height && height < 20001)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // sampleSize doubles until both sides divided by it are at most 1024.
                            // For 4000 by 3000, a sample size of 2 gives 2000 by 1500 and 4 gives
                            // 1000 by 750, so 4 is used.
                            int sampleSize = 1;
                            while (options.outWidth / sampleSize > 1024 || options.outHeight / sampleSize > 1024) {
                                sampleSize *= 2;
                            }
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inSampleSize = sampleSize;
                            Bitmap decoded = BitmapFactory.decodeByteArray(source, 0, source.length, options2);
                            if (decoded != null) {
                                // Scales so that the longer side is at most 512, without
                                // enlarging. Continuing the example, 1000 by 750 gives scale 0.512
                                // and a size of 512 by 384, while a 400 by 300 image keeps scale
                                // 1.
                                float scale = Math.min(1.0f, 512.0f / Math.max(decoded.getWidth(), decoded.getHeight()));
                                int scaledWidth = Math.max(1, (int) (decoded.getWidth() * scale));
                                int scaledHeight = Math.max(1, (int) (decoded.getHeight() * scale));
                                // When the size is unchanged, the decoded bitmap itself is reused,
                                // which is why only a distinct scaled bitmap is recycled below.
                                Bitmap scaled = (scaledWidth == decoded.getWidth() && scaledHeight == decoded.getHeight()) ? decoded : Bitmap.createScaledBitmap(decoded, scaledWidth, scaledHeight, true);
                                // The scaled image is drawn over a new bitmap filled with one
                                // solid colour, so transparent source pixels take that colour in
                                // the JPEG, which has no alpha channel.
                                Bitmap opaque = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(opaque);
                                canvas.drawColor(-1);
                                canvas.drawBitmap(scaled, 0.0f, 0.0f, null);
                                // Lower the JPEG quality until the result fits into 256 KiB
                                Iterator it = t3.d_2.G(new Integer[]{88, 78, 68, 58, 48}).iterator();
                                byte[] compressed;
                                while (true) {
                                    if (!it.hasNext()) {
                                        compressed = null;
                                        break;
                                    }
                                    int quality = ((Number) it.next()).intValue();
                                    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                                    // A false return from compress throws, and like every
                                    // throwable in this case it ends in a null result.
                                    if (!opaque.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    // Quality steps down from 88 to 48; if none fits in 262144
                                    // bytes, compressed stays null and no upload is made.
                                    if (jpeg.size() <= 262144) {
                                        compressed = jpeg.toByteArray();
                                        break;
                                    }
                                }
                                if (scaled != decoded) {
                                    scaled.recycle();
                                }
                                decoded.recycle();
                                opaque.recycle();
                                // Output shorter than 12 bytes is not uploaded, even though it
                                // fits the size limit.
                                if (compressed != null && compressed.length >= 12) {
                                    contactAvatarUpload = new ContactAvatarUpload("image/jpeg", compressed);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    contactAvatarUpload = new c9.l_2(th);
                }
                return !(contactAvatarUpload instanceof c9.l_2) ? contactAvatarUpload : null;
            }
            case 3: {
                r0.u0_2 mutableState = (r0.u0_2) second;
                c9.a_2.e(result);
                // The callback runs only when i3_2.a() equals j3_2.StartToEnd and the flag is
                // still false. The flag is set before the call, so later runs with the same state
                // object skip the callback while the flag stays true.
                if (((i3_2) this.L$0).a() == j3_2.StartToEnd) {
                    List list = CallScreenKt.tabs;
                    if (!(Boolean) mutableState.getValue()) {
                        mutableState.setValue(Boolean.TRUE);
                        ((Function0) first).invoke();
                    }
                }
                return unit;
            }
            default:
                c9.a_2.e(result);
                // The Function1 is called with null only when a call is focused and intState.g()
                // returns 1.
                if (((HomeState) this.L$0).focusedCallId != null) {
                    r0.a1_2 intState = (r0.a1_2) second;
                    List list2 = CallScreenKt.tabs;
                    if (intState.g() == 1) {
                        ((Function1) first).invoke(null);
                    }
                }
                return unit;
        }
    }
}
