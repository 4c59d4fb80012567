/*
 * Holds the LiveData that the orders screen and its dialogs observe, and refreshes the order list
 * from the local database and the server. refreshOrdersList reads cached orders first and may stop
 * there. Otherwise it loads from the server, stores the result and compares it with the cached
 * list to build a text of newly assigned and unassigned orders. Results, the current action and
 * these notices reach observers through postValue, so a refresh can run off the main thread. The
 * data source comes from OrdersDataSource.getInstance in the constructor and can be replaced
 * through setDataSource.
 */
package com.solvanor.pdapp.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solvanor.pdapp.data.OrdersDataSource;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivityViewModel extends AndroidViewModel {
    private MutableLiveData<List<PDOrder>> orders;
    private MutableLiveData<List<PDOrder>> pendingCloseOrders;
    private MutableLiveData<OrdersDataSourceResult<List<PDOrder>>> datasourceResult;

    private MutableLiveData<List<PDOrder>> preloadedOrders;
    private MutableLiveData<List<PDOrder>> currentOrderList;
    /**
     * Receives the first cached order whose actioned field is set, found during a refresh; nothing
     * is posted when no order has it.
     */
    private MutableLiveData<PDOrder> actionedOrder;
    /**
     * Receives the text of orders that appeared in or vanished from the server list compared with
     * the cache.
     */
    private MutableLiveData<String> autoUpdates;

    private MutableLiveData<PDOrder> activeOrder;
    /**
     * Set to REFRESH while refreshOrdersList runs and back to null when it returns.
     */
    private MutableLiveData<String> action;
    private MutableLiveData<List<PDOrder>> ordersList;

    private OrdersDataSource dataSource;

    public final static String SIG_COMPLETE = "sig_complete";
    public static final String ORDER_DETAILS = "order_details";
    public static final String SIGN_FORM = "sign_form";
    public static final String CLOSE = "close";
    public static final String REFRESH = "refresh";
    public static final String MORE_ACTIONS = "more_actions";

    public OrdersActivityViewModel(@NonNull Application application)
    {
        super(application);

        this.orders = new MutableLiveData<>();
        this.pendingCloseOrders = new MutableLiveData<>();
        this.datasourceResult = new MutableLiveData<>();
        this.preloadedOrders = new MutableLiveData<>();
        this.currentOrderList = new MutableLiveData<>();
        this.actionedOrder = new MutableLiveData<>();
        this.autoUpdates = new MutableLiveData<>();

        this.activeOrder = new MutableLiveData<>();
        this.action = new MutableLiveData<>();
        this.ordersList = new MutableLiveData<>();

        dataSource = OrdersDataSource.getInstance(application);
    }

    // needs to run in background thread
    public OrdersDataSourceResult refreshOrdersList(boolean useServer, boolean suppressError)
    {
        // load offline data first
        action.postValue(REFRESH);
        // The cache is read on every call, whatever useServer says.
        OrdersDataSourceResult<List<PDOrder>> offlineResult = dataSource.loadAllOrdersFromDB();
        List<PDOrder> currentOrders = new ArrayList<>();
        // On a non-success result currentOrders stays an empty list, which forces the server load
        // below.
        if (offlineResult instanceof OrdersDataSourceResult.Success) {
            List<PDOrder> offlineOrders = ((OrdersDataSourceResult.Success<List<PDOrder>>) offlineResult).getData();
            currentOrders = offlineOrders;
            // report the first order that has already been actioned
            for (PDOrder p : offlineOrders) {
                if (p.actioned != null) {
                    actionedOrder.postValue(p);
                    break;
                }
            }
        }
        // Returns the cached result only when it holds at least one order and either useServer is
        // false or there is no network. For example, useServer false with an empty cache still
        // goes on to the server.
        if (currentOrders.size() > 0 && (!useServer || !dataSource.hasNetwork(getApplication()))) {
            datasourceResult.postValue(offlineResult);
            action.postValue(null);
            return offlineResult;
        }
        // load online data and diff 2 lists
        OrdersDataSourceResult<List<PDOrder>> pdOrderResult = dataSource.loadAllOrdersFromServer();
        // A failed server load skips both the save and the comparison.
        if (pdOrderResult instanceof OrdersDataSourceResult.Success) {
            List<PDOrder> pdOrders = ((OrdersDataSourceResult.Success<List<PDOrder>>) pdOrderResult).getData();
            // compare 2 lists
            dataSource.saveOrdersToDB(pdOrders);
            // With no cached orders there is nothing to compare, so a first load never posts an
            // autoUpdates text.
            if (currentOrders.size() > 0) {
                // diffA is the same list object as currentOrders, not a copy, so the removeAll
                // below also shrinks currentOrders.
                List<PDOrder> diffA = currentOrders;
                List<PDOrder> diffB = new ArrayList<>();
                diffB.addAll(pdOrders);

                // find newly assigned orders
                diffB.removeAll(diffA);
                // find orders that maybe unassigned
                diffA.removeAll(pdOrders);
                List<PDOrder> unassigned = new ArrayList<>();
                unassigned.addAll(diffA);

                String remark = "";
                if(diffB.size() > 0)
                {
                    String temp = "";
                    for(PDOrder o : diffB)
                    {
                        if(temp.length() > 0)
                        {
                            temp += ",";
                        }
                        // Each order is named by pickupPrefix followed by pickupSeq, and names are
                        // joined with commas and no spaces.
                        temp += o.pickupPrefix + o.pickupSeq;
                    }
                    remark = "Newly Assigned orders: " + temp;
                }
                if(unassigned.size() > 0)
                {
                    String temp = "";
                    for(PDOrder o : unassigned)
                    {
                        if(temp.length() > 0)
                        {
                            temp += ",";
                        }
                        temp += o.pickupPrefix + o.pickupSeq;
                    }
                    if(remark.length() > 0)
                    {
                        // When both kinds of change exist, the unassigned line follows the
                        // new-orders line after a newline.
                        remark += "\n";
                    }
                    remark += "Orders Unassigned: " + temp;
                }
                if(diffB.size() > 0 || unassigned.size() > 0)
                {
                    // at least one update in order details
                    autoUpdates.postValue(remark);
                }
            }
        }
        // With suppressError, a failed server load shows observers the offline result instead, but
        // the caller still gets the server error back.
        if (suppressError && pdOrderResult instanceof OrdersDataSourceResult.Error) {
            datasourceResult.postValue(offlineResult);
        } else {
            datasourceResult.postValue(pdOrderResult);
        }
        action.postValue(null);
        return pdOrderResult;
    }

    /**
     * Uses postValue, so it may be called from a background thread.
     */
    public void loadPendingCloseOrder()
    {
        pendingCloseOrders.postValue(dataSource.getPendingCloseOrder());
    }

    public OrdersDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(OrdersDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public MutableLiveData<List<PDOrder>> getOrders() {
        return orders;
    }

    /**
     * Replacing a LiveData object leaves observers of the old one without later updates, because
     * refreshes post to whatever the field holds.
     */
    public void setOrders(MutableLiveData<List<PDOrder>> orders) {
        this.orders = orders;
    }

    public MutableLiveData<PDOrder> getActiveOrder()
    {
        return activeOrder;
    }

    public void setActiveOrder(PDOrder order)
    {
        // setValue must run on the main thread. Setting null closes an open barcode scanner
        // dialog, since that dialog observes this value.
        this.activeOrder.setValue(order);
    }

    public MutableLiveData<List<PDOrder>> getPendingCloseOrders()
    {
        return pendingCloseOrders;
    }

    public MutableLiveData<OrdersDataSourceResult<List<PDOrder>>> getDatasourceResult() {
        return datasourceResult;
    }

    public void setDatasourceResult(MutableLiveData<OrdersDataSourceResult<List<PDOrder>>> datasourceResult) {
        this.datasourceResult = datasourceResult;
    }

    public MutableLiveData<List<PDOrder>> getPreloadedOrders() {
        return preloadedOrders;
    }

    public void setPreloadedOrders(MutableLiveData<List<PDOrder>> preloadedOrders) {
        this.preloadedOrders = preloadedOrders;
    }

    public MutableLiveData<List<PDOrder>> getCurrentOrderList() {
        return currentOrderList;
    }

    public void setCurrentOrderList(List<PDOrder> orderList) {
        // Uses setValue, so it must be called on the main thread, unlike the refresh above.
        currentOrderList.setValue(orderList);
    }

    public MutableLiveData<PDOrder> getActionedOrder() {
        return actionedOrder;
    }

    public void setActionedOrder(MutableLiveData<PDOrder> actionedOrder) {
        this.actionedOrder = actionedOrder;
    }

    public MutableLiveData<String> getAutoUpdates()
    {
        return autoUpdates;
    }

    public MutableLiveData<String> getAction() {
        return action;
    }

    public MutableLiveData<List<PDOrder>> getOrdersList() {
        return ordersList;
    }
}
