/*
 * Collects identity, bank card, reserved mobile number, SMS code and branch details to open a
 * depository account (flag 0) or change the bound card (flag 1). Pickers, code sending and
 * submission go to OpenDepositoryPresenter, which reports back through the
 * ChangeDepositoryAccountView callbacks. initData sets up the form by flag, fills in a masked name
 * and ID number when UserSession already has them, and builds the agreement links. On success,
 * refresh (opening) or showData (card change) updates UserSession, launches the success screen
 * with the origin extra passed on, and finishes. presenter is created in initData, and onClick
 * depends on it.
 */
package com.talvonor.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.presenter.OpenDepositoryPresenter;
import com.talvonor.view.ChangeDepositoryAccountView;
import com.talvonor.session.SessionCache;
import com.talvonor.session.UserSession;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.event.ModelLambda;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.util.StringUtils;
import com.talvonor.model.MDL_ChangeDepositoryAccount;
import com.talvonor.model.MDL_Citys_CG;
import com.talvonor.model.MDL_Province_CG;
import com.talvonor.views.BandCardEditText;
import com.talvonor.views.IDCardEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 开通存管
 *
 */
public class Act_Open_DepositoryAccount extends BaseActivity_CG implements ChangeDepositoryAccountView {

    @BindView(R.id.et_realname) EditText et_realname;
    @BindView(R.id.et_idcardnumber) IDCardEditText et_idcardnumber;
    @BindView(R.id.et_bandnumber) BandCardEditText et_bandnumber;
    @BindView(R.id.et_SMScode) EditText et_SMScode;
    @BindView(R.id.et_BandMobile) EditText et_BandMobile;

    @BindView(R.id.tv_selectband_name) TextView tv_selectband_name;
    @BindView(R.id.tv_select_Provinces) TextView tv_select_Provinces;
    @BindView(R.id.tv_select_city) TextView tv_select_city;
    @BindView(R.id.tv_selectband_address) TextView tv_selectband_address;

    @BindView(R.id.iv_clear_realname) ImageView iv_clear_realname;
    @BindView(R.id.iv_clear_smscode) ImageView iv_clear_smscode;

    @BindView(R.id.btn_create_depository_commit) Button btn_create_depository_commit;
    @BindView(R.id.v_select_bandType) View v_select_bandType;

    @BindView(R.id.tv_RegistrationAgreement) TextView tv_RegistrationAgreement;
    @BindView(R.id.tv_title) TextView tv_title;

    @BindView(R.id.tv_getSmsCode) TextView tv_getSmsCode;

    /**
     * Holds the unmasked name; when infoFilled is true it comes from UserSession and the text
     * field shows only a masked copy.
     */
    private String realName;
    private String idCardNumber;

    /**
     * True means the name and ID fields hold masked display text that must not be read back as
     * real values.
     */
    private boolean infoFilled = false;// 身份证和 真实姓名是否填充好
    private OpenDepositoryPresenter presenter;
    private int openFlag;//开通存管标志
    private final  int zeroValue = 0;//开通存管
    private final int oneValue = 1;//绑定银行卡

