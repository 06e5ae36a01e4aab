/*
 * Popup screen that fetches and shows a QR code image. onCreate sizes the window, creates
 * QRCodeShowPresenter (which registers itself through setPresenter), then asks it to load. The
 * presenter then drives the progress overlay, the image address and error toasts through the View
 * methods. showAsPopup is static and is also used by ShowProdQRCodeActivity.
 */
package com.zalsator.store.appendplug.qrcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.util.ToastUtil;

public class ShowQRCodeActivity extends BaseActivity implements QRCodeShowConstract.View {

    /**
     * Extra keys; ShowProdQRCodeActivity reads the same strings as literals, so both places must
     * change together.
     */
    public static final String QRCODE_URL = "qrcodeUrl";
    public static final String QRCODE_TITLE = "qrcodeTitle";

    private QRCodeShowConstract.Presenter presenter;

    //二维码的图片及标题
    @BindView(R.id.iv_qrcode)
    ImageView qrImageView;
    @BindView(R.id.tv_head)
    TextView qrTitle;

    @BindView(R.id.progress)
    RelativeLayout progressRelt;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this line precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);

        // The presenter is created right after this, which sets the presenter field that the
        // loadQRCode call depends on.
        showAsPopup(this);

        //presenter
        new QRCodeShowPresenter(this, this.getSupportLoaderManager());
        //加载数据
        presenter.loadQRCode();
    }

    static public void showAsPopup(Activity activity) {
        //获取屏幕宽、高用
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Sizes truncate toward zero; on a 1080x1920 screen this gives a height of 960 and a width
        // of 1026.
        params.height = (int) (dm.heightPixels*0.5);
        params.width = (int) (dm.widthPixels*0.95);

        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        // Changes to params take effect only once they are written back to the window here.
        activity.getWindow().setAttributes(params);
    }

    @OnClick({R.id.iv_delete})
    void finisActivity() {
        this.finish();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        // GONE removes the overlay from the layout entirely, rather than just hiding it.
        progressRelt.setVisibility(active?android.view.View.VISIBLE:android.view.View.GONE);
    }

    @Override
    public void refreshData(String qrcodeUrl) {
        Glide.with(this).load(qrcodeUrl).into(qrImageView);
    }

    @Override
    public void showMsg(String msg) {
        // Unlike the scan screen, messages here leave the popup open.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this,stringRes);
    }

    @Override
    public void setPresenter(QRCodeShowConstract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
