/*
 * Second step of the flow hosted by Act_ForgetLoginPassword, where the user types a new password
 * twice. Each field has a clear button and a checkbox that shows or masks it. Each time the
 * fragment is shown, it reads the phone number and verification code from the activity and
 * displays the formatted number and head image. Update is enabled only while both fields hold more
 * than five characters. On click, the two entries must match once spaces are removed; the password
 * is then encrypted with CryptoUtils and sent with the phone and code through
 * SmsCodePresenter2.checkCode. showResult moves on to ForgetPwdSuccessFragment, and showLoading
 * goes back to Fragment_ForgetPwd_First.
 */
package com.talvonor.fragment_cg;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonor.R;
import com.talvonor.activity.Act_ForgetLoginPassword;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.presenter.SmsCodePresenter2;
import com.talvonor.view.CgResultSyncView;
import com.talvonor.util.CryptoUtils;
import com.talvonor.util.HeadImageLoader;
import com.talvonor.util.PhoneUtils;

public class Fragment_ForgetPwd_Secand extends LazyBaseFragment implements CgResultSyncView {

	@BindView(R.id.iv_head)
	ImageView iv_head;
	@BindView(R.id.tv_user_mobile)
	TextView tv_user_mobile;
	@BindView(R.id.et_pwd)
	EditText et_pwd;
	@BindView(R.id.iv_clear_pwd)
	ImageView iv_clear_pwd;
	@BindView(R.id.v_look_pwd)
	View v_look_pwd;
	@BindView(R.id.cb_handpwd)
	CheckBox cb_handpwd;
	@BindView(R.id.et_pwd_again)
	EditText et_pwd_again;
	@BindView(R.id.iv_clear_pwd_again)
	ImageView iv_clear_pwd_again;
	@BindView(R.id.v_look_pwd_again)
	View v_look_pwd_again;
	@BindView(R.id.cb_handpwd_again)
	CheckBox cb_handpwd_again;
	@BindView(R.id.tv_update)
	TextView tv_update;
	/**
	 * Start empty rather than null and are overwritten from the activity in onFirstVisible and
	 * onVisible.
	 */
	private String phone = "";
	private String verifyCode = "";

	private SmsCodePresenter2 presenter;

