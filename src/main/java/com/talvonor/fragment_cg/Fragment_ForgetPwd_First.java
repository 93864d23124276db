/*
 * First step of the flow hosted by Act_ForgetLoginPassword. It shows the user's formatted mobile
 * number and head image, sends an SMS code through SmsCodePresenter2, and collects the code the
 * user types. The phone number is read from the activity's showLoading() each time the fragment
 * becomes visible, and the code field is emptied at the same point. On Next, the cleaned code is
 * stored with setExtraInfo and the activity switches to Fragment_ForgetPwd_Secand. The fragment
 * hands itself to the presenter as its CgResultSyncView.
 */
package com.talvonor.fragment_cg;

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
import com.talvonor.activity.Act_ForgetLoginPassword;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.model.HttpResult_CG;
import com.talvonor.presenter.SmsCodePresenter2;
import com.talvonor.view.CgResultSyncView;
import com.talvonor.util.HeadImageLoader;
import com.talvonor.util.PhoneUtils;
import com.talvonor.util.StringUtils;

public class Fragment_ForgetPwd_First extends LazyBaseFragment implements CgResultSyncView
{

	@BindView(R.id.iv_headImage)  ImageView iv_headImage;
	@BindView(R.id.tv_user_mobile)  TextView tv_user_mobile;
	@BindView(R.id.et_smscode)  EditText et_smscode;
	@BindView(R.id.tv_getSmsCode)  TextView tv_getSmsCode;
	@BindView(R.id.tv_next)  TextView tv_next;

	/** 手机号码*/
	private String   phone ;

	/**
	 * Created in initData with this fragment as its view, so it can only be used after initData
	 * has run.
	 */
	private  SmsCodePresenter2  presenter ;

	@Override protected void initData(Bundle extraData)
	{

		inflateLayout(R.layout.fragment_forgetpwd_frist);
		presenter = new SmsCodePresenter2(activity,this);

	}


	/**
	 * Runs on every show, so coming back to this step re-reads the number and discards any code
	 * typed earlier.
	 */
	@Override protected void onVisible()
	{
		super.onVisible();
		Act_ForgetLoginPassword  activity  = (   ( Act_ForgetLoginPassword)  this.activity );
		phone = activity.showLoading();
		tv_user_mobile.setText(PhoneUtils.formatMobile(phone));
		// Emptying the field also fires onTextChanged through the bound watcher, which disables
		// tv_next again.
		et_smscode.setText("");
		HeadImageLoader.load(this.activity,iv_headImage,phone);
	}

	@Override protected void initListeners()
	{

	}

	@Override protected void initViews(Bundle saveInstanceState)
	{

	}

	public static Fragment_ForgetPwd_First  newInstance()
	{
		Fragment_ForgetPwd_First  fragment = new Fragment_ForgetPwd_First();
		return fragment;
	}

	@Override protected void onFirstVisible()
	{
		super.onFirstVisible();
		Act_ForgetLoginPassword  activity  = (   ( Act_ForgetLoginPassword)  this.activity );
		phone = activity.showLoading();
	}









	///**** 【获取验证码】 *****///
	@OnClick({R.id.tv_getSmsCode,R.id.tv_next})public void onClick(View v)
	{
		switch (v.getId()){
			case R.id.tv_getSmsCode:
				// phone holds whatever the activity last supplied, and it is null if neither
				// onFirstVisible nor onVisible has run yet.
				presenter.sendCode(phone);
				break;
			case R.id.tv_next:
				// Every space is removed before the empty check, so input made only of spaces
				// counts as empty. For example, " 12 3 " becomes "123".
				String  smsCode = et_smscode.getText().toString().replace(" ","").trim();
				if (StringUtils.isEmpty(smsCode))
				{
					logMessage("请输入验证码");
					return;
				}
				Act_ForgetLoginPassword  fActivity =  (  ( Act_ForgetLoginPassword)this.activity );
				// The activity receives the cleaned code, not the raw text of the field.
				fActivity.setExtraInfo(smsCode);
				fActivity.switchFragment( Fragment_ForgetPwd_Secand.newInstance(),"FLAG_FORGET_SECAND");
				break ;

		}

	}


	/**
	 * Enables tv_next and swaps in the clickable background as soon as the field holds any
	 * character. The check uses the raw text, so a single space enables the button even though
	 * onClick then rejects it as empty.
	 */
	@OnTextChanged(R.id.et_smscode)public   void onTextChanged(CharSequence s)
	{
		Drawable  background;
		if (s.length()>=1)
		{
			tv_next.setEnabled(true);
			background = getResources().getDrawable(R.drawable.bg_register_click_cg);
		}else{
			tv_next.setEnabled(false);
			 background = getResources().getDrawable(R.drawable.bg_register_notclick_cg);
		}
		tv_next.setBackground(background);
	}


	@Override public void showResult(HttpResult_CG result)
	{


	}

	@Override public void showError(String error)
	{

	}

	@Override public void showDetail(HttpResult_CG result)
	{
		// The prompt comes from the string resource txt_prompt_SendCodeSuccess, and tv_getSmsCode
		// is then handed to the presenter's bindButton.
		logMessage(getResources().getString(R.string.txt_prompt_SendCodeSuccess));
		presenter.bindButton(tv_getSmsCode);

	}

	@Override public void showLoading()
	{

	}

	@Override public void showToast(String message)
	{

	}

	@Override public void showNotice(String notice)
	{
		// Notices go through logMessage, the same channel used for the empty-code prompt.
		logMessage(notice);

	}

	@Override public void hideLoading()
	{
		showLoadingDialog();

	}

	@Override public void refresh()
	{
		dismissLoadingDialog();

	}




}
