package com.dranonix.pangu.framework.server.service.users;

import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.sdk.api.vo.AllUserRoleVo;
import com.dranonix.pangu.framework.sdk.api.vo.AttrCodeReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.ResetPasswordDto;
import com.dranonix.pangu.framework.sdk.api.vo.UserInfosVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 权限用户认证相关服务接口
 */
public interface AuthUsersService {

	/**
	 * 查询所有用户
	 * @param bean 参数
	 * @return 用户列表
	 */
	@Deprecated
	RestApiResultVo getAllUsers(UserRoleExtendVo bean);

	/**
	 * 根据id删除用户信息
	 * @param param 用户id
	 * @return 删除反馈
	 */
	@Deprecated
	RestApiResultVo deleteUserInfo(UserInfoVo param);

	/**
	 * 根据id查询信息
	 * @param param 用户id
	 * @return 用户信息
	 */
	@Deprecated
	RestApiResultVo getUserInfo(UserInfoVo param);

	/**
	 * 新增用户信息
	 * @param param
	 * @return 新增结果
	 */
	RestApiResultVo insertUserInfo(UserInfosVo param);

	/**
	 * 修改用户信息
	 * @param param 修改参数
	 * @return 修改结果
	 */
	RestApiResultVo updateUserInfo(UserInfoVo param);

	/**
	 * 锁住或解除锁住用户
	 * @param param 锁用户参数
	 * @return 操作结果
	 */
	RestApiResultVo iLockUser(UserInfoVo param);

	/**
	 * 用户登录
	 * @param incoming 登录参数
	 * @return 登录反馈
	 */
	RestApiResultVo loginUser(HavePermissionVo incoming);

	/**
	 * 更改密码
	 * @param resetPasswordDto 修改参数
	 * @return 更改信息
	 */
	RestApiResultVo updatePassword(ResetPasswordDto resetPasswordDto);

	/**
	 *
	 * 获取所有用户的Id和name
	 * @param bean 业务参数
	 * @return
	 */
	RestApiResultVo getAllUsersName(AllUserRoleVo bean);

	/**
	 *
	 * 获取所有用户，支持按userName、roleName、resName、authName进行分页查询。
	 * @param bean 业务参数
	 * @return
	 */
	RestApiResultVo getAllUser(AllUserRoleVo bean);

	/**
	 * 获取用户详细信息，得到更为全面的数据内容。
	 * @param sId 必输： 待获取信息的用户Id
	 * @return
	 */
	RestApiResultVo getUserInfo(String sId);

	/**
	 *  根据用户Id删除用户
	 * @param sId 必输： 待删除用户Id
	 * @return
	 */
	RestApiResultVo deleteUserInfo(String sId);

	/**
	 * 	生成属性证书
	 * @param reqVo
	 * @return
	 */
	RestApiResultVo generateAttrCode(AttrCodeReqVo reqVo);

}
