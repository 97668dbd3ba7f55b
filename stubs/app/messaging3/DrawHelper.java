// Stand-in for Firebase Messaging's MessagingClientEventExtension (the payload of a data-transport
// Event) under the renamed name app.messaging3.DrawHelper. Events only keep, compare and print it.
package app.messaging3;

public interface DrawHelper {
}
