/*
 * Talks to the account endpoints of the server through one HandlerQueue built on a fixed base URI,
 * and parses responses with JsonCodec.DEFAULT. login posts the trimmed username, the password and
 * a client instance id to the session endpoint and hands the response to an ActionLambda over this
 * instance that names decodeCredentials. changePassword posts both passwords with the caller's
 * token. decodeCredentials2 turns a session response into a Session, first checking that each JSON
 * object has exactly the expected keys, then reading fields through getObject and getString, which
 * stop at the first missing field.
 */
package app.calling;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.Instant;
import java.util.LinkedHashMap;

import account.ConnectionInfo;
import account.Session;
import account.TokenPair;
import app.call.ValueMapper;
import app.session2.PasswordCallback;
import app.session2.SessionCallback;
import app.task.ActionLambda;
import builders.JsonBuilder;
import client.HandlerQueue;
import collections.CollectionUtils;
import app.libversion.ComponentProvider;
import intrinsics.Equality;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import json.JsonValue;
import logging.Logger2;
import text.Strings;

public final class AccountApi {
   public final HandlerQueue client;
   /**
    * Read by decodeCredentials2 to parse the response bytes.
    */
   public final JsonCodec codec;

   public AccountApi() throws URISyntaxException {
      URI baseUri = app.calling.ServerOrigin.uri("https://api.example");
      Logger2 handlers = new Logger2(7);
      HandlerQueue queue = new HandlerQueue(baseUri, handlers);
      this.client = queue;
      this.codec = JsonCodec.DEFAULT;
   }

   public static final Session decodeCredentials2(AccountApi api, byte[] bytes) {
      JsonObject root = Utils.decodeJson(bytes, api.codec);
      // Key sets are compared for exact equality, so a root holding session, user and one extra
      // key fails just like a root without user.
      if (Equality.areEqual(root.content.keySet(), CollectionUtils.setOf(new String[]{"session", "user"}))) {
         JsonObject session = getObject(root, "session");
         JsonObject user = getObject(root, "user");
         if (Equality.areEqual(session.content.keySet(), CollectionUtils.setOf(new String[]{"token_type", "access_token", "refresh_token", "access_expires_at", "refresh_expires_at"}))) {
            if (Equality.areEqual(user.content.keySet(), CollectionUtils.setOf(new String[]{"user_id", "username", "display_name", "role", "must_change_password"}))) {
               // Only the token type Bearer is accepted, and the comparison is case-sensitive, so
               // bearer fails.
               if (getString(session, "token_type").equals("Bearer")) {
                  String accessToken = getString(session, "access_token");
                  String refreshToken = getString(session, "refresh_token");
                  // Both expiry fields must be ISO-8601 instant text; Instant.parse throws
                  // DateTimeParseException for anything else.
                  Instant accessExpiresAt = Instant.parse(getString(session, "access_expires_at"));
                  accessExpiresAt.getClass();
                  Instant refreshExpiresAt = Instant.parse(getString(session, "refresh_expires_at"));
                  refreshExpiresAt.getClass();
                  TokenPair tokens = new TokenPair(accessToken, refreshToken, accessExpiresAt, refreshExpiresAt);
                  String userId = getString(user, "user_id");
                  String username = getString(user, "username");
                  String displayName = getString(user, "display_name");
                  String role = getString(user, "role");
                  // The flag is read here rather than through getString because it must be a JSON
                  // boolean. When it is absent or asBoolean yields null, control falls through to
                  // the missing must_change_password check failure.
                  JsonValue mustChangeValue = (JsonValue)user.get("must_change_password");
                  if (mustChangeValue != null) {
                     Boolean mustChangeFlag = JsonCodec2.asBoolean(JsonCodec2.asPrimitive(mustChangeValue));
                     if (mustChangeFlag != null) {
                        boolean mustChangePassword = mustChangeFlag;
                        ConnectionInfo info = new ConnectionInfo(userId, username, displayName, role, mustChangePassword);
                        Session credentials = new Session(tokens, info);
                        // The blank checks run after the Session is built. That Session is
                        // returned only when both tokens, the user id and the username are all
                        // non-blank.
                        if (!Strings.isBlank(accessToken) && !Strings.isBlank(refreshToken)) {
                           if (!Strings.isBlank(userId) && !Strings.isBlank(username)) {
                              return credentials;
                           }

                           Logger2.requireFailed("Failed requirement.");
                           return null;
                        }

                        Logger2.requireFailed("Failed requirement.");
                        return null;
                     }
                  }

                  Logger2.checkFailed("missing must_change_password");
               } else {
                  Logger2.requireFailed("Failed requirement.");
               }
            } else {
               Logger2.requireFailed("Failed requirement.");
            }
         } else {
            Logger2.requireFailed("Failed requirement.");
         }
      } else {
         Logger2.requireFailed("Failed requirement.");
      }

      return null;
   }

   /**
    * Converts the value under key with JsonCodec2.asObject. A missing key goes to
    * ComponentProvider.failIllegalStateObject with the message missing plus the key, and null is
    * returned only if that call returns.
    */
   public static JsonObject getObject(JsonObject object, String key) {
      JsonValue value = (JsonValue)object.get(key);
      if (value != null) {
         return JsonCodec2.asObject(value);
      }

      ComponentProvider.failIllegalStateObject("missing ".concat(key));
      return null;
   }

   /**
    * An absent key, an explicit JSON null and a primitive with null content all end in the same
    * missing-key failure, so this helper cannot read optional string fields.
    */
   public static String getString(JsonObject object, String key) {
      JsonValue value = (JsonValue)object.get(key);
      if (value != null) {
         JsonPrimitive primitive = JsonCodec2.asPrimitive(value);
         String text;
         if (primitive instanceof JsonNull) {
            text = null;
         } else {
            text = primitive.getContent();
         }

         if (text != null) {
            return text;
         }
      }

      ComponentProvider.failIllegalStateObject("missing ".concat(key));
      return null;
   }

   /**
    * Sends current_password and new_password as a JSON body with the caller's token. It passes
    * 204, the HTTP No Content status, alongside a ValueMapper for the response.
    */
   public final Object changePassword(String token, String currentPassword, String newPassword, PasswordCallback callback) {
      LinkedHashMap body = new LinkedHashMap();
      JsonBuilder.putString(currentPassword, body, "current_password");
      JsonBuilder.putString(newPassword, body, "new_password");
      return HandlerQueue.request(this.client, "POST", "/api/v1/account/password", new JsonObject(body), token, 204, null, 0, new ValueMapper(11), callback, 96);
   }

   /**
    * Only the username is trimmed; the password and client instance id go out unchanged. No token
    * is passed, and 201, the HTTP Created status, is given with the request.
    */
   public final Object login(String username, String password, String clientInstanceId, SessionCallback callback) {
      LinkedHashMap body = new LinkedHashMap();
      String trimmedUsername = Strings.trim(username).toString();
      JsonPrimitive usernameValue = JsonCodec2.primitiveOf(trimmedUsername);
      // getClass() dereferences the value, so a null from primitiveOf throws NullPointerException
      // here instead of putting null into the body.
      usernameValue.getClass();
      body.put("username", usernameValue);
      JsonBuilder.putString(password, body, "password");
      JsonBuilder.putString(clientInstanceId, body, "client_instance_id");
      return HandlerQueue.request(this.client, "POST", "/api/v1/session", new JsonObject(body), null, 201, null, 0, new ActionLambda(1, this, AccountApi.class, "decodeCredentials", "decodeCredentials([B)Lcom/example/forwarder/core/model/Credentials;", 0, 0, (byte)8), callback, 104);
   }
}
