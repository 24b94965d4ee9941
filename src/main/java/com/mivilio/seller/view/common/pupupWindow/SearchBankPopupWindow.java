/*
 * Lets the user pick a bank from a list. setData supplies the full list and creates the adapter.
 * Each text change in the search box refilters the list by bank-name substring. Tapping an item
 * records the choice; tv_sure hands it to PopupWindowListener and dismisses. Every refilter clears
 * the choice, so the user must pick again after editing the query. setData must run before the
 * user types, because getList uses the adapter it creates.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BankBean;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.seller.adapter.SearchBankListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索银行页面
 */

public class SearchBankPopupWindow extends BasePopupWindow implements SearchBankListAdapter.AdapterItemListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    private PopupWindowListener listener;
    private SearchBankListAdapter adapter;
    /**
     * This initializer runs only after the base constructor has finished its hooks. setData then
     * replaces it with the caller's own list object, not a copy.
     */
    private List<BankBean> beanList = new ArrayList<>();
    /**
     * The current selection. It stays null until an item is tapped and is reset by every refilter;
     * tv_sure refuses to confirm while it is null.
     */
    private BankBean bankBean;

    public SearchBankPopupWindow(Activity activity) {
        super(activity);
    }

    public void setData(List<BankBean> bankBeanList) {
        beanList = bankBeanList;
        // A new adapter is built on every setData call, and this popup registers as its item
        // listener.
        adapter = new SearchBankListAdapter(getActivity(), beanList);
        adapter.setAdapterItemListener(this);
        lvData.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Registered from initListener, which the base constructor calls after binding, so
        // editSearch is already set here.
        editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence text, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query passes null, so getList shows the full list instead of filtering.
                if (TextUtils.isEmpty(editable.toString())) {
                    getList(null);
                } else {
                    getList(editable.toString());
                }
            }
        });
    }

    @OnClick({R.id.tv_left_back, R.id.img_clear, R.id.img_search, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_back:
                dismiss();
                break;
            case R.id.img_clear:
                if (!TextUtils.isEmpty(editSearch.getText().toString()
                        .trim())) {
                    // Clearing the text fires afterTextChanged, which restores the full list and
                    // drops the selection.
                    editSearch.setText("");
                }
                break;
            case R.id.img_search:
                // Only checks that a query was typed; the filtering itself already happens in
                // afterTextChanged.
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    Tools.ShowInfo("请输入银行名称以搜索");
                    return;
                }
                break;
            case R.id.tv_sure://选择银行
                // Confirms only with both a listener and a picked bank; otherwise it prompts and
                // stays open.
                if (listener != null && bankBean != null) {
                    listener.selectBank(bankBean);
                    dismiss();
                } else {
                    Tools.ShowInfo("请选择选项");
                }
                break;
        }
    }

    /**
     * 搜索
     *
     * @param s 银行名称
     */
    private void getList(String s) {
        // null restores the full list. Otherwise names are matched with case-sensitive
        // String.contains, so the query "Bank" keeps "City Bank" but not "city bank".
        if (s == null) {
            adapter.dataList = beanList;
        } else {
            List<BankBean> dataList = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getName().contains(s)) {
                    dataList.add(beanList.get(i));
                }
            }
            adapter.dataList = dataList;
        }
        adapter.setData();
        // The old choice may no longer be in the shown list, so it is cleared after each refilter.
        bankBean = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择银行
     *
     * @param bankBean 银行信息
     */
    @Override
    public void itemClick(BankBean bankBean) {
        // Called by the adapter when an item is tapped. It only records the choice and does not
        // confirm or dismiss.
        this.bankBean = bankBean;
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_bank_layout;
    }

    public interface PopupWindowListener {
        void selectBank(BankBean bankBean);
    }
}
