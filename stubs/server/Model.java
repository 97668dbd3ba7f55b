// Stand-in support for the server stand-in (package server): the records the server keeps in
// memory. Fields are public so that the start and the tests can read what the app sent; the server
// changes them only under its own lock.
package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Model {
    private Model() {
    }

    public static final class User {
        public String userId;
        public String username;
        public String password;
        public String displayName;
        public String role = "member";
        public boolean mustChangePassword;
        // Contacts of this user by contact id, and the user's rising change sequence.
        public final Map<String, Contact> contacts = new LinkedHashMap<>();
        public long contactSequence;
        public String defaultRegion = "CN";
        public long settingsRevision = 1;
        public Instant settingsUpdatedAt;
        // The user's own event feed: every user has rising sequences without gaps, holding the
        // events of the lines the user may use.
        public final List<Event> events = new ArrayList<>();
        public long lastSequence;
    }

    public static final class Session {
        public String accessToken;
        public String refreshToken;
        public Instant accessExpiresAt;
        public Instant refreshExpiresAt;
        public User user;
        public String clientInstanceId;
        public boolean revoked;
        // The refresh request that produced this session, so a retried refresh with the same
        // request id gets this session again instead of a refusal.
        public String createdByRefreshRequestId;
        public Session replacedBy;
    }

    /** A SIM line of the phone, named a device by the API. */
    public static final class Line implements Cloneable {
        public String deviceId;
        public String label;
        public String number;
        public boolean readMessages = true;
        public boolean sendMessages = true;
        public boolean readMedia = true;
        public boolean viewCalls = true;
        public boolean answerCalls = true;
        public boolean placeCalls = true;
        /** Null: the availability object is left out of the device (the app then reads unknown). */
        public String availabilityState = "ready";
        public boolean messagesAvailable = true;
        public boolean mediaAvailable = true;
        public boolean callsAvailable = true;
        public boolean audioAvailable = true;
        /** User ids that may use the line; null means every user. */
        public Set<String> userIds;
        /** Rights set for one user only: user id to right (read_messages, ...) to allowed. */
        public final Map<String, Map<String, Boolean>> userRights = new LinkedHashMap<>();
        /** Revision of the line's users and rights (the device.updated events name it). */
        public long revision = 1;

        /** The line as the user sees it: the line's rights, with the user's own in their place. */
        public Line forUser(String userId) {
            Map<String, Boolean> own = userRights.get(userId);
            if (own == null) {
                return this;
            }
            Line copy;
            try {
                copy = (Line) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            own.forEach(copy::setRight);
            return copy;
        }

        /** Sets one right by its name in the devices reply's permissions. */
        public void setRight(String right, boolean allowed) {
            switch (right) {
                case "read_messages" -> readMessages = allowed;
                case "send_messages" -> sendMessages = allowed;
                case "read_media" -> readMedia = allowed;
                case "view_calls" -> viewCalls = allowed;
                case "answer_calls" -> answerCalls = allowed;
                case "place_calls" -> placeCalls = allowed;
                default -> throw new IllegalArgumentException("no right " + right);
            }
        }
    }

    public static final class Event {
        public String userId;
        public long sequence;
        public String eventId;
        public String deviceId;
        public String type;
        public String resourceId;
        public long revision;
        public Instant occurredAt;
    }

    public static final class Call {
        public String callId;
        public String deviceId;
        public String direction;
        public String state;
        public String number;
        public boolean numberMasked;
        public long revision;
        public Instant startedAt;
        public Instant updatedAt;
        public String endReason;
        public Instant endedAt;
        public boolean deleted;
        public final List<String> dtmf = new ArrayList<>();
        // The answer lease of an incoming call.
        public Lease lease;
        public long leaseRevision;
        public String answeredByUserId;
    }

    public static final class Lease {
        public String leaseId;
        public String userId;
        public String state;
        public long revision;
        public Instant createdAt;
        public Instant updatedAt;
        public Instant expiresAt;
    }

    public static final class CallAction {
        public String requestId;
        public String deviceId;
        public String callId;
        public String action;
        public String state;
        public String errorCode;
        public Instant createdAt;
        public Instant deadline;
        public Instant receiptAt;
        public Instant completedAt;
        public String userId;
        public String destination;
        public String digits;
        public String leaseId;
        public Long expectedRevision;
    }

    public static final class MediaSession {
        public String sessionId;
        public String deviceId;
        public String callId;
        public String state;
        public long revision;
        public Instant createdAt;
        public Instant updatedAt;
        public Instant expiresAt;
        public Instant iceExpiresAt;
        public String userId;
        public String offerSdp;
        public String answerSdp;
        public final List<String> clientCandidates = new ArrayList<>();
        public boolean clientConnected;
    }

    public static final class ReceivedSms {
        public String messageId;
        public String deviceId;
        public String sender;
        public String body;
        public long revision;
        public int partCount;
        public Instant sentAt;
        public Instant receivedAt;
    }

    public static final class SentSms {
        public String requestId;
        public String deviceId;
        public String destination;
        public String text;
        public boolean requestDeliveryReport;
        public int partCount;
        public String state;
        public String deliveryState;
        public String errorCode;
        public long revision;
        public Instant createdAt;
        public Instant updatedAt;
        public Instant deadline;
        public Instant completedAt;
        public String userId;
    }

    public static final class MmsPart {
        public int index;
        public String kind;
        public String mediaType;
        public String name;
        public String text = "";
        public byte[] data;
        public int width;
        public int height;
        public int durationMs;
        public boolean animated;
        public boolean available = true;
    }

    public static final class ReceivedMms {
        public String mmsId;
        public String deviceId;
        public String sender;
        public boolean senderUnknown;
        public String subject;
        public String messageClass = "personal";
        public String priority = "normal";
        public String state = "available";
        public long revision;
        public Instant sentAt;
        public Instant receivedAt;
        public Instant expiresAt;
        public Instant updatedAt;
        public final List<MmsPart> parts = new ArrayList<>();
    }

    public static final class SentMmsPart {
        public String mediaType;
        public String name;
        public byte[] data;
    }

    public static final class SentMms {
        public String requestId;
        public String deviceId;
        public List<String> recipients = new ArrayList<>();
        public String subject;
        public String priority;
        public boolean requestDeliveryReport;
        public boolean requestReadReport;
        public final List<SentMmsPart> parts = new ArrayList<>();
        public int totalBytes;
        public String state;
        public int attempts;
        public String errorCode;
        public long revision;
        public Instant createdAt;
        public Instant updatedAt;
        public Instant deadline;
        public Instant completedAt;
        public String userId;
        /** The request body as sent, for the idempotency check of a repeated request id. */
        public String bodyFingerprint;
    }

    public static final class MessageView {
        public String viewId;
        public String deviceId;
        public String conversationKey;
        public String readThroughMessageId;
        public Instant readThroughAt;
        public String hiddenThroughMessageId;
        public Instant hiddenThroughAt;
        public long revision;
        public Instant updatedAt;
        public String userId;
    }

    public static final class ContactNumber {
        public String label;
        public String number;
        public String normalized;
    }

    public static final class Contact {
        public String contactId;
        public String displayName;
        public boolean favorite;
        public String avatarMediaType;
        public byte[] avatarData;
        public String avatarDigest;
        public final List<ContactNumber> numbers = new ArrayList<>();
        public long revision;
        public long changeSequence;
        public Instant deletedAt;
        public Instant createdAt;
        public Instant updatedAt;
    }

    public static final class NotificationDevice {
        public String notificationDeviceId;
        public String userId;
        public String clientInstanceId;
        public String registration;
        public boolean notificationPreview;
        public long appVersionCode;
        public String appVersion;
        public Instant registeredAt;
        public Instant updatedAt;
    }

    /** A data push the server would send through FCM: the start delivers it to the app. */
    public static final class Push {
        public String registration;
        public String userId;
        public final Map<String, String> data = new LinkedHashMap<>();

        @Override
        public String toString() {
            return "Push" + data;
        }
    }

    /** The Firebase settings the mobile bootstrap hands out. */
    public static final class PushConfig {
        public String applicationId = "1:123456789012:android:0123456789abcdef";
        public String apiKey = "AIza" + "Sy" + "0".repeat(33);
        public String projectId = "sim-forwarder-test";
        public String senderId = "123456789012";
    }

    /** An update the check endpoint offers; the manifest and signature are served as given. */
    public static final class UpdateRelease {
        public String releaseId;
        public String manifest;
        public String signature;
        public byte[] apk;
        public String sha256;
    }

    static Set<String> setOf(String... values) {
        return new LinkedHashSet<>(java.util.Arrays.asList(values));
    }
}
