package app.call2;

import app.attachment.AttachmentError;
import app.attachment.AttachmentLoader;
import app.attachment.AttachmentOutcome;
import app.attachment.MmsSendState;
import app.attachment.SendState;
import app.calling.MmsMessage;
import app.calling.MmsPart;
import app.calling.MmsPartData;
import app.mms.LoadState;
import app.mms.MediaKey;
import app.mms.MediaState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The MMS parts of the messages tab, which ChatComposables.MessagesTab composes: received
 * MMS in their conversations (messageOf, addMmsMessages), a part's download and viewer
 * (partAction, MediaViewer: MediaPreviewContent over the cached file), the MMS send's state
 * (SendStatus) and the MMS part of the new message form (MmsForm: SignInCardLambda kind 2 with
 * PickImageAction as its attach button, the picked files read by AttachmentLoader).
 */
public final class MmsComposables {
    private MmsComposables() {
    }

    /** The most an MMS carries once its parts are prepared, as AttachmentLoader's budget allows. */
    static final int BUDGET = 143360;

    /** The most attachments AttachmentLoader takes for one MMS. */
    static final int MAX_ATTACHMENTS = 8;

    /**
     * A received MMS as a message of its conversation: its subject, no body of its own (the text
     * parts are shown by the bubble's header) and every part keyed by mediaKeyOf, so the part's
     * download state (HomeState.mmsMediaStates) is found by the same key.
     */
    public static ConversationMessage messageOf(MmsMessage mms) {
        ArrayList parts = new ArrayList();
        for (Object item : mms.parts) {
            MmsPart part = (MmsPart) item;
            parts.add(new ConversationMmsPart(app.media.Bounds.mediaKeyOf(mms, part), part));
        }
        return new ConversationMessage(mms.mmsId, mms.deviceId, mms.sender, mms.senderMasked, "", mms.receivedAt,
                MessageDirection.Incoming, "received", false, false, true, MessageChannel.MMS,
                mms.subject == null ? "" : mms.subject, parts, 0);
    }

    /**
     * Adds the home state's received MMS to the conversations being grouped (by line and sender,
     * the key "deviceId|number" the text messages use), so an MMS shows in the conversation of its
     * sender's text messages.
     */
    public static void addMmsMessages(HomeState home, Map<String, ArrayList<ConversationMessage>> groups) {
        if (home.mmsMessages != null) {
            for (Object item : home.mmsMessages) {
                MmsMessage mms = (MmsMessage) item;
                groups.computeIfAbsent(mms.deviceId + "|" + mms.sender, k -> new ArrayList<>()).add(messageOf(mms));
            }
        }
        // Sent MMS the server took (the outgoing-MMS projection) join each recipient's conversation.
        if (home.outgoingMMSMessages != null) {
            for (Object item : home.outgoingMMSMessages) {
                app.calling.OutgoingMms mms = (app.calling.OutgoingMms) item;
                for (String recipient : mms.recipients) {
                    groups.computeIfAbsent(mms.deviceId + "|" + recipient, k -> new ArrayList<>()).add(sentMessageOf(mms, recipient));
                }
            }
        }
    }

    /**
     * A sent MMS as a message of its conversation, under its marker id (mmsout: and the request
     * id): its subject (the text sent), the names of its parts as its text, and its state as the
     * server reports it (queued, sent, delivered, failed ...), shown by the bubble like an SMS's.
     */
    public static ConversationMessage sentMessageOf(app.calling.OutgoingMms mms, String recipient) {
        StringBuilder names = new StringBuilder();
        for (Object item : mms.parts) {
            app.calling.OutgoingMmsPart part = (app.calling.OutgoingMmsPart) item;
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(part.name);
        }
        return new ConversationMessage("mmsout:" + mms.requestId, mms.deviceId, recipient, mms.recipientsMasked,
                names.toString(), mms.createdAt, MessageDirection.Outgoing, mms.state, false, false, true, MessageChannel.MMS,
                mms.subject == null ? "" : mms.subject, new ArrayList(), 0);
    }

    /** The received part that key names, or null. */
    static MmsPart partOf(HomeState home, MediaKey key) {
        for (Object item : home.mmsMessages) {
            MmsMessage mms = (MmsMessage) item;
            if (!mms.mmsId.equals(key.mmsId) || !mms.deviceId.equals(key.deviceId) || mms.revision != key.revision) {
                continue;
            }
            for (Object partItem : mms.parts) {
                MmsPart part = (MmsPart) partItem;
                if (part.index == key.partIndex) {
                    return part;
                }
            }
        }
        return null;
    }

