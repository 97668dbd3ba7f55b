/*
 * Immutable value for one server event, holding its sequence, ids, type, affected resource,
 * revision and time of occurrence. ResponseParser builds these while reading an event page.
 * Equality, hashing and the text form all cover the seven fields.
 */
package app.calling;

import java.time.Instant;

import builders.JsonBuilder;

public final class AppEvent {
   public final long sequence;
   public final String eventId;
   public final String deviceId;
   public final String type;
   public final String resourceId;
   public final long revision;
   public final Instant occurredAt;

   /**
    * Nothing is checked here. ResponseParser has already required a positive revision, and a
    * sequence above the previous one, before it constructs the event.
    */
   public AppEvent(long sequence, String eventId, String deviceId, String type, String resourceId, long revision, Instant occurredAt) {
      this.sequence = sequence;
      this.eventId = eventId;
      this.deviceId = deviceId;
      this.type = type;
      this.resourceId = resourceId;
      this.revision = revision;
      this.occurredAt = occurredAt;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final String getResourceId() {
      return this.resourceId;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * Every field takes part, and the object fields are compared with equals directly, so a null
    * field throws NullPointerException here.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppEvent) {
            AppEvent event = (AppEvent)other;
            if (this.sequence == event.sequence && this.eventId.equals(event.eventId) && this.deviceId.equals(event.deviceId) && this.type.equals(event.type) && this.resourceId.equals(event.resourceId) && this.revision == event.revision && this.occurredAt.equals(event.occurredAt)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Starts from the sequence and threads the running hash through JsonBuilder helpers with
      // multiplier 31 for each following field. The occurredAt hash is added last, without a
      // further multiply.
      int hash = Long.hashCode(this.sequence);
      int next = hash * 31;
      hash = JsonBuilder.hashString(this.eventId, next, 31);
      next = JsonBuilder.hashString(this.deviceId, hash, 31);
      hash = JsonBuilder.hashString(this.type, next, 31);
      next = JsonBuilder.hashString(this.resourceId, hash, 31);
      hash = JsonBuilder.hashLong(this.revision, next, 31);
      next = this.occurredAt.hashCode();
      return hash + next;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AppEvent(sequence=");
      builder.append(this.sequence);
      builder.append(", eventId=");
      builder.append(this.eventId);
      // deviceId and type go in one JsonBuilder.appendAll call between the eventId and resourceId
      // parts.
      JsonBuilder.appendAll(builder, ", deviceId=", this.deviceId, ", type=", this.type);
      builder.append(", resourceId=");
      builder.append(this.resourceId);
      builder.append(", revision=");
      builder.append(this.revision);
      builder.append(", occurredAt=");
      builder.append(this.occurredAt);
      builder.append(")");
      return builder.toString();
   }
}
