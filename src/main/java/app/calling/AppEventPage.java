/*
 * Holds one page of events read by ResponseParser: the events in the order the parser accepted
 * them, which it requires to be strictly increasing by sequence, the cursor to ask from next, and
 * whether the server has more.
 */
package app.calling;

import java.util.ArrayList;
import java.util.List;

import builders.JsonBuilder;

public final class AppEventPage {
   public final ArrayList events;
   /**
    * Never below the cursor the page was requested after, and strictly above it when hasMore is
    * true.
    */
   public final long nextCursor;
   public final boolean hasMore;

   public AppEventPage(ArrayList events, long nextCursor, boolean hasMore) {
      this.events = events;
      this.nextCursor = nextCursor;
      this.hasMore = hasMore;
   }

   public List getEvents() {
      return this.events;
   }

   public boolean getHasMore() {
      return this.hasMore;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppEventPage) {
            AppEventPage page = (AppEventPage)other;
            if (this.events.equals(page.events) && this.nextCursor == page.nextCursor && this.hasMore == page.hasMore) {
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
      int hash = this.events.hashCode() * 31;
      int next = JsonBuilder.hashLong(this.nextCursor, hash, 31);
      boolean more = this.hasMore;
      // Boolean.hashCode gives 1231 for true and 1237 for false. That value is added to the
      // combined hash of the list and the cursor.
      hash = Boolean.hashCode(more);
      return next + hash;
   }

   @Override
   public String toString() {
      return "AppEventPage(events=" + this.events + ", nextCursor=" + this.nextCursor + ", hasMore=" + this.hasMore + ")";
   }
}
