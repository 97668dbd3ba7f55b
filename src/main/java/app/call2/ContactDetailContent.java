package app.call2;

import app.ui.MutableState;
import config.FocusConfig;

/**
 * The card of the contact form, as ContactForm puts it under the form's title: 姓名, 收藏 (收藏后会出现在
 * 联系人顶部), 添加照片 / 更换照片 with 移除照片 once there is a photo, and what became of a picked image
 * (已选择新照片, or 这张图片无法使用，请换一张). Nothing in it can be changed while readOnly (a save is
 * on its way).
 */
public final class ContactDetailContent implements q9.p_2 {
    public final MutableState nameState;
    // The picked image (its content URI), until it has been made the avatar or found unusable.
    public final MutableState phoneState;
    // The avatar change the save sends (ContactAvatarChange: keep, replace or remove).
    public final MutableState avatarState;
    public final FocusConfig focusConfig;
    public final boolean readOnly;
    // Whether the contact being edited has a photo on the server (kept unless the form changes it).
    public final MutableState noteState;
    public final MutableState favoriteState;
    // Whether the picked image could not be used as the avatar.
    public final MutableState errorState;

    public ContactDetailContent(MutableState nameState, MutableState phoneState, MutableState avatarState,
            FocusConfig focusConfig, boolean readOnly, MutableState noteState, MutableState favoriteState,
            MutableState errorState) {
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.avatarState = avatarState;
        this.focusConfig = focusConfig;
        this.readOnly = readOnly;
        this.noteState = noteState;
        this.favoriteState = favoriteState;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        r0.e0_2 c = (r0.e0_2) composerArg;
        boolean enabled = !readOnly;
        MutableState name = nameState;
        MutableState favorite = favoriteState;
        MutableState avatar = avatarState;
        MutableState pickedPhoto = phoneState;
        MutableState photoUnreadable = errorState;
        o0.z1_2.field((String) name.getValue(), (q9.l_2) v -> { name.setValue(v); return c9.a0_2.a; }, h1.m_2.a, enabled, "姓名", c);
        boolean isFavorite = (Boolean) favorite.getValue();
        o0.Slots.container("Row", h1.m_2.a, () -> {
            ChatComposables.label("收藏", c);
            ChatComposables.label("收藏后会出现在联系人顶部", c);
            platform.UiNode toggle = o0.Toggles.Switch(isFavorite, (q9.l_2) v -> { favorite.setValue(v); return c9.a0_2.a; },
                    h1.m_2.a, enabled, c);
            toggle.label = "收藏";
        });
        // The photo: PickImageAction kind 0 opens the picker for an image; SuspendTask2 case 2 makes
        // the picked one the avatar to send (a replacement); 移除照片 leaves the contact without one.
        kotlin.jvm.functions.Function1<Object, Object> picked = uri -> {
            if (uri != null) {
                pickedPhoto.setValue(uri);
            }
            return c9.a0_2.a;
        };
        c.j_2 photoPicker = g5.w_2.N(new g.a_2(3), picked, c);
        Object photo = pickedPhoto.getValue();
        if (photo != null) {
            c.a0(-1216339168);
            r0.p_2.f(photo, null, app.contacts.SystemContactReadsKt.pickedAvatarEffect((android.content.Context) c.j(h2.j0_2.b),
                    (android.net.Uri) photo, (androidx.compose.runtime.MutableState) avatar,
                    (androidx.compose.runtime.MutableState) photoUnreadable), c);
            c.p(false);
        }
        Object avatarChange = avatar.getValue();
        boolean hasPhoto = avatarChange instanceof app.contacts.ContactAvatarChange.ReplaceUpload
                || (Boolean.TRUE.equals(noteState.getValue()) && avatarChange == app.contacts.ContactAvatarChange.Idle.INSTANCE);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            ChatComposables.button(hasPhoto ? "更换照片" : "添加照片", new PickImageAction(photoPicker, 0), enabled, -1216339167, c);
            if (hasPhoto) {
                kotlin.jvm.functions.Function0<Object> removePhoto = () -> {
                    avatar.setValue(app.contacts.ContactAvatarChange.Empty.INSTANCE);
                    pickedPhoto.setValue(null);
                    return c9.a0_2.a;
                };
                o0.h2_2.g(removePhoto, null, enabled, null, null, null, new app.ui.contextmenu.DialogContent(7), c, 0, 0);
            }
        });
        if (avatarChange instanceof app.contacts.ContactAvatarChange.ReplaceUpload) {
            ChatComposables.label("已选择新照片", c);
        } else if (Boolean.TRUE.equals(photoUnreadable.getValue())) {
            ChatComposables.label("这张图片无法使用，请换一张", c);
        }
        return c9.a0_2.a;
    }
}
