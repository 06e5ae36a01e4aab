/*
 * Shows a QR code image and title supplied by the caller. It reuses the popup sizing and layout of
 * ShowQRCodeActivity, but has no presenter and makes no network load of its own. The extras are
 * read under "qrcodeUrl" and "qrcodeTitle", the same strings as ShowQRCodeActivity's key
 * constants.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.google.common.base.Strings;

public class ShowProdQRCodeActivity extends BaseActivity{


    //二维码的图片及标题
    @BindView(R.id.iv_qrcode)
    ImageView qrImageView;
    @BindView(R.id.tv_head)
    TextView qrTitle;


    @BindView(R.id.progress)
    RelativeLayout progressRelt;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, which is why it comes before
        // super.onCreate here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);

        // Called after setContentView so the resized window attributes apply to the inflated
        // layout.
        ShowQRCodeActivity.showAsPopup(this);

        if (getIntent()!=null){
            String url = getIntent().getStringExtra("qrcodeUrl");
            Glide.with(this).load(url).into(qrImageView);

            String title = getIntent().getStringExtra("qrcodeTitle");
            // When the title extra is missing or empty, the layout's default heading is kept.
            if (!Strings.isNullOrEmpty(title)){
                qrTitle.setText(title);
            }
        }
    }

    @OnClick({R.id.iv_delete})
    void finisActivity(){
        this.finish();
    }
}
