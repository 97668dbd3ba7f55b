package app.call;

/**
 * How a call's media session ends: CallFailed with the kind of failure (connection, audio), as the
 * signalling handlers report it (SessionSetupLambda kind 0).
 */
public interface SessionOutcome extends CallOutcome {
}