    /**
     * The origin is not used on this screen; it is carried through and passed on to the success
     * screen.
     */
    public static Intent newIntent(Context from,int OpenFlag,int openFrom) {
        return createIntent(from, Act_Open_DepositoryAccount.class)
                .putExtra("KEY_OPENBANDD_OPEN_FLAG", OpenFlag)
                .putExtra("KEY_OPENBANDD_FROM",openFrom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_open_depository_account_cg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing flag defaults to 0, which means opening an account.
        openFlag = getIntent().getIntExtra("KEY_OPENBANDD_OPEN_FLAG", zeroValue);
        if (openFlag == zeroValue) {
            tv_title.setText(R.string.txt_open_depository);
            btn_create_depository_commit.setText(R.string.txt_open_depository);
        } else if (openFlag == oneValue) {//绑定银行卡
            tv_title.setText(R.string.txt_change_depository);
            // When the card is changed, the reserved mobile number is locked to the one already
            // stored for the user.
            et_BandMobile.setText(UserSession.getUser().getBankMobile());
            et_BandMobile.setEnabled(false);
            et_BandMobile.setTextColor(getResources().getColor(R.color.color_changedepositoryrecord_gray));
            btn_create_depository_commit.setText(R.string.txt_change_depository);
        } else {
            // Any flag other than 0 or 1 disables the submit button, so the form cannot be sent.
            tv_title.setText("");
            btn_create_depository_commit.setEnabled(false);
        }

        // The presenter gets the picker text views so it can write bank, province, city, branch
        // and countdown text straight into them.
        presenter = new OpenDepositoryPresenter(
                this,
                tv_selectband_name,
                tv_select_Provinces,
                tv_select_city,
                tv_selectband_address,
                tv_getSmsCode,
                this);
        // Provinces are requested as soon as the screen opens, before the user taps a picker.
        presenter.loadProvinces(true);
        realName = UserSession.userName;
        idCardNumber = UserSession.userIdCard;

        if (StringUtils.isNotEmpty(idCardNumber) && StringUtils.isNotEmpty(realName)) {
            try {
                // Set before masking, and reset in the catch block if masking fails.
                infoFilled = true;//是否填充好

                // Masking example: ID "110101199001011234" shows as "1101 ********** 1234", and
                // name "张三丰" shows as "张*丰". The real values stay in realName and idCardNumber.
                et_idcardnumber.setText(idCardNumber.substring(0, 4) + " **********"
                        + " " + idCardNumber.substring(idCardNumber.length() - 4, idCardNumber.length()));
                et_realname.setText(
                        realName.substring(0, 1)
                                + "*"
                                + realName.substring(realName.length() - 1, realName.length()));
                et_idcardnumber.setTextColor(getResources().getColor(R.color.color_gray999));
                et_realname.setTextColor(getResources().getColor(R.color.color_gray999));
                et_realname.setEnabled(false);
                et_idcardnumber.setEnabled(false);
                iv_clear_realname.setVisibility(View.GONE);
                // With identity locked, focus moves to the card number field.
                et_bandnumber.setFocusable(true);
                et_bandnumber.requestFocus();
            } catch (Exception e) {
                infoFilled = false;
                et_realname.setEnabled(true);
                et_idcardnumber.setEnabled(true);
                et_idcardnumber.setText("");
                et_realname.setText("");
                et_realname.setFocusable(true);
                et_realname.requestFocus();
            }
        }

        // The agreement text must contain two 《…》 pairs: the first pair gets the first link and
        // the last pair gets the second. Each span's end index is one past 》 so the closing
        // bracket is included.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.txt_register_agreement_cg));
        ClickableSpan clickablespan_rechang_depository = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityLauncher.startLoadHttpUrl(
                        Act_Open_DepositoryAccount.this,
                        "https://docs.agreements.example:84/web/kkfwxy.html",
                        "浙商银行委托扣款业务服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorPruductDetail_blue)); //设置链接文本颜色
            }
        };

        ClickableSpan clickablespan_rechang_Deal = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityLauncher.startLoadHttpUrl(
                        Act_Open_DepositoryAccount.this,
                        "https://docs.agreements.example:84/web/cgsfxy.html",
                        "浙商银行网络借贷交易资金存管业务三方协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorPruductDetail_blue)); //设置链接文本颜色
            }
        };

