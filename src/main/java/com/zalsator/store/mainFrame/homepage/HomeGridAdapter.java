/*
 * Supplies the cells of the home page function grid: each FunctionModuleBean becomes one
 * item_home_page cell showing its name, an unread dot and an icon picked by the bean's id. The
 * list is swapped in with setList, and the caller must then call notifyDataSetChanged itself
 * because setList does not notify. Clicks and long clicks on a cell are forwarded to one
 * RecycleClickListener, which receives only the clicked view and must work out the position
 * itself.
 */
package com.zalsator.store.mainFrame.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于首页gridview的适配器
 */

public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setList is first called.
     */
    private List<FunctionModuleBean> mData = new ArrayList<>();

    private Context mContext;
    /**
     * Order matters: indexes 0 to 5 are chosen by the function id branches in onBindViewHolder, so
     * reordering this array changes which icon each function shows.
     */
    private int[] imgs = {R.drawable.home_manage_product,R.drawable.home_manage_memeber,R.drawable.home_manage_order,R.drawable.home_refund,
            R.drawable.home_make_order,R.drawable.home_extract_money};

    private RecycleClickListener mListener;

    public HomeGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<FunctionModuleBean> data) {
        // Keeps the caller's list reference rather than copying it, and sends no change
        // notification.
        this.mData = data;
    }

    public void setmListener(RecycleClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeGridItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_page, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HomeGridItemHolder){
            HomeGridItemHolder itemHolder = (HomeGridItemHolder) holder;
            // The handlers are reattached on every bind and read mListener only when the click
            // happens; they pass the cell view, not a position.
            if(mListener != null){
                itemHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onItemClick(v);
                    }
                });
                itemHolder.ll_content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return mListener.onItemLongClick(v);
                    }
                });
            }
            FunctionModuleBean funItem = mData.get(position);
            itemHolder.tv_title.setText(funItem.getName());
            // Only the two known status values change the dot; any other status leaves its
            // visibility as it was.
            if(Constants.FUNC_UNREAD.equals(funItem.getStatus())){
                itemHolder.iv_red_circle.setVisibility(View.VISIBLE);
            }else if (Constants.FUNC_READ.equals(funItem.getStatus())){
                itemHolder.iv_red_circle.setVisibility(View.INVISIBLE);
            }
            // Defaults to imgs[0], so an id matching none of the six constants falls through every
            // branch below and still shows that first icon.
            int resID = imgs[0];
            if(Constants.FUNC_TYPE_PROD_MANAGER.equals(funItem.getId())){
                resID = imgs[0];
            }else if(Constants.FUNC_TYPE_MEMBER_MANAGER.equals(funItem.getId())){
                resID = imgs[1];
            }else if(Constants.FUNC_TYPE_ORDER_MANAGER.equals(funItem.getId())){
                resID = imgs[2];
            }else if(Constants.FUNC_TYPE_REFUND_MANAGER.equals(funItem.getId())){
                resID = imgs[3];
            }else if(Constants.FUNC_TYPE_OFFLINE_ORDER_MANAGER.equals(funItem.getId())){
                resID = imgs[4];
            }else if(Constants.FUNC_TYPE_CASH_MANAGER.equals(funItem.getId())){
                resID = imgs[5];
            }
            // Glide loads the drawable resource id into the cell image asynchronously.
            Glide.with(mContext).load(resID).into(itemHolder.iv_head);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list, such as -1 for a
     * view no longer in the adapter.
     */
    public FunctionModuleBean getItem(int position) {
        return mData.get(position);
    }

    /**
     * Holder whose four view fields are filled by ButterKnife.bind in the constructor, using the
     * id on each field.
     */
    public class HomeGridItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView iv_head;
        @BindView(R.id.textView)
        TextView tv_title;
        @BindView(R.id.item_content)
        LinearLayout ll_content;
        @BindView(R.id.iv_red_circle)
        ImageView iv_red_circle;
        public HomeGridItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
