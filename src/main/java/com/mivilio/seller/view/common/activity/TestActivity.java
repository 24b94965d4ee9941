/*
 * Screen for trying RSA encryption by hand. One button encrypts the typed text with a fixed public
 * key and shows the result. The other decrypts the text in the encrypted field with a private key
 * and shows the plain text. Both buttons share one RSAManager, and each branch loads its key just
 * before the call that needs it, so the buttons can be pressed in any order.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.RSAManager;

public class TestActivity extends BaseActivity {

    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;
    @BindView(R.id.edit_encryption_content)
    EditText editEncryptionContent;
    @BindView(R.id.edit_unEncryption_content)
    EditText editUnEncryptionContent;

    /**
     * One instance per screen, reused by both buttons.
     */
    RSAManager rsaManager = new RSAManager();

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        setTitle("测试Rsa加密");
    }


    /**
     * Left empty because nothing is loaded at start; all work happens on button clicks.
     */
    @Override
    public void initData() {

    }


    @OnClick({R.id.tv_encryption, R.id.tv_unEncryption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_encryption:

                // The text to encrypt comes from the first input box.
                String content = MyTextUtil.getValueByEditText(editInput);
                //设置公钥
                String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0/X+TgHoRosNUX3CXo2D+e21L\n" +
                        "7tblSQfCOJR1NerLpnu61Sf+XcieUUbRfHFkmzeNvoikQQtOyFByjOVPAsD5qDMJ\n" +
                        "Im4HoMA1Vv6iJQPUw9eesgpfzzisV/uODjc/SFLXzuomc1wi3wuX37TK0R0SefHF\n" +
                        "O/xfO6SFWIFJufCPJwIDAQAB";

                rsaManager.initPublicKey(key);
                String encrypResult = rsaManager.encrypt(content);
                editEncryptionContent.setText(encrypResult);

                break;
            case R.id.tv_unEncryption:
                // Reads the field that the encrypt branch fills, so pressing encrypt first feeds
                // its output straight into decryption; the text can also be edited by hand before
                // decrypting.
                String content2 = MyTextUtil.getValueByEditText(editEncryptionContent);
                //设置私钥
                String key2 = "YOUR_RSA_PRIVATE_KEY";
                rsaManager.initPrivateKey(key2);
                String decryptResult = rsaManager.decrypt(content2);
                editUnEncryptionContent.setText(decryptResult);
                break;
        }
    }
}
