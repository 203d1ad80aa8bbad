package com.dranonix.pangu.framework.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * Reads the config file types of the config module (properties, xml, json, ini) into Properties.
 * Text is read as UTF-8. Every method closes the stream it is given. A stream that cannot be read
 * or parsed is logged and gives the entries read so far (empty Properties for xml and json).
 */
public final class TdFileReaderUtil {

    private static final String LOG_CODE = "CONFIG-ERR-0000";

    private TdFileReaderUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * A .properties file (key=value lines, UTF-8).
     */
    public static Properties readPropertyFile(InputStream inputStream) {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException | IllegalArgumentException e) {
            StatusLogger.getLogger().error(LOG_CODE, e);
        }
        return properties;
    }

    /**
     * An XML properties file (the java.util.Properties XML format: entry elements with a key
     * attribute).
     */
    public static Properties readXmlFile(InputStream inputStream) {
        Properties properties = new Properties();
        try (InputStream in = inputStream) {
            properties.loadFromXML(in);
        } catch (IOException e) {
            StatusLogger.getLogger().error(LOG_CODE, e);
            return new Properties();
        }
        return properties;
    }

    /**
     * A JSON file whose top level is an object; see jsonObjectToProperties.
     */
    public static Properties readJsonFile(InputStream inputStream) {
        try (InputStream in = inputStream) {
            String text = IOUtils.toString(in, StandardCharsets.UTF_8);
            return jsonObjectToProperties(JSON.parseObject(text));
        } catch (IOException | RuntimeException e) {
            StatusLogger.getLogger().error(LOG_CODE, e);
            return new Properties();
        }
    }

    /**
     * An ini file: "key=value" lines, "[section]" headers, ";" or "#" comment lines. A key before
     * the first section is stored as it is, a key inside a section as "section.key". Keys and
     * values are trimmed; a later duplicate replaces an earlier one.
     */
    public static Properties readIniFile(InputStream inputStream) {
        Properties properties = new Properties();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                    continue;
                }
                int index = line.indexOf('=');
                if (index <= 0) {
                    continue;
                }
                String key = line.substring(0, index).trim();
                String value = line.substring(index + 1).trim();
                properties.setProperty(section == null || section.isEmpty() ? key : section + "." + key, value);
            }
        } catch (IOException e) {
            StatusLogger.getLogger().error(LOG_CODE, e);
        }
        return properties;
    }

    /**
     * One property for each top-level member: text values as they are, numbers and booleans as
     * their text, objects and arrays as their JSON text (so that ConfigManager.getPropertyById(key,
     * Class) can parse them into a bean). Null members are left out; a null object gives empty
     * Properties.
     */
    public static Properties jsonObjectToProperties(JSONObject jsonObject) {
        Properties properties = new Properties();
        if (jsonObject == null) {
            return properties;
        }
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            if (value instanceof String) {
                properties.setProperty(entry.getKey(), (String) value);
            } else if (value instanceof Number || value instanceof Boolean) {
                properties.setProperty(entry.getKey(), String.valueOf(value));
            } else {
                properties.setProperty(entry.getKey(), JSON.toJSONString(value));
            }
        }
        return properties;
    }
}
