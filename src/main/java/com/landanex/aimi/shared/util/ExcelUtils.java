/*
 * Builds .xls report files with the JExcelApi (jxl) library in two stages. initExcel creates a new
 * file with one named sheet per entry, a title label and a bold header row on the first two
 * sheets. The write methods then reopen that file, copy it into a writable workbook, add one data
 * row per list element from row 1 down, and write the copy back over the same path. The static
 * cell formats are filled in only by format(), which only initExcel calls, so initExcel has to run
 * before any write method for data cells to get their style. Errors are printed and swallowed, and
 * a toast with the path appears only after a successful write.
 */
package com.landanex.aimi.shared.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.landanex.aimi.business.bean.request.report.ReportExcelConditionEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderDetailLsEntity;
import com.landanex.aimi.business.bean.response.custom.ReceivableOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportLsEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportLsBean;
import com.landanex.aimi.business.bean.response.seckill.ReplacementDayDetailReportEntity;
import com.landanex.aimi.business.bean.response.seckill.ReplacementDayReportEntity;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillStatisticalExportEntity;
import com.landanex.aimi.business.bean.response.seckill.StatisticalDayReportLsBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureExportEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureSomeOneExportEntity;
import com.landanex.aimi.business.bean.response.vouchers.VouchersExportEntity;
import com.landanex.aimi.business.bean.response.vouchers.VouchersSomeOneExportEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * All methods are static. The only shared state is the set of font and format fields below, which
 * format() replaces on every initExcel call and every write method reads.
 */
public class ExcelUtils {
    /**
     * Encoding name set on the WorkbookSettings object built at the start of each write method.
     */
    private static final String UTF8_ENCODING = "UTF-8";
    /**
     * Bold 14-point Arial coloured light blue; stays null until format() runs.
     */
    private static WritableFont arial14font = null;
    /**
     * Title style for the label initExcel adds at cell (0,0) of every sheet: centred, thin border
     * on all four sides, very light yellow background.
     */
    private static WritableCellFormat arial14format = null;
    /**
     * Bold 10-point Arial used for header names.
     */
    private static WritableFont arial10font = null;
    /**
     * Header style: centred, thin border on all sides, grey background.
     */
    private static WritableCellFormat arial10format = null;
    /**
     * Built in format() as plain, not bold, 10-point Arial.
     */
    private static WritableFont arial12font = null;
    /**
     * Data cell style used for every cell the write methods add: centred with a thin border on all
     * sides.
     */
    private static WritableCellFormat arial12format = null;