    /**
     * The action of a part in a message bubble (MessageBubble hands it the part's MediaKey): the part
     * is chosen for the viewer, and one that is not downloaded yet is fetched (openMMSMedia); the
     * viewer opens once its download is ready.
     */
    public static functions.Function1 partAction(HomeState home, q9.l_2 openMmsMedia, r0.u0_2 viewing) {
        return key -> {
            viewing.setValue(key);
            MediaState media = home.mmsMediaStates == null ? null : (MediaState) home.mmsMediaStates.get(key);
            if (media == null || media.phase != LoadState.Ready) {
                openMmsMedia.h(key);
            }
            return c9.a0_2.a;
        };
    }

    /**
     * The viewer of the chosen part (MediaPreviewContent variant 1: its name, kind and size, 关闭,
     * and the image, video or audio with 播放 / 暂停) once its file is downloaded.
     */
    public static void MediaViewer(HomeState home, r0.u0_2 viewing, app.ui.Composer composer) {
        MediaKey key = (MediaKey) viewing.getValue();
        if (key == null) {
            return;
        }
        MediaState media = home.mmsMediaStates == null ? null : (MediaState) home.mmsMediaStates.get(key);
        MmsPart part = partOf(home, key);
        if (part == null || media == null || media.phase != LoadState.Ready || media.file == null) {
            return;
        }
        q9.a_2 close = () -> {
            viewing.setValue(null);
            return c9.a0_2.a;
        };
        // Leaving the app stops an audio or video part: once the screen stops, the first commit's
        // ResetMediaOnCall closes the viewer, and leaving the composition releases its player.
        r0.u0_2 active = ChatComposables.remember((r0.e0_2) composer, Boolean.TRUE);
        q9.a_2 stopped = () -> {
            active.setValue(Boolean.FALSE);
            return c9.a0_2.a;
        };
        q9.a_2 started = () -> {
            active.setValue(Boolean.TRUE);
            return c9.a0_2.a;
        };
        eb.g_2.a(androidx.lifecycle.Lifecycle.Event.ON_STOP, null, stopped, composer, 0);
        eb.g_2.a(androidx.lifecycle.Lifecycle.Event.ON_START, null, started, composer, 0);
        boolean isActive = Boolean.TRUE.equals(active.getValue());
        runtime.Effects.launchedEffect(new Object[] {isActive, key},
                new ResetMediaOnCall(isActive, new ConversationMmsPart(key, part), viewing, null), composer);
        new MediaPreviewContent(part, media.file, close, 1, (byte) 0).f(composer, 1);
    }

    /** The MMS send as one line: 彩信发送中, 彩信已发送 or 彩信发送失败 with why. */
    static String sendStatusText(MmsSendState send) {
        switch (send.stage) {
            case Idle:
                return null;
            case Accepted:
                return "彩信已发送";
            case Failed:
                return send.message == null ? "彩信发送失败" : "彩信发送失败：" + send.message;
            default:
                return "彩信发送中";
        }
    }

    /** The MMS send's state, with 知道了 (dismissMMSSend) once it is over. */
    public static void SendStatus(HomeState home, q9.a_2 dismissMmsSend, app.ui.Composer composer) {
        MmsSendState send = home.mmsSend;
        String status = send == null ? null : sendStatusText(send);
        if (status == null) {
            return;
        }
        o0.Slots.container("Row", h1.m_2.a, () -> {
            ChatComposables.label(status, composer);
            if (send.stage == SendState.Failed || send.stage == SendState.Accepted) {
                ChatComposables.button("知道了", dismissMmsSend, true, -1650948540, composer);
            }
        });
    }

    /** What the person is told when AttachmentLoader refuses the picked file. */
    public static String attachmentErrorText(AttachmentError error) {
        switch (error) {
            case TooMany:
                return "最多添加 " + MAX_ATTACHMENTS + " 个附件";
            case Unsupported:
                return "不支持这种附件";
            case TooLarge:
                return "附件太大";
            case Unreadable:
                return "附件无法读取";
            default:
                return "无法打开附件";
        }
    }

