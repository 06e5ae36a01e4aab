/*
 * Turns a list of RefundBean into flat RecyclerView rows through BaseProdListAdapter. convertData
 * builds one ConverType per row, holding the row type, the refund's index and the product's index.
 * For example, two refunds with 2 and 0 products give title(0,-1), prod(0,0), prod(0,1) and
 * title(1,-1). When a row binds, onBindViewHolder gets its ConverType with getItem and uses the
 * two indices to find the product in originList.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.BaseProdListAdapter;
import com.zalsator.store.model.ordermanager.data.OrderManagerProdBean;
import com.zalsator.store.model.refund.data.RefundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens each refund into a title row followed by one row per product. A tap on any row of a
 * refund goes to the listener with the row's view.
 */
public class RefundListAdapter extends BaseProdListAdapter<RefundBean> {
    private static final int REFUND_TITLE_TYPE = 1;
    private static final int REFUND_PROD_TYPE = 2;

    public RefundListAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<ConverType> convertData(List<RefundBean> list) {
        List<ConverType> converTypeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // -1 marks a title row, which points at no product; only product rows read the inner
            // index.
            converTypeList.add(new ConverType(REFUND_TITLE_TYPE, i, -1));
            List<OrderManagerProdBean> productList = list.get(i).getProductList();
            // A refund with a null product list still gets its title row, just no product rows
            // below it.
            if (productList != null) {
                for (int j = 0; j < productList.size(); j++) {
                    converTypeList.add(new ConverType(REFUND_PROD_TYPE, i, j));
                }
            }
        }
        return converTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than the title type gets a product holder.
        if (viewType == REFUND_TITLE_TYPE) {
            return new TitleHolder(layoutInflater.inflate(R.layout.item_refund_title, viewGroup, false));
        }
        return new ProdHolder(layoutInflater.inflate(R.layout.item_refund_prod, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConverType item = getItem(position);
        if (holder instanceof ProdHolder) {
            ProdHolder prodHolder = (ProdHolder) holder;
            // The two indices are positions in the refund list and in that refund's product list,
            // as convertData recorded them.
            OrderManagerProdBean prodBean = originList.get(item.getOutPosition()).getProductList().get(item.getInnerPosition());
            Glide.with(mContext).load(prodBean.getImage()).into(prodHolder.prodImg);
            prodHolder.prodName.setText(prodBean.getName());
            // Sample products carry no price or count, so those stay empty instead of "null".
            prodHolder.prodPrice.setText(prodBean.getPrice() == null ? "" : mContext.getString(R.string.money_head_with_space, prodBean.getPrice()));
            // A count is formatted through refund_prod_num_format, and a null count leaves the
            // view empty, as with the price.
            prodHolder.prodNum.setText(prodBean.getSales() == null ? "" : mContext.getString(R.string.refund_prod_num_format, prodBean.getSales()));
        }

        // Handlers are attached only if a listener exists at bind time; a recycled row keeps the
        // handlers it had before.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long tap, so Android does not also deliver a
                    // click.
                    return mListener.onItemLongClick(v);
                }
            });
        }
    }

    /**
     * Title rows bind no data; their layout alone is shown.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }

    static class ProdHolder extends RecyclerView.ViewHolder {
        ImageView prodImg;
        TextView prodName;
        TextView prodPrice;
        TextView prodNum;

        ProdHolder(View itemView) {
            super(itemView);
            // item_refund_prod must contain these four ids with these view classes, since
            // onBindViewHolder uses every field.
            prodImg = (ImageView) itemView.findViewById(R.id.refund_prod_img);
            prodName = (TextView) itemView.findViewById(R.id.refund_prod_name);
            prodPrice = (TextView) itemView.findViewById(R.id.refund_prod_price);
            prodNum = (TextView) itemView.findViewById(R.id.refund_prod_num);
        }
    }
}
