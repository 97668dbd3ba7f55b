// Stand-in for kotlinx.serialization.json.JsonNull under its obfuscated name qa.q_2.
// One object (json.JsonNullImpl.INSTANCE) is the null of every name.
package qa;

public interface q_2 extends x_2 {
    q_2 INSTANCE = json.JsonNullImpl.INSTANCE;
}
