/*
 * Loads the home screen's two data sets, the category floors and the banner list, from
 * MainClient's service and publishes them through LiveData. refresh starts both requests one after
 * the other, and they finish independently, so either result may arrive first. Only the floor
 * request drives loading feedback. When it ends, floorLoaded and floorReady both become true,
 * whether the request succeeded or failed.
 */
package com.velvinia.filmfan.main.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.BannerListData;
import com.base.common.apiData.HomeCateBean;
import com.base.utils.helper.ResponseHelper;
import com.base.viewModel.BaseMViewModel;
import com.velvinia.filmfan.main.MainClient;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeViewModel extends BaseMViewModel {
    public MutableLiveData<ArrayList<HomeCateBean>> floorData = new MutableLiveData<>();
    public MutableLiveData<BannerListData> bannerData = new MutableLiveData<>();
    /**
     * Bindable flag that stays false while a first load is pending; refresh(true) clears it and
     * either floor callback sets it again.
     */
    public ObservableBoolean floorLoaded = new ObservableBoolean(false);
    /**
     * Becomes true after any floor response, success or failure, so it means the request finished,
     * not that data exists.
     */
    public boolean floorReady = false;

    public MutableLiveData<BannerListData> getBannerData() {
        return bannerData;
    }

    public MutableLiveData<ArrayList<HomeCateBean>> getFloorData() {
        return floorData;
    }

    public boolean isFloorReady() {
        return floorReady;
    }

    public void setFloorReady(boolean floorReady) {
        this.floorReady = floorReady;
    }

    public void refresh(boolean isInit) {
        if (isInit) floorLoaded.set(false);
        loadFloors(isInit);
        loadBanner();
    }

    public void loadBanner() {
        MainClient.getMainService()
                .getHomeBannerData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<BannerListData>() {
                    @Override
                    public void onSuccess(BannerListData data) {
                        bannerData.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showToast(code, msg);
                    }
                });
    }

    public void loadFloors(boolean isInit) {
        // Only non-initial loads show the loading indicator, yet dismissLoading runs in both
        // callbacks either way.
        if (!isInit) startLoading();
        MainClient.getMainService()
                .getHomeFloorData(DataFormat.toJsonBody(new HashMap<>()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<ArrayList<HomeCateBean>>() {
                    @Override
                    public void onSuccess(ArrayList<HomeCateBean> response) {
                        dismissLoading();
                        // floorReady is set before floorData is published, and LiveData.setValue
                        // notifies active observers at once, so an observer reacting to the new
                        // list already sees the request as finished.
                        floorReady = true;
                        floorData.setValue(response);
                        floorLoaded.set(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        floorReady = true;
                        showToast(code, msg);
                        dismissLoading();
                        floorLoaded.set(true);
                    }
                });
    }
}
