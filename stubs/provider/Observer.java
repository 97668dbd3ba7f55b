// Stand-in for javax.inject.Provider under the renamed name provider.Observer.
package provider;

public interface Observer {
    Object get();
}
