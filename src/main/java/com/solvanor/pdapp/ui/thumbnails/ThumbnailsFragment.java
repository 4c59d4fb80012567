/*
 * Shows the image files that Util.loadImagesForOrder returns for the view model's active order, in
 * a two-column grid. onCreateView reads the active order once from the activity-scoped
 * OrdersActivityViewModel and hands the resulting list to ThumbnailsAdapter. The adapter binds
 * each file into a ThumbnailHolder, and a tap opens PicViewerDialog on that file. The adapter's
 * list is the only copy the grid reads. The callback given to the dialog removes the file from
 * that list and reports the freed position, so the grid and the list stay in step.
 */
package com.solvanor.pdapp.ui.thumbnails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvanor.pdapp.databinding.FragmentThumbnailsBinding;
import com.solvanor.pdapp.databinding.FragmentThumbnailsListBinding;
import com.solvanor.pdapp.ui.OrdersActivityViewModel;
import com.solvanor.pdapp.utils.Util;

import java.io.File;
import java.util.List;

/**
 * The active order's photos, signed forms and receipts. A tap opens the picture, where it can be
 * deleted.
 */
public class ThumbnailsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentThumbnailsListBinding binding = FragmentThumbnailsListBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so this grid shows the same active order as
        // the activity's other screens. getValue() is read only here, so an active order must
        // already be set when the view is created, and the grid does not follow later changes.
        OrdersActivityViewModel viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(OrdersActivityViewModel.class);
        List<File> images = Util.loadImagesForOrder(getContext(), viewModel.getActiveOrder().getValue().orderNo);
        // Two columns fixed; the number of rows follows from the list size.
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.list.setAdapter(new ThumbnailsAdapter(images));
        return binding.getRoot();
    }

    /**
     * Keeps the inflated item binding so onBindViewHolder reaches the thumbnail view without
     * looking it up again.
     */
    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        final FragmentThumbnailsBinding binding;

        ThumbnailHolder(FragmentThumbnailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Not static because the click handler needs the fragment's getParentFragmentManager to show
     * the dialog.
     */
    class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailHolder> {
        private final List<File> images;

        ThumbnailsAdapter(List<File> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ThumbnailHolder(FragmentThumbnailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
            // The lambda below captures the File, not the position, because positions shift once
            // earlier items are removed.
            File image = images.get(position);
            // Each bind sets a new bitmap and a new listener, replacing those of the file the
            // recycled holder showed before.
            holder.binding.thumbnail.setImageBitmap(Util.decodeSampledBitmapFromPath(image.getAbsolutePath(), 200, 200));
            holder.binding.thumbnail.setOnClickListener(v -> new PicViewerDialog(image, () -> {
                // The file is looked up again at deletion time. With three files where the middle
                // one is deleted, indexOf gives 1, the list shrinks to two, and
                // notifyItemRemoved(1) lets the last row move up.
                int index = images.indexOf(image);
                images.remove(index);
                notifyItemRemoved(index);
            }).show(getParentFragmentManager(), "Picture"));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
