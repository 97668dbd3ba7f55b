/*
 * Adapts four unrelated callbacks to Function1. Kinds 0 and 1 decode a paged JSON response of
 * events or contacts from bytes, checking field types, counts and ordering against the cursor the
 * page was requested after, and return an AppEventPage or a ContactPage. Kind 2 calls DrawScope.s0
 * with an alpha read from a composer state value. Any other kind moves a FrameUpdater by an offset
 * and flushes its renderer, and both of these drawing kinds return Unit. The cursor field is the
 * page cursor for kinds 0 and 1 and an extra long argument for the other two.
 */
package app.calling;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.ValueProvider;
import app.tasks2.FrameUpdater;
import app.ui.ComposerStateValue;
import base.Unit;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import density.IntOffset;
import drawing.DrawScope;
import functions.Function1;
import intrinsics.Equality;
import json.JsonArray;
import json.JsonCodec2;
import json.JsonObject;
import json.JsonPrimitive;
import json.JsonValue;
import logging.Logger2;
import ranges.CursorHelper;
import serialization.JsonException;

// One function object shared by four call sites; kind selects the behaviour.
public final class ResponseParser implements Function1 {
   /**
    * 0 for event pages, 1 for contact pages, 2 for drawing, and any other value for the frame
    * update.
    */
   public final int kind;
   public final long cursor;
   /**
    * Cast in invoke according to kind: DeviceApiCodec, ContactApi, ComposerStateValue or
    * FrameUpdater.
    */
   public final Object state;

   public ResponseParser(Object state, long cursor, int kind) {
      this.kind = kind;
      this.state = state;
      this.cursor = cursor;
   }

