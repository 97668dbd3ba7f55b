package app.text;

import java.util.HashMap;
import java.util.Map;

/**
 * The text shown for a failure reason (a CachedContact singleton such as ContactNotFound,
 * NetworkError, AuthExpired). Failures are told apart by their kind: an app.api.ApiError's
 * canonical kind, else the singleton's class name, since the same failure is reached under
 * several package names. Messages already written elsewhere in the
 * app are reused where the failure is the same (AuthExpired, TlsFailure, ConnectionUnavailable).
 * app.util.Bounds.describe hands on to messageOf.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static final String NETWORK = "网络不稳定，请稍后重试";
    public static final String GENERIC = "暂时无法完成，请稍后重试";

    private static final Map<String, String> BY_NAME = new HashMap<>();

    static {
        String auth = "登录已失效，重新登录后再试";
        String tls = "安全连接失败，请检查手机时间或网络";
        for (String n : new String[] {"NetworkError", "Timeout", "SyncDone", "Offline", "Transient",
                "TransientError", "RequestTimeout", "IoError"}) {
            BY_NAME.put(n, NETWORK);
        }
        BY_NAME.put("ConnectionUnavailable", "暂时无法连接，稍后会再次检查");
        for (String n : new String[] {"AuthExpired", "Unauthorized", "SessionExpired"}) {
            BY_NAME.put(n, auth);
        }
        for (String n : new String[] {"TlsFailure", "SecureConnection", "TlsError"}) {
            BY_NAME.put(n, tls);
        }
        BY_NAME.put("ContactNotFound", "联系人已不存在");
        BY_NAME.put("AccountUnavailable", "联系人已不存在");
        BY_NAME.put("NotFound", "联系人已不存在");
        BY_NAME.put("Forbidden", "没有权限执行此操作");
        BY_NAME.put("ForbiddenError", "没有权限执行此操作");
        BY_NAME.put("Conflict", "联系人已在别处修改，请刷新后重试");
        BY_NAME.put("ConflictError", "联系人已在别处修改，请刷新后重试");
        BY_NAME.put("DuplicateContactError", "联系人已存在");
        BY_NAME.put("ValidationError", "联系人信息不符合要求");
        BY_NAME.put("Throttled", "操作太频繁，请稍后重试");
        BY_NAME.put("ServiceUnavailable", "服务暂时不可用，请稍后重试");
        BY_NAME.put("ServerError", "服务暂时不可用，请稍后重试");
        BY_NAME.put("ProtocolError", "服务器返回的内容无法识别，请稍后重试");
        BY_NAME.put("UnknownError", GENERIC);
    }

    /** The message for a failure; an unknown failure gets the generic message. */
    public static String messageOf(Object failure) {
        if (failure == null) {
            return GENERIC;
        }
        String kind = failure instanceof app.api.ApiError
                ? ((app.api.ApiError) failure).kind : failure.getClass().getSimpleName();
        String message = BY_NAME.get(kind);
        return message != null ? message : GENERIC;
    }
}
