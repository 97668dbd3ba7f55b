/*
 * Declares typed getters for one value, two boolean flags, and open and openNested, which use a
 * CallState to return a ValueReader or another ValueAccessor.
 */
package app.data;

import call.CallState;

public interface ValueAccessor {

   int getInt();

   float getFloat();

   byte getByte();

   boolean isFlagged();

   boolean isVisible();

   ValueAccessor openNested(CallState state);

   long getLong();

   char getChar();

   String getString();

   short getShort();

   double getDouble();

   ValueReader open(CallState state);
}
