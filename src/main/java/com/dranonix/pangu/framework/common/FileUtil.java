/*
 * Static helpers for file-system chores: extracting a zip archive into a directory, saving an
 * uploaded multipart file under a base path, packing lists of files into a zip, reading a UTF-8
 * text file into one string, and creating and removing temporary folders under the application
 * data path. unZip and upload resolve canonical paths and skip or refuse targets that fall outside
 * their base directory. The zip writers share one copy loop with a 2048-byte buffer and report
 * status through ResultVo codes from CommonConstant instead of throwing. Folders from
 * applyTempFolder are named from a UUID and a timestamp, and deleteTempFolder removes a folder
 * only when its name has that shape.
 */
package com.dranonix.pangu.framework.common;

import com.dranonix.pangu.framework.common.vo.FileVo;
import com.dranonix.pangu.framework.common.vo.ResultVo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.status.StatusLogger;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件处理通用工具类（静态方法）
 *
 */
public final class FileUtil {

    /**
     * zip条目名称中的路径分隔符
     */
    private static final String ZIP_FILE_SEPARATOR = "/";

    /**
     * index of变量，表示非存在
     */
    private static final int INDEX_OF_NOT_EXIST = -1;

    /**
     * 读取文件缓冲长度
     */
    private static final int READ_FILE_BUFFER_SIZE = 2048;

    /**
     * 私有化构造函数，文件工具类所有方法均为静态方法
     */
    private FileUtil() {
    }

