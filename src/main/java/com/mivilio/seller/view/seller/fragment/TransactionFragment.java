/*
 * Shows the seller's bill list in a ListView with pull-to-refresh and load-more, filtered by a
 * month picked in a time picker. Every load goes through requestSellerBillList with request code
 * 1. dataBack commits the requested page, replaces the rows for page 1 or appends them otherwise,
 * and toggles the empty layout, while finishBack ends the refresh indicator. Picking a month or
 * resetting it updates the label and time, then reloads from page 1.
 */
package com.mivilio.seller.view.seller.fragment;

import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerBillBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.adapter.TransactionAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/*
账单
 */
public class TransactionFragment extends BaseFragment {

    @BindView(R.id.tv_trans_time)
    TextView tvTransTime;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private List<SellerBillBean> beanList;
    private TransactionAdapter adapter;

    /**
     * Month filter sent with each request: null until a month is picked, then set from the picked
     * date or reset in optionCancel.
     */
    private String time;
    private int page = 1;
    /**
     * Page of the most recently sent request, which dataBack copies into page. Example: with page
     * at 3, load more sends 4 and leaves page at 3 until the reply sets it to 4; if no reply
     * comes, the next load more asks for 4 again.
     */
    private int pendingPage = 1;


    @Override
    protected int getLayout() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void initView() {
        requestSellerBillList();
        XRefreshAddListener(refresh);
        //设置空布局
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        adapter = new TransactionAdapter(getContext(), beanList);
        lvData.setAdapter(adapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestSellerBillList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestSellerBillList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    private void requestSellerBillList() {
        pendingPage = page;
        HttpClient.getInstance(getContext()).getSellerBill(time, page, this, 1);
    }

    @Override
    public void optionsTimeBack(long date, int tag) {
        super.optionsTimeBack(date);
        // Tag 1 matches the tag passed to the picker in onClick, so only results from that picker
        // are handled here.
        if (tag == 1) {
            time = MyTimeUtil.getYYMM(date);
            tvTransTime.setText(MyTimeUtil.getYY(date)+"年"+MyTimeUtil.getMM(date)+"月");
            onXRefresh();
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Drops a response that arrives after the fragment is destroyed, before the list, adapter
        // or views are touched.
        if (isDestroyed) {
            return;
        }
        if (requestCode == 1) {
            page = pendingPage;
            List<SellerBillBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerBillBean>>() {
            });
            if(page == 1){
                beanList.clear();
            }
            beanList.addAll(list);
            adapter.notifyDataSetChanged();
            // The second argument is whether any rows are held after this update.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @OnClick(R.id.tv_trans_time)
    public void onClick(){
        // Only the first two of the six flags are true, and the callback builds its label from the
        // year and month of the result; tag 1 routes both confirm and cancel back into this
        // fragment.
        PickerViewUtil.showCustomTimePicker("选择日期","确定","重置", new boolean[]{true,true,false,false,false,false},getActivity(), this, 1);

    }

    @Override
    public void optionCancel(int tag) {
        super.optionCancel(tag);
        // Resets the label and the stored month, then restarts from page 1 just as a confirmed
        // pick does.
        if(tag == 1){
            tvTransTime.setText("选择时间");
            time = "";
            onXRefresh();
        }
    }
}
