/*
 * Immutable record of one outgoing MMS request: recipients, message options, a list of
 * OutgoingMmsPart parts, delivery state, attempt count, revision and timestamps. equals, hashCode
 * and toString each walk the eighteen fields in declaration order. Only errorCode and completedAt
 * are handled as nullable: equals compares them with Equality.areEqual and hashCode counts null as
 * 0, while the other object fields are dereferenced directly.
 */
package app.calling;

import java.time.Instant;
import java.util.ArrayList;

import builders.JsonBuilder;
import intrinsics.Equality;

public final class OutgoingMms {
   public final String requestId;
   public final String deviceId;
   public final ArrayList<String> recipients;
   /**
    * Kept beside recipients, so equals treats the same list with a different flag as a different
    * request.
    */
   public final boolean recipientsMasked;
   public final String subject;
   public final String priority;
   public final boolean requestDeliveryReport;
   public final boolean requestReadReport;
   public final ArrayList<OutgoingMmsPart> parts;
   public final int totalBytes;
   public final String state;
   public final int attempts;
   public final String errorCode;
   public final long revision;
   public final Instant createdAt;
   public final Instant updatedAt;
   public final Instant deadline;
   public final Instant completedAt;

   public OutgoingMms(String requestId, String deviceId, ArrayList recipients, boolean recipientsMasked, String subject, String priority, boolean requestDeliveryReport, boolean requestReadReport, ArrayList parts, int totalBytes, String state, int attempts, String errorCode, long revision, Instant createdAt, Instant updatedAt, Instant deadline, Instant completedAt) {
      this.requestId = requestId;
      this.deviceId = deviceId;
      this.recipients = recipients;
      this.recipientsMasked = recipientsMasked;
      this.subject = subject;
      this.priority = priority;
      this.requestDeliveryReport = requestDeliveryReport;
      this.requestReadReport = requestReadReport;
      this.parts = parts;
      this.totalBytes = totalBytes;
      this.state = state;
      this.attempts = attempts;
      this.errorCode = errorCode;
      this.revision = revision;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.deadline = deadline;
      this.completedAt = completedAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OutgoingMms) {
            OutgoingMms mms = (OutgoingMms)other;
            // One conjunction in field order that stops at the first differing field. A null in
            // any object field other than errorCode or completedAt throws NullPointerException.
            if (this.requestId.equals(mms.requestId) && this.deviceId.equals(mms.deviceId) && this.recipients.equals(mms.recipients) && this.recipientsMasked == mms.recipientsMasked && this.subject.equals(mms.subject) && this.priority.equals(mms.priority) && this.requestDeliveryReport == mms.requestDeliveryReport && this.requestReadReport == mms.requestReadReport && this.parts.equals(mms.parts) && this.totalBytes == mms.totalBytes && this.state.equals(mms.state) && this.attempts == mms.attempts && Equality.areEqual(this.errorCode, mms.errorCode) && this.revision == mms.revision && this.createdAt.equals(mms.createdAt) && this.updatedAt.equals(mms.updatedAt) && this.deadline.equals(mms.deadline) && Equality.areEqual(this.completedAt, mms.completedAt)) {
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
      int hash = this.requestId.hashCode() * 31;
      int next = JsonBuilder.hashString(this.deviceId, hash, 31);
      // The recipients list hash is added to the running value and multiplied by 31 inline rather
      // than through a helper. The parts hash below is folded in the same way.
      hash = (next + this.recipients.hashCode()) * 31;
      next = JsonBuilder.hashBoolean(hash, 31, this.recipientsMasked);
      hash = JsonBuilder.hashString(this.subject, next, 31);
      next = JsonBuilder.hashString(this.priority, hash, 31);
      boolean flag = this.requestDeliveryReport;
      hash = JsonBuilder.hashBoolean(next, 31, flag);
      flag = this.requestReadReport;
      hash = JsonBuilder.hashBoolean(hash, 31, flag);
      next = this.parts.hashCode();
      // Utils.hashCombine adds Integer.hashCode(totalBytes), which is totalBytes itself, and then
      // multiplies by 31. For example, a running value of 100 and 5000 bytes give 5100 * 31 =
      // 158100.
      next = Utils.hashCombine(this.totalBytes, (hash + next) * 31, 31);
      hash = JsonBuilder.hashString(this.state, next, 31);
      hash = Utils.hashCombine(this.attempts, hash, 31);
      String errorCode = this.errorCode;
      int errorCodeHash;
      // A null errorCode contributes 0, matching the null-tolerant comparison in equals.
      if (errorCode == null) {
         errorCodeHash = 0;
      } else {
         errorCodeHash = errorCode.hashCode();
      }

      next = JsonBuilder.hashLong(this.revision, (errorCodeHash + hash) * 31, 31);
      next = JsonBuilder.hashObject(this.createdAt, next, 31);
      hash = JsonBuilder.hashObject(this.updatedAt, next, 31);
      next = JsonBuilder.hashObject(this.deadline, hash, 31);
      Instant completedAt = this.completedAt;
      int completedAtHash;
      // A null completedAt adds 0, so the result is then just the running hash up to deadline.
      if (completedAt != null) {
         completedAtHash = completedAt.hashCode();
      } else {
         completedAtHash = 0;
      }

      return next + completedAtHash;
   }

   @Override
   public String toString() {
      // The text starts with OutgoingMMS, in capitals, not with the exact class name.
      StringBuilder builder = JsonBuilder.builderOf("OutgoingMMS(requestId=", this.requestId, ", deviceId=", this.deviceId, ", recipients=");
      builder.append(this.recipients);
      builder.append(", recipientsMasked=");
      builder.append(this.recipientsMasked);
      builder.append(", subject=");
      // subject is appended first by appendAll, right after its label was added by the line
      // before.
      JsonBuilder.appendAll(builder, this.subject, ", priority=", this.priority, ", requestDeliveryReport=");
      builder.append(this.requestDeliveryReport);
      builder.append(", requestReadReport=");
      builder.append(this.requestReadReport);
      builder.append(", parts=");
      builder.append(this.parts);
      builder.append(", totalBytes=");
      builder.append(this.totalBytes);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", attempts=");
      builder.append(this.attempts);
      builder.append(", errorCode=");
      builder.append(this.errorCode);
      builder.append(", revision=");
      builder.append(this.revision);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", deadline=");
      builder.append(this.deadline);
      builder.append(", completedAt=");
      builder.append(this.completedAt);
      builder.append(")");
      return builder.toString();
   }
}
