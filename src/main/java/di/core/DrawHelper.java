package di.core;

/**
 * Firebase's ComponentFactory under a renamed name: create(container) builds one component from the
 * others in the container. Kept beside androidx.lifecycle.x0_2, the container it takes.
 */
public interface DrawHelper {
    Object create(androidx.lifecycle.x0_2 container);
}
