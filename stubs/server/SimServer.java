// Server stand-in: the relay server of the SIM forwarder and the SIM phone behind it, in memory,
// served over https (okhttp mockwebserver3 with an okhttp-tls certificate the start and the tests
// trust). The app's clients name placeholder hosts; the start and the tests point them here with
// origin(). Api.java answers the requests, EventSocket.java and SignalSocket.java the two
// WebSockets; this class holds the state, plays the phone and is the Java API of the start and the
// tests.
package server;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import mockwebserver3.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class SimServer implements Closeable {
    // Timing of the simulated phone. Tests may shorten them before acting.
    /** Time the phone takes for each step of an action (queued, accepted, done). */
    public volatile long phoneStepMs = 300;
    /** Time the far end takes to answer a dialled call. */
    public volatile long farEndAnswerMs = 1500;
    /** Time an incoming call rings before it ends unanswered (no_answer). */
    public volatile long ringTimeoutMs = 60_000;
    /** Time the far end takes to report delivery of a sent SMS that asked for a report. */
    public volatile long deliveryReportMs = 600;
    /** Interval of heartbeat frames on the events stream. */
    public volatile long heartbeatMs = 10_000;
    public volatile Duration accessTtl = Duration.ofMinutes(15);
    public volatile Duration refreshTtl = Duration.ofDays(30);
    public volatile Duration leaseTtl = Duration.ofSeconds(30);
    public volatile Duration mediaSessionTtl = Duration.ofSeconds(120);
    /** The server's clock: every time it writes comes from here. */
    public volatile Clock clock = Clock.systemUTC();

    /** When false the phone never sends "paired" on a signalling socket (the app times out). */
    public volatile boolean pairMediaSessions = true;
    /**
     * When set, the phone answers the app's offer with a close message carrying this error code
     * instead of an answer (a failed media session).
     */
    public volatile String mediaFailureCode;

    /**
     * Headers the update download's replies carry in place of their own (a test's wrong
     * Content-Type, Content-Encoding, Content-Length or Content-Range).
     */
    public final Map<String, String> updateHeaders = Collections.synchronizedMap(new LinkedHashMap<>());

    /** When false, the mobile bootstrap answers {"notification": null} (push disabled). */
    public volatile boolean pushEnabled = true;
    public final Model.PushConfig pushConfig = new Model.PushConfig();

    // State, guarded by this.
    final Map<String, Model.User> usersByName = new LinkedHashMap<>();
    final Map<String, Model.Session> sessionsByAccess = new LinkedHashMap<>();
    final Map<String, Model.Session> sessionsByRefresh = new LinkedHashMap<>();
    final Map<String, Model.Line> lines = new LinkedHashMap<>();
    final Map<String, Model.Call> calls = new LinkedHashMap<>();
    final Map<String, Model.CallAction> callActions = new LinkedHashMap<>();
    final Map<String, Model.MediaSession> mediaSessions = new LinkedHashMap<>();
    final Map<String, Model.ReceivedSms> receivedSms = new LinkedHashMap<>();
    final Map<String, Model.SentSms> sentSms = new LinkedHashMap<>();
    final Map<String, Model.ReceivedMms> receivedMms = new LinkedHashMap<>();
    final Map<String, Model.SentMms> sentMms = new LinkedHashMap<>();
    final Map<String, Model.MessageView> messageViews = new LinkedHashMap<>();
    final Map<String, Model.NotificationDevice> notificationDevices = new LinkedHashMap<>();
    final List<Model.Push> pushes = new ArrayList<>();
    /** Outcome of a dial by number: "answer" (default), "busy", "no_answer", "rejected". */
    final Map<String, String> dialOutcomes = new LinkedHashMap<>();
    /** Destinations whose SMS or MMS the phone fails to send. */
    final Set<String> failingDestinations = new LinkedHashSet<>();
    Model.UpdateRelease update;
    final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());

    final List<EventSocket> eventSockets = new CopyOnWriteArrayList<>();
    final List<SignalSocket> signalSockets = new CopyOnWriteArrayList<>();

    final ScheduledExecutorService phone;
    final SecureRandom random = new SecureRandom();
    private final MockWebServer web;
    private final HeldCertificate rootCertificate;
    private final HandshakeCertificates clientCertificates;
    private final ScheduledFuture<?> heartbeats;

    private SimServer() throws IOException {
        rootCertificate = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("SIM forwarder stand-in root")
                .validityInterval(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 3_650L * 86_400_000L)
                .build();
        HeldCertificate serverCertificate = new HeldCertificate.Builder()
                .commonName("127.0.0.1")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .signedBy(rootCertificate)
                .validityInterval(System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 3_650L * 86_400_000L)
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(serverCertificate, rootCertificate.certificate())
                .build();
        clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(rootCertificate.certificate())
                .build();
        phone = Executors.newScheduledThreadPool(1, runnable -> {
            Thread thread = new Thread(runnable, "sim-phone");
            thread.setDaemon(true);
            return thread;
        });
        web = new MockWebServer();
        web.useHttps(serverCertificates.sslSocketFactory());
        web.setDispatcher(new Api(this));
        web.setBodyLimit(8L * 1024 * 1024);
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        heartbeats = phone.scheduleWithFixedDelay(this::sendHeartbeats, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the server alone for trying it by hand: one user and one line, then waits. Arguments:
     * username password (default demo / demo-password-1).
     */
    public static void main(String[] args) throws Exception {
        SimServer server = start();
        String username = args.length > 0 ? args[0] : "demo";
        String password = args.length > 1 ? args[1] : "demo-password-1";
        server.addUser(username, password, false);
        Model.Line line = server.addLine("主号", "+8613800138000");
        System.out.println("origin " + server.origin());
        System.out.println("user " + username + " / " + password + ", line " + line.deviceId);
        Thread.currentThread().join();
    }

    /** Starts the server on https://127.0.0.1 with a random port. */
    public static SimServer start() throws IOException {
        return new SimServer();
    }

    /** The origin every client of the app is pointed at, e.g. https://127.0.0.1:40123. */
    public String origin() {
        return "https://127.0.0.1:" + web.getPort();
    }

    public int port() {
        return web.getPort();
    }

    @Override
    public void close() {
        heartbeats.cancel(false);
        for (EventSocket socket : eventSockets) {
            socket.close();
        }
        for (SignalSocket socket : signalSockets) {
            socket.close(1001, "server closing");
        }
        phone.shutdownNow();
        web.close();
    }

    // ---- Trust on the client side ----

    /** Certificates that trust this server, for OkHttp clients (sslSocketFactory/trustManager). */
    public HandshakeCertificates clientCertificates() {
        return clientCertificates;
    }

    public SSLSocketFactory clientSslSocketFactory() {
        return clientCertificates.sslSocketFactory();
    }

    public X509TrustManager clientTrustManager() {
        return clientCertificates.trustManager();
    }

    /**
     * Makes this JVM trust the server everywhere the app opens connections: HttpsURLConnection's
     * default factory, SSLContext's default, and the default trust store that OkHttp's platform
     * trust manager reads (javax.net.ssl.trustStore, a file with the stand-in's root only).
     */
    public void installDefaultTrust() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("sim-forwarder-stand-in", rootCertificate.certificate());
        File file = File.createTempFile("sim-server-trust", ".p12");
        file.deleteOnExit();
        char[] password = "changeit".toCharArray();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, password);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new javax.net.ssl.TrustManager[]{clientTrustManager()}, null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    // ---- Users, lines and settings ----

    /** Adds a user who can sign in; returns the user id. */
    public synchronized String addUser(String username, String password, boolean mustChangePassword) {
        Model.User user = new Model.User();
        user.userId = UUID.randomUUID().toString();
        user.username = username;
        user.password = password;
        user.displayName = username;
        user.mustChangePassword = mustChangePassword;
        usersByName.put(username, user);
        return user.userId;
    }

    public synchronized void setDisplayName(String username, String displayName) {
        requireUser(username).displayName = displayName;
    }

    public synchronized String password(String username) {
        return requireUser(username).password;
    }

    public synchronized boolean mustChangePassword(String username) {
        return requireUser(username).mustChangePassword;
    }

    /** The region the server normalises contact numbers with (contact settings), e.g. "CN". */
    public synchronized void setDefaultRegion(String username, String region) {
        Model.User user = requireUser(username);
        user.defaultRegion = region;
        user.settingsRevision++;
        user.settingsUpdatedAt = now();
    }

    /**
     * Adds a SIM line of the phone with every permission and ready availability. With no usernames
     * every user may use it; otherwise only the named ones. Returns the line (its deviceId names it
     * in the other calls).
     */
    public synchronized Model.Line addLine(String label, String number, String... usernames) {
        Model.Line line = new Model.Line();
        line.deviceId = UUID.randomUUID().toString();
        line.label = label;
        line.number = number;
        if (usernames.length > 0) {
            line.userIds = new LinkedHashSet<>();
            for (String name : usernames) {
                line.userIds.add(requireUser(name).userId);
            }
        }
        lines.put(line.deviceId, line);
        return line;
    }

    public synchronized void setLinePermissions(String deviceId, boolean readMessages, boolean sendMessages,
            boolean readMedia, boolean viewCalls, boolean answerCalls, boolean placeCalls) {
        Model.Line line = requireLine(deviceId);
        line.readMessages = readMessages;
        line.sendMessages = sendMessages;
        line.readMedia = readMedia;
        line.viewCalls = viewCalls;
        line.answerCalls = answerCalls;
        line.placeCalls = placeCalls;
    }

    /** state is one of unknown, ready, attention, unavailable; null leaves availability out. */
    public synchronized void setLineAvailability(String deviceId, String state, boolean messages, boolean media,
            boolean calls, boolean audio) {
        Model.Line line = requireLine(deviceId);
        line.availabilityState = state;
        line.messagesAvailable = messages;
        line.mediaAvailable = media;
        line.callsAvailable = calls;
        line.audioAvailable = audio;
    }

    /** What the far end does when the app dials this number: answer, busy, no_answer or rejected. */
    public synchronized void setDialOutcome(String number, String outcome) {
        dialOutcomes.put(number, outcome);
    }

    /** SMS and MMS to this destination fail on the phone (send_failed). */
    public synchronized void failSendsTo(String destination) {
        failingDestinations.add(destination);
    }

    /**
     * Offers an update: the check answers {"update": {"manifest", "signature"}} with these strings
     * as given, and /api/v1/app-updates/{releaseId}/download serves the bytes. Nothing is signed
     * here: the server has no key, so the app's verifier refuses what it is offered.
     */
    public synchronized void setUpdate(String releaseId, String manifest, String signature, byte[] apk) {
        Model.UpdateRelease release = new Model.UpdateRelease();
        release.releaseId = releaseId;
        release.manifest = manifest;
        release.signature = signature;
        release.apk = apk.clone();
        release.sha256 = sha256Hex(apk);
        update = release;
    }

    /**
     * Offers an update built the way the app's verifier reads one: a base64url manifest holding its
     * sixteen keys in order (release id a UUIDv7, channel stable, application id
     * com.example.simforwarder, abi universal, the APK's size and sha256, download path
     * /api/v1/app-updates/{id}/download), and a 64-byte signature of zeros, since no key exists:
     * the app must refuse it at the signature check. Returns the release id.
     */
    public synchronized String offerUnsignedUpdate(long versionCode, String versionName, byte[] apk, String releaseNotes) {
        String releaseId = uuidV7();
        Map<String, Object> manifest = Json.obj(
                "schema_version", 1,
                "release_id", releaseId,
                "channel", "stable",
                "version_code", versionCode,
                "version_name", versionName,
                "application_id", "com.example.simforwarder",
                "abi", "universal",
                "size_bytes", (long) apk.length,
                "sha256", sha256Hex(apk),
                "minimum_android_api", 26,
                "minimum_protocol", 1,
                "maximum_protocol", 2,
                "minimum_version_code", 1,
                "download_path", "/api/v1/app-updates/" + releaseId + "/download",
                "release_notes", releaseNotes,
                "released_at", now().minusSeconds(60).toString());
        Base64.Encoder base64url = Base64.getUrlEncoder().withoutPadding();
        String encoded = base64url.encodeToString(Json.write(manifest).getBytes(StandardCharsets.UTF_8));
        setUpdate(releaseId, encoded, base64url.encodeToString(new byte[64]), apk);
        return releaseId;
    }

    /** The update the check endpoint offers now, or null. */
    public synchronized Model.UpdateRelease offeredUpdate() {
        return update;
    }

    /** A time-ordered UUID (version 7), as the app wants for release and contact ids. */
    public static String uuidV7() {
        long ms = System.currentTimeMillis();
        SecureRandom random = new SecureRandom();
        long high = (ms << 16) | 0x7000L | (random.nextInt() & 0x0fffL);
        long low = (random.nextLong() & 0x3fffffffffffffffL) | 0x8000000000000000L;
        return new UUID(high, low).toString();
    }

    public synchronized void clearUpdate() {
        update = null;
    }

    // ---- The SIM phone ----

    /** A call comes in on the line; it rings until answered, rejected or ringTimeoutMs passes. */
    public synchronized String addIncomingCall(String deviceId, String number) {
        requireLine(deviceId);
        Model.Call call = new Model.Call();
        call.callId = UUID.randomUUID().toString();
        call.deviceId = deviceId;
        call.direction = "incoming";
        call.state = "ringing";
        call.number = number == null ? "" : number;
        Instant now = now();
        call.startedAt = now;
        call.updatedAt = now;
        call.revision = 1;
        calls.put(call.callId, call);
        recordEvent(deviceId, "call.updated", call.callId, call.revision, "incoming_call");
        String callId = call.callId;
        schedule(ringTimeoutMs, () -> {
            synchronized (SimServer.this) {
                if (call.state.equals("ringing")) {
                    endCallLocked(call, "no_answer");
                }
            }
        });
        return callId;
    }

    /** The far end hangs up (or the caller gives up): the call ends with the reason given. */
    public synchronized void endCall(String callId, String endReason) {
        Model.Call call = requireCall(callId);
        if (!call.state.equals("ended")) {
            endCallLocked(call, endReason);
        }
    }

    /** Another user (or the phone itself) answers the ringing call. */
    public synchronized void answerElsewhere(String callId) {
        Model.Call call = requireCall(callId);
        if (call.state.equals("ringing")) {
            if (call.lease != null && call.lease.state.equals("held")) {
                setLeaseState(call, "answered_elsewhere");
            }
            call.answeredByUserId = "";
            updateCall(call, "active");
        }
    }

    /** An SMS arrives on the line from sender. */
    public synchronized String addIncomingSms(String deviceId, String sender, String body) {
        requireLine(deviceId);
        // The app refuses a message without a sender or with a body over 64 KiB.
        int senderLength = sender == null ? 0 : sender.codePointCount(0, sender.length());
        if (senderLength < 1 || senderLength > 128 || sender.matches("(?s).*[\\r\\n\\x00].*")) {
            throw new IllegalArgumentException("an SMS sender is 1 to 128 characters on one line");
        }
        if (body == null || body.getBytes(StandardCharsets.UTF_8).length > 65536 || body.indexOf('\0') >= 0) {
            throw new IllegalArgumentException("an SMS body is at most 65536 bytes");
        }
        Model.ReceivedSms sms = new Model.ReceivedSms();
        sms.messageId = UUID.randomUUID().toString();
        sms.deviceId = deviceId;
        sms.sender = sender;
        sms.body = body;
        sms.revision = 1;
        sms.partCount = smsParts(body);
        Instant now = now();
        sms.sentAt = now.minusSeconds(1);
        sms.receivedAt = now;
        receivedSms.put(sms.messageId, sms);
        recordEvent(deviceId, "message.updated", sms.messageId, 1, "normal");
        return sms.messageId;
    }

    /** One part of an incoming MMS. */
    public static final class Part {
        final Model.MmsPart part = new Model.MmsPart();

        public static Part text(String text) {
            Part p = new Part();
            p.part.kind = "text";
            p.part.mediaType = "text/plain; charset=utf-8";
            p.part.name = "text.txt";
            p.part.text = text;
            return p;
        }

        /** An image; width and height are read from the PNG, GIF or JPEG header when given as 0. */
        public static Part image(String name, String mediaType, byte[] data, int width, int height) {
            Part p = new Part();
            p.part.kind = "image";
            p.part.mediaType = mediaType;
            p.part.name = name;
            p.part.data = data.clone();
            int[] size = width > 0 && height > 0 ? new int[]{width, height} : imageSize(data);
            p.part.width = size[0];
            p.part.height = size[1];
            p.part.animated = false;
            return p;
        }

        public static Part audio(String name, String mediaType, byte[] data, int durationMs) {
            Part p = new Part();
            p.part.kind = "audio";
            p.part.mediaType = mediaType;
            p.part.name = name;
            p.part.data = data.clone();
            p.part.durationMs = durationMs;
            return p;
        }

        public static Part video(String name, String mediaType, byte[] data, int width, int height, int durationMs) {
            Part p = new Part();
            p.part.kind = "video";
            p.part.mediaType = mediaType;
            p.part.name = name;
            p.part.data = data.clone();
            p.part.width = width;
            p.part.height = height;
            p.part.durationMs = durationMs;
            return p;
        }

        /** A part the phone could not keep: listed, not available, no content. */
        public static Part unsupported(String name, String mediaType) {
            Part p = new Part();
            p.part.kind = "unsupported";
            p.part.mediaType = mediaType;
            p.part.name = name;
            p.part.available = false;
            return p;
        }
    }

    /** An MMS arrives on the line from sender with the parts given (at least one). */
    public synchronized String addIncomingMms(String deviceId, String sender, String subject, Part... parts) {
        requireLine(deviceId);
        if (parts.length == 0 || parts.length > 64) {
            throw new IllegalArgumentException("an MMS has 1 to 64 parts");
        }
        Model.ReceivedMms mms = new Model.ReceivedMms();
        mms.mmsId = UUID.randomUUID().toString();
        mms.deviceId = deviceId;
        mms.sender = sender == null ? "" : sender;
        mms.senderUnknown = mms.sender.isEmpty();
        mms.subject = subject == null ? "" : subject;
        mms.revision = 1;
        Instant now = now();
        mms.sentAt = now.minusSeconds(1);
        mms.receivedAt = now;
        mms.updatedAt = now;
        mms.expiresAt = now.plus(Duration.ofDays(7));
        int index = 0;
        for (Part part : parts) {
            Model.MmsPart copy = new Model.MmsPart();
            Model.MmsPart source = part.part;
            copy.index = index++;
            copy.kind = source.kind;
            copy.mediaType = source.mediaType;
            copy.name = source.name;
            copy.text = source.text;
            copy.data = source.data;
            copy.width = source.width;
            copy.height = source.height;
            copy.durationMs = source.durationMs;
            copy.animated = source.animated;
            copy.available = source.available;
            mms.parts.add(copy);
        }
        receivedMms.put(mms.mmsId, mms);
        recordEvent(deviceId, "mms.updated", mms.mmsId, 1, "normal");
        return mms.mmsId;
    }

    // ---- Faults, for the app's retry paths ----

    /** A fault the next matching requests meet. */
    static final class Fault {
        String method;
        String pathPrefix;
        int status;
        String kind;
        int remaining;
    }

    final List<Fault> faults = new ArrayList<>();

    /**
     * The next times requests (method null: any) whose path starts with pathPrefix get status
     * (with an error body) without reaching the server's state.
     */
    public synchronized void failRequests(String method, String pathPrefix, int status, int times) {
        addFault(method, pathPrefix, "status", status, times);
    }

    /**
     * The next times matching requests are carried out, but the connection drops before the
     * reply: the app sees an I/O error although the server acted (the repeat and echo checks).
     */
    public synchronized void loseResponses(String method, String pathPrefix, int times) {
        addFault(method, pathPrefix, "lost", 0, times);
    }

    /** The next times matching downloads break off half-way through the body (resume by range). */
    public synchronized void cutBodies(String pathPrefix, int times) {
        addFault("GET", pathPrefix, "cut", 0, times);
    }

    /** Closes every open events stream, as a network drop would; the app must reconnect. */
    public synchronized void dropEventStreams() {
        for (EventSocket socket : eventSockets) {
            socket.close(1001, "dropped");
        }
    }

    private void addFault(String method, String pathPrefix, String kind, int status, int times) {
        Fault fault = new Fault();
        fault.method = method;
        fault.pathPrefix = pathPrefix;
        fault.kind = kind;
        fault.status = status;
        fault.remaining = times;
        faults.add(fault);
    }

    /** The fault this request meets, used up by one; null for none. */
    synchronized Fault takeFault(String method, String path) {
        for (Fault fault : faults) {
            if (fault.remaining > 0 && (fault.method == null || fault.method.equals(method))
                    && path.startsWith(fault.pathPrefix)) {
                fault.remaining--;
                return fault;
            }
        }
        return null;
    }

    // ---- Reading back what the app did ----

    public synchronized List<Model.Line> lines() {
        return new ArrayList<>(lines.values());
    }

    /** Limits the line to the named users (none: every user). */
    public synchronized void setLineUsers(String deviceId, String... usernames) {
        Model.Line line = requireLine(deviceId);
        if (usernames.length == 0) {
            line.userIds = null;
            return;
        }
        line.userIds = new LinkedHashSet<>();
        for (String name : usernames) {
            line.userIds.add(requireUser(name).userId);
        }
    }

    /**
     * Gives the user the line too (a line of every user's stays so). The line's users get a
     * device.updated event, so their apps read their lines again.
     */
    public synchronized void shareLine(String deviceId, String username) {
        Model.Line line = requireLine(deviceId);
        if (line.userIds != null) {
            line.userIds.add(requireUser(username).userId);
        }
        recordEvent(deviceId, "device.updated", deviceId, ++line.revision, "normal");
    }

    /**
     * Turns one right of the line (read_messages, send_messages, read_media, view_calls,
     * answer_calls, place_calls) on or off: for the named user only, or with none for the line and
     * every user's own setting of it. The line's users get a device.updated event.
     */
    public synchronized void setLineRight(String deviceId, String right, boolean allowed, String username) {
        Model.Line line = requireLine(deviceId);
        if (username != null) {
            line.userRights.computeIfAbsent(requireUser(username).userId, id -> new LinkedHashMap<>()).put(right, allowed);
        } else {
            line.setRight(right, allowed);
            line.userRights.values().forEach(own -> own.remove(right));
        }
        recordEvent(deviceId, "device.updated", deviceId, ++line.revision, "normal");
    }

    public synchronized List<Model.SentSms> sentSms() {
        return new ArrayList<>(sentSms.values());
    }

    public synchronized List<Model.SentMms> sentMms() {
        return new ArrayList<>(sentMms.values());
    }

    public synchronized List<Model.Call> calls() {
        return new ArrayList<>(calls.values());
    }

    public synchronized Model.Call call(String callId) {
        return calls.get(callId);
    }

    public synchronized List<Model.CallAction> callActions() {
        return new ArrayList<>(callActions.values());
    }

    public synchronized List<Model.MediaSession> mediaSessions() {
        return new ArrayList<>(mediaSessions.values());
    }

    public synchronized List<Model.Contact> contacts(String username) {
        return new ArrayList<>(requireUser(username).contacts.values());
    }

    public synchronized List<Model.MessageView> messageViews() {
        return new ArrayList<>(messageViews.values());
    }

    public synchronized List<Model.NotificationDevice> notificationDevices() {
        return new ArrayList<>(notificationDevices.values());
    }

    /** The user's event feed so far. */
    public synchronized List<Model.Event> events(String username) {
        return new ArrayList<>(requireUser(username).events);
    }

    public synchronized long lastSequence(String username) {
        return requireUser(username).lastSequence;
    }

    /** Number of sessions of the user that are still usable (signed in). */
    public synchronized int activeSessions(String username) {
        Model.User user = requireUser(username);
        int count = 0;
        for (Model.Session session : sessionsByAccess.values()) {
            if (session.user == user && !session.revoked) {
                count++;
            }
        }
        return count;
    }

    /** Makes every access token of the user expire now, so the app must refresh. */
    public synchronized void expireAccessTokens(String username) {
        Model.User user = requireUser(username);
        for (Model.Session session : sessionsByAccess.values()) {
            if (session.user == user) {
                session.accessExpiresAt = now().minusSeconds(1);
            }
        }
    }

    /** Data pushes recorded since the last call, for the start to deliver; clears them. */
    public synchronized List<Model.Push> takePushes() {
        List<Model.Push> taken = new ArrayList<>(pushes);
        pushes.clear();
        return taken;
    }

    /** Method, path and status of every request so far, for diagnostics. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---- Internals shared with Api and the sockets ----

    Instant now() {
        return clock.instant().truncatedTo(ChronoUnit.MILLIS);
    }

    void schedule(long delayMs, Runnable task) {
        if (phone.isShutdown()) {
            return;
        }
        try {
            phone.schedule(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    System.err.println("sim-server: phone step failed: " + e);
                }
            }, Math.max(0, delayMs), TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.RejectedExecutionException e) {
            // closing: the phone takes no more steps
        }
    }

    Model.User requireUser(String username) {
        Model.User user = usersByName.get(username);
        if (user == null) {
            throw new IllegalArgumentException("no user " + username);
        }
        return user;
    }

    Model.Line requireLine(String deviceId) {
        Model.Line line = lines.get(deviceId);
        if (line == null) {
            throw new IllegalArgumentException("no line " + deviceId);
        }
        return line;
    }

    Model.Call requireCall(String callId) {
        Model.Call call = calls.get(callId);
        if (call == null) {
            throw new IllegalArgumentException("no call " + callId);
        }
        return call;
    }

    boolean canUse(Model.User user, Model.Line line) {
        return line.userIds == null || line.userIds.contains(user.userId);
    }

    String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * Appends the change to the feed of every user who may use the line, with that user's next
     * sequence; sends it on the user's open streams and queues pushes to the user's devices.
     */
    void recordEvent(String deviceId, String type, String resourceId, long revision, String pushPriority) {
        Model.Line line = lines.get(deviceId);
        if (line == null) {
            return;
        }
        Instant occurredAt = now();
        for (Model.User user : usersByName.values()) {
            if (!canUse(user, line)) {
                continue;
            }
            Model.Event event = new Model.Event();
            event.userId = user.userId;
            event.sequence = ++user.lastSequence;
            event.eventId = UUID.randomUUID().toString();
            event.deviceId = deviceId;
            event.type = type;
            event.resourceId = resourceId;
            event.revision = revision;
            event.occurredAt = occurredAt;
            user.events.add(event);
            for (EventSocket socket : eventSockets) {
                if (socket.session.user == user) {
                    socket.sendEvent(event);
                }
            }
            queuePushes(user, event, pushPriority);
        }
    }

    private void queuePushes(Model.User user, Model.Event event, String priority) {
        for (Model.NotificationDevice device : notificationDevices.values()) {
            if (!device.userId.equals(user.userId)) {
                continue;
            }
            Model.Push push = new Model.Push();
            push.registration = device.registration;
            push.userId = device.userId;
            boolean incoming = "incoming_call".equals(priority);
            boolean withInstallation = device.clientInstanceId != null && isCanonicalUuid(device.clientInstanceId);
            push.data.put("schema", withInstallation ? "2" : "1");
            push.data.put("event_id", event.eventId);
            push.data.put("cursor", Long.toString(event.sequence));
            push.data.put("device_id", event.deviceId);
            push.data.put("kind", event.type);
            push.data.put("resource_id", event.resourceId);
            push.data.put("revision", Long.toString(event.revision));
            push.data.put("priority", incoming ? "incoming_call" : "normal");
            push.data.put("occurred_at", event.occurredAt.toString());
            push.data.put("expires_at", event.occurredAt.plus(incoming ? Duration.ofSeconds(45) : Duration.ofMinutes(15)).toString());
            if (withInstallation) {
                // The app keeps the notification device's id (device_id of the PUT answer) and
                // takes a schema-2 push only when installation_id names it.
                push.data.put("installation_id", device.notificationDeviceId);
            }
            pushes.add(push);
        }
    }

    void sendHeartbeats() {
        // mockwebserver3 keeps every request for takeRequest(); nothing here reads them, so they
        // are dropped to keep a long run's memory flat.
        try {
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // dropped
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long interval = heartbeatMs;
        long nowMs = System.currentTimeMillis();
        for (EventSocket socket : eventSockets) {
            if (nowMs - socket.lastSentMs >= interval) {
                synchronized (this) {
                    socket.sendHeartbeat();
                }
            }
        }
    }

    // Calls

    void updateCall(Model.Call call, String state) {
        call.state = state;
        call.revision++;
        call.updatedAt = laterThan(call.updatedAt);
        recordEvent(call.deviceId, "call.updated", call.callId, call.revision, "normal");
    }

    void endCallLocked(Model.Call call, String endReason) {
        call.state = "ended";
        call.endReason = endReason;
        call.revision++;
        call.updatedAt = laterThan(call.updatedAt);
        call.endedAt = call.updatedAt;
        if (call.lease != null && call.lease.state.equals("held")) {
            setLeaseState(call, "expired");
        }
        for (Model.MediaSession session : mediaSessions.values()) {
            if (session.callId.equals(call.callId) && !isEndedSession(session)) {
                closeMediaSession(session, "closed", "call_ended");
            }
        }
        recordEvent(call.deviceId, "call.updated", call.callId, call.revision, "normal");
    }

    void setLeaseState(Model.Call call, String state) {
        Model.Lease lease = call.lease;
        lease.state = state;
        lease.revision = ++call.leaseRevision;
        lease.updatedAt = laterThan(lease.updatedAt);
        if (!state.equals("held")) {
            lease.expiresAt = null;
        }
    }

    /** Moves a held lease past its expiry to expired. */
    void expireLease(Model.Call call) {
        Model.Lease lease = call.lease;
        if (lease != null && lease.state.equals("held") && !lease.expiresAt.isAfter(now())) {
            setLeaseState(call, "expired");
        }
    }

    static boolean isEndedSession(Model.MediaSession session) {
        return session.state.equals("closed") || session.state.equals("expired") || session.state.equals("revoked");
    }

    void closeMediaSession(Model.MediaSession session, String state, String errorCode) {
        session.state = state;
        session.revision++;
        session.updatedAt = laterThan(session.updatedAt);
        session.expiresAt = null;
        for (SignalSocket socket : signalSockets) {
            if (socket.media == session) {
                socket.sendClose(errorCode);
            }
        }
    }

    /** A time after the given one: now, or 1 ms later when the clock has not moved on. */
    Instant laterThan(Instant previous) {
        Instant now = now();
        if (previous != null && !now.isAfter(previous)) {
            return previous.plusMillis(1);
        }
        return now;
    }

    // Helpers

    static int smsParts(String text) {
        boolean ascii = true;
        int units = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 0x7f) {
                ascii = false;
            }
            units++;
        }
        int single = ascii ? 160 : 70;
        int multi = ascii ? 153 : 67;
        if (units <= single) {
            return 1;
        }
        return Math.min(255, (units + multi - 1) / multi);
    }

    static boolean isCanonicalUuid(String text) {
        try {
            return text != null && UUID.fromString(text).toString().equals(text);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String text) {
        return sha256Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Width and height from a PNG, GIF or JPEG header; 1x1 when they cannot be read. */
    static int[] imageSize(byte[] data) {
        try {
            if (data.length > 24 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
                int w = ((data[16] & 0xff) << 24) | ((data[17] & 0xff) << 16) | ((data[18] & 0xff) << 8) | (data[19] & 0xff);
                int h = ((data[20] & 0xff) << 24) | ((data[21] & 0xff) << 16) | ((data[22] & 0xff) << 8) | (data[23] & 0xff);
                return clampSize(w, h);
            }
            if (data.length > 10 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
                int w = (data[6] & 0xff) | ((data[7] & 0xff) << 8);
                int h = (data[8] & 0xff) | ((data[9] & 0xff) << 8);
                return clampSize(w, h);
            }
            if (data.length > 4 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
                int i = 2;
                while (i + 9 < data.length) {
                    if ((data[i] & 0xff) != 0xff) {
                        i++;
                        continue;
                    }
                    int marker = data[i + 1] & 0xff;
                    int length = ((data[i + 2] & 0xff) << 8) | (data[i + 3] & 0xff);
                    if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                        int h = ((data[i + 5] & 0xff) << 8) | (data[i + 6] & 0xff);
                        int w = ((data[i + 7] & 0xff) << 8) | (data[i + 8] & 0xff);
                        return clampSize(w, h);
                    }
                    i += 2 + length;
                }
            }
        } catch (RuntimeException e) {
            // unreadable header: fall back below
        }
        return new int[]{1, 1};
    }

    private static int[] clampSize(int w, int h) {
        return new int[]{Math.max(1, Math.min(8192, w)), Math.max(1, Math.min(8192, h))};
    }
}
