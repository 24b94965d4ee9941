/*
 * Lets a shop owner adjust two promotion prices with seek bars and save them. initData reads a
 * ShopBean and a RankBean from the intent and attaches a listener to each bar that writes its
 * value into a TextView. It then sets both bars from the rank's stored prices, which fills the
 * labels. The plus and minus buttons move a bar one step. Submit sends the two label texts with
 * the shop id under request code 1, and dataBack closes the screen with RESULT_OK when that code
 * comes back.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RankBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class PopularizeSettingActivity extends BaseActivity {
    @BindView(R.id.sb_one)
    AppCompatSeekBar sbOne;
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.sb_day)
    AppCompatSeekBar sbDay;
    /**
     * Set in initData and read again on submit for the shop id, so submit depends on initData
     * having run.
     */
    ShopBean bean;

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(),R.color.white);
    }

    @Override
    public void initData() {
        bean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        RankBean rank = (RankBean) getIntent().getSerializableExtra("data_key2");
        ImageUtil.getInstance().loadCircle(bean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        tvStoreName.setText(bean.getShop_name());

        sbOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is shown as if it were 1, so the label gets Arith.mul(1, 5/100d)
                // rather than a zero value; the bar itself still sits at 0.
                if(progress==0){
                    progress=1;
                }
                tvTopText.setText(Arith.mul(progress,5/100d)+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbDay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any position below 10 is shown as 10; for example, progress 3 writes
                // Arith.mul(10, 10d) into tvText.
                if(progress<10){
                    progress=10;
                }
                tvText.setText(Arith.mul(progress,10d)+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Both listeners are attached above before these calls, so setting the bars from the
        // stored prices also runs onProgressChanged and fills both labels. Each price goes through
        // Arith.div with the same factor its listener passes to Arith.mul (10d and 5/100d), and
        // roud0's text is parsed as an int for the bar.
        sbDay.setProgress(Integer.parseInt(Arith.roud0(Arith.div(rank.getShop().getRank_today_maxprice(),10d,2))));
        sbOne.setProgress(Integer.parseInt(Arith.roud0(Arith.div(rank.getShop().getRank_once_price(),5/100d,2))));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_popularize_setting;
    }

    @Override
    @OnClick({R.id.iv_popularize_back, R.id.tv_submit, R.id.iv_top_del, R.id.iv_top_add, R.id.iv_del, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_popularize_back:
                finish();
                break;
            case R.id.tv_submit:
                // Sends the label texts rather than the bar positions, so the clamped values shown
                // on screen are what gets saved; code 1 is matched in dataBack.
                HttpClient.getInstance(getContext()).saveStore(bean.getShop_id(),tvTopText.getText().toString(),tvText.getText().toString(),this,1);
                break;
            case R.id.iv_top_del:
                // SeekBar keeps progress between 0 and its max, so stepping past either end leaves
                // the bar at that end.
                sbOne.setProgress(sbOne.getProgress()-1);
                break;
            case R.id.iv_top_add:
                sbOne.setProgress(sbOne.getProgress()+1);
                break;
            case R.id.iv_del:
                sbDay.setProgress(sbDay.getProgress()-1);
                break;
            case R.id.iv_add:
                sbDay.setProgress(sbDay.getProgress()+1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        // Only the save request uses code 1; any other code gets only the base handling.
        if(what==1){
            setResult(RESULT_OK);
            finish();
        }
    }
}
