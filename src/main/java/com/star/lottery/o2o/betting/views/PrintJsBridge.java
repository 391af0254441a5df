/*
 * Receives calls from the ticket print page's JavaScript. print and cancel parse their JSON
 * argument into OperateInfo and open the fragment's operation dialog with the ticket id, tips and
 * last flag. The tag passed with the dialog differs between the two. setInfo parses Info and sets
 * it on infoSubject.
 */
package com.star.lottery.o2o.betting.views;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.star.lottery.o2o.betting.R;
import com.star.lottery.o2o.core.json.JsonUtil;

class PrintJsBridge {
    final TicketPrintWebFragment fragment;

    PrintJsBridge(TicketPrintWebFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void print(String infoText) {
        TicketPrintWebFragment.OperateInfo operateInfo;
        // On a parse error the user sees a generic failure message and the raw text is logged. The
        // method then returns without opening any dialog.
        try {
            operateInfo = JsonUtil.fromJson(infoText,
                    TicketPrintWebFragment.OperateInfo.class);
        } catch (Exception e) {
            this.fragment.showMessage(this.fragment.getString(R.string.core_err_parse_data_failure));
            Log.e("TicketPrintWebFragment", "解析数据出错：" + infoText, e);
            return;
        }

        // A null parse result means no print info was sent, so the user is asked to refresh the
        // page and retry.
        if (operateInfo == null) {
            this.fragment.showMessage("没有找到出票信息，请刷新页面后重试");
        } else {
            // The tag TicketPrintWebFragment_PRINT marks this dialog as the print operation.
            this.fragment.showOperateDialog(
                    operateInfo.getTicketId(),
                    operateInfo.getTips(),
                    operateInfo.isLast(),
                    "TicketPrintWebFragment_PRINT"
            );
        }
    }

    @JavascriptInterface
    public void cancel(String infoText) {
        TicketPrintWebFragment.OperateInfo operateInfo;
        try {
            operateInfo = JsonUtil.fromJson(infoText,
                    TicketPrintWebFragment.OperateInfo.class);
        } catch (Exception e) {
            this.fragment.showMessage(this.fragment.getString(R.string.core_err_parse_data_failure));
            Log.e("TicketPrintWebFragment", "解析数据出错：" + infoText, e);
            return;
        }

        // Same null handling as print, with a message about missing cancel info.
        if (operateInfo == null) {
            this.fragment.showMessage("没有找到撤单信息，请刷新页面后重试");
        } else {
            // The tag TicketPrintWebFragment_CANCEL marks this dialog as the cancel operation.
            this.fragment.showOperateDialog(
                    operateInfo.getTicketId(),
                    operateInfo.getTips(),
                    operateInfo.isLast(),
                    "TicketPrintWebFragment_CANCEL"
            );
        }
    }

    /**
     * A null Info is a valid value here: ShowPrintInfoAction hides the contact button for it.
     */
    @JavascriptInterface
    public void setInfo(String infoText) {
        this.fragment.infoSubject.set(
                JsonUtil.fromJson(infoText,
                        TicketPrintWebFragment.Info.class)
        );
    }
}
