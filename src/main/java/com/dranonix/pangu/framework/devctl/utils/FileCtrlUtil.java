package com.dranonix.pangu.framework.devctl.utils;

import com.dranonix.pangu.framework.devctl.common.CommonConstants;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Static helpers only; every method logs failures and reports them through its boolean result
 * instead of throwing.
 */
public class FileCtrlUtil {
	/**
	 * Throws so that neither direct nor subclass construction succeeds.
	 */
	protected FileCtrlUtil() {
		throw new UnsupportedOperationException();
	}

	/**
	 * description:创建文件夹
	 *
	 * @param path 路径
	 * @return boolean
	 **/
	public static boolean createFile(String path) {
		boolean flag = false;

		if (StringUtils.isEmpty(path)) {
			TdLog.error("DATASOURCE-INF-0001", path);
		} else {
			try {
				File file = new File(path);
				if (!file.exists()) {
					// The parent folders are created too.
					if (!file.mkdirs()) {
						return flag;
					}
				}
				// Also true when the path already exists, even as a regular file.
				flag = true;
			} catch (Exception e) {
				TdLog.error("CORE-ERR-0001", e);
			}
		}

		return flag;
	}

	/**
	 * @see 压缩文件
	 * @param sourceFile
	 * @param zos
	 * @param name
	 * @param keepDirStructure
	 * @return boolean
	 *
	 */
	public static boolean compress(File sourceFile, ZipOutputStream zos, String name, boolean keepDirStructure) {
		byte[] buf = new byte[CommonConstants.BUFFER_SIZE];
		boolean flag = false;
		FileInputStream in = null;
		try {
			// If only is file
			if (sourceFile.isFile()) {

				// Defined zip
				zos.putNextEntry(new ZipEntry(name));
				// Copy file to zip
				in = new FileInputStream(sourceFile);
				int len;
				// read returns -1 at end of stream; only len bytes are written because the last
				// read may fill part of the buffer, e.g. 5000 bytes gives 2048, 2048, 904.
				while ((len = in.read(buf)) != -1) {
					zos.write(buf, 0, len);
				}

				// Close entry
				zos.closeEntry();
			} else {
				File[] listFiles = sourceFile.listFiles();
				// listFiles is null for an unreadable folder and is handled like an empty one.
				if (listFiles == null || listFiles.length == 0) {

					// Need to maintain directory structure and empty folders,
					// add an empty item to zip
					if (keepDirStructure) {
						// Empty folders need to maintain structure
						zos.putNextEntry(new ZipEntry(name + "/"));
						// Pitfall: no matter what, close an entry after the
						// article.
						zos.closeEntry();
					}

				} else {
					for (File file : listFiles) {
						// Determine whether you need to keep the original
						// folder structure
						if (keepDirStructure) {
							if (!compress(file, zos, name + "/" + file.getName(), keepDirStructure)) {
								return flag;
							}
						} else {
							// Flattened names mean two files with one name in different folders
							// give a duplicate entry, which ZipOutputStream rejects; that call
							// then logs and returns false.
							if (!compress(file, zos, file.getName(), keepDirStructure)) {
								return flag;
							}
						}
					}
				}
			}
			flag = true;
		} catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		} finally {
			// The stream is only opened for a file and is closed here even if writing failed.
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				TdLog.error("CORE-ERR-0001", e);
			}
		}
		return flag;
	}

	/**
	 * description:复制文件夹
	 *
	 * @param sourcepath 原路径
	 * @param savePath 新路径
	 * @return boolean
	 **/
	public static boolean copyFile(String sourcepath, String savePath)

	{
		boolean flag = false;
		boolean copied = true;

		// source path null
		if (StringUtils.isEmpty(sourcepath)) {
			return flag;
		}

		// save path null
		if (StringUtils.isEmpty(savePath)) {
			return flag;
		}

		try {
			File file = new File(sourcepath);
			if (!file.isDirectory()) {
				// Paths are joined by concatenation, so savePath must end with a separator, e.g.
				// "/dst/" + "a.txt".
				File destFile = new File(savePath + file.getName());
				org.apache.commons.io.FileUtils.copyFile(file, destFile);
			} else if (file.isDirectory()) {// It is a folder
				String[] filelist = file.list();
				for (int i = 0; i < filelist.length; i++) {
					File readfile = new File(sourcepath + filelist[i] + File.separator);
					// Existing entries named "backup" are skipped with their contents.
					if (!readfile.exists() || !readfile.getName().equals("backup")) {
						if (!readfile.isDirectory()) {
							File destFile = new File(savePath + readfile.getName());
							try {
								// A failed copy is logged and the loop goes on; the result is then false.
								org.apache.commons.io.FileUtils.copyFile(readfile, destFile);
							} catch (IOException e) {
								TdLog.error("CORE-ERR-0001", e);
								copied = false;
							}
						} else if (readfile.isDirectory()) // Subfolders
						{
							if (!copyFile(sourcepath + filelist[i] + File.separator, savePath + filelist[i] + File.separator)) {
								return flag;
							}
						}
					}
				}
			}
			flag = copied;
		} catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		}

		return flag;
	}

	/**
	 * description:检查文件或者文件夹是否存在
	 *
	 * @param path 检查地址
	 * @param mark 是否检查文件夹下有文件或者文件夹 true 有 false 无
	 * @return boolean
	 **/
	public static boolean checkFile(String path, boolean mark) {
		boolean flag = false;
		if (StringUtils.isEmpty(path)) {
			TdLog.error("DATASOURCE-INF-0001", path);
		} else {
			// 实例化一个File对象，传递的路径为path
			try {
				File file = new File(path);
				// 检查文件是否存在
				if (file.exists()) {
					flag = true;
				}
				// An existing empty folder gives false; for a file or missing path listFiles is
				// null, the exception is logged and the flag already set stands.
				if (mark) {
					// 得到文件夹中所有的文件
					File[] files = file.listFiles();
					if (files.length == 0) {
						flag = false;
					}
				}
			} catch (Exception e) {
				TdLog.error("CORE-ERR-0001", e);
			}
		}

		return flag;
	}

	/**
	 * description: 删除文件
	 *
	 * @param path 要删除文件的路径
	 * @return boolean
	 **/
	public static boolean removeFile(String path) {
		boolean flag = false;

		try {
			// A null path throws here and yields false.
			File file = new File(path);
			// 检查文件是否存在
			if (!file.exists()) {
				return flag;
			}
			if (file.isDirectory()) {
				// 得到文件夹中所有的文件
				File[] files = file.listFiles();
				// An empty folder returns false and is left in place.
				if (null == files || files.length == 0) {
					return flag;
				}
				// Only subfolders are deleted; plain files directly inside and the folder itself
				// remain.
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						// 删除子文件夹
						org.apache.commons.io.FileUtils.deleteDirectory(files[i]);
					}
				}
			} else {
				// 删除该文件
				boolean delRc = file.delete();
				if (!delRc) {
					TdLog.error("FileCtrlUtil->removeFile,delete file failed,file name is" + file.getName());
					return flag;
				}
			}
			flag = true;
		} catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		}

		return flag;
	}

}
