/*
 * Runs one of three actions on a single argument, selected by kind. Kind 0 places a page offset to
 * follow a cursor rectangle. Kind 1 places a page shifted by a clamped scroll amount. Any other
 * kind prunes stale entries, and their observations, from a slot-based set. The first constructor
 * fixes kind 0; the second takes kind and fields freely, and each branch casts the fields to its
 * own types.
 */
package app.task;

public final class SlotUpdateAction implements q9.l_2 {
    public final Object job;
    public final int index;
    public final Object target;
    public final int kind;


    public SlotUpdateAction(b0.j2 state, e2.c1_2 page, int index) {
        kind = 0;
        this.job = state;
        this.target = page;
        this.index = index;
    }


    @Override
    public final Object h(Object factory) {
        switch (kind) {
            case 0: {
                b0.j2 state = (b0.j2) job;
                e2.c1_2 page = (e2.c1_2) target;
                e2.b1_2 place = (e2.b1_2) factory;
                int cursorOffset = state.b;
                b0.b2_2 offsetState = state.a;
                w2.c0_2 transformed = state.c;
                b0.f2_2 layoutResult = (b0.f2_2) state.d.b();
                // The cursor rectangle comes from the cursor offset, the transformed text and the
                // last layout result, which is null when none exists. It is passed with index and
                // the page height to offsetState.a. The page is then placed at minus the rounded
                // value read back from a_3.
                n1.c_2 cursorRect = b0.w0_2.j(place, cursorOffset, transformed, layoutResult != null ? layoutResult.a : null, false, page.d);
                q.c2_2 orientation = q.c2_2.Vertical;
                int height = page.e;
                offsetState.a(orientation, cursorRect, this.index, height);
                e2.b1_2.j(place, page, 0, Math.round(-offsetState.a_3.g()));
                break;
            }
            case 1: {
                o.m1_2 node = (o.m1_2) job;
                e2.c1_2 page = (e2.c1_2) target;
                e2.b1_2 place = (e2.b1_2) factory;
                int scroll = node.r.a.g();
                if (scroll < 0) {
                    scroll = 0;
                }
                int limit = this.index;
                // The scroll is clamped to 0..index and negated. For example, scroll 150 with
                // index 100 gives -100, placed at (0, -100) when vertical and at (-100, 0)
                // otherwise.
                int offset = -(scroll > limit ? limit : scroll);
                boolean vertical = node.s;
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;

                // The d flag is set only around this placement and reset right after it.
                place.d = true;
                e2.b1_2.k(place, page, x, y);
                place.d = false;
                break;
            }
            default: {
                r0.l1_2 scope = (r0.l1_2) job;
                j.f0_2 visitState = (j.f0_2) target;
                r0.l_2 composition = (r0.l_2) factory;
                int token = scope.e;
                int current = this.index;
                // Pruning only runs when the scope's token equals index, visitState matches
                // scope.f by r9.j_2.a, and the composition is an r0.o_2.
                if (token == current && r9.j_2.a(visitState, scope.f) && composition instanceof r0.o_2) {
                    long[] metadata = visitState.a;
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // 跳过没有已占用槽位的分组
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Each group scans eight slots except the last, which scans seven.
                                // While group < last, ~(group - last) is non-negative and the
                                // shift gives 0; at group == last it gives 1.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks an occupied slot.
                                    if ((0xffL & word) < 128L) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = visitState.b[slotIndex];
                                        // An entry is stale when its recorded token differs from
                                        // index. Its observation is removed, and a derived key is
                                        // also dropped from owner.m when observations.c is false,
                                        // and from scope.g. The slot is then freed.
                                        boolean stale = visitState.c[slotIndex] != current;
                                        if (stale) {
                                            r0.o_2 owner = (r0.o_2) composition;
                                            j.p0_2 observations = owner.j;
                                            e7.b_2.I(observations, key, scope);
                                            if (key instanceof r0.v_2) {
                                                r0.v_2 derived = (r0.v_2) key;
                                                if (!observations.c(derived)) {
                                                    e7.b_2.J(owner.m, derived);
                                                }
                                                j.p0_2 derivedStates = scope.g;
                                                if (derivedStates != null) {
                                                    derivedStates.k(key);
                                                }
                                            }
                                        }

                                        if (stale) {
                                            visitState.f(slotIndex);
                                        }
                                    }

                                    // Shifts the next slot's byte into the low position for the
                                    // test above.
                                    word >>= 8;
                                }

                                if (count != 8) {
                                    break;
                                }
                            }

                            if (group == last) {
                                break;
                            }

                            group++;
                        }
                    }
                }

                return c9.a0_2.a;
            }
        }
        return c9.a0_2.a;
    }

    public SlotUpdateAction(int index, int kind, Object job, Object target) {
        this.kind = kind;
        this.job = job;
        this.index = index;
        this.target = target;
    }
}
