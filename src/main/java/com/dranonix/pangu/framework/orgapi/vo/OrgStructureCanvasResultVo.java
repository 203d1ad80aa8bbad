/*
 * Groups a list of canvas items under one level number and a level label, with value-style
 * equality over all three fields. The items list is held by reference: setItems stores what it is
 * given and getItems returns that same list. Later edits made through either side are therefore
 * seen by this object and change its equals and hashCode.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import java.util.List;

public class OrgStructureCanvasResultVo {

	private Integer level;
    
    private List<OrgStructureCanvasVo> items;
    
    private String levelCh;

    public Integer getLevel() {
        return level;
    }

    public List<OrgStructureCanvasVo> getItems() {
        return items;
    }

    public String getLevelCh() {
        return levelCh;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setItems(List<OrgStructureCanvasVo> items) {
        this.items = items;
    }

    public void setLevelCh(String levelCh) {
        this.levelCh = levelCh;
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OrgStructureCanvasResultVo)) return false;
		OrgStructureCanvasResultVo other = (OrgStructureCanvasResultVo) o;
		if (!other.canEqual(this)) return false;
		Object this$level = this.getLevel(), other$level = other.getLevel();
		if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
		Object this$items = this.getItems(), other$items = other.getItems();
		// List equality compares elements pairwise in order through each item's equals, so the
		// same items in another order make two results unequal.
		if (this$items == null ? other$items != null : !this$items.equals(other$items)) return false;
		Object this$levelCh = this.getLevelCh(), other$levelCh = other.getLevelCh();
		if (this$levelCh == null ? other$levelCh != null : !this$levelCh.equals(other$levelCh)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof OrgStructureCanvasResultVo;
	}

	@Override
	public int hashCode() {
		// Worked example: level 2 with items and levelCh null gives 1*59+2 = 61, then 61*59+43 =
		// 3642, then 3642*59+43 = 214921.
		final int PRIME = 59;
		int result = 1;
		final Object $level = this.getLevel();
		result = result * PRIME + ($level == null ? 43 : $level.hashCode());
		final Object $items = this.getItems();
		result = result * PRIME + ($items == null ? 43 : $items.hashCode());
		final Object $levelCh = this.getLevelCh();
		result = result * PRIME + ($levelCh == null ? 43 : $levelCh.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "OrgStructureCanvasResultVo(level=" + this.getLevel() + ", items=" + this.getItems() + ", levelCh=" + this.getLevelCh() + ")";
	}

}
