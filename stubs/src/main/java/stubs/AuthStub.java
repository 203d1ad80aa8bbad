/*
 * Stand-in for the platform's sign-in service (auth /auth/authCtrl/...), not the real thing: a login issues a token
 * and remembers who it was issued to; haveAllPermission / haveOneOrMorePermission allow only a token it issued (sent
 * as the "token" header, or in the body), so the program's refusal path stays reachable. No passwords or roles are
 * checked. Whoever signs in is a user of the user service (/auth/user: sId and userId its id, sName and userName its
 * name), and a user added there gets userId and userName from its sId (given one when it has none) and sName. Other
 * /auth paths fall to the platform stand-in's common rule.
 */
package stubs;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthStub {

    /** Answer when a token was not issued here (the code TdAuthAop itself uses for a missing token). */
    public static final String REFUSED = "API-AUTH-ERR-TOKEN";

    /** Answer when a login names no user and carries no known token. */
    public static final String NO_USER = "API-AUTH-ERR-USERNAME-NOT-EXIST";

    private static final String[] NAME_FIELDS = {"userName", "username", "sName", "loginName", "name", "account"};

    /** token -> the session: {token, id, userName, sysId}. */
    private static final Map<String, JSONObject> SESSIONS = new ConcurrentHashMap<>();

    private AuthStub() {
    }

    /** The answer for an /auth/authCtrl/ call it serves, or null to leave the call to the common rule. */
    static Map<String, Object> handle(String path, String headerToken, Object body) {
        JSONObject json = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        String bodyToken = json.getString("token");
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (last) {
            case "login": {
                String userName = null;
                for (String field : NAME_FIELDS) {
                    if (json.getString(field) != null && !json.getString(field).isBlank()) {
                        userName = json.getString(field);
                        break;
                    }
                }
                if (userName != null) {
                    return Bodies.ok(issue(userName, json.getString("sysId")), 1);
                }
                JSONObject session = session(bodyToken != null ? bodyToken : headerToken);
                return session != null ? Bodies.ok(session, 1)
                        : Bodies.result(bodyToken != null ? REFUSED : NO_USER, "not signed in", null, 0);
            }
            case "haveAllPermission":
            case "haveOneOrMorePermission": {
                JSONObject session = session(headerToken != null ? headerToken : bodyToken);
                return session != null ? Bodies.ok(session, 1)
                        : Bodies.result(REFUSED, "token not issued by the sign-in service", null, 0);
            }
            case "logout": {
                String token = headerToken != null ? headerToken : bodyToken;
                boolean known = token != null && SESSIONS.remove(token) != null;
                return known ? Bodies.ok(null, 0) : Bodies.result(REFUSED, "not signed in", null, 0);
            }
            default:
                return null;
        }
    }

    /** Issues a new token for a user (also for tests); the user id is stable per name. */
    public static JSONObject issue(String userName, String sysId) {
        JSONObject session = new JSONObject(new LinkedHashMap<>());
        String token = UUID.randomUUID().toString().replace("-", "");
        session.put("token", token);
        session.put("id", UUID.nameUUIDFromBytes(userName.getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        session.put("userName", userName);
        session.put("sysId", sysId == null || sysId.isBlank() ? "PG" : sysId);
        SESSIONS.put(token, session);
        PlatformStub.store().put("/auth/user",
                user(new JSONObject(Map.of("sId", session.get("id"), "sName", userName))));
        return session.clone();
    }

    /** A user record (a copy) as the user service keeps it: with userId and userName beside the fields sent. */
    static JSONObject user(Map<String, Object> body) {
        JSONObject user = new JSONObject(new LinkedHashMap<>(body));
        user.putIfAbsent("sId", UUID.randomUUID().toString().replace("-", ""));
        user.putIfAbsent("userId", user.get("sId"));
        user.putIfAbsent("userName", user.get("sName"));
        return user;
    }

    /** The session of an issued token, or null. */
    public static JSONObject session(String token) {
        JSONObject session = token == null ? null : SESSIONS.get(token);
        return session == null ? null : session.clone();
    }

    public static void clear() {
        SESSIONS.clear();
    }
}
