// Stand-in for a Compose foundation text-selection gesture observer under its obfuscated name
// m0.e0_2, which the selection's pointer-input handler (app.task.PointerHandler kind 1) hands on.
package m0;

public interface e0_2 {
}
