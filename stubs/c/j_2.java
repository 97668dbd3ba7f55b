// Stand-in for c.j_2, androidx.activity.result.ActivityResultLauncher under its obfuscated name:
// d0(input) is launch(input). ComponentActivity.registerForActivityResult makes the working ones.
package c;

public abstract class j_2 {

    /** Starts the contract's request with this input; the registered callback gets the result. */
    public abstract void d0(Object input);

    /** Forgets the registration; later results are dropped. */
    public abstract void unregister();

    /** The contract this launcher was registered with. */
    public abstract Object getContract();
}
