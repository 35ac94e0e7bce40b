/*
 * Fetches remote configuration and version information from MainClient's service, each request
 * sending a JSON body built from an empty map. loadConfig stores the minimum interval through
 * AppUtil and publishes nothing. checkVersion hands its result to versionData for observers. Both
 * calls drop failures, so on error nothing is stored or emitted.
 */
package com.velvinia.filmfan.main.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.base.common.apiData.ConfigBean;
import com.base.common.apiData.VersionBean;
import com.base.utils.AppUtil;
import com.base.utils.helper.ResponseHelper;
import com.base.viewModel.BaseMViewModel;
import com.velvinia.filmfan.main.MainClient;
import com.lib.network.DataFormat;
import com.lib.network.Transformer;

import java.util.HashMap;

public class VersionViewModel extends BaseMViewModel {
    public MutableLiveData<VersionBean> versionData = new MutableLiveData<>();

    public MutableLiveData<VersionBean> getVersionData() {
        return versionData;
    }

    public void loadConfig() {
        MainClient.getMainService()
                .getConfig(DataFormat.toJsonBody(new HashMap<>()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean data) {
                        // A null config leaves any previously saved interval untouched.
                        if (data != null) {
                            AppUtil.saveInterval(data.getMinInterval());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void checkVersion() {
        MainClient.getMainService()
                .getVersionInfo(DataFormat.toJsonBody(new HashMap<>()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ResponseHelper<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean data) {
                        // Each successful response replaces the value and notifies observers
                        // again, even when the version has not changed.
                        versionData.setValue(data);
                    }

                    // Errors are dropped silently, and versionData keeps its previous value.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
}
