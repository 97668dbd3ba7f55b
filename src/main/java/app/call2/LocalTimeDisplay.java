/*
 * Pairs a time zone with a revision number as a value object, and keeps shared Simplified-Chinese
 * formatters for month-day-time, full-date and hour-minute text. Equality, hash and string form
 * all use both fields, so two displays of one zone are unequal when their revisions differ.
 */
package app.call2;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTimeDisplay {
   public static final DateTimeFormatter dateFormat;
   public static final DateTimeFormatter shortDateTimeFormat;
   public static final DateTimeFormatter timeFormat;
   public final long revision;
   public final ZoneId zoneId;

   static {
      // The locale is fixed rather than taken from the device, so formatted text is the same under
      // every system locale; the Chinese date suffixes are literals inside each pattern.
      Locale locale = Locale.SIMPLIFIED_CHINESE;
      shortDateTimeFormat = DateTimeFormatter.ofPattern("M月d日 HH:mm", locale);
      DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm", locale);
      dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日", locale);
      timeFormat = DateTimeFormatter.ofPattern("HH:mm", locale);
   }

   public LocalTimeDisplay(ZoneId zoneId) {
      // The one-argument form gives revision 0, so it equals any two-argument display built with
      // the same zone and 0.
      this(zoneId, 0L);
   }

   public LocalTimeDisplay(ZoneId zoneId, long revision) {
      this.zoneId = zoneId;
      this.revision = revision;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else {
         if(other instanceof LocalTimeDisplay) {
            LocalTimeDisplay display = (LocalTimeDisplay)other;
            if(!Intrinsics.areEqual((Object)this.zoneId, (Object)display.zoneId) || this.revision != display.revision) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines zoneId.hashCode() * 31 with the revision hash, so the result uses the same two
      // fields that equals compares.
      return Long.hashCode(this.revision) + this.zoneId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LocalTimeDisplay(zoneId=");
      builder.append(this.zoneId);
      builder.append(", revision=");
      builder.append(this.revision);
      builder.append(")");
      return builder.toString();
   }
}
