/*
 * Presents several section adapters as one RecyclerView adapter. setAdapters wraps each in a
 * Section and registers a SectionObserver on it. updateSections then gives each section its start
 * offset and count, and findSection maps a global position to a section by scanning those ranges.
 * getItemViewType hands out a fresh global type per (adapter, local type) pair and stores it both
 * ways, so holders route back to their owner. An item decoration asks each section's LayoutHelper
 * for item offsets.
 */
package com.base.view.virtuallayout;

import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One RecyclerView adapter made of several section adapters shown one after another. A global
 * position maps to (section, local position); each section's view types get their own global
 * view types, so sections never share or swap view holders.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A section of a DelegateAdapter. Its LayoutHelper is asked for once per setAdapters call.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * Called by setAdapters once per section it builds; the result may be null, and then the
         * section's items get no offsets.
         */
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    /**
     * start and count are cached copies, refreshed only by updateSections, so they describe the
     * section as of the last notice or setAdapters call.
     */
    private static class Section {
        Adapter adapter;
        LayoutHelper helper;
        SectionObserver observer;
        int start;
        int count;
    }

    private static class TypeKey {
        final Adapter adapter;
        final int localType;

        TypeKey(Adapter adapter, int localType) {
            this.adapter = adapter;
            this.localType = localType;
        }
    }

    private final VirtualLayoutManager mLayoutManager;
    private final List<Section> mSections = new ArrayList<>();
    private int mTotal;
    // global view type -> (section adapter, its view type), and back per adapter
    private final SparseArray<TypeKey> mTypeKeys = new SparseArray<>();
    /**
     * IdentityHashMap compares adapters by reference, so two adapters that are equal by equals
     * still get separate view types.
     */
    private final Map<Adapter, SparseIntArray> mTypeIds = new IdentityHashMap<>();
    /**
     * Only grows: ids are never reused, even after setAdapters drops an adapter, so a holder still
     * carrying an old type is never routed to a newer adapter.
     */
    private int mNextType;

    private final RecyclerView.ItemDecoration mMarginDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // The adapter position can be NO_POSITION, for instance after notifyDataSetChanged and
            // before the next layout; the layout position is used instead.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                position = parent.getChildLayoutPosition(view);
            }
            Section section = findSection(position);
            if (section != null && section.helper != null) {
                // The helper gets the position inside the section and the section size: global
                // position 5 in a section starting at 3 becomes item 2.
                section.helper.getItemOffsets(outRect, position - section.start, section.count);
            }
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Replaces all sections. The list is copied, so later changes to it need another call.
     */
    public void setAdapters(@Nullable List<Adapter> adapters) {
        // Old observers are unregistered first; otherwise a dropped adapter would keep sending
        // notices into this adapter.
        for (Section section : mSections) {
            section.adapter.unregisterAdapterDataObserver(section.observer);
        }
        mSections.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                if (adapter == null) {
                    continue;
                }
                Section section = new Section();
                section.adapter = adapter;
                section.helper = adapter.onCreateLayoutHelper();
                section.observer = new SectionObserver(section);
                // An adapter listed twice gets two sections and two observers but shares one set
                // of view types, since types are keyed by the adapter object.
                adapter.registerAdapterDataObserver(section.observer);
                mSections.add(section);
            }
        }
        // Forget the view types of adapters that are gone.
        for (int i = mTypeKeys.size() - 1; i >= 0; i--) {
            Adapter adapter = mTypeKeys.valueAt(i).adapter;
            if (!contains(adapter)) {
                mTypeIds.remove(adapter);
                mTypeKeys.removeAt(i);
            }
        }
        updateSections();
        notifyDataSetChanged();
    }

    private boolean contains(Adapter adapter) {
        for (Section section : mSections) {
            if (section.adapter == adapter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offsets are running sums: counts 3, 0 and 5 give starts 0, 3 and 3 and a total of 8.
     */
    private void updateSections() {
        int start = 0;
        for (Section section : mSections) {
            section.start = start;
            section.count = section.adapter.getItemCount();
            start += section.count;
        }
        mTotal = start;
    }

    @Nullable
    private Section findSection(int position) {
        if (position < 0 || position >= mTotal) {
            return null;
        }
        for (Section section : mSections) {
            // Empty sections are passed over by this test: with the counts above, position 3 fails
            // 3 < 3 for the empty section and lands in the third.
            if (position < section.start + section.count) {
                return section;
            }
        }
        return null;
    }

    @NonNull
    private Section requireSection(int position) {
        Section section = findSection(position);
        if (section == null) {
            throw new IndexOutOfBoundsException("position " + position + ", item count " + mTotal);
        }
        return section;
    }

    @Override
    public int getItemCount() {
        return mTotal;
    }

    @Override
    public int getItemViewType(int position) {
        Section section = requireSection(position);
        int localType = section.adapter.getItemViewType(position - section.start);
        SparseIntArray ids = mTypeIds.get(section.adapter);
        if (ids == null) {
            ids = new SparseIntArray();
            mTypeIds.put(section.adapter, ids);
        }
        // The first use of a local type takes the next global id, and later calls return the
        // stored id: if four ids were handed out, local types 0 then 1 get 4 and 5.
        int index = ids.indexOfKey(localType);
        if (index >= 0) {
            return ids.valueAt(index);
        }
        int type = mNextType++;
        ids.put(localType, type);
        mTypeKeys.put(type, new TypeKey(section.adapter, localType));
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TypeKey key = mTypeKeys.get(viewType);
        if (key == null) {
            throw new IllegalStateException("unknown view type " + viewType);
        }
        return key.adapter.onCreateViewHolder(parent, key.localType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = requireSection(position);
        section.adapter.onBindViewHolder(holder, position - section.start);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Section section = requireSection(position);
        section.adapter.onBindViewHolder(holder, position - section.start, payloads);
    }

    @Nullable
    private Adapter ownerOf(RecyclerView.ViewHolder holder) {
        // The owner is found through the holder's view type, not its position. Types forgotten by
        // setAdapters give null, and then the callback is not forwarded.
        TypeKey key = mTypeKeys.get(holder.getItemViewType());
        return key == null ? null : key.adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        return adapter != null && adapter.onFailedToRecycleView(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        Adapter adapter = ownerOf(holder);
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removing first keeps a single copy of the decoration when the adapter is attached again.
        recyclerView.removeItemDecoration(mMarginDecoration);
        recyclerView.addItemDecoration(mMarginDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(mMarginDecoration);
    }

    /**
     * Turns a section's change notices into notices for the global range. A notice that does not
     * match the section's new item count, or that moves the section's margin to another item,
     * becomes a full notifyDataSetChanged.
     */
    private class SectionObserver extends RecyclerView.AdapterDataObserver {
        private final Section section;

        SectionObserver(Section section) {
            this.section = section;
        }

        /**
         * Updates the section offsets; true when the notice can be passed on as a range notice.
         */
        private boolean sync(int positionStart, int itemCount, int delta) {
            int oldCount = section.count;
            int newCount = section.adapter.getItemCount();
            // The new count must equal the cached count plus delta, and the range must fit the old
            // count. Example: count 4, three items removed at 1: 1 == 4 - 3 and 1 + 3 <= 4, so it
            // passes.
            boolean valid = newCount == oldCount + delta && positionStart >= 0 && itemCount >= 0
                    && positionStart + itemCount <= oldCount;
            // A helper with item offsets ties its margins to the item that comes first, so an
            // insert or removal at 0 in a non-empty section rebinds everything instead of sending
            // a range notice.
            boolean marginMoved = delta != 0 && positionStart == 0 && oldCount > 0 && newCount > 0
                    && section.helper != null && section.helper.hasItemOffsets();
            // Offsets are refreshed before either path, so the range notices below use current
            // starts; a section's own start never changes from its own notice, only later sections
            // shift.
            updateSections();
            if (!valid || marginMoved) {
                notifyDataSetChanged();
                return false;
            }
            return true;
        }

        @Override
        public void onChanged() {
            // A full change carries no range, so counts are recomputed and everything is rebound.
            updateSections();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (sync(positionStart, itemCount, 0)) {
                notifyItemRangeChanged(section.start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            if (sync(positionStart, itemCount, 0)) {
                notifyItemRangeChanged(section.start + positionStart, itemCount, payload);
            }
        }

        /**
         * Passing 0 as itemCount reduces the range check to positionStart <= old count, so appends
         * pass: count 4, insert 2 at 4 gives 6 == 4 + 2 and 4 <= 4.
         */
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // an insert may start at the old end
            if (sync(positionStart, 0, itemCount)) {
                notifyItemRangeInserted(section.start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (sync(positionStart, itemCount, -itemCount)) {
                notifyItemRangeRemoved(section.start + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            boolean marginMoved = (fromPosition == 0 || toPosition == 0)
                    && section.helper != null && section.helper.hasItemOffsets();
            // Only a single-item move inside the section that avoids position 0 of a section with
            // offsets becomes notifyItemMoved. sync also checks that fromPosition is in range and
            // the count is unchanged; any other move rebinds everything.
            if (itemCount == 1 && !marginMoved && toPosition >= 0 && toPosition < section.count
                    && sync(fromPosition, 1, 0)) {
                notifyItemMoved(section.start + fromPosition, section.start + toPosition);
            } else {
                updateSections();
                notifyDataSetChanged();
            }
        }
    }
}
