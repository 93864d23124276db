/*
 * Hosts the register and login steps as fragments in one container and keeps one of them visible
 * at a time. fragmentMap holds one fragment per tag and currentTag names the one shown.
 * showFragment adds a tag the first time it sees it and afterwards hides and shows the stored
 * instances. The back icon and the hardware back key return from the register or login step to the
 * mobile-entry step, and from that step they close the activity. The entered mobile number is kept
 * here so the steps can share it.
 */
package com.talvonor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonor.R;
import com.talvonor.base.BaseActivity_CG;
import com.talvonor.base.LazyBaseFragment;
import com.talvonor.event.ModelBeta;
import com.talvonor.util.StatusBarUtils;
import com.talvonor.fragment_cg.Fragment_Register_EditMobile;
import com.talvonor.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Act_RegisterLogin_CG extends BaseActivity_CG {

    /**
     * The first fragment given for a tag is kept; later instances passed with the same tag are
     * ignored until removeFragmentByTag drops the entry.
     */
    private Map<String, LazyBaseFragment> fragmentMap;
    /**
     * Null until initData shows the first step, so the back handlers must not run before that.
     */
    private String currentTag;
    /**
     * Lets one step hand the mobile number to the next through getMobile and setMobile; it starts
     * empty.
     */
    private String mobile = "";
    @BindView(R.id.iv_register_back)
    ImageView iv_register_back;
    /**
     * Only the very first fragment added appears without a slide animation.
     */
    private boolean firstShow = true;

    public static Intent newIntent(Context context) {
        return createIntent(context, Act_RegisterLogin_CG.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_gray999));
        // The map has to exist before showFragment is called just below, because that method reads
        // it.
        fragmentMap = new HashMap<>();
        showFragment(Fragment_Register_EditMobile.newInstance(), "Fragment_Register_EditMobile");
    }

    public void showFragment(LazyBaseFragment fragment, String TAG) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For a new tag the fragment argument is stored and added; for a known tag it is discarded
        // and the stored instance is reused.
        if (null == fragmentMap.get(TAG)) {
            fragmentMap.put(TAG, fragment);
            if (firstShow) {
                firstShow = false;
            } else {
                //设置切换效果
                if (TAG.equals("Fragment_Register_EditMobile"))
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                else
                    transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
            }
            if (StringUtils.isNotEmpty(currentTag))
                transaction.hide(fragmentMap.get(currentTag));
            transaction
                    .add(R.id.register_content, fragmentMap.get(TAG), TAG)
                    .commitAllowingStateLoss();
            currentTag = TAG;
        } else if (null != fragmentMap.get(TAG) && currentTag != TAG) {
            // Switching to a step that was added before: hide the current fragment and show the
            // stored one with the same directional animation.
            if (TAG.equals("Fragment_Register_EditMobile"))
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
            else
                transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out);
            transaction.hide(fragmentMap.get(currentTag)).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).show(fragmentMap.get(TAG)).commitAllowingStateLoss();
            currentTag = TAG;
        }
    }

    /**
     * Shows a next step (register or login) in the container, with its back icon.
     */
    public void addFragment(LazyBaseFragment fragment, String TAG) {
        // The icon is updated first so it already matches the step being shown.
        updateBackIcon(TAG);
        showFragment(fragment, TAG);
    }

    /**
     * Drops an earlier instance of a step, so the next addFragment with this tag adds a fresh one.
     */
    public void removeFragmentByTag(String TAG) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        // The fragment is removed from the manager as well as the map; dropping only the map entry
        // would leave the old view in the container.
        if (fragment != null)
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        fragmentMap.remove(TAG);
    }

    public void updateBackIcon(String TAG) {
        // Register and login steps get the back-arrow icon and the mobile step gets the close
        // icon; a null, empty or other tag leaves the icon as it is.
        if (StringUtils.isNotEmpty(TAG)) {
            if (TAG.equals("FLAG_FRAGMENT_REGISTER") || TAG.equals("Fragment_Login"))
                iv_register_back.setImageResource(R.drawable.ic_break_register);
            else if (TAG.equals("Fragment_Register_EditMobile"))
                iv_register_back.setImageResource(R.drawable.ic_close_register);
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String _mobile) {
        this.mobile = _mobile;
    }

    @OnClick(R.id.iv_register_back)
    public void breakOrFinish() {
        // From the mobile step the activity closes with the login exit animation; from the other
        // two steps the stored mobile-step fragment is shown again.
        if (currentTag.equals("Fragment_Register_EditMobile")) {
            finish();
            overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
        } else if (currentTag.equals("FLAG_FRAGMENT_REGISTER")) {
            updateBackIcon("Fragment_Register_EditMobile");
            showFragment(Fragment_Register_EditMobile.newInstance(), "Fragment_Register_EditMobile");
            // Only the on-screen back icon from the register step posts ModelBeta; the hardware
            // back key from the same step does not.
            EventBus.getDefault().post(new ModelBeta());
        } else if (currentTag.equals("Fragment_Login")) {
            updateBackIcon("Fragment_Register_EditMobile");
            showFragment(Fragment_Register_EditMobile.newInstance(), "Fragment_Register_EditMobile");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always reported as handled so the system does not close the activity
        // itself; other keys go to the default handling.
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (currentTag.equals("Fragment_Register_EditMobile")) {
                    finish();
                    overridePendingTransition(R.anim.act_default_noanim, R.anim.act_default_out_login);
                } else if (currentTag.equals("FLAG_FRAGMENT_REGISTER")) {
                    updateBackIcon("Fragment_Register_EditMobile");
                    showFragment(Fragment_Register_EditMobile.newInstance(), "Fragment_Register_EditMobile");
                } else if (currentTag.equals("Fragment_Login")) {
                    updateBackIcon("Fragment_Register_EditMobile");
                    showFragment(Fragment_Register_EditMobile.newInstance(), "Fragment_Register_EditMobile");
                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }
}
