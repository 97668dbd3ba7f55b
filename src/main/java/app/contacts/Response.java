package app.contacts;

/** The answer to one import request: Success, Failure (with the reason) or Cancelled. */
public interface Response {
}
