/*
 * Lets the user change the login password. Three text fields are watched, and the submit button is
 * enabled only when all three trimmed entries have at least 6 characters and the new and confirm
 * entries are equal. Tapping submit passes the old and new passwords to PasswordLoginPresenter,
 * which reports back through the CgResultRefreshView callbacks implemented here. On a result, the
 * new password is encrypted and cached and the success screen opens. initData must create the
 * presenter before submit is tapped.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.util.CacheUtils;
import com.talvonor.util.CryptoUtils;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.navigation.ActivityLauncher;
import com.talvonor.presenter.PasswordLoginPresenter;
import com.talvonor.view.CgResultRefreshView;

public class Act_Update_LoginPWD extends BaseActivity_CG implements CgResultRefreshView {

    @BindView(R.id.et_oldpwd)
    EditText et_oldpwd;
    @BindView(R.id.et_newpwd)
    EditText et_newpwd;
    @BindView(R.id.et_newpwd_confim)
    EditText et_newpwd_confim;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.tv_update_pwd)
    TextView tv_update_pwd;


    /**
     * Created in initData and null before then; it gets this activity as both its context and its
     * result view.
     */
    PasswordLoginPresenter presenter;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_Update_LoginPWD.class);
    }

    @OnClick(R.id.iv_break)
    public void onClickBreak() {
        finish();
    }

    /**
     * The confirm field is not passed. Its match with the new password is enforced only through
     * the button's enabled state.
     */
    @OnClick(R.id.tv_update_pwd)
    public void onClickUpdatePwd() {
        presenter.login(et_oldpwd.getText().toString().trim(),
                et_newpwd.getText().toString().trim(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_loginpwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new PasswordLoginPresenter(this, this);
        StatusBarUtils.setStatusBarTint(this, ContextCompat.getColor(
                this, R.color.black));
    }

    /**
     * All three text handlers run this same check, so the button reflects the latest text
     * whichever field changed. Example: old "abcdef", new "123456" and confirm "12345" give a
     * confirm length of 5, so the button is disabled. Typing "6" into confirm makes all three
     * lengths 6 with new equal to confirm, so the button is enabled.
     */
    @OnTextChanged(R.id.et_oldpwd)
    public void onOldPwdUpdate(CharSequence charSequence) {
        String oldPwdCG = et_oldpwd.getText().toString().trim();
        String newPwd_CG = et_newpwd.getText().toString().trim();
        String newPwdConfimCG = et_newpwd_confim.getText().toString().trim();
        // Lengths are measured after trim, so leading and trailing spaces do not count toward the
        // 6.
        if (oldPwdCG.length() >= 6 && newPwd_CG.length() >= 6 &&
                newPwdConfimCG.length() >= 6) {
            if (newPwd_CG.equals(newPwdConfimCG))
                updateButtonState(true);
            else
                updateButtonState(false);
        } else
            updateButtonState(false);
    }

    @OnTextChanged(R.id.et_newpwd)
    public void onNewPwdUpdate(CharSequence charSequence) {
        String oldPwdCG = et_oldpwd.getText().toString().trim();
        String newPwd_CG = et_newpwd.getText().toString().trim();
        String newPwdConfimCG = et_newpwd_confim.getText().toString().trim();
        if (oldPwdCG.length() >= 6 && newPwd_CG.length() >= 6 &&
                newPwdConfimCG.length() >= 6) {
            if (newPwd_CG.equals(newPwdConfimCG))
                updateButtonState(true);
            else
                updateButtonState(false);
        } else
            updateButtonState(false);
    }

    @OnTextChanged(R.id.et_newpwd_confim)
    public void onNewPwdConfimUpdate(CharSequence charSequence) {
        String oldPwdCG = et_oldpwd.getText().toString().trim();
        String newPwd_CG = et_newpwd.getText().toString().trim();
        String newPwdConfimCG = et_newpwd_confim.getText().toString().trim();
        if (oldPwdCG.length() >= 6 && newPwd_CG.length() >= 6 &&
                newPwdConfimCG.length() >= 6) {
            if (newPwd_CG.equals(newPwdConfimCG))
                updateButtonState(true);
            else
                updateButtonState(false);
        } else
            updateButtonState(false);
    }

    /**
     * The enabled state and the background change together, so a disabled button also looks
     * disabled. true selects the orange drawable and false the not-clickable one.
     */
    private void updateButtonState(boolean show) {
        tv_update_pwd.setEnabled(show);
        Drawable drawable;

        if (show) {
            drawable = getResources().getDrawable(R.drawable.bg_orange_click);
        } else {
            drawable = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
        }
        tv_update_pwd.setBackground(drawable);
    }


    @Override
    public void showResult(HttpResult_CG httpResult_CG) {
        // Skips caching and navigation once unbind has nulled the view fields.
        if (et_oldpwd != null) {
            // The new password is read from the field when the result arrives, not when submit was
            // tapped, then encrypted and stored under a fixed cache key.
            CacheUtils.put("CHCHE_ROOTDIRECTORY", "CACHE_PWD_CG", CryptoUtils.encrypt(et_newpwd.getText().toString().trim()));
            ActivityLauncher.startUpdateLoginPwdSuccess(this);
        }
    }

    @Override
    public void showError(String message) {
        // Errors go to logMessage, the same as toasts below.
        logMessage(message);
    }

    @Override
    public void showToast(String message) {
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
}
