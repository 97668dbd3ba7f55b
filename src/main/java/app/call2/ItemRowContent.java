package app.call2;

import java.util.ArrayList;

/**
 * One row of the call history list (ItemListRenderer's item content): the call at the index, as
 * CallScreenKt.historyRow draws it (the first commit's SettingsContent card; a click expands or
 * folds it through expanded; expanded, 拨号 redials, muted while the microphone may not be used,
 * 短信, 联系人 and 删除, which hands the call's line and id to askDelete). The actions stay off while
 * a call action runs.
 */
public final class ItemRowContent implements q9.r_2 {
    public final ArrayList items;
    public final CallState home;
    public final LocalTimeDisplay formats;
    public final q9.l_2 contactName;
    public final r0.u0_2 expanded;
    public final q9.q_2 redial;
    public final boolean micGranted;
    public final q9.p_2 composeMessageFromLine;
    public final q9.l_2 openOrCreateContact;
    public final q9.p_2 askDelete;

    public ItemRowContent(ArrayList items, CallState home, LocalTimeDisplay formats, q9.l_2 contactName, r0.u0_2 expanded,
            q9.q_2 redial, boolean micGranted, q9.p_2 composeMessageFromLine, q9.l_2 openOrCreateContact, q9.p_2 askDelete) {
        this.items = items;
        this.home = home;
        this.formats = formats;
        this.contactName = contactName;
        this.expanded = expanded;
        this.redial = redial;
        this.micGranted = micGranted;
        this.composeMessageFromLine = composeMessageFromLine;
        this.openOrCreateContact = openOrCreateContact;
        this.askDelete = askDelete;
    }

    @Override
    public Object j(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        r0.e0_2 composer = (r0.e0_2) composerArg;
        // index must lie within items, or ArrayList throws IndexOutOfBoundsException.
        app.calling.CallEntry call = (app.calling.CallEntry) this.items.get(index);
        HomeState state = (HomeState) this.home;
        boolean busy = state.callOperation != null && CallScreenKt.isBusyState(state.callOperation.stage);
        composer.a0(-654458209);
        CallScreenKt.historyRow(call, state, this.formats, busy, !this.micGranted, this.expanded, this.askDelete, this.redial,
                this.contactName, this.composeMessageFromLine, this.openOrCreateContact, composer);
        composer.p(false);
        return c9.a0_2.a;
    }
}
