/*
 * Runs the screen where a user views and edits their profile, mainly by replacing the avatar. A
 * tap on the head row opens a full-screen chooser. Camera or gallery returns through
 * onActivityResult, then goes to a square uCrop step. The cropped file is uploaded by
 * PersonInfoPresenter, and its uploadImgSuccess callback sends the new image URL as a profile
 * change. modifyUserInfoSuccess then reloads the profile, and loadUserInfoSuccess draws the avatar
 * with Glide. The activity and presenter call each other through PersonInfoConstract, so each
 * server result arrives as one of the View callbacks below.
 */
package com.zalsator.store.mainFrame.mine.personinfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.TimePickerFragment;
import com.zalsator.store.base.TimerPickerListener;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.userinfo.data.ReqModifyUserBean;
import com.zalsator.store.util.CameraUtils;
import com.zalsator.store.util.NetUtil;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import org.joda.time.DateTime;

public class PersonInfoActivity extends BaseToolBarTitleActivity implements TimerPickerListener, PersonInfoConstract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    /**
     * Built once in initDialog and reused for every tap on the head row.
     */
    private Dialog dialog;

    PersonInfoPresenter presenter;
    private static final String BIRTH_TAG = "BIRTH_TAG";

    /**
     * Type codes for modifyUserInfo; each one picks the single profile field a request carries.
     */
    private static final int MODIFY_SEX_TYPE = 1;
    private static final int MODIFY_BIRTH_TYPE = 2;
    private static final int MODIFY_IMG_TYPE = 3;
    private static final int MODIFY_NAME_TYPE = 4;
    private static final int MODIFY_REALNAME_TYPE = 5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // The presenter's constructor calls setPresenter on this activity straight away; here that
        // call does nothing.
        presenter = new PersonInfoPresenter(this, getSupportLoaderManager());
        // Binding must come before initView, which passes the bound toolbar to initToolbar.
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.c_person_info);
        setBackBtnStatus(true);

        initDialog();
        // Fetches the profile on start so the current avatar is shown; the presenter gets an empty
        // id.
        getUserInfo();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    public void getUserInfo(){
        presenter.getUserInfo("");
    }

    /**
     * Builds a request that changes one field and sends every other text field as an empty string.
     * For example, type 4 with "newNick" gives name "newNick" and empty realName, image, sex and
     * birth. An unknown type sends a bean with nothing set.
     */
    public void modifyUserInfo(int type,String getData){
        ReqModifyUserBean reqBean = new ReqModifyUserBean();

        if(type ==MODIFY_SEX_TYPE){
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage("");
            // getData is the localized label shown to the user, mapped to a Constants sex tag; a
            // label that matches none of the three leaves sex unset.
            if (getData.equals(getString(R.string.c_sex_man))){
                reqBean.setSex(Constants.MAN_TAG);
            }else if (getData.equals(getString(R.string.c_sex_woman))){
                reqBean.setSex(Constants.WOMAN_TAG);
            }else if (getData.equals(getString(R.string.c_sex_secret))){
                reqBean.setSex(Constants.SECRET_TAG);
            }
            reqBean.setBirth("");
        }else if(type ==MODIFY_BIRTH_TYPE){
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage("");
            reqBean.setSex("");
            // The date text is parsed with Joda's default DateTime parser and sent as epoch
            // milliseconds in decimal.
            DateTime dateTime = DateTime.parse(getData);
            long millis = dateTime.getMillis();
            reqBean.setBirth(String.valueOf(millis));
        }else if(type==MODIFY_IMG_TYPE){
            reqBean.setName("");
            reqBean.setRealName("");
            reqBean.setImage(getData);
            reqBean.setSex("");
            reqBean.setBirth("");
        }else if(type==MODIFY_NAME_TYPE){
            reqBean.setName(getData);
            reqBean.setRealName("");
            reqBean.setImage("");
            reqBean.setSex("");
            reqBean.setBirth("");
        }else if(type==MODIFY_REALNAME_TYPE){
            reqBean.setName("");
            reqBean.setRealName(getData);
            reqBean.setImage("");
            reqBean.setSex("");
            reqBean.setBirth("");
        }
        presenter.modifyUserInfo(reqBean);
    }



    @OnClick(R.id.rl_head)
    public void setHead(){
        showCheckImgDialog();
    }

    private void initDialog() {
        // A translucent, title-less full-screen theme, so the chooser layout covers the whole
        // window.
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(this, R.layout.check_img_dialog, null);
        // A touch anywhere on the content area closes the chooser; returning true consumes the
        // event.
        view.findViewById(R.id.rl_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideDialog();

                return true;
            }
        });

        TextView tv_from_camera = (TextView) view.findViewById(R.id.tv_from_camera);
        tv_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These must stay in step with the request codes checked in onActivityResult.
                CameraUtils.startCameraForResult(PersonInfoActivity.this, Constants.RESULT_FROM_CAMERA);
                hideDialog();
            }
        });

        TextView tv_from_gallery = (TextView) view.findViewById(R.id.tv_from_gallery);
        tv_from_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraUtils.startGalleryForResult(PersonInfoActivity.this, Constants.RESULT_FROM_GALLERY);
                hideDialog();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDialog();
            }
        });

        dialog.setContentView(view);
        // -1 is MATCH_PARENT for both width and height, which stretches the dialog window over the
        // screen.
        dialog.getWindow().setLayout(-1, -1);
    }

    private void showCheckImgDialog() {
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // The chooser is only ever hidden, so its window is removed here.
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Passes the initial date to TimePickerFragment under "timeParam" and registers this activity,
     * so the chosen date comes back through onDateSetFinished; tag names the fragment in the
     * fragment manager.
     */
    public void showDatePickerDialog(String tag,String date) {
        TimePickerFragment newFragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("timeParam", date);
        newFragment.setArguments(bundle);
        newFragment.setTimerPickerListener(this);
        newFragment.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onDateSetFinished(String tag, int year, int month, int day) {
        // Joins the numbers with the date_divider string and no zero padding: 1990, 5, 7 gives
        // "1990", divider, "5", divider, "7".
        final String birth = year + getString(R.string.date_divider) + month + getString(R.string.date_divider) + day;

        modifyUserInfo(MODIFY_BIRTH_TYPE,birth);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is read from the file CameraUtils handed to the camera, not from the
        // returned intent.
        if (requestCode == Constants.RESULT_FROM_CAMERA && resultCode == RESULT_OK) {
            //拍照返回
            File imgUrl = CameraUtils.getImgUrl();
            Uri selectedUri = Uri.fromFile(imgUrl);
            if (selectedUri != null) {
                startCropActivity(selectedUri);

            }
        } else if (requestCode == Constants.RESULT_FROM_GALLERY && resultCode == RESULT_OK) {
            //选择照片返回
            if (data != null) {
                final Uri uri = data.getData();
                if (uri != null) {
                    startCropActivity(uri);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                if (NetUtil.hasNetwork(this)) {

                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // The presenter receives the local file path of the cropped image, not a
                        // content URI.
                        final String path = resultUri.getPath();
                        presenter.uploadImg(path);
                    }
                }
            } else if (data != null) {
                ToastUtil.showToast(this, UCrop.getError(data).getLocalizedMessage());
            }
        }
    }

    private void startCropActivity(@NonNull Uri uri) {
        // Cropped output always goes to CameraUtils' head image file, whichever source the picture
        // came from.
        File imgUrl = CameraUtils.getHeadImgUrl();
        Uri mDestinationUri = Uri.fromFile(imgUrl);
        UCrop uCrop = UCrop.of(uri, mDestinationUri);

        // A 1:1 crop, with the result scaled down so neither side exceeds 1000 pixels.
        uCrop = uCrop.withAspectRatio(1, 1).withMaxResultSize(1000, 1000);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);

        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);

        // Zero rows and columns turn off the grid lines inside the crop frame.
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setToolbarTitle(getString(R.string.select));
        // The arguments are the gesture sets for uCrop's scale, rotate and aspect-ratio tabs; the
        // rotate tab gets none.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE,
                UCropActivity.SCALE);
        options.setHideBottomControls(true);

        uCrop.withOptions(options);
        uCrop.start(this);
    }


    @Override
    public void setProgressIndicator(boolean status) {
        if (status) {
            showNoInterruptDialog(getString(R.string.is_doing));
        } else {
            hidenMaterialDialog();
            hideDialog();
        }
    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void modifyUserInfoSuccess() {
        // Reloads the profile after each successful change so the shown avatar matches the server.
        getUserInfo();
    }

    @Override
    public void uploadImgSuccess(String url) {
        // The upload only stores the file; this second request writes the returned URL into the
        // profile's image field.
        modifyUserInfo(MODIFY_IMG_TYPE,url);
    }

    @Override
    public void loadUserInfoSuccess(UserInfoBean bean) {
        // A null bean is ignored; if Glide cannot load the image, the default head drawable is
        // shown.
        if(bean!=null){
            Glide.with(this)
                    .load(bean.getImage())
                    .centerCrop()
                    .error(R.drawable.head_default)
                    .into(iv_head);
        }
    }

    @Override
    public void setPresenter(PersonInfoConstract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
