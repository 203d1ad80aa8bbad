/*
 * Part of the stand-in for the video platform and its services, not the real thing: the one rule by which every
 * platform path answers. Records live in memory per resource (the path without its last segment); the last segment's
 * verb decides what happens: add/save/insert/create/upload stores (a record whose id exists takes the new fields),
 * update/edit/modify changes the records it names, delete/del/remove drops them and answers them,
 * query/find/get/list/select/search/page/count/load lists (a bare id answers its one record, and so does every query
 * path of the single-record table; numbers in a JSON array body also name records by a number field, e.g. device
 * types; a body or query-string field filters by the value the records carry, a plural field by its singular, e.g.
 * iDeviceTypes by iDeviceType; paging fields do not), anything else answers success. A path with no verb goes by the
 * HTTP method: a last segment of one lowercase word is a collection that POST adds to and PUT updates ("batch"
 * standing for its parent), DELETE .../{id} drops that record, a last segment "all" and GET .../{word}/{value} list
 * the collection. Records are named by their sId / id (any case), the request's id fields, or else any request field
 * ending in Id / Ids (e.g. sSrcId, orgIds, templateId), matched against the record's id or its own field of that
 * name; a list of records in the request names their ids (e.g. poList[].sId). A device-detail query
 * (getDeviceInfoBy...) answers each device found with the devices it links to nested in, placed by type (see detail);
 * an adapter query (getAdapterBy...) answers the adapters those devices link to.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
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
     * Devices are saved under /pangu/device and read back (and changed) through the external, middleware, host and
     * remix views; what is added through a view stays the view's own. A tdcache lookup "...WithCache" reads the
     * platform's own records (/tdcache/device -> /pangu/device).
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
     * Where a device detail (DeviceDetailVo) nests a device of each type: a channel (camera, 5), its video host
     * (encoder / NVR, 4), the middleware (3) and its media-server adapters (10001, a list).
     */
    private static final Map<String, String> DETAIL = Map.of("5", "channelInfo", "4", "videoHostInfo",
            "3", "middlewareInfo", "10001", "msAdapterInfoVoList");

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
        return resourceOf(path, true);
    }

    private static String resourceOf(String path, boolean viewed) {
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
        if (p.endsWith("WithCache") && resource.startsWith("/tdcache/")) {
            resource = "/pangu" + resource.substring("/tdcache".length());
        }
        return viewed ? ALIASES.getOrDefault(resource, resource) : resource;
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
        if (startsWith(last, "query", "find", "get", "list", "select", "search", "page", "count", "load")) {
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

    /** Applies the rule to a POST. */
    public synchronized Map<String, Object> handle(String path, Map<String, String> query, Object body) {
        return handle("POST", path, query, body);
    }

    /**
     * Applies the rule to one call and gives the answer in the platform's form.
     *
     * @param method HTTP method, which decides for a path with no verb
     * @param path   request path
     * @param query  query-string values
     * @param body   JSON as parsed (JSONObject, JSONArray or scalar), form or multipart fields as a JSONObject, or null
     */
    public synchronized Map<String, Object> handle(String method, String path, Map<String, String> query, Object body) {
        Verb verb = verbOf(path);
        String resource = resourceOf(path, verb != Verb.ADD);
        String[] segments = path.split("/");
        String last = segments[segments.length - 1];
        if (verb == Verb.OTHER) {
            if (last.equals("all") || "GET".equals(method) && segments[segments.length - 2].matches("[a-z]+")) {
                verb = Verb.QUERY;
            } else if ("DELETE".equals(method)) {
                verb = Verb.DELETE;
                query = Map.of("id", last);
            } else if (last.matches("[a-z]+") && ("POST".equals(method) || "PUT".equals(method))) {
                verb = "POST".equals(method) ? Verb.ADD : Verb.UPDATE;
                resource = resourceOf(last.equals("batch") ? path : path + "/-", false);
            }
        }
        Map<String, JSONObject> records = records(resource, false);
        switch (verb) {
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
                List<JSONObject> changed = new ArrayList<>();
                List<?> items = body instanceof JSONArray ? (JSONArray) body : List.of(body == null ? query : body);
                for (Object item : items) {
                    for (JSONObject record : item instanceof Map ? named(records, item, Map.of())
                            : List.<JSONObject>of()) {
                        record.putAll((Map<String, Object>) item);
                        changed.add(record);
                    }
                }
                Object content = body instanceof JSONArray ? changed : (changed.isEmpty() ? null : changed.get(0));
                return Bodies.ok(content, changed.size());
            }
            case DELETE: {
                List<JSONObject> removed = named(records, body, query);
                if (records != null) {
                    records.values().removeIf(r -> removed.stream().anyMatch(x -> x == r));
                }
                return Bodies.ok(removed, removed.size());
            }
            case QUERY: {
                Set<String> ids = idsOf(body, query);
                List<JSONObject> found = new ArrayList<>();
                if (records != null) {
                    for (Map.Entry<String, JSONObject> entry : records.entrySet()) {
                        if ((ids.isEmpty() || ids.contains(entry.getKey()) || hasNumber(entry.getValue(), body))
                                && matches(entry.getValue(), records.values(), body, query)) {
                            found.add(entry.getValue());
                        }
                    }
                }
                if (last.startsWith("getDeviceInfoBy")) {
                    found.replaceAll(record -> detail(record, records));
                }
                if (last.startsWith("getAdapterBy")) {
                    found = adapters(found, records);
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
     * A device's detail: a copy of its record with the device itself and every stored device it links to, up the chain,
     * under the field DETAIL names for its type. A link is a field value (alone, in a list or in the JSON of
     * sExtendInfo) that is another record's id, as the program sends them: sParentId (camera -> host -> middleware),
     * belongDev (middleware -> adapters). Each nested device carries its sExtendInfo fields beside its own (a channel's
     * num). Fields the record already carries (a stored detail) stay as they are.
     */
    private static JSONObject detail(JSONObject record, Map<String, JSONObject> records) {
        Map<String, Object> nested = new LinkedHashMap<>();
        Set<String> seen = new LinkedHashSet<>(Set.of(idOf(record)));
        List<JSONObject> chain = new ArrayList<>(List.of(record));
        for (int i = 0; i < chain.size(); i++) {
            JSONObject info = new JSONObject(new LinkedHashMap<>(chain.get(i)));
            if (info.get("sExtendInfo") instanceof String && info.getString("sExtendInfo").startsWith("{")) {
                info.putAll(JSON.parseObject(info.getString("sExtendInfo")));
            }
            String field = DETAIL.getOrDefault(String.valueOf(info.get("iDeviceType")), "");
            if (field.endsWith("List")) {
                ((List<Object>) nested.computeIfAbsent(field, f -> new JSONArray())).add(info);
            } else if (!field.isEmpty()) {
                nested.putIfAbsent(field, info);
            }
            Set<String> links = new LinkedHashSet<>();
            info.values().forEach(value -> addIds(links, value instanceof Map ? null : value));
            links.stream().filter(id -> records.containsKey(id) && seen.add(id))
                    .forEach(id -> chain.add(records.get(id)));
        }
        JSONObject detail = new JSONObject(new LinkedHashMap<>(record));
        nested.forEach(detail::putIfAbsent);
        return detail;
    }

    /**
     * The adapters (10001) of the devices found: those each device's detail lists (its belongDev, or its chain's),
     * each naming the device it serves in sMiddlewareId.
     */
    private static List<JSONObject> adapters(List<JSONObject> devices, Map<String, JSONObject> records) {
        List<JSONObject> adapters = new ArrayList<>();
        for (JSONObject device : devices) {
            Object list = detail(device, records).get(DETAIL.get("10001"));
            for (Object adapter : list instanceof Collection ? (Collection<?>) list : List.of()) {
                JSONObject answer = new JSONObject(new LinkedHashMap<>((Map<String, Object>) adapter));
                answer.put("sMiddlewareId", idOf(device));
                adapters.add(answer);
            }
        }
        return adapters;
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
     * Whether a record agrees with the request's fields (query string and a JSON object body): where the resource's
     * records carry a field named like one, the record must hold its value, and where they carry the singular of a
     * plural field (iDeviceTypes -> iDeviceType), one of its values; blank and true/false values, the id fields, the
     * paging fields (names with "page") and fields no record carries filter nothing.
     */
    private static boolean matches(JSONObject record, Collection<JSONObject> all, Object body,
            Map<String, String> query) {
        Map<String, Object> asked = new LinkedHashMap<>(query);
        if (body instanceof Map) {
            asked.putAll((Map<String, Object>) body);
        }
        for (Map.Entry<String, Object> entry : asked.entrySet()) {
            String name = entry.getKey();
            String one = name.endsWith("s") ? name.substring(0, name.length() - 1) : name;
            Set<String> allowed = new LinkedHashSet<>();
            addIds(allowed, entry.getValue() instanceof Map ? null : entry.getValue());
            if (ID_FIELDS.contains(name.toLowerCase()) || name.toLowerCase().contains("page") || allowed.isEmpty()
                    || entry.getValue() instanceof Boolean) {
                continue;
            }
            String value = String.valueOf(entry.getValue());
            if (all.stream().anyMatch(r -> isScalar(field(r, name)))
                    ? isScalar(entry.getValue()) && !value.equals(String.valueOf(field(record, name)))
                    : !one.equals(name) && all.stream().anyMatch(r -> isScalar(field(r, one)))
                    && !allowed.contains(String.valueOf(field(record, one)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isScalar(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /** A record's field of that name, in any case, an "SId" ending taken as "Id" (cameraSId -> cameraId); or null. */
    private static Object field(Map<String, Object> record, String name) {
        for (Map.Entry<String, Object> entry : record.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)
                    || entry.getKey().equalsIgnoreCase(name.replaceAll("SId$", "Id"))) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * The records an update or delete names: by its ids (idsOf, and the ids of records listed in the request, e.g.
     * poList[].sId), else by its fields ending in Id / Ids, each value naming a record by its id or by its own field
     * of that name (a plural by its singular).
     */
    private static List<JSONObject> named(Map<String, JSONObject> records, Object body, Map<String, String> query) {
        Set<String> ids = idsOf(body, query);
        Map<String, Set<String>> keys = new LinkedHashMap<>();
        List<Object> items = new ArrayList<>(body instanceof JSONArray ? (JSONArray) body : Arrays.asList(body));
        items.add(query);
        for (Object item : items) {
            for (Map.Entry<String, Object> field : item instanceof Map ? ((Map<String, Object>) item).entrySet()
                    : Set.<Map.Entry<String, Object>>of()) {
                if (field.getValue() instanceof Collection
                        && ((Collection<?>) field.getValue()).stream().anyMatch(i -> i instanceof Map)) {
                    addIds(ids, field.getValue());
                } else if (field.getKey().toLowerCase().matches(".+ids?")) {
                    addIds(keys.computeIfAbsent(field.getKey().replaceAll("s$", ""), k -> new LinkedHashSet<>()),
                            field.getValue());
                }
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (Map.Entry<String, JSONObject> record : records == null ? Set.<Map.Entry<String, JSONObject>>of()
                : records.entrySet()) {
            if (ids.isEmpty() ? keys.entrySet().stream().anyMatch(k -> k.getValue().contains(record.getKey())
                    || k.getValue().contains(String.valueOf(field(record.getValue(), k.getKey()))))
                    : ids.contains(record.getKey())) {
                found.add(record.getValue());
            }
        }
        return found;
    }

    /** Stores one record (a copy), giving it an id when it has none; a record whose id exists takes its fields. */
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
        Map<String, JSONObject> records = records(resource, true);
        if (records.containsKey(id)) {
            records.get(id).putAll(record);
            return records.get(id);
        }
        records.put(id, record);
        return record;
    }

    /** The record's id: its sId, else its id (names in any case); null when blank. */
    static String idOf(Map<String, Object> record) {
        for (String field : new String[] {"sId", "id"}) {
            Object value = field(record, field);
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
