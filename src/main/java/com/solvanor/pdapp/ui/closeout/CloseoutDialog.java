/*
 * Collects the close-out details for the view model's active order and submits them once a
 * signature is done. The details are the work request and receipt numbers, the amount, a
 * zero-charge reason, the seal number, remarks, and the close date and time, shown in a
 * full-screen dialog. Pressing the sign button validates the fields, copies them into the active
 * order and opens SignAndCloseDialog. When the view model's action later becomes SIG_COMPLETE,
 * CloseoutAsync shows a progress dialog, runs closeout on a background thread and applies the
 * data-source result. The view model is scoped to the activity, and its active order must already
 * be set when this dialog's view is built.
 */
package com.solvanor.pdapp.ui.closeout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.OrdersDataSourceResult;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both the click and time-set listeners itself, so every button here routes through
 * onClick and the time picker reports back to onTimeSet.
 */
public class CloseoutDialog extends DialogFragment implements View.OnClickListener,
        TimePickerDialog.OnTimeSetListener {

    private TextInputEditText orderNoTI, wrNoTI, recptNoTI, amtColTI, remarksTI, sealNoTI;
    private TextInputLayout amtColLayout,chargeReasonLayout;
    private MaterialButton shareDocs;
    private MaterialTextView date, time;
    private MaterialTextView reset;
    private MaterialButton done;
    private MaterialButton scanWRBt;
    private MaterialButton scanRecptBt;
    private AutoCompleteTextView noChargeReasonTI;
    private ImageButton close;
    /**
     * Read from the arguments in onCreate and used only to prefill the order-number box.
     */
    private String orderNo;
    /**
     * Optional, and told about the order only after a successful close-out.
     */
    private CloseoutDialogCallback mCallback;
    private NavController navController;
    /**
     * Obtained with the activity as owner, so it holds the same active order and action as other
     * fragments of that activity.
     */
    private OrdersActivityViewModel viewModel;
    private ProgressBar progressBar;

    /**
     * The framework needs this to re-create the fragment; such an instance takes its order number
     * from the restored arguments.
     */
    public CloseoutDialog() { }


    /**
     * orderNo is kept in the arguments, so a restored dialog still fills the order-number box.
     */
    public static CloseoutDialog newInstance(String orderNo) {
        return new CloseoutDialog(orderNo);
    }

    /**
     * Reached only through newInstance, since it is private.
     */
    private CloseoutDialog(String orderNo) {
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments orderNo stays null and the order-number box is left blank.
        if (getArguments() != null) {orderNo = getArguments().getString("orderNo");}
        // The style has to be set before the dialog is created, which is why it is set here and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_closeout, container, false);
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);
        // The dialog is the lifecycle owner here, so this observer is removed when the dialog goes
        // away. A null active order, which a successful close-out sets, dismisses the dialog.
        viewModel.getActiveOrder().observe(this,new Observer<PDOrder>() {
            @Override
            public void onChanged(PDOrder pdOrder) {
                if (viewModel.getActiveOrder().getValue() == null){
                    // We've just auto closed the active order, dismiss this dialog as
                    // there is nothing more to do here
                    dismiss();
                }
            }
        });

        // Only SIG_COMPLETE starts a close-out, and CloseoutAsync clears the action on both
        // success and error, so the same value does not start a second close-out.
        viewModel.getAction().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                if (action != null && action.equals(OrdersActivityViewModel.SIG_COMPLETE)) {
                    // The active order is captured now, before the background work starts.
                    CloseoutAsync closeoutAsync = new CloseoutAsync(viewModel.getActiveOrder().getValue());
                    closeoutAsync.execute();
                }
            }
        });

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment_content_home);

        progressBar = view.findViewById(R.id.loading);
        close = view.findViewById(R.id.dialog_close);
        orderNoTI = view.findViewById(R.id.dialog_orderNo);
        orderNoTI.setText(orderNo);
        wrNoTI = view.findViewById(R.id.dialog_wrNo);
        recptNoTI = view.findViewById(R.id.dialog_recptNo);
        remarksTI = view.findViewById(R.id.dialog_remarks);
        amtColTI = view.findViewById(R.id.dialog_colAmt);
        amtColLayout = view.findViewById(R.id.dialog_colAmtContainer);
        // Reads the active order directly, so it must not be null when the view is built.
        amtColLayout.setHint("Amount Collected (Order total "+viewModel.getActiveOrder().getValue().getTotalCharges()+")");
        done = view.findViewById(R.id.signCloseBtn);
        reset = view.findViewById(R.id.task_editor_reset);
        date = view.findViewById(R.id.close_date);
        time = view.findViewById(R.id.close_time);
        shareDocs = view.findViewById(R.id.shareDocsBtn);

        noChargeReasonTI = view.findViewById(R.id.dialog_zero_charge_reason);
        chargeReasonLayout = view.findViewById(R.id.charge_reason_container);
        sealNoTI = view.findViewById(R.id.dialog_sealNo);
        scanWRBt = view.findViewById(R.id.scan_wr);
        scanWRBt.setOnClickListener(this);

        scanRecptBt = view.findViewById(R.id.scan_recpt);
        scanRecptBt.setOnClickListener(this);

        String[] reasons = getResources().getStringArray(R.array.zero_charge_reasons);
        // Both dates pass through this day-level format, so the time of day is dropped and equals
        // compares only the calendar day; an order whose POS date is yesterday leaves the sign
        // button disabled however the fields are filled.
        final SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        PDOrder order = viewModel.getActiveOrder().getValue();
        Calendar posCal = Calendar.getInstance();
        Calendar todayCal = Calendar.getInstance();
        Calendar tomorrowCal = Calendar.getInstance();
        try {
            posCal.setTime(df.parse(order.posDate));
            // Formatting and then parsing today truncates it to midnight, so it can match posCal,
            // which was parsed from a date-only string.
            todayCal.setTime(df.parse(df.format(new Date())));
            tomorrowCal.setTime(df.parse(df.format(new Date()))) ;
            tomorrowCal.add(Calendar.HOUR, 24);
            // Signing is only allowed on the order's POS date
            if (!posCal.equals(todayCal)){
                done.setEnabled(false);
            }
        } catch (Exception e) { e.printStackTrace(); }

        // The dropdown offers the fixed list of zero-charge reasons from resources.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.dropdown_no_charge_reason, reasons);

        noChargeReasonTI.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any reason clears the error the amount watcher or validation put on this
                // box.
                if (s.length() >0){
                    noChargeReasonTI.setError(null);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        noChargeReasonTI.setAdapter(adapter);

        amtColTI.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty amount below 1 shows the reason box and flags it; text that fails
                // to parse counts as 0. For example "0.50" parses to 0.5 and asks for a reason,
                // while validateFields only requires one when the amount is 0 or less. An amount
                // of 1 or more leaves the box as it is; only clearing the field hides it.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)){
                    double val = 0;
                    try {
                        val = Double.parseDouble(str);
                    }catch (Exception e){}
                    if (val < 1){
                        noChargeReasonTI.setError("Input required");
                        // The visibility check keeps each keystroke from restarting the slide-in
                        // animation.
                        if (chargeReasonLayout.getVisibility() != View.VISIBLE){
                            toggleNoChargeReason(chargeReasonLayout,View.VISIBLE);
                        }
                    }
                }else {
                    toggleNoChargeReason(chargeReasonLayout,View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shareDocs.setOnClickListener(this);
        reset.setOnClickListener(this);
        close.setOnClickListener(this);
        done.setOnClickListener(this);
        date.setOnClickListener(this);
        time.setOnClickListener(this);
        // The default date text uses the day-monthname-year form, which both updateCloseoutData
        // and closeout accept.
        date.setText(df.format(new Date()));
        // 24-hour time with no leading zero on the hour, e.g. "9:05".
        final SimpleDateFormat tf = new SimpleDateFormat("H:mm");
        time.setText(tf.format(new Date()));

        return view;
    }

    /**
     * Clears date and time as well, so a later close-out falls back as described in
     * updateCloseoutData and closeout. Clearing the amount fires its watcher and hides the reason
     * box, but the reason text and the seal number are kept.
     */
    public void resetFields() {
        wrNoTI.setText("");
        recptNoTI.setText("");
        amtColTI.setText("");
        remarksTI.setText("");
        date.setText("");
        time.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
                cleanUp();
                dismiss();
                break;

            case R.id.shareDocsBtn:
                openShareDialog();
                break;

            case R.id.signCloseBtn:
                // Fields are copied into the active order only after validation passes; the
                // close-out itself waits until the view model's action becomes SIG_COMPLETE.
                if (validateFields()) {
                    updateCloseoutData();
                    SignAndCloseDialog signAndCloseDialog = new SignAndCloseDialog();
                    signAndCloseDialog.show(getActivity().getSupportFragmentManager(),"Closeout Dialog");
                }
                break;

            case R.id.task_editor_reset:
                resetFields();
                break;

            case R.id.close_date:
                getDatePicker().show();
                break;

            case R.id.close_time:
                getTimePicker().show();
                break;

            case R.id.scan_wr:
                openWrBarcodeScanner();
                break;
            case R.id.scan_recpt:
                openRecptBarcodeScanner();
                break;
        }
    }

    /**
     * Writes the form into the active order object in place and upper-cases the text fields.
     * Nothing is sent from here: closeout later reads the widgets again instead of these fields.
     */
    public void updateCloseoutData() {
        // The date picker writes day/month/year and the default text is day-monthname-year. If
        // the date text parses in neither form, the exception is swallowed and closeDate keeps its
        // previous value.
        final SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        PDOrder order = viewModel.getActiveOrder().getValue();
        order.closeWRNo = wrNoTI.getText().toString().toUpperCase();
        order.closeRectNo = recptNoTI.getText().toString().toUpperCase();
        order.closeAmtCollected = amtColTI.getText().toString().toUpperCase();
        order.closeNotes = remarksTI.getText().toString().toUpperCase();
        try {
            String text = date.getText().toString();
            order.closeDate = (text.contains("/") ? df : new SimpleDateFormat("dd-MMM-yyyy")).parse(text).getTime();
        } catch (Exception e) { }
        // Stored exactly as shown, e.g. "9:5" after a pick from the time picker.
        order.closeTime = time.getText().toString();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes are not zero-padded, so picking 9:05 shows "9:5" while the default text shows
        // "9:05".
        time.setText(hourOfDay + ":" + minute);
    }

    /**
     * Only the WR number, upper-cased, is written to the active order before the share dialog
     * opens.
     */
    public void openShareDialog(){
        ShareDocsDialog dialog = ShareDocsDialog.newInstance();
        viewModel.getActiveOrder().getValue().closeWRNo = wrNoTI.getText().toString().toUpperCase();
        dialog.show(getActivity().getSupportFragmentManager(),dialog.getTag());
    }

    public void openWrBarcodeScanner(){
        BarcodeScannerDialog scannerDialog =new BarcodeScannerDialog(new BarcodeScannerDialog.OnBarcodeScanListener() {
            @Override
            public void done(String barcode) {
                // A blank scan result leaves the WR number already entered untouched.
                if (!TextUtils.isEmpty(barcode)){
                    wrNoTI.setText(barcode);
                }
            }
        });
        scannerDialog.show(getActivity().getSupportFragmentManager(),scannerDialog.getTag());
    }

    public void openRecptBarcodeScanner(){
        BarcodeScannerDialog scannerDialog =new BarcodeScannerDialog(new BarcodeScannerDialog.OnBarcodeScanListener() {
            @Override
            public void done(String barcode) {
                // A blank scan result leaves the receipt number already entered untouched.
                if (!TextUtils.isEmpty(barcode)){
                    recptNoTI.setText(barcode);
                }
            }
        });
        scannerDialog.show(getActivity().getSupportFragmentManager(),scannerDialog.getTag());
    }

    /**
     * Opens on today's date, not on the date currently shown. The chosen date is written as
     * day/month/year with the month made 1-based and no padding, so day 5 of March gives "5/3/"
     * followed by the year.
     */
    public Dialog getDatePicker() {
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        return new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        date.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }

                }, year, month, day);
    }

    public Dialog getTimePicker() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // The picker follows the device's 24-hour setting, but onTimeSet always writes 24-hour
        // text.
        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * Checks every field in one pass so that all errors show together, and returns false if any
     * check fails. giveFocus keeps the first failing field in form order, except that a missing
     * seal number always takes focus because it overwrites giveFocus unconditionally.
     */
    public boolean validateFields() {
        boolean retval = true;
        View giveFocus = null;
        PDOrder order = viewModel.getActiveOrder().getValue();
        Drawable customisedErrorIcon = getResources().getDrawable(R.drawable.error_icon);
        if (customisedErrorIcon != null) {
            customisedErrorIcon.setBounds(0, 0, customisedErrorIcon.getIntrinsicWidth(), customisedErrorIcon.getIntrinsicHeight());
        }
        final String v_wrNo = wrNoTI.getText().toString().trim();
        // Delivery-only orders may leave the WR number empty.
        if (TextUtils.isEmpty(v_wrNo) && !order.isDeliveryOnly()) {
            wrNoTI.setError("Input required!", customisedErrorIcon);
            wrNoTI.requestFocus();
            giveFocus = wrNoTI;
            retval = false;
        } else if (wrNoTI.getText().toString().length() > 12){
            wrNoTI.setError("WR# must be 12 characters or less!", customisedErrorIcon);
            wrNoTI.requestFocus();
            giveFocus = wrNoTI;
            retval = false;
        }

        if (recptNoTI.getText().toString().length() > 12){
            recptNoTI.setError("");
            recptNoTI.setError("Cash Receipt# must be 12 characters or less!", customisedErrorIcon);
            recptNoTI.requestFocus();
            if (giveFocus==null) {giveFocus = recptNoTI;}
            retval = false;
        }

        if (TextUtils.isEmpty(amtColTI.getText().toString())) {
            amtColTI.setError("");
            amtColTI.setError("Input required!");
            amtColTI.requestFocus();
            if (giveFocus==null) {giveFocus = amtColTI;}
            retval = false;
        } else {
            String amtCol = amtColTI.getText().toString();
            double amount = 0;
            try {
                amount = Double.parseDouble(amtCol);
            } catch (NumberFormatException e) {
                // Text such as "." is no amount. It counts as 0 below, as it does for the reason box.
                amtColTI.setError("Invalid amount!");
                if (giveFocus==null) {giveFocus = amtColTI;}
                retval = false;
            }
            // If Amount collected is $0 then enforce correct information
            if (amount<=0 && TextUtils.isEmpty(noChargeReasonTI.getText())) {
                noChargeReasonTI.setError("Input required!");
                noChargeReasonTI.requestFocus();
                if (giveFocus==null) {giveFocus = noChargeReasonTI;}
                retval = false;
            }else {

                // Clears any reason error the amount watcher set once the amount needs no reason.
                noChargeReasonTI.setError(null);
            }
        }

        // The seal number is required unless the order is delivery-only.
        if (TextUtils.isEmpty(sealNoTI.getText().toString().trim()) && !order.isDeliveryOnly()) {
            sealNoTI.setError("Input required!");
            giveFocus = sealNoTI;
            retval = false;
        } else {
            sealNoTI.setError(null);
        }

        if (giveFocus != null) {
            giveFocus.requestFocus();
        }

        return retval;
    }

    public void cleanUp() {
    }

    public void setCallback(CloseoutDialogCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Called with the captured order after a successful close-out only.
     */
    public interface CloseoutDialogCallback {
        void onActionClicked(PDOrder order);
    }

    /**
     * This runs on the background thread of CloseoutAsync and reads the widget text directly. The
     * date text is read in the picker's day/month/year form or the default day-monthname-year
     * form. If it parses in neither, the current time is used instead.
     */
    public OrdersDataSourceResult<List<PDOrder>> closeout(PDOrder order) {
        // Util splits the order number into a prefix and a sequence, which the data source takes
        // as separate arguments.
        final String orderPrefix = Util.getPrefixForOrderNo(order.orderNo);
        final String orderSeq = Util.getSeqForOrderNo(order.orderNo);
        final String notes = remarksTI.getText().toString();
        String wrNo = wrNoTI.getText().toString();
        final String amtCol = amtColTI.getText().toString();
        final String rectNo = recptNoTI.getText().toString();
        // The reason is sent even when the amount is positive.
        final String noChargeReason = noChargeReasonTI.getText().toString();
        final  String sealNo = sealNoTI.getText().toString();
        final SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        long date = new Date().getTime();
        try {
            String text = this.date.getText().toString();
            date = (text.contains("/") ? new SimpleDateFormat("dd/MM/yyyy") : df).parse(text).getTime();
        } catch (Exception e) { e.printStackTrace(); }
        String time = this.time.getText().toString();
        // Delivery-only orders send the fixed WR value "EMPT" whatever was typed.
        if (order.isDeliveryOnly()) {
            wrNo="EMPT";
        }
        System.out.println("seal number size "+sealNoTI.getText().toString().length());
        // The text fields are passed as typed, not upper-cased the way updateCloseoutData stores
        // them on the order.
        return viewModel.getDataSource().closeOrder(getContext(), orderPrefix, orderSeq, notes, wrNo, rectNo, amtCol, date, time, "1",noChargeReason,sealNo);
    }

    /**
     * Runs closeout off the main thread behind a progress dialog that cannot be cancelled, then
     * applies the result on the main thread.
     */
    class CloseoutAsync extends AsyncTask<Void, Void, OrdersDataSourceResult<List<PDOrder>>> {
        PDOrder order;
        OrdersDataSourceResult result = null;
        ProgressDialog dialog;

        CloseoutAsync(PDOrder order) {
            this.order = order;
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getContext());
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected OrdersDataSourceResult<List<PDOrder>> doInBackground(Void... voids) {
            return closeout(order);
        }

        @Override
        protected void onPostExecute(OrdersDataSourceResult<List<PDOrder>> result) {
            this.result = result;
            try {
                // Dismissing a progress dialog whose window is already detached can throw, so
                // every exception here is ignored and the reference is dropped.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (final IllegalArgumentException e) {
                // Handle or log or ignore
            } catch (final Exception e) {
                // Handle or log or ignore
            } finally {
                dialog = null;
            }

            if (result instanceof OrdersDataSourceResult.Error) {
                // Errors are forwarded through the view model's result LiveData for another
                // observer to report. The action is cleared, so the next opening waits for a new
                // signature instead of sending again.
                viewModel.getDatasourceResult().postValue(result);
                viewModel.getAction().setValue(null);
            }
            // Clearing the active order also fires the observer in onCreateView, which dismisses
            // this dialog; the callback still receives the order captured when the task was made.
            if (result instanceof OrdersDataSourceResult.Success) {
                viewModel.getActionedOrder().setValue(null);
                viewModel.getActiveOrder().setValue(null);
                viewModel.getAction().setValue(null);
                if (mCallback != null) {
                    mCallback.onActionClicked(order);
                }
            }

            // Dismissed on any outcome, including an error or a result of neither type.
            dismiss();

        }
    }

    /**
     * Slides the view down from one height above its place while fading it in over 200 ms, or does
     * the reverse and sets GONE only when the fade-out ends. Showing resets translation and alpha
     * first, so it starts from hidden even in the middle of an animation. If the view has not been
     * laid out yet, its height is 0 and it only fades.
     */
    public void toggleNoChargeReason(final View v, final int visibility) {
        if (visibility == View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
            v.setTranslationY(v.getHeight() * -1);
            v.setAlpha(0f);
            v.animate()
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(1)
                    .translationY(0)
                    .start();
        } else {
            v.animate()
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            v.setVisibility(View.GONE);
                            super.onAnimationEnd(animation);
                        }
                    })
                    .alpha(0)
                    .translationY(v.getHeight() * -1)
                    .start();
        }
    }
}
