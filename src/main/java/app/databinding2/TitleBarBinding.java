/*
 * Base binding for a title bar. Of the four views a subclass passes in, it keeps the title text as
 * titleName and the outer RelativeLayout as rootLayout. The back button and user text are not
 * stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final TextView titleName;
    public final RelativeLayout rootLayout;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout kc_menu_back, TextView down_title_name, AppCompatTextView text_user_no, RelativeLayout down_title_layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleName = down_title_name;
        this.rootLayout = down_title_layout;
    }

}
