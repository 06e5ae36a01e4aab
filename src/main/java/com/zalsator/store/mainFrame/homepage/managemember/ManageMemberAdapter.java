/*
 * Backs a ListView of members from a MemberManageBean list that setList replaces and addList
 * extends. getView fills an item_manage_member row from the bean at its position, reusing recycled
 * rows. Each row view carries a MyHolder in its tag, so the four child views are found once per
 * inflate rather than on every bind.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.userinfo.data.MemberManageBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Member rows: head image, name (the real name when set), phone and join time.
 */
public class ManageMemberAdapter extends BaseAdapter {
    private Context mContext;
    private List<MemberManageBean> mData = new ArrayList<>();

    public ManageMemberAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself; a null argument leaves the current rows in place.
     */
    public void setList(List<MemberManageBean> data) {
        if (null != data) {
            mData = data;
        }
    }

    /**
     * Appends into whatever list mData holds now; after setList that is the caller's own list
     * object, so the caller sees the added rows too. Neither setList nor addList redraws, so
     * notifyDataSetChanged must follow either one.
     */
    public void addList(List<MemberManageBean> data) {
        if (null != data) {
            mData.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MemberManageBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored in the tag; otherwise the holder stored here earlier is reused.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_manage_member, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        MemberManageBean bean = getItem(position);
        Glide.with(mContext).load(bean.getImage()).error(R.drawable.head_default).into(holder.iv_head);
        // Falls back to the account name when the real name is null or empty; for example realName
        // "" with name "abc" shows "abc".
        holder.tv_name.setText(TextUtils.isEmpty(bean.getRealName()) ? bean.getName() : bean.getRealName());
        holder.tv_phone.setText(bean.getPhone());
        holder.tv_time.setText(AndroidUtils.getConvTime(bean.getTime()));
        return convertView;
    }

    static class MyHolder {
        ImageView iv_head;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_time;

        MyHolder(View view) {
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