	@Override
	protected void initData(Bundle extraData) {
		inflateLayout(R.layout.fragment_forgetpwd_secand);
		presenter = new SmsCodePresenter2(activity, this);
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initViews(Bundle saveInstanceState) {
	}

	public static Fragment_ForgetPwd_Secand newInstance() {
		Fragment_ForgetPwd_Secand fragment = new Fragment_ForgetPwd_Secand();
		return fragment;
	}

	@Override
	protected void onFirstVisible() {
		super.onFirstVisible();
		phone = ((Act_ForgetLoginPassword) this.activity).showLoading();
	}


	@Override
	protected void onVisible() {
		super.onVisible();
		// 在Fragment_Frist 点击下一步时保存的值获取
		phone = ((Act_ForgetLoginPassword) this.activity).showLoading();
		verifyCode = ((Act_ForgetLoginPassword) this.activity).hideLoading();
		tv_user_mobile.setText(PhoneUtils.formatMobile(phone));
		HeadImageLoader.load(this.activity, iv_head, phone);
	}


	@OnClick({R.id.iv_clear_pwd, R.id.iv_clear_pwd_again, R.id.tv_update})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_clear_pwd:
				// Clearing the text also fires onTextChnagepwd, which disables tv_update. The icon
				// is hidden here because that watcher only ever shows it.
				et_pwd.setText("");
				iv_clear_pwd.setVisibility(View.INVISIBLE);
				break;

			case R.id.iv_clear_pwd_again:
				et_pwd_again.setText("");
				iv_clear_pwd_again.setVisibility(View.INVISIBLE);
				break;

			case R.id.tv_update:
				// Spaces are stripped from both entries before comparing, so "abc 123" and
				// "abc123" count as equal, and "abc123" is what gets encrypted.
				String pwd = et_pwd.getText().toString().replace(" ", "").trim();
				String pwdAgain = et_pwd_again.getText().toString().replace(" ", "").trim();
				// Only equality is checked here. Length is enforced only by tv_update being
				// disabled, and that check counts raw characters including spaces; for example, "a
				// b c d" is seven characters and enables the button, but it is submitted as
				// "abcd".
				if (pwd.equals(pwdAgain)) {
					String encrypt = CryptoUtils.encrypt(pwd);
					presenter.checkCode(phone, verifyCode, encrypt);
				} else {
					// On a mismatch both fields keep their text and nothing is sent.
					logMessage("兩次輸入密码不一致！");
				}
				break;

		}
	}


	////******* 复选框的实现 ***/////
	@OnCheckedChanged(R.id.cb_handpwd)
	public void lookPwd(CompoundButton button, boolean isChecked) {

		// Checked shows the password as plain text, and unchecked masks it.
		if (isChecked) {
			et_pwd.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
		} else {
			et_pwd.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		}
		// The cursor is put back at the end of the text after the transformation method is
		// swapped.
		et_pwd.setSelection(et_pwd.getText().length());
	}

	///******* 复选框的实现 ***/////
	@OnCheckedChanged(R.id.cb_handpwd_again)
	public void lookPwdAgain(CompoundButton button, boolean isChecked) {

		if (isChecked) {
			et_pwd_again.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
		} else {
			et_pwd_again.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
		}
		et_pwd_again.setSelection(et_pwd_again.getText().length());
	}

	///////*******  这里是对两次输入的密码框的监听**********//////
	@OnTextChanged(R.id.et_pwd)
	public void onTextChnagepwd(CharSequence s) {
		// The clear icon appears on any input but is not hidden here when the text becomes empty;
		// only the clear click hides it.
		if (s.length() > 0) {
			iv_clear_pwd.setVisibility(View.VISIBLE);
		}
		Drawable background;
		// Both fields must exceed five characters, that is, have at least six. Each watcher
		// compares its own new text with the other field's current text, so whichever field
		// changes last decides. For example, with 6 and 5 characters tv_update stays disabled, and
		// typing one more character into the second field enables it.
		if (s.length() > 5 && et_pwd_again.getText().toString().length() > 5) {
			tv_update.setEnabled(true);
			background = getResources().getDrawable(R.drawable.bg_register_click_cg);
		} else {
			tv_update.setEnabled(false);
			background = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
		}
		tv_update.setBackground(background);

	}

	@OnTextChanged(R.id.et_pwd_again)
	public void onTextChnagepwdAgain(CharSequence s) {
		if (s.length() > 0) {
			iv_clear_pwd_again.setVisibility(View.VISIBLE);
		}
		Drawable background;
		// Same rule as in onTextChnagepwd, with the roles of the two fields swapped.
		if (s.length() > 5 && et_pwd.getText().toString().length() > 5) {
			tv_update.setEnabled(true);
			background = getResources().getDrawable(R.drawable.bg_register_click_cg);
		} else {
			tv_update.setEnabled(false);
			background = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
		}
		tv_update.setBackground(background);
	}


	@Override
	public void showResult(HttpResult_CG result) {
		((Act_ForgetLoginPassword) activity).switchFragment(ForgetPwdSuccessFragment.newInstance(), "FLAG_FORGET_SUCCESS");
	}

	@Override
	public void showError(String error) {

	}

	@Override
	public void showDetail(HttpResult_CG result) {

	}

	@Override
	public void showLoading() {
		// Logs a wrong-code message and returns to the first step, whose onVisible empties the
		// code field again.
		logMessage("验证码错误！");
		((Act_ForgetLoginPassword) activity).switchFragment(Fragment_ForgetPwd_First.newInstance(), "FLAG_FORGET_FRIST");
	}

	@Override
	public void showToast(String message) {

	}

	@Override
	public void showNotice(String notice) {
		logMessage(notice);

	}

	@Override
	public void hideLoading() {
		showLoadingDialog();

	}

	@Override
	public void refresh() {
		dismissLoadingDialog();

	}


}
