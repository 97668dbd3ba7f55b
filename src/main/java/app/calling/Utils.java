/*
 * Static helpers used across the app: hash combining for the value classes, small string and map
 * builders, JSON decoding of response bodies, wrappers that forward to Composer and ComposeEffects
 * calls, and resource closing. The class has no fields, and its helpers call one another only in
 * setCompositeHash and its two forwarding names.
 */
package app.calling;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.ui.ComposeEffects;
import app.ui.Composer;
import base.CoreException;
import checks.Checks;
import client.HandlerQueue;
import colors.ColorUtilsKt;
import diagnostics.Diagnostics;
import interaction.InteractionSource;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonObject;
import json.JsonValue;
import logging.Logger2;
import nodes.ComposeNodeModifier;
import nodes.ComposeNodeProp;
import text.ByteUtils;

public abstract class Utils {
   /**
    * Adds Integer.hashCode(value), which is the value itself, to hash and then multiplies. Value
    * 3, hash 10 and multiplier 31 give (10 + 3) * 31 = 403, and overflow wraps as ordinary int
    * arithmetic.
    */
   public static int hashCombine(int value, int hash, int multiplier) {
      int valueHash = Integer.hashCode(value);
      return (hash + valueHash) * multiplier;
   }

   /**
    * Same step using the list's own hashCode, so two lists with equal elements in the same order
    * add the same amount.
    */
   public static int hashCombineList(List list, int hash, int multiplier) {
      int listHash = list.hashCode();
      return (hash + listHash) * multiplier;
   }

   /**
    * Reports the message to Diagnostics and returns, rather than throws, a new CoreException;
    * control stops only if the caller throws it.
    */
   public static final CoreException invalidArgument(String message) {
      Diagnostics.report(message);
      return new CoreException(0);
   }

   /**
    * getClass() makes a null value throw NullPointerException here. Otherwise the
    * ClassCastException is returned for the caller to throw.
    */
   public static final ClassCastException castFailure(Object value) {
      value.getClass();
      return new ClassCastException();
   }

   public static String concat3(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   /**
    * Returns the whole builder's text, including anything appended before this call.
    */
   public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   public static HashMap singletonMap(Class key, Object resolver) {
      HashMap map = new HashMap();
      map.put(key, resolver);
      return map;
   }

   /**
    * The HashMap copy keeps later changes to the argument from showing through the returned
    * read-only view.
    */
   public static Map unmodifiableCopy(HashMap map) {
      return Collections.unmodifiableMap(new HashMap(map));
   }

   /**
    * Decodes the bytes to text with ByteUtils, parses the text with the given codec and converts
    * the root to a JsonObject. AccountApi and both page cases of ResponseParser start here, and
    * their exact key-set checks depend on getting an object back.
    */
   public static final JsonObject decodeJson(byte[] bytes, JsonCodec codec) {
      String text = ByteUtils.decodeToString(bytes);
      JsonValue element = codec.parseElement(text);
      return JsonCodec2.asObject(element);
   }

   public static final InteractionSource readIntoNewBuffer(Composer composer) {
      InteractionSource source = new InteractionSource();
      composer.j0(source);
      return source;
   }

   /**
    * Runs Checks.check on the five values in argument order.
    */
   public static final void validateAll(int first, int second, int third, int fourth, int fifth) {
      Checks.check(first);
      Checks.check(second);
      Checks.check(third);
      Checks.check(fourth);
      Checks.check(fifth);
   }

   /**
    * composer.j0 receives the group before b is called with the key and prop.
    */
   public static void encodeField(int group, Composer composer, int key, ComposeNodeProp prop) {
      composer.j0(group);
      composer.b(key, prop);
   }

   public static void encodePair(int group, Composer composer, ComposeNodeProp prop, Composer target, ComposeNodeModifier modifier) {
      ComposeEffects.updateProperty(group, prop, composer);
      ComposeEffects.updateModifier(target, modifier);
   }

   public static void appendColor(long color, StringBuilder builder, String suffix) {
      builder.append((Object) ColorUtilsKt.colorToString(color));
      builder.append(suffix);
   }

   /**
    * The queue is cleared before seeking, so nothing queued for the old position is left after the
    * move.
    */
   public static void resetAndSeek(handler.HandlerQueue queue, long position) {
      queue.getQueue().clear();
      queue.seek(position);
   }

   /**
    * Closes the resource through AutoCloseable.close and lets any exception it throws pass to the
    * caller.
    */
   public static void closeResource(AutoCloseable resource) throws Exception {
      if (resource instanceof AutoCloseable) {
         resource.close();
      } else if (resource instanceof ExecutorService) {
         ExecutorService executor = (ExecutorService)resource;
         if (executor != ForkJoinPool.commonPool()) {
            boolean terminated = executor.isTerminated();
            if (!terminated) {
               executor.shutdown();
               boolean interrupted = false;

               while(!terminated) {
                  try {
                     terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else if (resource instanceof TypedArray) {
         ((TypedArray)resource).recycle();
      } else if (resource instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever)resource).release();
      } else if ((Object) resource instanceof MediaDrm) {
         ((MediaDrm)(Object) resource).release();
      } else {
         Logger2.unsupported();
      }
   }

   /** The inlined compositeKeyHash and modifier-op updates of a layout node (Updater.set), in one step. */
   public static void setCompositeHash(int hash, app.ui.Composer composer, Object keyHashSetter, app.ui.Composer applier, Object modifierOp) {
      app.ui.ComposeEffects.set(hash, keyHashSetter, composer);
      app.ui.ComposeEffects.setModifier(applier, modifierOp);
   }

   /** setCompositeHash under the name the update dialog's row (UpdateDialogContent) calls. */
   public static void applyCompositeHash(int hash, app.ui.Composer composer, Object keyHashSetter, app.ui.Composer applier, Object modifierOp) {
      setCompositeHash(hash, composer, keyHashSetter, applier, modifierOp);
   }

   /** setCompositeHash under the name the preview lambdas call. */
   public static void setCompositeKeyHash(int hash, app.ui.Composer composer, Object keyHashSetter, app.ui.Composer applier, Object modifierOp) {
      setCompositeHash(hash, composer, keyHashSetter, applier, modifierOp);
   }
}
