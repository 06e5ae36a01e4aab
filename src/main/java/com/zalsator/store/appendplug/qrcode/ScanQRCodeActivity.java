/*
 * Camera scan screen. ZXing's embedded scanner decodes one code, and the text is Base64-encoded
 * and handed to QRCodeScanPresenter. The presenter then either toasts and closes this screen, or
 * opens StoreCreateOrderActivity with the customer's phone. CaptureManager owns the camera, so
 * each Activity lifecycle callback is forwarded to it after super. The presenter sets itself
 * through setPresenter in its constructor, which must run in onCreate before any scan result can
 * arrive.
 */
package com.zalsator.store.appendplug.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.io.BaseEncoding;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.List;

/**
 * 扫描到二维码后，前往StoreCreateOrderActivity创建订单
 */
public class ScanQRCodeActivity extends BaseToolBarTitleActivity implements QRCodeScanConstract.View, BarcodeCallback{

    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.dbv_scan)
    DecoratedBarcodeView compoundBarcodeView;

    private QRCodeScanConstract.Presenter presenter;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanqrcode);
        ButterKnife.bind(this);
        // The constructor calls setPresenter, and that field holds the only reference kept to the
        // presenter.
        new QRCodeScanPresenter(this,this.getSupportLoaderManager());

        initDecoratedBarcodeView();

        capture = new CaptureManager(this, compoundBarcodeView);
        // decodeSingle delivers at most one result to barcodeResult, after which decoding stops.
        compoundBarcodeView.decodeSingle(this);
        // Lets CaptureManager read scanner options from the launching intent and restore any saved
        // state.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
    }

    @OnClick(R.id.tv_scan_close)
    public void closeActivity(){
        this.finish();
    }

    private void initDecoratedBarcodeView(){
        compoundBarcodeView.getBarcodeView();
        ViewfinderView viewFinder = compoundBarcodeView.getViewFinder();
        // Sets the scan_bg drawable as the bitmap the viewfinder draws over the preview.
        viewFinder.drawResultBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.scan_bg));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
        // Both showMsg overloads close the screen, so any lookup error ends the scan and the user
        // must reopen it to try again.
        this.finish();
    }

    @Override
    public void showMsg(int stringResource){
        ToastUtil.showToast(this,stringResource);
        this.finish();
    }

    @Override
    public void showCreateOrder(CustomerUser customerUser) {
        Intent intent = new Intent();
        intent.setClass(this, StoreCreateOrderActivity.class);
        Bundle bundle = new Bundle();
        // Only the customer's phone is filled into the order request passed on.
        ReqGenerateOfflineOrder reqGenerateOfflineOrder = new ReqGenerateOfflineOrder();
        reqGenerateOfflineOrder.setPhone(customerUser.getPhone());
        bundle.putParcelable("bundleData",reqGenerateOfflineOrder);
        bundle.putString("orderType",Constants.CREATE_ORDER_STORE);
        intent.putExtras(bundle);
        // This screen stays open underneath the order screen; the camera was already paused in
        // barcodeResult.
        startActivity(intent);
    }

    @Override
    public void setPresenter(QRCodeScanConstract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the camera-permission answer so CaptureManager can start the preview or react
        // to a refusal.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles a key first; default handling runs only when the view does not
        // consume it.
        return compoundBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        // Encodes the text's bytes in the platform default charset; for example, the text "abc"
        // becomes "YWJj".
        String qrcodeStr = BaseEncoding.base64().encode(text.getBytes());
        presenter.loadQRCodeContent(qrcodeStr);
        // Pauses the camera after handing off the code, so nothing more is captured while the
        // lookup runs.
        capture.onPause();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }
}
