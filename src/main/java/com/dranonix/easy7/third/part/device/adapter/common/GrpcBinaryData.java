/*
 * Wraps a protobuf ByteString and renders it on demand as UTF-8 text, a byte array, an in-memory
 * output stream, a temp file or a JSON-parsed object. Call initialize first, then any format
 * methods, then destroy. Each format method records its result in a map keyed by form, and destroy
 * walks that map to close the stream and delete the temp file before dropping the data. After
 * destroy, initialize can load new data into the same instance.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>grpc protocol binary data for next formatting</p>
 *
 */
public class GrpcBinaryData {
    private enum DataType{
        // format to data of string type
        STRING,
        // format to data of array of byte type
        BYTE_ARRAY,
        // format to data of output stream type
        OUTPUT_STREAM,
        // format to file with binary
        FILE
    }

    /**
     * Holds one entry per form, the latest one produced, so destroy knows what to release.
     */
    private Map<DataType,Object> used;
    private ByteString data;

    public GrpcBinaryData(){
        used = new HashMap<>();
    }

    public void initialize(ByteString data) {
        this.data = data;
    }

    /**
     * Stream-close and file-delete errors are swallowed so cleanup goes on. Data is nulled only
     * when at least one form was recorded; with an empty map it stays set.
     */
    public void destroy() {
        Set<DataType> usedSet = used.keySet();
        for(DataType type : usedSet) {
            switch (type) {
                case OUTPUT_STREAM:
                    OutputStream outputStream = (OutputStream)used.get(DataType.OUTPUT_STREAM);
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            // do nothing
                        }
                    }
                    data = null;
                    break;
                case FILE:
                    File file = (File)used.get(DataType.FILE);
                    if (file != null) {
                        try {
                            Files.deleteIfExists(file.toPath());
                        } catch (IOException e) {
                            // do nothing
                        }
                    }
                    data = null;
                    break;
                default:
                    data = null;
            }
        }
        used.clear();
    }

    public String formatData2String() {
        // Unlike the other formats, this one tolerates missing data: it returns null and records
        // null.
        String str = data == null ? null : data.toStringUtf8();
        used.put(DataType.STRING,str);
        return str;
    }

    public byte[] formatData2ByteArray(){
        used.put(DataType.BYTE_ARRAY,data.toByteArray());
        return (byte[]) used.get(DataType.BYTE_ARRAY);
    }

    public OutputStream formatData2OutputStream() throws IOException {
        OutputStream outputStream = new ByteArrayOutputStream();
        data.writeTo(outputStream);
        used.put(DataType.OUTPUT_STREAM,outputStream);
        return (OutputStream) used.get(DataType.OUTPUT_STREAM);
    }

    public File formatData2File() throws IOException {
        // The file goes to the default temp directory with prefix grpc-protocol and suffix file.
        // It is recorded before writing, so destroy still deletes it if the write throws.
        File file = File.createTempFile("grpc-protocol","file");
        used.put(DataType.FILE,file);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            data.writeTo(fileOutputStream);
        }
        return (File) used.get(DataType.FILE);
    }

    /**
     * Parses the UTF-8 text with fastjson into the requested type, and records the string form as
     * a side effect.
     */
    public <P> P formatDataByType(Type type) {
        return JSON.parseObject(formatData2String(), type);
    }
}
