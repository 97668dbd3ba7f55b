/*
 * Holds the captures of several single-argument callbacks in one class and runs the one chosen by
 * variant in h. Variants 0, 2 and 4 are placement steps that position measured children, and
 * variant 1 checks and decodes a page of call history from JSON bytes into a CallPage. Variant 3
 * records a read dependency for a derived-state calculation, and the default branch checks a
 * message draft against size and part limits before storing it. first, second and third are
 * reinterpreted per variant, and size carries one integer such as a width, a limit or a nesting
 * offset.
 */
package app.task;

import app.calling.CallCursor;
import app.calling.DeviceApiCodec;
import calls.CallHistoryApi;
import app.calling.CallPage;
import calls.CallRecord;
import calls.DataUtils;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Single-argument callbacks sharing one class; {@code variant} selects which one runs. */
public final class ResultLambda implements q9.l_2 {

    /**
     * Any value above 4 runs the draft-check branch.
     */
    public final int variant;

    public final Object first;

    /**
     * Visible width in variant 0, page limit in variant 1, main-axis size in variant 2, nesting
     * offset in variant 3, cross-axis size in variant 4, and an amount added to the text length in
     * variant 5.
     */
    public final int size;

    public final Object second;

    public final Object third;

    /**
     * Builds variant 2: rows of placeables, the measure scope, the main-axis size and one
     * cross-axis position per row.
     */
    public ResultLambda(ArrayList arrayList, e2.r0_2 r0_2Var, int size, ArrayList arrayList2) {
        this.variant = 2;
        float spacing = o0.k_2.a;
        this.first = arrayList;
        this.second = r0_2Var;
        this.size = size;
        this.third = arrayList2;
    }

