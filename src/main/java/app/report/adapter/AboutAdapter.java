/*
 * RecyclerView adapter for the about list. Each row inflates about_item into an AboutViewHolder.
 * On bind, the holder shows an AboutBean's name and its message, parsing the message as HTML only
 * for entries flagged by isAbout_updata.
 */
package app.report.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.report.bean.AboutBean;

import app.core.LayoutRes;
import app.binding.ViewIdConstants;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

public class AboutAdapter extends DataAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.about_item, parent, false);
        // The holder receives this adapter for ItemViewHolder; being an inner class,
        // AboutViewHolder also keeps an implicit reference to it.
        return new AboutViewHolder(view, this);
    }

    public class AboutViewHolder extends ItemViewHolder {
        public final TextView nameView;
        public final TextView msgView;

        public AboutViewHolder(View view, DataAdapter<AboutBean> listDataAdapter) {
            super(view, listDataAdapter);
            nameView = view.findViewById(ViewIdConstants.about_name);
            msgView = view.findViewById(ViewIdConstants.about_msg);
        }

        @Override
        public void onBind(Object object, int position) {
            AboutBean data = (AboutBean) object;
            nameView.setText(data.getAbout_name());
            // update entries carry HTML-formatted text
            if (data.isAbout_updata()) {
                // Html.fromHtml turns the markup into styled text, so tags show as formatting
                // rather than as literal characters.
                CharSequence sequence = Html.fromHtml(data.getAbout_msg());
                msgView.setText(sequence);
            } else {
                // Other entries are set as plain text, so any markup in them appears verbatim.
                msgView.setText(data.getAbout_msg());
            }
        }


    }
}
