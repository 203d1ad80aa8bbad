/*
 * Serves storage-configuration records for services and joins each one with file-server device
 * details fetched from the device management module through a Feign client. queryConfigInfos loads
 * either one record by id or a page of records from ConfigDao. It then builds one map of
 * file-server devices with getDeviceInfos and copies each device's address, ports, mode and status
 * onto the matching result. getFileServerList passes the device query straight through.
 * editConfigInfo turns the submitted list into entities that share one update time and hands them
 * to the DAO as a single batch.
 */
package com.dranonix.pangu.framework.serviceconfig.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfig.common.CommonConstants;
import com.dranonix.pangu.framework.serviceconfig.dao.ConfigDao;
import com.dranonix.pangu.framework.serviceconfig.po.TabServiceStorageConfigEntity;
import com.dranonix.pangu.framework.serviceconfig.service.ConfigService;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@TdClassLog
@Service
public class ConfigServiceImpl implements ConfigService {

	@Autowired
	private ConfigDao configDao;
	
	@Override
	public RestApiResultVo<List<ServiceConfigVo>> queryConfigInfos(ServiceConfigVo serviceConfigVo) {
		// Raw type so that setContent can take the entity list on the empty path as well as the VO
		// list built below.
		RestApiResultVo result = new RestApiResultVo();
		try {
			if(null==serviceConfigVo) {
				result.setErrorParam();
				return result;
			}
			
			List<TabServiceStorageConfigEntity> entityList = new ArrayList<TabServiceStorageConfigEntity>();
			List<ServiceConfigVo> resultList = new ArrayList<ServiceConfigVo>();
			// A non-empty id takes the single-record path; a null from findById is still added and
			// counted as one, and the loop below skips it.
			if (StringUtils.isNotEmpty(serviceConfigVo.getId())) {
				TabServiceStorageConfigEntity entity = (TabServiceStorageConfigEntity)this.configDao.findById(
						TabServiceStorageConfigEntity.class, serviceConfigVo.getId());
				entityList.add(entity);
				result.setCount(entityList.size());
			} else {
				// The filter fields of the VO drive the paged DAO query, and the count is the page
				// info's total, not the number of rows returned on this page.
				PageInfo<TabServiceStorageConfigEntity> info = this.configDao.getConfigInfos(serviceConfigVo);
				entityList = info.getResultlist();
				result.setCount(info.getTotal());
			}
			// Returning here avoids the remote device call when there is nothing to enrich.
			if(null == entityList || entityList.isEmpty()) {
				result.setSuccess();
				result.setContent(entityList);
				return result;
			}
			
			//设备管理模块查询设备(设备类型：10003-文件服务器)
			Map<String, DeviceVo> deviceMap = getDeviceInfos(CommonConstants.FILE_SERVER_TYPE);
			// The device map is fetched once per query and looked up by each entity's file server
			// id; an entity with no matching device still yields a VO carrying only id, service id
			// and service name.
			for(TabServiceStorageConfigEntity entity : entityList) {
				ServiceConfigVo vo = new ServiceConfigVo();
				if(null == entity) {
					continue;
				}
				if(deviceMap.containsKey(entity.getSFileServerId())) {
					DeviceVo devicevo = deviceMap.get(entity.getSFileServerId());
					vo.setFileServerId(devicevo.getSId());
					vo.setFileServerName(devicevo.getSName());
					vo.setFileServerIP(devicevo.getSIp());
					vo.setStoragePort(devicevo.getIPort());
					String extendInfo = devicevo.getSExtendInfo();
					if(StringUtils.isNotEmpty(extendInfo)) {
						// Extend info is parsed as a JSON object whose keys are renamed onto the
						// VO, e.g. downloadPicPort becomes filePort and fileSaveMode becomes
						// storageMode; a missing key gives a null value.
						JSONObject obj = JSONObject.parseObject(extendInfo);
						vo.setHttpPort(obj.getInteger("httpPort"));
						vo.setFilePort(obj.getInteger("downloadPicPort"));
						vo.setStorageMode(obj.getInteger("fileSaveMode"));
						vo.setServiceStatus(obj.getInteger("serviceStatus"));
					}
				}
				vo.setId(entity.getSId());
				vo.setServiceId(entity.getSServiceId());
				vo.setServiceName(entity.getSServiceName());
				
				resultList.add(vo);
			}
			result.setContent(resultList);
			result.setSuccess();
		}catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		}
		return result;
	}

	/**
	 * Returns an empty map when no Feign client is available, the response has no content, or any
	 * exception occurs, so callers see no matches instead of an error.
	 */
	@Override
	public Map<String, DeviceVo> getDeviceInfos(int type) {
		Map<String, DeviceVo> deviceMap = new HashMap<String, DeviceVo>();
		try {
			//请求设备管理模块，根据设备类型查询设备信息
			IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
			if(service!=null) {
				List<Integer> deviceTypeList = new ArrayList<Integer>();
				deviceTypeList.add(type);
				RestApiResultVo deviceResult = service.queryDeviceInfoByType(deviceTypeList);
				if(deviceResult!=null && deviceResult.getContent()!=null) {
					// Content is turned into its string form and re-parsed as a JSON array, and
					// each element is rebound to DeviceVo; a repeated sId keeps the last device
					// seen.
					JSONArray jsonarray = JSONArray.parseArray(deviceResult.getContent().toString());
		            for (int i = 0; i < jsonarray.size(); i++) {
		            	JSONObject obj = jsonarray.getJSONObject(i);
		            	if(null != obj) {
		            		DeviceVo vo = JSONObject.parseObject(obj.toString(), DeviceVo.class);
		            		deviceMap.put(vo.getSId(), vo);
		            	}
		            	
		            }
				}
			}
		}catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		}
		return deviceMap;
	}
	
	@Override
	public RestApiResultVo getFileServerList() {
		RestApiResultVo result = new RestApiResultVo();
		IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
		if(service == null) {
			return result;
		}
		List<Integer> deviceTypeList = new ArrayList<Integer>();
		deviceTypeList.add(CommonConstants.FILE_SERVER_TYPE);
		result = service.queryDeviceInfoByType(deviceTypeList);
		return result;
	}

	@Override
	public RestApiResultVo editConfigInfo(List<ServiceConfigVo> configList) {
		RestApiResultVo result = new RestApiResultVo();
		try {
			if(null == configList || configList.isEmpty()) {
				result.setErrorParam();
				return result;
			}
			
			List<TabServiceStorageConfigEntity> entityList = new ArrayList<TabServiceStorageConfigEntity>();
			// One timestamp is taken before the loop so every entity in the batch gets the same
			// update time.
			long time = System.currentTimeMillis();
			for(ServiceConfigVo vo : configList) {
				TdLog.error("CORE-ERR-0001", "vo=========="+JSONObject.toJSONString(vo));
				TabServiceStorageConfigEntity entity = new TabServiceStorageConfigEntity();
//				如果ID为空，则不做处理
				if(StringUtils.isEmpty(vo.getId())) {
					TdLog.error("CORE-ERR-0001", "id is null");
					continue;
				}
				entity.setSId(vo.getId());
				// Service name and update user are copied only when non-empty, while the file
				// server id is always copied, even when null.
				if(StringUtils.isNotEmpty(vo.getServiceName())) {
					entity.setSServiceName(vo.getServiceName());
				}
				entity.setSFileServerId(vo.getFileServerId());
				entity.setDtUpdateTime(new Timestamp(time));
				if(StringUtils.isNotEmpty(vo.getUpdateUser())) {
					entity.setSUpdateUser(vo.getUpdateUser());
				}
				
				entityList.add(entity);
			}
			// Runs even when every entry was skipped for an empty id, in which case an empty list
			// is passed.
			this.configDao.update(entityList);
			
			result.setSuccess();
		} catch (Exception e) {
			TdLog.error("CORE-ERR-0001", e);
		}
		return result;
	}

}
