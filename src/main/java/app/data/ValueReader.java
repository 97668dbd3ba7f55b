/*
 * Declares typed reads addressed by an index, most of them given a ContactApiClient, alongside
 * count and prepare on a CallState. readObject also takes a ScreenType and the previous object,
 * and openNested returns a ValueAccessor for an index, the reverse of ValueAccessor.open.
 */
package app.data;

import call.CallState;

import contact.ContactApiClient;

import nav.ScreenType;

public interface ValueReader {

   int count(CallState state);

   void prepare(CallState state);

   boolean readBoolean(ContactApiClient client, int index);

   int readInt(ContactApiClient client, int index);

   Object readObject(CallState state, int index, ScreenType type, Object previous);

   ValueAccessor openNested(ContactApiClient client, int index);

   char readChar(ContactApiClient client, int index);

   long readLong(ContactApiClient client, int index);

   double readDouble(ContactApiClient client, int index);

   float readFloat(ContactApiClient client, int index);

   byte readByte(ContactApiClient client, int index);

   short readShort(ContactApiClient client, int index);
}