    /**
     * 单元格的格式设置 字体大小 颜色 对齐方式、背景颜色等...
     */
    private static void format() {
        // Creates all three fonts and formats from scratch on every call, so the static fields
        // always point at the newest objects. jxl can throw WriteException while alignment, border
        // or background is set; it is only printed, so a failure partway leaves the later fields
        // holding their earlier values, which are null on the first call.
        try {
            arial14font = new WritableFont(WritableFont.ARIAL, 14,
                    WritableFont.BOLD);
            // The colour goes on the font before the font is wrapped in a format, so the title
            // text itself is light blue.
            arial14font.setColour(Colour.LIGHT_BLUE);
            arial14format = new WritableCellFormat(arial14font);
            arial14format.setAlignment(jxl.format.Alignment.CENTRE);
            arial14format.setBorder(jxl.format.Border.ALL,
                    jxl.format.BorderLineStyle.THIN);
            arial14format.setBackground(Colour.VERY_LIGHT_YELLOW);

            arial10font = new WritableFont(WritableFont.ARIAL, 10,
                    WritableFont.BOLD);
            arial10format = new WritableCellFormat(arial10font);
            arial10format.setAlignment(jxl.format.Alignment.CENTRE);
            arial10format.setBorder(jxl.format.Border.ALL,
                    jxl.format.BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);

            // Regular weight at size 10; the data format wraps this font.
            arial12font = new WritableFont(WritableFont.ARIAL, 10);
            arial12format = new WritableCellFormat(arial12font);
            arial10format.setAlignment(jxl.format.Alignment.CENTRE);
            arial12format.setAlignment(jxl.format.Alignment.CENTRE);
            // No background is set for this format, unlike the title and header formats, so data
            // cells keep the sheet's default fill.
            arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化Excel表头 及格式
     *
     * @param fileName　　　　Excel路径
     * @param colsArr　　　　Excel中的工作表名称
     */
    public static void initExcel(String fileName, String[] colsArr,
                                 String[] receivable_colnames, String[] receivable_details_colnames) {
        // format() runs before the existence check, so the shared formats are rebuilt even when
        // the file already exists and nothing else happens in this call.
        format();
        WritableWorkbook workbook = null;
        try {
            // fileName serves both as the file path and, below, as the title text shown on each
            // sheet.
            File file = new File(fileName);
            // An existing file is left untouched: no sheets or headers are added, and later write
            // methods append rows to whatever layout that file already has. Calling initExcel
            // twice for one path therefore only rebuilds the formats the second time.
            if (file.exists()) {
                return;
            }
            // createNewFile makes an empty file; Workbook.createWorkbook then targets it, and
            // nothing reaches the file until write() is called below.
            file.createNewFile();
            workbook = Workbook.createWorkbook(file);
            // One sheet per entry of colsArr, created in order, so sheet k carries the name
            // colsArr[k]; e.g. three entries give sheets 0, 1 and 2.
            for (int k = 0; k < colsArr.length; k++) {
                WritableSheet sheet = workbook.createSheet(colsArr[k], k);
                // Every sheet first gets the full path text in cell (0,0) with the 14-point title
                // format.
                sheet.addCell(new Label(0, 0, fileName, arial14format));
                // Only sheet 0 takes receivable_colnames and only sheet 1 takes
                // receivable_details_colnames; sheets from index 2 up keep just the title. Each
                // header array is read only when its sheet index is reached, so the details array
                // is only needed when colsArr has at least two entries.
                if (k == 0) {
                    for (int col = 0; col < receivable_colnames.length; col++) {
                        // The first header name is added at (0,0), the same cell the title label
                        // was just added to, and the rest run along row 0 in array order.
                        sheet.addCell(new Label(col, 0, receivable_colnames[col], arial10format));
                    }
                } else if (k == 1) {
                    for (int col = 0; col < receivable_details_colnames.length; col++) {
                        sheet.addCell(new Label(col, 0, receivable_details_colnames[col], arial10format));
                    }
                }
                // Header row height 340, set on every sheet, against 350 for each data row written
                // later.
                sheet.setRowView(0, 340);
            }
            // write() stores every sheet in the file; close() in the finally block runs whether or
            // not this succeeded.
            workbook.write();
        } catch (Exception e) {
            // Any failure, including an IOException from createNewFile, is only printed and the
            // caller is not told. If the empty file was created before the failure it stays on
            // disk, and the next initExcel call for that path returns early.
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writeObjListToExcel(List<ReceivableOrderLsEntity> customer,
                                               List<ReceivableOrderDetailLsEntity> details, String fileName, Context c,
                                               int sheetnum) {
        // A null or empty customer list makes the whole method do nothing: the file is not opened
        // and no toast is shown, even when details has rows.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                // At this point wb holds the existing file as read through the stream and wwb is a
                // writable copy aimed at the same path, so cells added to wwb's sheets sit under
                // the headers initExcel wrote. The file must already exist, otherwise
                // FileInputStream throws and the failure is only printed.
                WritableSheet ws2 = null;

                List<String> lstTemp;
                // sheetnum sets how many sheet indexes are visited; only index 0 (order rows) and
                // index 1 (detail rows) receive data, so sheetnum 1 writes the orders only and 2
                // writes both.
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        // Element j goes to row j + 1 because row 0 holds the headers; e.g. the
                        // third order (j = 2) lands in row 3.
                        for (int j = 0; customer != null && j < customer.size(); j++) {
                            ReceivableOrderLsEntity tempCst = customer.get(j);
                            lstTemp = new ArrayList<>();
                            // Three columns per order row: time, order number and unpaid amount.
                            // They line up with the header names only by position, so changing
                            // this order means changing the header array too.
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTime()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNo()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount_notpay()));
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                // Column width is reset on every row to that row's text length
                                // plus 15, so the last row written decides each column's width;
                                // e.g. a 10-character value in the final row gives width 25 even
                                // if earlier rows were longer.
                                ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    } else if (k == 1) {
                        // The null check for details sits in the loop condition, so a null or
                        // empty detail list simply leaves sheet 1 with its headers while sheet 0
                        // is still filled.
                        for (int j = 0; details != null && j < details.size(); j++) {
                            ReceivableOrderDetailLsEntity tempCst = details.get(j);
                            lstTemp = new ArrayList<>();
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAtime_str()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNo()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGdname()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getItem_no()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCattitle()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSpec_title()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getUnit_title()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNumber()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getPrice()));
                            // TextUtils.isEmpty is true for both null and "", so a missing
                            // discount gives an empty cell rather than a bare "%". A present value
                            // is passed through Global.subZeroAndDot and then "%" is appended; the
                            // overall discount below follows the same rule.
                            if(!TextUtils.isEmpty(tempCst.getDiscount_r())){
                                lstTemp.add(Global.subZeroAndDot(tempCst.getDiscount_r())+"%");
                            }else{
                                lstTemp.add("");
                            }
                            if(!TextUtils.isEmpty(tempCst.getDiscount_all())){
                                lstTemp.add(Global.subZeroAndDot(tempCst.getDiscount_all())+"%");
                            }else{
                                lstTemp.add("");
                            }
                            // Twelve columns per detail row: time, order number, product name,
                            // item number, category, spec, unit, quantity, price, item discount,
                            // overall discount and send status.
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getStatus_send_str()));
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第二个工作区插入
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                // Column 2, which holds the product name, gets 20 extra width
                                // units instead of 15; e.g. a 12-character name gives width 32.
                                if (i == 2) {
                                    ws2.setColumnView(i, lstTemp.get(i).length() + 20);
                                } else {
                                    ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                                }
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // The copy is written over fileName first, then the source workbook is closed; the
                // success toast, built with the passed Context c, is shown only after both steps
                // finish without an exception.
                wwb.write();
                wb.close();
                Toast.makeText(c, "excel已成功导出至：" + fileName, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any failure while reading, copying or writing is only printed; no toast appears,
                // so the user gets no message.
                e.printStackTrace();

            } finally {
                // Both closes run in the finally block, each in its own try, so a failing close on
                // the workbook still lets the input stream be closed.
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writePreObjListToExcel(List<ReportLsEntity> customer, ReportExcelConditionEntity c_entity,
                                                  String fileName,
                                                  Context c, int sheetnum) {
        // Writes ReportLsEntity rows to sheet 0 only. A null or empty list does nothing, and
        // c_entity must be non-null because its getters are called for every row.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                WritableSheet ws2 = null;

                List<String> lstTemp;
                // Only index 0 is filled; any further sheet indexes visited for a larger sheetnum
                // are fetched and left unchanged.
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        // Element j goes to row j + 1, below the header row.
                        for (int j = 0; customer != null && j < customer.size(); j++) {
                            ReportLsEntity tempCst = customer.get(j);
                            lstTemp = new ArrayList<>();
                            // Ten columns per row: columns 0 and 1 come from the row, columns 2 to
                            // 5 repeat the same four filter names from c_entity on every row, and
                            // columns 6 to 9 come from the row again.
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));//客户姓名
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCompany()));//公司名称

