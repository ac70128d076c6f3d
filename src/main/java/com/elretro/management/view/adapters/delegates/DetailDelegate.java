/*
 * Adapter delegate that shows DetailDelegateData items as a label-and-text row inflated from
 * item_detail. isForViewType claims positions holding that type, and onCreateViewHolder inflates
 * the row and binds its views through ButterKnife. onBindViewHolder then copies the item's label
 * and text into those views.
 */
package com.elretro.management.view.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elretro.management.R;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class DetailDelegate implements AdapterDelegate<List<Object>> {
    /**
     * Created on first use from the parent's context and reused for every later holder.
     */
    private LayoutInflater inflater;

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof DetailDelegateData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // gives the row the parent's layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast is valid because the manager routes here only positions that isForViewType
        // accepted.
        DetailDelegateData data = (DetailDelegateData) items.get(position);
        viewHolder.tvLabel.setText(data.getLabel());
        viewHolder.tvText.setText(data.getText());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_label)
        TextView tvLabel;
        @BindView(R.id.tv_detail_text)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvLabel and tvText from itemView through
            // DetailDelegate$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
