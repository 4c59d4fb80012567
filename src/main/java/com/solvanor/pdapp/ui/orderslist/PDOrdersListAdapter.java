/*
 * Binds PDOrder rows for the orders list and gates row actions by dispatch date. A row's posDate,
 * parsed as day, month abbreviation and year, sets its colour: red for today, orange for tomorrow,
 * gray otherwise. It also decides whether tapping the row or its more-actions view goes ahead,
 * which happens only for today and tomorrow. The adapter shares the activity's
 * OrdersActivityViewModel with the fragment to record the current action, the active order and the
 * actioned order. setItems only swaps the list, so callers notify afterwards, while the filter
 * reloads stored orders, keeps shipper-name matches and notifies by itself.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivity;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.PDAsyncTask;
import com.solvanor.pdapp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PDOrdersListAdapter extends RecyclerView.Adapter<PDOrderViewHolder> implements Filterable {
    private List<PDOrder> items = new ArrayList<>();
    private Context context;
    private OrdersListFilter filter;
    private OrdersDataSource dataSource;
    private final OrdersActivityViewModel viewModel;

    /**
     * The context must be an OrdersActivity, since it is cast to get the activity-scoped view
     * model. The given list is kept by reference, not copied.
     */
    public PDOrdersListAdapter(Context context, List<PDOrder> items) {
        this.context = context;
        this.items = items;
        this.filter = new OrdersListFilter();
        this.dataSource = OrdersDataSource.getInstance(context);
        OrdersActivity activity = (OrdersActivity) context;
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(OrdersActivityViewModel.class);
    }

    @Override
    public PDOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false);

        return new PDOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PDOrderViewHolder holder, int position) {
        // A recycled holder still has the last row's colour and listeners. Placeholder rows and rows
        // without a posDate set none, so they start from the counter's unchanged colour and none.
        setColor(holder, holder.counter.getCurrentTextColor());
        holder.clickWrapper.setOnClickListener(null);
        holder.moreActions.setOnClickListener(null);
        // An empty orderNo marks a placeholder row, and only the shipper-name text is shown for it.
        // orderNo must not be null.
        if (this.items.get(position).orderNo.length() == 0) {
            holder.counter.setText("");
            holder.orderNo.setText("");
            holder.shipperName.setText("No open order found...");
            holder.shipperAddress.setText("");
            holder.packageSummary.setText("");
            holder.posDate.setText("");
        } else {
            System.out.println("is delivery only " + this.items.get(position).isDeliveryOnly());

            // The counter is the 1-based position, so the first row shows 1.
            holder.counter.setText((position + 1) + "");
            holder.orderNo.setText(this.items.get(position).orderNo);
            holder.shipperName.setText(this.items.get(position).fwdrName);
            holder.shipperAddress.setText(this.items.get(position).fwdrAddr1);
            holder.packageSummary.setText(this.items.get(position).packageSummary);
            holder.posDate.setText(this.items.get(position).posDate);

            holder.moreActions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Now is formatted and parsed again to drop the time, giving today's midnight.
                    // The parsed posDate is also a midnight, so Calendar.equals matches only on
                    // the calendar day.
                    SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    Calendar pos = Calendar.getInstance();
                    Calendar today = Calendar.getInstance();
                    Calendar tomorrow = Calendar.getInstance();

                    try {
                        pos.setTime(df.parse(items.get(position).posDate));
                        today.setTime(df.parse(df.format(new Date())));

                        tomorrow.setTime(df.parse(df.format(new Date())));
                        // Midnight plus one day gives tomorrow's midnight, also across a DST change.
                        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

                        if (pos.equals(today) || pos.equals(tomorrow)) {
                            // show the option
                            viewModel.getAction().setValue(OrdersActivityViewModel.MORE_ACTIONS);
                            viewModel.setActiveOrder(items.get(position));
                            // After a close-out the list reloads from the database, which posts its new rows and total.
                            OrderActionsDialogFragment orderActionsDialog = new OrderActionsDialogFragment(items.get(position),
                                    () -> new PDAsyncTask(context, new PDAsyncTask.PDAsyncTaskCallback() {
                                        @Override
                                        public void execute() {
                                            viewModel.refreshOrdersList(false, false);
                                        }

                                        @Override
                                        public void postExecute() {
                                        }
                                    }).execute());
                            orderActionsDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), orderActionsDialog.getTag());

                        } else {

                            // Dates before today or after tomorrow land here, with the same
                            // wording as the unreadable-date case.
                            Util.alert(context, "Warning", "This order's dispatch date is not today!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Without a readable dispatch date the order cannot be today's.
                        Util.alert(context, "Warning", "This order's dispatch date is not today!");
                    }
                }
            });

            try {
                // Without a posDate the row keeps the reset colour and gets no clickWrapper
                // listener, so tapping it does nothing.
                if (items.get(position).posDate != null) {
                    System.out.print(items.get(position).orderNo + " is delivery only " + items.get(position).isDeliveryOnly());
                    setColor(items.get(position).posDate, holder);
                }

            } catch (Exception e) {
                System.out.println("no posdate found");
            }

        }
    }

    /**
     * Colours a row from its dispatch date and installs the row's tap handler. Gray is set only
     * after parsing, so an unreadable date throws first and leaves the reset colour and no tap
     * listener. The listener captures the calendars computed here, so its today/tomorrow check
     * uses the day of binding, not the day of the tap.
     */
    public void setColor(String posDate, PDOrderViewHolder viewHolder) {

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        try {
            Calendar pos = Calendar.getInstance();
            Calendar today = Calendar.getInstance();
            Calendar tomorrow = Calendar.getInstance();

            pos.setTime(df.parse(posDate));
            today.setTime(df.parse(df.format(new Date())));

            tomorrow.setTime(df.parse(df.format(new Date())));
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);

            setColor(viewHolder, Color.GRAY);


            if (pos.equals(today)) {
                // set color to red
                setColor(viewHolder, Color.RED);

            } else if (pos.equals(tomorrow)) {
                // set to orange
                setColor(viewHolder, Color.argb(255, 255, 140, 0));
            }


            viewHolder.clickWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PDOrder actionedOrder = viewModel.getActionedOrder().getValue();

                    // An order under action blocks opening any other row until it is closed,
                    // matched against the row's displayed order number. With no actioned order, or
                    // the same one, the date check decides.
                    if (actionedOrder != null && !actionedOrder.orderNo.equals(viewHolder.orderNo.getText())) {
                        Util.alert(context, "Warning", "Order " + actionedOrder.orderNo + " must be closed before proceeding!");

                    } else {
                        if (pos.equals(today) || pos.equals(tomorrow)) {
                            // load order details
                            viewModel.getAction().setValue(OrdersActivityViewModel.ORDER_DETAILS);
                            ((OrdersActivity) context).viewOrder(viewHolder.orderNo.getText().toString());

                        } else {

                            Util.alert(context, "Warning", "This order's dispatch date is not today!");
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Recolours four text fields but not the counter. The counter keeps the layout's colour, and
     * onBindViewHolder reads it as the default when resetting recycled rows.
     */
    public void setColor(PDOrderViewHolder viewHolder, int color) {
        viewHolder.orderNo.setTextColor(color);
        viewHolder.shipperName.setTextColor(color);
        viewHolder.shipperAddress.setTextColor(color);
        viewHolder.packageSummary.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public List<PDOrder> getItems() {
        return items;
    }

    /**
     * Swaps the list reference without notifying, so callers call notifyDataSetChanged. Returns
     * this for chaining.
     */
    public PDOrdersListAdapter setItems(List<PDOrder> items) {
        this.items = items;
        return this;
    }

    @Override
    public Filter getFilter() {
        // Returns the same filter instance on every call.
        return this.filter;
    }

    /**
     * performFiltering runs on the Filter's worker thread and publishResults on the main thread.
     */
    class OrdersListFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PDOrder> orderList = new ArrayList<>();
            // The source is the stored orders, read without notifying the list's observers (which
            // would replace the filtered rows), and a non-Success result gives an empty list.
            OrdersDataSourceResult<List<PDOrder>> listOrdersDataSourceResult = dataSource.loadAllOrdersFromDB();

            if (listOrdersDataSourceResult instanceof OrdersDataSourceResult.Success) {
                OrdersDataSourceResult.Success<List<PDOrder>> results = (OrdersDataSourceResult.Success<List<PDOrder>>)listOrdersDataSourceResult;
                orderList =  results.getData();
            }

            List<PDOrder> filteredList = new ArrayList<>();
            int matchCount = 0;

            for (int i = 0; i < orderList.size(); i++) {
                PDOrder order = orderList.get(i);

                // A case-sensitive match of the upper-cased query inside fwdrName, which must not
                // be null. For query "abc", a name containing "ABC" matches and one containing
                // only "abc" does not. An empty query keeps every order.
                if (order.fwdrName.contains(constraint.toString().toUpperCase())) {
                    matchCount ++;
                    filteredList.add(order);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear() empties the list object held before the swap, so any other holder of that
            // same list, such as the caller of setItems, sees it emptied too.
            items.clear();
            items = (List<PDOrder>) results.values;

            notifyDataSetChanged();
        }
    }
}
