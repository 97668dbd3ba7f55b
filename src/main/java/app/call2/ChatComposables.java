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
    public static final b1.i_2 usernameLabel = text(-1184526581, "用户名");

    /** The sign-in screen's password field label. */
    public static final b1.i_2 passwordLabel = text(1350962948, "密码");

    /**
     * The call keypad's DTMF send-status line, an AnimatedContent body (scope, SendStatus,
     * composer, changed): one fixed message per status, in declaration order.
     */
    public static final b1.i_2 dtmfStatusContent = new b1.i_2(-1622404415, (q9.r_2) (scope, status, composer, changed) -> {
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
    public static final b1.i_2 licensesLabel = text(-1019584606, "开源许可");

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
    public static final b1.i_2 operationDismissLabel = text(-1019584607, "知道了");

    /** A text button as a composable lambda body: clicking it runs onClick. */
    public static b1.i_2 buttonText(int key, String label, Object onClick) {
        return new b1.i_2(key, (q9.p_2) (composer, changed) -> {
            o0.h2_2.b(onClick, null, true, null, null, null, null, null, null, text(key + 1, label), (app.ui.Composer) composer, 0, 0);
            return c9.a0_2.a;
        }, false);
    }

    /** The attach button's icon of the message forms (添加附件). */
    public static final b1.i_2 attachIcon = new b1.i_2(-1650948550, (q9.p_2) (composer, changed) -> {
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

    /**
     * A typed number as it is sent: without the spaces, dashes, dots and brackets that
     * isPhoneNumberLenient lets through (the send intent takes digits and a leading + only).
     */
    public static String sendableNumber(String number) {
        StringBuilder kept = new StringBuilder();
        for (char ch : number.trim().toCharArray()) {
            if (ch != ' ' && ch != '-' && ch != '.' && ch != '(' && ch != ')') {
                kept.append(ch);
            }
        }
        return kept.toString();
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
    public static void ExpandableContactRow(app.calling.Contact contact, boolean expanded, q9.a_2 onToggle, q9.a_2 onEdit,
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
     * by line and number (the key "deviceId|number"), each message under the id its read and
     * delete markers use (in:, out: and the message's own id), each conversation in time order, with the
     * contact's name for its number (contactName) as title. The conversation's view state
     * (HomeState.messageViewStates, by the ledger's conversation key of line and number) hides
     * what a delete covered and counts the received messages after the read marker as unread (all
     * of them without a marker). The text message on its way (HomeState.messageSend) shows in its
     * conversation as pending (发送中) or failed (发送失败, 重试) until the server has it.
     */
    public static java.util.ArrayList<MessageConversation> conversationsOf(HomeState home, q9.l_2 contactName) {
        java.util.Map<String, java.util.ArrayList<ConversationMessage>> groups = new java.util.LinkedHashMap<>();
        for (Object item : home.messages) {
            app.calling.ReceivedMessage message = (app.calling.ReceivedMessage) item;
            ConversationMessage entry = new ConversationMessage("in:" + message.messageId, message.deviceId, message.sender,
                    message.senderMasked, message.body == null ? "" : message.body, message.receivedAt, MessageDirection.Incoming,
                    "received", false, false, true, null, "", new java.util.ArrayList(), 0);
            groups.computeIfAbsent(message.deviceId + "|" + message.sender, k -> new java.util.ArrayList<>()).add(entry);
        }
        // Received MMS join the conversation of their sender, sent ones each recipient's (MmsComposables).
        MmsComposables.addMmsMessages(home, groups);
        for (Object item : home.outgoingMessages) {
            app.calling.OutgoingMessage message = (app.calling.OutgoingMessage) item;
            ConversationMessage entry = new ConversationMessage("out:" + message.requestId, message.deviceId, message.destination,
                    message.destinationMasked, message.text == null ? "" : message.text, message.createdAt, MessageDirection.Outgoing,
                    message.state, false, false, true, null, "", new java.util.ArrayList(), 0);
            groups.computeIfAbsent(message.deviceId + "|" + message.destination, k -> new java.util.ArrayList<>()).add(entry);
        }
        app.attachment.SmsSendState send = home.messageSend;
        if (send != null && send.requestId != null && send.destination != null && send.createdAt != null
                && send.stage != app.attachment.SendState.Idle && send.stage != app.attachment.SendState.Accepted) {
            boolean failed = send.stage == app.attachment.SendState.Failed;
            ConversationMessage entry = new ConversationMessage("out:" + send.requestId, send.deviceId, send.destination, false,
                    send.text == null ? "" : send.text, send.createdAt, MessageDirection.Outgoing, failed ? "failed" : "sending",
                    !failed, failed, failed, MessageChannel.SMS, "", new java.util.ArrayList(), 0);
            String key = send.deviceId + "|" + send.destination;
            java.util.ArrayList<ConversationMessage> group = groups.computeIfAbsent(key, k -> new java.util.ArrayList<>());
            // Accepted and already in the ledger: the ledger's copy is the one shown.
            if (group.stream().noneMatch(m -> m.messageId.equals(entry.messageId))) {
                group.add(entry);
            }
        }
        java.util.ArrayList<MessageConversation> result = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, java.util.ArrayList<ConversationMessage>> group : groups.entrySet()) {
            java.util.ArrayList<ConversationMessage> messages = group.getValue();
            ConversationMessage first = messages.get(0);
            app.events.store.ViewState view = home.messageViewStates == null ? null
                    : (app.events.store.ViewState) home.messageViewStates.get(util.CollectionBuilders.conversationKey(first.deviceId, first.counterpart));
            if (view != null && view.hiddenThrough != null) {
                messages.removeIf(m -> !m.pending && !m.localFailure
                        && util.CollectionBuilders.isBeforeMarker(m.at, m.messageId, view.hiddenThrough));
            }
            if (messages.isEmpty()) {
                continue;
            }
            messages.sort(new SortComparator(1));
            int unread = 0;
            for (ConversationMessage message : messages) {
                if (message.direction == MessageDirection.Incoming && (view == null || view.readThrough == null
                        || util.CollectionBuilders.isNewerThan(message.at, message.messageId, view.readThrough))) {
                    unread++;
                }
            }
            Object name = contactName == null ? null : contactName.h(first.counterpart);
            result.add(new MessageConversation(group.getKey(), first.deviceId, first.counterpart, (String) name, messages, unread));
        }
        result.sort(new SortComparator(0));
        return result;
    }

    /** A value remembered at this place, made once. */
    static Object rememberObject(r0.e0_2 composer, java.util.function.Supplier<Object> make) {
        Object value = composer.P();
        if (value == r0.j_2.a) {
            value = make.get();
            composer.j0(value);
        }
        return value;
    }

    /** The home screen's text message send as one line: 发送中, 已发送 or 发送失败 with why. */
    static String sendStatusText(app.attachment.SmsSendState send) {
        switch (send.stage) {
            case Idle:
                return null;
            case Accepted:
                return "已发送";
            case Failed:
                return send.message == null ? "发送失败" : "发送失败：" + send.message;
            default:
                return send.requestId == null ? null : "发送中";
        }
    }

    /**
     * The messages tab. Without an open conversation: the send in progress (发送中 / 已发送 /
     * 发送失败 with 重试 and 取消), 新信息 (the form: 短信 or 彩信 (MessageType), the line
     * (SenderNumberSection), 输入号码, then 短信内容 / 发送 (replyMessage on the form's line) or the MMS
     * part (MmsComposables.MmsForm: replyMMS on the form's line); without a line sendMessage or
     * sendMMS, which ask for one) and the conversations, each the first commit's row
     * (ConversationRow: PrivacyPreviewLambda kind 1 in a card) that opens it and marks it read
     * (DeferredAction2 kind 0 with markConversationRead). An open conversation is the first
     * commit's conversation screen (MessageComposeContent: header with 返回, the messages as
     * MessageListContent's DateSeparator items with MessageBubble, the reply form 短信内容 / 发送
     * that runs replyMessage(line, number, text)), then 删除对话, which asks first
     * (ProductComponents.ConfirmDeleteDialog) and runs deleteConversation. A message that a
     * notification opened (focusedMessageId) opens its conversation; a message draft
     * (composeMessage, composeMessageFromLine) opens its conversation or the form with its number.
     */
    public static void MessagesTab(HomeState home, LocalTimeDisplay formats, q9.a_2 dismissMessage,
            q9.a_2 acknowledgeMessageInbox, q9.r_2 markConversationRead, q9.r_2 deleteConversation, q9.p_2 sendMessage,
            q9.q_2 replyMessage, q9.a_2 dismissMessageSend, q9.q_2 sendMms, q9.r_2 replyMms, q9.a_2 dismissMmsSend,
            q9.a_2 consumeMessageDraft, q9.l_2 openMmsMedia, q9.l_2 contactName, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654491483);
        r0.u0_2 openKey = remember(c, null);
        r0.u0_2 composing = remember(c, Boolean.FALSE);
        r0.u0_2 number = remember(c, "");
        r0.u0_2 draftLine = remember(c, null);
        r0.u0_2 type = (r0.u0_2) rememberObject(c, new DefaultValueProvider(1)::b);
        r0.u0_2 body = remember(c, "");
        r0.u0_2 reply = remember(c, "");
        r0.u0_2 details = remember(c, Boolean.FALSE);
        r0.u0_2 confirmDelete = remember(c, Boolean.FALSE);
        r0.u0_2 viewing = remember(c, null);
        r0.u0_2 acknowledged = remember(c, Boolean.FALSE);
        lists.StateSource listState = (lists.StateSource) rememberObject(c, lists.StateSource::new);
        app.draw.LowEndState glass = ProductComponents.rememberLowEndState(c);
        // Seeing the tab puts its message notifications away, once each time the tab opens.
        if (!Boolean.TRUE.equals(acknowledged.getValue())) {
            acknowledged.setValue(Boolean.TRUE);
            acknowledgeMessageInbox.b();
        }
        java.util.ArrayList<MessageConversation> conversations = conversationsOf(home, contactName);
        if (home.focusedMessageId != null) {
            for (MessageConversation conversation : conversations) {
                for (Object message : conversation.messages) {
                    String id = ((ConversationMessage) message).messageId;
                    // A notification names the message by its own id; the conversation by its marker id.
                    if ((id.equals(home.focusedMessageId) || id.equals("in:" + home.focusedMessageId) || id.equals("mms:" + home.focusedMessageId))
                            && !conversation.key.equals(openKey.getValue())) {
                        // Opened from its notification: it is read as when opened from the list.
                        openKey.setValue(conversation.key);
                        ConversationMessage last = conversation.getLastMessage();
                        markConversationRead.j(conversation.deviceId, conversation.counterpart, last.at, last.messageId);
                    }
                }
            }
        }
        // A message draft (composeMessage, composeMessageFromLine): the first commit's
        // ResolveContactCoroutine opens the conversation with its number on its line (the numbers
        // compared as typed or normalised), or gives the number and the line to the new message form;
        // then the draft is consumed.
        r0.u0_2 unresolved = remember(c, null);
        q9.Function0 consumeDraft = () -> consumeMessageDraft.b();
        ResolveContactCoroutine resolve = new ResolveContactCoroutine(home, conversations, new java.util.ArrayList(home.devices),
                consumeDraft, openKey, unresolved, draftLine, null);
        // The coroutine takes the launch's scope and continuation under their obfuscated names.
        kotlin.jvm.functions.Function2<Object, Object, Object> resolveBlock = (scope, continuation) -> resolve.invoke(
                ca.y_2.of((kotlinx.coroutines.CoroutineScope) scope), i9.ContinuationAdapter.ofC2((kotlin.coroutines.Continuation) continuation));
        r0.p_2.f(home.messageDraftDestination, home.messageDraftLineId, resolveBlock, c);
        if (unresolved.getValue() != null) {
            openKey.setValue(null);
            number.setValue(unresolved.getValue());
            unresolved.setValue(null);
            composing.setValue(Boolean.TRUE);
        }
        MessageConversation open = null;
        for (MessageConversation conversation : conversations) {
            if (conversation.key.equals(openKey.getValue())) {
                open = conversation;
            }
        }
        MessageConversation shown = open;
        // DeferredAction2 calls its read action under the renamed Function4 name.
        functions.Function4 markRead = (line, counterpart, at, messageId) -> markConversationRead.j(line, counterpart, at, messageId);
        // A failed send: 重试 puts the failed one away and sends its text again; 取消 only puts it away.
        app.attachment.SmsSendState send = home.messageSend;
        functions.Function0 retry = () -> {
            if (send.deviceId != null && send.destination != null && send.text != null) {
                dismissMessageSend.b();
                replyMessage.e(send.deviceId, send.destination, send.text);
            }
            return c9.a0_2.a;
        };
        functions.Function0 cancel = () -> dismissMessageSend.b();
        o0.Slots.container("Column", h1.m_2.a, () -> {
            // The list and the open conversation are groups of their own, and so is each part that
            // comes and goes, so that what each remembers keeps its place.
            if (shown == null) {
                c.a0(-654491468);
                c.a0(-654491472);
                // Why a send could not start (no line chosen, the line cannot send ...).
                if (home.notice != null) {
                    label(home.notice, c);
                }
                String status = sendStatusText(send);
                if (status != null) {
                    o0.Slots.container("Row", h1.m_2.a, () -> {
                        label(status, c);
                        if (send.stage == app.attachment.SendState.Failed) {
                            button("重试", retry, true, -654491475, c);
                            button("取消", cancel, true, -654491474, c);
                        } else if (send.stage == app.attachment.SendState.Accepted) {
                            button("知道了", cancel, true, -654491473, c);
                        }
                    });
                }
                c.p(false);
                if (Boolean.TRUE.equals(composing.getValue())) {
                    c.a0(-654491471);
                    label("新信息", c);
                    // An SMS or an MMS (MessageType, DefaultValueProvider kind 1), chosen with the
                    // first commit's segments (ProductComponents.ItemList), in MessageType's order.
                    boolean mms = type.getValue() == MessageType.MMS;
                    ProductComponents.ItemList(java.util.Arrays.asList("短信", "彩信"), mms ? 1 : 0, index -> {
                        type.setValue(MessageType.values()[(Integer) index]);
                        return c9.a0_2.a;
                    }, h1.m_2.a, c, 0);
                    // The draft's line, else the one the top bar names; a row picks another.
                    String line = draftLine.getValue() != null ? (String) draftLine.getValue() : home.selectedLineId;
                    SenderNumberSection(new java.util.ArrayList(home.devices), line, mms, true, id -> {
                        draftLine.setValue(id);
                        return c9.a0_2.a;
                    }, c, 0);
                    o0.z1_2.field((String) number.getValue(), (q9.l_2) v -> { number.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "输入号码", c);
                    String to = (String) number.getValue();
                    functions.Function0 close = () -> {
                        body.setValue("");
                        draftLine.setValue(null);
                        composing.setValue(Boolean.FALSE);
                        return c9.a0_2.a;
                    };
                    if (mms) {
                        c.a0(-654491465);
                        // On the form's line replyMMS, without one sendMMS (which asks for a line).
                        q9.q_2 sendOnLine = line == null ? sendMms : (recipients, subject, parts) -> {
                            replyMms.j(line, recipients, subject, parts);
                            return c9.a0_2.a;
                        };
                        MmsComposables.MmsForm(home, sendableNumber(to), sendOnLine, close, c);
                        c.p(false);
                    } else {
                        c.a0(-654491464);
                        o0.z1_2.field((String) body.getValue(), (q9.l_2) v -> { body.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "短信内容", c);
                        String text = (String) body.getValue();
                        button("发送", (kotlin.jvm.functions.Function0<Object>) () -> {
                            if (line != null) {
                                replyMessage.e(line, sendableNumber(to), text);
                            } else {
                                sendMessage.f(sendableNumber(to), text);
                            }
                            return close.invoke();
                        }, isPhoneNumberLenient(to) && !text.trim().isEmpty(), -654491482, c);
                        c.p(false);
                    }
                    button("取消", close, true, -654491481, c);
                    c.p(false);
                } else {
                    c.a0(-654491470);
                    button("新信息", (kotlin.jvm.functions.Function0<Object>) () -> {
                        composing.setValue(Boolean.TRUE);
                        return c9.a0_2.a;
                    }, true, -654491480, c);
                    c.p(false);
                }
                // The MMS send's state (MmsComposables).
                MmsComposables.SendStatus(home, dismissMmsSend, c);
                if (conversations.isEmpty()) {
                    label("暂无短信", c);
                }
                lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, (q9.l_2) scope -> {
                    ((w.g_2) scope).b(conversations.size(), new app.common.IndexedLambda(0, new SwitchFunction(1), conversations), null,
                            new b1.i_2(-654491479, new ItemContent(conversations, home, formats, contactName, openKey, markRead), true));
                    return c9.a0_2.a;
                }, c, 0, 0);
                c.p(false);
            } else {
                c.a0(-654491467);
                app.calling.AccessibleDevice line = lineOf(home, shown.deviceId);
                boolean smsEnabled = line != null && line.permissions.sendMessages && line.availability.messagesAvailable;
                functions.Function0 back = () -> {
                    openKey.setValue(null);
                    confirmDelete.setValue(Boolean.FALSE);
                    if (home.focusedMessageId != null) {
                        dismissMessage.b();
                    }
                    return c9.a0_2.a;
                };
                // The reply form's action (StateAction kind 13) hands over the conversation and the text.
                functions.Function2 sendReply = (conversation, text) -> {
                    String typed = ((String) text).trim();
                    if (!typed.isEmpty()) {
                        MessageConversation to = (MessageConversation) conversation;
                        replyMessage.e(to.deviceId, to.counterpart, typed);
                        reply.setValue("");
                    }
                    return c9.a0_2.a;
                };
                // A part of an MMS downloads (openMMSMedia) and opens in the viewer below (MmsComposables).
                functions.Function1 partAction = MmsComposables.partAction(home, openMmsMedia, viewing);
                java.util.ArrayList newestFirst = new java.util.ArrayList(shown.messages);
                java.util.Collections.reverse(newestFirst);
                new MessageComposeContent(glass, listState, newestFirst, formats, home.mmsMediaStates, false, partAction,
                        retry, cancel, smsEnabled, !shown.getLastMessage().counterpartMasked, shown,
                        (app.ui.MutableState) reply, send.stage, sendReply, null, back, shown.title, (app.ui.MutableState) details, line)
                        .invoke(c, 0);
                MmsComposables.MediaViewer(home, viewing, c);
                button("删除对话", (kotlin.jvm.functions.Function0<Object>) () -> {
                    confirmDelete.setValue(Boolean.TRUE);
                    return c9.a0_2.a;
                }, true, -654491476, c);
                if (Boolean.TRUE.equals(confirmDelete.getValue())) {
                    app.functions.Function0 confirm = new DeferredAction(1, deleteConversation, shown, back, confirmDelete, openKey)::b;
                    app.functions.Function0 dismiss = () -> {
                        confirmDelete.setValue(Boolean.FALSE);
                        return c9.a0_2.a;
                    };
                    String who = shown.title != null ? shown.title : shown.counterpart;
                    ProductComponents.ConfirmDeleteDialog("删除对话", "将删除与 " + who + " 的全部短信，此操作无法撤销。", confirm, dismiss, "删除", c, 0);
                }
                c.p(false);
            }
        });
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new CallRecordContent(home, formats, dismissMessage, acknowledgeMessageInbox, markConversationRead,
                    deleteConversation, sendMessage, replyMessage, dismissMessageSend, sendMms, replyMms, dismissMmsSend,
                    consumeMessageDraft, openMmsMedia, contactName, changed);
        }
    }

    /** The line of a conversation among the home's lines, or null when it is not there (any more). */
    static app.calling.AccessibleDevice lineOf(HomeState home, String deviceId) {
        for (Object device : home.devices) {
            if (((app.calling.AccessibleDevice) device).deviceId.equals(deviceId)) {
                return (app.calling.AccessibleDevice) device;
            }
        }
        return null;
    }

    /**
     * The contacts tab (ScreenContent2's page 2). Parameters as CallScreenContent2 passes them:
     * the home state, whether the microphone is granted (a dial goes out muted without it),
     * openContact(id) (null closes it), createContact(name, favourite, numbers, avatarEdit),
     * updateContact(id, name, favourite, numbers, avatarEdit), deleteContact(id),
     * composeMessage(number), dial(number, muted), importContacts(candidates), whether READ_CONTACTS
     * is granted, whether it was asked for and how often it was answered, the request itself, the
     * number a call or message asked a new contact for (openOrCreateContact) and its consumption.
     *
     * The list: 新建联系人, 从手机导入, 搜索联系人 (name or number) and the contacts (ContactItemCard;
     * DispatchTask 27 opens one: its numbers with 拨打 and 短信, 编辑, 删除, 返回); no contact, or none
     * found, is ContactSheetContent kind 0. The form is ContactActionsContent kind 0, which runs
     * ContactFormScreen (新建联系人 / 编辑联系人), with 取消 and for a kept contact 删除联系人.
     * The import: the phone's contacts not yet kept (ContactImportLambda kind 1: SelectionCard rows),
     * 全选 (DispatchTask 28) and 导入 N 位联系人 (MediaControlLambda), which runs importContacts;
     * without READ_CONTACTS or anything to import, ContactSheetContent kind 1 (ImportEmptyState).
     */
    public static void ContactsTab(HomeState home, boolean micGranted, q9.l_2 openContact, q9.r_2 createContact,
            q9.s_2 updateContact, q9.l_2 deleteContact, q9.l_2 composeMessage, q9.p_2 dial, q9.l_2 importContacts,
            boolean contactsGranted, boolean contactsRequested, int contactsAnswerCount, q9.a_2 requestContactsPermission,
            String contactDraftNumber, q9.a_2 consumeContactDraft, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654432926);
        // Every state is remembered here, before the branches, so that each keeps its place.
        r0.u0_2 query = remember(c, "");
        r0.u0_2 page = remember(c, "list");
        // The form: the contact it edits (null: a new one), the number it starts with, and a count
        // of openings that keys its remembered fields, so each opening starts from its contact.
        r0.u0_2 editing = remember(c, null);
        r0.u0_2 formNumber = remember(c, null);
        r0.u0_2 openings = remember(c, 0);
        r0.u0_2 selected = remember(c, java.util.Collections.emptySet());
        r0.u0_2 phoneContacts = remember(c, null);
        // The import's read (ContactSyncCoroutine): asked for, the answer count when the permission
        // was asked for, why nothing could be read, reading now, refused by the address book.
        r0.u0_2 readRequested = remember(c, Boolean.FALSE);
        r0.u0_2 importOpenings = remember(c, 0);
        r0.a1_2 requestSlot = (r0.a1_2) rememberValue(c, new r0.a1_2(-1));
        r0.u0_2 importMessage = remember(c, null);
        r0.u0_2 reading = remember(c, Boolean.FALSE);
        r0.u0_2 refused = remember(c, Boolean.FALSE);
        java.util.List contacts = home.contacts;
        // A call or message asked for a contact of its number: the form opens with it.
        if (contactDraftNumber != null) {
            openForm(null, contactDraftNumber, page, editing, formNumber, openings);
            consumeContactDraft.b();
        }
        app.calling.Contact focused = null;
        for (Object item : contacts) {
            if (((app.calling.Contact) item).contactId.equals(home.focusedContactId)) {
                focused = (app.calling.Contact) item;
            }
        }
        app.calling.Contact shownContact = focused;
        q9.a_2 create = () -> {
            openForm(null, null, page, editing, formNumber, openings);
            return c9.a0_2.a;
        };
        q9.a_2 close = () -> {
            page.setValue("list");
            return c9.a0_2.a;
        };
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (home.notice != null) {
                label(home.notice, c);
            }
            Object shownPage = page.getValue();
            if ("form".equals(shownPage)) {
                c.a0(-654432924);
                app.calling.Contact contact = null;
                for (Object item : contacts) {
                    if (((app.calling.Contact) item).contactId.equals(editing.getValue())) {
                        contact = (app.calling.Contact) item;
                    }
                }
                app.calling.Contact edited = contact;
                // The form's save hands on and closes it; the list follows contacts.db.
                q9.r_2 save = (name, favorite, numbers, avatar) -> {
                    createContact.j(name, favorite, numbers, avatar);
                    page.setValue("list");
                    return c9.a0_2.a;
                };
                q9.s_2 update = new q9.s_2() {
                    @Override
                    public Object invoke(Object kept, Object name, Object favorite, Object numbers, Object avatar) {
                        updateContact.invoke(((app.calling.Contact) kept).contactId, name, favorite, numbers, avatar);
                        page.setValue("list");
                        return c9.a0_2.a;
                    }
                };
                c.startMovableGroup(-654432923, openings.getValue());
                new ContactActionsContent(edited, (String) formNumber.getValue(), !home.contactBusy, save, update)
                        .e(u.v_2.INSTANCE, c, 0);
                c.endMovableGroup();
                o0.h2_2.g(close, null, true, null, null, null, new app.ui.contextmenu.DialogContent(16), c, 0, 0);
                if (edited != null) {
                    kotlin.jvm.functions.Function0<Object> delete = () -> {
                        deleteContact.h(edited.contactId);
                        openContact.h(null);
                        page.setValue("list");
                        return c9.a0_2.a;
                    };
                    button("删除联系人", delete, true, -654432919, c);
                }
                c.p(false);
            } else if ("import".equals(shownPage)) {
                c.a0(-654432922);
                ImportContent(home, contactsGranted, contactsAnswerCount, requestContactsPermission, importContacts,
                        selected, phoneContacts, readRequested, (Integer) importOpenings.getValue(), requestSlot, importMessage, reading,
                        refused, close, c);
                c.p(false);
            } else if (shownContact != null) {
                c.a0(-654432921);
                ContactDetail(shownContact, micGranted, openContact, deleteContact, composeMessage, dial, page, editing,
                        formNumber, openings, c);
                c.p(false);
            } else {
                c.a0(-654432920);
                o0.Slots.container("Row", h1.m_2.a, () -> {
                    o0.h2_2.g(create, null, true, null, null, null, new app.ui.contextmenu.DialogContent(2), c, 0, 0);
                    kotlin.jvm.functions.Function0<Object> fromPhone = () -> {
                        selected.setValue(java.util.Collections.emptySet());
                        phoneContacts.setValue(null);
                        importMessage.setValue(null);
                        refused.setValue(Boolean.FALSE);
                        readRequested.setValue(Boolean.TRUE);
                        importOpenings.setValue((Integer) importOpenings.getValue() + 1);
                        page.setValue("import");
                        return c9.a0_2.a;
                    };
                    o0.h2_2.g(fromPhone, null, !home.contactBusy, null, null, null, new app.ui.contextmenu.DialogContent(1), c, 0, 0);
                });
                if (home.contactBusy) {
                    label("正在导入联系人…", c);
                }
                o0.z1_2.field((String) query.getValue(), (q9.l_2) v -> { query.setValue(v); return c9.a0_2.a; }, h1.m_2.a, true, "搜索联系人", c);
                String needle = ((String) query.getValue()).trim();
                java.util.ArrayList<Object> found = new java.util.ArrayList<>();
                for (Object item : contacts) {
                    if (matches((app.calling.Contact) item, needle)) {
                        found.add(item);
                    }
                }
                int shown = found.size();
                // The list is the first commit's ListBuilderAction kind 1: one item a contact, keyed
                // by its id, each MmsPartRenderer kind 1 (ContactItemCard, whose click,
                // ErrorClickAction kind 1, hands the contact's id to openContact).
                lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null,
                        new ListBuilderAction(found, openContact, 1), c, 0, 0);
                if (shown == 0) {
                    // Kind 0: 把重要的人放在这里 with 新建联系人, or (a search found none) 没有找到联系人.
                    new ContactSheetContent(!contacts.isEmpty(), create).f(c, 0);
                }
                c.p(false);
            }
        });
        // The first commit's restart of this page (ConversationScreenRestart) re-calls it with every argument.
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new ConversationScreenRestart(home, micGranted, openContact, createContact, updateContact, deleteContact,
                    composeMessage, dial, importContacts, contactsGranted, contactsRequested, contactsAnswerCount,
                    requestContactsPermission, contactDraftNumber, consumeContactDraft, changed);
        }
    }

    /** Whether a contact matches the search: its name, or one of its numbers as typed or digits only. */
    static boolean matches(app.calling.Contact contact, String needle) {
        if (needle.isEmpty() || contact.displayName.toLowerCase(java.util.Locale.ROOT).contains(needle.toLowerCase(java.util.Locale.ROOT))) {
            return true;
        }
        String digits = needle.replaceAll("[^0-9]", "");
        for (Object item : contact.numbers) {
            app.calling.ContactInfo number = (app.calling.ContactInfo) item;
            if (number.number.contains(needle) || (!digits.isEmpty() && number.normalized != null && number.normalized.contains(digits))) {
                return true;
            }
        }
        return false;
    }

    /** A value remembered at this place, made once. */
    static Object rememberValue(r0.e0_2 composer, Object initial) {
        Object value = composer.P();
        if (value == r0.j_2.a) {
            value = initial;
            composer.j0(value);
        }
        return value;
    }

    /** Opens the form for a new contact (with the draft number, if any) or for the contact to edit. */
    static void openForm(app.calling.Contact contact, String draftNumber, r0.u0_2 page, r0.u0_2 editing,
            r0.u0_2 formNumber, r0.u0_2 openings) {
        editing.setValue(contact == null ? null : contact.contactId);
        formNumber.setValue(draftNumber);
        openings.setValue((Integer) openings.getValue() + 1);
        page.setValue("form");
    }

    /**
     * The first rule the form breaks, or null: a name of 1 to 100 characters, 1 to 20 numbers, each
     * with a label of 1 to 32 characters and a number that can be dialled (at most 64 characters),
     * as ContactApi's request check and the server require.
     */
    public static String contactFormProblem(String name, java.util.List numbers) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            return "请输入姓名";
        }
        if (trimmed.codePointCount(0, trimmed.length()) > 100) {
            return "姓名最多 100 个字";
        }
        if (numbers.isEmpty()) {
            return "至少添加一个号码";
        }
        if (numbers.size() > 20) {
            return "最多 20 个号码";
        }
        for (Object item : numbers) {
            EditableNumber number = (EditableNumber) item;
            String label = number.label.trim();
            String value = number.number.trim();
            if (value.isEmpty()) {
                return "请输入号码";
            }
            if (value.length() > 64 || !isPhoneNumberLenient(value)) {
                return "号码格式不正确";
            }
            if (label.isEmpty() || label.codePointCount(0, label.length()) > 32) {
                return "标签需为 1 到 32 个字";
            }
        }
        return null;
    }

    /**
     * The contact form (ContactActionsContent kind 0 runs it; SectionContentLambda is its restart):
     * the contact to edit (null: a new one), the number a new one starts with, whether it may be
     * saved now, and the create (name, favourite, numbers, avatar) and edit (the contact first)
     * actions. ContactForm's title, 姓名, 收藏 (收藏后会出现在联系人顶部), 添加照片 / 更换照片 and 移除照片,
     * 电话号码 with one ListItemContent kind 0 card a number (标签, 号码, 移除此号码), the first failing
     * check, and ContactListPanel: 添加另一个号码 below 20 numbers and 保存 (SubmitDraftAction hands the
     * trimmed values to the create, or for a kept contact to the edit).
     */
    public static void ContactFormScreen(app.calling.Contact contact, String title, boolean enabled, q9.r_2 onSave,
            q9.s_2 onUpdate, r0.e0_2 composer, int changed) {
        r0.e0_2 c = composer;
        c.b0(-1216339170);
        r0.u0_2 name = remember(c, contact == null ? "" : contact.displayName);
        r0.u0_2 favorite = remember(c, contact != null && contact.favorite);
        // An edit keeps the avatar unless the form changes it; a new contact has none.
        r0.u0_2 avatar = remember(c, contact == null ? app.contacts.ContactAvatarChange.Empty.INSTANCE
                : app.contacts.ContactAvatarChange.Idle.INSTANCE);
        // A picked image (its content URI) and whether it could not be used as the avatar.
        r0.u0_2 pickedPhoto = remember(c, null);
        r0.u0_2 photoUnreadable = remember(c, Boolean.FALSE);
        app.ui.IdSequence ids = (app.ui.IdSequence) rememberValue(c, new app.ui.IdSequence(0L));
        f1.t_2 numbers = (f1.t_2) rememberValue(c, null);
        if (numbers == null) {
            numbers = new f1.t_2();
            if (contact == null) {
                numbers.add(new EditableNumber(ids.getAndIncrement(), "手机", title == null ? "" : title));
            } else {
                for (Object item : contact.numbers) {
                    app.calling.ContactInfo number = (app.calling.ContactInfo) item;
                    numbers.add(new EditableNumber(ids.getAndIncrement(), number.label, number.number));
                }
            }
            c.j0(numbers);
        }
        f1.t_2 rowsList = numbers;
        // The first commit's ContactForm: the title, the card (ContactDetailContent: 姓名, 收藏, the
        // photo) and 电话号码; the number cards and ContactListPanel follow it.
        r0.u0_2 hadPhoto = remember(c, contact != null && contact.avatar != null);
        new ContactForm(contact, (app.ui.MutableState) name, (app.ui.MutableState) pickedPhoto, (app.ui.MutableState) avatar,
                (config.FocusConfig) rememberValue(c, new config.FocusConfig()), !enabled, (app.ui.MutableState) hadPhoto,
                (app.ui.MutableState) favorite, (app.ui.MutableState) photoUnreadable).invoke(u.v_2.INSTANCE, c, 0);
        // One card a number, keyed by the number's key (ListItemLambda kind 1).
        q9.l_2 rows = scope -> {
            ((w.g_2) scope).b(rowsList.size(), new ListItemLambda(1, rowsList), null,
                    new b1.i_2(-938682970, new ListItemContent(rowsList, rowsList, 0), true));
            return c9.a0_2.a;
        };
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, rows, c, 0, 0);
        String problem = contactFormProblem((String) name.getValue(), rowsList);
        if (problem != null) {
            label(problem, c);
        }
        // ContactListPanel: 添加另一个号码 below 20 numbers (DispatchTask 26), then 保存, enabled once the
        // checks pass (SubmitDraftAction hands the trimmed values to the create or the edit).
        functions.Function4 create = onSave::j;
        functions.Action4 update = onUpdate::invoke;
        new ContactListPanel(rowsList, ids, contact, create, (app.ui.MutableState) name, (app.ui.MutableState) favorite,
                (app.ui.MutableState) avatar, update, enabled && problem == null, !enabled).invoke(u.v_2.INSTANCE, c, 0);
        c.t();
    }

    /**
     * An open contact: the first commit's app.task.ContentLambda variant 1 (screens.ContactViews
     * .contactRow) with 返回, 编辑 (the form), 删除, and 拨打 / 短信 for each number.
     */
    static void ContactDetail(app.calling.Contact contact, boolean micGranted, q9.l_2 openContact, q9.l_2 deleteContact,
            q9.l_2 composeMessage, q9.p_2 dial, r0.u0_2 page, r0.u0_2 editing, r0.u0_2 formNumber, r0.u0_2 openings,
            r0.e0_2 c) {
        q9.a_2 back = () -> openContact.h(null);
        q9.a_2 edit = () -> {
            openForm(contact, null, page, editing, formNumber, openings);
            return c9.a0_2.a;
        };
        q9.a_2 delete = () -> {
            deleteContact.h(contact.contactId);
            return openContact.h(null);
        };
        // Without the microphone a call goes out muted.
        q9.l_2 call = number -> dial.f(number, !micGranted);
        q9.l_2 sms = number -> composeMessage.h(number);
        new app.task.ContentLambda(contact, true, back, edit, delete, call, sms, 0).f(c, 0);
    }

    /**
     * The import from the phone's address book (从手机导入): the first commit's ContactSyncCoroutine
     * reads the phone's contacts not yet kept once a read is asked for (each opening) and READ_CONTACTS
     * is granted; without it, or when the address book refuses, ContactSheetContent kind 1
     * (ImportEmptyState) asks for it (an answer that still refuses says 没有开启联系人权限，仍可手工新建);
     * with nothing to import it says so; else 全选 and 导入 N 位联系人.
     */
    static void ImportContent(HomeState home, boolean granted, int answers, q9.a_2 request, q9.l_2 importContacts,
            r0.u0_2 selected, r0.u0_2 phoneContacts, r0.u0_2 readRequested, int opening, r0.a1_2 requestSlot, r0.u0_2 importMessage,
            r0.u0_2 reading, r0.u0_2 refused, q9.a_2 close, r0.e0_2 c) {
        label("从手机导入", c);
        app.contacts.ContextTextValidator validator = new app.contacts.ContextTextValidator((android.content.Context) c.j(h2.j0_2.b));
        // Keyed by the permission, its answers and the opening (not by the read's own flag, which the
        // read clears: that would start it again and cancel the read on its way).
        runtime.Effects.launchedEffect(new Object[] {granted, answers, opening},
                app.contacts.SystemContactReadsKt.importReadEffect(granted, answers, validator, home,
                        (androidx.compose.runtime.MutableState) readRequested, requestSlot,
                        (androidx.compose.runtime.MutableState) importMessage, (androidx.compose.runtime.MutableState) reading,
                        (androidx.compose.runtime.MutableState) phoneContacts, (androidx.compose.runtime.MutableState) refused), c);
        // Asking for the permission keeps the answer count, so that the next answer is told apart.
        q9.a_2 ask = () -> {
            refused.setValue(Boolean.FALSE);
            importMessage.setValue(null);
            requestSlot.h(answers);
            readRequested.setValue(Boolean.TRUE);
            return request.b();
        };
        if (!granted || Boolean.TRUE.equals(refused.getValue())) {
            if (importMessage.getValue() != null) {
                label((String) importMessage.getValue(), c);
            }
            new ContactSheetContent(true, ask, 1).f(c, 0);
            o0.h2_2.g(close, null, true, null, null, null, new app.ui.contextmenu.DialogContent(16), c, 0, 0);
            return;
        }
        Object read = phoneContacts.getValue();
        if (read == null) {
            if (importMessage.getValue() != null && !Boolean.TRUE.equals(reading.getValue())) {
                // The address book could not be read: nothing to choose from.
                label((String) importMessage.getValue(), c);
                new ContactSheetContent(false, close, 1).f(c, 0);
                return;
            }
            label("正在读取手机联系人…", c);
            return;
        }
        if (((app.contacts.ReadyResult) read).contacts.isEmpty()) {
            if (((app.contacts.ReadyResult) read).skippedDuplicates > 0) {
                label("已跳过 " + ((app.contacts.ReadyResult) read).skippedDuplicates + " 位已保存的联系人", c);
            }
            new ContactSheetContent(false, close, 1).f(c, 0);
            return;
        }
        app.contacts.ReadyResult ready = (app.contacts.ReadyResult) read;
        if (ready.skippedDuplicates > 0) {
            label("已跳过 " + ready.skippedDuplicates + " 位已保存的联系人", c);
        }
        // 全选, the candidates and 导入 N 位联系人 are the first commit's SectionContentLambda2 kind 0
        // (ContactScreenKt.ContactSelectionList, which keeps the choice); the import closes the page.
        kotlin.jvm.functions.Function1<Object, Object> run = candidates -> {
            importContacts.h(candidates);
            return close.b();
        };
        new SectionContentLambda2(ready, home.contactBusy, run, 0, 0).invoke(c, 0);
        o0.h2_2.g(close, null, true, null, null, null, new app.ui.contextmenu.DialogContent(16), c, 0, 0);
    }

    /**
     * The import's empty state (ContactSheetContent kind 1): without READ_CONTACTS (denied true) it
     * says why and offers the request (ActionButtonContent kind 1: 继续 while the system still asks,
     * 打开权限设置 once the permission is refused for good); with nothing to import it says so and
     * closes with 知道了.
     */
    public static void ImportEmptyState(boolean denied, q9.a_2 onAction, r0.e0_2 composer, int changed) {
        composer.b0(-654432913);
        GlyphAvatar(denied ? "!" : "✓", null, 58, composer, 0);
        label(denied ? "导入需要读取手机联系人" : "没有可导入的联系人", composer);
        label(denied ? "只读取姓名和号码，选中的联系人才会保存到你的账号。" : "手机里的联系人都已保存，或没有号码。", composer);
        if (denied) {
            Object context = composer.j(h2.j0_2.b);
            boolean canAsk = !(context instanceof com.tallemex.simforwarder.MainActivity)
                    || ((com.tallemex.simforwarder.MainActivity) context).canRequestPermission(ui.PermissionType.Contacts);
            o0.h2_2.b(onAction, null, true, null, null, null, null, null, null,
                    app.permissions.ComposableLambdas.rememberLambda(-654432912, new ActionButtonContent(canAsk, 1), composer), composer, 0, 0);
        } else {
            o0.h2_2.g(onAction, null, true, null, null, null, new app.ui.contextmenu.DialogContent(17), composer, 0, 0);
        }
        composer.t();
    }

    /** A round avatar showing a glyph (the contact sheets' + and ?), size in dp: the glyph shows. */
    public static void GlyphAvatar(String glyph, app.calling.ContactAvatar photo, int size, r0.e0_2 composer, int changed) {
        avatar(glyph, photo, size, composer, changed);
    }

    /** The label of ContactSheetContent kind 0's button (an empty list's 新建联系人). */
    public static final b1.i_2 newContactLabel = text(-654432911, "新建联系人");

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
    public static String lineName(app.calling.AccessibleDevice line) {
        if (line.lineLabel != null && !line.lineLabel.trim().isEmpty()) {
            return line.lineLabel.trim();
        }
        return line.lineNumber == null ? "" : line.lineNumber.trim();
    }

    /**
     * The reply form under a conversation: 短信内容 and 发送 (enabled while nothing is being sent
     * and the text is not empty), and 拨号 when the number can be called. Its restart is the first
     * commit's DialerContent (smsComposer there).
     */
    public static void ReplyInput(String address, String text, kotlin.jvm.functions.Function1 onTextChange, boolean sending,
            kotlin.jvm.functions.Function0 send, boolean attachEnabled, kotlin.jvm.functions.Function1 attach,
            kotlin.jvm.functions.Function0 call, app.draw.LowEndState glass, app.ui.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1135069469);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.z1_2.field(text == null ? "" : text, onTextChange, h1.m_2.a, !sending, "短信内容", composer);
            button(sending ? "发送中" : "发送", send, !sending && text != null && !text.isEmpty(), -1135069468, composer);
            if (call != null) {
                button("拨号", call, true, -1135069467, composer);
            }
        });
        r0.l1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DialerContent(address, text, onTextChange, sending, send, attachEnabled, attach, call, glass, changed,
                    defaults, 0);
        }
    }

    /** The label of a failed message's action button (重试 or 取消, by its transport). */
    public static final b1.i_2 retryLabel = text(-343672598, "重试");

    /**
     * An MMS part in a bubble (as SignInCardLambda kind 3 shows it: its name, kind and size, and
     * its download state); clicking it runs onClick (download or open the part).
     */
    public static void AttachmentItem(ConversationMmsPart part, app.mms.MediaState media, boolean outgoing, q9.a_2 onClick,
            r0.e0_2 composer, int changed) {
        composer.b0(-2015479308);
        app.calling.MmsPart mms = part.part;
        String status = media == null ? "点按下载" : media.phase == app.mms.LoadState.Ready ? "点按打开"
                : media.phase == app.mms.LoadState.Loading ? "正在下载" : "点按重试";
        // The card is the first commit's (SignInCardLambda kind 3: name, kind · size, the status or
        // a spinner while loading, and why a download failed) in a surface that runs onClick.
        SignInCardLambda card = new SignInCardLambda(media, status, outgoing, mms, getAttachmentLabel(mms), formatFileSize(mms.sizeBytes));
        o0.f3_2.b(onClick, null, true, a0.e_2.a, 0L, 0L, 0.0F, null, null, b1.o_2.d(-2015479307, card, composer), composer, 0, 0);
        composer.t();
    }

    /**
     * A message's bubble (MessageBubble kind 1 is its restart): a surface holding the first
     * commit's bubble body (MessageBubble kind 0: the subject, the text (ConversationHeader kind
     * 29), the MMS attachments (AttachmentItem, onPartAction with the part), the time and state
     * (已发送, 发送中, 发送失败 ...), a pending mark, and for a failed send of its own 重试 (an SMS,
     * retry) or 取消 (an MMS, cancel)).
     */
    public static void ConversationMessageBubble(ConversationMessage message, LocalTimeDisplay formats, java.util.Map attachments,
            boolean outgoing, q9.l_2 onPartAction, q9.a_2 retry, q9.a_2 cancel, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1135069466);
        boolean mine = message.direction == MessageDirection.Outgoing;
        o0.y_2 colors = (o0.y_2) c.j(o0.a0_2.a);
        o0.f3_2.a(null, a0.e_2.a(18), mine ? colors.c : colors.s, 0L, 0.0F, 0.0F, null,
                b1.o_2.d(-1135069465, new MessageBubble(message, attachments, outgoing, onPartAction, formats, retry, cancel), c),
                c, 12582912, 121);
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new MessageBubble(message, formats, attachments, outgoing, onPartAction, retry, cancel, changed);
        }
    }

    /** The notification banner's button label (LockScreenCallSettings kind 0): it opens the settings. */
    public static final b1.i_2 openSettingsLabel = text(-1730402981, "去设置");

    /** The update dialog's text button (UpdateDialogContent): leave the update for later. */
    public static final b1.i_2 laterLabel = text(-1730402980, "稍后");

    /**
     * A conversation row of the messages list: the first commit's row (PrivacyPreviewLambda kind
     * 1: avatar, name, time, unread badge, last message and its line) in a card that runs onClick
     * (ProductComponents.ExpandableSection).
     */
    public static void ConversationRow(MessageConversation conversation, app.calling.AccessibleDevice line, LocalTimeDisplay formats,
            String title, h1.p_2 modifier, Object onClick, r0.e0_2 composer, int changed) {
        composer.b0(-1886495324);
        b1.i_2 row = b1.o_2.d(-1886495323, new app.ui.preview.PrivacyPreviewLambda(title, conversation, formats, line, 1), composer);
        ProductComponents.ExpandableSection((q9.a_2) onClick, o0.Slots.mod(modifier), a0.e_2.a(22), row, composer, 0, 0);
        r0.l1_2 scope = (r0.l1_2) composer.t();
        if (scope != null) {
            scope.d = new PasswordUpdateContent(conversation, line, formats, title, modifier, (functions.Function0) onClick, changed);
        }
    }

    /**
     * The line a new message goes from (发送号码): every line as the first commit's row
     * (ItemListContent2 keyed by ItemLookup kind 1, the deviceId: ContactTitleContent's number and
     * label, 暂时不可用 when the line cannot carry this type, messagesAvailable for an SMS and
     * mediaAvailable for an MMS); a click (ReaderTask kind 3) gives onSelected the deviceId. The rows
     * are listed while expanded. Its restart is the first commit's CallControls.
     */
    public static void SenderNumberSection(java.util.ArrayList lines, String selectedLineId, boolean mms, boolean expanded,
            kotlin.jvm.functions.Function1 onSelected, r0.e0_2 composer, int changed) {
        composer.b0(-1536231290);
        label("发送号码", composer);
        if (expanded) {
            // ReaderTask kind 3 calls it under the renamed Function1 name.
            functions.Function1 select = id -> onSelected.invoke(id);
            q9.l_2 rows = builder -> {
                ((w.g_2) builder).b(lines.size(), new ItemLookup(lines), null,
                        new b1.i_2(-1536231289, new ItemListContent2(lines, selectedLineId, mms, select, lines), true));
                return c9.a0_2.a;
            };
            lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, rows, composer, 0, 0);
        }
        r0.l1_2 scope = (r0.l1_2) composer.t();
        if (scope != null) {
            scope.d = new CallControls(lines, selectedLineId, mms, expanded, onSelected, changed);
        }
    }

    /** A contact's avatar picture (its bytes are not decoded here: an image leaf named 头像). */
    public static void AvatarImage(String contentType, byte[] bytes, int fallback, r0.e0_2 composer, int changed) {
        composer.b0(-1089343713);
        o0.Icons.leaf(null, "头像", h1.m_2.a);
        composer.t();
    }

    // ---- MMS parts (MediaPreviewContent, MmsPartRenderer, SignInCardLambda kind 3) ----

    /** What kind of attachment an MMS part is, as its card and the viewer name it. */
    public static String getAttachmentLabel(app.calling.MmsPart part) {
        String kind = part.kind == null ? "" : part.kind;
        switch (kind) {
            case "image":
                return "图片";
            case "video":
                return "视频";
            case "audio":
                return "音频";
            case "text":
                return "文字";
            default:
                return "文件";
        }
    }

    /** A size for people: bytes below 1 KB, then KB, then MB with one decimal; nothing for 0. */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(java.util.Locale.ROOT, "%.1f KB", bytes / 1024.0);
        }
        return String.format(java.util.Locale.ROOT, "%.1f MB", bytes / 1048576.0);
    }

    /** The viewer's close button content (关闭). */
    public static final b1.i_2 closeLabel = text(-1896945000, "关闭");

    /** The pixel size of a downloaded image, read from its header, or null when it cannot be read. */
    static String imageSize(java.io.File file) {
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        byte[] data;
        try {
            data = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
        android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        return bounds.outWidth > 0 && bounds.outHeight > 0 ? bounds.outWidth + "×" + bounds.outHeight : null;
    }

    /** The viewer's image (no drawing here: an image leaf named by its size as its file gives it). */
    public static void showImagePreview(java.io.File file, app.calling.MmsPart part, h1.p_2 modifier, r0.e0_2 composer, int changed) {
        composer.b0(-1896943555);
        String size = imageSize(file);
        o0.Icons.leaf(null, size == null ? "图片" : "图片 " + size, modifier);
        restartMedia(composer, file, part, modifier, changed, 2);
    }

    /** The first commit's restart of the viewer's audio (kind 0), video (1) and image (2): ActionSection. */
    static void restartMedia(r0.e0_2 composer, java.io.File file, app.calling.MmsPart part, h1.p_2 modifier, int changed, int kind) {
        r0.l1_2 scope = (r0.l1_2) composer.t();
        if (scope != null) {
            scope.d = new ActionSection(file, part, (modifier.Modifier) modifier, changed, kind);
        }
    }

    /** A value remembered at this place for key: made again when the key changes. */
    static Object rememberFor(r0.e0_2 composer, Object key, java.util.function.Supplier<Object> make) {
        boolean changed = composer.f(key);
        Object value = composer.P();
        if (changed || value == r0.j_2.a) {
            value = make.get();
            composer.j0(value);
        }
        return value;
    }

    /**
     * The play / pause button of the viewer's audio and video (MediaControlLambda kind 1 labels it
     * 暂停 while playing, else 播放), and beside it the position and the length, or 无法播放 once
     * the player reported an error. While playing, the position is read from the player as its
     * clock moves (the first commit's listeners set it to 0 when prepared and to the part's
     * length when done).
     */
    static void playbackControls(String what, java.io.File file, app.calling.MmsPart part, r0.u0_2 playing, r0.u0_2 error,
            runtime.NumberState progress, boolean enabled, java.util.function.IntSupplier position, q9.a_2 toggle, r0.e0_2 composer) {
        boolean isPlaying = Boolean.TRUE.equals(playing.getValue());
        runtime.Effects.disposableEffect(new Object[] {file, isPlaying}, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            // Ticks on the main looper, by the device's clock that the player plays by.
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable tick = new Runnable() {
                @Override
                public void run() {
                    progress.seekTo(position.getAsInt());
                    handler.postDelayed(this, 250);
                }
            };
            if (isPlaying) {
                handler.postDelayed(tick, 250);
            }
            return (r0.x_2) () -> handler.removeCallbacks(tick);
        }, (app.ui.Composer) composer);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.h2_2.b(toggle, null, enabled, null, null, null, null, null, null,
                    b1.o_2.d(-1896940995, new MediaControlLambda(playing, 1), composer), composer, 0, 0);
            String state = Boolean.TRUE.equals(error.getValue()) ? "无法播放"
                    : part.durationMillis > 0 ? clock(progress.g()) + " / " + clock(part.durationMillis) : formatFileSize(file.length());
            label(what + " · " + state, composer);
        });
    }

    static String clock(int millis) {
        return String.format(java.util.Locale.ROOT, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * The viewer's video: a VideoView over the file (no frames are drawn here) with 播放 / 暂停.
     * The first 播放 gives it the file, and the first commit's VideoPreparedListener starts it once
     * prepared; PlaybackErrorListener shows an error, CompletionListener the end.
     */
    public static void playVideo(java.io.File file, app.calling.MmsPart part, h1.p_2 modifier, r0.e0_2 composer, int changed) {
        composer.b0(-1896938435);
        android.content.Context context = (android.content.Context) composer.j(h2.j0_2.b);
        android.widget.VideoView video = (android.widget.VideoView) rememberFor(composer, file, () -> new android.widget.VideoView(context));
        r0.u0_2 opened = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        r0.u0_2 playing = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        r0.u0_2 error = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        runtime.NumberState progress = (runtime.NumberState) rememberFor(composer, file, () -> new runtime.NumberState(0));
        runtime.Effects.disposableEffect(new Object[] {file}, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            video.setOnPreparedListener(new VideoPreparedListener(video));
            video.setOnErrorListener(new PlaybackErrorListener(error));
            video.setOnCompletionListener(new CompletionListener(part, (app.ui.MutableState) playing, progress));
            return (r0.x_2) video::stopPlayback;
        }, (app.ui.Composer) composer);
        q9.a_2 toggle = () -> {
            if (Boolean.TRUE.equals(playing.getValue())) {
                video.pause();
                progress.seekTo(video.getCurrentPosition());
                playing.setValue(Boolean.FALSE);
            } else {
                if (Boolean.TRUE.equals(opened.getValue())) {
                    video.start();
                } else {
                    opened.setValue(Boolean.TRUE);
                    video.setVideoPath(file.getAbsolutePath());
                }
                playing.setValue(Boolean.TRUE);
            }
            return c9.a0_2.a;
        };
        playbackControls("视频", file, part, playing, error, progress, !Boolean.TRUE.equals(error.getValue()),
                video::getCurrentPosition, toggle, composer);
        restartMedia(composer, file, part, modifier, changed, 1);
    }

    /**
     * The viewer's audio: the first commit's PlayerEffect kind 0 prepares a MediaPlayer over the
     * file (its listeners keep ready, playing, the position and an error) and DisposeAction kind
     * 13 releases it; 播放 starts it once prepared, 暂停 pauses it.
     */
    public static void AudioPlayback(java.io.File file, app.calling.MmsPart part, h1.p_2 modifier, r0.e0_2 composer, int changed) {
        composer.b0(-1896940996);
        android.media.MediaPlayer player = (android.media.MediaPlayer) rememberFor(composer, file, android.media.MediaPlayer::new);
        r0.u0_2 ready = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        r0.u0_2 playing = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        r0.u0_2 error = (r0.u0_2) rememberFor(composer, file, () -> r0.p_2.s(Boolean.FALSE));
        runtime.NumberState progress = (runtime.NumberState) rememberFor(composer, file, () -> new runtime.NumberState(0));
        runtime.Effects.disposableEffect(new Object[] {file}, new PlayerEffect(player, file, (app.ui.MutableState) ready, progress, part,
                (app.ui.MutableState) playing, (app.ui.MutableState) error), (app.ui.Composer) composer);
        q9.a_2 toggle = () -> {
            if (Boolean.TRUE.equals(playing.getValue())) {
                player.pause();
                progress.seekTo(player.getCurrentPosition());
                playing.setValue(Boolean.FALSE);
            } else {
                player.start();
                playing.setValue(Boolean.TRUE);
            }
            return c9.a0_2.a;
        };
        boolean enabled = Boolean.TRUE.equals(ready.getValue()) && !Boolean.TRUE.equals(error.getValue());
        playbackControls("音频", file, part, playing, error, progress, enabled, player::getCurrentPosition, toggle, composer);
        restartMedia(composer, file, part, modifier, changed, 0);
    }

    /** A part that is neither image, audio nor video: its name and size, and 关闭. */
    public static void showFileSheet(app.calling.MmsPart part, java.io.File file, q9.a_2 onClick, r0.e0_2 composer, int changed) {
        composer.b0(-1896945001);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            label(part.name == null || part.name.isEmpty() ? getAttachmentLabel(part) : part.name, composer);
            label(getAttachmentLabel(part) + " · " + formatFileSize(file == null ? part.sizeBytes : file.length()), composer);
            o0.h2_2.g(onClick, null, true, null, null, null, closeLabel, composer, 0, 0);
        });
        composer.t();
    }

    /**
     * An attachment picked for an MMS (MmsPartRenderer's item): its preview (AttachmentPreview),
     * its name and size, and 移除 (onRemove).
     */
    public static void PickedAttachmentRow(app.calling.MmsPartData part, q9.a_2 onRemove, r0.e0_2 composer, int changed) {
        composer.b0(150273622);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            new AttachmentPreview(part.mediaType, part.data, 0, 0).f(composer, 1);
            label(part.name + " · " + formatFileSize(part.data.length), composer);
            button("移除", onRemove, true, 150273623, composer);
        });
        composer.t();
    }
}
