/*
 * Fixed set of 22 icon choices, each tied to one drawable resource id that callers read from
 * iconRes.
 */
package app.call2;

import com.tallemex.simforwarder.R;

/**
 * Declaration order fixes ordinal() and values() order, so inserting or reordering constants
 * changes any code relying on them.
 */
public enum NavIcon {
    Inbox(R.drawable.lucide_ic_message_circle),
    Phone(R.drawable.lucide_ic_phone),
    Contacts(R.drawable.lucide_ic_contact_round),
    Account(R.drawable.lucide_ic_user_round),
    Search(R.drawable.lucide_ic_search),
    Plus(R.drawable.lucide_ic_plus),
    Refresh(R.drawable.lucide_ic_refresh_cw),
    ChevronDown(R.drawable.lucide_ic_chevron_down),
    ChevronRight(R.drawable.lucide_ic_chevron_right),
    PhoneIncoming(R.drawable.lucide_ic_phone_incoming),
    PhoneOutgoing(R.drawable.lucide_ic_phone_outgoing),
    PhoneMissed(R.drawable.lucide_ic_phone_missed),
    PhoneOff(R.drawable.lucide_ic_phone_off),
    Mic(R.drawable.lucide_ic_mic),
    MicOff(R.drawable.lucide_ic_mic_off),
    /**
     * Keypad is backed by the grid drawable, not one named after a keypad.
     */
    Keypad(R.drawable.lucide_ic_grid_3x3),
    Volume(R.drawable.lucide_ic_volume_2),
    Delete(R.drawable.lucide_ic_delete),
    Back(R.drawable.lucide_ic_arrow_left),
    Trash(R.drawable.lucide_ic_trash_2),
    Send(R.drawable.lucide_ic_send_horizontal),
    Attachment(R.drawable.lucide_ic_paperclip);

    public final int iconRes;

    NavIcon(int i) {
        this.iconRes = i;
    }
}