        // If the text had no 《, indexOf would return -1 and setSpan would throw.
        spannableString.setSpan(
                clickablespan_rechang_depository,
                spannableString.toString().indexOf("《"),
                spannableString.toString().indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                clickablespan_rechang_Deal,
                spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_RegistrationAgreement.setText(spannableString);
        // Without LinkMovementMethod the spans would not receive taps; the transparent highlight
        // hides the press highlight.
        tv_RegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_RegistrationAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @OnTextChanged(R.id.et_realname)
    public void onRealnameChange(CharSequence s) {
        String realname_temp = s.toString();
        // The clear icon is shown only while the field has text.
        if (realname_temp.length() > 0) {
            iv_clear_realname.setVisibility(View.VISIBLE);
        } else {
            iv_clear_realname.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R.id.et_SMScode)
    public void onSmsCodeChange(CharSequence s) {
        String SMScode_temp = s.toString();
        if (SMScode_temp.length() > 0) {
            iv_clear_smscode.setVisibility(View.VISIBLE);
        } else {
            iv_clear_smscode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_selectband_name, R.id.iv_clear_realname, R.id.tv_select_Provinces,
            R.id.tv_select_city, R.id.tv_selectband_address, R.id.iv_clear_smscode, R.id.tv_getSmsCode,
            R.id.btn_create_depository_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_selectband_name:
                presenter.showBankPicker();
                break;
            case R.id.iv_clear_realname:
                et_realname.setText("");
                break;
            case R.id.tv_select_Provinces:
                presenter.showProvincePicker();
                break;
            case R.id.tv_select_city:
                presenter.showCityPicker();
                break;
            case R.id.tv_selectband_address:
                // The branch lookup is keyed on the currently shown bank name and city text.
                presenter.requestBanks(tv_selectband_name.getText().toString().trim(),
                        tv_select_city.getText().toString().trim());
                break;
            case R.id.iv_clear_smscode:
                et_SMScode.setText("");
                break;
            case R.id.tv_getSmsCode://获取短信验证码
                // Only freshly typed values are read back, with all spaces removed; masked
                // prefilled text is never used.
                if (!infoFilled) {
                    realName = et_realname.getText().toString().replace(" ", "").trim();
                    idCardNumber = et_idcardnumber.getText().toString().replace(" ", "").trim();
                }
                // The code type is "1" when opening and "10" for any other flag.
                presenter.verifyAndSendCode(
                        et_BandMobile.getText().toString().trim(),
                        openFlag == 0 ? "1" : "10",
                        realName,
                        et_bandnumber.getText().toString().trim(),
                        idCardNumber);
                break;
            case R.id.btn_create_depository_commit: // 立即开通存管
                // The same read-back as for the SMS request, so submission uses the latest typed
                // identity.
                if (!infoFilled) {
                    realName = et_realname.getText().toString().replace(" ", "").trim();
                    idCardNumber = et_idcardnumber.getText().toString().replace(" ", "").trim();
                }
                // Each check stops at the first empty field and shows its message. These checks
                // read the text fields, so masked prefilled values pass.
                if (StringUtils.isEmpty(et_realname.getText().toString().trim())) {
                    logMessage("请填写真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(et_idcardnumber.getText().toString().trim())) {
                    logMessage("请填写身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(et_bandnumber.getText().toString().trim())) {
                    logMessage("请填写银行卡号");
                    return;
                }
                if (StringUtils.isEmpty(et_BandMobile.getText().toString().trim())) {
                    logMessage("请填写银行预留手机号");
                    return;
                }
                if (StringUtils.isEmpty(et_SMScode.getText().toString().trim())) {
                    logMessage("请填写短信验证码");
                    return;
                }
                if (StringUtils.isEmpty(tv_selectband_name.getText().toString().trim())) {
                    logMessage("请选择开户行");
                    return;
                }
                if (StringUtils.isEmpty(tv_select_Provinces.getText().toString().trim())) {
                    logMessage("请选择行开户行省份");
                    return;
                }
                if (StringUtils.isEmpty(tv_select_city.getText().toString().trim())) {
                    logMessage("请选择开户行城市");
                    return;
                }
                if (StringUtils.isEmpty(tv_select_city.getText().toString().trim())) {
                    logMessage("请选择开户行城市");
                    return;
                }
                if (StringUtils.isEmpty(tv_selectband_address.getText().toString().trim())) {
                    logMessage("请选择开户行支行");
                    return;
                }
                // Opening keeps any inner spaces in the card number and mobile number, while a
                // card change strips every space from each value it sends.
                if (openFlag == zeroValue) {
                    presenter.openAccount(et_bandnumber.getText().toString().trim(),//银行卡号
                            realName,//真实姓名
                            et_BandMobile.getText().toString().trim(),//银行预留手机号
                            idCardNumber,//身份证号码
                            et_SMScode.getText().toString().trim(),//短信验证码
                            tv_selectband_address.getText().toString().trim());//开户银行及所属支行
                } else if (openFlag == oneValue) {
                    presenter.changeAccount(
                            et_SMScode.getText().toString().replace(" ", "").trim(),
                            et_bandnumber.getText().toString().replace(" ", "").trim(),
                            et_BandMobile.getText().toString().replace(" ", "").trim(),
                            tv_selectband_address.getText().toString().replace(" ", "").trim());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 10001 and result code 10002 count as a branch selection;
        // an empty address leaves the current branch text unchanged.
        if (requestCode == 10001 && resultCode == 10002) {//返回开户信息
            String Band_address = data.getStringExtra("KEY_OPENBAND_ADDRESS");
            if (StringUtils.isNotEmpty(Band_address)) {
                tv_selectband_address.setText(Band_address);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran; otherwise its countdown is cancelled when the
        // screen is destroyed.
        if (presenter != null) {
            presenter.cancelCountdown();
        }
    }

    @Override
    public void showProvinces(List<MDL_Province_CG.ProvinceListBean> provinceBeans, List<String> areaNameSelect) {

    }

    @Override
    public void showCities(List<MDL_Citys_CG.AreaListBean> cityBeans, List<String> areaNameSelect) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(MDL_ChangeDepositoryAccount model) {
        // Result "1" stores the new card number, bank name and short bank code before showing the
        // success screen. Result "0" shows that screen with the message but stores nothing, and
        // any other result only logs the message. Both success paths pass flag 1.
        if (model.getResult().equals("1")) {
            UserSession.getUser().setBankAccount(et_bandnumber.getText().toString().replace(" ", "").trim());
            UserSession.getUser().setBankName(tv_selectband_name.getText().toString().trim());
            UserSession.getUser().setBankCode(SessionCache.getShortBankCodeByName(tv_selectband_name.getText().toString().trim()));
            ActivityLauncher.startOpenDepositorySuccess(Act_Open_DepositoryAccount.this,
                    1,
                    model.getMessage(),
                    getIntent().getIntExtra("KEY_OPENBANDD_FROM",0));
        } else if (model.getResult().equals("0")) {
            ActivityLauncher.startOpenDepositorySuccess(Act_Open_DepositoryAccount.this,
                    1,
                    model.getMessage(),
                    getIntent().getIntExtra("KEY_OPENBANDD_FROM",0));
        } else {
            logMessage(model.getMessage());
        }
        // Reached on every result, so the form closes even after a failure message.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void refresh() {
        // Runs only while the bound views are set. It saves the identity and bank details to
        // UserSession, posts ModelLambda, shows the success screen with flag 0 and an empty
        // message, then finishes.
        if (tv_RegistrationAgreement != null) {
            UserSession.userName = realName;
            UserSession.userIdCard = idCardNumber;
            UserSession.getUser().setBankName(tv_selectband_name.getText().toString().trim());
            UserSession.getUser().setBankCode(SessionCache.getShortBankCodeByName(tv_selectband_name.getText().toString().trim()));
            UserSession.getUser().setBankMobile(et_BandMobile.getText().toString().trim());
            EventBus.getDefault().post(new ModelLambda());
            ActivityLauncher.startOpenDepositorySuccess(Act_Open_DepositoryAccount.this,
                    0,
                    "",
                    getIntent().getIntExtra("KEY_OPENBANDD_FROM",0));
            finish();
        }
    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
    }

    @Override
    public void showRequestLoading() {
        showLoading2();
    }

    @Override
    public void showEmpty() {
        dismissLoadingDialog();
    }

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or X. Input is upper-cased first, so
     * "11010119900101123x" matches, and a null number throws.
     */
    public static boolean isValidIdCard(String number) {
        final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        return number.toUpperCase().matches(REGEX_ID_CARD);
    }
}
