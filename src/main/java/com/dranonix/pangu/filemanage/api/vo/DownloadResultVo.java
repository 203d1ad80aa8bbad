package com.dranonix.pangu.filemanage.api.vo;

import lombok.Data;

/**
 * Body of the file manage service API (IFileManageController). Nothing in this code base reads or
 * sets its properties, so none are declared here.
 */
@Data
public class DownloadResultVo {
}
