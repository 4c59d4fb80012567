package com.solvanor.pdapp.ui.thumbnails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.solvanor.pdapp.R;
import com.solvanor.pdapp.databinding.DialogPicViewerBinding;
import com.solvanor.pdapp.utils.Util;

import java.io.File;

/**
 * Shows one picture full screen. With an onDelete action the picture can be deleted; the action
 * runs once the file is gone.
 */
public class PicViewerDialog extends DialogFragment {

    private final File file;
    private final Runnable onDelete;

    public PicViewerDialog(File file, Runnable onDelete) {
        this.file = file;
        this.onDelete = onDelete;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogPicViewerBinding binding = DialogPicViewerBinding.inflate(inflater, container, false);
        binding.picViewer.setImageBitmap(Util.decodeSampledBitmapFromPath(file.getAbsolutePath(), 1024, 1024));
        binding.dialogClose.setOnClickListener(v -> dismiss());
        if (onDelete == null) {
            binding.delete.setVisibility(View.GONE);
        }
        binding.delete.setOnClickListener(v -> {
            if (Util.deleteFile(getContext(), file.getAbsolutePath())) {
                onDelete.run();
            }
            dismiss();
        });
        return binding.getRoot();
    }
}
