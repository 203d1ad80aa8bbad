/*
 * JPA mapping of one row of tab_service_storage_config, which links a service id and name to a
 * file server id and carries audit and delete-flag columns. ConfigDaoImpl.getConfigInfos returns
 * pages of this type but selects only the id, service id, service name and file server id, so the
 * remaining fields have no column in that result.
 */
package com.dranonix.pangu.framework.serviceconfig.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tab_service_storage_config")
public class TabServiceStorageConfigEntity implements Serializable {

    /**
     * A fixed value keeps serialized instances readable across compatible changes to the class;
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -993170003280695607L;

    /**
     * 默认构造函数
     */
    public TabServiceStorageConfigEntity() {
        super();
    }

    /**
     * 主键ID
     */
    @Id
    @Column(name = "s_id", unique = true, nullable = false, length = 100)
    private String sId;

    /**
     * 服务id
     */
    @Column(name = "s_service_id", nullable = true, length = 100)
    private String sServiceId;

    /**
    * 服务名称
    */
    @Column(name = "s_service_name", nullable = true,length = 100)
    private String sServiceName;

    /**
     * 存储服务器id
     */
    @Column(name = "s_file_server_id", nullable = true,length = 100)
    private String sFileServerId;


    /**
     * 创建时间
     */
    @Column(name = "dt_create_time", nullable = true)
    private Date dtCreateTime;

    /**
     * 修改时间
     */
    @Column(name = "dt_update_time", nullable = true)
    private Date dtUpdateTime;

    /**
     * 删除标志
     */
    @Column(name = "i_del_flg", nullable = true, length = 3)
    private Integer iDelFlg;

    /**
     * 创建人
     */
    @Column(name = "s_create_user", nullable = true, length = 100)
    private String sCreateUser;

    /**
     * 更新人
     */
    @Column(name = "s_update_user", nullable = true, length = 100)
    private String sUpdateUser;


    /**
     * This is the primary key, mapped as unique and not null with up to 100 characters;
     * getConfigInfos can filter on it by exact match.
     */
    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getSServiceId() {
        return sServiceId;
    }

    public void setSServiceId(String sServiceId) {
        this.sServiceId = sServiceId;
    }

    /**
     * In getConfigInfos results this holds the translated text for the current language when one
     * exists, rather than the stored value.
     */
    public String getSServiceName() {
        return sServiceName;
    }

    public void setSServiceName(String sServiceName) {
        this.sServiceName = sServiceName;
    }

    /**
     * getConfigInfos matches this column against the caller's fileServerIdList when that list is
     * not empty.
     */
    public String getSFileServerId() {
        return sFileServerId;
    }

    public void setSFileServerId(String sFileServerId) {
        this.sFileServerId = sFileServerId;
    }

    public Date getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(Date dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public Date getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(Date dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    /**
     * getConfigInfos keeps only rows where this column is 0 but does not select it.
     */
    public Integer getIDelFlg() {
        return iDelFlg;
    }

    public void setIDelFlg(Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

    public String getSCreateUser() {
        return sCreateUser;
    }

    public void setSCreateUser(String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public String getSUpdateUser() {
        return sUpdateUser;
    }

    public void setSUpdateUser(String sUpdateUser) {
        this.sUpdateUser = sUpdateUser;
    }
}
