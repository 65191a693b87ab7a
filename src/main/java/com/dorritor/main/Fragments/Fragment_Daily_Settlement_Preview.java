/*
 * Shows a daily settlement print preview as HTML. setData passes a JSON string to showPreview,
 * which parses it into a list of PrintsInfo. Each print body's text, font size and bold flag
 * becomes an HTML fragment through HtmlUtils, and the fragments are joined in order into one view.
 * An empty string shows the empty layout instead. Any exception is caught and printed.
 */
package com.dorritor.main.Fragments;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorritor.common.bean.PrintBodies;
import com.dorritor.common.bean.PrintsInfo;
import com.dorritor.common.fragment.BaseFragement;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.html.HtmlUtils;

import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class Fragment_Daily_Settlement_Preview extends BaseFragement {

    @BindView(3477)
    public HtmlTextView tv_content;
    @BindView(2822)
    public View layout_empty;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_daily_settlement_preview;
    }

    @Override
    public void setEventBusData(EventMessage message) {

    }
    @Override
    public void initView() {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setData(Object object) {
        showPreview((String) object);
    }

    public void showPreview(String preview) {
        String content = "";
        try {
            // The view is cleared before any check, so an empty or failing preview never leaves
            // the previous report on screen.
            tv_content.setText("");
            if (TextUtils.isEmpty(preview)){
                layout_empty.setVisibility(View.VISIBLE);
                return;
            }
            layout_empty.setVisibility(View.GONE);
            Gson gson = new Gson();
            // The TypeToken subclass carries the generic type List<PrintsInfo> to Gson, which a
            // plain class literal cannot express.
            List<PrintsInfo> printsInfos = gson.fromJson(preview, new TypeToken<List<PrintsInfo>>() {
            }.getType());
            for (PrintsInfo printsInfo : printsInfos
                    ) {
                for (PrintBodies printBodies : printsInfo.getPrintBodies()
                        ) {
                    // Bodies are concatenated across all infos in order; for example, infos
                    // holding bodies [A, B] and [C] give html(A)+html(B)+html(C).
                    content += HtmlUtils.toHtml(printBodies.getPrint_Text(), printBodies.getPrint_FontSize(), printBodies.isPrint_Bold());
                }
            }
            tv_content.setHtml(content);
            // Logs the rendered plain text at error level.
            LOG.error(tv_content.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
