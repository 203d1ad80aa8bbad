/*
 * Runs every directory watch through one shared polling monitor that checks its observers every
 * ten seconds. Each addListener call wraps a directory in a new observer, attaches the listener,
 * registers the observer with the monitor and starts the monitor if the flag shows it is not
 * running. removeObserver unregisters one observer and stops the monitor once none remain. All
 * methods synchronize on the class, so the flag and the monitor's observer list change together.
 */
package com.dranonix.pangu.framework.common;

import java.io.File;
import java.util.List;

import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;

/**
 * 文件监听管理类
 *
 */
public final class FileAlterationManager {

	private FileAlterationManager() {
		throw new UnsupportedOperationException();
	}

	// 监听时间间隔：毫秒
	private static final long INTERVAL = 10000L;

	private static FileAlterationMonitor monitor = new FileAlterationMonitor(INTERVAL);
	private static boolean startedFlg = false;

	/**
	 * 添加文本监听(有文件类型限制)
	 *
	 * @param filePath
	 * @param fileType
	 * @param listener
	 * @return observer(file修改监听)
	 */
	public static synchronized FileAlterationObserver addListener(String filePath, String fileType,
			FileAlterationListener listener) {
		if (listener == null) {
			return null;
		}
		// An empty suffix matches every name, so a null fileType leaves only the regular-file
		// check; with "properties", both app.properties and a file named xproperties pass.
		if (fileType == null) {
			fileType = "";
		}
		File directory = new File(filePath);
		FileAlterationObserver observer = new FileAlterationObserver(directory,
				FileFilterUtils.and(new IOFileFilter[]{FileFilterUtils.fileFileFilter(),
				FileFilterUtils.suffixFileFilter(fileType)}));
		observer.addListener(listener);
		monitor.addObserver(observer);
		int ret = start();
		if (ret == 0) {
			return observer;
		}
		return null;
	}

	/**
	 * 添加文本监听(无文件类型限制)
	 *
	 * @param filePath
	 * @param listener
	 * @return observer(file修改监听)
	 */
	public static synchronized FileAlterationObserver addListener(String filePath, FileAlterationListener listener) {
		if (listener == null) {
			return null;
		}
		File directory = new File(filePath);
		FileAlterationObserver observer = new FileAlterationObserver(directory);
		observer.addListener(listener);
		monitor.addObserver(observer);
		int ret = start();
		if (ret == 0) {
			return observer;
		}
		return null;
	}

	/**
	 * 开启监听
	 *
	 * @return result
	 */
	private static synchronized int start() {
		int result;
		try {
			// The flag makes repeated calls start the monitor only once; any exception from start
			// becomes -1, which both callers turn into a null return.
			if (!startedFlg) {
				monitor.start();
				startedFlg = true;
			}
			result = 0;
		} catch (Exception e) {
			result = CommonConstant.RETURN_ERR;
		}
		return result;
	}

	/**
	 * 删除文本监听
	 *
	 * @param observer
	 */
	@SuppressWarnings("unchecked")
	public static synchronized void removeObserver(FileAlterationObserver observer) {
		monitor.removeObserver(observer);
		List<FileAlterationObserver> list = (List<FileAlterationObserver>) monitor.getObservers();
		try {
			// Stopping only when the list is empty keeps the other watches running, and clearing
			// the flag makes the next addListener call start() on the monitor again.
			if (list.isEmpty()) {
				monitor.stop();
				startedFlg = false;
			}
		} catch (Exception e) {
			throw new CommonModuleException("Remove File Observer failed");
		}
	}
}