                            lstTemp.add(CommonUtils.setEmptyStr(c_entity.getShop_name()));//选择门店
                            lstTemp.add(CommonUtils.setEmptyStr(c_entity.getMember_name()));//选择员工
                            lstTemp.add(CommonUtils.setEmptyStr(c_entity.getDate_name()));//选择日期
                            lstTemp.add(CommonUtils.setEmptyStr(c_entity.getSort_name()));//选择品类

                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount()));//订单总额
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCost()));
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNumber()));//总数量
                            lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNum_od()));//单数
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                // Column 2 holds the shop name from c_entity and gets 20 extra
                                // width units; the rest get 15, with the last row deciding the
                                // width.
                                if (i == 2) {
                                    ws2.setColumnView(i, lstTemp.get(i).length() + 20);
                                } else {
                                    ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                                }
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // The copy is written over fileName, then the source workbook is closed before the
                // toast is shown.
                wwb.write();
                wb.close();
                Toast.makeText(c, "excel已成功导出至：" + fileName, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // On failure the message of the exception is shown through ToastUtil.success as
                // well as printed, so the user does see a message here, unlike in the other write
                // methods.
                e.printStackTrace();
                ToastUtil.success(e.getMessage());
            } finally {
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writeSaleObjListToExcel(List<T> customer,
                                                   String fileName,
                                                   Context c, int sheetnum) {
        // Each element's runtime class, tested with instanceof in a fixed order, picks which
        // getters fill its row, so one list may mix types and each row gets its own column set.
        // Only sheet 0 is written, and a null or empty list does nothing.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                WritableSheet ws2 = null;

                List<String> lstTemp;
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        for (int j = 0; j < customer.size(); j++) {
                            // A fresh list per element; if the element matches none of the
                            // branches the list stays empty, no cells are added, and only the
                            // height of row j + 1 is set, leaving a blank row.
                            lstTemp = new ArrayList<>();
                            // Twelve columns for this type, from the time field through name,
                            // phone, product, item number, supplier, quantity, unit, spec, the
                            // base price, discount and price.
                            if (customer.get(j) instanceof SaleDayReportLsBean) {
                                SaleDayReportLsBean tempCst = (SaleDayReportLsBean) customer.get(j);

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getH_i()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));//客户姓名

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));//电话
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGdname()));//商品
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getItem_no()));//内部编号
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSupp_name()));//供应商

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getNumber()));//数量
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getUnit_title()));//单位
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSpec_title()));//规格

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getPrice_0()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getDiscount_r()));//折扣
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getPrice()));//价格

                            } else if (customer.get(j) instanceof SecKillStatisticalExportEntity.DataBean.LsBean) {

                                //秒杀统计
                                SecKillStatisticalExportEntity.DataBean.LsBean tempCst = (SecKillStatisticalExportEntity.DataBean.LsBean) customer.get(j);
                                // Seven columns: time, sell and buy counts, sell and buy amounts,
                                // profit and the amount difference.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTime()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_num()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_amount()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getProfit()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount_diff()));
                            } else if (customer.get(j) instanceof StatisticalDayReportLsBean) {
                                // Six columns: customer name, phone, time, product, type text and
                                // amount.
                                StatisticalDayReportLsBean tempCst = (StatisticalDayReportLsBean) customer.get(j);

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCustomer_name()));//客户姓名
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));//电话

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getH_i()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGd_name()));//商品
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getType_txt()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount()));
                            } else if (customer.get(j) instanceof SaleReportDayEntity.DataBean.LsBean) {
                                //每日销售
                                SaleReportDayEntity.DataBean.LsBean tempCst = (SaleReportDayEntity.DataBean.LsBean) customer.get(j);
                                // Eight columns: name, phone, buy and sell counts, profit, buy and
                                // sell amounts and the amount difference.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getProfit()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount_diff()));
                            } else if (customer.get(j) instanceof SaleReportDayDetailEntity.DataBean.LsBean) {
                                //销售详情
                                SaleReportDayDetailEntity.DataBean.LsBean tempCst = (SaleReportDayDetailEntity.DataBean.LsBean) customer.get(j);
                                // Six columns, starting with the order id ahead of the time.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getOdid()));//订单编号
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getH_i()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCustomer_name()));//客户姓名
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));//电话
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGd_name()));//商品
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount()));
                            } else if (customer.get(j) instanceof ReplacementDayReportEntity.DataBean.LsBean) {
                                //兑换统计
                                ReplacementDayReportEntity.DataBean.LsBean tempCst = (ReplacementDayReportEntity.DataBean.LsBean) customer.get(j);
                                // Four columns: name, phone and the two exchange figures.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getZh_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getZh_num()));
                            } else if (customer.get(j) instanceof ReplacementDayDetailReportEntity.DataBean.LsBean) {
                                //兑换统计详情
                                ReplacementDayDetailReportEntity.DataBean.LsBean tempCst = (ReplacementDayDetailReportEntity.DataBean.LsBean) customer.get(j);
                                // Five columns: customer name, phone, order id, title and amount.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCustomer_name()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getOdid()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTitle()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount()));
                            }  else if (customer.get(j) instanceof TreasureExportEntity.DataBean.LsBean) {
                                TreasureExportEntity.DataBean.LsBean tempCst = (TreasureExportEntity.DataBean.LsBean) customer.get(j);
                                // Four or five columns: name, phone, money in, money out and,
                                // depending on the file name, money given.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_in()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_out()));
                                // The money-given column is left out when fileName contains any of
                                // the three substrings; e.g. a path ending in
                                // "box_integral_statistical.xls" gives four columns and any other
                                // path gives five. Only this branch looks at the file name.
                                if (!fileName.contains("resale_card_statistical")   //再售卡
                                        && !fileName.contains("help_vouchers_statistical")   //抵扣券
                                        && !fileName.contains("box_integral_statistical")){   //集卡
                                    lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_give()));
                                }
                            } else if (customer.get(j) instanceof TreasureSomeOneExportEntity.DataBean.LsBean) {
                                TreasureSomeOneExportEntity.DataBean.LsBean tempCst = (TreasureSomeOneExportEntity.DataBean.LsBean) customer.get(j);
                                // Eight columns: name, phone, amount, in/out text, time, the user
                                // field, the code text and a free text field.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getIn_out_txt()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAtime_txt()));//时间
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getUname_cp()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getScode_txt()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTxt()));
                            } else if (customer.get(j) instanceof VouchersExportEntity.DataBean.LsBean) {
                                // 票券统计
                                VouchersExportEntity.DataBean.LsBean tempCst = (VouchersExportEntity.DataBean.LsBean) customer.get(j);
                                // Five columns with money given always included, unlike the
                                // similar branch above.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_in()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_out()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_give()));
                            } else if (customer.get(j) instanceof VouchersSomeOneExportEntity.DataBean.LsBean) {
                                // 票券个人统计
                                VouchersSomeOneExportEntity.DataBean.LsBean tempCst = (VouchersSomeOneExportEntity.DataBean.LsBean) customer.get(j);
                                // Same eight-column layout as the single-person branch above.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getIn_out_txt()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAtime_txt()));//时间
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getUname_cp()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getScode_txt()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTxt()));
                            }

                            // Every branch shares this step: position i in lstTemp becomes column
                            // i of row j + 1, and the width is reset to length plus 15, so the
                            // last row decides each column's width.
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // Written over fileName, then the source workbook is closed before the message is
                // shown.
                wwb.write();
                wb.close();
                // The success message goes through ToastUtil.success instead of Toast.makeText.
                ToastUtil.success("excel已成功导出至：" + fileName);

            } catch (Exception e) {
                // Any failure is only printed; no message is shown.
                e.printStackTrace();
            } finally {
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writeSaleObjListToExcel2(List<T> customer,
                                                    String fileName,
                                                    Context c, int sheetnum, int type_) {
        // Accepts only SaleDayReportLsBean elements, with a different column set from
        // writeSaleObjListToExcel; elements of any other type produce blank rows. A null or empty
        // list does nothing.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                WritableSheet ws2 = null;

                List<String> lstTemp;
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        for (int j = 0; j < customer.size(); j++) {
                            lstTemp = new ArrayList<>();
                            if (customer.get(j) instanceof SaleDayReportLsBean) {
                                SaleDayReportLsBean tempCst = (SaleDayReportLsBean) customer.get(j);
                                // Five columns: product name, category, SKU, minimum quantity and
                                // amount.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGdname()));//商品
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCat_title()));//品类

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getGdsku()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getQty_min()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getAmount()));
                            }

                            // Position i in lstTemp becomes column i of row j + 1; width is text
                            // length plus 15, so the last row decides it.
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // The copy is written over fileName, then the source is closed before
                // ToastUtil.success reports the path.
                wwb.write();
                wb.close();
                ToastUtil.success("excel已成功导出至：" + fileName);


            } catch (Exception e) {
                // Failures are only printed.
                e.printStackTrace();
            } finally {
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writeBoxObjListToExcel(List<T> customer,
                                                  String fileName,
                                                  Context c, int sheetnum) {
        // Handles three element types with layouts that differ from writeSaleObjListToExcel:
        // treasure rows have no money-given column, and the daily-sale and seckill rows end with
        // the Ch_num field. Other types produce blank rows, and a null or empty list does nothing.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                WritableSheet ws2 = null;

                List<String> lstTemp;
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        for (int j = 0; j < customer.size(); j++) {
                            lstTemp = new ArrayList<>();
                            if (customer.get(j) instanceof TreasureExportEntity.DataBean.LsBean) {
                                TreasureExportEntity.DataBean.LsBean tempCst = (TreasureExportEntity.DataBean.LsBean) customer.get(j);
                                // Four columns: name, phone, money in and money out, whatever the
                                // file name is.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_in()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getMoney_out()));
                            } else if (customer.get(j) instanceof SaleReportDayEntity.DataBean.LsBean) {
                                //每日销售
                                SaleReportDayEntity.DataBean.LsBean tempCst = (SaleReportDayEntity.DataBean.LsBean) customer.get(j);
                                // Eight columns: name, phone, buy and sell counts, profit, buy and
                                // sell amounts, then Ch_num.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getProfit()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCh_num()));
                            } else if (customer.get(j) instanceof SecKillStatisticalExportEntity.DataBean.LsBean) {
                                //秒杀统计
                                SecKillStatisticalExportEntity.DataBean.LsBean tempCst = (SecKillStatisticalExportEntity.DataBean.LsBean) customer.get(j);
                                // Seven columns: time, sell and buy counts, sell and buy amounts,
                                // profit, then Ch_num.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getTime()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getBuy_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getProfit()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCh_num()));
                            }

                            // Position i becomes column i of row j + 1, with the last row written
                            // deciding each column's width.
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // Written over fileName, then the source is closed, and only then is the toast
                // built with the passed Context.
                wwb.write();
                wb.close();
                Toast.makeText(c, "excel已成功导出至：" + fileName, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Failures are only printed and no toast appears.
                e.printStackTrace();
            } finally {
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 将列表中的对象写入Excel中
     */
    @SuppressWarnings("resource")
    public static <T> void writeBoxObjListToExcel2(List<T> customer,
                                                   String fileName,
                                                   Context c, int sheetnum) {
        // Accepts only daily-sale elements and writes a shorter five-column row than
        // writeBoxObjListToExcel; other types produce blank rows, and a null or empty list does
        // nothing.
        if (customer != null && customer.size() > 0) {
            WritableWorkbook wwb = null;
            Workbook wb;
            InputStream is = null;
            try {
                WorkbookSettings ws = new WorkbookSettings();
                ws.setEncoding(UTF8_ENCODING);
                is = new FileInputStream(new File(fileName));
                // 获取根目录workbook
                wb = Workbook.getWorkbook(is);
                // 根据制定目录workbook创建新的写入目录workbook
                wwb = Workbook.createWorkbook(new File(fileName), wb);
                WritableSheet ws2 = null;

                List<String> lstTemp;
                for (int k = 0; k < sheetnum; k++) {
                    ws2 = wwb.getSheet(k);
                    if (k == 0) {

                        for (int j = 0; j < customer.size(); j++) {
                            lstTemp = new ArrayList<>();
                            if (customer.get(j) instanceof SaleReportDayEntity.DataBean.LsBean) {
                                SaleReportDayEntity.DataBean.LsBean tempCst = (SaleReportDayEntity.DataBean.LsBean) customer.get(j);
                                // Columns: name, phone, sell count, sell amount and Ch_num.
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getName()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCellphone()));

                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_num()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getSell_amount()));
                                lstTemp.add(CommonUtils.setEmptyStr(tempCst.getCh_num()));
                            }

                            // Position i becomes column i of row j + 1; width is text length plus
                            // 15, reset on each row.
                            for (int i = 0; i < lstTemp.size(); i++) {
                                // 向第一个工作区插入Item表单
                                ws2.addCell(new Label(i, j + 1, lstTemp.get(i), arial12format));
                                ws2.setColumnView(i, lstTemp.get(i).length() + 15);
                            }
                            // 设置表格高度（0为列表第一列）
                            ws2.setRowView(j + 1, 350);
                        }
                    }
                }
                // Written over fileName, then the source is closed and the toast built with the
                // passed Context shows the path.
                wwb.write();
                wb.close();
                Toast.makeText(c, "excel已成功导出至：" + fileName, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Failures are only printed and no toast appears.
                e.printStackTrace();
            } finally {
                // Both closes run in the finally block, each in its own try, so a failing workbook
                // close still lets the input stream be closed.
                if (wwb != null)
                    try {
                        wwb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                if (is != null)
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }
}
