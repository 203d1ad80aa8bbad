/*
 * Holds a target library id, library name and task name, and obtainObjectMessage turns whichever
 * of them are set into one message string through OperationUtil.appendProp. Equality and hashing
 * combine the CommonBaseVo state with all three fields, and canEqual lets equals stay symmetric
 * when subclasses are involved.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("目标库布控任务VO")
public class LibraryTaskVo extends CommonBaseVo implements OperationInterface {

    @ApiModelProperty("目标库id")
    private String sLibraryId;
    @ApiModelProperty("目标库名")
    private String sLibraryName;
    @ApiModelProperty("任务名")
    private String sTaskNameStr;

    @Override
    public String obtainObjectMessage() {
        StringBuilder objectMsg = new StringBuilder();
        // Passed into each appendProp call and replaced by its return value, so each append sees
        // what the earlier ones reported; null fields are skipped and leave it unchanged.
        boolean first = true;
        if (this.sLibraryId != null) {
            first = OperationUtil.appendProp(objectMsg, first, "目标库id", this.sLibraryId);
        }

        if (this.sLibraryName != null) {
            first = OperationUtil.appendProp(objectMsg, first, "目标库名", this.sLibraryName);
        }

        if (this.sTaskNameStr != null) {
            // The returned flag is not kept here because nothing is appended after this; the task
            // name goes under the label 描述.
            OperationUtil.appendProp(objectMsg, first, "描述", this.sTaskNameStr);
        }
        // If all three fields are null nothing is appended and the result is an empty string.
        return objectMsg.toString();
    }

    public String getSLibraryId() {
        return this.sLibraryId;
    }

    public String getSLibraryName() {
        return this.sLibraryName;
    }

    public String getSTaskNameStr() {
        return this.sTaskNameStr;
    }

    public void setSLibraryId(final String sLibraryId) {
        this.sLibraryId = sLibraryId;
    }

    public void setSLibraryName(final String sLibraryName) {
        this.sLibraryName = sLibraryName;
    }

    public void setSTaskNameStr(final String sTaskNameStr) {
        this.sTaskNameStr = sTaskNameStr;
    }

    @Override
    public String toString() {
        return "LibraryTaskVo(sLibraryId=" + this.getSLibraryId() + ", sLibraryName=" + this.getSLibraryName() + ", sTaskNameStr=" + this.getSTaskNameStr() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LibraryTaskVo)) return false;
        final LibraryTaskVo other = (LibraryTaskVo) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Superclass fields must match too, consistent with hashCode starting from
        // super.hashCode().
        if (!super.equals(o)) return false;
        final Object this$sLibraryId = this.getSLibraryId();
        final Object other$sLibraryId = other.getSLibraryId();
        if (this$sLibraryId == null ? other$sLibraryId != null : !this$sLibraryId.equals(other$sLibraryId))
            return false;
        final Object this$sLibraryName = this.getSLibraryName();
        final Object other$sLibraryName = other.getSLibraryName();
        if (this$sLibraryName == null ? other$sLibraryName != null : !this$sLibraryName.equals(other$sLibraryName))
            return false;
        final Object this$sTaskNameStr = this.getSTaskNameStr();
        final Object other$sTaskNameStr = other.getSTaskNameStr();
        if (this$sTaskNameStr == null ? other$sTaskNameStr != null : !this$sTaskNameStr.equals(other$sTaskNameStr))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LibraryTaskVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sLibraryId = this.getSLibraryId();
        // Each field folds in as result*59 plus its hash, with 43 for null; with super hash h and
        // all fields null the result is ((h*59+43)*59+43)*59+43, wrapping on int overflow.
        result = result * PRIME + ($sLibraryId == null ? 43 : $sLibraryId.hashCode());
        final Object $sLibraryName = this.getSLibraryName();
        result = result * PRIME + ($sLibraryName == null ? 43 : $sLibraryName.hashCode());
        final Object $sTaskNameStr = this.getSTaskNameStr();
        result = result * PRIME + ($sTaskNameStr == null ? 43 : $sTaskNameStr.hashCode());
        return result;
    }
}
