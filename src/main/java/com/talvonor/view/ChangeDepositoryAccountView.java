package com.talvonor.view;

import com.talvonor.model.MDL_ChangeDepositoryAccount;
import com.talvonor.model.MDL_Citys_CG;
import com.talvonor.model.MDL_Province_CG;

import java.util.List;

/**
 * Depository account change screen that handles a form model, a province list and a city list.
 */
public interface ChangeDepositoryAccountView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    /**
     * refresh and showRequestLoading (the spinner shown before each request) take no arguments, so
     * implementations act on their own state.
     */
    void refresh();

    void showRequestLoading();

    /**
     * The province beans come with a parallel list of display strings, named alCity here as well.
     */
    void showProvinces(List<MDL_Province_CG.ProvinceListBean> provinceListBeans, List<String> alCity);

    /**
     * The city (area) beans come with a parallel list of display strings.
     */
    void showCities(List<MDL_Citys_CG.AreaListBean> areaListBeans, List<String> alCity);

    void showNotice(String msg);

    void showError(String error);

    /**
     * Has no data argument; it signals the empty state on its own.
     */
    void showEmpty();

    void showData(MDL_ChangeDepositoryAccount data);
}
