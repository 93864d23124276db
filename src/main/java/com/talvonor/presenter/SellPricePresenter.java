/*
 * Loads transfer sell price data through one of two requests and shows it in a
 * TransferSellPriceView. The int type given to the constructor fixes which request is used, and
 * both replies return through onSuccess to handleSellPrice.
 */
package com.talvonor.presenter;

import android.content.Context;

import com.talvonor.model.MDL_MineTransfer_Sellprice;
import com.talvonor.api.callback.RequestCallback;
import com.talvonor.api.request.MineTransferSellpriceRequest;
import com.talvonor.api.request.MineTransferSellpriceUpdateRequest;
import com.talvonor.view.TransferSellPriceView;
import com.talvonor.session.SessionCache;

public class SellPricePresenter implements RequestCallback {

    private Context context;
    private MineTransferSellpriceRequest localModel;
    private MineTransferSellpriceUpdateRequest remoteModel;
    private TransferSellPriceView view;
    /**
     * 0 selects MineTransferSellpriceUpdateRequest; any other value selects
     * MineTransferSellpriceRequest.
     */
    private int type = 0;

    //接口返回结果回调
    @Override
    public void onSuccess(Object oResponse) {
        handleSellPrice((MDL_MineTransfer_Sellprice) oResponse);
    }

    public SellPricePresenter(Context context, int type, TransferSellPriceView view) {
        this.view = view;
        this.localModel = new MineTransferSellpriceRequest();
        this.remoteModel = new MineTransferSellpriceUpdateRequest();
        this.context = context;
        this.type = type;
    }

    //加载转让价
    public void loadSellPrice(String transferId, String type, boolean isShowDialog) {
        if (isShowDialog) {
            this.view.showLoading();
        }

        // The String type argument is only forwarded to the request; the choice of request uses
        // the int field set in the constructor.
        if (this.type == 0)
            this.remoteModel.updateMineTransferSellprice(transferId, type, this);
        else
            this.localModel.requestMineTransferSellprice(transferId, type, this);

    }

    //转让价请求返回
    public void handleSellPrice(MDL_MineTransfer_Sellprice response) {
        this.view.hideLoading();
        if (response.getErrorId().equals("600")) {
            SessionCache.handleSessionExpired(context);
        } else if (response.getErrorId().equals("0")) {
            this.view.showData(response);
        } else {
            this.view.showTip(response.getErrorMsg());
        }
    }

    //接口错误处理
    @Override
    public void onError(Throwable error) {
        // A failure only ends loading; no tip is shown.
        this.view.hideLoading();
    }
}
