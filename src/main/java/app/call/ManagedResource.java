/*
 * Marker interface that adds nothing beyond AutoCloseable's close contract.
 */
package app.call;

public interface ManagedResource extends AutoCloseable {}
