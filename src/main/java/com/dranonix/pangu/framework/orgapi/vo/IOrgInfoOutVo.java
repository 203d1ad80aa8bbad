/*
 * Holds one organization node (its id, parent, code, type, order and level) plus a list of child
 * nodes, and renders it into fastjson JSONObjects for tree-shaped responses. Nodes are linked with
 * addChild, and the three-argument toTreeStructure recurses depth-first through children, so the
 * JSON nests exactly as the objects do. The four-argument form writes a similar flat set of keys
 * for just this node, with no children key. compareTo orders nodes by iOrder, with nodes that have
 * no order placed last. Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @ClassName IOrgInfoOutVo
 * @Description 组织信息
 */
@Data
public class IOrgInfoOutVo implements Comparable<IOrgInfoOutVo> {

    private String sOrgId;  // 组织UUID

    private String id;

    private String sName;  // 组织名称

    private String sParentId;  // 上级UUID

    private String sParentName;  // 上级名字

    private String sParentCode;  // 上级编码

    private String sPath;

    private String sCode;

    private Integer iType;

    private String sTypeName;

    private String sGroupFlg;

    private Integer iOrder;

    private Integer iLevel;

    private String sIcon;

    private String sDescription;

    private boolean noPermission;

    private JSONObject titles;

    private String sExtendInfo;

    private String sDomainType;

    private Integer iDelFlg;

    private List<OrgPropertyVo> extendList;

    // 子节点
    private List<IOrgInfoOutVo> children = new ArrayList<>();

    /**
     * Every node reports "org" under sPermissionStr unless a setter replaces it.
     */
    private String sPermissionStr = "org";

    public IOrgInfoOutVo() {

    }

    public void addChild(IOrgInfoOutVo node) {
        children.add(node);
    }

    /**
     * 转换成树结构对象
     *
     * @param isNeedDetail 是否需要带属性
     * @param groupMap     属性的定义
     * @return 树结构对象，含子节点
     */
    public JSONObject toTreeStructure(boolean isNeedDetail, Map<Integer, OrgTypeInfoVo> groupMap) {
        // Several keys carry the same value (id, sOrgId and orgId all hold sOrgId), so a consumer
        // can read whichever name it expects.
        JSONObject object = new JSONObject();
        object.put("id", this.sOrgId);
        object.put("sOrgId", this.sOrgId);
        object.put("orgId", this.sOrgId);

        object.put("sName", this.sName);
        object.put("orgName", this.sName);
        object.put("caption", this.sName);
        object.put("parentId", this.sParentId);
        object.put("sParentCode", this.sParentCode);
        object.put("sCode", this.sCode);
        object.put("iDelFlg", this.iDelFlg);
        object.put("parentName", this.sParentName);

        object.put("orgType", this.iType);
        object.put("typeId", this.iType);
        object.put("iType", this.iType);

        object.put("order", this.iOrder);
        object.put("iOrder", this.iOrder);

        object.put("iLevel", this.iLevel);

        object.put("typeName", this.sTypeName);
        object.put("noPermission", this.noPermission);
        object.put("sIcon", this.sIcon);
        object.put("sDescription", this.sDescription);
        object.put("sExtendInfo", this.sExtendInfo);
        object.put("sDomainType", this.sDomainType);
        object.put("sPermissionStr", this.sPermissionStr);

        // The type-definition lookup runs only when detail is requested and a map is supplied; it
        // is keyed by this node's iType.
        if (isNeedDetail && null != groupMap) {
            OrgTypeInfoVo orgTypeInfoVo = groupMap.get(this.iType);
            if (null != orgTypeInfoVo) {
                List<OrgPropertyVo> orgPropertyVos = orgTypeInfoVo.getOrgPropertys();

            }
        }

        // 子节点
        JSONArray array = new JSONArray();
        // Each child is rendered with the same detail flag and map, so the recursion depth equals
        // the tree depth.
        if (children.size() > 0) {
            for (IOrgInfoOutVo child : children) {
                JSONObject childObject = child.toTreeStructure(isNeedDetail, groupMap);
                array.add(childObject);
            }
        }
        // The key is written even for a leaf, which gets an empty array rather than no entry.
        object.put("children", array);

        return object;
    }

    /**
     * 转换成树结构对象
     *
     * @param isNeedDetail 是否需要带属性
     * @param groupMap     属性的定义
     * @param isSearchQuery 是否搜索模式，搜索模式下不要children
     * @return 树结构对象，不含子节点
     */
    public JSONObject toTreeStructure(boolean isNeedDetail, Map<Integer, OrgTypeInfoVo> groupMap, boolean isSearchQuery) {
        // Unlike the recursive form, this form writes no sName key and no children key; the name
        // appears only as orgName and caption.
        JSONObject object = new JSONObject();
        object.put("id", this.sOrgId);
        object.put("sOrgId", this.sOrgId);
        object.put("orgId", this.sOrgId);
        object.put("orgName", this.sName);
        object.put("caption", this.sName);
        object.put("parentId", this.sParentId);
        object.put("sParentCode", this.sParentCode);
        object.put("sCode", this.sCode);
        object.put("iDelFlg", this.iDelFlg);
        object.put("parentName", this.sParentName);

        object.put("orgType", this.iType);
        object.put("typeId", this.iType);
        object.put("iType", this.iType);

        object.put("order", this.iOrder);
        object.put("iOrder", this.iOrder);

        object.put("iLevel", this.iLevel);

        object.put("typeName", this.sTypeName);
        object.put("noPermission", this.noPermission);
        object.put("sIcon", this.sIcon);
        object.put("sDescription", this.sDescription);
        object.put("sExtendInfo", this.sExtendInfo);
        object.put("sDomainType", this.sDomainType);
        object.put("sPermissionStr", this.sPermissionStr);

        return object;
    }

    @Override
    public int compareTo(IOrgInfoOutVo o) {
        // With both orders set, the result is their difference: iOrder 3 against 5 gives -2, so 3
        // sorts first.
        if (null != this.getIOrder() && null != o.getIOrder()) {
            return this.getIOrder() - o.getIOrder();
        }

        // A missing order sorts after any set order (returns 1), and two missing orders compare
        // equal. The final -1 covers this node having an order while the other does not.
        if (null == this.getIOrder()) {
            return null == o.getIOrder() ? 0 : 1;
        }
        return -1;
    }

}
