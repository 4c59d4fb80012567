package com.solvanor.pdapp.ui.closeout;

import android.annotation.SuppressLint;
import android.media.Image;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.solvanor.pdapp.R;
import com.solvanor.pdapp.data.db.PDOrder;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Full-screen dialog that previews the back camera and shows the last decoded barcode. It hands
 * that value to the listener when Done is pressed.
 */
public class BarcodeScannerDialog extends DialogFragment implements View.OnClickListener {
    private PreviewView previewView;
    private TextView textView;

    private NavController navController;
    private OrdersActivityViewModel viewModel;

    private OnBarcodeScanListener listener;

    private String barcode;

    private Button doneBtn;

    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    public interface OnBarcodeScanListener {
        public void done(String barcode);
    }

    public BarcodeScannerDialog() { }

    public BarcodeScannerDialog(OnBarcodeScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        analysisExecutor.shutdown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_barcode_scanner, container, false);

        viewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).
                get(OrdersActivityViewModel.class);

        // Dismisses once the active order is set to null. LiveData also delivers an existing value
        // on registration, so a null already set closes the dialog at once. The observer goes
        // with the dialog.
        viewModel.getActiveOrder().observe(this, new Observer<PDOrder>() {
            @Override
            public void onChanged(PDOrder pdOrder) {
                if(viewModel.getActiveOrder().getValue() == null)
                {
                    // no active order anymore, dismiss dialog
                    dismiss();
                }
            }
        });

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment_content_home);

        previewView = view.findViewById(R.id.previewView);
        textView = view.findViewById(R.id.topText);

        doneBtn = view.findViewById(R.id.done_barcode);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // barcode holds the most recent decode. If nothing was decoded, the listener
                    // receives null. A dialog restored after recreation has no listener.
                    if (listener != null) {listener.done(barcode);}
                    dismiss();
            }
        });

        // The camera starts asynchronously, and the preview appears once the provider future
        // completes.
        startCamera();

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.done_barcode:

                break;
        }
    }

    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());

        // This runs on the main executor, so binding and preview setup happen on the main thread.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
//                    This is used to bind the life cycle of camera to the lifecycle owner
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

//                    Preview
                    Preview preview = new Preview.Builder().build();

//                    setting up the preview use case
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());

//                    configuring the camera to user Back Camera
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

                    // Unbinding first lets this run again without earlier use cases staying bound.
                    // Binding to the dialog's view ties the camera to it: the camera stops while
                    // the dialog is stopped, starts again when it starts and is released with it.
                    try {
//                        Unbinds all for rebinding
                        cameraProvider.unbindAll();
//                        Bind use cases to the camera
                        cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, getImageAnalysisUseCase());
                    } catch (Exception e) {
                        textView.setText("Camera unavailable: " + e.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    public ImageAnalysis getImageAnalysisUseCase() {
        // Decoding is restricted to the listed ML Kit format constants.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC, Barcode.FORMAT_CODE_128, Barcode.FORMAT_UPC_A)
                .build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);

//        Used to obtain the images for the barcode scanning
        ImageAnalysis.Analyzer analyzer = new ImageAnalysis.Analyzer() {
            @Override
            public void analyze(@NonNull ImageProxy imageProxy) {
                @SuppressLint("UnsafeOptInUsageError")
                Image image = imageProxy.getImage();
                // Frames with no underlying Image are skipped.
                if(image != null){
                    // The rotation is passed so barcodes decode in any device orientation.
                    InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());

//                    The statements below are for the barcode scanner processing the image input
                    scanner.process(inputImage);
                    scanner.process(inputImage).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                        @Override
                        public void onSuccess(List<Barcode> barcodes) {
                            // Only the first barcode in a frame is used. Each new detection
                            // overwrites barcode, so Done returns the latest one. Task listeners
                            // added without an executor run on the main thread, so textView can be
                            // updated here.
                            if (!barcodes.isEmpty()) {
                                System.out.println("found barcodes " + barcodes);
                                textView.setText("Barcode value: " + barcodes.get(0).getDisplayValue());
                                barcode = barcodes.get(0).getDisplayValue();
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed frame changes only the text and leaves the stored barcode
                            // as it was.
                            textView.setText("Barcode value: none found");
                        }
                    }).addOnCompleteListener(new OnCompleteListener<List<Barcode>>() {
                        @Override
                        public void onComplete(@NonNull Task<List<Barcode>> task) {
                            imageProxy.getImage().close();
                            // The next frame is delivered only after the ImageProxy is closed.
                            imageProxy.close();
                        }
                    });
                }
            }
        };


        // The default backpressure strategy keeps only the latest frame, dropping frames that
        // arrive while one is still open.
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
        // A single-thread executor makes analyze calls run one at a time. It is shut down with the
        // dialog.
        imageAnalysis.setAnalyzer(analysisExecutor, analyzer);

        return imageAnalysis;
    }

}
