/*
 * Runs the splash screen and chooses where to go next: the login screen when no stored user
 * exists, otherwise the main tab screen. Three inputs arrive in any order: the permission result,
 * the stored user from SplashPresenter, and the resume state. Each one sets a flag and calls
 * checkSkip, which starts the exit only once all three are true. A background thread then holds
 * the screen for at least two seconds after creation. While the screen loads, it also reads a
 * hotfix setting from OnlineConfigAgent and either registers patch files it already has or starts
 * downloads for missing ones.
 */
package com.zalsator.store.appendplug.splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;

import com.zalsator.custom.base.PatchDownloadIntentService;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.FileUtil;
import com.zalsator.store.util.SharePreferencesUtils;
import com.google.common.base.Strings;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashConstract.View {

    /**
     * Set from inside the SplashPresenter constructor through setPresenter. This is why onCreate
     * can discard the new instance and still call presenter.loadTokenUser on the next line.
     */
    private SplashConstract.Presenter presenter;
    private TokenUserBean curTokenUserBean;
    private long startTime;
    private boolean primission = false;
    private boolean loadStatus = false;
    /**
     * Volatile because the exit thread in checkSkip reads it in its wait loop while onResume and
     * onPause write it on the UI thread.
     */
    private volatile boolean isResume = false;
    /**
     * Guards checkSkip so that only one exit thread ever starts, even though all four callers can
     * reach it.
     */
    private boolean skipStarted = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashPresenter(this, getSupportLoaderManager());
        getPersimmions();
        presenter.loadTokenUser();
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        handleHotfixParams();
        // Taken as the start of the two-second minimum display time that checkSkip's thread waits
        // for. checkSkip cannot start that thread before onResume, so this value is set before the
        // thread reads it.
        startTime = System.currentTimeMillis();
    }

    /**
     * 处理热修复下载任务
     */
    private void handleHotfixParams() {
        // The value is either a single patch URL or a JSON array of URLs. The check for "["
        // decides which form it is.
        String value = OnlineConfigAgent.getInstance().getConfigParams(this, getPackageName() + "_20010");
        if (!Strings.isNullOrEmpty(value)) {
            String spValue = SharePreferencesUtils.getHotfix(this);
            // A changed setting clears every hotfix registered with the application, then stores
            // the new value, so patches from an older setting are dropped once. For example,
            // stored "a" and new "b" trigger the clear, but "b" and "b" do not.
            if (!value.equals(spValue)) {
                ((MyApplication) getApplication()).removeAllHotfix();
                SharePreferencesUtils.setHotfix(this, value);
            }
            if (!value.contains("[")) {
                handleLoadPath(value);
            } else {
                List<String> result = ServiceGenerator.jsonToList(value, String.class);
                if (!CheckLogicUtil.isEmpty(result)) {
                    for (String item : result) {
                        handleLoadPath(item);
                    }
                }
            }
        }
    }

    /**
     * Patches live in hotfixPatch under the external cache directory and are named by the URL's
     * file name. A file already there is added to the application's load list. A missing file is
     * handed to PatchDownloadIntentService with the URL in the "bundleData" extra.
     */
    private void handleLoadPath(String url) {
        String fileName = FileUtil.getFileNameAndExtend(url);
        File desFileDir = new File(getExternalCacheDir(), "hotfixPatch");
        String hotPatch = new File(desFileDir, fileName).getAbsolutePath();
        if (FileUtil.isExistFile(hotPatch)) {
            //拷贝到安装包需要添加到加载列表
            MyApplication application = (MyApplication) getApplication();
            application.addHotfixFile(hotPatch);
        } else {
            //下载更新补丁包到sdcard
            Intent patchDownloadIntent = new Intent(this, PatchDownloadIntentService.class);
            patchDownloadIntent.putExtra("bundleData", url);
            startService(patchDownloadIntent);
        }
    }

    private static final int REQUIRE_PERMISSION = 1;

    @TargetApi(23)
    private void getPersimmions() {
        // Below API 23 permissions are granted at install, so the flag is set straight away. The
        // same happens when nothing is missing. Otherwise the flag waits for
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CALL_PHONE);
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUIRE_PERMISSION);
            } else {
                primission = true;
                checkSkip();
            }
        } else {
            primission = true;
            checkSkip();
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        boolean flag = true;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                flag = true;
            } else {
                permissionsList.add(permission);
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // Every resume gets a chance to start the exit, which covers the case where the other two
        // flags became true while the screen was paused.
        checkSkip();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set whatever the user granted or denied. checkSkip rechecks READ_PHONE_STATE
        // itself before reading the device id.
        primission = true;
        checkSkip();
    }

    @Override
    public void finishLoadUserInfo(TokenUserBean tokenUserBean) {
        // A null bean still counts as loaded. It just sends the user to the login screen.
        loadStatus = true;
        curTokenUserBean = tokenUserBean;
        checkSkip();
    }

    @Override
    public void setPresenter(SplashConstract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void checkSkip(){
        if(primission && loadStatus && isResume && !skipStarted){
            skipStarted = true;
            // On API 23 and above, ServiceGenerator is initialised with the device id only when
            // READ_PHONE_STATE was granted. Otherwise this step is skipped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                    String szImei = TelephonyMgr.getDeviceId();
                    ServiceGenerator.initServiceGenerator(szImei);
                }
            }else {
                TelephonyManager TelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                String szImei = TelephonyMgr.getDeviceId();
                ServiceGenerator.initServiceGenerator(szImei);
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Polls every 500 ms until two seconds have passed since onCreate and the
                    // activity is resumed. For example, resuming at 800 ms with the user already
                    // loaded gives checks at about 800, 1300 and 1800 ms before leaving at about
                    // 2300 ms. A pause extends the wait, and finishing the activity ends the
                    // thread without starting anything.
                    while (System.currentTimeMillis() - startTime < 2000 || !isResume){
                        if (isFinishing()) {
                            return;
                        }
                        SystemClock.sleep(500);
                    }
                    // A missing bean or a bean without a user leads to the login screen.
                    if(curTokenUserBean == null || curTokenUserBean.getUser() == null) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(SplashActivity.this, MainFrameTabActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            });
            thread.start();
        }
    }
}
