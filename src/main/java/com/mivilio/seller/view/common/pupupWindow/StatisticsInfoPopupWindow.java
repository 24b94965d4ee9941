/*
 * Popup that shows a titled list of statistics rows; setDataBean puts the given name in the title
 * and binds the rows through a new StatisticsInfoAdapter.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StatisticsBody;
import com.mivilio.seller.view.common.adapter.StatisticsInfoAdapter;

import java.util.List;

import butterknife.BindView;

public class StatisticsInfoPopupWindow extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_data)
    ListView lvData;

    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_statiscs_info;
    }

    /**
     * Needs the views bound first; each call replaces the adapter, so earlier rows are dropped
     * rather than merged.
     */
    public void setDataBean(List<StatisticsBody> dataBeans, String county) {
        tvTitle.setText(county);
        StatisticsInfoAdapter infoAdapter = new StatisticsInfoAdapter(getActivity(), dataBeans);
        lvData.setAdapter(infoAdapter);
        infoAdapter.notifyDataSetChanged();
    }

}
