package app.call2;

/**
 * The screens' composable lambdas and helpers kept as singletons (the decompiled
 * ComposableSingletons): labels and button contents that capture nothing.
 */
public final class ChatComposables {
    private ChatComposables() {
    }

    /** A Text with the given string, as a composable lambda body. */
    public static b1.i_2 text(int key, String text) {
        return new b1.i_2(key, (q9.p_2) (composer, changed) -> {
            o0.t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 6, 0, 131070);
            return c9.a0_2.a;
        }, false);
    }

    /** The sign-in screen's username field label. */
    public static final b1.i_2 emptyStateLambda = text(-1184526581, "用户名");

    /** The sign-in screen's password field label. */
    public static final b1.i_2 lambda35 = text(1350962948, "密码");

    /**
     * The call keypad's DTMF send-status line, an AnimatedContent body (scope, SendStatus,
     * composer, changed): one fixed message per status, in declaration order.
     */
    public static final b1.i_2 lambda37 = new b1.i_2(-1622404415, (q9.r_2) (scope, status, composer, changed) -> {
        int ordinal = ((SendStatus) status).ordinal();
        String message = ordinal == 0 ? "按下后会立即发送给当前通话"
                : ordinal == 1 ? "正在发送按键"
                : ordinal == 2 ? "按键已发送"
                : "按键未发送，请重试";
        o0.t3_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 0, 0, 131070);
        return c9.a0_2.a;
    }, false);

    /**
     * A conversation's avatar (the conversation list row): the title's first letter in a circle
     * of the given size in dp. The contact's photo is not drawn here (no drawing), so a row with
     * a photo shows its initial too.
     */
    public static void avatar(String title, app.calling.ContactAvatar photo, int size, r0.e0_2 composer, int changed) {
        String initial = title == null || title.isEmpty() ? "?" : title.substring(0, title.offsetByCodePoints(0, 1));
        o0.t3_2.b(initial, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** The badge in a conversation row's title: a dot, with nothing to read. */
    public static final b1.i_2 badgeContent = new b1.i_2(-1447315806, (q9.p_2) (composer, changed) -> c9.a0_2.a, false);

    /** The account tab's button that shows the open-source licenses. */
    public static final b1.i_2 contactPickerLambda23 = text(-1019584606, "开源许可");

    /**
     * A contact's card in the contact lists: avatar, name and first number; clicking it runs
     * onClick (open the contact).
     */
    public static void ContactItemCard(app.calling.Contact contact, q9.a_2 onClick, h1.p_2 modifier, r0.e0_2 composer, int changed) {
        composer.b0(-1460932514);
        String name = contact.displayName;
        String number = contact.numbers == null || contact.numbers.isEmpty() ? null : ((app.calling.ContactInfo) contact.numbers.get(0)).number;
        o0.Slots.container("Row", o.o_2.k(modifier == null ? h1.m_2.a : modifier, true, null, onClick, 6), () -> {
            o0.t3_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (number != null) {
                o0.t3_2.b(number, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        });
        composer.t();
    }

    /** The call-operation banner's dismiss button label. */
    public static final b1.i_2 contactPickerLambda22 = text(-1019584607, "知道了");

    /** A text button as a composable lambda body: clicking it runs onClick. */
    public static b1.i_2 buttonText(int key, String label, Object onClick) {
        return new b1.i_2(key, (q9.p_2) (composer, changed) -> {
            o0.h2_2.b(onClick, null, true, null, null, null, null, null, null, text(key + 1, label), (app.ui.Composer) composer, 0, 0);
            return c9.a0_2.a;
        }, false);
    }

    /** The attach button's icon of the message forms (添加附件). */
    public static final b1.i_2 leadingButtonContent = new b1.i_2(-1650948550, (q9.p_2) (composer, changed) -> {
        icon(NavIcon.Attachment, "添加附件", (app.ui.Composer) composer);
        return c9.a0_2.a;
    }, false);

    /**
     * Whether a typed number can be sent to: at least three digits once spaces, dashes, dots and
     * brackets are left out, at most one leading +, nothing else.
     */
    public static boolean isPhoneNumberLenient(String number) {
        if (number == null) {
            return false;
        }
        String trimmed = number.trim();
        int digits = 0;
        for (int index = 0; index < trimmed.length(); index++) {
            char ch = trimmed.charAt(index);
            if (ch >= '0' && ch <= '9') {
                digits++;
            } else if (ch == '+' && index == 0) {
                continue;
            } else if (ch != ' ' && ch != '-' && ch != '.' && ch != '(' && ch != ')') {
                return false;
            }
        }
        return digits >= 3 && digits <= 20;
    }

    /** The first number of a contact, or null. */
    static String firstNumber(app.calling.Contact contact) {
        return contact.numbers == null || contact.numbers.isEmpty() ? null
                : ((app.calling.ContactInfo) contact.numbers.get(0)).number;
    }

    /**
     * A contact in the contacts list: its name and first number; clicking it expands it (onToggle),
     * and an expanded contact shows 拨号 and 短信 for its first number and 编辑 (onEdit).
     */
    public static void ContactActionButton(app.calling.Contact contact, boolean expanded, q9.a_2 onToggle, q9.a_2 onEdit,
            q9.l_2 dial, q9.l_2 message, r0.e0_2 composer, int changed) {
        composer.b0(-1183320381);
        String number = firstNumber(contact);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.Slots.container("Row", o.o_2.k(h1.m_2.a, true, null, onToggle, 6), () -> {
                o0.t3_2.b(contact.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                if (number != null) {
                    o0.t3_2.b(number, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
            });
            if (expanded) {
                o0.Slots.container("Row", h1.m_2.a, () -> {
                    if (number != null) {
                        kotlin.jvm.functions.Function0<Object> call = () -> dial.h(number);
                        o0.h2_2.b(call, null, true, null, null, null, null, null, null, text(-1183320380, "拨号"), composer, 0, 0);
                        kotlin.jvm.functions.Function0<Object> sms = () -> message.h(number);
                        o0.h2_2.b(sms, null, true, null, null, null, null, null, null, text(-1183320379, "短信"), composer, 0, 0);
                    }
                    o0.h2_2.b(onEdit, null, true, null, null, null, null, null, null, text(-1183320378, "编辑"), composer, 0, 0);
                });
            }
        });
        composer.t();
    }

    /**
     * A contact row of a picker: the contact's name, the given detail line and a mark when selected;
     * clicking it runs onClick.
     */
    public static void ContactRow(app.calling.Contact contact, String detail, boolean selected, q9.a_2 onClick,
            q9.r_2 onUpdate, q9.s_2 onCreate, r0.e0_2 composer, int changed) {
        composer.b0(-1183320377);
        o0.Slots.container("Row", o.o_2.k(h1.m_2.a, true, null, onClick, 6), () -> {
            o0.t3_2.b(selected ? "✓ " + contact.displayName : contact.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            String line = detail != null && !detail.isEmpty() ? detail : firstNumber(contact);
            if (line != null) {
                o0.t3_2.b(line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        });
        composer.t();
    }

    /** A state remembered at this place, starting at initial. */
    static r0.u0_2 remember(r0.e0_2 composer, Object initial) {
        Object value = composer.P();
        if (value == r0.j_2.a) {
            value = r0.p_2.s(initial);
            composer.j0(value);
        }
        return (r0.u0_2) value;
    }

    /** An icon of the app's set with its label (as ProductComponents.StatusLabel draws one). */
    static void icon(NavIcon icon, String label, app.ui.Composer composer) {
        app.ui.widget.IconWidgets.icon(o0.Icons.painter(icon.iconRes, composer), label, null, 0L, composer, 0);
    }

    static void label(String text, app.ui.Composer composer) {
        o0.t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static void button(String text, Object onClick, boolean enabled, int key, app.ui.Composer composer) {
        o0.h2_2.b(onClick, null, enabled, null, null, null, null, null, null, text(key, text), composer, 0, 0);
    }

    /**
     * The SMS conversations of the home state, newest first: received and sent messages grouped
     * by line and number (the key "deviceId|number"), each conversation in time order, with the
     * contact's name for its number (contactName) as title. Unread counts come with the read
     * markers of the message views; without one every received message counts as read.
     */
    public static java.util.List<MessageConversation> conversationsOf(HomeState home, q9.l_2 contactName) {
        java.util.Map<String, java.util.ArrayList<ConversationMessage>> groups = new java.util.LinkedHashMap<>();
        for (Object item : home.messages) {
            app.calling.ReceivedMessage message = (app.calling.ReceivedMessage) item;
            ConversationMessage entry = new ConversationMessage(message.messageId, message.deviceId, message.sender,
                    message.senderMasked, message.body == null ? "" : message.body, message.receivedAt, MessageDirection.Incoming,
                    "received", false, false, true, null, "", new java.util.ArrayList(), 0);
            groups.computeIfAbsent(message.deviceId + "|" + message.sender, k -> new java.util.ArrayList<>()).add(entry);
        }
        for (Object item : home.outgoingMessages) {
            app.calling.OutgoingMessage message = (app.calling.OutgoingMessage) item;
            ConversationMessage entry = new ConversationMessage(message.requestId, message.deviceId, message.destination,
                    message.destinationMasked, message.text == null ? "" : message.text, message.createdAt, MessageDirection.Outgoing,
                    message.state, false, false, true, null, "", new java.util.ArrayList(), 0);
            groups.computeIfAbsent(message.deviceId + "|" + message.destination, k -> new java.util.ArrayList<>()).add(entry);
        }
        java.util.ArrayList<MessageConversation> result = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, java.util.ArrayList<ConversationMessage>> group : groups.entrySet()) {
            java.util.ArrayList<ConversationMessage> messages = group.getValue();
            messages.sort(java.util.Comparator.comparing(m -> m.at));
            ConversationMessage first = messages.get(0);
            Object name = contactName == null ? null : contactName.h(first.counterpart);
            result.add(new MessageConversation(group.getKey(), first.deviceId, first.counterpart, (String) name, messages, 0));
        }
        result.sort((a, b) -> b.getLastMessage().at.compareTo(a.getLastMessage().at));
        return result;
    }

    /**
     * The messages tab. Without an open conversation: 新信息 (the form 输入号码 / 短信内容 / 发送,
     * sendMessage(number, text)) and the conversations (ShowItemContainer rows); a
     * click opens one and marks it read. An open conversation shows its messages, 回复 with
     * 短信内容 / 发送 (replyMessage(line, number, text)), 删除 (deleteConversation) and 返回. A
     * message that a notification opened (focusedMessageId) opens its conversation.
     */
    public static void ConversationContent(HomeState home, LocalTimeDisplay formats, q9.a_2 dismissMessage,
            q9.a_2 acknowledgeMessageInbox, q9.r_2 markConversationRead, q9.r_2 deleteConversation, q9.p_2 sendMessage,
            q9.q_2 replyMessage, q9.a_2 dismissMessageSend, q9.q_2 sendMms, q9.r_2 replyMms, q9.a_2 dismissMmsSend,
            q9.a_2 consumeMessageDraft, q9.l_2 openMmsMedia, q9.l_2 contactName, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654491483);
        r0.u0_2 openKey = remember(c, null);
        r0.u0_2 composing = remember(c, Boolean.FALSE);
        r0.u0_2 number = remember(c, "");
        r0.u0_2 body = remember(c, "");
        r0.u0_2 reply = remember(c, "");
        java.util.List<MessageConversation> conversations = conversationsOf(home, contactName);
        if (home.focusedMessageId != null) {
            for (MessageConversation conversation : conversations) {
                for (Object message : conversation.messages) {
                    if (home.focusedMessageId.equals(((ConversationMessage) message).messageId)) {
                        openKey.setValue(conversation.key);
                    }
                }
            }
        }
        MessageConversation open = null;
        for (MessageConversation conversation : conversations) {
            if (conversation.key.equals(openKey.getValue())) {
                open = conversation;
            }
        }
        MessageConversation shown = open;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (shown == null) {
                if (Boolean.TRUE.equals(composing.getValue())) {
                    label("新信息", c);
                    o0.z1_2.field((String) number.getValue(), (q9.l_2) v -> { number.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "输入号码", c);
                    o0.z1_2.field((String) body.getValue(), (q9.l_2) v -> { body.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "短信内容", c);
                    String to = (String) number.getValue();
                    String text = (String) body.getValue();
                    button("发送", (kotlin.jvm.functions.Function0<Object>) () -> {
                        sendMessage.f(to.trim(), text);
                        body.setValue("");
                        composing.setValue(Boolean.FALSE);
                        return c9.a0_2.a;
                    }, isPhoneNumberLenient(to) && !text.isEmpty(), -654491482, c);
                    button("取消", (kotlin.jvm.functions.Function0<Object>) () -> {
                        composing.setValue(Boolean.FALSE);
                        return c9.a0_2.a;
                    }, true, -654491481, c);
                } else {
                    button("新信息", (kotlin.jvm.functions.Function0<Object>) () -> {
                        composing.setValue(Boolean.TRUE);
                        return c9.a0_2.a;
                    }, true, -654491480, c);
                }
                if (conversations.isEmpty()) {
                    label("暂无短信", c);
                }
                for (MessageConversation conversation : conversations) {
                    c.startMovableGroup(-654491479, conversation.key);
                    app.calling.AccessibleDevice line = null;
                    for (Object device : home.devices) {
                        if (((app.calling.AccessibleDevice) device).deviceId.equals(conversation.deviceId)) {
                            line = (app.calling.AccessibleDevice) device;
                        }
                    }
                    kotlin.jvm.functions.Function0<Object> openIt = () -> {
                        openKey.setValue(conversation.key);
                        ConversationMessage last = conversation.getLastMessage();
                        markConversationRead.j(conversation.deviceId, conversation.counterpart, last.at, last.messageId);
                        return c9.a0_2.a;
                    };
                    ShowItemContainer(conversation, line, formats, conversation.title, h1.m_2.a, openIt, c, 0);
                    c.endMovableGroup();
                }
            } else {
                button("返回", (kotlin.jvm.functions.Function0<Object>) () -> {
                    openKey.setValue(null);
                    if (home.focusedMessageId != null) {
                        dismissMessage.b();
                    }
                    return c9.a0_2.a;
                }, true, -654491478, c);
                label(shown.title != null ? shown.title + " · " + shown.counterpart : shown.counterpart, c);
                for (Object item : shown.messages) {
                    ConversationMessage message = (ConversationMessage) item;
                    String time = LocalTimeDisplay.shortDateTimeFormat.format(message.at.atZone(formats.zoneId));
                    label((message.direction == MessageDirection.Outgoing ? "我：" : "") + message.body + "  " + time, c);
                }
                o0.z1_2.field((String) reply.getValue(), (q9.l_2) v -> { reply.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "短信内容", c);
                String text = (String) reply.getValue();
                button("发送", (kotlin.jvm.functions.Function0<Object>) () -> {
                    replyMessage.e(shown.deviceId, shown.counterpart, text);
                    reply.setValue("");
                    return c9.a0_2.a;
                }, !text.isEmpty(), -654491477, c);
                ConversationMessage last = shown.getLastMessage();
                button("删除", (kotlin.jvm.functions.Function0<Object>) () -> {
                    deleteConversation.j(shown.deviceId, shown.counterpart, last.at, last.messageId);
                    openKey.setValue(null);
                    return c9.a0_2.a;
                }, true, -654491476, c);
            }
        });
        c.t();
    }

    /**
     * The contacts tab: 搜索联系人 filters by name or number; each contact expands to 拨号
     * (dial with the number) and 短信 (composeMessage with the number). Contact forms come with
     * the contacts job.
     */
    public static void ContactPickerContent(HomeState home, boolean busy, q9.l_2 openContact, q9.r_2 createContact,
            q9.s_2 updateContact, q9.l_2 deleteContact, q9.l_2 importContacts, q9.p_2 composeMessage, q9.l_2 dial,
            boolean contactsEnabled, boolean importEnabled, int page, q9.a_2 consumeContactDraft, String draftNumber,
            q9.a_2 createFromDraft, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654432926);
        r0.u0_2 query = remember(c, "");
        r0.u0_2 expanded = remember(c, null);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.z1_2.field((String) query.getValue(), (q9.l_2) v -> { query.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "搜索联系人", c);
            String needle = ((String) query.getValue()).trim();
            int shown = 0;
            for (Object item : home.contacts) {
                app.calling.Contact contact = (app.calling.Contact) item;
                String number = firstNumber(contact);
                if (!needle.isEmpty() && !contact.displayName.contains(needle) && (number == null || !number.contains(needle))) {
                    continue;
                }
                shown++;
                c.startMovableGroup(-654432925, contact.contactId);
                boolean open = contact.contactId.equals(expanded.getValue());
                q9.a_2 toggle = () -> {
                    expanded.setValue(open ? null : contact.contactId);
                    return c9.a0_2.a;
                };
                q9.a_2 edit = () -> openContact.h(contact.contactId);
                q9.l_2 message = n -> composeMessage.f(n, null);
                ContactActionButton(contact, open, toggle, edit, dial, message, c, 0);
                c.endMovableGroup();
            }
            if (shown == 0) {
                label(home.contacts.isEmpty() ? "暂无联系人" : "没有匹配的联系人", c);
            }
        });
        c.t();
    }

    /** The conversation header's back button icon (返回). */
    public static final b1.i_2 leadingIcon = new b1.i_2(-1135069471, (q9.p_2) (composer, changed) -> {
        icon(NavIcon.Back, "返回", (app.ui.Composer) composer);
        return c9.a0_2.a;
    }, false);

    /** The conversation header's trailing button icon (详情: shows or hides the reply form). */
    public static final b1.i_2 trailingIcon = new b1.i_2(-1135069470, (q9.p_2) (composer, changed) -> {
        icon(NavIcon.ChevronDown, "详情", (app.ui.Composer) composer);
        return c9.a0_2.a;
    }, false);

    /** How a line is named beside a conversation: its label, else its number. */
    public static String contactLabel(app.calling.AccessibleDevice line) {
        if (line.lineLabel != null && !line.lineLabel.trim().isEmpty()) {
            return line.lineLabel.trim();
        }
        return line.lineNumber == null ? "" : line.lineNumber.trim();
    }

    /**
     * The reply form under a conversation: 短信内容 and 发送 (enabled while nothing is being sent
     * and the text is not empty), and 拨号 when the number can be called.
     */
    public static void ReplyInput(String address, String text, functions.Function1 onTextChange, boolean sending,
            functions.Function0 send, boolean attachEnabled, Object attach, functions.Function0 call,
            app.draw.LowEndState glass, app.ui.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1135069469);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.z1_2.field(text == null ? "" : text, onTextChange, h1.m_2.a, !sending, "短信内容", composer);
            button(sending ? "发送中" : "发送", send, !sending && text != null && !text.isEmpty(), -1135069468, composer);
            if (call != null) {
                button("拨号", call, true, -1135069467, composer);
            }
        });
        composer.endRestartGroup();
    }

    /** The label of a failed message's action button (重试 or 取消, by its transport). */
    public static final b1.i_2 actionButtonContent = text(-343672598, "重试");

    /**
     * An MMS part in a bubble (as SignInCardLambda kind 3 shows it: its name, kind and size, and
     * its download state); clicking it runs onClick (download or open the part).
     */
    public static void AttachmentItem(ConversationMmsPart part, app.mms.MediaState media, boolean outgoing, q9.a_2 onClick,
            r0.e0_2 composer, int changed) {
        composer.b0(-2015479308);
        app.calling.MmsPart mms = part.part;
        String kind = mms.kind == null ? "" : mms.kind;
        String fallback = kind.equals("image") ? "图片" : kind.equals("video") ? "视频" : kind.equals("audio") ? "音频" : "文件";
        String status = media == null ? "点按下载" : media.phase == app.mms.LoadState.Ready ? "点按打开"
                : media.phase == app.mms.LoadState.Loading ? "正在下载" : "点按重试";
        String size = mms.sizeBytes <= 0 ? "" : mms.sizeBytes < 1024 ? mms.sizeBytes + " B"
                : mms.sizeBytes < 1024 * 1024 ? (mms.sizeBytes / 1024) + " KB" : String.format("%.1f MB", mms.sizeBytes / 1048576.0);
        String name = mms.name == null || mms.name.isEmpty() ? fallback : mms.name;
        String detail = size.isEmpty() ? fallback : fallback + " · " + size;
        o0.Slots.container("Row", o.o_2.k(h1.m_2.a, true, null, onClick, 6), () -> {
            label(name, composer);
            label(detail, composer);
            label(status, composer);
        });
        composer.t();
    }

    /**
     * A message's bubble (MessageBubble kind 1 hands on here): the subject, the text, the MMS
     * attachments (AttachmentItem, onPartAction with the part), the time and state, and for a
     * failed send of its own 重试 (an SMS, retry) or 取消 (an MMS, cancel).
     */
    public static void ConversationMessageBubble(ConversationMessage message, LocalTimeDisplay formats, java.util.Map attachments,
            boolean outgoing, q9.l_2 onPartAction, q9.a_2 retry, q9.a_2 cancel, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1135069466);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (message.subject != null && !message.subject.isEmpty()) {
                label(message.subject, c);
            }
            if (message.body != null && !message.body.isEmpty()) {
                label(message.body, c);
            }
            if (message.mmsParts != null) {
                for (Object item : message.mmsParts) {
                    ConversationMmsPart part = (ConversationMmsPart) item;
                    if ("text".equals(part.part.kind)) {
                        if (part.part.text != null && !part.part.text.isEmpty()) {
                            label(part.part.text, c);
                        }
                    } else if (!"presentation".equals(part.part.kind)) {
                        q9.a_2 open = () -> onPartAction.h(part);
                        AttachmentItem(part, attachments == null ? null : (app.mms.MediaState) attachments.get(part.key), outgoing, open, c, 0);
                    }
                }
            }
            String time = message.at == null ? "" : LocalTimeDisplay.timeFormat.format(message.at.atZone(formats.zoneId));
            String state = message.pending ? "发送中" : message.localFailure ? "发送失败"
                    : message.direction == MessageDirection.Outgoing ? "已发送" : "";
            label(state.isEmpty() ? time : time + " · " + state, c);
            if (message.localFailure && message.removable) {
                boolean sms = message.localOperation != MessageChannel.MMS;
                button(sms ? "重试" : "取消", sms ? retry : cancel, true, -1135069465, c);
            }
        });
        c.t();
    }

    /** The lock-screen call card's button label. */
    public static final b1.i_2 lockScreenButtonLabel = text(-1730402981, "知道了");

    /**
     * A conversation row of the messages list (what PrivacyPreviewLambda kind 1 shows: name, time,
     * unread count, last message and its line); clicking it runs onClick.
     */
    public static void ShowItemContainer(MessageConversation conversation, app.calling.AccessibleDevice line, LocalTimeDisplay formats,
            String title, h1.p_2 modifier, Object onClick, r0.e0_2 composer, int changed) {
        composer.b0(-1886495324);
        String name = title == null ? conversation.counterpart : title;
        ConversationMessage last = conversation.getLastMessage();
        String time = LocalTimeDisplay.timeFormat.format(last.at.atZone(formats.zoneId));
        String body = last.body == null || last.body.isEmpty() ? "（空消息）" : last.body;
        String lineName = line == null ? null : contactLabel(line);
        o0.Slots.container("Row", o.o_2.k(modifier == null ? h1.m_2.a : modifier, true, null, onClick, 6), () -> {
            o0.Slots.container("Column", h1.m_2.a, () -> {
                label(name + "  " + time + (conversation.unreadCount > 0 ? "  " + conversation.unreadCount : ""), composer);
                label((last.direction == MessageDirection.Outgoing ? "你：" : "") + body, composer);
                if (lineName != null && !lineName.isEmpty()) {
                    label(lineName, composer);
                }
            });
        });
        composer.t();
    }

    /**
     * The line a call is dialled from (呼出号码): the chosen line and, when expanded, every line
     * to choose from (onSelected gets the line).
     */
    public static void SenderNumberSection(java.util.ArrayList lines, String selectedLineId, boolean enabled, boolean expanded,
            kotlin.jvm.functions.Function1 onSelected, r0.e0_2 composer, int changed) {
        composer.b0(-1536231290);
        String current = "未选择";
        for (Object item : lines) {
            app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
            if (line.deviceId.equals(selectedLineId)) {
                current = CallScreenKt.displayNumber(line);
            }
        }
        String shown = current;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            CallScreenKt.showLabeledText("呼出号码", shown, composer, 0);
            if (expanded && enabled) {
                for (Object item : lines) {
                    app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
                    q9.a_2 choose = () -> onSelected.invoke(line);
                    CallScreenKt.SelectableRow(CallScreenKt.displayNumber(line), contactLabel(line),
                            line.deviceId.equals(selectedLineId), choose, composer, 0);
                }
            }
        });
        composer.t();
    }

    /** A contact's avatar picture (its bytes are not decoded here: an image leaf named 头像). */
    public static void AvatarImage(String contentType, byte[] bytes, int fallback, r0.e0_2 composer, int changed) {
        composer.b0(-1089343713);
        o0.Icons.leaf(null, "头像", h1.m_2.a);
        composer.t();
    }
}
