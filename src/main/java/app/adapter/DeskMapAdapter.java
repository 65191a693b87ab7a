/*
 * Binds each desk record to a tile in the desk-map grid, choosing colors, background, corner texts
 * and icons from the desk status and its open-desk or reserve info. onCreateViewHolder inflates
 * the tile and DeskViewHolder.onBind fills it, calling the adapter's getKitStatusLabel and
 * maskMobile helpers for the kitchen label and the reserve phone number. Several display switches
 * are read from SpUtil on every bind, so a changed setting shows on the next redraw. Because
 * holders are reused, the branches clear or hide most views they do not fill instead of relying on
 * layout defaults.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.PersonAvgRangeConsumesData;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.TypeUtils;

import app.desk.listener.PosUtils;
import app.cache.PosOrderManager;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableIds;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class DeskMapAdapter extends DataAdapter<PosDesksData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same tile layout, and the holder gets this adapter through the
        // ItemViewHolder constructor.
        return new DeskViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table,parent,false),this);
    }

    /**
     * Holds the tile's views, looked up once at creation so that onBind only sets text, colors,
     * backgrounds and visibility.
     */
    public class DeskViewHolder extends ItemViewHolder<PosDesksData> {

        public final TextView tableName;//餐台名字
        public final TextView leftTopText;
        public final RelativeLayout tableLayout;
        public final TextView rightTopText;
        public final TextView priceText;
        public final ImageView lockIcon;
        public final TextView linkText;
        public final ImageView linkImage;
        public final ImageView timeIcon;
        public final TextView leftBottomText;
        public final ImageView crmIcon;
        public final TextView crmText;
        public final TextView reserveText;

        public DeskViewHolder(View itemView, DataAdapter<PosDesksData> adapter) {
            super(itemView, adapter);

            tableName = itemView.findViewById(ViewIds.table_name);
            leftTopText = itemView.findViewById(ViewIds.table_left_top);
            tableLayout = itemView.findViewById(ViewIds.layout_table);
            rightTopText = itemView.findViewById(ViewIds.table_right_top);
            priceText = itemView.findViewById(ViewIds.table_price);
            lockIcon = itemView.findViewById(ViewIds.table_suo);
            linkText = itemView.findViewById(ViewIds.table_lian);
            linkImage = itemView.findViewById(ViewIds.image_lian);
            timeIcon = itemView.findViewById(ViewIds.table_time);
            leftBottomText = itemView.findViewById(ViewIds.table_left_bottom);
            crmIcon = itemView.findViewById(ViewIds.table_crm_dj);
            crmText = itemView.findViewById(ViewIds.table_crm_txt);
            reserveText = itemView.findViewById(ViewIds.table_text_d);

        }

        /**
         * The outer switch separates status 0 from all other statuses. Non-zero statuses first run
         * a shared block (kitchen label, average-spend badge or union label, lock, member card,
         * reserve marker) and then an inner switch on the same status that overrides parts of it,
         * so what the inner switch sets wins.
         */
        @Override
        public void onBind(final PosDesksData item, int position) {
            tableName.setText(item.getDesk_Name());
            // Long names get a smaller font to fit the tile: "A101" (four characters) stays at 16,
            // while "Hall A 12" (nine characters) drops to 13.
            if (item.getDesk_Name().length() <= 4) {
                tableName.setTextSize(16);
            } else {
                tableName.setTextSize(13);
            }

            // Status 0 is the empty desk: gray text, the seat count from the desk itself, and each
            // status-specific text and icon cleared.
            switch (item.getDesk_Status()) {
                case 0:
                    tableName.setTextColor(Color.parseColor("#717171"));
                    rightTopText.setTextColor(Color.parseColor("#989898"));
                    rightTopText.setText(item.getSeat_Numbers() + "人");

                    // These resets matter because the reused holder may last have shown an
                    // occupied desk.
                    priceText.setText("");
                    linkText.setText("");
                    leftTopText.setText("");
                    crmText.setText("");
                    leftBottomText.setText("");

                    lockIcon.setVisibility(View.GONE);
                    crmIcon.setVisibility(View.GONE);
                    linkImage.setVisibility(View.GONE);
                    reserveText.setVisibility(View.GONE);
                    timeIcon.setVisibility(View.GONE);

                    tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kaitai));
                    break;
                // Every non-zero status starts here; white text is set up front and the inner
                // cases below only change content and background.
                default:

                    tableName.setTextColor(Color.WHITE);
                    priceText.setTextColor(Color.WHITE);
                    rightTopText.setTextColor(Color.WHITE);
                    leftTopText.setTextColor(Color.WHITE);

                    String kitchenLabel = "", salerName = "", bottomText = "";

                    // With a saler "Li" and a known kitchen status, the bottom text is "Li" with
                    // the kitchen label on the next line; with no saler only the label shows, and
                    // an unknown kitchen status gives an empty label.
                    kitchenLabel = getKitStatusLabel(item.getKitDesk_Status());

                    if (item.getOpenDeskInfo() != null) {
                        salerName = item.getOpenDeskInfo().getEat_Saler();
                    }

                    if (!TypeUtils.isEmptyString(salerName)) {
                        bottomText = salerName + "\n" + kitchenLabel;
                    } else {
                        bottomText = kitchenLabel;
                    }

                    leftBottomText.setText(bottomText);
                    // Hidden first so that only the image branch below can show it; every other
                    // path leaves it hidden.
                    linkImage.setVisibility(View.GONE);

                    // A desk without a union ID gets the average-spend badge; a desk with one
                    // shows the union label instead and skips the badge lookup.
                    if (item.getOpenDeskInfo() == null || TypeUtils.isEmptyString(item.getOpenDeskInfo().getEat_UnionID())) {

                        linkText.setText("");
                        // The badge is looked up only for statuses 1 and 3, and only when sale
                        // money and person count are both positive, which also keeps the
                        // per-person division below from dividing by zero.
                        if (item.getDesk_Status() == 1 || item.getDesk_Status() == 3) {

                            if (item.getOpenDeskInfo() != null && item.getOpenDeskInfo().getEat_SaleMoney() > 0 && item.getOpenDeskInfo().getPerson_Num() > 0) {
                               // 查询人均消费区间
                                PersonAvgRangeConsumesData avgRangeData = PosOrderManager.getInstance().personAvgRangeConsumesDataDao.getData(item.getOpenDeskInfo().getEat_SaleMoney() / item.getOpenDeskInfo().getPerson_Num());
                                // The per-person spend picks a range record from the DAO; for
                                // example sale money 300 and 4 persons queries with 75. With no
                                // matching record both the badge text and the image stay empty.
                                if (avgRangeData != null) {

                                    // Kind 2 shows an image and kind 1 shows the record's
                                    // description as text; any other kind leaves both empty.
                                    if (avgRangeData.getKind() == 2) {  //图片

                                        linkImage.setVisibility(View.VISIBLE);

                                        // The four DefaultImg descriptions map to the built-in
                                        // drawables v1 to v4; any other description loads the
                                        // image from the record's image path.
                                        if (avgRangeData.getKindDesc().equals("DefaultImg_1")) {
                                            linkImage.setImageDrawable(getContext().getDrawable(DrawableIds.v1));
                                        } else if (avgRangeData.getKindDesc().equals("DefaultImg_2")) {
                                            linkImage.setImageDrawable(getContext().getDrawable(DrawableIds.v2));
                                        } else if (avgRangeData.getKindDesc().equals("DefaultImg_3")) {
                                            linkImage.setImageDrawable(getContext().getDrawable(DrawableIds.v3));
                                        } else if (avgRangeData.getKindDesc().equals("DefaultImg_4")) {
                                            linkImage.setImageDrawable(getContext().getDrawable(DrawableIds.v4));
                                        } else {
                                            Bitmap bitmap = PosUtils.decodeBitmapFile(avgRangeData.getImage_path());
                                            if (bitmap != null) {
                                                linkImage.setImageBitmap(bitmap);
                                            }
                                        }
                                    } else if (avgRangeData.getKind() == 1) { //文字
                                        linkImage.setVisibility(View.GONE);
                                        linkText.setText(avgRangeData.getKindDesc());
                                    }
                                }
                            }
                        } else {
                            linkImage.setVisibility(View.GONE);
                        }
                    } else {        //联台

                        // An empty union data string clears the link text even though a union ID
                        // is present.
                        if (!TypeUtils.isEmptyString(item.getOpenDeskInfo().getEat_UnionID_Data())) {
                            linkText.setText("联" + item.getOpenDeskInfo().getEat_UnionID_Data());
                        } else {
                            linkText.setText("");
                        }
                    }

                    // Set for every non-zero status here; status 5 hides it again in the inner
                    // switch.
                    if (item.isIs_Desk_Locked()) {
                        lockIcon.setVisibility(View.VISIBLE);
                    } else {
                        lockIcon.setVisibility(View.GONE);
                    }

                    //会员卡类型显示
                    if (SpUtil.getInstance().getBooleanValue("RunDeskMapShowMemberCardKindFlag")) {
                        // The card kind shows only when the RunDeskMapShowMemberCardKindFlag
                        // setting is on and the open info carries a non-empty card kind; both
                        // other paths clear the text and hide the icon together.
                        if (item.getOpenDeskInfo() != null && !TypeUtils.isEmptyString(item.getOpenDeskInfo().getMember_CardKind())) {
                            crmIcon.setVisibility(View.VISIBLE);
                            crmText.setText(item.getOpenDeskInfo().getMember_CardKind());
                        } else {
                            crmText.setText("");
                            crmIcon.setVisibility(View.GONE);
                        }
                    } else {
                        crmText.setText("");
                        crmIcon.setVisibility(View.GONE);
                    }

                    // The reserve marker follows the open info's reserve-order flag, independent
                    // of whether the desk status is 2.
                    if (item.getOpenDeskInfo() != null && item.getOpenDeskInfo().isIs_ReserveOrder()) {
                        reserveText.setVisibility(View.VISIBLE);
                    } else {
                        reserveText.setVisibility(View.GONE);
                    }

                    // Statuses 1 and 3 share the occupied layout and differ only in background; 2
                    // is a reservation, 4 shows the time icon and 5 blanks the tile. Any other
                    // non-zero status adds nothing beyond the shared block.
                    switch (item.getDesk_Status()) {
                        default:
                            break;
                        case 1:
                        case 3:

                            if (item.getOpenDeskInfo() != null) {
                                rightTopText.setText(item.getOpenDeskInfo().getPerson_Num() + "人");
                                // The top-left text is the crossed count over the eaten count,
                                // each turned into a string and passed through
                                // DecimalFormats.format2.
                                String Crossed_FoodCounts_Temp = DecimalFormats.format2("" + item.getOpenDeskInfo().getCrossed_FoodCounts()), Eat_FoodCounts_Temp = DecimalFormats.format2("" + item.getOpenDeskInfo().getEat_FoodCounts());
                                leftTopText.setText(Crossed_FoodCounts_Temp + "/" + Eat_FoodCounts_Temp);
                                // When RunMobilePosHideDeskMapConsumeMoney is on the amount is
                                // blanked; otherwise the check money is shown after the yen sign.
                                if (SpUtil.getInstance().getBooleanValue("RunMobilePosHideDeskMapConsumeMoney")) {
                                    priceText.setText("");
                                } else {
                                    priceText.setText("￥" + DecimalFormats.format2("" + item.getOpenDeskInfo().getEat_CheckMoney()));
                                }
                            }
                            if (item.getDesk_Status() == 1) {
                                tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_kt));
                            } else {
                                tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_yj));
                            }
                            timeIcon.setVisibility(View.GONE);
                            break;
                        case 2:     //预定餐台
                            // The customer name is blanked when
                            // RunMobilePosHideDeskMapReserveOperator is on or the desk has no
                            // reserve info.
                            if (SpUtil.getInstance().getBooleanValue("RunMobilePosHideDeskMapReserveOperator") || item.getReserveDeskInfo() == null) {
                                leftTopText.setText("");
                            } else {
                                leftTopText.setText(item.getReserveDeskInfo().getCstm_Name());
                            }

                            // This overwrites the saler and kitchen text written by the shared
                            // block; the masked mobile shows only when the hide-mobile setting is
                            // off and reserve info exists.
                            if (SpUtil.getInstance().getBooleanValue("RunMobilePosHideDeskMapReserveMobile") || item.getReserveDeskInfo() == null) {
                                leftBottomText.setText("");
                            } else {

                                leftBottomText.setText(maskMobile(item.getReserveDeskInfo().getMobile()));
                            }

                            priceText.setText("");

                            tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_yd));

                            if (item.getReserveDeskInfo() != null) {
                                // The seat count comes from the reservation's person number, not
                                // from open-desk info.
                                rightTopText.setText(item.getReserveDeskInfo().getReserve_PersonNum() + "人");
                            } else {
                                rightTopText.setText("");
                            }
                            timeIcon.setVisibility(View.GONE);
                            break;
                        // Status 4 requires open info, since its person count and check money are
                        // read from it directly; it is the one status that shows the time icon.
                        case 4:
                            //餐台开台人数
                            leftTopText.setText("");
                            rightTopText.setText(item.getOpenDeskInfo().getPerson_Num() + "人");
                            if (SpUtil.getInstance().getBooleanValue("RunMobilePosHideDeskMapConsumeMoney")) {
                                priceText.setText("");
                            } else {
                                priceText.setText("￥" + DecimalFormats.format2("" + item.getOpenDeskInfo().getEat_CheckMoney()));
                            }
                            tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_cs));
                            timeIcon.setVisibility(View.VISIBLE);
                            break;
                        // Status 5 uses its own background and hides or clears the shared block's
                        // icons and corner texts.
                        case 5:
                            tableLayout.setBackground(getContext().getDrawable(DrawableRes.tabke_qt));
                            lockIcon.setVisibility(View.GONE);
                            crmIcon.setVisibility(View.GONE);
                            linkImage.setVisibility(View.GONE);
                            timeIcon.setVisibility(View.GONE);
                            leftTopText.setText("");
                            leftBottomText.setText("");
                            priceText.setText("");
                            rightTopText.setText("");
                            reserveText.setVisibility(View.GONE);
                            break;
                    }

                    break;
            }
        }
    }

    /**
     * Maps the kitchen status to a one-character label shown under the saler name: 3, 4, 5 and 6
     * each have their own label, and any other value, including 0 or a negative number, gives an
     * empty string.
     */
    public final String getKitStatusLabel(int kitStatus) {
        String kitchenLabel;
        switch (kitStatus) {
            case 3:
                kitchenLabel = "等";
                break;
            case 4:
                kitchenLabel = "起";
                break;
            case 5:
                kitchenLabel = "催";
                break;
            case 6:
                kitchenLabel = "齐";
                break;
            default:
                kitchenLabel = "";
                break;
        }
        return kitchenLabel;
    }

    /**
     * Masks the middle four digits of an 11-character number, so "13812345678" becomes
     * "138****5678". An 11-character value containing a non-digit does not match the pattern and
     * comes back unchanged, as does any other length; value must not be null.
     */
    public final String maskMobile(String value) {
        if (value.length() == 11) {
            return value.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return value;
    }

}
