/*
 * Immutable description of a notification device: its id, state, app version code and name, and
 * last update time. equals, hashCode and toString cover all five fields in the same order.
 */
package app.calling;

import java.time.Instant;

import builders.JsonBuilder;

public final class NotificationDevice {
   public final String deviceId;
   public final String state;
   public final long appVersionCode;
   public final String appVersion;
   public final Instant updatedAt;

   /**
    * The first parameter is stored as deviceId, while toString labels it id.
    */
   public NotificationDevice(String id, String state, long appVersionCode, String appVersion, Instant updatedAt) {
      this.deviceId = id;
      this.state = state;
      this.appVersionCode = appVersionCode;
      this.appVersion = appVersion;
      this.updatedAt = updatedAt;
   }

   @Override
   public boolean equals(Object other) {
      // All five fields are compared, the object fields with equals directly, so a null field
      // throws NullPointerException here.
      if (this != other) {
         if (other instanceof NotificationDevice) {
            NotificationDevice device = (NotificationDevice)other;
            if (this.deviceId.equals(device.deviceId) && this.state.equals(device.state) && this.appVersionCode == device.appVersionCode && this.appVersion.equals(device.appVersion) && this.updatedAt.equals(device.updatedAt)) {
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
      // The deviceId hash is multiplied by 31 and then threaded through JsonBuilder helpers for
      // state, version code and version name. The updatedAt hash is added last, without a
      // multiply.
      int hash = this.deviceId.hashCode() * 31;
      int next = JsonBuilder.hashString(this.state, hash, 31);
      int withVersionCode = JsonBuilder.hashLong(this.appVersionCode, next, 31);
      hash = JsonBuilder.hashString(this.appVersion, withVersionCode, 31);
      next = this.updatedAt.hashCode();
      return hash + next;
   }

   @Override
   public String toString() {
      StringBuilder builder = JsonBuilder.builderOf("NotificationDevice(id=", this.deviceId, ", state=", this.state, ", appVersionCode=");
      builder.append(this.appVersionCode);
      builder.append(", appVersion=");
      builder.append(this.appVersion);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }
}
