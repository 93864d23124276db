/*
 * Asks the server whether a phone number is already registered, and keeps the submit button and
 * clear icon of the phone form in step with the typed text. checkPhone remembers the number before
 * sending, so onCheckResult can hand that same number back to the view. onSuccess4 and onError4
 * are the callback entry points for the reply.
 */
package com.talvonor.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonor.R;
import com.talvonor.callback.ResultCallbackS;
import com.talvonor.api.request.RegisterStatusRepo;
import com.talvonor.view.BasicActionView;
import com.talvonor.model.MDL_ISRegister_CG;

public class PhoneCheckPresenter
        implements ResultCallbackS {
    private Context context;
    private BasicActionView view;
    private RegisterStatusRepo api;
    private String phone;

    public PhoneCheckPresenter(Context context, BasicActionView view) {

        this.context = context;
        this.view = view;
        api = new RegisterStatusRepo();
    }


    /**
     * 手机号是否已注册
     */
    public void checkPhone(String phone, boolean status) {
        if (status)
            view.showLoading();
        // Kept so the result handler can pass the queried number to the view; a second checkPhone
        // before the first reply arrives overwrites it.
        this.phone = phone;
        api.fetchRegisterStatus(phone, this);
    }


    public void onCheckResult(MDL_ISRegister_CG cg) {
        view.hideLoading();
        // "0" sends the number to showToast, "402" sends it to showError, and any other id shows
        // the server message through showPrompt.
        if (cg.getErrorId().equals("0")) {
            view.showToast(phone);
        } else if (cg.getErrorId().equals("402"))
            view.showError(phone);
        else
            view.showPrompt(cg.getErrorMsg());
    }

    @Override
    public void onSuccess4(Object t) {
        onCheckResult((MDL_ISRegister_CG) t);
    }

    @Override
    public void onError4(Throwable e) {
        view.hideLoading();
        view.showNotice(e.toString());
    }


    /**
     * 根据输入更新注册提交按钮状态
     */
    public void updateSubmitState(String editTetx, TextView loginButton, ImageView close_phone) {
        Drawable drawable;
        // Eleven characters are needed to enable the button: a seven-character entry leaves it
        // disabled with the not-clickable background, while eleven or more enable it with the
        // clickable one.
        if (editTetx.length() < 11) {
            loginButton.setEnabled(false);
            drawable = context.getResources().getDrawable(R.drawable.bg_register_notclick_cg);

        } else {
            loginButton.setEnabled(true);
            drawable = context.getResources().getDrawable(R.drawable.bg_register_click_cg);

        }

        // The clear icon follows emptiness alone: any character shows it, and an empty field hides
        // it with INVISIBLE so the layout keeps its space.
        if (editTetx.length() > 0) {
            close_phone.setVisibility(View.VISIBLE);
        } else {
            close_phone.setVisibility(View.INVISIBLE);
        }

        loginButton.setBackground(drawable);

    }
}
