/*
 * Turns cells of chosen image columns in an EasyExcel export into hyperlinks to image files, and
 * sets the width of each column as its header is written. The caller gives the column indexes at
 * construction and calls initWriteCellStyle before writing so that the link style exists;
 * afterCellDispose then runs for each cell written.
 */
package com.dranonix.easy7.common.util;

import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.util.StyleUtil;
import com.alibaba.excel.write.handler.AbstractCellWriteHandler;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteTableHolder;
import com.alibaba.excel.write.metadata.style.WriteCellStyle;
import com.alibaba.excel.write.metadata.style.WriteFont;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Hyperlink;

/**
 * 自定义 AbstractCellWriteHandler，为图片列写入指向图片文件的超链接
 *
 */
public class ExcelWriteHandler extends AbstractCellWriteHandler {
    //导出的图片列列号(可以设置多列相邻)
    private List<Integer> imageIndex;
    /**
     * Link style shared by every hyperlinked cell; it is set only by initWriteCellStyle.
     */
    private WriteCellStyle writeCellStyle;

    public ExcelWriteHandler(List<Integer> imageIndexs) {
        imageIndex = imageIndexs;
    }

    //设定单元格样式
    public void initWriteCellStyle() {
        // An existing style object is reused, so repeated calls only replace its font.
        if (writeCellStyle == null) {
            writeCellStyle = new WriteCellStyle();
        }
        WriteFont writeFont = new WriteFont();
        writeFont.setColor(HSSFColor.HSSFColorPredefined.BLUE.getIndex());
        // 设置字号
        writeFont.setFontHeightInPoints((short) 13);
        // 设置下划线
        writeFont.setUnderline(Font.U_SINGLE);
        writeCellStyle.setWriteFont(writeFont);
    }

    @Override
    public void afterCellDispose(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, List<CellData> cellDataList, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {
        if (isHead) {
            // 5000 units of 1/256 character come to about 19.5 characters wide.
            writeSheetHolder.getSheet().setColumnWidth(cell.getColumnIndex(), 5000);//设置时，用了相对像素的概念，单元格的宽度度量单位是1/256个字符宽度
            // Header cells never get links.
            return;
        }
        // imageIndex.contains(head.getColumnIndex()) 表示是否列为自定义的图片列
        if (imageIndex.contains(head.getColumnIndex()) && cell != null && StringUtils.isNotBlank(cell.getStringCellValue()) && !cell.getStringCellValue().equals("--")) {
            CreationHelper createHelper = writeSheetHolder.getSheet().getWorkbook().getCreationHelper();
            Hyperlink hyperlink = createHelper.createHyperlink(HyperlinkType.URL);
            //这个路径设置的为当前Excel路径下的image文件夹
            if (StringUtils.isNotEmpty(cell.getStringCellValue()) && cell.getStringCellValue().contains(".jpg")){
                // Text that already names a .jpg file is used as is, e.g. "a1.jpg" gives
                // "image/a1.jpg"; otherwise "a1" gets the suffix and yields the same address.
                hyperlink.setAddress("image/" + cell.getStringCellValue());
            }else {
                hyperlink.setAddress("image/" + cell.getStringCellValue() + ".jpg");
            }
            cell.setHyperlink(hyperlink);
            // A fresh content cell style is built from the shared style for each linked cell.
            cell.setCellStyle(StyleUtil.buildContentCellStyle(writeSheetHolder.getSheet().getWorkbook(), writeCellStyle));
        }
    }
}
