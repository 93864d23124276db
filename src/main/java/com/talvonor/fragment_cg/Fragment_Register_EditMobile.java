/*
 * Entry step for the phone number in the register/login flow. Each edit to the number field goes
 * to the presenter, which updates the next button and the clear icon. Tapping next stores the
 * trimmed number on the host activity, then asks the presenter to check it. The presenter answers
 * through the SimpleActionView callbacks: showError adds the login fragment and showToast adds the
 * register fragment, each only while the views are still bound. initData must run before any input
 * arrives, because every handler goes through the presenter it creates.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.presenter.PhoneCheckPresenterAlt;
import com.talvonor.view.SimpleActionView;
import com.talvonor.activity.Act_RegisterLogin_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.util.NumberUtils;

/**
 * 验证手机号是否注册
 */
public class Fragment_Register_EditMobile extends LazyBaseFragment implements SimpleActionView {
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_registerlogin_mobile)
    EditText et_registerlogin_mobile;
    @BindView(R.id.iv_register_clear_mobile)
    ImageView iv_register_clear_mobile;

    public static Fragment_Register_EditMobile newInstance() {
        return new Fragment_Register_EditMobile();
    }

    /**
     * Created in initData with the host activity and this fragment as its view; the text handler
     * and the next click both depend on it being non-null.
     */
    private PhoneCheckPresenterAlt presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateLayout(R.layout.fragment_register_edit_mobile);
        presenter = new PhoneCheckPresenterAlt(activity, this);
    }


    @Override
    protected void initListeners() {
    }

    @Override
    protected void onVisible() {
        // The field is made focusable, focused and given the keyboard each time the fragment
        // becomes visible, so the user can type at once on return.
        super.onVisible();
        //获取焦点
        et_registerlogin_mobile.setFocusable(true);
        //设置获取焦点
        et_registerlogin_mobile.setFocusableInTouchMode(true);
        et_registerlogin_mobile.requestFocus();
        //显示键盘
        NumberUtils.showKeyboard(et_registerlogin_mobile);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * 监听手机号码输入框的变化
     */
    @OnTextChanged(R.id.et_registerlogin_mobile)
    public void MobileChangeListener(CharSequence s) {
        // Passes the untrimmed text along with the next button and the clear icon, so the
        // presenter can set their state for whatever the field now holds.
        presenter.updateSubmitState(s.toString(), tv_next, iv_register_clear_mobile);
    }

    @OnClick(R.id.iv_register_clear_mobile)
    public void ClearMobile() {
        // Setting the text fires the field's text watcher, so MobileChangeListener runs again and
        // the presenter re-evaluates the button state for an empty field.
        et_registerlogin_mobile.setText("");
    }

    /**
     * 验证注册手机号
     */
    @OnClick(R.id.tv_next)
    public void ClickNext() {
        ((Act_RegisterLogin_CG)activity).setMobile(et_registerlogin_mobile.getText().toString().trim());
        // The number is put on the activity before checkPhone runs, so it is already stored there
        // when the presenter calls back; the true flag is passed through unchanged.
        presenter.checkPhone(et_registerlogin_mobile.getText().toString().trim(), true);
    }

    @Override
    public void showError(String message) {
        // The message is ignored. tv_next is nulled by the binding's unbind, so this check stops
        // fragment changes after the view has been torn down.
        if (tv_next!=null){
            //直接跳转到登入界面
            ((Act_RegisterLogin_CG)activity).removeFragmentByTag("Fragment_Login");
            ((Act_RegisterLogin_CG)activity).addFragment(Fragment_Login.newInstance(),"Fragment_Login");
        }
    }

    @Override
    public void showToast(String message) {
        if (tv_next!=null){
            ((Act_RegisterLogin_CG)activity).removeFragmentByTag("FLAG_FRAGMENT_REGISTER");
            ((Act_RegisterLogin_CG)activity).addFragment(Fragment_Register.newInstance(),"FLAG_FRAGMENT_REGISTER");
        }
    }

    @Override
    public void showNotice(String message) {
        // The incoming message is ignored, and a fixed network-failure string resource is logged
        // instead.
        logMessageResource(R.string.network_failure);
    }

    @Override
    public void showPrompt(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
