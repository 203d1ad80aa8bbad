/*
 * Wraps fastjson JSONPath to read, append, set and delete values in Java objects or in JSON text.
 * The readers evaluate the path and return the match's toString text, with no match mapped to an
 * empty string. The object-based writers change the given object in place and return fastjson's
 * result. The string-based writers parse the text into a JSONObject, apply the change and
 * serialize it again. Empty arguments short-circuit: the object methods do nothing or return
 * false, and the string methods return null.
 */
package com.dranonix.pangu.framework.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import org.apache.commons.lang.StringUtils;

/**
 * JsonPath 操作工具类(操作Java对象，JSON字符串)
 */
/*
Tip: 目前所支持的JSONPath的语法
$: 根对象,例子,$.name | $.['name']
@: 当前对象,类似于java关键字this,例子, "[?(@.id!=null)]"

['property']: 属性访问.例子,['id'],['name']
[index]: 下标访问,index如果为负数则是从尾部计算，例子，[1],[-1]
[start:end], 数组片段，区间为[start,end)，不包含end, 例子，[0:2],[1:]
[index0,index1,], 数组多个元素, 例子，[0,1], ['name','id']
*, 所有元素, 例子，[*]

..property, 所有该名称的属性，例子，..id
..[index], 所有该下标的元素, 例子，..[0]
..[start:end], 所有该区间的元素, 例子, ..[0:2]
..[index0,index1,], 所有该多个下标的元素, 例子，..[0,1]

[?(key), filter对象存在key, 例子，[?(@.id)]
[?(!key), filter对象不存在key, 例子，[?(!@.id)]

[?(exp)], filter表达式, 例子，[?(@.name=='jobs')]
*/
public final class JsonPathUtil {
    /**
     * Returned both for a missing path and for a path whose value is null, so callers cannot tell
     * the two apart.
     */
    private static final String EMPTY = "";

    private JsonPathUtil() {
        // Throws, so even a reflective call cannot create an instance.
        throw new UnsupportedOperationException();
    }

    /**
     * 从Java对象中选择一个属性
     * $.data.images
     */
    public static String select(Object javaObject, String path) {
        // The object is first converted to fastjson's JSON model, and the path is evaluated
        // against that, not against the original object.
        Object obj = JSONPath.eval(JSON.toJSON(javaObject), path);
        if (obj == null) {
            return EMPTY;
        } else {
            return obj.toString();
        }
    }

    /**
     * 从JSON字符串中选择一个属性
     * $.data.images
     */
    public static String select(String jsonString, String path) {
        // Parses and evaluates in one call; nothing here catches a parse failure on malformed
        // text.
        Object obj = JSONPath.read(jsonString, path);
        if (obj == null) {
            return EMPTY;
        } else {
            return obj.toString();
        }
    }

    /**
     * 往一个对象的属性是数组中添加一个元素(新增)
     */
    public static void addNode(Object javaObject, String path, Object... values) {
        // A null object, an empty path or an empty value array skips the call entirely.
        if (null == javaObject || StringUtils.isEmpty(path) || TdStringUtil.arrayIsEmpty(values)) return;
        JSONPath.arrayAdd(javaObject, path, values);
    }

    /**
     * 修改对象的节点属性，不存在就添加新增
     */
    public static Boolean addOrUpdate(Object javaObject, String path, Object value) {
        if (null == javaObject || StringUtils.isEmpty(path)) return false;
        // Returns the boolean from JSONPath.set.
        return JSONPath.set(javaObject, path, value);
    }

    /**
     * 修改一个json String中的某一个属性，没有就动态新增
     */
    public static String addOrUpdate(String param, String path, Object value) {
        if (StringUtils.isEmpty(param) || StringUtils.isEmpty(path)) return null;
        // The text is parsed as a JSONObject, so it must be an object at the top level. The result
        // of set is ignored, so the re-serialized text is returned even when nothing was set.
        JSONObject javaObject = JSONObject.parseObject(param);
        JSONPath.set(javaObject, path, value);
        return javaObject.toString();
    }

    /**
     * 删除对象的节点属性
     */
    public static Boolean delete(Object javaObject, String path) {
        if (null == javaObject || StringUtils.isEmpty(path)) return false;
        return JSONPath.remove(javaObject, path);
    }

    /**
     * 删除一个json String中的某一个属性
     */
    public static String delete(String param, String path) {
        if (StringUtils.isEmpty(param) || StringUtils.isEmpty(path)) return null;
        JSONObject javaObject = JSONObject.parseObject(param);
        // Delegates to the object overload and ignores its result.
        delete(javaObject, path);
        return javaObject.toString();
    }
    
}
