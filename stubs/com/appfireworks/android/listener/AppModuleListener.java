// Stand-in for the AppFireworks ad service's listener: the real ad SDK is not rebuilt here.
package com.appfireworks.android.listener;

public interface AppModuleListener {
    void onModuleLoaded();

    void onModuleFailed();

    void onModuleClosed();

    void onModuleCached();
}
