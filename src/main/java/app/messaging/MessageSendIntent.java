package app.messaging;

import java.time.Duration;
import java.time.Instant;

import app.calling.Utils;

import app.compare.Equality;

import app.errors.Logger2;

import app.format.JsonBuilder;

import app.text.ByteUtils;
import app.text.Strings;

import app.validation.CollectionBuilders;

public final class MessageSendIntent {

    public static final Duration TIMEOUT;

    public final String ownerUserId;
    public final String requestId;
    public final String deviceId;
    public final String destination;
    public final String text;
    public final boolean deliveryReport;
    public final Instant createdAt;
    public final Instant expiresAt;

    public MessageSendIntent(String ownerUserId, String requestId, String deviceId, String destination,
            String text, boolean deliveryReport, Instant createdAt, Instant expiresAt) {
        this.ownerUserId = ownerUserId;
        this.requestId = requestId;
        this.deviceId = deviceId;
        this.destination = destination;
        this.text = text;
        this.deliveryReport = deliveryReport;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;

        requestId.getClass();
        text.getClass();
        if (!(CollectionBuilders.isValidId(ownerUserId) && CollectionBuilders.isValidId(requestId)
                && CollectionBuilders.isValidId(deviceId))) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        } else if (!(Strings.removePrefix(destination, "+").length() > 0 &&
                Strings.removePrefix(destination, "+").length() <= 20 &&
                !Strings.contains(Strings.removePrefix(destination, "+"), '+'))) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        } else {
            // only digits and the dial characters * # a b c are allowed
            String number = Strings.removePrefix(destination, "+");
            for (int i = 0; i < number.length(); i++) {
                char charAt = number.charAt(i);
                if (!('0' <= charAt && charAt < ':') && !Strings.contains("*#abc", charAt)) {
                    Logger2.failRequirement("Failed requirement.");
                    throw null;
                }
            }
            String body = this.text;
            body.getClass();
            if (!(body.length() > 0 && !Strings.contains(body, '\u0000'))) {
                Logger2.failRequirement("Failed requirement.");
                throw null;
            }
            boolean withinTimeout = true;
            if (!(ByteUtils.toUtf8Bytes(body).length <= 65536)) {
                Logger2.failRequirement("Failed requirement.");
                throw null;
            }
            Duration between = Duration.between(this.createdAt, this.expiresAt);
            if (!this.expiresAt.isAfter(this.createdAt) ||
                    between.compareTo(TIMEOUT) > 0) {
                withinTimeout = false;
            }
            if (!withinTimeout) {
                Logger2.failRequirement("Failed requirement.");
                throw null;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageSendIntent)) {
            return false;
        }
        MessageSendIntent messageSendIntent = (MessageSendIntent) obj;
        if (!this.ownerUserId.equals(messageSendIntent.ownerUserId) ||
                !Equality.areEqual(this.requestId, messageSendIntent.requestId) ||
                !this.deviceId.equals(messageSendIntent.deviceId) ||
                !this.destination.equals(messageSendIntent.destination) ||
                !Equality.areEqual(this.text, messageSendIntent.text) ||
                this.deliveryReport != messageSendIntent.deliveryReport ||
                !this.createdAt.equals(messageSendIntent.createdAt) ||
                !this.expiresAt.equals(messageSendIntent.expiresAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.ownerUserId.hashCode() * 31;
        result = JsonBuilder.hashString(this.requestId, result, 31);
        result = JsonBuilder.hashString(this.deviceId, result, 31);
        result = JsonBuilder.hashString(this.destination, result, 31);
        result = JsonBuilder.hashBoolean(JsonBuilder.hashString(this.text, result, 31), 31, this.deliveryReport);
        result = JsonBuilder.hashObject(this.createdAt, result, 31);
        return this.expiresAt.hashCode() + result;
    }

    public final String toString() {
        return Utils.concat3("MessageSendIntent(requestId=", this.requestId, ", deviceId=<protected>, " +
                "destination=<protected>, text=<protected>)");
    }

    static {
        Duration ofSeconds = Duration.ofSeconds(60);
        ofSeconds.getClass();
        TIMEOUT = ofSeconds;
    }
}
