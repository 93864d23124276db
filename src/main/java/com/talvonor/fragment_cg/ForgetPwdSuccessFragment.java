/*
 * Displays a fixed screen: initData inflates a single layout resource, and the view and listener
 * hooks are left empty, so the fragment holds no state or behaviour.
 */
package com.talvonor.fragment_cg;

import android.os.Bundle;

import com.talvonor.R;
import com.talvonor.base.LazyBaseFragment;

public class ForgetPwdSuccessFragment extends LazyBaseFragment {

  public static ForgetPwdSuccessFragment newInstance() {
    return new ForgetPwdSuccessFragment();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
      inflateLayout(R.layout.fragment_forgetpwd_success);
  }

  @Override
  protected void initViews( Bundle savedInstanceState) {

  }

  @Override
  protected void initListeners() {

  }
}
