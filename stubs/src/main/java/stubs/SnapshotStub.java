/*
 * Stand-in for the media middleware's snapshot service (GET /snapshot?cmd=...&dev_id=...&ch=...), not the real thing:
 * it takes no picture; it answers in the middleware's own form {"ret":0,"content":{...}} with the request's
 * parameters and the time, which VideoSnapshotServiceImpl reads as a successful snapshot.
 */
package stubs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SnapshotStub {

    private SnapshotStub() {
    }

    static boolean handles(String path) {
        return path.equals("/snapshot");
    }

    static Map<String, Object> answer(Map<String, String> query) {
        Map<String, Object> content = new LinkedHashMap<>(query);
        content.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ret", 0);
        answer.put("content", content);
        return answer;
    }
}
