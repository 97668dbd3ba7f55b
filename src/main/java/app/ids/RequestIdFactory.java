package app.ids;

/** The request id maker under the name OutgoingMessageSender imports; the same as app.requestid's. */
public class RequestIdFactory extends app.requestid.RequestIdFactory {
}
