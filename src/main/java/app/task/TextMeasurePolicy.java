/*
 * Measures text for the layout held by a NotificationStatus. a reads the cached layout result and
 * reuses its paragraph when the inputs and width constraints match; otherwise it builds a new
 * paragraph from the holder's intrinsics, then reports a size and two alignment lines. A changed
 * result is stored back in the cache, passed to onTextLayout and applied through
 * LayoutUtils.applyState. g returns the intrinsic width from the same holder, and both methods
 * call setKey with the layout direction before reading viewModel.
 */
package app.task;

import java.util.List;

import q9.Function1;

public final class TextMeasurePolicy implements e2.p0_2 {
    public final NotificationStatus state;
    public final q9.l_2 onTextLayout;
    public final w2.w_2 layoutScope;
    public final w2.p_2 nodeCoordinates;
    public final d3.c_2 density;
    public final int overflowMode;

    public TextMeasurePolicy(NotificationStatus state, q9.l_2 onTextLayout, w2.w_2 layoutScope, w2.p_2 nodeCoordinates, d3.c_2 density, int overflowMode) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.layoutScope = layoutScope;
        this.nodeCoordinates = nodeCoordinates;
        this.density = density;
        this.overflowMode = overflowMode;
    }

    @Override
    public final e2.q0_2 a(e2.r0_2 measureScope, List list, long constraints) {
        NotificationStatus notificationStatus = this.state;
        f1.g_2 currentThreadSnapshot = f1.u_2.f();
        q9.l_2 observer;
        if (currentThreadSnapshot != null) {
            observer = currentThreadSnapshot.e();
        } else {
            observer = null;
        }
        // The cache is read between f1.u_2.j and f1.u_2.m, using the current snapshot and its
        // observer. The call to m sits in finally, so it runs even if getCache throws.
        f1.g_2 snapshotTakeNested = f1.u_2.j(currentThreadSnapshot);
        ViewportMapper viewportMapper;
        try {
            viewportMapper = notificationStatus.getCache();
        } finally {
            f1.u_2.m(currentThreadSnapshot, snapshotTakeNested, observer);
        }
        r2.j0_2 textLayoutResult2 = viewportMapper != null ? viewportMapper.scale : null;
        AvatarStateHolder avatarStateHolder = notificationStatus.holder;
        d3.m_2 layoutDirection = measureScope.getLayoutDirection();
        // The holder's retryCount, enabled and limit act as overflow, soft wrap and line limit,
        // both in the reuse check and for a new paragraph.
        int overflow = avatarStateHolder.retryCount;
        boolean softWrap = avatarStateHolder.enabled;
        int maxLines = avatarStateHolder.limit;
        r2.j0_2 textLayoutResult;
        layout: {
            if (textLayoutResult2 != null) {
                r2.n_2 paragraphInfo = textLayoutResult2.b;
                r2.i0_2 textLayoutInput = textLayoutResult2.a;
                r2.g_2 annotatedString = avatarStateHolder.repository;
                r2.m0_2 textStyle = avatarStateHolder.avatarStore;
                List placeholders = avatarStateHolder.items;
                d3.c_2 textDensity = avatarStateHolder.config;
                v2.d_2 fontFamilyResolver = avatarStateHolder.dispatcher;
                if (!paragraphInfo.a.c()) {
                    long previousConstraints = textLayoutInput.j;
                    // Reuse the previous paragraph when nothing affecting the layout has changed
                    if (r9.j_2.a(textLayoutInput.a, annotatedString) && textLayoutInput.b.c(textStyle) && r9.j_2.a(textLayoutInput.c, placeholders) && textLayoutInput.d == maxLines && textLayoutInput.e == softWrap && textLayoutInput.f == overflow
                            && r9.j_2.a(textLayoutInput.g, textDensity) && textLayoutInput.h == layoutDirection && r9.j_2.a(textLayoutInput.i, fontFamilyResolver)
                            && d3.a_2.j(constraints) == d3.a_2.j(previousConstraints)
                            && (!softWrap && overflow != 2 || d3.a_2.h(constraints) == d3.a_2.h(previousConstraints) && d3.a_2.g(constraints) == d3.a_2.g(previousConstraints))) {
                        // The reused input stores the new constraints, so the next measure
                        // compares against these and not the old ones.
                        r2.i0_2 textLayoutInputUpdated = new r2.i0_2(textLayoutInput.a, avatarStateHolder.avatarStore, textLayoutInput.c, textLayoutInput.d, textLayoutInput.e, textLayoutInput.f, textLayoutInput.g, textLayoutInput.h, textLayoutInput.i, constraints);
                        int paragraphWidth = LayoutUtils.toInt(paragraphInfo.d);
                        // The size packs the width into the high 32 bits and the height into the
                        // low 32, with the height masked so that it cannot spill into the width.
                        // For example, 300 by 40 becomes 300 << 32 | 40, which d3.b_2.d receives
                        // together with the constraints.
                        textLayoutResult = new r2.j0_2(textLayoutInputUpdated, paragraphInfo, d3.b_2.d(constraints, LayoutUtils.toInt(paragraphInfo.e) & 4294967295L | (long) paragraphWidth << 32));
                        break layout;
                    }
                }
            }
            avatarStateHolder.setKey(layoutDirection);
            int iMinWidth = d3.a_2.j(constraints);
            // The maximum width comes from the constraints only when soft wrap is on or overflow
            // is 2, and d3.a_2.d(constraints) holds; otherwise Integer.MAX_VALUE is used.
            int iMaxWidth = ((softWrap || overflow == 2) && d3.a_2.d(constraints)) ? d3.a_2.h(constraints) : Integer.MAX_VALUE;
            // With softWrap false and overflow 2, the limit passed to the paragraph is forced to 1.
            if (!softWrap && overflow == 2) {
                maxLines = 1;
            }
            // When the minimum and maximum differ, the width becomes a.a_2.n of the intrinsic
            // value, the minimum and the maximum. When they are equal, that fixed width is used
            // directly.
            if (iMinWidth != iMaxWidth) {
                androidx.lifecycle.x0_2 intrinsics = avatarStateHolder.viewModel;
                if (intrinsics == null) {
                    kb.d_2.i("layoutIntrinsics must be called first");
                    return null;
                }
                iMaxWidth = a.a_2.n(LayoutUtils.toInt(intrinsics.i()), iMinWidth, iMaxWidth);
            }
            androidx.lifecycle.x0_2 intrinsics2 = avatarStateHolder.viewModel;
            if (intrinsics2 == null) {
                kb.d_2.i("layoutIntrinsics must be called first");
                return null;
            }
            // The paragraph receives the possibly forced maxLines, but the input built below
            // records the holder's limit, so the next reuse check compares against the holder
            // value.
            r2.n_2 paragraph = new r2.n_2(intrinsics2, eb.g_2.o(0, iMaxWidth, 0, d3.a_2.g(constraints)), maxLines, avatarStateHolder.retryCount);
            long size = d3.b_2.d(constraints, (long) LayoutUtils.toInt(paragraph.d) << 32 | LayoutUtils.toInt(paragraph.e) & 4294967295L);
            r2.i0_2 textLayoutInput = new r2.i0_2(avatarStateHolder.repository, avatarStateHolder.avatarStore, avatarStateHolder.items, avatarStateHolder.limit, avatarStateHolder.enabled, avatarStateHolder.retryCount, avatarStateHolder.config, layoutDirection, avatarStateHolder.dispatcher, constraints);
            textLayoutResult = new r2.j0_2(textLayoutInput, paragraph, size);
        }
        int width = (int) (textLayoutResult.c >> 32);
        int height = (int) (textLayoutResult.c & 4294967295L);
        // These effects run only when the new result differs from the cached one under r9.j_2.a.
        // The old placements are kept with the new result, needsMeasure is cleared, onTextLayout
        // receives the result, and the state is applied.
        if (!r9.j_2.a(textLayoutResult2, textLayoutResult)) {
            e2.u_2 placements = viewportMapper != null ? viewportMapper.placements : null;
            notificationStatus.cache.setValue(new ViewportMapper(placements, textLayoutResult));
            notificationStatus.needsMeasure = false;
            this.onTextLayout.invoke(textLayoutResult);
            LayoutUtils.applyState(notificationStatus, this.layoutScope, this.nodeCoordinates);
        }
        // Only overflowMode 1 derives an indent, from textLayoutResult.b.b(0); other modes use 0.
        // The value is converted by density.u0 before it is written to firstLineIndent.
        int i = this.overflowMode == 1 ? LayoutUtils.toInt(textLayoutResult.b.b(0)) : 0;
        float floatPxToDp = this.density.u0(i);
        notificationStatus.firstLineIndent.setValue(new d3.f_2(floatPxToDp));
        // The two alignment lines, e2.d_2.a and e2.d_2.b, take the rounded d and e values of the
        // result.
        c9.k_2[] alignmentLines = new c9.k_2[2];
        alignmentLines[0] = new c9.k_2(e2.d_2.a, Math.round(textLayoutResult.d));
        alignmentLines[1] = new c9.k_2(e2.d_2.b, Math.round(textLayoutResult.e));
        return measureScope.X(width, height, d9.z_2.L(alignmentLines), new m.q1_2(16));
    }

    @Override
    public final int g(e2.p_2 intrinsicMeasureScope, List list, int i) {
        NotificationStatus notificationStatus = this.state;
        notificationStatus.holder.setKey(intrinsicMeasureScope.getLayoutDirection());
        androidx.lifecycle.x0_2 intrinsics = notificationStatus.holder.viewModel;
        if (intrinsics != null) {
            return LayoutUtils.toInt(intrinsics.i());
        }
        kb.d_2.i("layoutIntrinsics must be called first");
        return 0;
    }
}
