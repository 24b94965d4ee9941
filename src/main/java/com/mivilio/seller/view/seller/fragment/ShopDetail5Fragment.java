/*
 * Collects up to thirteen shop photos for a registration flow and then submits the registration
 * data stored in PreferencesHelper. Tapping a slot asks for storage permission and opens a picker
 * whose request code is the slot number; onActivityResult shows the chosen picture and uploads it
 * with a category code. dataBack and netError then set or clear a per-slot flag. change() reads
 * the stored registration to decide which of slots 9 to 13 are shown, and resets those slots when
 * the deciding fields differ from the previous call. The save button checks the flags against the
 * stored type and settAcctTp, then sends every registration field as a string map under request
 * code 13.
 */
package com.mivilio.seller.view.seller.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Slots 1 to 8 are required in every case; slots 9 to 13 depend on the stored registration. The
 * flags below are the only record of which uploads succeeded.
 */
public class ShopDetail5Fragment extends BaseFragment {

    /**
     * Each flag is true only after dataBack reports a successful upload for its slot. It returns
     * to false on netError for that slot, and for slots 9 to 13 also when change() resets them.
     * img13 follows request code 14, not 13.
     */
    private boolean img1;
    private boolean img10;
    private boolean img11;
    private boolean img12;
    private boolean img13;
    private boolean img2;
    private boolean img3;
    private boolean img4;
    private boolean img5;
    private boolean img6;
    private boolean img7;
    private boolean img8;
    private boolean img9;
    /**
     * ivShopImgN shows slot N's picked picture, or the shop_img_up placeholder after a reset or a
     * failed upload.
     */
    @BindView(R.id.iv_shop_img2)
    ImageView ivShopImg2;
    @BindView(R.id.iv_shop_img9)
    ImageView ivShopImg9;
    @BindView(R.id.iv_shop_img10)
    ImageView ivShopImg10;
    @BindView(R.id.iv_shop_img11)
    ImageView ivShopImg11;
    @BindView(R.id.iv_shop_img12)
    ImageView ivShopImg12;
    @BindView(R.id.iv_shop_img3)
    ImageView ivShopImg3;
    @BindView(R.id.iv_shop_img4)
    ImageView ivShopImg4;
    @BindView(R.id.iv_shop_img5)
    ImageView ivShopImg5;
    @BindView(R.id.iv_shop_img6)
    ImageView ivShopImg6;
    @BindView(R.id.iv_shop_img7)
    ImageView ivShopImg7;
    @BindView(R.id.iv_shop_img8)
    ImageView ivShopImg8;
    @BindView(R.id.iv_shop_img13)
    ImageView ivShopImg13;
    @BindView(R.id.iv_shop_img1)
    ImageView ivShopImg1;
    /**
     * llImgN wraps slot N; change() toggles the visibility of the wrappers for slots 9 to 13 and
     * of llMore.
     */
    @BindView(R.id.ll_img9)
    LinearLayout llImg9;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_img10)
    LinearLayout llImg10;
    @BindView(R.id.ll_img11)
    LinearLayout llImg11;
    @BindView(R.id.ll_img13)
    LinearLayout llImg13;
    @BindView(R.id.ll_img12)
    LinearLayout llImg12;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_img1)
    LinearLayout llImg1;
    @BindView(R.id.ll_img2)
    LinearLayout llImg2;
    @BindView(R.id.ll_img3)
    LinearLayout llImg3;
    @BindView(R.id.ll_img4)
    LinearLayout llImg4;
    @BindView(R.id.ll_img5)
    LinearLayout llImg5;
    @BindView(R.id.ll_img6)
    LinearLayout llImg6;
    @BindView(R.id.ll_img7)
    LinearLayout llImg7;
    @BindView(R.id.ll_img8)
    LinearLayout llImg8;
    /**
     * Snapshot of type, settAcctTp, legalCertifId and certifId taken by the last change() that
     * rebuilt the layout; the first call compares against these starting values.
     */
    private int type1 = -1;
    private String type4 = "";
    private String typeL = "";
    private String typeN = "";

    /**
     * Takes no arguments and sets no bundle; all state the fragment needs is read later from
     * PreferencesHelper.
     */
    public static ShopDetail5Fragment newInstance() {
        ShopDetail5Fragment fragment = new ShopDetail5Fragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        // Layout that BaseFragment inflates; the ButterKnife bindings above refer to views in it.
        return R.layout.fragment_shop_detail5;
    }

    /**
     * Nothing is prepared here; slot visibility is set only when change() is called.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Each of the thirteen slot ids maps to its own number, and getImg passes that number on as
     * the picker request code. The save id runs validation and submission instead.
     */
    @Override
    @OnClick({R.id.iv_shop_img1, R.id.iv_shop_img10, R.id.iv_shop_img11,
            R.id.iv_shop_img12, R.id.iv_shop_img13, R.id.iv_shop_img2, R.id.iv_shop_img3,
            R.id.iv_shop_img4, R.id.iv_shop_img5, R.id.iv_shop_img6, R.id.iv_shop_img7,
            R.id.iv_shop_img8, R.id.iv_shop_img9, R.id.tv_shop_img_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_img1:
                getImg(1);
                break;
            case R.id.iv_shop_img10:
                getImg(10);
                break;
            case R.id.iv_shop_img11:
                getImg(11);
                break;
            case R.id.iv_shop_img12:
                getImg(12);
                break;
            case R.id.iv_shop_img13:
                getImg(13);
                break;
            case R.id.iv_shop_img2:
                getImg(2);
                break;
            case R.id.iv_shop_img3:
                getImg(3);
                break;
            case R.id.iv_shop_img4:
                getImg(4);
                break;
            case R.id.iv_shop_img5:
                getImg(5);
                break;
            case R.id.iv_shop_img6:
                getImg(6);
                break;
            case R.id.iv_shop_img7:
                getImg(7);
                break;
            case R.id.iv_shop_img8:
                getImg(8);
                break;
            case R.id.iv_shop_img9:
                getImg(9);
                break;
            case R.id.tv_shop_img_save:
                // Logs the whole stored registration before any check, so it is printed even when
                // validation fails.
                Debug.logD("参数11", PreferencesHelper.getInstance().getShopRegister()
                        .toString());
                // Slots 1 to 8 are required for every type and settlement account type; a missing
                // one stops the submit with a prompt.
                if (!(img1 && img2 && img3 && img4 && img5 && img6 && img7 && img8)) {
                    Tools.ShowInfo("请完善图片资料");
                    return;
                }
                // Type 1 with settAcctTp "00" also needs slots 9, 11 and 12. Slot 13 is needed
                // only when legalCertifId differs from certifId. Any other settAcctTp adds
                // nothing. settAcctTp and legalCertifId must be non-null here because equals is
                // called on them.
                if (PreferencesHelper.getInstance().getShopRegister().getType() == 1) {
                    if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals
                            ("00")) {
                        //如果是同一个人 不需要这个
                        if (!PreferencesHelper.getInstance().getShopRegister().getLegalCertifId()
                                .equals(PreferencesHelper.getInstance().getShopRegister()
                                        .getCertifId()) && !img13) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }
                        if (!(img9 && img11&&img12)) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }
                    }
                } else if (PreferencesHelper.getInstance().getShopRegister().getType() == 0) {
                    if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals
                            ("00")) {
                        if (!img11) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }
                    }

                } else {
                    if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals
                            ("00")) {
                        //如果是同一个人 不需要这个
                        if (!PreferencesHelper.getInstance().getShopRegister().getLegalCertifId()
                                .equals(PreferencesHelper.getInstance().getShopRegister()
                                        .getCertifId()) && !img13) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }
                        if (!(img9 && img10 && img11 &&img12)) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }
                    } else {
                        if (!(img9 && img10)) {
                            Tools.ShowInfo("请完善图片资料");
                            return;
                        }

                    }

                }
                // The pictures are not in this map; they were uploaded one by one earlier. Each
                // value goes through String.valueOf, so an int type becomes its digits and a null
                // string field is sent as the text "null".
                Map<String, String> map = new HashMap<>();
                map.put("type", String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                        .getType()));
                map.put("legalName", String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                        .getLegalName()));
                map.put("merBusiName",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getMerBusiName()));
                map.put("busiMain", String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                        .getBusiMain()));
                map.put("regAddr", String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                        .getRegAddr()));
                map.put("provCd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getProvCd
                                ()));
                map.put("cityCd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getCityCd
                                ()));
                map.put("areaCd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getAreaCd
                                ()));
                map.put("legalCertifId",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getLegalCertifId()));
                map.put("legalCertifBegin",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getLegalCertifBegin()));
                map.put("legalCertifEnd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getLegalCertifEnd()));
                map.put("legalPhoneNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getLegalPhoneNo()));
                map.put("contactCertifId",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getContactCertifId()));
                map.put("contactCertifBegin",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getContactCertifBegin()));
                map.put("contactCertifEnd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getContactCertifEnd()));
                map.put("contactName",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getContactName()));

                map.put("settAcctTp",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getSettAcctTp()));
                map.put("issCode",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getIssCode
                                ()));
                map.put("acctNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getAcctNo
                                ()));
                map.put("acctName",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getAcctName()));

                map.put("busiCapital",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getBusiCapital()));
                map.put("contactPhoneNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getContactPhoneNo()));
                map.put("certifId",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getCertifId
                                ()));
                map.put("phoneNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getPhoneNo
                                ()));
                map.put("merName",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister().getMerName
                                ()));
                map.put("busiLicenseNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getBusiLicenseNo()));
                map.put("busiLicenseBegin",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getBusiLicenseBegin()));
                map.put("busiLicenseEnd",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getBusiLicenseEnd()));
                map.put("private_issCode",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getPrivate_issCode()));
                map.put("private_acctNo",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getPrivate_acctNo()));
                map.put("private_acctName",
                        String.valueOf(PreferencesHelper.getInstance().getShopRegister()
                                .getPrivate_acctName()));
                Debug.logD("参数", map.toString());
                // Request code 13 is what dataBack treats as a successful submission, which is why
                // slot 13's picture upload uses code 14.
                HttpClient.getInstance(getContext()).shopRegister(map, getCallBack(), 13);
                break;
        }

    }

    /**
     * type is both the slot number and the picker request code, so the result comes back to
     * onActivityResult with it. A new RxPermissions is built on every tap; the picker opens only
     * if both storage permissions are granted, otherwise a prompt is shown.
     */
    public void getImg(int type) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                .WRITE_EXTERNAL_STORAGE).subscribe(grant -> {
            if (grant) {
                PictureSelectorUtil.getInstance(ShopDetail5Fragment.this).openGallery(1, false,
                        type);
            } else {
                Tools.ShowInfo("请允许存储权限");
            }
        });
    }

    /**
     * Keeps slots 9 to 13 in line with the stored type, settAcctTp, legalCertifId and certifId. If
     * none changed since the last rebuild it returns early, so pictures already uploaded survive.
     * Otherwise slots 9 to 13 are cleared while 1 to 8 keep their state. For type 0 or type 1 with
     * a settAcctTp other than "00", no visibility is set, and the wrappers keep whatever an
     * earlier call or the layout gave them.
     */
    public void change() {
        if (type1 == PreferencesHelper.getInstance().getShopRegister().getType()
                && type4.equals(PreferencesHelper.getInstance().getShopRegister().getSettAcctTp())
                && typeL.equals(PreferencesHelper.getInstance().getShopRegister()
                .getLegalCertifId())
                && typeN.equals(PreferencesHelper.getInstance().getShopRegister().getCertifId())
                ) {
            return;
        }
        // Stores the new snapshot before the reset, so a second call with the same registration
        // returns at the check above.
        type1 = PreferencesHelper.getInstance().getShopRegister().getType();
        type4 = PreferencesHelper.getInstance().getShopRegister().getSettAcctTp();
        typeL = PreferencesHelper.getInstance().getShopRegister().getLegalCertifId();
        typeN = PreferencesHelper.getInstance().getShopRegister().getCertifId();
        // Cleared flags and restored placeholders force a new upload of slots 9 to 13 whenever the
        // conditions that require them may have changed.
        img9 = false;
        img10 = false;
        img11 = false;
        img12 = false;
        img13 = false;
        ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg9);
        ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg10);
        ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg11);
        ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg12);
        ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg13);
        // Label reset first so that only the type 0 with "00" branch uses the alternative wording.
        tv3.setText("联系人身份证正面");
        //先看类型 0，1
        if (PreferencesHelper.getInstance().getShopRegister().getType() == 0) {
            if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals("00")) {
                tv3.setText("联系人手持身份证正面");
                llImg10.setVisibility(View.GONE);
                llImg9.setVisibility(View.GONE);
                llImg12.setVisibility(View.GONE);
                llImg11.setVisibility(View.VISIBLE);
                llImg13.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
            }
        } else if (PreferencesHelper.getInstance().getShopRegister().getType() == 1) {
            // Type 1 with "00" shows slots 9, 11 and 12. Slot 13 appears only when the two ids
            // differ, and llMore then hides; for example, equal ids give slot 13 hidden and llMore
            // shown.
            if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals("00")) {
                llImg10.setVisibility(View.GONE);
                llImg9.setVisibility(View.VISIBLE);
                llImg11.setVisibility(View.VISIBLE);
                llImg12.setVisibility(View.VISIBLE);
                if (!PreferencesHelper.getInstance().getShopRegister().getLegalCertifId().equals
                        (PreferencesHelper.getInstance().getShopRegister().getCertifId())) {
                    llImg13.setVisibility(View.VISIBLE);
                    llMore.setVisibility(View.GONE);
                } else {
                    llImg13.setVisibility(View.GONE);
                    llMore.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Other types with "00" show slots 9 to 12. Slot 13 and llMore are both shown when the
            // ids differ and both hidden when they match.
            if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals("00")) {
                llImg9.setVisibility(View.VISIBLE);
                llImg10.setVisibility(View.VISIBLE);
                llImg11.setVisibility(View.VISIBLE);
                llImg12.setVisibility(View.VISIBLE);
                if (!PreferencesHelper.getInstance().getShopRegister().getLegalCertifId().equals
                        (PreferencesHelper.getInstance().getShopRegister().getCertifId())) {
                    llImg13.setVisibility(View.VISIBLE);
                    llMore.setVisibility(View.VISIBLE);
                } else {
                    llImg13.setVisibility(View.GONE);
                    llMore.setVisibility(View.GONE);
                }
            } else {
                // Other types with any other settAcctTp show only slots 9 and 10, the two the save
                // handler requires in that case.
                llImg9.setVisibility(View.VISIBLE);
                llImg10.setVisibility(View.VISIBLE);
                llImg11.setVisibility(View.GONE);
                llImg12.setVisibility(View.GONE);
                llImg13.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called for a successful response. Codes 1 to 12 and 14 mark their slot as uploaded, and code
     * 13 posts event 111112 with value 1. Nothing is recorded once the inherited isDestroyed flag
     * is set, so a late response after teardown leaves the flags untouched.
     */
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        Debug.logD("成功", requestCode + "");
        if (!isDestroyed) {
            switch (requestCode) {
                case 1:
                    img1 = true;
                    break;
                case 2:
                    img2 = true;
                    break;
                case 3:
                    img3 = true;
                    break;
                case 4:
                    img4 = true;
                    break;
                case 5:
                    img5 = true;
                    break;
                case 6:
                    img6 = true;
                    break;
                case 7:
                    img7 = true;
                    break;
                case 8:
                    img8 = true;
                    break;
                case 9:
                    img9 = true;
                    break;
                case 10:
                    img10 = true;
                    break;
                case 11:
                    img11 = true;
                    break;
                case 12:
                    img12 = true;
                    break;
                //第13张图片用请求码14上传
                case 14:
                    img13 = true;
                    break;
                //请求码13为提交资料
                case 13:
                    new EventBusUtil<>().post(111112, 1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the retry message for every failed request. It then clears the slot's flag and puts
     * the placeholder back, so the user can see the picture must be picked again. Code 13, the
     * submission, falls to default and only gets the message. Unlike dataBack, this runs without
     * an isDestroyed check.
     */
    @Override
    public void netError(int requestCode) {
        super.netError(requestCode);
        showInfo("网络异常请重新上传");
        switch (requestCode) {
            case 1:
                img1 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg1);
                break;
            case 2:
                img2 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg2);
                break;
            case 3:
                img3 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg3);
                break;
            case 4:
                img4 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg4);
                break;
            case 5:
                img5 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg5);
                break;
            case 6:
                img6 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg6);
                break;
            case 7:
                img7 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg7);
                break;
            case 8:
                img8 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg8);
                break;
            case 9:
                img9 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg9);
                break;
            case 10:
                img10 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg10);
                break;
            case 11:
                img11 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg11);
                break;
            case 12:
                img12 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg12);
                break;
            case 14:
                img13 = false;
                ImageUtil.getInstance().loadLocal(R.mipmap.shop_img_up, ivShopImg13);
                break;
            default:
                break;
        }

    }

    /**
     * Only RESULT_OK is handled; a cancelled picker changes nothing. The picture is shown at once,
     * before the upload finishes, and the slot counts only after dataBack confirms it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A null list returns early. Otherwise the first entry is the one shown, while the
                // whole list is passed to upShopImages.
                List<String> imgList = ImageUtil.getImageListByIntent(data);
                if (imgList == null) {
                    return;
                }
                // The log tag includes the first file's size from File.length, which is 0 if that
                // path does not exist.
                Debug.logD("图片" + new File(imgList.get(0)).length(), imgList.toString());
                // The first argument to upShopImages is a category code that does not follow slot
                // order. Slot 5 sends "06", slot 9 sends "05", and slots 10 to 13 send "13" to
                // "16". The last argument is the request code that dataBack and netError switch
                // on.
                switch (requestCode) {
                    case 1:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg1);
                        HttpClient.getInstance(getContext()).upShopImages("01", imgList,
                                getCallBack(), 1);
                        break;
                    case 2:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg2);
                        HttpClient.getInstance(getContext()).upShopImages("02", imgList,
                                getCallBack(), 2);
                        break;
                    case 3:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg3);
                        HttpClient.getInstance(getContext()).upShopImages("03", imgList,
                                getCallBack(), 3);
                        break;
                    case 4:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg4);
                        HttpClient.getInstance(getContext()).upShopImages("04", imgList,
                                getCallBack(), 4);
                        break;
                    case 5:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg5);
                        HttpClient.getInstance(getContext()).upShopImages("06", imgList,
                                getCallBack(), 5);
                        break;
                    case 6:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg6);
                        HttpClient.getInstance(getContext()).upShopImages("07", imgList,
                                getCallBack(), 6);
                        break;
                    case 7:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg7);
                        HttpClient.getInstance(getContext()).upShopImages("08", imgList,
                                getCallBack(), 7);
                        break;
                    case 8:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg8);
                        HttpClient.getInstance(getContext()).upShopImages("09", imgList,
                                getCallBack(), 8);
                        break;
                    case 9:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg9);
                        HttpClient.getInstance(getContext()).upShopImages("05", imgList,
                                getCallBack(), 9);
                        break;
                    case 10:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg10);
                        HttpClient.getInstance(getContext()).upShopImages("13", imgList,
                                getCallBack(), 10);
                        break;
                    case 11:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg11);
                        HttpClient.getInstance(getContext()).upShopImages("14", imgList,
                                getCallBack(), 11);
                        break;
                    case 12:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg12);
                        HttpClient.getInstance(getContext()).upShopImages("15", imgList,
                                getCallBack(), 12);
                        break;
                    // Slot 13 comes back from the picker with code 13 but uploads under code 14,
                    // so its response is not taken for the registration submission.
                    case 13:
                        ImageUtil.getInstance().loadLocal(Uri.fromFile(new File(imgList.get(0))),
                                ivShopImg13);
                        HttpClient.getInstance(getContext()).upShopImages("16", imgList,
                                getCallBack(), 14);
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }
}
