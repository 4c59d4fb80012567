/*
 * Confirms and performs unassigning the order held as active in the activity-scoped
 * OrdersActivityViewModel. onCreate binds the view model and nav controller from the host activity
 * and wires the two buttons. The yes button starts UnassignAsync, which shows a blocking spinner,
 * runs unassignOrder on a background thread, then calls the Callback and dismisses. unassignOrder
 * posts failures to the view model's result LiveData and, on success, navigates to the orders list
 * on the UI thread.
 */
package com.solvanor.pdapp.ui.orderslist;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.Util;

import java.util.List;

public class DialogUnassign extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public MaterialButton close;
    public Button yes;
    public EditText reason;

    public Callback callback;
    private OrdersActivityViewModel viewModel;
    private NavController navController;

    public DialogUnassign(Activity a, Callback callback) {
        super(a);
        this.activity = a;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement ViewModelStoreOwner or the cast throws; using its store
        // gives the same view model instance, and so the same active order, that the orders
        // screens use.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(OrdersActivityViewModel.class);
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment_content_home);

        // Must come before setContentView, since window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_unassign);
        close = findViewById(R.id.dialog_close);
        close.setOnClickListener(this);
        yes = findViewById(R.id.btn_yes);
        yes.setOnClickListener(this);
        reason = findViewById(R.id.reason);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                DialogUnassign.UnassignAsync unassignAsync = new DialogUnassign.UnassignAsync(callback);
                unassignAsync.execute();
                break;
            case R.id.dialog_close:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every click, including yes, so this dialog closes at once and only the task's
        // progress dialog stays on screen until the request finishes.
        dismiss();
    }

    public OrdersDataSourceResult<List<PDOrder>> unassignOrder(){

        // Runs on the background thread; the active order must be set, since a null value throws
        // here.
        String orderNo = viewModel.getActiveOrder().getValue().orderNo;
        String prefix = Util.getPrefixForOrderNo(orderNo);
        String seq = Util.getSeqForOrderNo(orderNo);
        OrdersDataSourceResult<List<PDOrder>> result = viewModel.getDataSource().unassignOrder(getContext(), prefix, seq);

        if(result instanceof OrdersDataSourceResult.Error) {
            // postValue rather than setValue because this code runs off the main thread.
            viewModel.getDatasourceResult().postValue(result);
        }else {
            // Navigation must happen on the main thread, hence the hop back to the UI thread.
            activity.runOnUiThread(() -> {
                navController.navigate(R.id.orders_list_fragment);
            });
        }
        return result;
    }

    class UnassignAsync extends AsyncTask<Void, Void, OrdersDataSourceResult<List<PDOrder>>> {

        ProgressDialog dialog;
        Callback callback;

        public UnassignAsync(Callback callback) {
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getContext());
            dialog.setIndeterminate(true);
            // Not cancelable, so the user can't back out of the spinner while the request is
            // running.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected OrdersDataSourceResult<List<PDOrder>> doInBackground(Void... params) {
            return unassignOrder();
        }

        @Override
        protected void onPostExecute(OrdersDataSourceResult<List<PDOrder>> result) {
            // The callback fires for both success and error results; the result itself is not
            // inspected here.
            if(callback != null) {
                callback.call();
            }
            dialog.dismiss();
            dismiss();
        }
    }

    interface Callback {
        void call();
    }
}