    /**
     * Reads the picked files (content URIs) into parts after the ones already attached:
     * AttachmentLoader checks the count, each type by its magic bytes and the size caps, and
     * recompresses JPEG and PNG to JPEG within what the budget leaves.
     */
    public static AttachmentOutcome load(android.content.Context context, List<android.net.Uri> uris, List<MmsPartData> attached) {
        int used = 0;
        for (MmsPartData part : attached) {
            used += part.data.length;
        }
        int maxCount = Math.max(0, MAX_ATTACHMENTS - attached.size());
        return (AttachmentOutcome) new AttachmentLoader(uris, maxCount, context, attached.size(), Math.max(0, BUDGET - used), null)
                .o(c9.a0_2.a);
    }

    /**
     * The MMS part of the new message form (MessageType MMS) to the number typed there: 彩信主题;
     * the picked attachments, each the first commit's list item (MmsPartRenderer kind 2:
     * ChatComposables.PickedAttachmentRow with 移除); the input row SignInCardLambda kind 2: 添加附件
     * (PickImageAction kind 1: the picker for the types an MMS may carry), the text and 发送, which
     * runs the first commit's DeferredAction type 0 (the text as a text/plain part message.txt
     * before the attachments, the subject apart) into send([number], subject, parts), then close.
     */
    static void MmsForm(HomeState home, String to, q9.q_2 send, functions.Function0 close, app.ui.Composer composer) {
        r0.e0_2 c = (r0.e0_2) composer;
        r0.u0_2 subject = ChatComposables.remember(c, "");
        r0.u0_2 text = ChatComposables.remember(c, "");
        r0.u0_2 attachments = ChatComposables.remember(c, new ArrayList<MmsPartData>());
        r0.u0_2 problem = ChatComposables.remember(c, null);
        android.content.Context context = (android.content.Context) c.j(h2.j0_2.b);
        // The picker's answer (a content URI, or null when nothing was picked) is read at once.
        kotlin.jvm.functions.Function1<Object, Object> picked = uri -> {
            if (uri != null) {
                @SuppressWarnings("unchecked")
                List<MmsPartData> current = (List<MmsPartData>) attachments.getValue();
                AttachmentOutcome outcome = load(context, java.util.Collections.singletonList((android.net.Uri) uri), current);
                if (outcome.error != null) {
                    problem.setValue(attachmentErrorText(outcome.error));
                } else {
                    ArrayList<MmsPartData> next = new ArrayList<>(current);
                    next.addAll(outcome.items);
                    attachments.setValue(next);
                    problem.setValue(null);
                }
            }
            return c9.a0_2.a;
        };
        c.j_2 launcher = g5.w_2.N(new g.a_2(3), picked, c);
        @SuppressWarnings("unchecked")
        List<MmsPartData> parts = (List<MmsPartData>) attachments.getValue();
        String body = (String) text.getValue();
        boolean sending = home.mmsSend != null && home.mmsSend.stage != SendState.Idle
                && home.mmsSend.stage != SendState.Accepted && home.mmsSend.stage != SendState.Failed;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.z1_2.field((String) subject.getValue(), (q9.l_2) v -> {
                subject.setValue(v);
                return c9.a0_2.a;
            }, h1.m_2.a, true, "彩信主题", composer);
            // Each attachment is the first commit's list item (MmsPartRenderer kind 2), with 移除
            // (ReaderTask kind 2 hands the part to it under the renamed Function1 name).
            functions.Function1 remove = part -> {
                ArrayList<MmsPartData> next = new ArrayList<>(parts);
                next.remove(part);
                attachments.setValue(next);
                return c9.a0_2.a;
            };
            // The list is the first commit's ListBuilderAction kind 2: one item an attachment,
            // keyed by its name (ListItemLambda kind 8), each MmsPartRenderer kind 2.
            lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null,
                    new ListBuilderAction(parts, remove, 2), c, 0, 0);
            if (problem.getValue() != null) {
                ChatComposables.label((String) problem.getValue(), composer);
            }
            q9.l_2 onTextChange = v -> {
                text.setValue(v);
                return c9.a0_2.a;
            };
            q9.a_2 sendIt = () -> {
                new DeferredAction(0, send, new ArrayList<>(java.util.Collections.singletonList(to)), (String) subject.getValue(), body,
                        new ArrayList<>(parts)).b();
                subject.setValue("");
                text.setValue("");
                attachments.setValue(new ArrayList<MmsPartData>());
                return close.invoke();
            };
            new SignInCardLambda(new PickImageAction(launcher, 1), sending, body, onTextChange, to, sendIt).f(c, 1);
        });
    }
}
