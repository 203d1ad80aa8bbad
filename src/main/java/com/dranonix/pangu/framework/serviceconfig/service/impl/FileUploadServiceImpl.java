/*
 * Stores chunked uploads as numbered part files under a temporary directory named after the upload
 * identifier, then joins them into one file. uploadFileParts writes chunk N as N.part in
 * tmp/identifier. mergeFile reads parts 1 up to the number of files in that directory, writes them
 * in order to the target file and deletes the chunk directory. Both methods use isInsideDir to
 * confirm that canonical paths stay under their base directories before writing. Every part must
 * be present before merging, because the directory's file count is taken as the highest part
 * number.
 */
package com.dranonix.pangu.framework.serviceconfig.service.impl;

import org.apache.tomcat.util.http.fileupload.servlet.ServletFileUpload;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfig.common.CommonConstants;
import com.dranonix.pangu.framework.serviceconfig.service.FileUploadService;
import com.dranonix.pangu.framework.serviceconfig.vo.ChunkVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileUploadServiceImpl implements FileUploadService{


	@Override
	public RestApiResultVo uploadFileParts(HttpServletRequest request, ChunkVo chunkVo) {
		// Requests that are not multipart write nothing and still return success.
		boolean isMultipart = ServletFileUpload.isMultipartContent(request);
		if(isMultipart){
			try {
				MultipartFile file = chunkVo.getFile();
				Integer chunkNumber = chunkVo.getChunkNumber();
				if(chunkNumber == null){
					// A missing chunk number defaults to 1, so a single-chunk upload is stored as
					// 1.part.
					chunkNumber = 1;
				}
				String fileSavePathTemp = "/mnt/data/appdata/panguFileDir"+File.separator+"tmp";
				File savePathTemp = new File(fileSavePathTemp);
				if(!savePathTemp.exists()){
					savePathTemp.mkdirs();
				}
				File outFile = new File(fileSavePathTemp + File.separator + chunkVo.getIdentifier(),
						chunkNumber + ".part");
				// The identifier is a path component, so its directory is checked; an empty
				// identifier makes the parent the tmp directory itself, which fails the check
				// because the base gets a trailing separator.
				if(!isInsideDir(savePathTemp, outFile.getParentFile())){
					TdLog.error("FILE_PARTS_FAILD");
					return RestApiResultVo.error("FILE_PARTS_FAILD");
				}
				InputStream inputStream = file.getInputStream();
				// The parent directory is created if needed, and re-sending the same chunk number
				// overwrites the earlier part.
				FileUtils.copyInputStreamToFile(inputStream, outFile);
				inputStream.close();
			} catch (Exception e) {
				TdLog.error("FILE_PARTS_FAILD");
				return RestApiResultVo.error("FILE_PARTS_FAILD");
			}
		}
		return RestApiResultVo.success();
	}

	/**
	 *
	 * @param fileInfoVo 合并参数
	 * @return 合并结果
	 */
	@Override
	public RestApiResultVo mergeFile(FileInfoVo fileInfoVo){
		if( fileInfoVo == null || StringUtils.isEmpty(fileInfoVo.getIdentifier()) ){
			return RestApiResultVo.error("FILE_IDENTIFIER_EMPTY");
		}
		if(StringUtils.isEmpty(fileInfoVo.getSavePath())){
			// Without an explicit save path the merged file goes to the default file directory.
			fileInfoVo.setSavePath("/mnt/data/appdata/panguFileDir"+ File.separator+"file");
		}
		File savePath = new File(fileInfoVo.getSavePath());
		if(!savePath.exists()){
			savePath.mkdirs();
		}
		String fileSavePathTemp = "/mnt/data/appdata/panguFileDir"+ File.separator+"tmp";
		File file = new File(fileSavePathTemp + File.separator + fileInfoVo.getIdentifier());
		File savePathFile = new File(fileInfoVo.getSavePath() + File.separator + fileInfoVo.getFileName());
		try {
			// Three checks: the chunk directory must be under tmp, the file name must not escape
			// the save path, and the resulting file must lie under CommonConstants.SAVE_PATH.
			if(!isInsideDir(new File(fileSavePathTemp), file) || !isInsideDir(savePath, savePathFile)
					|| !isInsideDir(new File(CommonConstants.SAVE_PATH), savePathFile)){
				TdLog.error("MERGE_FILE_FAILD");
				return RestApiResultVo.error("MERGE_FILE_FAILD");
			}
		} catch (IOException e) {
			TdLog.error("MERGE_FILE_FAILD");
			return RestApiResultVo.error("MERGE_FILE_FAILD");
		}
		try {
			//先创建好目标文件，后续以追加方式写入分片
			if(!savePathFile.exists()){
				boolean newFileResult = savePathFile.createNewFile();
				// A failed creation is only logged; the merge still goes on, and the first part's
				// stream below opens the target anyway.
				if(!newFileResult){
					TdLog.error("FileUploadServiceImpl->mergeFile,create file failed,filename :" + savePathFile.getName());
				}
			}
			// 下面合并文件
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				if (files != null) {
					// 获取目录里的每个文件
					if (files.length > 0) {
						// Parts are read by number, not by listing order: a directory holding 3
						// entries reads 1.part, 2.part and 3.part, and a missing number makes
						// copyFile throw, which leads to the cleanup below.
						for (int i = 1; i <= files.length; i++) {
							File s = new File(fileSavePathTemp + File.separator + fileInfoVo.getIdentifier(), i + ".part");
							// 首个分片覆盖写入，其余以追加模式到文件末尾
							try (FileOutputStream destTempfos = new FileOutputStream(savePathFile, i > 1)) {
								FileUtils.copyFile(s, destTempfos);
							}
						}
						//删除文件夹
						FileUtils.deleteDirectory(file);
					}
				}
			}
		} catch (Exception e) {
			TdLog.error("MERGE_FILE_FAILD");
			// On any failure the chunk directory is removed, so the client must upload all chunks
			// again.
			if(file.exists()){
				try {
					FileUtils.deleteDirectory(file);
				} catch (Exception e1) {
					TdLog.error("DELETE_TEMP_FILE_FAILD");
				}
			}
			return RestApiResultVo.error("MERGE_FILE_FAILD");
		}
		return RestApiResultVo.success();
	}

	/**
	 * Appending the separator to the base stops a sibling with a common prefix from passing: with
	 * base /data/tmp, /data/tmp2/x fails while /data/tmp/x passes, and the base itself never
	 * passes.
	 */
	private static boolean isInsideDir(File baseDir, File target) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		if(!basePath.endsWith(File.separator)){
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}
}
