/*
 * Builds a HandlerQueue from a fixed server origin and a Logger2, and keeps it alongside the
 * default kotlinx Json instance. Static helpers pull a nested object or a string out of a JSON
 * object by key. Each helper reports an absent key, and for strings a JSON null as well, through
 * ComponentProvider.failIllegalStateObject with the message "missing " plus the key. The static
 * Regex fields hold shape checks for identifiers and keys.
 */
package app.calling;

import java.net.URI;
import java.net.URISyntaxException;
import app.libversion.ComponentProvider;
import kotlin.text.Regex;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import logging.Logger2;
import remote.HandlerQueue;

public final class ServiceClient {
  public final HandlerQueue apiClient;

  public final Json defaultMode;

  /**
   * Matches 6 to 30 characters: a lowercase letter, then 4 to 28 lowercase letters, digits or
   * hyphens, then a lowercase letter or digit. A leading digit or a trailing hyphen is rejected.
   */
  public static final Regex appNamePattern = new Regex("^[a-z][a-z0-9-]{4,28}[a-z0-9]$");

  /**
   * Requires a leading "1:", then a 6 to 20 digit number captured as group 1, the literal
   * ":android:", and 16 to 64 lowercase hex digits.
   */
  public static final Regex firebaseAppIdPattern = new Regex("^1:([0-9]{6,20}):android:[0-9a-f]{16,64}$");

  /**
   * Accepts 6 to 20 digits, the same width as the number captured by the pattern above.
   */
  public static final Regex projectNumberPattern = new Regex("^[0-9]{6,20}$");

  /**
   * Requires the literal AIza followed by exactly 35 letters, digits, underscores or hyphens, 39
   * characters in all.
   */
  public static final Regex apiKeyPattern = new Regex("^AIza[0-9A-Za-z_-]{35}$");

  /**
   * Matches lowercase hex in 8-4-4-4-12 groups, where the third group starts with 1 to 8 and the
   * fourth with 8, 9, a or b.
   */
  public static final Regex uuidPattern = new Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[1-8][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");

  /** The codec ActionLambda's bootstrap and notification-device decoders (cases 11, 12) parse with. */
  public final qa.b_2 json = qa.b_2.d;

  public ServiceClient() throws URISyntaxException {
    final URI baseUri = app.calling.ServerOrigin.uri("https://sim.example");
    final Logger2 logger = new Logger2(10);
    this.apiClient = new HandlerQueue(baseUri, logger);
    this.defaultMode = Json.Default;
  }

  public static JsonObject getMapValue(final JsonObject data, final String name) {
    JsonElement value_ = data.get(name);
    if (value_ != null) {
      // A present element that is not an object is rejected by getJsonObject rather than reported
      // as missing.
      return JsonElementKt.getJsonObject(value_);
    }
    // Runs only when the key is absent. The trailing return null is reached only if this call
    // returns normally.
    ComponentProvider.failIllegalStateObject("missing ".concat(name));
    return null;
  }

  /** getMapValue for the decoders that hold qa.t_2 objects (ActionLambda cases 11, 12). */
  public static qa.t_2 readObject(final qa.t_2 data, final String name) {
    qa.i_2 value = data.get(name);
    if (value != null) {
      return qa.j_2.f(value);
    }
    ComponentProvider.failIllegalStateObject("missing ".concat(name));
    return null;
  }

  /** getStringValue for the decoders that hold qa.t_2 objects (ActionLambda cases 11, 12). */
  public static String readString(final qa.t_2 data, final String name) {
    qa.i_2 value = data.get(name);
    if (value != null) {
      qa.x_2 primitive = qa.j_2.g(value);
      // A JSON null counts as a missing value, as in getStringValue.
      String text = primitive instanceof qa.q_2 ? null : primitive.a();
      if (text != null) {
        return text;
      }
    }
    // This failure path serves both an absent key and a value that yields no text.
    ComponentProvider.failIllegalStateObject("missing ".concat(name));
    return null;
  }

  public static String getStringValue(final JsonObject data, final String name) {
    JsonElement value_ = data.get(name);
    if (value_ != null) {
      // getJsonPrimitive rejects an object or array value, so only scalars reach the null check
      // below.
      JsonPrimitive arg = JsonElementKt.getJsonPrimitive(value_);
      String ret;
      // A JSON null counts as a missing value
      if (arg instanceof JsonNull) {
        // JsonNull's content is the text "null", so without this branch a JSON null would come
        // back as that four-letter string.
        ret = null;
      }
      else {
        // Numbers and booleans come back as their literal text; the number 42 gives "42".
        ret = arg.getContent();
      }
      if (ret != null) {
        return ret;
      }
    }
    // Shared failure path for an absent key and for a JSON null.
    ComponentProvider.failIllegalStateObject("missing ".concat(name));
    return null;
  }
}
