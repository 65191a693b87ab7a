package app.report.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.report.view.SliderIndicatorView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Views of the daily report screen. The category, search and date background layouts and the
 * scroll view are accepted but not kept.
 */
public abstract class ReportDailyBindingBase extends ViewDataBinding {
    public final ImageView printButton;
    public final TextView queryButton;
    public final ImageView pdfButton;
    public final RadioButton dateRangeCheck;
    public final RadioButton todayCheck;
    public final RadioGroup dateGroup;
    public final ImageView dateIcon;
    public final RecyclerView recyclerView;
    public final HtmlTextView reportView;
    public final AppCompatTextView dateRangeText;
    public final SliderIndicatorView scroller;

    /**
     * Callers must pass the views in exactly this order. Several fields differ from their
     * parameter: btnSearch is kept as queryButton, btnShare as pdfButton, cbDate as
     * dateRangeCheck, rcyData as recyclerView, tvContent as reportView, tvDate as dateRangeText
     * and viewIndicator as scroller.
     */
    public ReportDailyBindingBase(Object component, View root, int localFieldCount, ImageView btnPrint,
            TextView btnSearch, ImageView btnShare, RadioButton cbDate, RadioButton cbToday, RadioGroup gpRadio,
            ImageView imgDate, LinearLayout layoutCategory, ConstraintLayout layoutSearch, RecyclerView rcyData,
            HtmlTextView tvContent, AppCompatTextView tvDate, View viewBgDate, SliderIndicatorView viewIndicator,
            NestedScrollView viewScroll) {
        super(component, root, localFieldCount);
        // All fields are final, so these views are fixed for the binding's life.
        this.printButton = btnPrint;
        this.queryButton = btnSearch;
        this.pdfButton = btnShare;
        this.dateRangeCheck = cbDate;
        this.todayCheck = cbToday;
        this.dateGroup = gpRadio;
        this.dateIcon = imgDate;
        this.recyclerView = rcyData;
        this.reportView = tvContent;
        this.dateRangeText = tvDate;
        this.scroller = viewIndicator;
    }
}