    /**
     * Builds variant 5; whatever the parameter names say, h counts attachments from first's size,
     * writes accepted text to second and writes the error message to third.
     */
    public ResultLambda(
        f1.t_2 storeWatchScope, int size, r0.u0_2 errorMessage, r0.u0_2 isLoading
    ) {
        this.variant = 5;
        this.first = storeWatchScope;
        this.size = size;
        this.second = errorMessage;
        this.third = isLoading;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0: {
                HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) this.first;
                e2.p_2 measureScope = (e2.r0_2) this.second;
                e2.c1_2 placeable = (e2.c1_2) this.third;
                e2.b1_2 placementScope = (e2.b1_2) obj;
                int cursorOffset = horizontalScrollModifier.cursorOffset;
                LayoutState scrollerPosition = horizontalScrollModifier.scrollerPosition;
                w2.c0_2 transformedText = horizontalScrollModifier.transformedText;
                ViewportMapper viewportMapper = (ViewportMapper) horizontalScrollModifier.textLayoutResultProvider.b();
                // The provider may yield null, in which case the cursor rectangle is computed
                // without a layout result; the layout direction is passed as a boolean that is
                // true for Rtl.
                n1.c_2 cursorRect = TextFieldParts.cursorRectInScroller(placementScope, cursorOffset, transformedText, viewportMapper != null ? viewportMapper.layoutResult : null, measureScope.getLayoutDirection() == d3.m_2.Rtl, placeable.d);
                q.c2_2 orientation = q.c2_2.Horizontal;
                int width = placeable.d;
                // update must run before the offset is read below, so placement uses the offset it
                // produced; size is the clamped width from measure and width is the child's full
                // width.
                scrollerPosition.update(orientation, cursorRect, this.size, width);
                // The child is placed at minus the rounded offset: an offset of 42.6 places it at
                // x = -43.
                e2.b1_2.j(placementScope, placeable, Math.round(-scrollerPosition.offsetState.g()), 0);
                return c9.a0_2.a;
            }
            case 1: {
                DeviceApiCodec api = (DeviceApiCodec) this.first;
                String owner = (String) this.second;
                CallCursor previousCursor = (CallCursor) this.third;
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                qa.t_2 root = DataUtils.parseJson(bytes, api.jsonFormat);
                // The root object must have exactly the keys calls and next_cursor; an extra or a
                // missing key fails.
                if (r9.j_2.a(root.d.keySet(), d9.j_2.M0(new String[]{"calls", "next_cursor"}))) {
                    qa.d_2 callsArray = qa.j_2.e((qa.i_2) d9.z_2.J("calls", root));
                    List items = callsArray.d;
                    int callCount = items.size();
                    int limit = this.size;
                    // A page larger than the requested limit fails: with a limit of 20, a page of
                    // 21 calls is rejected before any call is parsed.
                    if (callCount <= limit) {
                        Set seenIds = new LinkedHashSet<>();
                        ArrayList records = new ArrayList<>(d9.n_2.e0(callsArray, 10));
                        CallCursor nextCursor = null;
                        CallRecord previous = null;
                        // Calls must be unique and sorted newest first, ties broken by descending id.
                        for (qa.i_2 element : (List<qa.i_2>) items) {
                            // Each call is parsed with the owner, and a repeated id makes
                            // seenIds.add return false and fails. Order is checked against the
                            // previous record: (10:00, b) may be followed by (10:00, a) or (09:59,
                            // z), but not by (10:00, c) or (10:01, a).
                            CallRecord record = CallHistoryApi.parseCall(qa.j_2.f(element), owner);
                            Instant updatedAt = record.updatedAt;
                            String id = record.id;
                            if (seenIds.add(id)) {
                                if (previous != null) {
                                    Instant previousUpdatedAt = previous.updatedAt;
                                    if (!previousUpdatedAt.isAfter(updatedAt) && (!previousUpdatedAt.equals(updatedAt) || previous.id.compareTo(id) <= 0)) {
                                        kb.d_2.n("Failed requirement.");
                                        return null;
                                    }
                                }
                                records.add(record);
                                previous = record;
                                continue;
                            }
                            // Reached only for a duplicate id.
                            kb.d_2.n("Failed requirement.");
                            return null;
                        }
                        // The page must start strictly after the cursor it was requested with.
                        if (previousCursor != null) {
                            // Only the first record needs checking, since the loop already
                            // enforced descending order. With a cursor at (10:00, m), a first call
                            // at (10:00, k) passes and one at (10:00, m) fails; an empty page
                            // passes.
                            Instant cursorUpdatedAt = previousCursor.beforeUpdatedAt;
                            if (!records.isEmpty()) {
                                CallRecord firstRecord = (CallRecord) d9.m_2.n0(records);
                                if (!firstRecord.updatedAt.isBefore(cursorUpdatedAt) && (!r9.j_2.a(firstRecord.updatedAt, cursorUpdatedAt) || firstRecord.id.compareTo(previousCursor.beforeCallId) >= 0)) {
                                    kb.d_2.n("Failed requirement.");
                                    return null;
                                }
                            }
                        }
                        qa.i_2 cursorElement = (qa.i_2) d9.z_2.J("next_cursor", root);
                        // A next_cursor of type qa.q_2 leaves nextCursor null; any other element
                        // must be an object with exactly the keys in CallHistoryApi.cursorKeys.
                        if (!(cursorElement instanceof qa.q_2)) {
                            qa.t_2 cursorObject = qa.j_2.f(cursorElement);
                            if (!r9.j_2.a(cursorObject.d.keySet(), CallHistoryApi.cursorKeys)) {
                                kb.d_2.n("Failed requirement.");
                                return null;
                            }
                            // Instant.parse throws DateTimeParseException on a malformed timestamp
                            // instead of returning null.
                            Instant instant = Instant.parse(CallHistoryApi.stringValue(cursorObject, "before_updated_at"));
                            instant.getClass();
                            String callId = CallHistoryApi.idValue(cursorObject, "before_call_id");
                            nextCursor = new CallCursor(callId, instant);
                        }
                        // A next cursor is present exactly when the page is full, and it points at the last call.
                        if ((nextCursor != null ? 1 : 0) == (records.size() == limit ? 1 : 0)) {
                            if (nextCursor != null) {
                                CallRecord lastRecord = (CallRecord) d9.m_2.t0(records);
                                // The cursor must equal the last record's time and id: if the
                                // records end at (09:00, x), a cursor of (09:00, y) fails.
                                if (!nextCursor.beforeUpdatedAt.equals(lastRecord.updatedAt) || !nextCursor.beforeCallId.equals(lastRecord.id)) {
                                    kb.d_2.n("Failed requirement.");
                                    return null;
                                }
                            }
                            // Each failing check above calls kb.d_2.n with the same message and
                            // then returns null instead of a page.
                            return new CallPage(records, nextCursor);
                        }
                        kb.d_2.n("Failed requirement.");
                        return null;
                    }
                    kb.d_2.n("Failed requirement.");
                } else {
                    kb.d_2.n("Failed requirement.");
                }
                return null;
            }
            case 2: {
                ArrayList rows = (ArrayList) this.first;
                e2.r0_2 measureScope = (e2.r0_2) this.second;
                float spacing = o0.k_2.c;
                ArrayList crossAxisPositions = (ArrayList) this.third;
                e2.b1_2 placementScope = (e2.b1_2) obj;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List placeables = (List) rows.get(row);
                    int count = placeables.size();
                    int[] sizes = new int[count];
                    for (int index = 0; index < count; index++) {
                        // Each width gets the spacing, converted by measureScope.R, added unless
                        // it is the row's last item: widths 40 and 60 with a spacing of 8 give
                        // sizes 48 and 60.
                        sizes[index] = ((e2.c1_2) placeables.get(index)).d + (index < placeables.size() - 1 ? measureScope.R(spacing) : 0);
                    }
                    u.r_2 arrangement = u.h_2.b;
                    int[] positions = new int[count];
                    d3.m_2 layoutDirection = measureScope.getLayoutDirection();
                    // u.h_2.b fills positions from the sizes within this.size and the layout
                    // direction; every placeable in the row then shares that row's cross-axis
                    // position.
                    arrangement.c(measureScope, this.size, sizes, layoutDirection, positions);
                    int placeCount = placeables.size();
                    for (int index = 0; index < placeCount; index++) {
                        e2.b1_2.h(placementScope, (e2.c1_2) placeables.get(index), positions[index], ((Number) crossAxisPositions.get(row)).intValue());
                    }
                }
                return c9.a0_2.a;
            }
            case 3: {
                r0.v_2 derivedState = (r0.v_2) this.first;
                b1.j_2 nesting = (b1.j_2) this.second;
                j.f0_2 dependencies = (j.f0_2) this.third;
                c9.a0_2 result;
                // Reading the derived state from inside its own calculation goes to kb.d_2.i and
                // returns null.
                if (obj != derivedState) {
                    if (obj instanceof f1.b0_2) {
                        // Only f1.b0_2 reads are recorded. The level is the nesting depth minus
                        // size, and the smaller of it and any level already stored for obj is
                        // kept: a stored 3 and a new 1 give 1, and with no entry Integer.MAX_VALUE
                        // stands in so the new level wins.
                        int level = nesting.a - this.size;
                        int index = dependencies.d(obj);
                        dependencies.g(Math.min(level, index >= 0 ? dependencies.c[index] : Integer.MAX_VALUE), obj);
                    }
                    result = c9.a0_2.a;
                } else {
                    kb.d_2.i("A derived state calculation cannot read itself");
                    result = null;
                }
                return result;
            }
            case 4: {
                e2.c1_2[] placeables = (e2.c1_2[]) this.first;
                u.c1_2 measurePolicy = (u.c1_2) this.second;
                int[] mainAxisPositions = (int[]) this.third;
                e2.b1_2 placementScope = (e2.b1_2) obj;
                int index = 0;
                for (e2.c1_2 placeable : placeables) {
                    int next = index + 1;
                    placeable.getClass();
                    Object parentData = placeable.k();
                    u.y_2 alignment = null;
                    // Alignment comes from the child's parent data when that is a u.a1_2 with a
                    // non-null c; otherwise measurePolicy.b positions the child within size.
                    u.a1_2 rowColumnData = parentData instanceof u.a1_2 ? (u.a1_2) parentData : null;
                    if (rowColumnData != null) {
                        alignment = rowColumnData.c;
                    }
                    // Per-child alignment is always evaluated with the direction fixed to Ltr.
                    int crossPosition = alignment != null ? alignment.a.a(placeable.e, this.size, d3.m_2.Ltr) : measurePolicy.b.a(placeable.e, this.size);
                    // index advances once per child, so mainAxisPositions needs at least as many
                    // entries as there are placeables.
                    e2.b1_2.h(placementScope, placeable, mainAxisPositions[index], crossPosition);
                    index = next;
                }
                return c9.a0_2.a;
            }
            default: {
                f1.t_2 attachments = (f1.t_2) this.first;
                r0.u0_2 textState = (r0.u0_2) this.second;
                r0.u0_2 errorState = (r0.u0_2) this.third;
                String text = (String) obj;
                text.getClass();
                // length is the size of the array that z9.p_2.i0 makes from the text; the part
                // count adds one for non-empty text.
                int length = z9.p_2.i0(text).length;
                int partCount = attachments.size() + (text.length() != 0 ? 1 : 0);
                // Text is accepted only when z9.i_2.t0 returns false for char 0, size plus length
                // is at most 143360, and there are at most 8 parts. With 8 attachments, any
                // non-empty text makes 9 parts and is rejected.
                if (!z9.i_2.t0(text, (char) 0) && this.size + length <= 143360 && partCount <= 8) {
                    textState.setValue(text);
                    errorState.setValue(null);
                } else {
                    // On rejection the previous text stays in place and only the error message is
                    // set.
                    errorState.setValue("这条彩信已经达到附件或大小上限");
                }
                return c9.a0_2.a;
            }
        }
    }

    /**
     * Same as the constructor below but takes size before third; variant is not checked against
     * the casts in h, so the captured objects must match the chosen branch.
     */
    public ResultLambda(Object first, Object second, int size, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.size = size;
        this.third = third;
    }

    /**
     * HorizontalScrollModifier uses this for variant 0, with third as the placeable and size as
     * the clamped width.
     */
    public ResultLambda(Object first, Object second, Object third, int size, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
    }
}