   /**
    * Shortcut for the drawing case; it always sets kind to 2.
    */
   public ResponseParser(long cursor, ComposerStateValue state) {
      this.kind = 2;
      this.cursor = cursor;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Copied into a local because the event loop advances it to each accepted sequence; the
      // field itself never changes.
      long after = this.cursor;
      Object state = this.state;
      Object result = null;
      switch (kind) {
         case 0: {
            DeviceApiCodec codec = (DeviceApiCodec) state;
            byte[] bytes = (byte[]) p;
            // getClass() throws NullPointerException for null bytes before decoding starts.
            bytes.getClass();
            JsonObject root = Utils.decodeJson(bytes, codec.jsonFormat);
            if (Equality.areEqual(root.content.keySet(), CollectionUtils.setOf(new String[]{"events", "next_cursor", "has_more"}))) {
               long nextCursor = DeviceApiCodec.parseRevision(DeviceApiCodec.getString(root, "next_cursor"), true);
               JsonValue hasMoreValue = (JsonValue) root.get("has_more");
               if (hasMoreValue != null) {
                  Boolean hasMoreFlag = JsonCodec2.asBoolean(JsonCodec2.asPrimitive(hasMoreValue));
                  if (hasMoreFlag != null) {
                     boolean hasMore = hasMoreFlag;
                     JsonValue eventsValue = (JsonValue) root.get("events");
                     if (eventsValue != null) {
                        JsonArray eventsArray = JsonCodec2.asArray(eventsValue);
                        List items = eventsArray.content;
                        // A page is accepted only with at most 100 events and a next cursor not
                        // behind the requested one. When more pages follow, the cursor must also
                        // have moved. With after 10, next_cursor 10 and has_more true, the page is
                        // rejected, since the next request would start from the same place.
                        if (items.size() <= 100 && nextCursor >= after && (!hasMore || nextCursor > after)) {
                           // Event ids seen on this page; add returns false for a repeat, which
                           // fails the ordering check below.
                           Set seenIds = new LinkedHashSet<>();
                           ArrayList events = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(eventsArray, 10));
                           for (JsonValue item : (List<JsonValue>) items) {
                              JsonObject event = JsonCodec2.asObject(item);
                              if (Equality.areEqual(event.content.keySet(), DeviceApiCodec.EVENT_KEYS)) {
                                 long sequence = DeviceApiCodec.parseRevision(DeviceApiCodec.getString(event, "sequence"), false);
                                 String eventId = DeviceApiCodec.requireString(event, "event_id");
                                 String deviceId = DeviceApiCodec.requireString(event, "device_id");
                                 String type = DeviceApiCodec.getString(event, "type");
                                 // An event type that does not match DEVICE_FIELD_PATTERN fails
                                 // the whole page rather than being skipped.
                                 if (DeviceApiCodec.DEVICE_FIELD_PATTERN.matches(type)) {
                                    String resourceId = DeviceApiCodec.requireString(event, "resource_id");
                                    JsonValue revisionValue = (JsonValue) event.get("revision");
                                    if (revisionValue != null) {
                                       JsonPrimitive revisionPrimitive = JsonCodec2.asPrimitive(revisionValue);
                                       Number number = null;
                                       try {
                                          number = JsonCodec2.asNumber(revisionPrimitive);
                                       } catch (JsonException e) {
                                          // a non-numeric revision is reported as missing below
                                       }
                                       if (number != null) {
                                          // The revision must be positive; zero or a negative
                                          // value fails the page.
                                          if (number.longValue() > 0L) {
                                             long revision = number.longValue();
                                             Instant occurredAt = Instant.parse(DeviceApiCodec.getString(event, "occurred_at"));
                                             occurredAt.getClass();
                                             AppEvent appEvent = new AppEvent(sequence, eventId, deviceId, type, resourceId, revision, occurredAt);
                                             // Each event must lie after the previous accepted
                                             // sequence, must not go beyond next_cursor, and must
                                             // carry a new event id; after then moves to this
                                             // sequence. With after 10 and next_cursor 15,
                                             // sequences 11, 13 and 15 pass, while 11 followed by
                                             // 11, or any 16, fails.
                                             if (sequence > after && sequence <= nextCursor && seenIds.add(eventId)) {
                                                events.add(appEvent);
                                                after = sequence;
                                                continue;
                                             }
                                             Logger2.requireFailed("Failed requirement.");
                                             return result;
                                          }
                                          Logger2.requireFailed("Failed requirement.");
                                          return result;
                                       }
                                    }
                                    Logger2.checkFailed("missing revision");
                                    return result;
                                 }
                                 Logger2.requireFailed("Failed requirement.");
                                 return result;
                              }
                              Logger2.requireFailed("Failed requirement.");
                              return result;
                           }
                           return new AppEventPage(events, nextCursor, hasMore);
                        }
                        Logger2.requireFailed("Failed requirement.");
                        return result;
                     }
                     Logger2.checkFailed("missing events");
                     return result;
                  }
               }
               Logger2.checkFailed("missing has_more");
            } else {
               Logger2.requireFailed("Failed requirement.");
            }
            return result;
         }
         case 1: {
            ContactApi api = (ContactApi) state;
            byte[] bytes = (byte[]) p;
            bytes.getClass();
            JsonObject root = Utils.decodeJson(bytes, api.json);
            if (Equality.areEqual(root.content.keySet(), CollectionUtils.setOf(new String[]{"contacts", "next_cursor", "has_more"}))) {
               JsonValue cursorValue = (JsonValue) root.get("next_cursor");
               if (cursorValue != null) {
                  JsonPrimitive cursorPrimitive = JsonCodec2.asPrimitive(cursorValue);
                  Number number = null;
                  try {
                     number = JsonCodec2.asNumber(cursorPrimitive);
                  } catch (JsonException e) {
                     // a non-numeric cursor is reported as missing below
                  }
                  if (number != null) {
                     // The next cursor must not be behind the requested one.
                     if (number.longValue() >= after) {
                        long nextCursor = number.longValue();
                        JsonValue hasMoreValue = (JsonValue) root.get("has_more");
                        if (hasMoreValue != null) {
                           Boolean hasMoreFlag = JsonCodec2.asBoolean(JsonCodec2.asPrimitive(hasMoreValue));
                           if (hasMoreFlag != null) {
                              boolean hasMore = hasMoreFlag;
                              JsonValue contactsValue = (JsonValue) root.get("contacts");
                              if (contactsValue != null) {
                                 JsonArray contactsArray = JsonCodec2.asArray(contactsValue);
                                 List items = contactsArray.content;
                                 // At most 200 contacts, and a page that claims more must be
                                 // exactly full, so 150 contacts with has_more true are rejected.
                                 if (items.size() <= 200 && (!hasMore || items.size() == 200)) {
                                    ArrayList contacts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(contactsArray, 10));
                                    Iterator iterator = items.iterator();
                                    // Starts at the requested cursor, so the first contact's
                                    // change sequence must exceed it.
                                    long lastSequence = after;
                                    while (iterator.hasNext()) {
                                       Contact contact = ContactApi.parseContact(JsonCodec2.asObject((JsonValue) iterator.next()));
                                       long changeSequence = contact.changeSequence;
                                       // Change sequences must strictly increase; an equal or
                                       // lower one fails the whole page.
                                       if (changeSequence <= lastSequence) {
                                          Logger2.requireFailed("Failed requirement.");
                                          return result;
                                       }
                                       contacts.add(contact);
                                       lastSequence = changeSequence;
                                    }
                                    // next_cursor must equal the last change sequence, so an empty
                                    // page needs next_cursor equal to the requested cursor. With
                                    // after 5 and contacts at 6 and 9, only next_cursor 9 passes,
                                    // and has_more then also needs 9 to be greater than 5.
                                    if (nextCursor == lastSequence && (!hasMore || nextCursor > after)) {
                                       return new ContactPage(contacts, nextCursor, hasMore);
                                    }
                                    Logger2.requireFailed("Failed requirement.");
                                    return result;
                                 }
                                 Logger2.requireFailed("Failed requirement.");
                                 return result;
                              }
                              Logger2.checkFailed("missing contacts");
                              return result;
                           }
                        }
                        Logger2.checkFailed("missing has_more");
                        return result;
                     }
                     Logger2.requireFailed("Failed requirement.");
                     return result;
                  }
               }
               Logger2.checkFailed("missing next_cursor");
            } else {
               Logger2.requireFailed("Failed requirement.");
            }
            return result;
         }
         case 2: {
            ComposerStateValue progress = (ComposerStateValue) state;
            DrawScope scope = (DrawScope) p;
            // The state value is read as a Number and clamped into 0 to 1, so 1.3 becomes 1.0 and
            // -0.2 becomes 0.0.
            float alpha = CursorHelper.clamp(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
            // The stored long goes to DrawScope.s0 as its first long argument, next to the clamped
            // alpha.
            DrawScope.s0(scope, this.cursor, 0L, alpha, 0, 118);
            return unit;
         }
         default: {
            FrameUpdater updater = (FrameUpdater) state;
            // Adds the stored long to the packed offset held in the argument's value.
            long offset = IntOffset.plus(((IntOffset) ((ValueProvider) p).getValue()).packedValue, after);
            int frameCount = FrameUpdater.frameCount;
            updater.update(offset);
            // The renderer is flushed only after update has been given the new offset.
            updater.renderer.flush();
            return unit;
         }
      }
   }
}
