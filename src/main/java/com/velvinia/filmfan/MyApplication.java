/*
 * Starts the application by running the base class setup first, then pre-initialising the engine
 * helper singleton, then AppInitializer and ResUtil, each receiving this application as its
 * context.
 */
package com.velvinia.filmfan;

import com.base.common.BaseApplication;
import com.base.utils.ResUtil;
import com.base.utils.helper.SolarEngineHelper;

import unnamed.AppInitializer;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initSolarEngine();
        AppInitializer.init(this);
        ResUtil.initRes(this);
    }

    public final void initSolarEngine() {
        SolarEngineHelper.getInstance().preInit(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
