package com.dranonix.pangu.framework.server.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.springframework.web.multipart.MultipartFile;

/**
 * MultipartFile 转临时 File，用完后由调用方通过 delteTempFile 删除.
 */
public class MultipartFileToFile {

    private MultipartFileToFile() {
    }

    /**
     * Writes the upload into a new temporary directory under its original file name, so the
     * receiver sees the client's name, and two concurrent uploads of the same name do not clash.
     *
     * @param multipartFile 上传文件
     * @return 临时文件；multipartFile 为 null 时返回 null
     * @throws IOException 写临时文件失败
     */
    public static File multipartFileToFile(MultipartFile multipartFile) throws IOException {
        if (multipartFile == null) {
            return null;
        }
        String name = multipartFile.getOriginalFilename();
        if (name == null || name.trim().isEmpty()) {
            name = multipartFile.getName();
        }
        // Keep only the last path element, so a client-supplied name cannot point elsewhere.
        name = new File(name.replace('\\', '/')).getName();
        Path dir = Files.createTempDirectory("upload");
        Path target = dir.resolve(name);
        try (InputStream in = multipartFile.getInputStream()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        return target.toFile();
    }

    /**
     * 删除 multipartFileToFile 生成的临时文件及其临时目录；file 为 null 时不做任何事.
     */
    public static void delteTempFile(File file) {
        if (file == null) {
            return;
        }
        File parent = file.getParentFile();
        if (file.exists()) {
            file.delete();
        }
        if (parent != null && parent.getName().startsWith("upload")) {
            String[] left = parent.list();
            if (left != null && left.length == 0) {
                parent.delete();
            }
        }
    }
}
