/*
 * Holds the views of one order row, so the adapter can bind text, colours and click listeners
 * without searching the layout again on each bind.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.R;

public class PDOrderViewHolder extends RecyclerView.ViewHolder {
    TextView counter;
    TextView orderNo;
    TextView shipperName;
    TextView moreActions;
    TextView shipperAddress;
    TextView packageSummary;
    TextView timeSlot;
    TextView clickWrapper;
    TextView posDate;

    /**
     * Looks each view up once by id in the row inflated from order_list_item. An id absent from
     * that layout leaves its field null.
     */
    public PDOrderViewHolder(@NonNull View itemView) {
        super(itemView);

        this.counter = itemView.findViewById(R.id.counter);
        this.orderNo = itemView.findViewById(R.id.order_no);
        this.shipperName = itemView.findViewById(R.id.shpr_name);
        this.shipperAddress = itemView.findViewById(R.id.shpr_address);
        this.packageSummary = itemView.findViewById(R.id.package_summary);
        this.timeSlot = itemView.findViewById(R.id.pickup_time);
        this.moreActions = itemView.findViewById(R.id.more_actions);
        this.clickWrapper = itemView.findViewById(R.id.clickWrapper);
        this.posDate = itemView.findViewById(R.id.posDate);

    }
}