    /**
     * 解压缩zip文件
     *
     * @param zipFile 要解压缩的文件
     * @param descDir 目标文件夹
     * @return 解压结果，content为解压出的文件名（逗号分隔）
     */
    public static ResultVo unZip(File zipFile, String descDir) {
        // Collects each extracted entry name followed by a comma, so two files give "a.txt,b.txt,"
        // with a trailing comma.
        StringBuilder uploadFileNameInfo = new StringBuilder();
        ResultVo resultVo = new ResultVo();
        boolean flag = false;
        File pathFile = new File(descDir);
        if (!pathFile.exists()) {
            // If descDir is missing and cannot be created, ERROR_PARAM is returned before the
            // archive is opened.
            if (!pathFile.mkdirs()) {
                resultVo.setRet(CommonConstant.ERROR_PARAM);
               return resultVo;
            }
        }
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            // The canonical form resolves ".." and links, so the containment test in the second
            // pass compares real paths.
            File baseDir = pathFile.getCanonicalFile();
            Enumeration entries = zip.getEntries();
            boolean isExist = false;
            // First pass rejects the archive if it has a top-level directory entry: "docs/"
            // trimmed to "docs" has no separator and sets isExist, while "docs/sub/" becomes
            // "docs/sub", still contains "/", and is ignored.
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                if (entry.isDirectory()) {
                    // 考虑文件件下有文件件的情况
                    String dirName = StringUtils.removeEnd(entry.getName(), ZIP_FILE_SEPARATOR);
                    if (dirName.indexOf(ZIP_FILE_SEPARATOR) != INDEX_OF_NOT_EXIST) {
                        continue;
                    }
                    isExist = true;
                    break;
                }
            }
            if (isExist) {//判断ZIP是否含有文件夹。
                resultVo.setRet(CommonConstant.ERROR_PARAM);
                return resultVo;
            }
            // getEntries is called again because the first pass consumed the previous enumeration.
            entries = zip.getEntries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipEntryName = entry.getName();
                // Zip names always use "/", so replacing it with the platform separator turns
                // "a/b.txt" into a native path under descDir.
                String outPath = ((descDir + File.separator + zipEntryName).replace(ZIP_FILE_SEPARATOR, File.separator));
                // 条目路径必须位于目标文件夹内
                if (!new File(outPath).getCanonicalFile().toPath().startsWith(baseDir.toPath())) {
                    continue;
                }
                // 判断路径是否存在,不存在则创建文件路径
                File file = new File(outPath.substring(0, outPath.lastIndexOf(File.separator)));
                if (!file.exists() && !file.mkdirs()) {
                    continue;
                }
                // 判断文件全路径是否为文件夹,如果是则不需要解压
                if (new File(outPath).isDirectory()) {
                    continue;
                }
                uploadFileNameInfo.append(zipEntryName);
                uploadFileNameInfo.append(",");
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream out = new FileOutputStream(outPath)) {
                    byte[] buffer = new byte[READ_FILE_BUFFER_SIZE];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } catch (FileNotFoundException e) {
                    // A target that cannot be opened for writing stops extraction with
                    // ERROR_IO_EXCEPTION; files already written stay on disk and no content is
                    // set.
                    resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
                    return resultVo;
                }
            }
            flag = true;
        } catch (IOException e) {
            resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
            return resultVo;
        } catch (Exception e) {
            // Any non-I/O exception maps to ERROR_UNZIP_EXCEPTION, kept distinct from I/O errors.
            resultVo.setRet(CommonConstant.ERROR_UNZIP_EXCEPTION);
            return resultVo;
        } finally {
            // Runs on every return path above, including the early ones, so the archive is always
            // closed once opened.
            if (zip != null) {
                try {
                    zip.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The name list is only returned after every entry has been processed.
        resultVo.setContent(uploadFileNameInfo.toString());
        resultVo.setRet(CommonConstant.ERROR_OK);
        return resultVo;
    }

    /**
     * 上传单个文件
     *
     * @param multipartFile 使用MultipartFile来上传
     * @param voFile        文件输出对象
     * @return boolean
     */
    public static boolean upload(MultipartFile multipartFile, FileVo voFile) {

        // 上传地址为空
        if (StringUtils.isEmpty(voFile.getBasePath())) {
            // Failures are reported as false rather than thrown; voFile must be non-null because
            // getBasePath is read first.
            return false;
        }

        // 不是有效的文件对象
        if (multipartFile == null) {
            return false;
        }

        // 文件名为空时生成随机文件名
        String fileName = voFile.getFileName();
        // Only a null name is replaced by a random UUID, and it is written back into voFile so the
        // caller learns the stored name; an empty name is kept.
        if (fileName == null) {
            fileName = UUID.randomUUID().toString();
            voFile.setFileName(fileName);
        }

        // 文件必须位于上传地址内
        try {
            File uploadBaseDir = new File(voFile.getBasePath()).getCanonicalFile();
            // Rejects names such as "../x" whose canonical path leaves basePath.
            if (!new File(voFile.getBasePath() + File.separator + fileName).getCanonicalFile().toPath()
                    .startsWith(uploadBaseDir.toPath())) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }

        // 判定文件是否已经存在
        if (new File(voFile.getBasePath() + File.separator + fileName).exists()) {
            return false;
        }

        // 判定上传路径是否存在，若不存在则生成目录
        File realFilePath = new File(voFile.getBasePath());
        // Creates basePath and any missing parents when absent.
        if (!realFilePath.exists()) {
            if (!realFilePath.isDirectory()) {
                if (!realFilePath.mkdirs()) {
                    return false;
                }
            }
        }

        // 写入文件
        String newFilePath = voFile.getBasePath() + File.separator + fileName;
        try {
            File file = new File(newFilePath);
            // The whole upload is held in memory by getBytes before being written in one call.
            FileUtils.writeByteArrayToFile(file, multipartFile.getBytes());
            // The size is taken from the file on disk after writing.
            voFile.setFileSize(file.length());
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        }
        return true;
    }


    /**
     * 指定文件压缩成zip文件
     * @param srcFiles 压缩文件
     * @param zipFile 目标文件
     * @return 压缩结果
     */
    public static ResultVo zipFiles(List<File> srcFiles, File zipFile) {
        // 判断压缩后的文件是否存在，不存在则创建文件
        ResultVo resultVo = new ResultVo();
        // If createNewFile returns false only an error is logged and the method goes on; the
        // FileOutputStream below creates or truncates the file in any case.
        if (!zipFile.exists()) {
            try {
                boolean createNewFileFlag=zipFile.createNewFile();
                if(!createNewFileFlag){
                    StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal");
                }
            } catch (IOException e) {
                resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
                return resultVo;
            }
        }
        // 创建zip
        try (
                FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);//压缩包
        ) {
            ZipEntry zipEntry = null;//创建ZIP实体，并添加进压缩包
            for (int i = 0; i < srcFiles.size(); i++) {
                // 添加ZipEntry，并ZipEntry中写入文件流
                try (FileInputStream fileInputStream = new FileInputStream(srcFiles.get(i))) {
                    // Each entry is stored under the bare file name, dropping its directory, so
                    // the archive is flat.
                    zipEntry = new ZipEntry(srcFiles.get(i).getName());
                    zipOutputStream.putNextEntry(zipEntry);
                    byte[] buffer = new byte[READ_FILE_BUFFER_SIZE];
                    int len;
                    while ((len = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    // A failure on any source file aborts with ERROR_IO_EXCEPTION; the outer
                    // try-with-resources still closes both zip streams.
                    resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
                    return resultVo;
                }
            }

        } catch (IOException e) {
            resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
            return resultVo;
        }
        resultVo.setRet(CommonConstant.ERROR_OK);
        return resultVo;
    }

    /**
     * 将fileName集合所有文件压缩成zip文件
     * @param zipFileName 需要压缩成的文件
     * @param fileName 压缩文件集合
     * @return 压缩结果
     */
    public static ResultVo createZipFile(String zipFileName, List<String> fileName) {
        ResultVo resultVo = new ResultVo();
        try (
                FileOutputStream fileOutputStream = new FileOutputStream(zipFileName);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);//压缩包
        ) {
            ZipEntry zipEntry = null;//创建ZIP实体，并添加进压缩包
            for (int i = 0; i < fileName.size(); i++) {
                // 添加ZipEntry，并ZipEntry中写入文件流
                try (FileInputStream fileInputStream = new FileInputStream(new File(fileName.get(i)))) {
                    zipEntry = new ZipEntry(fileName.get(i));
                    zipOutputStream.putNextEntry(zipEntry);
                    byte[] buffer = new byte[READ_FILE_BUFFER_SIZE];
                    int len;
                    while ((len = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    // The first unreadable file ends the method with ERROR_IO_EXCEPTION; later
                    // files are not added.
                    resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
                    return resultVo;
                }
            }

        } catch (IOException e) {
            resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
            return resultVo;
        }
        resultVo.setRet(CommonConstant.ERROR_OK);
        return resultVo;

    }

    /**
     * 将fileName集合所有文件压缩成zip文件
     * @param zipFileName 需要压缩成的文件
     * @param fileName 压缩文件集合
     * @param commonPath 压缩文件公共路径
     * @return 压缩结果
     */
    public static ResultVo createZipFile(String zipFileName, List<String> fileName, String commonPath) {
        ResultVo resultVo = new ResultVo();
        // 创建zip
        try (
                FileOutputStream fileOutputStream = new FileOutputStream(zipFileName);
                ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);//压缩包
        ) {
            ZipEntry zipEntry = null;//创建ZIP实体，并添加进压缩包
            for (int i = 0; i < fileName.size(); i++) {
                // 添加ZipEntry，并ZipEntry中写入文件流
                try (FileInputStream fileInputStream = new FileInputStream(new File(commonPath + File.separator + fileName.get(i)))) {
                    zipEntry = new ZipEntry(fileName.get(i));
                    zipOutputStream.putNextEntry(zipEntry);
                    byte[] buffer = new byte[READ_FILE_BUFFER_SIZE];
                    int len;
                    while ((len = fileInputStream.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    // The first unreadable file ends the method with ERROR_IO_EXCEPTION; later
                    // files are not added.
                    resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
                    return resultVo;
                }
            }

        } catch (IOException e) {
            resultVo.setRet(CommonConstant.ERROR_IO_EXCEPTION);
            return resultVo;
        }
        resultVo.setRet(CommonConstant.ERROR_OK);
        return resultVo;
    }

    /**
     * 将文件内容读取为字符串（不保留换行）
     *
     * @param fileName 需要读取的文件名称(含全路径)
     * @return 文件内容字符串，读取失败时为null
     */
    public static String readToString(String fileName) {
        FileInputStream file = null;
        BufferedReader reader = null;
        InputStreamReader inputFileReader = null;
        try {
            file = new FileInputStream(fileName);
            // 字节流转换为字符流
            inputFileReader = new InputStreamReader(file, "utf-8");
            reader = new BufferedReader(inputFileReader);
            StringBuilder sb = new StringBuilder();
            String s = null;
            // readLine strips line terminators, so a file holding "a\nb" comes back as "ab".
            while ((s = reader.readLine()) != null) {
                sb.append(s);
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, a missing file included, is logged and turned into null, so callers
            // must check for null rather than catch.
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
            return null;
        } finally {
            // Closed outermost first; closing the reader also closes the streams it wraps, so the
            // later closes act on streams already closed.
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
                }
            }
            if (null != inputFileReader) {
                try {
                    inputFileReader.close();
                } catch (IOException e) {
                    StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
                }
            }
            if (null != file) {
                try {
                    file.close();
                } catch (IOException e) {
                    StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
                }
            }
        }
    }

    /**
     * 申请一个临时文件夹，文件夹名由UUID与时间组成
     * @param time 文件夹的过期时间戳
     * @return java.io.File 申请到的文件夹
     * @throws IOException 异常信息
     */
    public static File applyTempFolder(long time) throws IOException {
        if (Objects.isNull(time)) {
            throw new IOException("Time cannot be empty");
        }
        // Builds APP_DATA_PATH/temp/<uuid>_<time>, the same layout deleteTempFolder checks before
        // deleting.
        StringBuilder path = new StringBuilder(CommonConstant.APP_DATA_PATH);
        path.append(File.separator);
        path.append("temp");
        path.append(File.separator);
        path.append(UUID.randomUUID());
        path.append("_");
        path.append(time);
        File file = new File(path.toString());
        // mkdirs also creates the temp directory itself when it does not exist yet.
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    /***
     * 申请临时文件夹，默认过期时间为一天后
     * @return java.io.File 申请到的文件夹
     * @throws IOException 异常信息
     */
    public static File applyTempFolder() throws IOException {
        // 24*60*60*1000 = 86,400,000 ms, one day after now; the product fits in an int before
        // being added to the long.
        return applyTempFolder(System.currentTimeMillis() + (24 * 60 * 60 * 1000));
    }

    /***
     * 删除由applyTempFolder()申请的临时文件夹
     * @param file 指定文件夹
     * @throws IOException 文件为空或不是applyTempFolder()申请的文件夹时抛出
     */
    public static void deleteTempFolder(File file) throws IOException {
        if (Objects.isNull(file)) {
            throw new IOException("File Cannot be empty");
        }
        StringBuilder path = new StringBuilder(CommonConstant.APP_DATA_PATH);
        path.append(File.separator);
        path.append("temp");
        path.append(File.separator);

        // Text after the last occurrence of the temp prefix, e.g. ".../temp/<uuid>_<millis>"
        // yields "<uuid>_<millis>".
        String folderName = StringUtils.substringAfterLast(file.getPath(), path.toString());
        // All three must hold: an existing directory, a path string starting with the temp prefix
        // exactly as given, and a name of 8-4-4-4-12 word characters plus "_" and 13 digits;
        // otherwise nothing is deleted.
        if ((file.isDirectory() && StringUtils.startsWithAny(file.getPath(), new String[]{path.toString()}))
                && Pattern.matches("\\w{8}(-\\w{4}){3}-\\w{12}_\\d{13}", folderName)) {
            // Removes the folder recursively with all its contents.
            FileUtils.deleteDirectory(file);
        } else {
            throw new IOException("Illegal deletion, Please use applyTempFolder");
        }
    }
}
