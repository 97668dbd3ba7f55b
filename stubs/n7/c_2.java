// Stand-in for com.google.firebase.encoders.proto's ProtoEnum under its obfuscated name n7.c_2: an
// enum written to the wire as its declared number a().
package n7;

public interface c_2 {
    int a();
}
