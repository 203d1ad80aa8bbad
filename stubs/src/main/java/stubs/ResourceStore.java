/*
 * Part of the stand-in for the video platform and its services, not the real thing: the one rule by which every
 * platform path answers. Records live in memory per resource (the path without its last segment); the last segment's
 * verb decides what happens: add/save/insert/create/upload stores, update/edit/modify replaces by id, delete/del/remove
 * drops by id, query/find/get/list/select/search/page/count lists (a bare id answers its one record, and so does
 * every query path of the single-record table; numbers in a JSON array body also name records by a number field, e.g.
 * device types; a query-string field filters the records that carry it), anything else answers success.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("unchecked")
public final class ResourceStore {

    /** What the last path segment asks for. */
    public enum Verb { ADD, UPDATE, DELETE, QUERY, OTHER }

    /**
     * Where a job reads through one path what another path saved: the resource on the left is the one on the right.
     * Devices are saved under /pangu/device and read back through the external, middleware, host and remix views.
     */
    private static final Map<String, String> ALIASES = Map.of(
            "/pangu/device/external", "/pangu/device",
            "/pangu/device/middleware", "/pangu/device",
            "/pangu/device/host", "/pangu/device",
            "/pangu/deviceRemix", "/pangu/device");

    /** Query paths whose callers decode one record: the answer is the first match (or null), not a list. */
    private static final Set<String> SINGLE = Set.of(
            "/pangu/OrgStructureController/queryStationInfo",
            "/pangu/device/external/getDeviceInfoByChId", "/pangu/device/external/queryDeviceInfoByMsId",
            "/pangu/passengerFlow/queryPassengerFlowByTime",
            "/pangu/recCenterStorage/listRecFindFile",
            "/pangu/schedule/queryWorkingTime",
            "/pangu/visitorAppointment/queryBySVisitSign",
            "/tdcache/device/getDeviceStatusTotal");

    /**
     * Services reached both through the gateway (/pangu/svc/...) and directly through Consul (/svc/...): one resource.
     */
    private static final List<String> SERVICES =
            List.of("auth", "tdcache", "alarmserver", "vehiclequeryserver", "filemanage", "databusserver");

    /** Request fields (body or query string) that name the records a call is about. */
    private static final Set<String> ID_FIELDS = Set.of("id", "sid", "ids", "sids", "idlist", "sidlist");

    private final Map<String, Map<String, JSONObject>> resources = new LinkedHashMap<>();

    /** The resource a path belongs to: the path without its last segment, after the alias table. */
    public static String resourceOf(String path) {
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        int slash = p.lastIndexOf('/');
        String resource = slash <= 0 ? "/" : p.substring(0, slash);
        for (String service : SERVICES) {
            String gateway = "/pangu/" + service;
            if (resource.equals(gateway) || resource.startsWith(gateway + "/")) {
                resource = resource.substring("/pangu".length());
                break;
            }
        }
        return ALIASES.getOrDefault(resource, resource);
    }

    public static Verb verbOf(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        if (last.matches("\\d+") && path.lastIndexOf('/') > 0) {
            // A number last (a path variable, e.g. selectDropDownListForDevice/72): the segment before it is the verb.
            return verbOf(path.substring(0, path.lastIndexOf('/')));
        }
        if (last.startsWith("batch") && last.length() > "batch".length()) {
            last = last.substring("batch".length());
        }
        if (startsWith(last, "add", "save", "insert", "create", "upload")) {
            return Verb.ADD;
        }
        if (startsWith(last, "update", "upd", "edit", "modify")) {
            return Verb.UPDATE;
        }
        if (startsWith(last, "delete", "del", "remove")) {
            return Verb.DELETE;
        }
        if (startsWith(last, "query", "find", "get", "list", "select", "search", "page", "count")) {
            return Verb.QUERY;
        }
        return Verb.OTHER;
    }

    private static boolean startsWith(String text, String... prefixes) {
        for (String prefix : prefixes) {
            if (text.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the rule to one call and gives the answer in the platform's form.
     *
     * @param path  request path
     * @param query query-string values
     * @param body  JSON as parsed (JSONObject, JSONArray or scalar), form or multipart fields as a JSONObject, or null
     */
    public synchronized Map<String, Object> handle(String path, Map<String, String> query, Object body) {
        String resource = resourceOf(path);
        switch (verbOf(path)) {
            case ADD: {
                List<JSONObject> saved = new ArrayList<>();
                if (body instanceof JSONArray) {
                    for (Object item : (JSONArray) body) {
                        saved.add(save(resource, item));
                    }
                    return Bodies.ok(saved, saved.size());
                }
                Object record = body != null ? body : new JSONObject(new LinkedHashMap<String, Object>(query));
                return Bodies.ok(save(resource, record), 1);
            }
            case UPDATE: {
                List<JSONObject> replaced = new ArrayList<>();
                for (Object item : body instanceof JSONArray ? (JSONArray) body : List.of(body == null ? "" : body)) {
                    if (item instanceof Map) {
                        JSONObject record = new JSONObject(new LinkedHashMap<>((Map<String, Object>) item));
                        String id = idOf(record);
                        Map<String, JSONObject> records = records(resource, false);
                        if (id != null && records != null && records.containsKey(id)) {
                            records.put(id, record);
                            replaced.add(record);
                        }
                    }
                }
                Object content = body instanceof JSONArray ? replaced : (replaced.isEmpty() ? null : replaced.get(0));
                return Bodies.ok(content, replaced.size());
            }
            case DELETE: {
                Set<String> ids = idsOf(body, query);
                Map<String, JSONObject> records = records(resource, false);
                List<String> removed = new ArrayList<>();
                if (records != null) {
                    for (String id : ids) {
                        if (records.remove(id) != null) {
                            removed.add(id);
                        }
                    }
                }
                return Bodies.ok(removed, removed.size());
            }
            case QUERY: {
                Set<String> ids = idsOf(body, query);
                List<JSONObject> found = new ArrayList<>();
                Map<String, JSONObject> records = records(resource, false);
                if (records != null) {
                    for (Map.Entry<String, JSONObject> entry : records.entrySet()) {
                        if ((ids.isEmpty() || ids.contains(entry.getKey()) || hasNumber(entry.getValue(), body))
                                && matchesQuery(entry.getValue(), query)) {
                            found.add(entry.getValue());
                        }
                    }
                }
                // A bare id (the body is one JSON string or number) names one record: the answer is that record.
                if ((body instanceof String || body instanceof Number) && ids.size() == 1 && found.size() == 1) {
                    return Bodies.ok(found.get(0), 1);
                }
                if (SINGLE.contains(path)) {
                    return Bodies.ok(found.isEmpty() ? null : found.get(0), found.isEmpty() ? 0 : 1);
                }
                return Bodies.ok(found, found.size());
            }
            default:
                return Bodies.ok(null, 0);
        }
    }

    /**
     * Whether a query body that is a JSON array holds a number equal to one of the record's number fields: platform
     * ids are strings, so a list of numbers (e.g. device types) names records by a field's value.
     */
    private static boolean hasNumber(JSONObject record, Object body) {
        if (body instanceof JSONArray) {
            for (Object item : (JSONArray) body) {
                for (Object value : item instanceof Number ? record.values() : List.of()) {
                    if (value instanceof Number && ((Number) value).longValue() == ((Number) item).longValue()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Whether a record agrees with the query string's fields: a record carrying a field named like a query parameter
     * (e.g. sTag in getDictValuesByTag?sTag=x) must hold that value; fields a record lacks filter nothing.
     */
    private static boolean matchesQuery(JSONObject record, Map<String, String> query) {
        for (Map.Entry<String, String> entry : query.entrySet()) {
            Object value = record.get(entry.getKey());
            if (value != null && !ID_FIELDS.contains(entry.getKey().toLowerCase())
                    && !String.valueOf(value).equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Stores one record (a copy), giving it an id when it has none; a record whose id exists replaces it. */
    private JSONObject save(String resource, Object item) {
        JSONObject record;
        if (item instanceof Map) {
            record = new JSONObject(new LinkedHashMap<>((Map<String, Object>) item));
        } else {
            record = new JSONObject(new LinkedHashMap<>());
            record.put("value", item);
        }
        String id = idOf(record);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            record.put(idField(record), id);
        }
        records(resource, true).put(id, record);
        return record;
    }

    /** The record's id: its sId, else its id; null when blank. */
    static String idOf(Map<String, Object> record) {
        for (String field : new String[] {"sId", "id"}) {
            Object value = record.get(field);
            if (value != null && !String.valueOf(value).isBlank()) {
                return String.valueOf(value);
            }
        }
        return null;
    }

    /** Which id field a record uses: the one it carries, else sId for records named the sName/iType way, else id. */
    private static String idField(Map<String, Object> record) {
        if (record.containsKey("sId")) {
            return "sId";
        }
        if (record.containsKey("id")) {
            return "id";
        }
        for (String key : record.keySet()) {
            if (key.matches("[a-z][A-Z].*")) {
                return "sId";
            }
        }
        return "id";
    }

    /** The ids a call names: a JSON array of ids or records, a bare id, or id fields in the body or query string. */
    static Set<String> idsOf(Object body, Map<String, String> query) {
        Set<String> ids = new LinkedHashSet<>();
        if (body instanceof JSONArray) {
            for (Object item : (JSONArray) body) {
                addIds(ids, item);
            }
        } else if (body instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) body).entrySet()) {
                if (ID_FIELDS.contains(entry.getKey().toLowerCase())) {
                    addIds(ids, entry.getValue());
                }
            }
        } else if (body instanceof String || body instanceof Number) {
            addIds(ids, body);
        }
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (ID_FIELDS.contains(entry.getKey().toLowerCase())) {
                addIds(ids, entry.getValue());
            }
        }
        return ids;
    }

    private static void addIds(Set<String> ids, Object value) {
        if (value instanceof Map) {
            String id = idOf((Map<String, Object>) value);
            if (id != null) {
                ids.add(id);
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                addIds(ids, item);
            }
        } else if (value != null) {
            for (String id : String.valueOf(value).split(",")) {
                if (!id.isBlank()) {
                    ids.add(id.trim());
                }
            }
        }
    }

    private Map<String, JSONObject> records(String resource, boolean create) {
        return create ? resources.computeIfAbsent(resource, r -> new LinkedHashMap<>()) : resources.get(resource);
    }

    // ---- access for tests ----

    /** Copies of the records of a resource (give a resource, e.g. "/pangu/device", or any path under it). */
    public synchronized List<JSONObject> records(String resourceOrPath) {
        Map<String, JSONObject> records = resources.get(resourceOrPath);
        if (records == null) {
            records = resources.get(resourceOf(resourceOrPath));
        }
        List<JSONObject> copies = new ArrayList<>();
        if (records != null) {
            records.values().forEach(r -> copies.add(JSON.parseObject(r.toJSONString())));
        }
        return copies;
    }

    /** Stores a record under a resource as an add call would (seeding data for a test). */
    public synchronized JSONObject put(String resource, Map<String, Object> record) {
        return save(resource, record);
    }

    public synchronized void clear() {
        resources.clear();
    }
}
