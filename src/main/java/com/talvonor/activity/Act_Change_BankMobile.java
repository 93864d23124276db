/*
 * Lets the user replace the mobile number tied to their bank card. It shows the current number
 * from the user session, asks for a verification code for a new number, and then submits that
 * code. Clicks go through onClick to a BankMobileCodePresenter, which answers through the
 * CgResultTransferView callbacks; showResult opens the success screen and closes this one. The
 * presenter is created in initData, so the click handlers and onStop depend on initData having run
 * first.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.presenter.BankMobileCodePresenter;
import com.talvonor.view.CgResultTransferView;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.session.UserSession;
import com.talvonor.util.StringUtils;

public class Act_Change_BankMobile extends BaseActivity_CG implements CgResultTransferView {

    @BindView(R.id.tv_old_mobile)
    TextView tvOldMobile;
    @BindView(R.id.tv_getSmsCode)
    TextView tvGetSmsCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_newmobile)
    EditText etNewmobile;
    @BindView(R.id.et_smscode)
    EditText etSmscode;

    @BindView(R.id.tv_update_mobile)
    TextView tvUpdateMobile;

    /**
     * Captured only when the get-code button is clicked, with spaces removed. The enable checks
     * and the final submission reuse this value, not the live field text.
     */
    private String newMobile;
    /**
     * Set from the code field, with spaces removed, each time the update button is clicked.
     */
    private String smsCode;
    /**
     * Read from the session in initData and passed as the old number to both presenter requests.
     */
    private String oldMobile;

    private BankMobileCodePresenter presenter;

    public static Intent createIntent(Context context) {
        return createIntent(context, Act_Change_BankMobile.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The number shown here is the same value later sent to the presenter as the old number.
        oldMobile = UserSession.getUser().getBankMobile();
        tvOldMobile.setText(oldMobile);
        presenter = new BankMobileCodePresenter(this, this);

    }


    /**
     * Enables the update button only when newMobile and the code are both non-empty. newMobile is
     * the value saved at the last get-code click, so typing a number alone does not enable it.
     * Example: a number is typed but get-code is never pressed, and the code is "1234": newMobile
     * is still unset, so the button stays disabled.
     */
    @OnTextChanged(R.id.et_newmobile)
    public void  OnTextChangeNewMobile(CharSequence text){
        // Spaces are stripped before trimming, so "12 34" becomes "1234" and a code made only of
        // spaces becomes an empty string.
        String smsCode = etSmscode.getText().toString().replace(" ", "").trim();
        if (StringUtils.isNotEmpty(newMobile) && StringUtils.isNotEmpty(smsCode)){
            Drawable drawable = getResources().getDrawable(R.drawable.bg_register_click_cg);
            tvUpdateMobile.setBackground(drawable);
            tvUpdateMobile.setClickable(true);
        }else {
            Drawable drawable = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
            tvUpdateMobile.setBackground(drawable);
            tvUpdateMobile.setClickable(false);
        }

    }


    /**
     * Runs on every edit of the code field and applies the same rule as OnTextChangeNewMobile.
     */
    @OnTextChanged(R.id.et_smscode)
    public void OnTextChangeSmsCode(CharSequence text){
        String smsCode = etSmscode.getText().toString().replace(" ", "").trim();
        // As in the new-mobile handler, the button is clickable exactly when it shows the "click"
        // background.
        if (StringUtils.isNotEmpty(newMobile) && StringUtils.isNotEmpty(smsCode)){
            Drawable drawable = getResources().getDrawable(R.drawable.bg_register_click_cg);
            tvUpdateMobile.setBackground(drawable);
            tvUpdateMobile.setClickable(true);
        }else {
            Drawable drawable = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
            tvUpdateMobile.setBackground(drawable);
            tvUpdateMobile.setClickable(false);
        }

    }

    /**
     * All three views share this handler and are told apart by their id.
     */
    @OnClick({R.id.iv_back, R.id.tv_getSmsCode, R.id.tv_update_mobile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getSmsCode:
                // Re-reading the field here is the only place newMobile is refreshed; the submit
                // branch below sends the number captured at this point.
                newMobile = etNewmobile.getText().toString().replace(" ", "").trim();
                if (StringUtils.isEmpty(newMobile)) {
                    logMessage("请输入新手机号");
                } else {
                    // Asks the presenter for a code for the new number; the reply comes back
                    // through this view's callbacks.
                    presenter.bindBankMobile(oldMobile,newMobile);
                }
                break;

            case R.id.tv_update_mobile:
                smsCode = etSmscode.getText().toString().replace(" ", "").trim();
                if (StringUtils.isEmpty(smsCode)) {
                    logMessage("请输入验证码");
                } else {
                    // Submits the old number, the captured new number and the code; a result
                    // delivered to showResult opens the success screen.
                    presenter.sendBankMobileCode(oldMobile,newMobile, smsCode, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showResult(HttpResult_CG result) {
        // Skipped once the activity is finishing, so a late or repeated result cannot launch the
        // success screen twice.
        if (!isFinishing()) {
            ActivityLauncher.startChangeBankMobileSuccess(this);
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDetail(HttpResult_CG result) {
        // Hands the get-code button to the presenter, whose countdown is stopped again in onStop.
        presenter.attachCodeButton(tvGetSmsCode);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showNotice(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onStop() {
        // Stops the presenter's countdown each time the screen leaves view, before the base class
        // handles onStop.
        presenter.stopCountdown();
        super.onStop();
    }

}
