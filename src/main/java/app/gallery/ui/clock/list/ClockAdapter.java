/*
 * Binds a caller-filled list of ClockBean into RoundCornerView rows: onCreateViewHolder builds a
 * bare full-width view, onBindViewHolder sets its image and tap target, and getItemCount reads the
 * same list, so items must be filled before the RecyclerView lays out.
 */
package app.gallery.ui.clock.list;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.view.round.RoundCornerView;

import com.selletia.widget.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery items: each clock drawn in a RoundCornerView; a tap opens PreviewActivity with the
 * drawable id under "key".
 */
public final class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and mutable; the adapter never fills it itself, so an empty list shows nothing.
     */
    public final List<ClockBean> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final RoundCornerView view = new RoundCornerView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int resId = items.get(position).resId;
        final RoundCornerView view = (RoundCornerView) holder.itemView;
        view.setImageResource(resId);
        // Replaced on every bind, so a recycled view opens the clock bound now and not an earlier
        // one.
        view.setOnClickListener(v -> {
            final Context context = v.getContext();
            context.startActivity(new Intent(context, PreviewActivity.class).putExtra("key", resId));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
